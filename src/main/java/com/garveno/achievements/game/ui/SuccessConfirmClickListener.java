package com.garveno.achievements.game.ui;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.garveno.achievements.game.api.ApiUtils;

/**
 * OK button of the "确定成功?" dialog: tells the server the help succeeded, then closes the dialog
 * and the page after 500 ms whether or not the reply has come.
 */
class SuccessConfirmClickListener implements View.OnClickListener {

    final SuccessClickListener successListener;
    final View view;
    final AlertDialog dialog;

    SuccessConfirmClickListener(SuccessClickListener successListener, View view, AlertDialog dialog) {
        this.successListener = successListener;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        OAReinforcementsDetailsPageActivity activity = successListener.subscriber.activity;
        ApiUtils.request(activity, activity.mApiService.SureManMissionReinforcements(successListener.model.Data.Id), new SuccessConfirmResultSubscriber(this));
        activity.mIvAcceptance.postDelayed(new SuccessConfirmFinishRunnable(this), 500);
    }
}
