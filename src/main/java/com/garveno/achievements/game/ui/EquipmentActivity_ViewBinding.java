/*
 * Looks up the views of EquipmentActivity in its window's decor view, assigns them to the
 * activity's fields, and clears those fields again on unbind. Each lookup throws if the id is
 * missing or the view has the wrong type, so the layout must contain all five views.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.garveno.achievements.game.R;

public class EquipmentActivity_ViewBinding implements Unbinder {
  private EquipmentActivity target;

  @UiThread
  public EquipmentActivity_ViewBinding(EquipmentActivity target) {
    // Uses the activity's whole decor view as the root of the search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquipmentActivity_ViewBinding(EquipmentActivity target, View source) {
    this.target = target;

    target.mErEquipmentMonthAddList = Utils.findRequiredViewAsType(source, R.id.er_equipment_month_add_list, "field 'mErEquipmentMonthAddList'", EasyRecyclerView.class);
    target.mIvTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'mIvTitle'", ImageView.class);
    target.mLlTitlePersor = Utils.findRequiredViewAsType(source, R.id.ll_title_persor, "field 'mLlTitlePersor'", LinearLayout.class);
    target.mTvAward = Utils.findRequiredViewAsType(source, R.id.tv_award, "field 'mTvAward'", TextView.class);
    target.mTvProp = Utils.findRequiredViewAsType(source, R.id.tv_prop, "field 'mTvProp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mErEquipmentMonthAddList = null;
    target.mIvTitle = null;
    target.mLlTitlePersor = null;
    target.mTvAward = null;
    target.mTvProp = null;
  }
}
