/*
 * Connects MyEquipmentActivity to its layout. The constructor looks up eight required views by id
 * and stores them in the activity's fields. It gives the six counter text views debounced click
 * listeners that forward to onViewClicked(View). unbind clears those fields and detaches the
 * listeners, and it can run only once per binding.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

public class MyEquipmentActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeat call is detected.
   */
  private MyEquipmentActivity target;

  /**
   * The six View fields keep the counters that received listeners, so unbind can remove each
   * listener without looking the views up again.
   */
  private View rakeAllNumView;

  private View shovelAllNumView;

  private View hammerAllNumView;

  private View stickAllNumView;

  private View cassockAllNumView;

  private View bookAllNumView;

  @UiThread
  public MyEquipmentActivity_ViewBinding(final MyEquipmentActivity target, View source) {
    this.target = target;

    View view;
    // A counter is fetched untyped once, cast into the activity's TextView field, and remembered.
    // The field, the listener and the unbind reference all point at one object.
    view = Utils.findRequiredView(source, R.id.tv_equipment_rake_all_num, "field 'mTvEquipmentRakeAllNum' and method 'onViewClicked'");
    target.mTvEquipmentRakeAllNum = Utils.castView(view, R.id.tv_equipment_rake_all_num, "field 'mTvEquipmentRakeAllNum'", TextView.class);
    rakeAllNumView = view;
    // The debounced listener drops a tap delivered before the previous debounced tap's posted
    // reset has run, limiting repeated launches of EquipmentActivity from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_equipment_shovel_all_num, "field 'mTvEquipmentShovelAllNum' and method 'onViewClicked'");
    target.mTvEquipmentShovelAllNum = Utils.castView(view, R.id.tv_equipment_shovel_all_num, "field 'mTvEquipmentShovelAllNum'", TextView.class);
    shovelAllNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_equipment_hammer_all_num, "field 'mTvEquipmentHammerAllNum' and method 'onViewClicked'");
    target.mTvEquipmentHammerAllNum = Utils.castView(view, R.id.tv_equipment_hammer_all_num, "field 'mTvEquipmentHammerAllNum'", TextView.class);
    hammerAllNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The portrait and the height layout are fields only, with no listener, so the binding keeps
    // no reference to them of its own.
    target.mIvEquipmentIcon = Utils.findRequiredViewAsType(source, R.id.iv_equipment_icon, "field 'mIvEquipmentIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_equipment_stick_all_num, "field 'mTvEquipmentStickAllNum' and method 'onViewClicked'");
    target.mTvEquipmentStickAllNum = Utils.castView(view, R.id.tv_equipment_stick_all_num, "field 'mTvEquipmentStickAllNum'", TextView.class);
    stickAllNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_equipment_cassock_all_num, "field 'mTvEquipmentCassockAllNum' and method 'onViewClicked'");
    target.mTvEquipmentCassockAllNum = Utils.castView(view, R.id.tv_equipment_cassock_all_num, "field 'mTvEquipmentCassockAllNum'", TextView.class);
    cassockAllNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_equipment_book_all_num, "field 'mTvEquipmentBookAllNum' and method 'onViewClicked'");
    target.mTvEquipmentBookAllNum = Utils.castView(view, R.id.tv_equipment_book_all_num, "field 'mTvEquipmentBookAllNum'", TextView.class);
    bookAllNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mLlEquipmentHeight = Utils.findRequiredViewAsType(source, R.id.ll_equipment_height, "field 'mLlEquipmentHeight'", LinearLayout.class);
  }

  /**
   * Nulls the activity's fields before removing listeners. Both steps are needed, since the
   * anonymous listeners capture the activity and would keep it reachable from the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyEquipmentActivity target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvEquipmentRakeAllNum = null;
    target.mTvEquipmentShovelAllNum = null;
    target.mTvEquipmentHammerAllNum = null;
    target.mIvEquipmentIcon = null;
    target.mTvEquipmentStickAllNum = null;
    target.mTvEquipmentCassockAllNum = null;
    target.mTvEquipmentBookAllNum = null;
    target.mLlEquipmentHeight = null;

    rakeAllNumView.setOnClickListener(null);
    rakeAllNumView = null;
    shovelAllNumView.setOnClickListener(null);
    shovelAllNumView = null;
    hammerAllNumView.setOnClickListener(null);
    hammerAllNumView = null;
    stickAllNumView.setOnClickListener(null);
    stickAllNumView = null;
    cassockAllNumView.setOnClickListener(null);
    cassockAllNumView = null;
    bookAllNumView.setOnClickListener(null);
    bookAllNumView = null;
  }
}
