/*
 * Wires the continue button of a GameDesActivity to a click listener and removes it on unbind;
 * calling unbind twice throws IllegalStateException because target is already null.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

public class GameDesActivity_ViewBinding implements Unbinder {
  private GameDesActivity target;

  private View continueView;

  @UiThread
  public GameDesActivity_ViewBinding(final GameDesActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_continue, "method 'onViewClicked'");
    // Kept only so unbind can remove the listener from this view.
    continueView = view;
    view.setOnClickListener(new GameDesClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    continueView.setOnClickListener(null);
    continueView = null;
  }
}
