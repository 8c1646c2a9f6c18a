/*
 * Binds the six view fields of NewWeaponItemViewHolder and releases them. Every holder constructor
 * binds through ButterKnife, so whichever layout it inflates must have these ids with these view
 * types. unbind nulls the fields and may run only once.
 */
package com.garveno.achievements.game.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

public class NewWeaponItemViewHolder_ViewBinding implements Unbinder {
  private NewWeaponItemViewHolder target;

  @UiThread
  public NewWeaponItemViewHolder_ViewBinding(NewWeaponItemViewHolder target, View source) {
    this.target = target;

    target.mTvWeaponName = Utils.findRequiredViewAsType(source, R.id.tv_weapon_name, "field 'mTvWeaponName'", TextView.class);
    target.mTvWeaponFrom = Utils.findRequiredViewAsType(source, R.id.tv_weapon_from, "field 'mTvWeaponFrom'", TextView.class);
    target.mTvWeaponDate = Utils.findRequiredViewAsType(source, R.id.tv_weapon_date, "field 'mTvWeaponDate'", TextView.class);
    // Checked as ImageView, matching the field's declared type; the holder sets this view's
    // background to an arrow image.
    target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'mTvDetail'", ImageView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewWeaponItemViewHolder target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call is rejected by the check above.
    this.target = null;

    target.mTvWeaponName = null;
    target.mTvWeaponFrom = null;
    target.mTvWeaponDate = null;
    target.mTvDetail = null;
    target.mTvContent = null;
    target.mTvCount = null;
  }
}
