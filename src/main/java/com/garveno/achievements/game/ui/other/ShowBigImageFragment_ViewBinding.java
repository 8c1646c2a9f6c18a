/*
 * Butter Knife binding that fills ShowBigImageFragment's pager and two counter text views from a
 * root view, and on unbind drops the target and nulls those three fields.
 */
package com.garveno.achievements.game.ui.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

import widget.view.HackyViewPager;

public class ShowBigImageFragment_ViewBinding implements Unbinder {
  private ShowBigImageFragment target;

  @UiThread
  public ShowBigImageFragment_ViewBinding(ShowBigImageFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", HackyViewPager.class);
    target.imageNum = Utils.findRequiredViewAsType(source, R.id.image_num, "field 'imageNum'", TextView.class);
    target.imageTotal = Utils.findRequiredViewAsType(source, R.id.image_total, "field 'imageTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowBigImageFragment target = this.target;
    // Unbind may run only once; a second call throws because the first cleared the target
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.imageNum = null;
    target.imageTotal = null;
  }
}
