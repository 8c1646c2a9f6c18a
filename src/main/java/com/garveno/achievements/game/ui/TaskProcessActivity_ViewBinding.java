/*
 * Connects TaskProcessActivity's views to its fields and click methods through ButterKnife's Utils
 * helpers. The constructor finds the two tabs, the urge button and the back button under the root
 * view. It gives each a DebouncingOnClickListener that calls the activity. It keeps those four
 * views so unbind can remove the listeners. unbind clears everything once, and a second call
 * throws.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

/**
 * Binds the views of a TaskProcessActivity and wires its click handlers. unbind() undoes both and
 * may run only once.
 */
public class TaskProcessActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind; a null value means the bindings are already cleared.
   */
  private TaskProcessActivity target;

  private View rbTaskUnfinishedView;
  private View rbTaskFinishedView;
  private View tvCuiView;
  private View ivBackView;

  @UiThread
  public TaskProcessActivity_ViewBinding(TaskProcessActivity target) {
    // Uses the decor view, so the search covers the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskProcessActivity_ViewBinding(final TaskProcessActivity target, View source) {
    this.target = target;

    View view;
    // Both tabs call onTabClicked with the tapped view, whose id picks the fragment.
    view = Utils.findRequiredView(source, R.id.rb_task_unfinished, "field 'mRbTaskUnfinished' and method 'onTabClicked'");
    target.mRbTaskUnfinished = Utils.castView(view, R.id.rb_task_unfinished, "field 'mRbTaskUnfinished'", RadioButton.class);
    rbTaskUnfinishedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_task_finished, "field 'mRbTaskFinished' and method 'onTabClicked'");
    target.mRbTaskFinished = Utils.castView(view, R.id.rb_task_finished, "field 'mRbTaskFinished'", RadioButton.class);
    rbTaskFinishedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClicked(p0);
      }
    });
    // The urge view is both a field, so setCuiBtnState can change it, and a click target.
    view = Utils.findRequiredView(source, R.id.tv_cui, "field 'mTvCui' and method 'onCuiClicked'");
    target.mTvCui = Utils.castView(view, R.id.tv_cui, "field 'mTvCui'", TextView.class);
    tvCuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCuiClicked();
      }
    });
    // The back view has no field; only onBackClicked is wired.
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
    TaskProcessActivity target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRbTaskUnfinished = null;
    target.mRbTaskFinished = null;
    target.mTvCui = null;

    // Each stored view loses its listener, so the views no longer hold the activity through the
    // anonymous listeners.
    rbTaskUnfinishedView.setOnClickListener(null);
    rbTaskUnfinishedView = null;
    rbTaskFinishedView.setOnClickListener(null);
    rbTaskFinishedView = null;
    tvCuiView.setOnClickListener(null);
    tvCuiView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
