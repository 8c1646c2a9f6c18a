/*
 * Binds BulletinBoareHolder's dot, title, time and bottom-line views from its row when
 * constructed, and clears them in unbind, which may run only once.
 */
package com.garveno.achievements.game.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

public class BulletinBoareHolder_ViewBinding implements Unbinder {
  private BulletinBoareHolder target;

  @UiThread
  public BulletinBoareHolder_ViewBinding(BulletinBoareHolder target, View source) {
    this.target = target;

    // Throws if red_dot is absent or not a TextView, so the dot must be a TextView in
    // item_bulletin_list.
    target.mReddot = Utils.findRequiredViewAsType(source, R.id.red_dot, "field 'mReddot'", TextView.class);
    target.mTvbulletintitle = Utils.findRequiredViewAsType(source, R.id.tv_bulletin_title, "field 'mTvbulletintitle'", TextView.class);
    target.mTvbulleintime = Utils.findRequiredViewAsType(source, R.id.tv_bulletin_time, "field 'mTvbulleintime'", TextView.class);
    // The field is a plain View, so the lookup needs no cast and only checks that the id exists.
    target.mViewbottomline = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'mViewbottomline'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BulletinBoareHolder target = this.target;
    // A second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReddot = null;
    target.mTvbulletintitle = null;
    target.mTvbulleintime = null;
    target.mViewbottomline = null;
  }
}
