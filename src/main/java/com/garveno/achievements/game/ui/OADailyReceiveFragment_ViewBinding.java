/*
 * ButterKnife binding for OADailyReceiveFragment. The constructor finds R.id.list under the given
 * root and stores it as an EasyRecyclerView in mList, and it throws if that view is missing or is
 * of another type. unbind clears mList and may run only once; a second call throws.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.garveno.achievements.game.R;

public class OADailyReceiveFragment_ViewBinding implements Unbinder {
  private OADailyReceiveFragment target;

  @UiThread
  public OADailyReceiveFragment_ViewBinding(OADailyReceiveFragment target, View source) {
    this.target = target;

    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OADailyReceiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
  }
}
