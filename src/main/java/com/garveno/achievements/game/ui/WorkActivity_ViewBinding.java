/*
 * Wires a WorkActivity to its layout using ButterKnife helpers. The constructor looks up each
 * required view by resource id and stores it in the matching field of the activity. Seven of those
 * views also get a click listener that routes to the activity's single onClick method, and this
 * class keeps its own references to those seven so unbind can detach their listeners later.
 * Binding must happen after the activity's content view exists, and unbind may run only once;
 * afterwards every view field on the activity is null.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gongwen.marqueen.SimpleMarqueeView;
import com.garveno.achievements.game.R;

import ui.CommonToolbar;

public class WorkActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind call is detected.
   */
  private WorkActivity target;

  /**
   * Held only so unbind can remove the listener. The same pattern repeats for each clickable view
   * below, while views without a click handler get no field here.
   */
  private View ivSeeSchedulingView;

  private View tvCanNotSignView;

  private View ivStatisticsView;

  private View ivSiginView;

  private View ivRefreshView;

  private View ivSignEveView;

  private View ivRefreshEveView;

  @UiThread
  public WorkActivity_ViewBinding(WorkActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window is
    // reachable; the lookups fail if setContentView has not yet run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkActivity_ViewBinding(final WorkActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text only names the field in that error message.
    target.mWorkBar = Utils.findRequiredViewAsType(source, R.id.work_bar, "field 'mWorkBar'", CommonToolbar.class);
    target.mTvEncouragement = Utils.findRequiredViewAsType(source, R.id.tv_encouragement, "field 'mTvEncouragement'", SimpleMarqueeView.class);
    // Clickable views take two steps: findRequiredView fetches the plain View, then castView
    // checks its type for the field, so the same View can also be kept for the listener.
    view = Utils.findRequiredView(source, R.id.iv_see_scheduling, "field 'mIvSeeScheduling' and method 'onClick'");
    target.mIvSeeScheduling = Utils.castView(view, R.id.iv_see_scheduling, "field 'mIvSeeScheduling'", ImageView.class);
    ivSeeSchedulingView = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the main thread has
    // handled the first, so a fast double tap reaches onClick once; onClick must tell the seven
    // views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_can_not_sign, "field 'mTvCanNotSign' and method 'onClick'");
    target.mTvCanNotSign = Utils.castView(view, R.id.tv_can_not_sign, "field 'mTvCanNotSign'", TextView.class);
    tvCanNotSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Month, week and day labels are display-only, so they are assigned without a listener or
    // stored reference.
    target.mTvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'mTvMonth'", TextView.class);
    target.mTvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'mTvWeek'", TextView.class);
    target.mTvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mTvDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_statistics, "field 'mIvStatistics' and method 'onClick'");
    target.mIvStatistics = Utils.castView(view, R.id.iv_statistics, "field 'mIvStatistics'", ImageView.class);
    ivStatisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sigin, "field 'mIvSigin' and method 'onClick'");
    target.mIvSigin = Utils.castView(view, R.id.iv_sigin, "field 'mIvSigin'", ImageView.class);
    ivSiginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvSigintime = Utils.findRequiredViewAsType(source, R.id.tv_sigintime, "field 'mTvSigintime'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_refresh, "field 'mIvRefresh' and method 'onClick'");
    target.mIvRefresh = Utils.castView(view, R.id.iv_refresh, "field 'mIvRefresh'", ImageView.class);
    ivRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTextView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'mTextView2'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
    // The evening group mirrors the morning one above: a sign button, time and text labels, a
    // refresh button and an image.
    view = Utils.findRequiredView(source, R.id.iv_sign_eve, "field 'mIvSignEve' and method 'onClick'");
    target.mIvSignEve = Utils.castView(view, R.id.iv_sign_eve, "field 'mIvSignEve'", ImageView.class);
    ivSignEveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvSignTimeEve = Utils.findRequiredViewAsType(source, R.id.tv_sign_time_eve, "field 'mTvSignTimeEve'", TextView.class);
    target.mTextView2Eve = Utils.findRequiredViewAsType(source, R.id.textView2_eve, "field 'mTextView2Eve'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_refresh_eve, "field 'mIvRefreshEve' and method 'onClick'");
    target.mIvRefreshEve = Utils.castView(view, R.id.iv_refresh_eve, "field 'mIvRefreshEve'", ImageView.class);
    ivRefreshEveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvAddressEve = Utils.findRequiredViewAsType(source, R.id.tv_address_eve, "field 'mTvAddressEve'", TextView.class);
    target.mImageViewEve = Utils.findRequiredViewAsType(source, R.id.imageView_eve, "field 'mImageViewEve'", ImageView.class);
    // Every view from here to the end is display-only. A missing id among them still aborts the
    // constructor with an exception, and fields assigned before it stay set.
    target.mLlHadSigin = Utils.findRequiredViewAsType(source, R.id.ll_had_sigin, "field 'mLlHadSigin'", LinearLayout.class);
    target.mTvShangbanDakaDizhi = Utils.findRequiredViewAsType(source, R.id.tv_shangban_daka_dizhi, "field 'mTvShangbanDakaDizhi'", TextView.class);
    target.mIvShangbanDakaZhuangtai = Utils.findRequiredViewAsType(source, R.id.iv_shangban_daka_zhuangtai, "field 'mIvShangbanDakaZhuangtai'", ImageView.class);
    target.mTvXiagbanDakaDizhi = Utils.findRequiredViewAsType(source, R.id.tv_xiagban_daka_dizhi, "field 'mTvXiagbanDakaDizhi'", TextView.class);
    target.mIvXiabanDakaZhuangtai = Utils.findRequiredViewAsType(source, R.id.iv_xiaban_daka_zhuangtai, "field 'mIvXiabanDakaZhuangtai'", ImageView.class);
    target.mLlHadxiabanSigin = Utils.findRequiredViewAsType(source, R.id.ll_hadxiaban_sigin, "field 'mLlHadxiabanSigin'", LinearLayout.class);
    target.mTvXiabanTime = Utils.findRequiredViewAsType(source, R.id.tv_xiaban_time, "field 'mTvXiabanTime'", TextView.class);
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    target.mTvDakaTimeMor = Utils.findRequiredViewAsType(source, R.id.tv_daka_time_mor, "field 'mTvDakaTimeMor'", TextView.class);
    target.mTvDakaTimeEve = Utils.findRequiredViewAsType(source, R.id.tv_daka_time_eve, "field 'mTvDakaTimeEve'", TextView.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkActivity target = this.target;
    // A second call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer keeps the activity reachable.
    this.target = null;

    // Nulls each field the constructor set, so activity code that touches a view after unbind gets
    // a NullPointerException rather than a stale view.
    target.mWorkBar = null;
    target.mTvEncouragement = null;
    target.mIvSeeScheduling = null;
    target.mTvCanNotSign = null;
    target.mTvMonth = null;
    target.mTvWeek = null;
    target.mTvDay = null;
    target.mIvStatistics = null;
    target.mIvSigin = null;
    target.mTvSigintime = null;
    target.mTvAddress = null;
    target.mIvRefresh = null;
    target.mTextView2 = null;
    target.mImageView = null;
    target.mIvSignEve = null;
    target.mTvSignTimeEve = null;
    target.mTextView2Eve = null;
    target.mIvRefreshEve = null;
    target.mTvAddressEve = null;
    target.mImageViewEve = null;
    target.mLlHadSigin = null;
    target.mTvShangbanDakaDizhi = null;
    target.mIvShangbanDakaZhuangtai = null;
    target.mTvXiagbanDakaDizhi = null;
    target.mIvXiabanDakaZhuangtai = null;
    target.mLlHadxiabanSigin = null;
    target.mTvXiabanTime = null;
    target.mIvBg = null;
    target.mTvDakaTimeMor = null;
    target.mTvDakaTimeEve = null;
    target.mTvNoData = null;

    // Removing each listener drops the view's reference to the anonymous class, which captures
    // target; the stored view is then nulled as well.
    ivSeeSchedulingView.setOnClickListener(null);
    ivSeeSchedulingView = null;
    tvCanNotSignView.setOnClickListener(null);
    tvCanNotSignView = null;
    ivStatisticsView.setOnClickListener(null);
    ivStatisticsView = null;
    ivSiginView.setOnClickListener(null);
    ivSiginView = null;
    ivRefreshView.setOnClickListener(null);
    ivRefreshView = null;
    ivSignEveView.setOnClickListener(null);
    ivSignEveView = null;
    ivRefreshEveView.setOnClickListener(null);
    ivRefreshEveView = null;
  }
}
