/*
 * Connects RankingFragment's fields to views found under the given root view. It also wires the
 * self-ranking row's click to onViewClicked through a debounced listener. unbind clears every
 * bound field and that listener, and throws if called a second time.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.widget.MyTextView;
import com.garveno.achievements.game.widget.skin.MyRoundedImageView;

public class RankingFragment_ViewBinding implements Unbinder {
  private RankingFragment target;

  /**
   * Held only so unbind can remove the click listener from the self-ranking row.
   */
  private View selfRankingView;

  @UiThread
  public RankingFragment_ViewBinding(final RankingFragment target, View source) {
    this.target = target;

    View view;
    target.mTvMonthRankingItemLevel = Utils.findRequiredViewAsType(source, R.id.tv_month_ranking_item_level, "field 'mTvMonthRankingItemLevel'", MyTextView.class);
    target.mIvMonthRankingItemHeader = Utils.findRequiredViewAsType(source, R.id.iv_month_ranking_item_header, "field 'mIvMonthRankingItemHeader'", MyRoundedImageView.class);
    target.mTvMonthRankingItemName = Utils.findRequiredViewAsType(source, R.id.tv_month_ranking_item_name, "field 'mTvMonthRankingItemName'", TextView.class);
    target.mTvMonthRankingItemRake = Utils.findRequiredViewAsType(source, R.id.tv_month_ranking_item_rake, "field 'mTvMonthRankingItemRake'", TextView.class);
    // One lookup serves both the field and the click handler; the description names both uses in
    // the error when the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_self_ranking_all, "field 'mLlSelfRankingAll' and method 'onViewClicked'");
    target.mLlSelfRankingAll = Utils.castView(view, R.id.ll_self_ranking_all, "field 'mLlSelfRankingAll'", LinearLayout.class);
    selfRankingView = view;
    // Debouncing ignores clicks until the main thread has handled the previous one, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvMonthRankingItemShovel = Utils.findRequiredViewAsType(source, R.id.tv_month_ranking_item_shovel, "field 'mTvMonthRankingItemShovel'", TextView.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingFragment target = this.target;
    // target is nulled by the first unbind, so a repeat call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMonthRankingItemLevel = null;
    target.mIvMonthRankingItemHeader = null;
    target.mTvMonthRankingItemName = null;
    target.mTvMonthRankingItemRake = null;
    target.mLlSelfRankingAll = null;
    target.mTvMonthRankingItemShovel = null;
    target.mList = null;

    // Detaching the listener keeps taps on the row from reaching the fragment after unbinding.
    selfRankingView.setOnClickListener(null);
    selfRankingView = null;
  }
}
