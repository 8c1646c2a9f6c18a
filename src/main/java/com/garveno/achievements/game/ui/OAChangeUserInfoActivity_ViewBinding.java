/*
 * Connects OAChangeUserInfoActivity to its layout. Four required views are looked up by id into
 * the activity's fields, and the submit view gets a debounced click listener that calls the
 * activity's no-argument onViewClicked. unbind nulls those fields, detaches that one listener, and
 * throws if it is called a second time.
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

import ui.CommonToolbar;

public class OAChangeUserInfoActivity_ViewBinding implements Unbinder {
  private OAChangeUserInfoActivity target;

  /**
   * The submit view, kept only so unbind can remove its listener.
   */
  private View changePhoneSubmitView;

  @UiThread
  public OAChangeUserInfoActivity_ViewBinding(final OAChangeUserInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.mCtAccountSetting = Utils.findRequiredViewAsType(source, R.id.ct_account_setting, "field 'mCtAccountSetting'", CommonToolbar.class);
    target.mEtChangePhonePhone = Utils.findRequiredViewAsType(source, R.id.et_change_phone_phone, "field 'mEtChangePhonePhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_change_phone_submit, "field 'mTvChangePhoneSubmit' and method 'onViewClicked'");
    target.mTvChangePhoneSubmit = Utils.castView(view, R.id.tv_change_phone_submit, "field 'mTvChangePhoneSubmit'", TextView.class);
    changePhoneSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is dropped because the target method takes no arguments; this is the
        // only click source in this binding.
        target.onViewClicked();
      }
    });
    target.mTvAccountSettingType = Utils.findRequiredViewAsType(source, R.id.tv_account_setting_type, "field 'mTvAccountSettingType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OAChangeUserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCtAccountSetting = null;
    target.mEtChangePhonePhone = null;
    target.mTvChangePhoneSubmit = null;
    target.mTvAccountSettingType = null;

    // Removing the listener drops the view's reference to the activity, which the anonymous
    // listener captures.
    changePhoneSubmitView.setOnClickListener(null);
    changePhoneSubmitView = null;
  }
}
