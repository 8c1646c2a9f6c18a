/*
 * Connects SthToDoActivity's view fields to its layout and routes three clickable views to the
 * activity's onViewClicked(View). The two-argument constructor performs all lookups against a root
 * view, in a fixed order, and stops at the first missing or mistyped view. The views that get
 * listeners are stored here, because unbind() needs them after it has cleared the activity's
 * fields. unbind() reverses the work: it clears every assigned field, then detaches the three
 * listeners. It may be called only once per binding.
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

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.widget.MyPercentRelativeLayout;

import org.apmem.tools.layouts.FlowLayout;

public class SthToDoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); null afterwards, which is how a repeated unbind is
   * detected.
   */
  private SthToDoActivity target;

  /**
   * Kept separately from the activity fields so their listeners can still be removed after those
   * fields are nulled.
   */
  private View ivBackView;
  private View tvSettingView;
  private View reinforcementsCloseView;

  @UiThread
  public SthToDoActivity_ViewBinding(SthToDoActivity target) {
    // Binds against the window's decor view; calling this before the activity's layout is set
    // makes the first required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SthToDoActivity_ViewBinding(final SthToDoActivity target, View source) {
    this.target = target;

    View view;
    // Lookups run top to bottom, and each one throws IllegalStateException on a missing id or
    // wrong type. A failure part way through leaves the earlier fields assigned and the later ones
    // untouched.
    target.mLv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'mLv'", EasyRecyclerView.class);
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    // This view is both stored in a field and given a listener, so it is fetched untyped first and
    // then cast with castView, which throws on a type mismatch.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores a second click that arrives before the first has been reset
    // on the main thread, preventing a double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back, setting and close views all share this one handler, so the activity
        // distinguishes them by p0's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'mTvSetting' and method 'onViewClicked'");
    target.mTvSetting = Utils.castView(view, R.id.tv_setting, "field 'mTvSetting'", TextView.class);
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain field bindings like this one have no listener, so unbind() only nulls the field.
    target.mTvNoContent = Utils.findRequiredViewAsType(source, R.id.tv_no_content, "field 'mTvNoContent'", TextView.class);
    target.mPlMain = Utils.findRequiredViewAsType(source, R.id.pl_main, "field 'mPlMain'", MyPercentRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reinforcements_close, "field 'mTvReinforcementsClose' and method 'onViewClicked'");
    // The view under tv_reinforcements_close must be an ImageView in the layout, regardless of the
    // field's prefix, or castView throws.
    target.mTvReinforcementsClose = Utils.castView(view, R.id.tv_reinforcements_close, "field 'mTvReinforcementsClose'", ImageView.class);
    reinforcementsCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvAllBgDetail = Utils.findRequiredViewAsType(source, R.id.iv_all_bg_detail, "field 'mIvAllBgDetail'", ImageView.class);
    target.mIvMyHelpTitle = Utils.findRequiredViewAsType(source, R.id.iv_my_help_title, "field 'mIvMyHelpTitle'", ImageView.class);
    target.mTvMyHelpTitle = Utils.findRequiredViewAsType(source, R.id.tv_my_help_title, "field 'mTvMyHelpTitle'", TextView.class);
    target.mLlMyHelpTitle = Utils.findRequiredViewAsType(source, R.id.ll_my_help_title, "field 'mLlMyHelpTitle'", LinearLayout.class);
    target.mTvMyHelpUrgent = Utils.findRequiredViewAsType(source, R.id.tv_my_help_urgent, "field 'mTvMyHelpUrgent'", TextView.class);
    target.mLlMyHelpUrgent = Utils.findRequiredViewAsType(source, R.id.ll_my_help_urgent, "field 'mLlMyHelpUrgent'", LinearLayout.class);
    target.mTvMyHelpProblemType = Utils.findRequiredViewAsType(source, R.id.tv_my_help_problem_type, "field 'mTvMyHelpProblemType'", TextView.class);
    target.mLlMyHelpProblemType = Utils.findRequiredViewAsType(source, R.id.ll_my_help_problem_type, "field 'mLlMyHelpProblemType'", LinearLayout.class);
    target.mIvMyHelpLine = Utils.findRequiredViewAsType(source, R.id.iv_my_help_line, "field 'mIvMyHelpLine'", ImageView.class);
    target.mTvMyHelpWriterName = Utils.findRequiredViewAsType(source, R.id.tv_my_help_writer_name, "field 'mTvMyHelpWriterName'", TextView.class);
    target.mLlMyHelpWriter = Utils.findRequiredViewAsType(source, R.id.ll_my_help_writer, "field 'mLlMyHelpWriter'", LinearLayout.class);
    target.mIvMyHelpLine4 = Utils.findRequiredViewAsType(source, R.id.iv_my_help_line4, "field 'mIvMyHelpLine4'", ImageView.class);
    target.mTvMyHelpTime = Utils.findRequiredViewAsType(source, R.id.tv_my_help_time, "field 'mTvMyHelpTime'", TextView.class);
    target.mLlMyHelpTime = Utils.findRequiredViewAsType(source, R.id.ll_my_help_time, "field 'mLlMyHelpTime'", LinearLayout.class);
    target.mIvBgLine = Utils.findRequiredViewAsType(source, R.id.iv_bg_line, "field 'mIvBgLine'", ImageView.class);
    target.mTvHelpProblemDec = Utils.findRequiredViewAsType(source, R.id.tv_help_problem_dec, "field 'mTvHelpProblemDec'", TextView.class);
    // The field mFlWriteDailyUploadContainer reads from the id
    // fl_work_orders_daily_upload_container, so the field name and id differ.
    target.mFlWriteDailyUploadContainer = Utils.findRequiredViewAsType(source, R.id.fl_work_orders_daily_upload_container, "field 'mFlWriteDailyUploadContainer'", FlowLayout.class);
    target.mIvBgLine3 = Utils.findRequiredViewAsType(source, R.id.iv_bg_line3, "field 'mIvBgLine3'", ImageView.class);
    target.mTvCloseReasonHelper = Utils.findRequiredViewAsType(source, R.id.tv_close_reason_helper, "field 'mTvCloseReasonHelper'", TextView.class);
    target.mTvReceiveUserName = Utils.findRequiredViewAsType(source, R.id.tv_receive_user_name, "field 'mTvReceiveUserName'", TextView.class);
    target.mHelperTimeTitle = Utils.findRequiredViewAsType(source, R.id.helper_time_title, "field 'mHelperTimeTitle'", TextView.class);
    target.mTvTimeDetail = Utils.findRequiredViewAsType(source, R.id.tv_time_detail, "field 'mTvTimeDetail'", TextView.class);
    target.mRlHelpSuc = Utils.findRequiredViewAsType(source, R.id.rl_help_suc, "field 'mRlHelpSuc'", RelativeLayout.class);
    target.mRlHelpOver = Utils.findRequiredViewAsType(source, R.id.rl_help_over, "field 'mRlHelpOver'", RelativeLayout.class);
    target.mTvCloseHelp = Utils.findRequiredViewAsType(source, R.id.tv_close_help, "field 'mTvCloseHelp'", TextView.class);
    target.mIvBgLine2 = Utils.findRequiredViewAsType(source, R.id.iv_bg_line2, "field 'mIvBgLine2'", ImageView.class);
    target.mTvCloseReason = Utils.findRequiredViewAsType(source, R.id.tv_close_reason, "field 'mTvCloseReason'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTimeClose = Utils.findRequiredViewAsType(source, R.id.tv_time_close, "field 'mTvTimeClose'", TextView.class);
    target.mRlHadCancel = Utils.findRequiredViewAsType(source, R.id.rl_had_cancel, "field 'mRlHadCancel'", RelativeLayout.class);
    target.mIvAcceptHelpDetail = Utils.findRequiredViewAsType(source, R.id.iv_accept_help_detail, "field 'mIvAcceptHelpDetail'", ImageView.class);
    target.mRlAcceptHelpDetail = Utils.findRequiredViewAsType(source, R.id.rl_accept_help_detail, "field 'mRlAcceptHelpDetail'", RelativeLayout.class);
    target.mIvAcceptance = Utils.findRequiredViewAsType(source, R.id.iv_acceptance, "field 'mIvAcceptance'", ImageView.class);
    target.mRlAcceptHelpDetailOk = Utils.findRequiredViewAsType(source, R.id.rl_accept_help_detail_ok, "field 'mRlAcceptHelpDetailOk'", RelativeLayout.class);
    // Every binding above is required: the layout must contain all of these ids for the activity
    // to open.
    target.mPl = Utils.findRequiredViewAsType(source, R.id.pl, "field 'mPl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SthToDoActivity target = this.target;
    // Reading target into a local and nulling the member first means a second call fails at this
    // check rather than dereferencing cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's views be collected even if something still refers to
    // the activity object.
    target.mLv = null;
    target.mTvCommonTitle = null;
    target.mIvBack = null;
    target.mTvSetting = null;
    target.mTvNoContent = null;
    target.mPlMain = null;
    target.mTvReinforcementsClose = null;
    target.mIvAllBgDetail = null;
    target.mIvMyHelpTitle = null;
    target.mTvMyHelpTitle = null;
    target.mLlMyHelpTitle = null;
    target.mTvMyHelpUrgent = null;
    target.mLlMyHelpUrgent = null;
    target.mTvMyHelpProblemType = null;
    target.mLlMyHelpProblemType = null;
    target.mIvMyHelpLine = null;
    target.mTvMyHelpWriterName = null;
    target.mLlMyHelpWriter = null;
    target.mIvMyHelpLine4 = null;
    target.mTvMyHelpTime = null;
    target.mLlMyHelpTime = null;
    target.mIvBgLine = null;
    target.mTvHelpProblemDec = null;
    target.mFlWriteDailyUploadContainer = null;
    target.mIvBgLine3 = null;
    target.mTvCloseReasonHelper = null;
    target.mTvReceiveUserName = null;
    target.mHelperTimeTitle = null;
    target.mTvTimeDetail = null;
    target.mRlHelpSuc = null;
    target.mRlHelpOver = null;
    target.mTvCloseHelp = null;
    target.mIvBgLine2 = null;
    target.mTvCloseReason = null;
    target.mTvName = null;
    target.mTvTimeClose = null;
    target.mRlHadCancel = null;
    target.mIvAcceptHelpDetail = null;
    target.mRlAcceptHelpDetail = null;
    target.mIvAcceptance = null;
    target.mRlAcceptHelpDetailOk = null;
    target.mPl = null;

    // Listeners are removed last; they capture target, so leaving them attached would keep the
    // activity reachable from these views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    reinforcementsCloseView.setOnClickListener(null);
    reinforcementsCloseView = null;
  }
}
