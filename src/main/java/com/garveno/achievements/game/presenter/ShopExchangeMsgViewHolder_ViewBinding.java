/*
 * ButterKnife view binding for ShopExchangeMsgViewHolder. The constructor finds the title, date
 * and price text views in source by ID and assigns them to the holder's fields. It fails with the
 * quoted field name if a view is missing or is not a TextView. unbind nulls the three fields and
 * throws if it is called a second time.
 */
package com.garveno.achievements.game.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

public class ShopExchangeMsgViewHolder_ViewBinding implements Unbinder {
  private ShopExchangeMsgViewHolder target;

  @UiThread
  public ShopExchangeMsgViewHolder_ViewBinding(ShopExchangeMsgViewHolder target, View source) {
    this.target = target;

    target.mTvShopMsgTitle = Utils.findRequiredViewAsType(source, R.id.tv_shop_msg_title, "field 'mTvShopMsgTitle'", TextView.class);
    target.mTvShopMsgDate = Utils.findRequiredViewAsType(source, R.id.tv_shop_msg_date, "field 'mTvShopMsgDate'", TextView.class);
    target.mUsePeach = Utils.findRequiredViewAsType(source, R.id.use_peach, "field 'mUsePeach'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopExchangeMsgViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call hits the null check above and
    // throws.
    this.target = null;

    target.mTvShopMsgTitle = null;
    target.mTvShopMsgDate = null;
    target.mUsePeach = null;
  }
}
