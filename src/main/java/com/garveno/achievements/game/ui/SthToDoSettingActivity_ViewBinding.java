/*
 * Binds SthToDoSettingActivity's three switch images and wires four clickable views to its
 * onViewClicked(View). The four views are found by id under a root view; the first missing or
 * mistyped id throws. Each clickable view is stored here so that unbind() can remove its listener
 * after nulling the activity's fields. unbind() may run only once.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

public class SthToDoSettingActivity_ViewBinding implements Unbinder {
  private SthToDoSettingActivity target;

  /**
   * The four clickable views have no activity fields and are kept only so their listeners can be
   * detached.
   */
  private View approvalClickView;
  private View taskClickView;
  private View helpClickView;
  private View backClickView;

  @UiThread
  public SthToDoSettingActivity_ViewBinding(SthToDoSettingActivity target) {
    // Searches the decor view, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SthToDoSettingActivity_ViewBinding(final SthToDoSettingActivity target, View source) {
    this.target = target;

    View view;
    target.mIvApprovalTodo = Utils.findRequiredViewAsType(source, R.id.iv_approval_todo, "field 'mIvApprovalTodo'", ImageView.class);
    target.mIvTaskTodo = Utils.findRequiredViewAsType(source, R.id.iv_task_todo, "field 'mIvTaskTodo'", ImageView.class);
    target.mIvHelpToDo = Utils.findRequiredViewAsType(source, R.id.iv_help_toDo, "field 'mIvHelpToDo'", ImageView.class);
    // The description names the target method, which appears in the exception if the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.mApprovalContainerRl, "method 'onViewClicked'");
    approvalClickView = view;
    // The debouncing listener ignores a repeat click that lands before the main thread re-enables
    // it, so one rapid double tap toggles a switch only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTaskContainerrl, "method 'onViewClicked'");
    taskClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mHelpToDo, "method 'onViewClicked'");
    helpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SthToDoSettingActivity target = this.target;
    // A repeated unbind() throws here, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvApprovalTodo = null;
    target.mIvTaskTodo = null;
    target.mIvHelpToDo = null;

    // Detaching the listeners releases their captured reference to the activity.
    approvalClickView.setOnClickListener(null);
    approvalClickView = null;
    taskClickView.setOnClickListener(null);
    taskClickView = null;
    helpClickView.setOnClickListener(null);
    helpClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
