/*
 * Connects a MsgBoxActiviy instance to the views of its layout, and later disconnects it. The
 * constructor looks up each resource id under a root view, casts the result to the declared widget
 * type and stores it in a field of the target. For seven of those views it also installs a click
 * listener that forwards the tap to the target. Those seven views are kept in this object's own
 * fields, so unbind can later remove their listeners after nulling every target field. Unbind
 * works once per binding and must follow a successful construction.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.percent.PercentRelativeLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.garveno.achievements.game.R;

import org.apmem.tools.layouts.FlowLayout;

import widget.viewpager.NoScrollViewPager;

public class MsgBoxActiviy_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. A null value marks the binding as already cleared,
   * which is how a second unbind call is detected.
   */
  private MsgBoxActiviy target;

  /**
   * Kept only so unbind can remove the listener. The same pattern repeats for each of the seven
   * clickable views below.
   */
  private View tvReinforcementsCloseView;

  private View ivAcceptHelpDetailView;

  private View tvAllreadView;

  private View ivBackView;

  private View tvMsgBoxModifyView;

  private View tvMsgBoxSearchBarView;

  private View tvAllemptyView;

  @UiThread
  public MsgBoxActiviy_ViewBinding(MsgBoxActiviy target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's window hierarchy. The content view must already be set, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgBoxActiviy_ViewBinding(final MsgBoxActiviy target, View source) {
    this.target = target;

    // Reused for each clickable view. It carries the untyped view from lookup to the typed field,
    // the held copy and the listener setup.
    View view;
    // The quoted text names the field. It is used only to build the exception message when the id
    // is absent or the type does not match.
    target.mIvAcceptance = Utils.findRequiredViewAsType(source, R.id.iv_acceptance, "field 'mIvAcceptance'", ImageView.class);
    // Looked up untyped first because the same view object is needed for the typed field, the held
    // copy and the listener. The description names the method too, so an error mentions both
    // bindings.
    view = Utils.findRequiredView(source, R.id.tv_reinforcements_close, "field 'mTvReinforcementsClose' and method 'onViewClicked'");
    target.mTvReinforcementsClose = Utils.castView(view, R.id.tv_reinforcements_close, "field 'mTvReinforcementsClose'", ImageView.class);
    // Stored here as well as in the target because unbind nulls the target's fields before it
    // removes the listeners.
    tvReinforcementsCloseView = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind clears the listener. The debouncing base class drops a tap that arrives while an
    // earlier tap from any debouncing listener is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing the tapped view lets the single onViewClicked(View) handler tell the six sources
        // that use it apart.
        target.onViewClicked(v);
      }
    });
    // Plain field binding from here on. These views get no listener and are not held here, so
    // unbind only nulls them.
    target.mIvAllBgDetail = Utils.findRequiredViewAsType(source, R.id.iv_all_bg_detail, "field 'mIvAllBgDetail'", ImageView.class);
    target.mIvMyHelpTitle = Utils.findRequiredViewAsType(source, R.id.iv_myhelp_title, "field 'mIvMyHelpTitle'", ImageView.class);
    target.mTvMyHelpTitle = Utils.findRequiredViewAsType(source, R.id.tv_myhelp_title, "field 'mTvMyHelpTitle'", TextView.class);
    target.mLlMyHelpTitle = Utils.findRequiredViewAsType(source, R.id.ll_myhelp_title, "field 'mLlMyHelpTitle'", LinearLayout.class);
    target.mTvMyHelpUrgent = Utils.findRequiredViewAsType(source, R.id.tv_myhelp_urgent, "field 'mTvMyHelpUrgent'", TextView.class);
    target.mLlMyHelpUrgent = Utils.findRequiredViewAsType(source, R.id.ll_myhelp_urgent, "field 'mLlMyHelpUrgent'", LinearLayout.class);
    target.mTvMyHelpProblemType = Utils.findRequiredViewAsType(source, R.id.tv_myhelp_problem_type, "field 'mTvMyHelpProblemType'", TextView.class);
    target.mLlMyHelpProblemType = Utils.findRequiredViewAsType(source, R.id.ll_myhelp_problem_type, "field 'mLlMyHelpProblemType'", LinearLayout.class);
    target.mIvMyHelpLine = Utils.findRequiredViewAsType(source, R.id.iv_myhelp_line, "field 'mIvMyHelpLine'", ImageView.class);
    target.mTvMyHelpWriterName = Utils.findRequiredViewAsType(source, R.id.tv_myhelp_writer_name, "field 'mTvMyHelpWriterName'", TextView.class);
    target.mLlMyHelpWriter = Utils.findRequiredViewAsType(source, R.id.ll_myhelp_writer, "field 'mLlMyHelpWriter'", LinearLayout.class);
    target.mIvMyHelpLine4 = Utils.findRequiredViewAsType(source, R.id.iv_myhelp_line4, "field 'mIvMyHelpLine4'", ImageView.class);
    target.mTvMyHelpTime = Utils.findRequiredViewAsType(source, R.id.tv_my_help_time, "field 'mTvMyHelpTime'", TextView.class);
    target.mLlMyHelpTime = Utils.findRequiredViewAsType(source, R.id.ll_my_help_time, "field 'mLlMyHelpTime'", LinearLayout.class);
    target.mIvBgLine = Utils.findRequiredViewAsType(source, R.id.iv_bg_line, "field 'mIvBgLine'", ImageView.class);
    target.mTvHelpProblemDec = Utils.findRequiredViewAsType(source, R.id.tv_help_problem_dec, "field 'mTvHelpProblemDec'", TextView.class);
    target.mFlWriteDailyUploadContainer = Utils.findRequiredViewAsType(source, R.id.fl_write_daily_upload_container, "field 'mFlWriteDailyUploadContainer'", FlowLayout.class);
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
    // Same three steps as the close view: untyped lookup, checked cast into the target field, then
    // a copy kept here for unbind.
    view = Utils.findRequiredView(source, R.id.iv_accept_help_detail, "field 'mIvAcceptHelpDetail' and method 'onViewClicked'");
    target.mIvAcceptHelpDetail = Utils.castView(view, R.id.iv_accept_help_detail, "field 'mIvAcceptHelpDetail'", ImageView.class);
    ivAcceptHelpDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRlAcceptHelpDetail = Utils.findRequiredViewAsType(source, R.id.rl_accept_help_detail, "field 'mRlAcceptHelpDetail'", RelativeLayout.class);
    target.mPl = Utils.findRequiredViewAsType(source, R.id.pl, "field 'mPl'", RelativeLayout.class);
    target.mPrl = Utils.findRequiredViewAsType(source, R.id.prl, "field 'mPrl'", PercentRelativeLayout.class);
    target.mViewpagerTab = Utils.findRequiredViewAsType(source, R.id.view_pager_tab, "field 'mViewpagerTab'", SmartTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewpager'", NoScrollViewPager.class);
    target.mLlMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mLlMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_allread, "field 'mTvAllread' and method 'onViewClicked'");
    target.mTvAllread = Utils.castView(view, R.id.tv_allread, "field 'mTvAllread'", TextView.class);
    tvAllreadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_msg_box_modify, "field 'mTvMsgBoxModify' and method 'onViewClicked'");
    target.mTvMsgBoxModify = Utils.castView(view, R.id.tv_msg_box_modify, "field 'mTvMsgBoxModify'", TextView.class);
    tvMsgBoxModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_msg_box_search_bar, "field 'mTvMsgBoxSearchBar' and method 'onViewClicked'");
    // The cast checks against EditText, so the element with this id in the layout must be an
    // EditText or a subclass of it.
    target.mTvMsgBoxSearchBar = Utils.castView(view, R.id.tv_msg_box_search_bar, "field 'mTvMsgBoxSearchBar'", EditText.class);
    tvMsgBoxSearchBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the other six listeners, this one calls the no-argument onViewClicked. The
        // activity therefore needs that overload as well, and the tapped view is not passed on.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_allempty, "field 'mTvAllempty' and method 'onViewClicked'");
    target.mTvAllempty = Utils.castView(view, R.id.tv_allempty, "field 'mTvAllempty'", TextView.class);
    tvAllemptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound without a listener. Like the other plain fields, it is only nulled again in unbind.
    target.mLlShowDialog = Utils.findRequiredViewAsType(source, R.id.ll_show_dialog, "field 'mLlShowDialog'", LinearLayout.class);
  }

  /**
   * Subclass overrides must call this implementation, or the target's view fields and the seven
   * listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared at once, while the local is still used to null
    // the activity's view fields.
    MsgBoxActiviy target = this.target;
    // A second unbind reaches this point with null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views. Code in the activity that reads these fields
    // after unbind sees null.
    target.mIvAcceptance = null;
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
    target.mPl = null;
    target.mPrl = null;
    target.mViewpagerTab = null;
    target.mViewpager = null;
    target.mLlMain = null;
    target.mTvAllread = null;
    target.mIvBack = null;
    target.mTvMsgBoxModify = null;
    target.mTvMsgBoxSearchBar = null;
    target.mTvAllempty = null;
    target.mLlShowDialog = null;

    // Listeners are removed through the held views because the matching target fields are already
    // null. This breaks the link from each view back to the activity that the anonymous listeners
    // created. After a successful constructor, each held view is non-null here.
    tvReinforcementsCloseView.setOnClickListener(null);
    tvReinforcementsCloseView = null;
    ivAcceptHelpDetailView.setOnClickListener(null);
    ivAcceptHelpDetailView = null;
    tvAllreadView.setOnClickListener(null);
    tvAllreadView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvMsgBoxModifyView.setOnClickListener(null);
    tvMsgBoxModifyView = null;
    tvMsgBoxSearchBarView.setOnClickListener(null);
    tvMsgBoxSearchBarView = null;
    tvAllemptyView.setOnClickListener(null);
    tvAllemptyView = null;
  }
}
