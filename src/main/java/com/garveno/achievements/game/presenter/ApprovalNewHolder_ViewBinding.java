/*
 * Binds ApprovalNewHolder's title view and FlowLayout from its inflated row when constructed, and
 * clears both in unbind, which may run only once.
 */
package com.garveno.achievements.game.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

import org.apmem.tools.layouts.FlowLayout;

public class ApprovalNewHolder_ViewBinding implements Unbinder {
  private ApprovalNewHolder target;

  @UiThread
  public ApprovalNewHolder_ViewBinding(ApprovalNewHolder target, View source) {
    this.target = target;

    // Throws unless the view with id list exists and is a FlowLayout.
    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", FlowLayout.class);
    target.tvPersonnelApply = Utils.findRequiredViewAsType(source, R.id.tv_personnel_apply, "field 'tvPersonnelApply'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalNewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
    target.tvPersonnelApply = null;
  }
}
