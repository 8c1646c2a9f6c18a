/*
 * Binds ApprovalMsgViewHolder's three text fields to views in its row when constructed, and clears
 * them in unbind, which may run only once. No listeners are set, so unbind has nothing to detach.
 */
package com.garveno.achievements.game.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

public class ApprovalMsgViewHolder_ViewBinding implements Unbinder {
  private ApprovalMsgViewHolder target;

  @UiThread
  public ApprovalMsgViewHolder_ViewBinding(ApprovalMsgViewHolder target, View source) {
    this.target = target;

    // Lookup order does not matter, but each call throws if its id is missing from
    // item_approval_msg_list or the view is not a TextView.
    target.mTvTaskMsgNew = Utils.findRequiredViewAsType(source, R.id.tv_task_msg_new, "field 'mTvTaskMsgNew'", TextView.class);
    target.mTvTaskMsgTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_msg_title, "field 'mTvTaskMsgTitle'", TextView.class);
    target.mTvTaskMsgDate = Utils.findRequiredViewAsType(source, R.id.tv_task_msg_date, "field 'mTvTaskMsgDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalMsgViewHolder target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTaskMsgNew = null;
    target.mTvTaskMsgTitle = null;
    target.mTvTaskMsgDate = null;
  }
}
