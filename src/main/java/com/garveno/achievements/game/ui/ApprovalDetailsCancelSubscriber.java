/*
 * Handles the server's reply to a cancel request. On failure it toasts the server message in the
 * parent's activity. On success it toasts a confirmation, posts APPROVAL_REFRESH with null data to
 * every EventBus subscriber, and then calls refreshData.
 */
package com.garveno.achievements.game.ui;

import android.widget.Toast;

import com.garveno.achievements.game.api.ApiResponseObjectSubscriber;
import com.garveno.achievements.game.imtl.EventInterface;

import org.greenrobot.eventbus.EventBus;

/**
 * Reaches the activity through its ApprovalDetailsActivity.RevokeClickListener parent. On success it posts an event
 * before reloading the details.
 */
class ApprovalDetailsCancelSubscriber extends ApiResponseObjectSubscriber<String> {

    /**
     * Gives access to both the activity and the dialog through one reference.
     */
    final ApprovalDetailsActivity.RevokeClickListener parent;

    ApprovalDetailsCancelSubscriber(ApprovalDetailsActivity.RevokeClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void fail(int errCode, String errMsg, String extra) {
        Toast.makeText(parent.activity, errMsg.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void success(String message, String s) {
        Toast.makeText(parent.activity, "取消成功!", Toast.LENGTH_SHORT).show();
        // Other screens registered on the bus can reload their approval lists on this event.
        EventBus.getDefault().post(new EventInterface(EventInterface.APPROVAL_REFRESH, null));
        parent.activity.refreshData();
    }
}
