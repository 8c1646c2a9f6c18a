/*
 * Looks up the fragment's six annotated views by id in the given root view and assigns them to its
 * fields. unbind nulls those fields again and may run only once per binding.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.garveno.achievements.game.R;

public class OAHasBeenCastFragment_ViewBinding implements Unbinder {
  private OAHasBeenCastFragment target;

  @UiThread
  public OAHasBeenCastFragment_ViewBinding(OAHasBeenCastFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // appears in that error.
    target.mTarms = Utils.findRequiredViewAsType(source, R.id.tv_actionbar_center, "field 'mTarms'", TextView.class);
    target.mXyLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_xy, "field 'mXyLinearLayout'", LinearLayout.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.oa_j_main_has_been_cast_list, "field 'mList'", EasyRecyclerView.class);
    target.mTvWeaponPostedRakeNum = Utils.findRequiredViewAsType(source, R.id.tv_weapon_posted_rake_num, "field 'mTvWeaponPostedRakeNum'", TextView.class);
    target.mTvWeaponPostedShovelNum = Utils.findRequiredViewAsType(source, R.id.tv_weapon_posted_shovel_num, "field 'mTvWeaponPostedShovelNum'", TextView.class);
    target.mTvWeaponPostedHammerNum = Utils.findRequiredViewAsType(source, R.id.tv_weapon_posted_hammer_num, "field 'mTvWeaponPostedHammerNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OAHasBeenCastFragment target = this.target;
    // The target is nulled on the first unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTarms = null;
    target.mXyLinearLayout = null;
    target.mList = null;
    target.mTvWeaponPostedRakeNum = null;
    target.mTvWeaponPostedShovelNum = null;
    target.mTvWeaponPostedHammerNum = null;
  }
}
