/*
 * Turns the server's answer to WeaponPostActivity's vote request into a SweetAlertDialog. Both
 * branches write back into the activity by clearing its isVoting flag.
 */
package com.garveno.achievements.game.ui;

import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.BaseBean;
import com.garveno.achievements.game.imtl.EventInterface;

import org.greenrobot.eventbus.EventBus;

import cn.pedant.SweetAlert.SweetAlertDialog;

import utils.UIUtils;

/**
 * Result of a weapon vote. Success tells the vote tab to reload its counts (event 2) and closes
 * the screen once its dialog is confirmed; failure shows the server's reason. Either way the post
 * button works again.
 */
class WeaponPostVoteCallback extends ApiResponseBaseBeanSubscriber<BaseBean> {

    final WeaponPostActivity activity;

    WeaponPostVoteCallback(WeaponPostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(String msg, BaseBean bean) {
        // The event goes out before the dialog shows, so the vote tab reloads even if the user
        // never taps confirm.
        EventBus.getDefault().post(new EventInterface(EventInterface.VOTE_SUCCESS, null));
        final SweetAlertDialog dialog = new SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TYPE)
                .setContentText(msg)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        // The screen closes only from the confirm button, so the success text
                        // stays readable until the user has seen it.
                        activity.finish();
                    }
                });
        dialog.show();
        // The flag is cleared as soon as the dialog shows rather than on confirm.
        activity.isVoting = false;
    }

    @Override
    public void fail(int code, String msg, String body) {
        // A line break is put after each '~' of the reason, so 'a~b' shows as 'a~' on one line and
        // 'b' on the next.
        final SweetAlertDialog dialog = new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("武器投送失败!")
                .setContentText(msg.replaceAll("~", "~\n"))
                .setConfirmText("确定");
        dialog.show();
        // If the user has not confirmed the warning, it closes itself after 3000 ms, that is 3
        // seconds.
        UIUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        }, 3000L);
        activity.isVoting = false;
    }
}
