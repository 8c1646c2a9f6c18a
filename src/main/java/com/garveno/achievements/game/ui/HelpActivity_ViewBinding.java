/*
 * Connects HelpActivity to its layout. The constructor looks up each required view by id under a
 * root view, assigns it to the matching field of the activity, and attaches click listeners that
 * forward to the activity's onViewClicked handlers. Seven clickable views are also kept in this
 * binder's own fields because unbind needs them to detach their listeners; the back-left and
 * front-right views have no field on the activity at all. The constructor must run after the
 * activity's layout is set, since every lookup is required and throws otherwise. unbind reverses
 * all of this exactly once: it nulls every activity field, clears the listeners and drops its own
 * references.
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
import com.garveno.achievements.game.widget.skin.MyGifImageView;

import org.apmem.tools.layouts.FlowLayout;

public class HelpActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set in the constructor and cleared in unbind, where a null value marks
   * bindings already released.
   */
  private HelpActivity target;

  /**
   * Clickable views are held here so unbind can remove their listeners without a root view to
   * search again.
   */
  private View viewCallHelp;

  private View viewAcceptHelpDetail;

  private View viewEditHelp;

  private View viewReinforcementsClose;

  private View viewWorkOrder;

  private View viewBackLeft;

  private View viewFrontRight;

  @UiThread
  public HelpActivity_ViewBinding(HelpActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: it is found once as a plain View, then cast
    // for the activity field and kept for unbind.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has a
    // different class; the quoted text only names the field in that error message.
    target.mRlToolbarContainer = Utils.findRequiredViewAsType(source, R.id.rl_toolbar_container, "field 'mRlToolbarContainer'", RelativeLayout.class);
    target.mIvAllBg = Utils.findRequiredViewAsType(source, R.id.iv_all_bg, "field 'mIvAllBg'", ImageView.class);
    target.mIvHelpNoHelp = Utils.findRequiredViewAsType(source, R.id.iv_help_no_help, "field 'mIvHelpNoHelp'", MyGifImageView.class);
    target.mTvHelp = Utils.findRequiredViewAsType(source, R.id.tv_help, "field 'mTvHelp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_call_help, "field 'mIvCallHelp' and method 'onViewClicked'");
    target.mIvCallHelp = Utils.castView(view, R.id.iv_call_help, "field 'mIvCallHelp'", ImageView.class);
    viewCallHelp = view;
    // Butterknife's debouncing listener ignores further taps until it re-enables itself on the
    // main thread, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clickable views share one handler, which tells them apart by the View it receives.
        target.onViewClicked(p0);
      }
    });
    target.mLvHelper = Utils.findRequiredViewAsType(source, R.id.lv_help, "field 'mLvHelper'", EasyRecyclerView.class);
    target.mIvAllBgDetail = Utils.findRequiredViewAsType(source, R.id.iv_all_bg_detail, "field 'mIvAllBgDetail'", ImageView.class);
    target.mIvMyHelpTitle = Utils.findRequiredViewAsType(source, R.id.iv_my_help_title, "field 'mIvMyHelpTitle'", ImageView.class);
    target.mTvMyHelpTitle = Utils.findRequiredViewAsType(source, R.id.tv_my_help_title, "field 'mTvMyHelpTitle'", TextView.class);
    target.mLlMyHelpTitle = Utils.findRequiredViewAsType(source, R.id.ll_my_help_title, "field 'mLlMyHelpTitle'", LinearLayout.class);
    target.mTvMyHelpUrgent = Utils.findRequiredViewAsType(source, R.id.tv_my_help_urgent, "field 'mTvMyHelpUrgent'", TextView.class);
    target.mLlMyHelpUrgent = Utils.findRequiredViewAsType(source, R.id.ll_my_help_urgent, "field 'mLlMyHelpUrgent'", LinearLayout.class);
    target.mTvMyHelpProblemType = Utils.findRequiredViewAsType(source, R.id.tv_my_help_problem_type, "field 'mTvMyHelpProblemType'", TextView.class);
    target.mLlMyHelpProblemType = Utils.findRequiredViewAsType(source, R.id.ll_my_help_problem_type, "field 'mLlMyHelpProblemType'", LinearLayout.class);
    target.mIvMyHelpLine = Utils.findRequiredViewAsType(source, R.id.iv_my_help_line, "field 'mIvMyHelpLine'", ImageView.class);
    target.mTvMyHelpTime = Utils.findRequiredViewAsType(source, R.id.tv_my_help_time, "field 'mTvMyHelpTime'", TextView.class);
    target.mLlMyHelpTime = Utils.findRequiredViewAsType(source, R.id.ll_my_help_time, "field 'mLlMyHelpTime'", LinearLayout.class);
    target.mIvBgLine = Utils.findRequiredViewAsType(source, R.id.iv_bg_line, "field 'mIvBgLine'", ImageView.class);
    target.mTvHelpProblemDec = Utils.findRequiredViewAsType(source, R.id.tv_help_problem_dec, "field 'mTvHelpProblemDec'", TextView.class);
    target.mFlWriteDailyUploadContainer = Utils.findRequiredViewAsType(source, R.id.fl_write_daily_upload_container, "field 'mFlWriteDailyUploadContainer'", FlowLayout.class);
    target.mTvCloseReasonHelper = Utils.findRequiredViewAsType(source, R.id.tv_close_reason_helper, "field 'mTvCloseReasonHelper'", TextView.class);
    target.mHelperTimeTitle = Utils.findRequiredViewAsType(source, R.id.helper_time_title, "field 'mHelperTimeTitle'", TextView.class);
    target.mTvTimeDetail = Utils.findRequiredViewAsType(source, R.id.tv_time_detail, "field 'mTvTimeDetail'", TextView.class);
    target.mRlHelpSuc = Utils.findRequiredViewAsType(source, R.id.rl_help_suc, "field 'mRlHelpSuc'", RelativeLayout.class);
    target.mTvCloseHelp = Utils.findRequiredViewAsType(source, R.id.tv_close_help, "field 'mTvCloseHelp'", TextView.class);
    target.mIvBgLine2 = Utils.findRequiredViewAsType(source, R.id.iv_bg_line2, "field 'mIvBgLine2'", ImageView.class);
    target.mRlHelpOver = Utils.findRequiredViewAsType(source, R.id.rl_help_over, "field 'mRlHelpOver'", RelativeLayout.class);
    target.mTvCloseReason = Utils.findRequiredViewAsType(source, R.id.tv_close_reason, "field 'mTvCloseReason'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTimeClose = Utils.findRequiredViewAsType(source, R.id.tv_time_close, "field 'mTvTimeClose'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_accept_help_detail, "field 'mIvAcceptHelpDetail' and method 'onViewClicked'");
    target.mIvAcceptHelpDetail = Utils.castView(view, R.id.iv_accept_help_detail, "field 'mIvAcceptHelpDetail'", ImageView.class);
    viewAcceptHelpDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlAcceptHelpDetail = Utils.findRequiredViewAsType(source, R.id.rl_accept_help_detail, "field 'mRlAcceptHelpDetail'", RelativeLayout.class);
    target.mPl = Utils.findRequiredViewAsType(source, R.id.pl, "field 'mPl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_edit_help, "field 'mIvEditHelp' and method 'onViewClicked'");
    target.mIvEditHelp = Utils.castView(view, R.id.iv_edit_help, "field 'mIvEditHelp'", ImageView.class);
    viewEditHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reinforcements_close, "field 'mTvReinforcementsClose' and method 'onViewClicked'");
    // The cast requires the view with id tv_reinforcements_close to be an ImageView, or binding
    // throws.
    target.mTvReinforcementsClose = Utils.castView(view, R.id.tv_reinforcements_close, "field 'mTvReinforcementsClose'", ImageView.class);
    viewReinforcementsClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlHadCancel = Utils.findRequiredViewAsType(source, R.id.rl_had_cancel, "field 'mRlHadCancel'", RelativeLayout.class);
    target.mTvReceiveUserName = Utils.findRequiredViewAsType(source, R.id.tv_receive_user_name, "field 'mTvReceiveUserName'", TextView.class);
    target.mTvMyHelpWriterName = Utils.findRequiredViewAsType(source, R.id.tv_my_help_writer_name, "field 'mTvMyHelpWriterName'", TextView.class);
    target.mLlMyHelpWriter = Utils.findRequiredViewAsType(source, R.id.ll_my_help_writer, "field 'mLlMyHelpWriter'", LinearLayout.class);
    target.mIvBgLine3 = Utils.findRequiredViewAsType(source, R.id.iv_bg_line3, "field 'mIvBgLine3'", ImageView.class);
    target.mTvMsgAllNumTask = Utils.findRequiredViewAsType(source, R.id.tv_msg_all_num_task, "field 'mTvMsgAllNumTask'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.rlAcceptHelpDetailOk = Utils.findRequiredViewAsType(source, R.id.rl_accept_help_detail_ok, "field 'rlAcceptHelpDetailOk'", RelativeLayout.class);
    target.ivMyHelpLine4 = Utils.findRequiredViewAsType(source, R.id.iv_my_help_line4, "field 'ivMyHelpLine4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_work_order, "field 'ivWorkOrder' and method 'onViewClicked'");
    target.ivWorkOrder = Utils.castView(view, R.id.iv_work_order, "field 'ivWorkOrder'", ImageView.class);
    viewWorkOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other clickable views, this one calls the no-argument onViewClicked overload,
        // so the handler does not receive the tapped view.
        target.onViewClicked();
      }
    });
    // Bound only for its click: the activity has no field for this view, so the binder's reference
    // is the only one available to detach the listener later.
    view = Utils.findRequiredView(source, R.id.iv_back_left, "method 'onViewClicked'");
    viewBackLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_front_right, "method 'onViewClicked'");
    viewFrontRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpActivity target = this.target;
    // A second unbind call throws instead of doing nothing, because the first call already cleared
    // the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared at once so any further call hits the check above; the local copy keeps the activity
    // available for the nulling below.
    this.target = null;

    // Nulling every bound field drops the activity's references to views of the released layout;
    // code that reads these fields after unbind gets null.
    target.mRlToolbarContainer = null;
    target.mIvAllBg = null;
    target.mIvHelpNoHelp = null;
    target.mTvHelp = null;
    target.mIvCallHelp = null;
    target.mLvHelper = null;
    target.mIvAllBgDetail = null;
    target.mIvMyHelpTitle = null;
    target.mTvMyHelpTitle = null;
    target.mLlMyHelpTitle = null;
    target.mTvMyHelpUrgent = null;
    target.mLlMyHelpUrgent = null;
    target.mTvMyHelpProblemType = null;
    target.mLlMyHelpProblemType = null;
    target.mIvMyHelpLine = null;
    target.mTvMyHelpTime = null;
    target.mLlMyHelpTime = null;
    target.mIvBgLine = null;
    target.mTvHelpProblemDec = null;
    target.mFlWriteDailyUploadContainer = null;
    target.mTvCloseReasonHelper = null;
    target.mHelperTimeTitle = null;
    target.mTvTimeDetail = null;
    target.mRlHelpSuc = null;
    target.mTvCloseHelp = null;
    target.mIvBgLine2 = null;
    target.mRlHelpOver = null;
    target.mTvCloseReason = null;
    target.mTvName = null;
    target.mTvTimeClose = null;
    target.mIvAcceptHelpDetail = null;
    target.mRlAcceptHelpDetail = null;
    target.mPl = null;
    target.mIvEditHelp = null;
    target.mTvReinforcementsClose = null;
    target.mRlHadCancel = null;
    target.mTvReceiveUserName = null;
    target.mTvMyHelpWriterName = null;
    target.mLlMyHelpWriter = null;
    target.mIvBgLine3 = null;
    target.mTvMsgAllNumTask = null;
    target.llNoData = null;
    target.rlAcceptHelpDetailOk = null;
    target.ivMyHelpLine4 = null;
    target.ivWorkOrder = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the activity and would otherwise keep it reachable through the view.
    viewCallHelp.setOnClickListener(null);
    viewCallHelp = null;
    viewAcceptHelpDetail.setOnClickListener(null);
    viewAcceptHelpDetail = null;
    viewEditHelp.setOnClickListener(null);
    viewEditHelp = null;
    viewReinforcementsClose.setOnClickListener(null);
    viewReinforcementsClose = null;
    viewWorkOrder.setOnClickListener(null);
    viewWorkOrder = null;
    viewBackLeft.setOnClickListener(null);
    viewBackLeft = null;
    viewFrontRight.setOnClickListener(null);
    viewFrontRight = null;
  }
}
