/*
 * Fills WeaponPostedItemViewHolder's three TextView fields from the inflated row and clears them
 * again on unbind. Construction must come before unbind, and unbind works only once per binding.
 */
package com.garveno.achievements.game.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

public class WeaponPostedItemViewHolder_ViewBinding implements Unbinder {
  private WeaponPostedItemViewHolder target;

  @UiThread
  public WeaponPostedItemViewHolder_ViewBinding(WeaponPostedItemViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at construction if the ID is missing from the view tree or is not a
    // TextView, so a layout edit shows up at bind time rather than as a later null.
    target.mTvWeaponName = Utils.findRequiredViewAsType(source, R.id.tv_weapon_name, "field 'mTvWeaponName'", TextView.class);
    target.mTvWeaponFrom = Utils.findRequiredViewAsType(source, R.id.tv_weapon_from, "field 'mTvWeaponFrom'", TextView.class);
    target.mTvWeaponDate = Utils.findRequiredViewAsType(source, R.id.tv_weapon_date, "field 'mTvWeaponDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeaponPostedItemViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvWeaponName = null;
    target.mTvWeaponFrom = null;
    target.mTvWeaponDate = null;
  }
}
