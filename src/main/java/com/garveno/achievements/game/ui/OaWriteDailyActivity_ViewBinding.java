/*
 * Ties OaWriteDailyActivity's view fields and click handlers to its layout. The constructor looks
 * up each required view under source, casts it, assigns it to the target, and wraps each handler
 * in a DebouncingOnClickListener. unbind reverses this: it clears the fields and removes the
 * listeners.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

import org.apmem.tools.layouts.FlowLayout;

public class OaWriteDailyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private OaWriteDailyActivity target;

  /**
   * Views that carry listeners are kept so that unbind can remove the listeners again.
   */
  private View view2131297596;

  private View view2131297597;

  private View view2131297598;

  private View view2131296562;

  @UiThread
  public OaWriteDailyActivity_ViewBinding(OaWriteDailyActivity target) {
    // Binds against the window's decor view, so every id is searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OaWriteDailyActivity_ViewBinding(final OaWriteDailyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The quoted text names the field or method
    // that needed the view.
    target.mEtWriteDailyInput = Utils.findRequiredViewAsType(source, R.id.et_write_daily_input, "field 'mEtWriteDailyInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_write_daily_add_user, "field 'mTvWriteDailyAddUser' and method 'addUserClicked'");
    target.mTvWriteDailyAddUser = Utils.castView(view, R.id.tv_write_daily_add_user, "field 'mTvWriteDailyAddUser'", ImageView.class);
    view2131297596 = view;
    // The debouncing wrapper drops taps that follow closely on an accepted one, so a quick double
    // tap does not start two submits or two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addUserClicked();
      }
    });
    target.mFlWriteDailyContainer = Utils.findRequiredViewAsType(source, R.id.fl_write_daily_container, "field 'mFlWriteDailyContainer'", FlowLayout.class);
    target.mSvWriteDailyContainer = Utils.findRequiredViewAsType(source, R.id.sv_write_daily_container, "field 'mSvWriteDailyContainer'", ScrollView.class);
    target.mFlWriteDailyUploadContainer = Utils.findRequiredViewAsType(source, R.id.fl_write_daily_upload_container, "field 'mFlWriteDailyUploadContainer'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_write_daily_submit, "field 'mTvWriteDailySubmit' and method 'submitDaily'");
    target.mTvWriteDailySubmit = Utils.castView(view, R.id.tv_write_daily_submit, "field 'mTvWriteDailySubmit'", ImageView.class);
    view2131297597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitDaily();
      }
    });
    target.mRlAll = Utils.findRequiredView(source, R.id.rl_all, "field 'mRlAll'");
    // tv_write_daily_upload and iv_close are bound only for their clicks; no field keeps them.
    view = Utils.findRequiredView(source, R.id.tv_write_daily_upload, "method 'uploadClicked'");
    view2131297598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view2131296562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OaWriteDailyActivity target = this.target;
    // A second call throws instead of failing on the already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtWriteDailyInput = null;
    target.mTvWriteDailyAddUser = null;
    target.mFlWriteDailyContainer = null;
    target.mSvWriteDailyContainer = null;
    target.mFlWriteDailyUploadContainer = null;
    target.mTvWriteDailySubmit = null;
    target.mRlAll = null;

    view2131297596.setOnClickListener(null);
    view2131297596 = null;
    view2131297597.setOnClickListener(null);
    view2131297597 = null;
    view2131297598.setOnClickListener(null);
    view2131297598 = null;
    view2131296562.setOnClickListener(null);
    view2131296562 = null;
  }
}
