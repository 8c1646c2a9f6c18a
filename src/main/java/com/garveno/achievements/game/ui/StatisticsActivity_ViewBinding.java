/*
 * Binds StatisticsActivity's view fields and click handlers, using ButterKnife's Unbinder
 * contract. The constructor looks up each required view by id under a root view, assigns it into
 * the activity's fields, and attaches debouncing click listeners that forward to the activity's
 * onViewClicked(View) or onClick(). Views that carry listeners are kept in this object so that
 * unbind() can detach them later. The order is: construct once after the layout exists, then call
 * unbind() exactly once.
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

import com.ldf.calendar.view.MonthPager;
import com.garveno.achievements.game.R;

import ui.CommonToolbar;

public class StatisticsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind() sets it to null and uses that null to detect a
   * second call.
   */
  private StatisticsActivity target;

  /**
   * These keep the clickable views because the activity's fields are nulled in unbind(), and the
   * listeners still have to be removed from the views afterwards.
   */
  private View tvRepairSignMorView;
  private View tvRepairSignEveView;
  private View onClickView;

  @UiThread
  public StatisticsActivity_ViewBinding(StatisticsActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's window
    // are found; the content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatisticsActivity_ViewBinding(final StatisticsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the given class; the quoted string names the field in that message.
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'mCalendarView'", MonthPager.class);
    target.mWorkBar = Utils.findRequiredViewAsType(source, R.id.work_bar, "field 'mWorkBar'", CommonToolbar.class);
    target.mTvYearMore = Utils.findRequiredViewAsType(source, R.id.tv_year_more, "field 'mTvYearMore'", TextView.class);
    target.mRlToolbarContainer = Utils.findRequiredViewAsType(source, R.id.rl_toolbar_container, "field 'mRlToolbarContainer'", RelativeLayout.class);
    target.ivRepairStatus = Utils.findRequiredViewAsType(source, R.id.iv_repair_status, "field 'ivRepairStatus'", ImageView.class);
    target.mTvShowDate = Utils.findRequiredViewAsType(source, R.id.tv_show_date, "field 'mTvShowDate'", TextView.class);
    target.mIvMor = Utils.findRequiredViewAsType(source, R.id.iv_mor, "field 'mIvMor'", ImageView.class);
    target.mTvTimeShow = Utils.findRequiredViewAsType(source, R.id.tv_time_show, "field 'mTvTimeShow'", TextView.class);
    target.mIvLoactionShow = Utils.findRequiredViewAsType(source, R.id.iv_loaction_show, "field 'mIvLoactionShow'", ImageView.class);
    // The field mIvEve1 is bound to the id iv_eve, so the field name and the layout id do not
    // match.
    target.mIvEve1 = Utils.findRequiredViewAsType(source, R.id.iv_eve, "field 'mIvEve1'", ImageView.class);
    target.mTvTimeShowEve = Utils.findRequiredViewAsType(source, R.id.tv_time_show_eve, "field 'mTvTimeShowEve'", TextView.class);
    target.mIvLoactionShowEve = Utils.findRequiredViewAsType(source, R.id.iv_loaction_show_eve, "field 'mIvLoactionShowEve'", ImageView.class);
    target.mTvPositionMor = Utils.findRequiredViewAsType(source, R.id.tv_position_mor, "field 'mTvPositionMor'", TextView.class);
    target.mIvSiginStateMor = Utils.findRequiredViewAsType(source, R.id.iv_sigin_state_mor, "field 'mIvSiginStateMor'", ImageView.class);
    target.mTvPositionEve = Utils.findRequiredViewAsType(source, R.id.tv_position_eve, "field 'mTvPositionEve'", TextView.class);
    target.mIvSiginStateEve = Utils.findRequiredViewAsType(source, R.id.iv_sigin_state_eve, "field 'mIvSiginStateEve'", ImageView.class);
    target.mIvErrorSign = Utils.findRequiredViewAsType(source, R.id.iv_error_sign, "field 'mIvErrorSign'", ImageView.class);
    // Lookup and cast are separate steps here because the same view is both stored in a field and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_repair_sign_mor, "field 'tvRepairSignMor' and method 'onViewClicked'");
    target.tvRepairSignMor = Utils.castView(view, R.id.tv_repair_sign_mor, "field 'tvRepairSignMor'", TextView.class);
    tvRepairSignMorView = view;
    // The debouncing listener drops a repeat click that arrives before it has been re-enabled on
    // the main thread, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both repair-sign views call the same onViewClicked, so the activity must branch on p0's
        // id to tell morning from evening.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_repair_sign_eve, "field 'tvRepairSignEve' and method 'onViewClicked'");
    target.tvRepairSignEve = Utils.castView(view, R.id.tv_repair_sign_eve, "field 'tvRepairSignEve'", TextView.class);
    tvRepairSignEveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_more gets only a listener and no field, and its handler onClick() receives no view
    // argument.
    view = Utils.findRequiredView(source, R.id.rl_more, "method 'onClick'");
    onClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticsActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCalendarView = null;
    target.mWorkBar = null;
    target.mTvYearMore = null;
    target.mRlToolbarContainer = null;
    target.ivRepairStatus = null;
    target.mTvShowDate = null;
    target.mIvMor = null;
    target.mTvTimeShow = null;
    target.mIvLoactionShow = null;
    target.mIvEve1 = null;
    target.mTvTimeShowEve = null;
    target.mIvLoactionShowEve = null;
    target.mTvPositionMor = null;
    target.mIvSiginStateMor = null;
    target.mTvPositionEve = null;
    target.mIvSiginStateEve = null;
    target.mIvErrorSign = null;
    target.tvRepairSignMor = null;
    target.tvRepairSignEve = null;

    // Clearing the listeners drops the views' references to the anonymous listeners, which capture
    // target.
    tvRepairSignMorView.setOnClickListener(null);
    tvRepairSignMorView = null;
    tvRepairSignEveView.setOnClickListener(null);
    tvRepairSignEveView = null;
    onClickView.setOnClickListener(null);
    onClickView = null;
  }
}
