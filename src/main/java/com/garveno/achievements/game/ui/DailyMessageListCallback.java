/*
 * Fills the daily message list from the server reply and stops the pull-to-refresh spinner and the
 * loading view after either outcome.
 */
package com.garveno.achievements.game.ui;

import android.widget.Toast;

import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.model.DailyMessageModel;

/**
 * Shows the daily messages, new ones before old ones.
 */
class DailyMessageListCallback extends ApiResponseBaseBeanSubscriber<DailyMessageModel> {

    final OADailyNewMessageActivity activity;

    DailyMessageListCallback(OADailyNewMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(String msg, DailyMessageModel model) {
        // Clearing first makes a refresh replace the rows instead of appending to them. New
        // messages go in before old ones, and a null part is skipped.
        activity.adapter.clear();
        if (model.Data.newData != null) {
            activity.adapter.addAll(model.Data.newData);
        }
        if (model.Data.oldData != null) {
            activity.adapter.addAll(model.Data.oldData);
        }
        activity.mList.setRefreshing(false);
        activity.showLoading(false);
    }

    @Override
    public void fail(int code, String msg, String body) {
        activity.mList.setRefreshing(false);
        activity.showLoading(false);
        // On failure the previous rows stay on screen and only the message is shown.
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
