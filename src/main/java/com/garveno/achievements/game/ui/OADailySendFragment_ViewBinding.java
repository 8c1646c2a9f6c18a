/*
 * ButterKnife binding for OADailySendFragment. The constructor finds R.id.ry_setting_list under
 * the given root and stores it as an EasyRecyclerView in mList, and it throws if that view is
 * missing or is of another type. unbind clears mList and may run only once; a second call throws.
 */
package com.garveno.achievements.game.ui;

import com.garveno.achievements.game.R;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;

public class OADailySendFragment_ViewBinding implements Unbinder {
  private OADailySendFragment target;

  @UiThread
  public OADailySendFragment_ViewBinding(OADailySendFragment target, View source) {
    this.target = target;

    target.mList = Utils.findRequiredViewAsType(source, R.id.ry_setting_list, "field 'mList'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OADailySendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
  }
}
