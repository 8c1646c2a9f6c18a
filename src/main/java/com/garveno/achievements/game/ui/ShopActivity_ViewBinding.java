/*
 * Connects ShopActivity's fields to views in its layout and sends clicks on the message and back
 * icons to the single onViewClicked method, which tells them apart by view id. unbind nulls the
 * three fields and removes both listeners, and throws if it is called a second time.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.widget.skin.CommonBgLayout;

public class ShopActivity_ViewBinding implements Unbinder {
  private ShopActivity target;

  /**
   * Held so unbind can remove the click listener; the same view is also assigned to mIvMsg.
   */
  private View viewMsg;

  /**
   * The back icon has no field on the activity, so only this reference allows its listener to be
   * removed.
   */
  private View viewBack;

  @UiThread
  public ShopActivity_ViewBinding(ShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopActivity_ViewBinding(final ShopActivity target, View source) {
    this.target = target;

    View view;
    target.mCommonBgLayout = Utils.findRequiredViewAsType(source, R.id.common_bg, "field 'mCommonBgLayout'", CommonBgLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_msg, "field 'mIvMsg' and method 'onViewClicked'");
    target.mIvMsg = Utils.castView(view, R.id.iv_msg, "field 'mIvMsg'", ImageView.class);
    viewMsg = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mWebviewShopMain = Utils.findRequiredViewAsType(source, R.id.webview_shop_main, "field 'mWebviewShopMain'", BridgeWebView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopActivity target = this.target;
    // A second unbind finds target already null and fails here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonBgLayout = null;
    target.mIvMsg = null;
    target.mWebviewShopMain = null;

    viewMsg.setOnClickListener(null);
    viewMsg = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
