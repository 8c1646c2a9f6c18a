/*
 * Looks up the three text views of a common task item inside the item's root view and stores them
 * in the holder's fields, then clears those fields again on unbind. The constructor must run
 * before the holder's fields are read, and unbind may be called only once per binding.
 */
package com.garveno.achievements.game.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

public class CommonTaskItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here marks a binding that was
   * already cleared.
   */
  private CommonTaskItemViewHolder target;

  @UiThread
  public CommonTaskItemViewHolder_ViewBinding(CommonTaskItemViewHolder target, View source) {
    this.target = target;

    target.mTvTaskCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_common_title, "field 'mTvTaskCommonTitle'", TextView.class);
    target.mTvTaskCommonChildDate = Utils.findRequiredViewAsType(source, R.id.tv_task_common_child_date, "field 'mTvTaskCommonChildDate'", TextView.class);
    target.mTvTaskCommonState = Utils.findRequiredViewAsType(source, R.id.tv_task_common_state, "field 'mTvTaskCommonState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonTaskItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTaskCommonTitle = null;
    target.mTvTaskCommonChildDate = null;
    target.mTvTaskCommonState = null;
  }
}
