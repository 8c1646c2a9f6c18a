/*
 * Binds the back button of XyRules0fTheGameActivity to its mIvBack field and to its no-argument
 * onViewClicked, keeping the view so unbind can clear the listener; unbind throws if called twice.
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

public class XyRules0fTheGameActivity_ViewBinding implements Unbinder {
  private XyRules0fTheGameActivity target;

  private View ivBackView;

  @UiThread
  public XyRules0fTheGameActivity_ViewBinding(XyRules0fTheGameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XyRules0fTheGameActivity_ViewBinding(final XyRules0fTheGameActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    // castView throws if the view under iv_back is not an ImageView.
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is dropped because onViewClicked takes no parameter.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XyRules0fTheGameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Cleared so the activity holds no view reference after unbind.
    target.mIvBack = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
