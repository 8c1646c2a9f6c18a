/*
 * Connects ApprovalCreateActivity to its layout. It looks up six required views into the
 * activity's fields and attaches click listeners that call verifyInputAndUpload, onViewClicked and
 * back. unbind reverses this by clearing the fields and the three listeners.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;
import com.garveno.achievements.game.widget.skin.CommonBgLayout;

public class ApprovalCreateActivity_ViewBinding implements Unbinder {
  private ApprovalCreateActivity target;

  /**
   * Held so that unbind can detach the listener attached here.
   */
  private View viewSubmitApproval;

  private View viewApprovalDetails;

  private View viewBack;

  @UiThread
  public ApprovalCreateActivity_ViewBinding(ApprovalCreateActivity target) {
    // With no source given, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalCreateActivity_ViewBinding(final ApprovalCreateActivity target, View source) {
    this.target = target;

    View view;
    target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLlContainer'", LinearLayout.class);
    target.mNsvContainer = Utils.findRequiredViewAsType(source, R.id.nsv_container, "field 'mNsvContainer'", NestedScrollView.class);
    target.mCommonBg = Utils.findRequiredViewAsType(source, R.id.common_bg, "field 'mCommonBg'", CommonBgLayout.class);
    // A single lookup serves both the field and the click handler for the submit button.
    view = Utils.findRequiredView(source, R.id.tv_submit_approval, "field 'mTvSubmitApproval' and method 'verifyInputAndUpload'");
    target.mTvSubmitApproval = Utils.castView(view, R.id.tv_submit_approval, "field 'mTvSubmitApproval'", TextView.class);
    viewSubmitApproval = view;
    // ButterKnife's debouncing listener drops a second tap made within the same frame, so one
    // quick double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.verifyInputAndUpload();
      }
    });
    target.mTvRequestSubmitInfo = Utils.findRequiredViewAsType(source, R.id.tv_request_submit_info, "field 'mTvRequestSubmitInfo'", TextView.class);
    target.mLlSuccessPage = Utils.findRequiredViewAsType(source, R.id.ll_success_page, "field 'mLlSuccessPage'", LinearLayout.class);
    // Bound by the id given in the activity's annotation.
    view = Utils.findRequiredView(source, R.id.tv_approval_details, "method 'onViewClicked'");
    viewApprovalDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // The back image has no field; it is bound only for its click handler.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalCreateActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call fails the check above.
    this.target = null;

    target.mLlContainer = null;
    target.mNsvContainer = null;
    target.mCommonBg = null;
    target.mTvSubmitApproval = null;
    target.mTvRequestSubmitInfo = null;
    target.mLlSuccessPage = null;

    // Listeners are removed so the views no longer keep a reference to the activity.
    viewSubmitApproval.setOnClickListener(null);
    viewSubmitApproval = null;
    viewApprovalDetails.setOnClickListener(null);
    viewApprovalDetails = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
