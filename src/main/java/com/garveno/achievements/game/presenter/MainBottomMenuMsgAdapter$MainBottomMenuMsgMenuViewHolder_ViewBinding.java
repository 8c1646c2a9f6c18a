/*
 * Connects the message text and GIF icon views of a bottom-menu message row to its view holder
 * fields, and clears them again on unbind.
 */
package com.garveno.achievements.game.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

import pl.droidsonroids.gif.GifImageView;

public class MainBottomMenuMsgAdapter$MainBottomMenuMsgMenuViewHolder_ViewBinding implements Unbinder {
  private MainBottomMenuMsgAdapter.MainBottomMenuMsgMenuViewHolder target;

  @UiThread
  public MainBottomMenuMsgAdapter$MainBottomMenuMsgMenuViewHolder_ViewBinding(MainBottomMenuMsgAdapter.MainBottomMenuMsgMenuViewHolder target,
      View source) {
    this.target = target;

    target.mTvMsg = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMsg'", TextView.class);
    // The layout must hold a GifImageView under this id or binding fails; the adapter later reads
    // its background as a GIF.
    target.mIvMenuIcon = Utils.findRequiredViewAsType(source, R.id.iv_menu_icon, "field 'mIvMenuIcon'", GifImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainBottomMenuMsgAdapter.MainBottomMenuMsgMenuViewHolder target = this.target;
    // Unbinding twice throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMsg = null;
    target.mIvMenuIcon = null;
  }
}
