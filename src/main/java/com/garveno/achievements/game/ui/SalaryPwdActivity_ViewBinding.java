/*
 * Wires the password screen's views into the activity's fields and routes its clicks. The
 * one-argument constructor uses the window's decor view as the search root. The two-argument
 * constructor finds each required view by id, casts it, and attaches debouncing listeners that
 * call enterPwd and back. unbind clears those fields and listeners once, and a second call throws
 * because target is already null.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;
import com.garveno.achievements.game.widget.skin.CommonBgLayout;

public class SalaryPwdActivity_ViewBinding implements Unbinder {
  private SalaryPwdActivity target;

  /**
   * Kept so unbind can detach the enter button's listener, even though the same view is also
   * stored in tvEnterBtn.
   */
  private View viewEnterBtn;

  /**
   * The back icon has no field on the activity, so this reference is the only way unbind can
   * remove its listener.
   */
  private View viewBack;

  @UiThread
  public SalaryPwdActivity_ViewBinding(SalaryPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalaryPwdActivity_ViewBinding(final SalaryPwdActivity target, View source) {
    this.target = target;

    View view;
    target.mCommonBg = Utils.findRequiredViewAsType(source, R.id.common_bg_layout, "field 'mCommonBg'", CommonBgLayout.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_enter_btn, "field 'tvEnterBtn' and method 'enterPwd'");
    target.tvEnterBtn = Utils.castView(view, R.id.tv_enter_btn, "field 'tvEnterBtn'", TextView.class);
    viewEnterBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.enterPwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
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
    // Copying target into a local before nulling the field lets the rest of the method clear the
    // views, while any later call sees null and throws.
    SalaryPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonBg = null;
    target.tvTag = null;
    target.etPwd = null;
    target.tvEnterBtn = null;

    viewEnterBtn.setOnClickListener(null);
    viewEnterBtn = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
