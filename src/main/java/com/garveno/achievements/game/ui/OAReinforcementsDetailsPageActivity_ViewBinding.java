/*
 * Binds the views of the reinforcements details page to fields of
 * OAReinforcementsDetailsPageActivity and wires two of them to its click handler through Butter
 * Knife's Unbinder contract. The constructor looks up each view by resource ID under a source view
 * and assigns it to the activity's field. For the close and accept-help views it also attaches a
 * debouncing listener that forwards to target.onViewClicked. The binding keeps the activity and
 * those two views so that unbind can later null every bound field and detach both listeners, which
 * it allows only once per instance.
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

import org.apmem.tools.layouts.FlowLayout;

public class OAReinforcementsDetailsPageActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set in the constructor and cleared by unbind, so null here
   * means the bindings were already released.
   */
  private OAReinforcementsDetailsPageActivity target;

  /**
   * Close view kept only so unbind can detach the listener attached to it.
   */
  private View viewReinforcementsClose;

  /**
   * Accept-help view, kept for the same reason as viewReinforcementsClose.
   */
  private View viewAcceptHelpDetail;

  /**
   * Searches the window's decor view, so each ID may sit anywhere in the activity's window, but
   * the content view must already be set or the required lookups fail.
   */
  @UiThread
  public OAReinforcementsDetailsPageActivity_ViewBinding(
      OAReinforcementsDetailsPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException when its ID is missing or the view is of the
   * wrong class, so the first failure stops binding and leaves the later fields unassigned.
   */
  @UiThread
  public OAReinforcementsDetailsPageActivity_ViewBinding(
      final OAReinforcementsDetailsPageActivity target, View source) {
    this.target = target;

    View view;
    // The field mIvAcceptance is bound to the addImg ID, so this layout must declare addImg as an
    // ImageView.
    target.mIvAcceptance = Utils.findRequiredViewAsType(source, R.id.addImg, "field 'mIvAcceptance'", ImageView.class);
    // The untyped lookup comes first because the same View is needed three ways: cast into the
    // field, stored for unbind and given the listener; the description string is what appears in
    // the exception if the ID is absent.
    view = Utils.findRequiredView(source, R.id.tv_reinforcements_close, "field 'mTvReinforcementsClose' and method 'onViewClicked'");
    target.mTvReinforcementsClose = Utils.castView(view, R.id.tv_reinforcements_close, "field 'mTvReinforcementsClose'", ImageView.class);
    viewReinforcementsClose = view;
    // Butter Knife's debouncing listener ignores further clicks on any debounced view until the
    // main thread runs its pending re-enable, so a rapid double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both clickable views call the same onViewClicked, so the activity can tell them apart
        // only by the view it receives.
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
    target.mTvMyHelpWriterName = Utils.findRequiredViewAsType(source, R.id.tv_my_help_writer_name, "field 'mTvMyHelpWriterName'", TextView.class);
    target.mLlMyHelpWriter = Utils.findRequiredViewAsType(source, R.id.ll_my_help_writer, "field 'mLlMyHelpWriter'", LinearLayout.class);
    target.mTvMyHelpTime = Utils.findRequiredViewAsType(source, R.id.tv_my_help_time, "field 'mTvMyHelpTime'", TextView.class);
    target.mLlMyHelpTime = Utils.findRequiredViewAsType(source, R.id.ll_my_help_time, "field 'mLlMyHelpTime'", LinearLayout.class);
    target.mIvBgLine = Utils.findRequiredViewAsType(source, R.id.iv_bg_line, "field 'mIvBgLine'", ImageView.class);
    target.mTvHelpProblemDec = Utils.findRequiredViewAsType(source, R.id.tv_help_problem_dec, "field 'mTvHelpProblemDec'", TextView.class);
    // FlowLayout comes from the apmem layouts library; the layout must declare this ID with that
    // class or the lookup throws.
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
    // Second clickable view, handled like the close view: cast into mIvAcceptHelpDetail, saved in
    // viewAcceptHelpDetail and given its own debouncing listener.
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
    target.mIvMyHelpLine4 = Utils.findRequiredViewAsType(source, R.id.iv_my_help_line_4, "field 'mIvMyHelpLine4'", ImageView.class);
  }

  /**
   * After this call every bound field of the target is null, so activity code that dereferences
   * those views afterwards fails with a NullPointerException.
   */
  @Override
  @CallSuper
  public void unbind() {
    OAReinforcementsDetailsPageActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field loop, so even if a later step throws, a retried unbind still
    // reports the bindings as cleared.
    this.target = null;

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
    target.mIvMyHelpLine4 = null;

    // The anonymous listeners capture the activity through the final constructor parameter;
    // removing them drops the views' references back to it.
    viewReinforcementsClose.setOnClickListener(null);
    viewReinforcementsClose = null;
    viewAcceptHelpDetail.setOnClickListener(null);
    viewAcceptHelpDetail = null;
  }
}
