/*
 * Attaches the list, the count header and the radio group of OANewRequestFragment from the
 * inflated layout, and clears them in unbind. Each lookup throws at bind time if its id is missing
 * or has the wrong view type.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.garveno.achievements.game.R;

public class OANewRequestFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private OANewRequestFragment target;

  @UiThread
  public OANewRequestFragment_ViewBinding(OANewRequestFragment target, View source) {
    this.target = target;

    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", EasyRecyclerView.class);
    target.mTvReinforcementsMsgNew = Utils.findRequiredViewAsType(source, R.id.tv_reinforcements_msg_new, "field 'mTvReinforcementsMsgNew'", TextView.class);
    target.mRgReinforcementsGroup1 = Utils.findRequiredViewAsType(source, R.id.rg_reinforcements_group1, "field 'mRgReinforcementsGroup1'", RadioGroup.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    OANewRequestFragment target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
    target.mTvReinforcementsMsgNew = null;
    target.mRgReinforcementsGroup1 = null;
  }
}
