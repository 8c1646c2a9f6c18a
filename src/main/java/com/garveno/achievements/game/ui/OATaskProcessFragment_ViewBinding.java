/*
 * Binds and releases mList for OATaskProcessFragment. The constructor finds R.id.mList in the
 * given root and assigns it, throwing if the view is missing or has the wrong type. unbind nulls
 * the field and throws if it is called again.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.garveno.achievements.game.R;

public class OATaskProcessFragment_ViewBinding implements Unbinder {
  private OATaskProcessFragment target;

  @UiThread
  public OATaskProcessFragment_ViewBinding(OATaskProcessFragment target, View source) {
    this.target = target;

    target.mList = Utils.findRequiredViewAsType(source, R.id.mList, "field 'mList'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OATaskProcessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
  }
}
