/*
 * Connects TaskActivity's views to its fields and click methods through ButterKnife's Utils
 * helpers. The constructor finds each required view under a root view and casts it to the field's
 * type. It gives each clickable view a DebouncingOnClickListener that calls the matching activity
 * method. The views that get listeners are stored here so unbind can detach them later. unbind
 * nulls the activity's view fields and the stored views, and target doubles as the flag that stops
 * a second unbind.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

/**
 * Binds the views of a TaskActivity and wires its click handlers. unbind() undoes both and may
 * run only once.
 */
public class TaskActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings are gone.
   */
  private TaskActivity target;

  /**
   * These five views are held only so unbind can remove their listeners.
   */
  private View rbTaskReceiveView;
  private View rbTaskSendView;
  private View ivCreateTaskView;
  private View rlTaskMsgView;
  private View ivBackView;

  @UiThread
  public TaskActivity_ViewBinding(TaskActivity target) {
    // Searches from the window's decor view, so any id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskActivity_ViewBinding(final TaskActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
    // description names the field in that error.
    target.mRgTaskGroup = Utils.findRequiredViewAsType(source, R.id.rg_task_group, "field 'mRgTaskGroup'", RadioGroup.class);
    // Both radio buttons call onRadioButtonClicked with the tapped view, and the activity picks
    // the page from that view's id.
    view = Utils.findRequiredView(source, R.id.rb_task_receive, "field 'mRbTaskReceive' and method 'onRadioButtonClicked'");
    target.mRbTaskReceive = Utils.castView(view, R.id.rb_task_receive, "field 'mRbTaskReceive'", RadioButton.class);
    rbTaskReceiveView = view;
    // The debouncing base class filters rapid repeat taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_task_send, "field 'mRbTaskSend' and method 'onRadioButtonClicked'");
    target.mRbTaskSend = Utils.castView(view, R.id.rb_task_send, "field 'mRbTaskSend'", RadioButton.class);
    rbTaskSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonClicked(p0);
      }
    });
    target.mFlTaskContainer = Utils.findRequiredViewAsType(source, R.id.fl_task_container, "field 'mFlTaskContainer'", FrameLayout.class);
    target.mTvMsgAllNumTask = Utils.findRequiredViewAsType(source, R.id.tv_msg_all_num_task, "field 'mTvMsgAllNumTask'", TextView.class);
    // The create, message and back views have no field in the activity; only their click methods
    // are wired.
    view = Utils.findRequiredView(source, R.id.iv_create_task, "method 'onCreateTaskClicked'");
    ivCreateTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateTaskClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_task_msg, "method 'onMsgClicked'");
    rlTaskMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMsgClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskActivity target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRgTaskGroup = null;
    target.mRbTaskReceive = null;
    target.mRbTaskSend = null;
    target.mFlTaskContainer = null;
    target.mTvMsgAllNumTask = null;

    // Removing each listener drops the anonymous class that holds the activity, so the views no
    // longer point at it.
    rbTaskReceiveView.setOnClickListener(null);
    rbTaskReceiveView = null;
    rbTaskSendView.setOnClickListener(null);
    rbTaskSendView = null;
    ivCreateTaskView.setOnClickListener(null);
    ivCreateTaskView = null;
    rlTaskMsgView.setOnClickListener(null);
    rlTaskMsgView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
