/*
 * Binds a password-change activity's two EditTexts, a CheckBox and a confirm TextView. The
 * CheckBox's check changes go to onCheckedChanged. Clicks on the confirm and back views go to
 * onViewClicked and back, and neither handler receives the view. The one-argument constructor
 * binds against the window's decor view, while unbind nulls the fields, detaches each listener and
 * throws if called twice.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

public class OAChangePwdActivity_ViewBinding implements Unbinder {
  private OAChangePwdActivity target;

  /**
   * Declared as View but holds the CheckBox; unbind casts it back to CompoundButton to clear the
   * check listener.
   */
  private View viewCbChangePwdItemCheck;

  private View viewTvChangePwdConfirm;

  private View viewBack;

  @UiThread
  public OAChangePwdActivity_ViewBinding(OAChangePwdActivity target) {
    // The decor view is the lookup root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OAChangePwdActivity_ViewBinding(final OAChangePwdActivity target, View source) {
    this.target = target;

    View view;
    target.mEtChangePwdOldPwd = Utils.findRequiredViewAsType(source, R.id.et_change_pwd_old_pwd, "field 'mEtChangePwdOldPwd'", EditText.class);
    target.mEtChangePwdNewPwd = Utils.findRequiredViewAsType(source, R.id.et_change_pwd_new_pwd, "field 'mEtChangePwdNewPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cb_change_pwd_item_check, "field 'mCbChangePwdItemCheck' and method 'onCheckedChanged'");
    target.mCbChangePwdItemCheck = Utils.castView(view, R.id.cb_change_pwd_item_check, "field 'mCbChangePwdItemCheck'", CheckBox.class);
    viewCbChangePwdItemCheck = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      // Check changes use a plain listener rather than a debouncing one, so every toggle reaches
      // the target together with its new state.
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_pwd_confirm, "field 'mTvChangePwdConfirm' and method 'onViewClicked'");
    target.mTvChangePwdConfirm = Utils.castView(view, R.id.tv_change_pwd_confirm, "field 'mTvChangePwdConfirm'", TextView.class);
    viewTvChangePwdConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The confirm handler takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    // back has no field on the target; only its click is bound.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OAChangePwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtChangePwdOldPwd = null;
    target.mEtChangePwdNewPwd = null;
    target.mCbChangePwdItemCheck = null;
    target.mTvChangePwdConfirm = null;

    ((CompoundButton) viewCbChangePwdItemCheck).setOnCheckedChangeListener(null);
    // The cast above must match the listener type set in the constructor, so a check-change
    // listener is cleared here rather than a click listener.
    viewCbChangePwdItemCheck = null;
    viewTvChangePwdConfirm.setOnClickListener(null);
    viewTvChangePwdConfirm = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
