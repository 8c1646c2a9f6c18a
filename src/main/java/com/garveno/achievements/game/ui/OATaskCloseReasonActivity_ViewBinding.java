/*
 * Butter Knife binder for OATaskCloseReasonActivity. The constructor finds thirteen views, casts
 * them and stores them in the activity's fields. The back button, the three option rows and the
 * submit text each get a debouncing listener that passes the clicked view to onClick, which
 * switches on its id. unbind clears every field and removes those five listeners; it may run once,
 * and a second call throws.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

public class OATaskCloseReasonActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private OATaskCloseReasonActivity target;

  /**
   * This and the next four references exist only so unbind can remove the click listeners set
   * below.
   */
  private View ivBackView;

  private View rlTask1View;

  private View rlTask2View;

  private View rlTask3View;

  private View tvPushReasonView;

  @UiThread
  public OATaskCloseReasonActivity_ViewBinding(OATaskCloseReasonActivity target) {
    // Searches from the window's decor view, so the activity's layout must be inflated before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OATaskCloseReasonActivity_ViewBinding(final OATaskCloseReasonActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the click method, since one lookup serves both.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the shared onClick can tell the five sources apart by
        // id.
        target.onClick(p0);
      }
    });
    // The check icons get no listener; the activity reads their visibility as the current
    // selection.
    target.mIvTask1 = Utils.findRequiredViewAsType(source, R.id.iv_task_1, "field 'mIvTask1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_task_1, "field 'mRlTask1' and method 'onClick'");
    target.mRlTask1 = Utils.castView(view, R.id.rl_task_1, "field 'mRlTask1'", RelativeLayout.class);
    rlTask1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvTask2 = Utils.findRequiredViewAsType(source, R.id.iv_task_2, "field 'mIvTask2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_task_2, "field 'mRlTask2' and method 'onClick'");
    target.mRlTask2 = Utils.castView(view, R.id.rl_task_2, "field 'mRlTask2'", RelativeLayout.class);
    rlTask2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvTask3 = Utils.findRequiredViewAsType(source, R.id.iv_task_3, "field 'mIvTask3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_task_3, "field 'mRlTask3' and method 'onClick'");
    target.mRlTask3 = Utils.castView(view, R.id.rl_task_3, "field 'mRlTask3'", RelativeLayout.class);
    rlTask3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The reason box is only bound here; its text is read by the submit case of onClick.
    target.mEdReason = Utils.findRequiredViewAsType(source, R.id.ed_reason, "field 'mEdReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_push_reason, "field 'mTvPushReason' and method 'onClick'");
    target.mTvPushReason = Utils.castView(view, R.id.tv_push_reason, "field 'mTvPushReason'", TextView.class);
    tvPushReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mScTaskCloseReason = Utils.findRequiredViewAsType(source, R.id.sc_task_close_reason, "field 'mScTaskCloseReason'", LinearLayout.class);
    // These two fields are declared as plain View, so no cast is needed.
    target.mViewKeyboard = Utils.findRequiredView(source, R.id.view_keyboard, "field 'mViewKeyboard'");
    target.mRlAll = Utils.findRequiredView(source, R.id.rl_all, "field 'mRlAll'");
    target.mSvWriteTaskContainer = Utils.findRequiredViewAsType(source, R.id.sv_write_task_container, "field 'mSvWriteTaskContainer'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OATaskCloseReasonActivity target = this.target;
    // Guards against clearing twice, which would otherwise hit the already-nulled listener
    // references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mIvTask1 = null;
    target.mRlTask1 = null;
    target.mIvTask2 = null;
    target.mRlTask2 = null;
    target.mIvTask3 = null;
    target.mRlTask3 = null;
    target.mEdReason = null;
    target.mTvPushReason = null;
    target.mScTaskCloseReason = null;
    target.mViewKeyboard = null;
    target.mRlAll = null;
    target.mSvWriteTaskContainer = null;

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlTask1View.setOnClickListener(null);
    rlTask1View = null;
    rlTask2View.setOnClickListener(null);
    rlTask2View = null;
    rlTask3View.setOnClickListener(null);
    rlTask3View = null;
    tvPushReasonView.setOnClickListener(null);
    tvPushReasonView = null;
  }
}
