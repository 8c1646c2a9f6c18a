/*
 * Connects the message screen's back button, tab checkbox and root layout to a
 * WestwardJourneyInterfaceMsgActivity, and disconnects them in unbind. The back button and the
 * extra button get click listeners, and the checkbox gets a checked-change listener, each built
 * from this binding and the activity. unbind may run only once; it nulls the three activity fields
 * and removes all three listeners.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

public class WestwardJourneyInterfaceMsgActivity_ViewBinding implements Unbinder {
  private WestwardJourneyInterfaceMsgActivity target;

  /**
   * Kept here so unbind can remove the listeners after the activity's own fields are nulled.
   */
  private View viewIvBack;

  private View viewCbGameMsgTab;

  private View viewIvExtraButton;

  @UiThread
  public WestwardJourneyInterfaceMsgActivity_ViewBinding(final WestwardJourneyInterfaceMsgActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new WestwardJourneyBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cb_game_msg_tab, "field 'mCbGameMsgTab' and method 'onCheckedChanged'");
    target.mCbGameMsgTab = Utils.castView(view, R.id.cb_game_msg_tab, "field 'mCbGameMsgTab'", CheckBox.class);
    viewCbGameMsgTab = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new WestwardJourneyTabCheckedListener(this, target));
    target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRlRoot'", RelativeLayout.class);
    // Bound only to a method: the activity has no field for this view, so only this class holds
    // it.
    view = Utils.findRequiredView(source, R.id.iv_extra_button, "method 'onViewClicked'");
    viewIvExtraButton = view;
    view.setOnClickListener(new WestwardJourneyExtraClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WestwardJourneyInterfaceMsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mCbGameMsgTab = null;
    target.mRlRoot = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    ((CompoundButton) viewCbGameMsgTab).setOnCheckedChangeListener(null);
    viewCbGameMsgTab = null;
    viewIvExtraButton.setOnClickListener(null);
    viewIvExtraButton = null;
  }
}
