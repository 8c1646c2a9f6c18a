/*
 * Binds the weapon post form's views into a WeaponPostActivity and later releases them. The
 * constructor resolves twelve ids under the root view into the activity's fields. The choice box
 * and the post button also get listener objects built from this binding and the activity, and this
 * class keeps references to their views. unbind is called once on the UI thread after
 * construction: it nulls the activity's twelve fields, then removes the two listeners through the
 * kept references.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.percent.PercentRelativeLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

public class WeaponPostActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private WeaponPostActivity target;

  /**
   * Kept apart from the activity's field so the listener can still be removed after that field is
   * nulled.
   */
  private View viewLlWeaponPostChoiceBox;

  private View viewBtWeaponPostPost;

  @UiThread
  public WeaponPostActivity_ViewBinding(final WeaponPostActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the id is missing under source or
    // the view has a different type, so the activity's field types must match the layout.
    target.mIvWeaponPostWeaponIcon = Utils.findRequiredViewAsType(source, R.id.iv_weapon_post_weapon_icon, "field 'mIvWeaponPostWeaponIcon'", ImageView.class);
    target.mTvWeaponPostWeaponName = Utils.findRequiredViewAsType(source, R.id.tv_weapon_post_weapon_name, "field 'mTvWeaponPostWeaponName'", TextView.class);
    target.mTvWeaponPostWeaponNum = Utils.findRequiredViewAsType(source, R.id.tv_weapon_post_weapon_num, "field 'mTvWeaponPostWeaponNum'", TextView.class);
    target.mTvWeaponPostWeaponDes = Utils.findRequiredViewAsType(source, R.id.tv_weapon_post_weapon_des, "field 'mTvWeaponPostWeaponDes'", TextView.class);
    target.mLlWeaponPostWeaponDesAll = Utils.findRequiredViewAsType(source, R.id.ll_weapon_post_weapon_des_all, "field 'mLlWeaponPostWeaponDesAll'", LinearLayout.class);
    target.mTvWeaponPostChoicePeople = Utils.findRequiredViewAsType(source, R.id.tv_weapon_post_choice_people, "field 'mTvWeaponPostChoicePeople'", TextView.class);
    // findRequiredView followed by castView keeps the untyped view for the listener while still
    // checking the type for the field.
    view = Utils.findRequiredView(source, R.id.ll_weapon_post_choice_box, "field 'mLlWeaponPostChoiceBox' and method 'onViewClicked'");
    target.mLlWeaponPostChoiceBox = Utils.castView(view, R.id.ll_weapon_post_choice_box, "field 'mLlWeaponPostChoiceBox'", LinearLayout.class);
    viewLlWeaponPostChoiceBox = view;
    // The listener receives this binding and the activity; the activity's onViewClicked is
    // declared for this id and for the post button's id, and switches on the view id.
    view.setOnClickListener(new WeaponPostChoiceBoxClickListener(this, target));
    target.mEtWeaponPostReason = Utils.findRequiredViewAsType(source, R.id.et_weapon_post_reason, "field 'mEtWeaponPostReason'", EditText.class);
    target.mPrlWeaponPostBoxAll = Utils.findRequiredViewAsType(source, R.id.prl_weapon_post_box_all, "field 'mPrlWeaponPostBoxAll'", PercentRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_weapon_post_post, "field 'mBtWeaponPostPost' and method 'onViewClicked'");
    target.mBtWeaponPostPost = Utils.castView(view, R.id.bt_weapon_post_post, "field 'mBtWeaponPostPost'", Button.class);
    viewBtWeaponPostPost = view;
    view.setOnClickListener(new WeaponPostPostClickListener(this, target));
    target.mLlWeaponPostNumAll = Utils.findRequiredViewAsType(source, R.id.ll_weapon_post_num_all, "field 'mLlWeaponPostNumAll'", LinearLayout.class);
    target.mRlAll = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'mRlAll'", PercentRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeaponPostActivity target = this.target;
    // A repeated call throws rather than touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvWeaponPostWeaponIcon = null;
    target.mTvWeaponPostWeaponName = null;
    target.mTvWeaponPostWeaponNum = null;
    target.mTvWeaponPostWeaponDes = null;
    target.mLlWeaponPostWeaponDesAll = null;
    target.mTvWeaponPostChoicePeople = null;
    target.mLlWeaponPostChoiceBox = null;
    target.mEtWeaponPostReason = null;
    target.mPrlWeaponPostBoxAll = null;
    target.mBtWeaponPostPost = null;
    target.mLlWeaponPostNumAll = null;
    target.mRlAll = null;

    // Listeners are removed after the fields are nulled, through the references kept in this
    // class.
    viewLlWeaponPostChoiceBox.setOnClickListener(null);
    viewLlWeaponPostChoiceBox = null;
    viewBtWeaponPostPost.setOnClickListener(null);
    viewBtWeaponPostPost = null;
  }
}
