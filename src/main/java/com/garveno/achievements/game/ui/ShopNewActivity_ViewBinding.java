/*
 * Wires the views of ShopNewActivity's layout into its fields and routes clicks on four of them to
 * its onViewClicked method. The constructor looks up each view by id under the given root and
 * casts it into the target field. For each clickable view, it also keeps the view in a field of
 * its own so that unbind can detach the listener later. unbind clears the target's fields and the
 * listeners, and it may run only once per binding; a second call throws.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.garveno.achievements.game.R;

public class ShopNewActivity_ViewBinding implements Unbinder {
  private ShopNewActivity target;

  /**
   * These four View fields keep the clickable views so unbind can still remove their listeners
   * after the target's fields have been nulled.
   */
  private View ivBackView;

  private View ivMsgView;

  private View ivShopRuleView;

  private View rlShopPeachCountsBgView;

  @UiThread
  public ShopNewActivity_ViewBinding(ShopNewActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopNewActivity_ViewBinding(final ShopNewActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, Utils throws an error carrying this description, which names both the
    // field and the click method that need the view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener keeps a rapid second tap from calling onViewClicked twice. The
    // clicked view is passed on so the target can tell which of the four views fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_msg, "field 'mIvMsg' and method 'onViewClicked'");
    target.mIvMsg = Utils.castView(view, R.id.iv_msg, "field 'mIvMsg'", ImageView.class);
    ivMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handling are found and cast in one step and are not kept in this class.
    target.mList = Utils.findRequiredViewAsType(source, R.id.list_shop, "field 'mList'", EasyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_shop_rule, "field 'mIvShopRule' and method 'onViewClicked'");
    target.mIvShopRule = Utils.castView(view, R.id.iv_shop_rule, "field 'mIvShopRule'", ImageView.class);
    ivShopRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvCount = Utils.findRequiredViewAsType(source, R.id.tv_peach_num, "field 'mIvCount'", TextView.class);
    target.mRlShopRule = Utils.findRequiredViewAsType(source, R.id.rl_shop_rule, "field 'mRlShopRule'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_shop_peach_counts_bg, "field 'mRlShopPeachCountsBg' and method 'onViewClicked'");
    target.mRlShopPeachCountsBg = Utils.castView(view, R.id.rl_shop_peach_counts_bg, "field 'mRlShopPeachCountsBg'", RelativeLayout.class);
    rlShopPeachCountsBgView = view;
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
    ShopNewActivity target = this.target;
    // target is nulled right after this check, so a repeated unbind fails here instead of touching
    // already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mIvMsg = null;
    target.mList = null;
    target.mIvShopRule = null;
    target.mIvCount = null;
    target.mRlShopRule = null;
    target.mRlShopPeachCountsBg = null;

    // Removing the listeners drops the anonymous classes' references to the target activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivMsgView.setOnClickListener(null);
    ivMsgView = null;
    ivShopRuleView.setOnClickListener(null);
    ivShopRuleView = null;
    rlShopPeachCountsBgView.setOnClickListener(null);
    rlShopPeachCountsBgView = null;
  }
}
