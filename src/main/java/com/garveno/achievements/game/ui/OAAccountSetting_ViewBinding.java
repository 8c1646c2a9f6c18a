/*
 * Wires OAAccountSetting's annotated fields and click methods to views in a layout and later
 * undoes that wiring. The constructor looks up each required view under source and casts the views
 * that back typed fields. It keeps each clickable view in its own field and attaches a
 * DebouncingOnClickListener that forwards to onViewClicked or back. unbind nulls the target's
 * fields and detaches those listeners, so the activity stops holding views and the views stop
 * calling into the activity.
 */
package com.garveno.achievements.game.ui;

import android.gesture.GestureOverlayView;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;
import com.garveno.achievements.game.widget.skin.MyRoundedImageView;

public class OAAccountSetting_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect that the bindings
   * were already cleared.
   */
  private OAAccountSetting target;

  /**
   * Each of these view fields holds a view that received a click listener, kept only so unbind can
   * remove that listener again.
   */
  private View view2131297036;

  private View view2131297037;

  private View view2131297237;

  private View view2131296548;

  private View view2131297038;

  private View view2131297072;

  private View view2131297073;

  private View view2131296562;

  @UiThread
  public OAAccountSetting_ViewBinding(OAAccountSetting target) {
    // With no explicit source, lookups search the activity window's whole decor view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OAAccountSetting_ViewBinding(final OAAccountSetting target, View source) {
    this.target = target;

    View view;
    // The gesture view only backs a field and gets no listener here.
    target.mGestureView = Utils.findRequiredViewAsType(source, R.id.gesture_view, "field 'mGestureView'", GestureOverlayView.class);
    // The avatar view is both a field and a click source, so it is found as a plain View first and
    // then cast to the field's type.
    view = Utils.findRequiredView(source, R.id.iv_account_setting_header, "field 'mIvAccountSettingHeader' and method 'onViewClicked'");
    target.mIvAccountSettingHeader = Utils.castView(view, R.id.iv_account_setting_header, "field 'mIvAccountSettingHeader'", MyRoundedImageView.class);
    view2131296548 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one has been
    // released on the main thread, so fast double taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    // These text fields have no click handler, so a typed lookup alone is enough.
    target.mTvAccountSettingName = Utils.findRequiredViewAsType(source, R.id.tv_account_setting_name, "field 'mTvAccountSettingName'", TextView.class);
    target.mTvAccountSettingAccount = Utils.findRequiredViewAsType(source, R.id.tv_account_setting_account, "field 'mTvAccountSettingAccount'", TextView.class);
    target.mTvAccountSettingGender = Utils.findRequiredViewAsType(source, R.id.tv_account_setting_gender, "field 'mTvAccountSettingGender'", TextView.class);
    target.mTvAccountSettingDepartment = Utils.findRequiredViewAsType(source, R.id.tv_account_setting_department, "field 'mTvAccountSettingDepartment'", TextView.class);
    target.mTvAccountSettingQQ = Utils.findRequiredViewAsType(source, R.id.tv_account_setting_QQ, "field 'mTvAccountSettingQQ'", TextView.class);
    target.mTvAccountSettingPhone = Utils.findRequiredViewAsType(source, R.id.tv_account_setting_phone, "field 'mTvAccountSettingPhone'", TextView.class);
    // The change-phone row gets a field and the shared click handler.
    view = Utils.findRequiredView(source, R.id.rl_account_setting_change_phone, "field 'mRlAccountSettingChangePhone' and method 'onViewClicked'");
    target.mRlAccountSettingChangePhone = Utils.castView(view, R.id.rl_account_setting_change_phone, "field 'mRlAccountSettingChangePhone'", RelativeLayout.class);
    view2131297036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_setting_change_pwd, "field 'mRlAccountSettingChangePwd' and method 'onViewClicked'");
    target.mRlAccountSettingChangePwd = Utils.castView(view, R.id.rl_account_setting_change_pwd, "field 'mRlAccountSettingChangePwd'", RelativeLayout.class);
    view2131297037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_setting_logout, "field 'mTvAccountSettingLogout' and method 'onViewClicked'");
    target.mTvAccountSettingLogout = Utils.castView(view, R.id.tv_account_setting_logout, "field 'mTvAccountSettingLogout'", TextView.class);
    view2131297237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvAccountSettingFJH = Utils.findRequiredViewAsType(source, R.id.tv_account_setting_FJH, "field 'mTvAccountSettingFJH'", TextView.class);
    target.mLlBoxContainer = Utils.findRequiredViewAsType(source, R.id.ll_box_container, "field 'mLlBoxContainer'", LinearLayout.class);
    target.mTvAccountSettingVersion = Utils.findRequiredViewAsType(source, R.id.tv_account_setting_version, "field 'mTvAccountSettingVersion'", TextView.class);
    // This row, like the privacy and agreement rows, has no field, only a click binding, so no
    // cast is needed and only the listener field keeps it.
    view = Utils.findRequiredView(source, R.id.rl_account_setting_item, "method 'onViewClicked'");
    view2131297038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_privacy, "method 'onViewClicked'");
    view2131297072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_agreement, "method 'onViewClicked'");
    view2131297073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back arrow forwards to back() instead of onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view2131296562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OAAccountSetting target = this.target;
    // A second unbind fails here instead of calling into views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the remaining steps, so any later call hits the check above.
    this.target = null;

    // Nulls every field the constructor assigned, so the activity no longer references the
    // layout's views.
    target.mGestureView = null;
    target.mIvAccountSettingHeader = null;
    target.mTvAccountSettingName = null;
    target.mTvAccountSettingAccount = null;
    target.mTvAccountSettingGender = null;
    target.mTvAccountSettingDepartment = null;
    target.mTvAccountSettingQQ = null;
    target.mTvAccountSettingPhone = null;
    target.mRlAccountSettingChangePhone = null;
    target.mRlAccountSettingChangePwd = null;
    target.mTvAccountSettingLogout = null;
    target.mTvAccountSettingFJH = null;
    target.mLlBoxContainer = null;
    target.mTvAccountSettingVersion = null;

    // Each stored click view loses its listener and is then dropped, which breaks the listener's
    // reference back to the activity.
    view2131297036.setOnClickListener(null);
    view2131297036 = null;
    view2131297037.setOnClickListener(null);
    view2131297037 = null;
    view2131297237.setOnClickListener(null);
    view2131297237 = null;
    view2131296548.setOnClickListener(null);
    view2131296548 = null;
    view2131297038.setOnClickListener(null);
    view2131297038 = null;
    view2131297072.setOnClickListener(null);
    view2131297072 = null;
    view2131297073.setOnClickListener(null);
    view2131297073 = null;
    view2131296562.setOnClickListener(null);
    view2131296562 = null;
  }
}
