/*
 * Looks up every annotated field of ApprovalMineStartHolder in its row view when constructed, and
 * sets them back to null in unbind. The holder has no click bindings, so nothing else needs
 * undoing.
 */
package com.garveno.achievements.game.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

public class ApprovalMineStartHolder_ViewBinding implements Unbinder {
  private ApprovalMineStartHolder target;

  @UiThread
  public ApprovalMineStartHolder_ViewBinding(ApprovalMineStartHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view type differs, so every listed view must
    // exist in item_approval_mine_list.
    target.tvIsAgain = Utils.findRequiredViewAsType(source, R.id.tv_isAgain, "field 'tvIsAgain'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.tvTupe = Utils.findRequiredViewAsType(source, R.id.tv_tupe, "field 'tvTupe'", TextView.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalMineStartHolder target = this.target;
    // A second unbind throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that even a partial failure below leaves the binding marked as
    // used.
    this.target = null;

    target.tvIsAgain = null;
    target.tvName = null;
    target.llOne = null;
    target.tvTupe = null;
    target.llTwo = null;
    target.tvTime = null;
    target.root = null;
  }
}
