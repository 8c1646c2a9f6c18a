/*
 * Connects OABulletinActivity to its layout by looking up a text view, a scroll view and a frame
 * layout by id and storing them in the activity's fields; no listeners are attached. unbind nulls
 * the three fields and throws IllegalStateException if the binding was already cleared.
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

public class OABulletinActivity_ViewBinding implements Unbinder {
  private OABulletinActivity target;

  @UiThread
  public OABulletinActivity_ViewBinding(OABulletinActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is of another type.
    target.mTvEnclosureText = Utils.findRequiredViewAsType(source, R.id.tv_enclosure_text, "field 'mTvEnclosureText'", TextView.class);
    target.mDvEnclosureAll = Utils.findRequiredViewAsType(source, R.id.dv_enclosure_all, "field 'mDvEnclosureAll'", ScrollView.class);
    target.mFlOffice = Utils.findRequiredViewAsType(source, R.id.fl_office, "field 'mFlOffice'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OABulletinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvEnclosureText = null;
    target.mDvEnclosureAll = null;
    target.mFlOffice = null;
  }
}
