/*
 * Binds CloseTaskSuccessActivity's iv_back and iv_check_task_details image views and routes their
 * clicks through DebouncingOnClickListener to onFishClick and onClick respectively. Both views are
 * kept here so unbind can remove their listeners after nulling the activity's fields; unbind works
 * once and then throws IllegalStateException.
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

public class CloseTaskSuccessActivity_ViewBinding implements Unbinder {
  private CloseTaskSuccessActivity target;

  private View backView;

  private View checkTaskDetailsView;

  @UiThread
  public CloseTaskSuccessActivity_ViewBinding(CloseTaskSuccessActivity target) {
    // Searches from the window's decor view, so it must run after the activity has set its content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloseTaskSuccessActivity_ViewBinding(final CloseTaskSuccessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onFishClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFishClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_check_task_details, "field 'mIvCheckTaskDetails' and method 'onClick'");
    target.mIvCheckTaskDetails = Utils.castView(view, R.id.iv_check_task_details, "field 'mIvCheckTaskDetails'", ImageView.class);
    checkTaskDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target doubles as the already-unbound flag: it is cleared before the fields so a
    // repeated call fails at the guard.
    CloseTaskSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mIvCheckTaskDetails = null;

    backView.setOnClickListener(null);
    backView = null;
    checkTaskDetailsView.setOnClickListener(null);
    checkTaskDetailsView = null;
  }
}
