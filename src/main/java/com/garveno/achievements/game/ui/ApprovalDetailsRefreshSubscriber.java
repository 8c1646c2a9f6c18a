/*
 * Reloads ApprovalDetailsActivity through refreshData after a successful call. On failure it shows
 * the server's error as a short toast using the activity's mContext and does not reload.
 */
package com.garveno.achievements.game.ui;

import android.widget.Toast;

import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.BaseBean;

class ApprovalDetailsRefreshSubscriber extends ApiResponseBaseBeanSubscriber<BaseBean<String>> {

    final ApprovalDetailsActivity activity;

    ApprovalDetailsRefreshSubscriber(ApprovalDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void fail(int errCode, String errMsg, String extra) {
        Toast.makeText(activity.mContext, errMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void success(String msg, BaseBean<String> o) {
        activity.refreshData();
    }
}
