/*
 * Handles the reply to the request that clears the daily messages. On success the activity's
 * shared adapter is emptied. On failure the server's message is toasted and the rows stay.
 */
package com.garveno.achievements.game.ui;

import android.widget.Toast;

import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.BaseBean;

/**
 * After the server cleared the daily messages the list is emptied.
 */
class DailyMessageClearCallback extends ApiResponseBaseBeanSubscriber<BaseBean> {

    final OADailyNewMessageActivity activity;

    DailyMessageClearCallback(OADailyNewMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(String msg, BaseBean bean) {
        activity.adapter.clear();
    }

    @Override
    public void fail(int code, String msg, String body) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
