/*
 * Binds the fragment's mList from the root view the caller supplies and nulls it on unbind; there
 * is no click wiring. A missing mList id makes construction throw. A second unbind throws
 * IllegalStateException because target is already null.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.garveno.achievements.game.R;

public class PeopleListFragment_ViewBinding implements Unbinder {
  private PeopleListFragment target;

  @UiThread
  public PeopleListFragment_ViewBinding(PeopleListFragment target, View source) {
    this.target = target;

    target.mList = Utils.findRequiredViewAsType(source, R.id.mList, "field 'mList'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeopleListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
  }
}
