/*
 * ButterKnife view binding for ShopNewItemHolder. The constructor finds the photo, price, title
 * and marker views in source by ID and assigns them to the holder's fields. It fails with the
 * quoted field name if one is missing or has the wrong class. unbind nulls all four fields and
 * throws on a repeated call.
 */
package com.garveno.achievements.game.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

public class ShopNewItemHolder_ViewBinding implements Unbinder {
  private ShopNewItemHolder target;

  @UiThread
  public ShopNewItemHolder_ViewBinding(ShopNewItemHolder target, View source) {
    this.target = target;

    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'mIvPhoto'", ImageView.class);
    target.mTvShopPeach = Utils.findRequiredViewAsType(source, R.id.tv_shop_peach, "field 'mTvShopPeach'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvShopMei = Utils.findRequiredViewAsType(source, R.id.iv_shop_mei, "field 'mIvShopMei'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopNewItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a second unbind call stops at the null check instead of clearing
    // the fields again.
    this.target = null;

    target.mIvPhoto = null;
    target.mTvShopPeach = null;
    target.mTvTitle = null;
    target.mIvShopMei = null;
  }
}
