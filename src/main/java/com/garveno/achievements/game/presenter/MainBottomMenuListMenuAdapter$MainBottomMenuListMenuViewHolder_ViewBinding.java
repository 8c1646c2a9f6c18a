/*
 * Connects the menu icon view of a bottom-menu list item to its view holder field, and releases it
 * again through Unbinder when the owner discards the views.
 */
package com.garveno.achievements.game.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

public class MainBottomMenuListMenuAdapter$MainBottomMenuListMenuViewHolder_ViewBinding implements Unbinder {
  private MainBottomMenuListMenuAdapter.MainBottomMenuListMenuViewHolder target;

  @UiThread
  public MainBottomMenuListMenuAdapter$MainBottomMenuListMenuViewHolder_ViewBinding(MainBottomMenuListMenuAdapter.MainBottomMenuListMenuViewHolder target,
      View source) {
    this.target = target;

    // Fails at bind time if the layout has no view with this id or that view is not an ImageView.
    target.mIvMenuIcon = Utils.findRequiredViewAsType(source, R.id.iv_menu_icon, "field 'mIvMenuIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainBottomMenuListMenuAdapter.MainBottomMenuListMenuViewHolder target = this.target;
    // A second unbind call throws, since the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvMenuIcon = null;
  }
}
