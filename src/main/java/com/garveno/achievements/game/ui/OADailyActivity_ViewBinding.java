/*
 * Binds the daily screen's views into the activity's fields and routes their clicks to its handler
 * methods. The two-argument constructor finds each view under a root view, stores it on the target
 * or locally, and attaches a debounced click listener; the one-argument form uses the activity's
 * window decor view as that root. unbind() reverses the work by nulling the target fields and
 * detaching every listener, and it may run only once per binding.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

public class OADailyActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); null marks the binding as already cleared, which makes a second unbind()
   * throw.
   */
  private OADailyActivity target;

  /**
   * Kept only so unbind() can detach the click listeners, including those on the unread and back
   * views, which have no field on the target.
   */
  private View rbDailySendView;
  private View rbDailyReceiveView;
  private View ivDailyWriteView;
  private View ivDailySeeView;
  private View ivMsgView;
  private View newUnReadView;
  private View backView;

  @UiThread
  public OADailyActivity_ViewBinding(OADailyActivity target) {
    // The decor view is searched for every required id, so the activity's content must already be
    // inflated before this constructor runs, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OADailyActivity_ViewBinding(final OADailyActivity target, View source) {
    this.target = target;

    View view;
    target.mFlDailyContainer = Utils.findRequiredViewAsType(source, R.id.mFlDailyContainer, "field 'mFlDailyContainer'", FrameLayout.class);
    target.mRgDailyGroup = Utils.findRequiredViewAsType(source, R.id.mRgDailyGroup, "field 'mRgDailyGroup'", RadioGroup.class);
    // The description string appears in the exception thrown when the id is missing from the
    // layout, naming both the field and the click method that needed it.
    view = Utils.findRequiredView(source, R.id.mRbDailySend, "field 'mRbDailySend' and method 'onRadioButtonClicked'");
    target.mRbDailySend = Utils.castView(view, R.id.mRbDailySend, "field 'mRbDailySend'", RadioButton.class);
    rbDailySendView = view;
    // Both radio buttons share onRadioButtonClicked, and the clicked view is passed on cast to
    // RadioButton, so the handler can tell which button fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonClicked(Utils.castParam(p0, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.mRbDailyReceive, "field 'mRbDailyReceive' and method 'onRadioButtonClicked'");
    target.mRbDailyReceive = Utils.castView(view, R.id.mRbDailyReceive, "field 'mRbDailyReceive'", RadioButton.class);
    rbDailyReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonClicked(Utils.castParam(p0, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvDailyWrite, "field 'mIvDailyWrite' and method 'onWriteDailyClicked'");
    target.mIvDailyWrite = Utils.castView(view, R.id.mIvDailyWrite, "field 'mIvDailyWrite'", ImageView.class);
    ivDailyWriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWriteDailyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvDailySee, "field 'mIvDailySee' and method 'onSeeDailyClicked'");
    target.mIvDailySee = Utils.castView(view, R.id.mIvDailySee, "field 'mIvDailySee'", ImageView.class);
    ivDailySeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeeDailyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvMsg, "field 'mIvMsg' and method 'onMsgClicked'");
    // mIvMsg is cast to RelativeLayout, so the mIvMsg view in the layout must be one or binding
    // throws.
    target.mIvMsg = Utils.castView(view, R.id.mIvMsg, "field 'mIvMsg'", RelativeLayout.class);
    ivMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMsgClicked();
      }
    });
    target.mTvMsgAllNumRibao = Utils.findRequiredViewAsType(source, R.id.mTvMsgAllNumRibao, "field 'mTvMsgAllNumRibao'", TextView.class);
    // This view is bound only for its click and is never assigned to a field on the target.
    view = Utils.findRequiredView(source, R.id.ll_oa_daily_new_unread, "method 'onNewUnReadClicked'");
    newUnReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewUnReadClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OADailyActivity target = this.target;
    // Reading target into a local first lets the method clear this.target right away and still
    // null every field on the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlDailyContainer = null;
    target.mRgDailyGroup = null;
    target.mRbDailySend = null;
    target.mRbDailyReceive = null;
    target.mIvDailyWrite = null;
    target.mIvDailySee = null;
    target.mIvMsg = null;
    target.mTvMsgAllNumRibao = null;

    // Clearing the listeners drops the anonymous listeners from the views; each of them captures
    // the activity.
    rbDailySendView.setOnClickListener(null);
    rbDailySendView = null;
    rbDailyReceiveView.setOnClickListener(null);
    rbDailyReceiveView = null;
    ivDailyWriteView.setOnClickListener(null);
    ivDailyWriteView = null;
    ivDailySeeView.setOnClickListener(null);
    ivDailySeeView = null;
    ivMsgView.setOnClickListener(null);
    ivMsgView = null;
    newUnReadView.setOnClickListener(null);
    newUnReadView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
