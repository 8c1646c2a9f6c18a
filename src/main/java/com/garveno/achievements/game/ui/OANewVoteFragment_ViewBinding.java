/*
 * Attaches OANewVoteFragment's list view from the inflated layout and detaches it in unbind.
 */
package com.garveno.achievements.game.ui;

import com.garveno.achievements.game.R;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;

/**
 * Binds only mList, by the same id as the field annotation. A missing view throws at bind
 * time.
 */
public class OANewVoteFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; that null is how a repeated unbind is detected.
   */
  private OANewVoteFragment target;

  @UiThread
  public OANewVoteFragment_ViewBinding(OANewVoteFragment target, View source) {
    this.target = target;

    target.mList = Utils.findRequiredViewAsType(source, R.id.erv_new_vote, "field 'mList'", EasyRecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    OANewVoteFragment target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
  }
}
