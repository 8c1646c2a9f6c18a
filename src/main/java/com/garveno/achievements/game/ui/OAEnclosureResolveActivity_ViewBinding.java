/*
 * ButterKnife binding for OAEnclosureResolveActivity. It looks up a TextView, a ScrollView and a
 * FrameLayout by id and stores them in the target's fields, throwing if any of them is missing or
 * is of another type. The one-argument constructor uses the activity window's decor view as the
 * root. unbind sets the three fields to null and throws when called a second time.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

public class OAEnclosureResolveActivity_ViewBinding implements Unbinder {
  private OAEnclosureResolveActivity target;

  @UiThread
  public OAEnclosureResolveActivity_ViewBinding(OAEnclosureResolveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OAEnclosureResolveActivity_ViewBinding(OAEnclosureResolveActivity target, View source) {
    this.target = target;

    target.mTvEnclosureText = Utils.findRequiredViewAsType(source, R.id.tv_enclosureText, "field 'mTvEnclosureText'", TextView.class);
    target.mDvEnclosureAll = Utils.findRequiredViewAsType(source, R.id.dv_enclosureAll, "field 'mDvEnclosureAll'", ScrollView.class);
    target.mFlOffice = Utils.findRequiredViewAsType(source, R.id.fl_office, "field 'mFlOffice'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OAEnclosureResolveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated unbind call fail at the check above.
    this.target = null;

    target.mTvEnclosureText = null;
    target.mDvEnclosureAll = null;
    target.mFlOffice = null;
  }
}
