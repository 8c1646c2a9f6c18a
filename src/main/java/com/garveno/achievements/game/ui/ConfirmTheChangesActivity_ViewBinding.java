/*
 * Binds ConfirmTheChangesActivity's views from a root view, wires three of them to its
 * onViewClicked handler and releases everything in unbind. The one-argument constructor uses the
 * window's decor view as the root. A view that is both a field and a click target is looked up
 * once with findRequiredView, cast with castView, stored in view2131296562, view2131296664 or
 * view2131297130, and given a debouncing listener that forwards the clicked view. The other fields
 * use findRequiredViewAsType, which throws if the id is absent or the view has another type.
 * unbind works once: it nulls target first, clears every field and detaches the three listeners,
 * and a repeat call throws IllegalStateException.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;
import com.garveno.achievements.game.widget.skin.MyGifImageView;

public class ConfirmTheChangesActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ConfirmTheChangesActivity target;

  /**
   * Holds the back view so unbind can clear its listener.
   */
  private View view2131296562;

  /**
   * Holds the message view for the same reason.
   */
  private View view2131296664;

  /**
   * Holds the confirm view for the same reason.
   */
  private View view2131297130;

  @UiThread
  public ConfirmTheChangesActivity_ViewBinding(ConfirmTheChangesActivity target) {
    // Uses the decor view so lookups cover the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmTheChangesActivity_ViewBinding(final ConfirmTheChangesActivity target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener; castView then checks that the view is an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131296562 = view;
    // The debouncing listener drops a tap that arrives while an earlier one is still pending, so a
    // double tap on back calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_msg, "field 'mIvMsg' and method 'onViewClicked'");
    target.mIvMsg = Utils.castView(view, R.id.iv_msg, "field 'mIvMsg'", ImageView.class);
    view2131296664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without a click handler only need a typed lookup.
    target.mFlShopContainer = Utils.findRequiredViewAsType(source, R.id.fl_shop_container, "field 'mFlShopContainer'", RelativeLayout.class);
    target.mIvShopConfirmPeachBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_confirm_peach_bg, "field 'mIvShopConfirmPeachBg'", ImageView.class);
    target.mRlTitlePeach = Utils.findRequiredViewAsType(source, R.id.rl_title_peach, "field 'mRlTitlePeach'", RelativeLayout.class);
    target.mIvShopConfirmWhyBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_confirm_why_bg, "field 'mIvShopConfirmWhyBg'", ImageView.class);
    target.mTvShopSplitterBar = Utils.findRequiredViewAsType(source, R.id.tv_shop_splitter_bar, "field 'mTvShopSplitterBar'", TextView.class);
    target.mLlSkuNumSub = Utils.findRequiredViewAsType(source, R.id.ll_sku_num_sub, "field 'mLlSkuNumSub'", LinearLayout.class);
    target.mEtSkuNumDisplay = Utils.findRequiredViewAsType(source, R.id.et_sku_num_display, "field 'mEtSkuNumDisplay'", TextView.class);
    target.mLlSkuNumAdd = Utils.findRequiredViewAsType(source, R.id.ll_sku_num_add, "field 'mLlSkuNumAdd'", LinearLayout.class);
    target.mLlCount = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'mLlCount'", LinearLayout.class);
    // The confirm button's taps reach the branch that sends the exchange request.
    view = Utils.findRequiredView(source, R.id.shop_confirm_ok_default, "field 'mShopConfirmOkDefault' and method 'onViewClicked'");
    target.mShopConfirmOkDefault = Utils.castView(view, R.id.shop_confirm_ok_default, "field 'mShopConfirmOkDefault'", ImageView.class);
    view2131297130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvShopMinus = Utils.findRequiredViewAsType(source, R.id.iv_shop_minus, "field 'mIvShopMinus'", ImageView.class);
    target.mIvShopAddDefault = Utils.findRequiredViewAsType(source, R.id.iv_shop_add_default, "field 'mIvShopAddDefault'", ImageView.class);
    target.mShopOneCounts = Utils.findRequiredViewAsType(source, R.id.shop_one_counts, "field 'mShopOneCounts'", TextView.class);
    target.mShopTwoCounts = Utils.findRequiredViewAsType(source, R.id.shop_two_counts, "field 'mShopTwoCounts'", TextView.class);
    target.mIvKucun = Utils.findRequiredViewAsType(source, R.id.iv_kucun, "field 'mIvKucun'", TextView.class);
    target.mIvDescribe = Utils.findRequiredViewAsType(source, R.id.iv_describe, "field 'mIvDescribe'", TextView.class);
    target.mIvConfirmSth = Utils.findRequiredViewAsType(source, R.id.iv_confirm_sth, "field 'mIvConfirmSth'", ImageView.class);
    target.mShopDuihuanJiantou = Utils.findRequiredViewAsType(source, R.id.shop_duihuan_jiantou, "field 'mShopDuihuanJiantou'", MyGifImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmTheChangesActivity target = this.target;
    // Guards against calling unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mIvMsg = null;
    target.mFlShopContainer = null;
    target.mIvShopConfirmPeachBg = null;
    target.mRlTitlePeach = null;
    target.mIvShopConfirmWhyBg = null;
    target.mTvShopSplitterBar = null;
    target.mLlSkuNumSub = null;
    target.mEtSkuNumDisplay = null;
    target.mLlSkuNumAdd = null;
    target.mLlCount = null;
    target.mShopConfirmOkDefault = null;
    target.mIvShopMinus = null;
    target.mIvShopAddDefault = null;
    target.mShopOneCounts = null;
    target.mShopTwoCounts = null;
    target.mIvKucun = null;
    target.mIvDescribe = null;
    target.mIvConfirmSth = null;
    target.mShopDuihuanJiantou = null;

    // Clearing the listeners drops their reference to the activity, which each listener captures
    // as target.
    view2131296562.setOnClickListener(null);
    view2131296562 = null;
    view2131296664.setOnClickListener(null);
    view2131296664 = null;
    view2131297130.setOnClickListener(null);
    view2131297130 = null;
  }
}
