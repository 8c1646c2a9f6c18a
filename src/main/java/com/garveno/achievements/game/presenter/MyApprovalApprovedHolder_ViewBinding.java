/*
 * Connects the seven @BindView fields of MyApprovalApprovedHolder to views in the row and clears
 * them again. The constructor assigns each field from the matching id in source, checking the
 * view's class. unbind nulls them all and can run only once.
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

public class MyApprovalApprovedHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder between bind and unbind; null afterwards marks the binding as released.
   */
  private MyApprovalApprovedHolder target;

  @UiThread
  public MyApprovalApprovedHolder_ViewBinding(MyApprovalApprovedHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, so the row must contain all seven ids with these types.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mLlOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'mLlOne'", LinearLayout.class);
    target.mTvPeopleName = Utils.findRequiredViewAsType(source, R.id.tv_people_name, "field 'mTvPeopleName'", TextView.class);
    target.mLlTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'mLlTwo'", LinearLayout.class);
    target.mTvMyApprovalTime = Utils.findRequiredViewAsType(source, R.id.tv_my_approval_time, "field 'mTvMyApprovalTime'", TextView.class);
    target.mRlMyApprovalItemMain = Utils.findRequiredViewAsType(source, R.id.rl_my_approval_item_main, "field 'mRlMyApprovalItemMain'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyApprovalApprovedHolder target = this.target;
    // Reached on a second unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the check above trips on any later call.
    this.target = null;

    target.mTvTitle = null;
    target.mTvName = null;
    target.mLlOne = null;
    target.mTvPeopleName = null;
    target.mLlTwo = null;
    target.mTvMyApprovalTime = null;
    target.mRlMyApprovalItemMain = null;
  }
}
