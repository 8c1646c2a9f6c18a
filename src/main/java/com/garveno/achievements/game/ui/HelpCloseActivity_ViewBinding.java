/*
 * Binds the views of a HelpCloseActivity layout to the activity's fields and sends clicks on four
 * of them to the activity's onClick, then undoes both in unbind. The constructor looks up each
 * view by id under a root view and casts it to the field's type. It also keeps the four clickable
 * views in private fields, so unbind can later remove their listeners. unbind works once after
 * construction; a second call throws because target is already null.
 */
package com.garveno.achievements.game.ui;

import com.garveno.achievements.game.R;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ui.CommonToolbar;

public class HelpCloseActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set by the constructor and cleared by unbind, where null marks the
   * binding as released.
   */
  private HelpCloseActivity target;

  /**
   * Kept only so unbind can remove the listener; the activity's mRlTask1 field holds the same
   * view.
   */
  private View viewRlTask1;

  private View viewRlTask2;

  private View viewRlTask3;

  /**
   * iv_post_close has no field on the activity, so this reference is the only handle unbind has to
   * detach its listener.
   */
  private View viewOnClick;

  @UiThread
  public HelpCloseActivity_ViewBinding(HelpCloseActivity target) {
    // Binding against the window's decor view lets ids anywhere in the activity's content be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpCloseActivity_ViewBinding(final HelpCloseActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, because that view is both cast into a field and given a
    // listener.
    View view;
    target.mCtHelp = Utils.findRequiredViewAsType(source, R.id.ct_help, "field 'mCtHelp'", CommonToolbar.class);
    target.mRlToolbarContainer = Utils.findRequiredViewAsType(source, R.id.rl_toolbar_container, "field 'mRlToolbarContainer'", RelativeLayout.class);
    target.mIvAllBg = Utils.findRequiredViewAsType(source, R.id.iv_all_bg, "field 'mIvAllBg'", ImageView.class);
    target.mIvProblem = Utils.findRequiredViewAsType(source, R.id.iv_problem, "field 'mIvProblem'", ImageView.class);
    target.mIvTask1 = Utils.findRequiredViewAsType(source, R.id.iv_task_1, "field 'mIvTask1'", ImageView.class);
    // The three task rows and view R.id.iv_post_close all call the same target.onClick and pass the
    // clicked view.
    view = Utils.findRequiredView(source, R.id.rl_task_1, "field 'mRlTask1' and method 'onClick'");
    target.mRlTask1 = Utils.castView(view, R.id.rl_task_1, "field 'mRlTask1'", RelativeLayout.class);
    viewRlTask1 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap gives
    // one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIvTask2 = Utils.findRequiredViewAsType(source, R.id.iv_task_2, "field 'mIvTask2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_task_2, "field 'mRlTask2' and method 'onClick'");
    target.mRlTask2 = Utils.castView(view, R.id.rl_task_2, "field 'mRlTask2'", RelativeLayout.class);
    viewRlTask2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIvTask3 = Utils.findRequiredViewAsType(source, R.id.iv_task_3, "field 'mIvTask3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_task_3, "field 'mRlTask3' and method 'onClick'");
    target.mRlTask3 = Utils.castView(view, R.id.rl_task_3, "field 'mRlTask3'", RelativeLayout.class);
    viewRlTask3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEdReason = Utils.findRequiredViewAsType(source, R.id.ed_reason, "field 'mEdReason'", EditText.class);
    target.mScTaskCloseReason = Utils.findRequiredViewAsType(source, R.id.sc_task_close_reason, "field 'mScTaskCloseReason'", LinearLayout.class);
    target.mViewKeyboard = Utils.findRequiredView(source, R.id.view_keyboard, "field 'mViewKeyboard'");
    target.mSvWriteTaskContainer = Utils.findRequiredViewAsType(source, R.id.sv_write_task_container, "field 'mSvWriteTaskContainer'", NestedScrollView.class);
    // Looked up only for its click; no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.iv_post_close, "method 'onClick'");
    viewOnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpCloseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining work, so the binding already counts as released when the fields
    // and listeners are dropped.
    this.target = null;

    // Nulling the fields drops the activity's references to views of a layout that is going away.
    target.mCtHelp = null;
    target.mRlToolbarContainer = null;
    target.mIvAllBg = null;
    target.mIvProblem = null;
    target.mIvTask1 = null;
    target.mRlTask1 = null;
    target.mIvTask2 = null;
    target.mRlTask2 = null;
    target.mIvTask3 = null;
    target.mRlTask3 = null;
    target.mEdReason = null;
    target.mScTaskCloseReason = null;
    target.mViewKeyboard = null;
    target.mSvWriteTaskContainer = null;

    // Removing each listener breaks the link from the view back to the activity that the anonymous
    // listener holds.
    viewRlTask1.setOnClickListener(null);
    viewRlTask1 = null;
    viewRlTask2.setOnClickListener(null);
    viewRlTask2 = null;
    viewRlTask3.setOnClickListener(null);
    viewRlTask3 = null;
    viewOnClick.setOnClickListener(null);
    viewOnClick = null;
  }
}
