/*
 * Connects the views of GameMainNewActivity's layout to its fields and listeners, and later
 * disconnects them. The constructor looks up each id under a root view and stores typed references
 * in the activity. It also forwards click and checked-change events to the activity's
 * onRadioButtonClicked and onCheckedChanged, and keeps each view that has a listener in a private
 * field. unbind nulls the activity fields and detaches those listeners, and it can succeed only
 * once per binding.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;
import com.garveno.achievements.game.widget.RecyclerBanner;

public class GameMainNewActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private GameMainNewActivity target;

  /**
   * Views that carry listeners are kept here, apart from the activity's fields, so unbind can
   * detach listeners even from views the activity has no field for, such as rb_task_inform and
   * iv_back.
   */
  private View llMonthRankingContainerView;

  private View ivExplainView;

  private View cbNoneNewGameView;

  private View tvRankingView;

  private View tvNoneView;

  private View ivBackView;

  private View ivShareView;

  private View ivCloseView;

  @UiThread
  public GameMainNewActivity_ViewBinding(GameMainNewActivity target) {
    // The decor view is the lookup root, so the activity's content view must already be set or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameMainNewActivity_ViewBinding(final GameMainNewActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is absent under source. The
    // AsType and castView variants also throw if the view has another class. The quoted text names
    // the field or method in that message.
    target.mNewVoteBanner = Utils.findRequiredViewAsType(source, R.id.new_vote_banner, "field 'mNewVoteBanner'", RecyclerBanner.class);
    target.mTvBenyuepaiming = Utils.findRequiredViewAsType(source, R.id.tv_benyuepaiming, "field 'mTvBenyuepaiming'", TextView.class);
    // This view needs both a field and a listener, so it is fetched untyped first and cast
    // afterwards, and the raw reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_month_ranking_container, "field 'mLlMonthRankingContainer' and method 'onRadioButtonClicked'");
    target.mLlMonthRankingContainer = Utils.castView(view, R.id.ll_month_ranking_container, "field 'mLlMonthRankingContainer'", LinearLayout.class);
    llMonthRankingContainerView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted reset runs, so a
    // quick double tap reaches onRadioButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRadioButtonClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_explain, "field 'mIvExplain' and method 'onRadioButtonClicked'");
    target.mIvExplain = Utils.castView(view, R.id.iv_explain, "field 'mIvExplain'", ImageView.class);
    ivExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRadioButtonClicked(v);
      }
    });
    target.mFlTaskContainer = Utils.findRequiredViewAsType(source, R.id.fl_task_container, "field 'mFlTaskContainer'", FrameLayout.class);
    target.mTvNoNone = Utils.findRequiredViewAsType(source, R.id.tv_no_none, "field 'mTvNoNone'", TextView.class);
    target.mRlNoOneRank = Utils.findRequiredViewAsType(source, R.id.rl_no_one_rank, "field 'mRlNoOneRank'", RelativeLayout.class);
    // No activity field holds this button; it is looked up only to attach the listener. The
    // CompoundButton cast throws ClassCastException if another view type sits under this id.
    view = Utils.findRequiredView(source, R.id.rb_task_inform, "method 'onCheckedChanged'");
    cbNoneNewGameView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    // This and the following views all forward to the same onRadioButtonClicked, passing the
    // clicked View so the handler receives its id.
    view = Utils.findRequiredView(source, R.id.iv_semititle_msg, "method 'onRadioButtonClicked'");
    tvRankingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRadioButtonClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_got_msg, "method 'onRadioButtonClicked'");
    tvNoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRadioButtonClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onRadioButtonClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRadioButtonClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_load_mime, "method 'onRadioButtonClicked'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRadioButtonClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_load_tips, "method 'onRadioButtonClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRadioButtonClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The activity is copied into a local before the field is cleared, so the rest of the method
    // can still use it while this.target already marks the binding as cleared.
    GameMainNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNewVoteBanner = null;
    target.mTvBenyuepaiming = null;
    target.mLlMonthRankingContainer = null;
    target.mIvExplain = null;
    target.mFlTaskContainer = null;
    target.mTvNoNone = null;
    target.mRlNoOneRank = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // hold the activity, and the views would otherwise keep calling into it.
    llMonthRankingContainerView.setOnClickListener(null);
    llMonthRankingContainerView = null;
    ivExplainView.setOnClickListener(null);
    ivExplainView = null;
    ((CompoundButton) cbNoneNewGameView).setOnCheckedChangeListener(null);
    cbNoneNewGameView = null;
    tvRankingView.setOnClickListener(null);
    tvRankingView = null;
    tvNoneView.setOnClickListener(null);
    tvNoneView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
