/*
 * Connects a ReceiverReinforcementsActivity to the views of its layout through ButterKnife. The
 * constructor looks up each view id under a root view and stores the view in the activity's
 * fields. For clickable views it also attaches listeners that forward to the activity's
 * onRadioButtonClicked or onClick methods. The five clickable views are kept in this object's own
 * fields so that unbind can detach their listeners later. unbind must run at most once, after the
 * constructor: it empties every activity field the constructor filled and removes every listener,
 * and a second call throws.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;
import com.garveno.achievements.game.widget.MyPercentRelativeLayout;

import org.apmem.tools.layouts.FlowLayout;

public class ReceiverReinforcementsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which is how a repeated unbind is detected.
   */
  private ReceiverReinforcementsActivity target;

  /**
   * Raw view behind mRbTaskRequest, kept only so unbind can remove its click listener; the other
   * View fields below serve the same purpose for their own views.
   */
  private View rbTaskRequestView;

  private View ivBackView;

  private View ivTaskMsgView;

  private View rbTaskSendView;

  private View tvReinforcementsCloseView;

  @UiThread
  public ReceiverReinforcementsActivity_ViewBinding(ReceiverReinforcementsActivity target) {
    // Uses the window's decor view as the search root, so each id is looked up across the whole
    // activity window; the content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiverReinforcementsActivity_ViewBinding(ReceiverReinforcementsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is absent under source or the view is not
    // of the given class; the quoted text names the field in that error message.
    target.mIvAcceptance = Utils.findRequiredViewAsType(source, R.id.iv_acceptance, "field 'mIvAcceptance'", ImageView.class);
    target.mPrl = Utils.findRequiredViewAsType(source, R.id.prl, "field 'mPrl'", RelativeLayout.class);
    target.mTvLevelComplete = Utils.findRequiredViewAsType(source, R.id.tv_levelComplete, "field 'mTvLevelComplete'", TextView.class);
    target.mTvTitleComplete = Utils.findRequiredViewAsType(source, R.id.tv_titleComplete, "field 'mTvTitleComplete'", TextView.class);
    target.mTvTypeComplete = Utils.findRequiredViewAsType(source, R.id.tv_typeComplete, "field 'mTvTypeComplete'", TextView.class);
    target.mTvWhoComplete = Utils.findRequiredViewAsType(source, R.id.tv_whoComplete, "field 'mTvWhoComplete'", TextView.class);
    target.mTvTimeComplete = Utils.findRequiredViewAsType(source, R.id.tv_timeComplete, "field 'mTvTimeComplete'", TextView.class);
    target.mTvExcuseComplete = Utils.findRequiredViewAsType(source, R.id.tv_excuseComplete, "field 'mTvExcuseComplete'", TextView.class);
    target.mFlWriteReinforcementUploadContainer = Utils.findRequiredViewAsType(source, R.id.fl_write_reinforcement_upload_container, "field 'mFlWriteReinforcementUploadContainer'", FlowLayout.class);
    target.mTvReinforcement_complete = Utils.findRequiredViewAsType(source, R.id.tv_reinforcement_complete, "field 'mTvReinforcement_complete'", TextView.class);
    target.mTvReinforcementCompleteTime = Utils.findRequiredViewAsType(source, R.id.tv_reinforcement_complete_time, "field 'mTvReinforcementCompleteTime'", TextView.class);
    // Bound as a plain View with no type check, so a view of any class with this id is accepted;
    // fengexian below is bound the same way.
    target.mTvReinforcementIsXianTiao = Utils.findRequiredView(source, R.id.tv_reinforcement_isxiantiao, "field 'mTvReinforcementIsXianTiao'");
    target.mIvAlternateIcon = Utils.findRequiredViewAsType(source, R.id.iv_alternate_icon, "field 'mIvAlternateIcon'", ImageView.class);
    target.mLlreinforcementisinvisible = Utils.findRequiredViewAsType(source, R.id.ll_reinforcementisinvisible, "field 'mLlreinforcementisinvisible'", LinearLayout.class);
    // One lookup serves both the field and the click handler: the view is found once, cast for the
    // field, kept in rbTaskRequestView for unbind, and given a listener. The same four steps
    // repeat for the back icon, the task message layout, the send button and the close text.
    view = Utils.findRequiredView(source, R.id.task_request, "field 'mRbTaskRequest' and method 'onRadioButtonClicked'");
    target.mRbTaskRequest = Utils.castView(view, R.id.task_request, "field 'mRbTaskRequest'", RadioButton.class);
    rbTaskRequestView = view;
    // The debouncing listener drops extra clicks that arrive in quick succession, then passes the
    // clicked view on so the activity can tell the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRadioButtonClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'mTvCommonTitle'", TextView.class);
    // The field mIvTaskMsg receives a RelativeLayout here, and its clicks go to the same onClick
    // as the back icon and the close text.
    view = Utils.findRequiredView(source, R.id.rl_task_msg, "field 'mIvTaskMsg' and method 'onClick'");
    target.mIvTaskMsg = Utils.castView(view, R.id.rl_task_msg, "field 'mIvTaskMsg'", RelativeLayout.class);
    ivTaskMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_send, "field 'mRbTaskSend' and method 'onRadioButtonClicked'");
    target.mRbTaskSend = Utils.castView(view, R.id.task_send, "field 'mRbTaskSend'", RadioButton.class);
    rbTaskSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRadioButtonClicked(v);
      }
    });
    target.mRgTaskGroup = Utils.findRequiredViewAsType(source, R.id.task_group, "field 'mRgTaskGroup'", RadioGroup.class);
    target.fengexian = Utils.findRequiredView(source, R.id.fengexian, "field 'fengexian'");
    target.mFlTaskContainer = Utils.findRequiredViewAsType(source, R.id.http_fragment_container, "field 'mFlTaskContainer'", FrameLayout.class);
    target.mPl = Utils.findRequiredViewAsType(source, R.id.pl, "field 'mPl'", MyPercentRelativeLayout.class);
    target.mTvReinforcement_Closecause = Utils.findRequiredViewAsType(source, R.id.tv_reinforcement_closecause, "field 'mTvReinforcement_Closecause'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reinforcements_close, "field 'mTvReinforcements_close' and method 'onClick'");
    target.mTvReinforcements_close = Utils.castView(view, R.id.tv_reinforcements_close, "field 'mTvReinforcements_close'", TextView.class);
    tvReinforcementsCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvMsgAllNum = Utils.findRequiredViewAsType(source, R.id.tv_msg_allNum, "field 'mTvMsgAllNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiverReinforcementsActivity target = this.target;
    // The first call sets target to null just below, so a second unbind fails here instead of
    // working on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the activity drop its references to the view hierarchy.
    target.mIvAcceptance = null;
    target.mPrl = null;
    target.mTvLevelComplete = null;
    target.mTvTitleComplete = null;
    target.mTvTypeComplete = null;
    target.mTvWhoComplete = null;
    target.mTvTimeComplete = null;
    target.mTvExcuseComplete = null;
    target.mFlWriteReinforcementUploadContainer = null;
    target.mTvReinforcement_complete = null;
    target.mTvReinforcementCompleteTime = null;
    target.mTvReinforcementIsXianTiao = null;
    target.mIvAlternateIcon = null;
    target.mLlreinforcementisinvisible = null;
    target.mRbTaskRequest = null;
    target.mIvBack = null;
    target.mTvCommonTitle = null;
    target.mIvTaskMsg = null;
    target.mRbTaskSend = null;
    target.mRgTaskGroup = null;
    target.fengexian = null;
    target.mFlTaskContainer = null;
    target.mPl = null;
    target.mTvReinforcement_Closecause = null;
    target.mTvReinforcements_close = null;
    target.mTvMsgAllNum = null;

    // Each listener captured the activity as target, so removing it from its view breaks the
    // view-to-activity link; the cached view is then released.
    rbTaskRequestView.setOnClickListener(null);
    rbTaskRequestView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivTaskMsgView.setOnClickListener(null);
    ivTaskMsgView = null;
    rbTaskSendView.setOnClickListener(null);
    rbTaskSendView = null;
    tvReinforcementsCloseView.setOnClickListener(null);
    tvReinforcementsCloseView = null;
  }
}
