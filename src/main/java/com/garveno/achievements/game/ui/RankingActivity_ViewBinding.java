/*
 * Binds RankingActivity's back button, filter icon and two tab buttons from the layout. It
 * attaches debounced click listeners to the back button and both tabs. Each tab click is cast to
 * RadioButton before calling onRadioButtonClicked, since that method takes a RadioButton. The
 * clicked views are kept in their own fields so unbind can detach exactly those listeners.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

public class RankingActivity_ViewBinding implements Unbinder {
  private RankingActivity target;

  private View viewBack;

  private View viewTabAll;

  private View viewTabMonth;

  @UiThread
  public RankingActivity_ViewBinding(RankingActivity target) {
    // Searches the window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankingActivity_ViewBinding(final RankingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view so onViewClicked can switch on its id.
        target.onViewClicked(v);
      }
    });
    // The filter icon is only stored; no click handler is attached to it here.
    target.mIvMenuFilter = Utils.findRequiredViewAsType(source, R.id.iv_menu_filter, "field 'mIvMenuFilter'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_ranking_tab_month, "field 'mTvRankingTabMonth' and method 'onRadioButtonClicked'");
    target.mTvRankingTabMonth = Utils.castView(view, R.id.tv_ranking_tab_month, "field 'mTvRankingTabMonth'", RadioButton.class);
    viewTabMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // castParam throws if the clicked view is not a RadioButton, naming the method and
        // argument in its message.
        target.onRadioButtonClicked(Utils.castParam(v, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ranking_tab_all, "field 'mTvRankingTabAll' and method 'onRadioButtonClicked'");
    target.mTvRankingTabAll = Utils.castView(view, R.id.tv_ranking_tab_all, "field 'mTvRankingTabAll'", RadioButton.class);
    viewTabAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRadioButtonClicked(Utils.castParam(v, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingActivity target = this.target;
    // A second unbind throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mIvMenuFilter = null;
    target.mTvRankingTabMonth = null;
    target.mTvRankingTabAll = null;

    // Detaching the three listeners stops these views from keeping the activity reachable after
    // unbind.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTabMonth.setOnClickListener(null);
    viewTabMonth = null;
    viewTabAll.setOnClickListener(null);
    viewTabAll = null;
  }
}
