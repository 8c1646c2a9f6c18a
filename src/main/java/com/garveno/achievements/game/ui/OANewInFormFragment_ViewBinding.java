/*
 * Looks up the fragment's mList by id in the inflated view and assigns it to the fragment's field.
 * unbind sets that field to null and clears the target, and may run only once.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.garveno.achievements.game.R;

public class OANewInFormFragment_ViewBinding implements Unbinder {
  private OANewInFormFragment target;

  @UiThread
  public OANewInFormFragment_ViewBinding(OANewInFormFragment target, View source) {
    this.target = target;

    // Throws if mList is missing from the layout or is not an EasyRecyclerView.
    target.mList = Utils.findRequiredViewAsType(source, R.id.mList, "field 'mList'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OANewInFormFragment target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
  }
}
