/*
 * Handles the task-message list from the server. It stores the model on the activity and refills
 * the adapter with getAllTaskMsgData. It shows the edit button only when there are rows. Success
 * and failure both stop the refresh indicator.
 */
package com.garveno.achievements.game.ui;

import android.view.View;
import android.widget.Toast;

import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.model.TaskMsgModel;

/**
 * Shows the task messages, new ones first. The edit button is hidden while there are none.
 */
class TaskMessageListCallback extends ApiResponseBaseBeanSubscriber<TaskMsgModel> {

    final OATaskNewMessageActivity activity;

    TaskMessageListCallback(OATaskNewMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(String msg, TaskMsgModel model) {
        // Replaces the whole model, so later taps and read-all work on this data.
        activity.model = model.Data;
        activity.adapter.clear();
        activity.adapter.addAll(activity.model.getAllTaskMsgData());
        // An empty result hides the edit button, since there is nothing to select.
        activity.mTvTaskModify.setVisibility(activity.adapter.getCount() == 0 ? View.GONE : View.VISIBLE);
        // Ends the pull-to-refresh spinner that started this request.
        activity.mList.setRefreshing(false);
    }

    @Override
    public void fail(int code, String msg, String body) {
        // Stopped on failure too, so the spinner never stays on.
        activity.mList.setRefreshing(false);
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
