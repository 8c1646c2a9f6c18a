/*
 * Binds the PhotoView in ShowIconActivity's layout to its mPvShowIcon field, searching under the
 * decor view by default. unbind clears that field again and may be called only once.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

import uk.co.senab.photoview.PhotoView;

public class ShowIconActivity_ViewBinding implements Unbinder {
  private ShowIconActivity target;

  @UiThread
  public ShowIconActivity_ViewBinding(ShowIconActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowIconActivity_ViewBinding(ShowIconActivity target, View source) {
    this.target = target;

    target.mPvShowIcon = Utils.findRequiredViewAsType(source, R.id.pv_show_icon, "field 'mPvShowIcon'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowIconActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPvShowIcon = null;
  }
}
