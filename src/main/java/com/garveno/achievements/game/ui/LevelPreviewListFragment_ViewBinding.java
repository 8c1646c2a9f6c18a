/*
 * Binds the fragment's EasyRecyclerView field mList from a given source view. unbind clears that
 * field once and throws if the bindings were already cleared.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.garveno.achievements.game.R;

public class LevelPreviewListFragment_ViewBinding implements Unbinder {
  private LevelPreviewListFragment target;

  @UiThread
  public LevelPreviewListFragment_ViewBinding(LevelPreviewListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the given description if m_list is absent or is not an
    // EasyRecyclerView.
    target.mList = Utils.findRequiredViewAsType(source, R.id.m_list, "field 'mList'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LevelPreviewListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field makes a repeated unbind hit the exception above.
    this.target = null;

    target.mList = null;
  }
}
