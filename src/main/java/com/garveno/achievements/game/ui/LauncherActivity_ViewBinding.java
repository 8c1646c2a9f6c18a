/*
 * Connects LauncherActivity's two image views to its fields and sends clicks on the skip view to
 * onViewClicked() through a debounced listener. unbind() clears the fields, detaches the listener,
 * and throws if it is called a second time.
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

public class LauncherActivity_ViewBinding implements Unbinder {
  private LauncherActivity target;

  private View ivLauncherAdvSkipView;

  /**
   * Searches the window's decor view, so setContentView must have run first.
   */
  @UiThread
  public LauncherActivity_ViewBinding(LauncherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LauncherActivity_ViewBinding(final LauncherActivity target, View source) {
    this.target = target;

    View view;
    target.mIvLauncherAdv = Utils.findRequiredViewAsType(source, R.id.iv_launcher_adv, "field 'mIvLauncherAdv'", ImageView.class);
    // Looked up untyped first because the view both fills a field and receives the click listener.
    view = Utils.findRequiredView(source, R.id.iv_launcher_adv_skip, "field 'mIvLauncherAdvSkip' and method 'onViewClicked'");
    target.mIvLauncherAdvSkip = Utils.castView(view, R.id.iv_launcher_adv_skip, "field 'mIvLauncherAdvSkip'", ImageView.class);
    ivLauncherAdvSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The View argument is ignored, since the activity's skip handler takes no parameters.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LauncherActivity target = this.target;
    // The cleared target marks the binding as spent, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLauncherAdv = null;
    target.mIvLauncherAdvSkip = null;

    ivLauncherAdvSkipView.setOnClickListener(null);
    ivLauncherAdvSkipView = null;
  }
}
