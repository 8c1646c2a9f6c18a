/*
 * Handles a submit reply for ApprovalDetailsActivity. On failure it toasts the server message. On
 * success it toasts a confirmation, reloads the screen through refreshData, and then posts a
 * BOXMSG event with an empty String payload.
 */
package com.garveno.achievements.game.ui;

import android.widget.Toast;

import com.garveno.achievements.game.api.ApiResponseObjectSubscriber;
import com.garveno.achievements.game.imtl.EventInterface;

import org.greenrobot.eventbus.EventBus;

class ApprovalDetailsSubmitSubscriber extends ApiResponseObjectSubscriber<String> {

    final ApprovalDetailsActivity activity;

    ApprovalDetailsSubmitSubscriber(ApprovalDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void fail(int errCode, String errMsg, String extra) {
        Toast.makeText(activity, errMsg.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void success(String message, String s) {
        Toast.makeText(activity, "成功!", Toast.LENGTH_SHORT).show();
        activity.refreshData();
        // Posted after the reload call, so bus subscribers are told about the change once this
        // screen has started refreshing.
        EventBus.getDefault().post(new EventInterface(EventInterface.BOXMSG, ""));
    }
}
