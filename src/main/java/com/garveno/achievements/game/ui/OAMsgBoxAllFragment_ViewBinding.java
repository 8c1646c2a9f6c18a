/*
 * Looks up the fragment's mList and mLlMain by id in the inflated view and assigns them to the
 * fragment's fields. unbind sets both fields to null and drops the target; a second call throws.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.garveno.achievements.game.R;

public class OAMsgBoxAllFragment_ViewBinding implements Unbinder {
  private OAMsgBoxAllFragment target;

  @UiThread
  public OAMsgBoxAllFragment_ViewBinding(OAMsgBoxAllFragment target, View source) {
    this.target = target;

    // Throws if no view with this id exists or if it has the wrong type.
    target.mList = Utils.findRequiredViewAsType(source, R.id.mList, "field 'mList'", EasyRecyclerView.class);
    target.mLlMain = Utils.findRequiredViewAsType(source, R.id.mLlMain, "field 'mLlMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OAMsgBoxAllFragment target = this.target;
    // Throws if unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
    target.mLlMain = null;
  }
}
