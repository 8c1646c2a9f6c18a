/*
 * Binds the login screen's views to the activity's fields and routes clicks on the login button,
 * the privacy text and the user agreement text to one handler, onViewClicked(View), which tells
 * them apart by the view passed in. The constructor looks up each id under a source view and fails
 * at once if any is absent. unbind() reverses every assignment, detaches the three listeners and
 * may run only once per binding.
 */
package com.garveno.achievements.game.ui;

import com.garveno.achievements.game.R;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OALoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind() sets it to null, which is how a second unbind() is
   * detected.
   */
  private OALoginActivity target;

  /**
   * Kept only so unbind() can detach the listener set on it; the three click views are not fields
   * of the activity.
   */
  private View firstClickView;

  private View secondClickView;

  private View thirdClickView;

  @UiThread
  public OALoginActivity_ViewBinding(OALoginActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's layout
    // are found; the content view must already be set or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OALoginActivity_ViewBinding(final OALoginActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or, for the typed form, the
    // view is another class; the quoted text names the field in that message.
    target.mEtLoginUme = Utils.findRequiredViewAsType(source, R.id.et_login_ume, "field 'mEtLoginUme'", EditText.class);
    target.mEtLoginPwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'mEtLoginPwd'", EditText.class);
    target.mEtLoginCmpCode = Utils.findRequiredViewAsType(source, R.id.et_login_cmp_code, "field 'mEtLoginCmpCode'", EditText.class);
    target.mLlLoginInputAll = Utils.findRequiredViewAsType(source, R.id.ll_login_input_all, "field 'mLlLoginInputAll'", LinearLayout.class);
    // Untyped lookup, so any View subclass fits this field.
    target.mRlAll = Utils.findRequiredView(source, R.id.rl_all, "field 'mRlAll'");
    target.mLlLoginClearInputAccount = Utils.findRequiredViewAsType(source, R.id.ll_login_clear_input_account, "field 'mLlLoginClearInputAccount'", LinearLayout.class);
    target.mIvLoginPwdDisplayToggle = Utils.findRequiredViewAsType(source, R.id.iv_login_pwd_display_toggle, "field 'mIvLoginPwdDisplayToggle'", ImageView.class);
    target.mLlLoginPwdDisplayToggle = Utils.findRequiredViewAsType(source, R.id.ll_login_pwd_display_toggle, "field 'mLlLoginPwdDisplayToggle'", LinearLayout.class);
    target.mLlLoginClearInputPwd = Utils.findRequiredViewAsType(source, R.id.ll_login_clear_input_pwd, "field 'mLlLoginClearInputPwd'", LinearLayout.class);
    target.mIvLoginCmpCodeToggle = Utils.findRequiredViewAsType(source, R.id.iv_login_cmp_code_toggle, "field 'mIvLoginCmpCodeToggle'", ImageView.class);
    target.mLlLoginCmpCodeToggle = Utils.findRequiredViewAsType(source, R.id.ll_login_cmp_code_toggle, "field 'mLlLoginCmpCodeToggle'", LinearLayout.class);
    target.mLlLoginClearInputCmpCode = Utils.findRequiredViewAsType(source, R.id.ll_login_clear_input_cmp_code, "field 'mLlLoginClearInputCmpCode'", LinearLayout.class);
    target.mTvAppVersion = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'mTvAppVersion'", TextView.class);
    firstClickView = Utils.findRequiredView(source, R.id.bt_login, "method 'onViewClicked'");
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // so a quick double tap on login sends one call.
    firstClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    secondClickView = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    secondClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    thirdClickView = Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'onViewClicked'");
    thirdClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OALoginActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtLoginUme = null;
    target.mEtLoginPwd = null;
    target.mEtLoginCmpCode = null;
    target.mLlLoginInputAll = null;
    target.mRlAll = null;
    target.mLlLoginClearInputAccount = null;
    target.mIvLoginPwdDisplayToggle = null;
    target.mLlLoginPwdDisplayToggle = null;
    target.mLlLoginClearInputPwd = null;
    target.mIvLoginCmpCodeToggle = null;
    target.mLlLoginCmpCodeToggle = null;
    target.mLlLoginClearInputCmpCode = null;
    target.mTvAppVersion = null;

    // Removing the listeners lets the views drop the anonymous classes, each of which holds the
    // activity.
    firstClickView.setOnClickListener(null);
    firstClickView = null;
    secondClickView.setOnClickListener(null);
    secondClickView = null;
    thirdClickView.setOnClickListener(null);
    thirdClickView = null;
  }
}
