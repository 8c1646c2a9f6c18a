/*
 * Binds the views of the reinforcements new-message page to fields of
 * OAReinforcementsNewMessageActivity: a title bar, an EasyRecyclerView list and a help-detail
 * panel. It routes six views to the activity's single onViewClicked handler. The constructor
 * resolves each resource ID under a source view and assigns the result to a target field. For the
 * six clickable views it also stores the view and attaches a debouncing listener. unbind reverses
 * this by nulling the bound fields and then detaching and forgetting the six stored views, and it
 * may run only once per binding instance.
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

import org.apmem.tools.layouts.FlowLayout;

public class OAReinforcementsNewMessageActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; non-null from construction until unbind, which uses the null value to
   * detect a repeated call.
   */
  private OAReinforcementsNewMessageActivity target;

  /**
   * Back view kept so unbind can remove its listener; the five view fields that follow play the
   * same role for the other clickable views.
   */
  private View viewBack;

  private View viewCancel;

  private View viewAllread;

  private View viewReinforcementsClose;

  private View viewAcceptHelpDetail;

  private View viewAllempty;

  /**
   * Uses the window's decor view as the search root, so the IDs may sit anywhere in the activity's
   * window once its content view is set.
   */
  @UiThread
  public OAReinforcementsNewMessageActivity_ViewBinding(OAReinforcementsNewMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException when the ID is missing or the view is not of
   * the requested class, so this layout must contain every ID below with a matching view type.
   */
  @UiThread
  public OAReinforcementsNewMessageActivity_ViewBinding(
      final OAReinforcementsNewMessageActivity target, View source) {
    this.target = target;

    View view;
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    // Clickable views take two steps: an untyped findRequiredView so the same View can be stored
    // and given a listener, then castView to fill the typed field with that view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewBack = view;
    // The debouncing flag is shared by all debounced views, so if back and cancel are tapped
    // before the main thread runs the pending re-enable, only the first tap is delivered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners forward to the same onViewClicked with the clicked view, which is the
        // activity's only way to tell the sources apart.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'mIvCancel' and method 'onViewClicked'");
    target.mIvCancel = Utils.castView(view, R.id.iv_cancel, "field 'mIvCancel'", ImageView.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // EasyRecyclerView is a third-party list widget; the layout must declare the list ID with that
    // class or the lookup throws.
    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", EasyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_allread, "field 'mTvAllread' and method 'onViewClicked'");
    target.mTvAllread = Utils.castView(view, R.id.tv_allread, "field 'mTvAllread'", TextView.class);
    viewAllread = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'mLinearLayout'", LinearLayout.class);
    target.mLlMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mLlMain'", LinearLayout.class);
    // This binding uses the mixed-case IDs tv_Reinforcements_close, iv_AllBg_detail,
    // tv_closeReason_helper, helperTime_title, tv_closeHelp and tv_closeReason. The details page
    // binding uses other spellings for the same fields, so each layout must declare its own
    // spelling.
    view = Utils.findRequiredView(source, R.id.tv_Reinforcements_close, "field 'mTvReinforcementsClose' and method 'onViewClicked'");
    target.mTvReinforcementsClose = Utils.castView(view, R.id.tv_Reinforcements_close, "field 'mTvReinforcementsClose'", ImageView.class);
    viewReinforcementsClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvAllBgDetail = Utils.findRequiredViewAsType(source, R.id.iv_AllBg_detail, "field 'mIvAllBgDetail'", ImageView.class);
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
    target.mTvCloseReasonHelper = Utils.findRequiredViewAsType(source, R.id.tv_closeReason_helper, "field 'mTvCloseReasonHelper'", TextView.class);
    target.mTvReceiveUserName = Utils.findRequiredViewAsType(source, R.id.tv_receive_user_name, "field 'mTvReceiveUserName'", TextView.class);
    target.mHelperTimeTitle = Utils.findRequiredViewAsType(source, R.id.helperTime_title, "field 'mHelperTimeTitle'", TextView.class);
    target.mTvTimeDetail = Utils.findRequiredViewAsType(source, R.id.tv_time_detail, "field 'mTvTimeDetail'", TextView.class);
    target.mRlHelpSuc = Utils.findRequiredViewAsType(source, R.id.rl_help_suc, "field 'mRlHelpSuc'", RelativeLayout.class);
    target.mRlHelpOver = Utils.findRequiredViewAsType(source, R.id.rl_help_over, "field 'mRlHelpOver'", RelativeLayout.class);
    target.mTvCloseHelp = Utils.findRequiredViewAsType(source, R.id.tv_closeHelp, "field 'mTvCloseHelp'", TextView.class);
    target.mIvBgLine2 = Utils.findRequiredViewAsType(source, R.id.iv_bg_line2, "field 'mIvBgLine2'", ImageView.class);
    target.mTvCloseReason = Utils.findRequiredViewAsType(source, R.id.tv_closeReason, "field 'mTvCloseReason'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTimeClose = Utils.findRequiredViewAsType(source, R.id.tv_time_close, "field 'mTvTimeClose'", TextView.class);
    target.mRlHadCancel = Utils.findRequiredViewAsType(source, R.id.rl_had_cancel, "field 'mRlHadCancel'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_accept_help_detail, "field 'mIvAcceptHelpDetail' and method 'onViewClicked'");
    target.mIvAcceptHelpDetail = Utils.castView(view, R.id.iv_accept_help_detail, "field 'mIvAcceptHelpDetail'", ImageView.class);
    viewAcceptHelpDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRlAcceptHelpDetail = Utils.findRequiredViewAsType(source, R.id.rl_accept_help_detail, "field 'mRlAcceptHelpDetail'", RelativeLayout.class);
    target.mPl = Utils.findRequiredViewAsType(source, R.id.pl, "field 'mPl'", RelativeLayout.class);
    // The empty-action view is the sixth clickable view; it is bound after the detail panel, which
    // has no effect because each ID is resolved independently under source.
    view = Utils.findRequiredView(source, R.id.tv_allempty, "field 'mTvAllempty' and method 'onViewClicked'");
    target.mTvAllempty = Utils.castView(view, R.id.tv_allempty, "field 'mTvAllempty'", TextView.class);
    viewAllempty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvMyHelpWriterName = Utils.findRequiredViewAsType(source, R.id.tv_my_help_writer_name, "field 'mTvMyHelpWriterName'", TextView.class);
    target.mLlMyHelpWriter = Utils.findRequiredViewAsType(source, R.id.ll_my_help_writer, "field 'mLlMyHelpWriter'", LinearLayout.class);
    target.mIvMyHelpLine4 = Utils.findRequiredViewAsType(source, R.id.iv_my_help_line_4, "field 'mIvMyHelpLine4'", ImageView.class);
    target.mIvBgLine3 = Utils.findRequiredViewAsType(source, R.id.iv_bg_line3, "field 'mIvBgLine3'", ImageView.class);
    // Here mIvAcceptance comes from the iv_acceptance ID, whereas the details page binding reads
    // addImg for the same field name.
    target.mIvAcceptance = Utils.findRequiredViewAsType(source, R.id.iv_acceptance, "field 'mIvAcceptance'", ImageView.class);
  }

  /**
   * After unbind every field assigned in the constructor is null, so activity code must not touch
   * those views later in its lifecycle.
   */
  @Override
  @CallSuper
  public void unbind() {
    OAReinforcementsNewMessageActivity target = this.target;
    // Repeat calls throw, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if a later step throws, a retried unbind still reports the bindings
    // as cleared.
    this.target = null;

    target.mTvCommonTitle = null;
    target.mIvBack = null;
    target.mIvCancel = null;
    target.mList = null;
    target.mTvAllread = null;
    target.mLinearLayout = null;
    target.mLlMain = null;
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
    target.mTvMyHelpTime = null;
    target.mLlMyHelpTime = null;
    target.mIvBgLine = null;
    target.mTvHelpProblemDec = null;
    target.mFlWriteDailyUploadContainer = null;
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
    target.mPl = null;
    target.mTvAllempty = null;
    target.mTvMyHelpWriterName = null;
    target.mLlMyHelpWriter = null;
    target.mIvMyHelpLine4 = null;
    target.mIvBgLine3 = null;
    target.mIvAcceptance = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // listeners; each stored view is then nulled so the binding holds no views.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewAllread.setOnClickListener(null);
    viewAllread = null;
    viewReinforcementsClose.setOnClickListener(null);
    viewReinforcementsClose = null;
    viewAcceptHelpDetail.setOnClickListener(null);
    viewAcceptHelpDetail = null;
    viewAllempty.setOnClickListener(null);
    viewAllempty = null;
  }
}
