package com.garveno.achievements.game.ui;

import android.view.View;

import com.garveno.achievements.game.api.ApiUtils;

/**
 * OK button of the accept dialog: asks the server to take the order, then closes the dialog and
 * the page after 500 ms whether or not the reply has come.
 */
class ConfirmClickListener implements View.OnClickListener {

    final AcceptClickListener acceptListener;
    final View view;

    ConfirmClickListener(AcceptClickListener acceptListener, View view) {
        this.acceptListener = acceptListener;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        OAReinforcementsDetailsPageActivity activity = acceptListener.subscriber.activity;
        ApiUtils.request(activity, activity.mApiService.WaitBackMissionReinforcements(acceptListener.model.Data.Id), new ConfirmResultSubscriber(this));
        activity.mIvAcceptance.postDelayed(new ConfirmFinishRunnable(this), 500);
    }
}
