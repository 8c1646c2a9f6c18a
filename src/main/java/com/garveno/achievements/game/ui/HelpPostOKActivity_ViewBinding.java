/*
 * Looks up the views of a help-post detail screen in an activity's window and stores them in that
 * activity's fields. The constructor resolves each view by id and type, and fails if a view is
 * missing or has the wrong class. It attaches debounced click listeners to two of the views; both
 * forward to the activity's single onViewClicked(View). The binder keeps the activity and those
 * two clickable views as shared state so that unbind() can null every field and detach both
 * listeners exactly once.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

import org.apmem.tools.layouts.FlowLayout;

import ui.CommonToolbar;

/**
 * Holds the binding for one activity instance; after unbind() it can no longer be used.
 */
public class HelpPostOKActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null by unbind(), which is how a second unbind is detected.
   */
  private HelpPostOKActivity target;

  /**
   * Kept only so that unbind() can remove the click listener attached to the call-help view.
   */
  private View ivCallHelpView;

  /**
   * Kept only so that unbind() can remove the click listener attached to the reinforcements-close
   * view.
   */
  private View tvReinforcementsCloseView;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity's
   * layout. setContentView must already have run, or the lookups throw.
   */
  @UiThread
  public HelpPostOKActivity_ViewBinding(HelpPostOKActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root view so the same lookups can run against any view tree that contains
   * these ids.
   */
  @UiThread
  public HelpPostOKActivity_ViewBinding(final HelpPostOKActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.mCtHelp = Utils.findRequiredViewAsType(source, R.id.ct_help, "field 'mCtHelp'", CommonToolbar.class);
    target.mRlToolbarContainer = Utils.findRequiredViewAsType(source, R.id.rl_toolbar_container_help, "field 'mRlToolbarContainer'", RelativeLayout.class);
    target.mTvHelp = Utils.findRequiredViewAsType(source, R.id.tv_help, "field 'mTvHelp'", TextView.class);
    // Looked up untyped first because the same view both fills a field and receives a listener;
    // the error text names both uses.
    view = Utils.findRequiredView(source, R.id.iv_call_help, "field 'mIvCallHelp' and method 'onViewClicked'");
    target.mIvCallHelp = Utils.castView(view, R.id.iv_call_help, "field 'mIvCallHelp'", ImageView.class);
    ivCallHelpView = view;
    // The debouncing listener drops a click that arrives before the previous click has finished
    // dispatching, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both clickable views call the same method with the clicked view, so the activity must
        // tell them apart by the view's id.
        target.onViewClicked(v);
      }
    });
    target.mFlMain = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'mFlMain'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reinforcements_close, "field 'mTvReinforcementsClose' and method 'onViewClicked'");
    // The view with this id must be an ImageView in the layout, whatever its field name suggests;
    // castView throws otherwise.
    target.mTvReinforcementsClose = Utils.castView(view, R.id.tv_reinforcements_close, "field 'mTvReinforcementsClose'", ImageView.class);
    tvReinforcementsCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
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
    target.mTvMyHelpTime = Utils.findRequiredViewAsType(source, R.id.tv_my_help_time, "field 'mTvMyHelpTime'", TextView.class);
    target.mLlMyHelpTime = Utils.findRequiredViewAsType(source, R.id.ll_my_help_time, "field 'mLlMyHelpTime'", LinearLayout.class);
    target.mIvBgLine = Utils.findRequiredViewAsType(source, R.id.iv_bg_line, "field 'mIvBgLine'", ImageView.class);
    target.mTvHelpProblemDec = Utils.findRequiredViewAsType(source, R.id.tv_help_problem_dec, "field 'mTvHelpProblemDec'", TextView.class);
    // Typed as the third-party FlowLayout, so the layout must use that exact widget class for this
    // id.
    target.mFlWriteDailyUploadContainer = Utils.findRequiredViewAsType(source, R.id.fl_write_daily_upload_container, "field 'mFlWriteDailyUploadContainer'", FlowLayout.class);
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
    // This lookup and those after it need no listener, so each one is assigned directly to its
    // field.
    target.mPl = Utils.findRequiredViewAsType(source, R.id.pl, "field 'mPl'", RelativeLayout.class);
    target.mLlLook = Utils.findRequiredViewAsType(source, R.id.ll_look, "field 'mLlLook'", LinearLayout.class);
    target.mIvBgAllLook = Utils.findRequiredViewAsType(source, R.id.iv_bg_all_look, "field 'mIvBgAllLook'", ImageView.class);
  }

  /**
   * Must run at most once per binder, for example when the activity is destroyed.
   */
  @Override
  @CallSuper
  public void unbind() {
    HelpPostOKActivity target = this.target;
    // A second call fails fast here, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binder stops holding a reference to the
    // activity even if a later step throws.
    this.target = null;

    // Nulling the view fields lets the activity instance drop its references to the view
    // hierarchy.
    target.mCtHelp = null;
    target.mRlToolbarContainer = null;
    target.mTvHelp = null;
    target.mIvCallHelp = null;
    target.mFlMain = null;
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
    target.mLlLook = null;
    target.mIvBgAllLook = null;

    // The anonymous listeners capture the activity, so they are detached here; otherwise the views
    // would keep the activity reachable.
    ivCallHelpView.setOnClickListener(null);
    ivCallHelpView = null;
    tvReinforcementsCloseView.setOnClickListener(null);
    tvReinforcementsCloseView = null;
  }
}
