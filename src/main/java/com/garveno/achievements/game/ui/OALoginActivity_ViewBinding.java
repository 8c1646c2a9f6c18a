package com.garveno.achievements.game.ui;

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

/**
 * Puts the login screen's views into the activity's fields and sends three clicks to one handler;
 * unbind() undoes all of it.
 */
public class OALoginActivity_ViewBinding implements Unbinder {
  private OALoginActivity target;

  private View firstClickView;

  private View secondClickView;

  private View thirdClickView;

  @UiThread
  public OALoginActivity_ViewBinding(OALoginActivity target) {
    // Looks up views under the window's decor view, so every id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OALoginActivity_ViewBinding(final OALoginActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type, so
    // the layout and the fields must change together.
    target.mEtLoginUme = Utils.findRequiredViewAsType(source, 2131296446, "field 'mEtLoginUme'", EditText.class);
    target.mEtLoginPwd = Utils.findRequiredViewAsType(source, 2131296445, "field 'mEtLoginPwd'", EditText.class);
    target.mEtLoginCmpCode = Utils.findRequiredViewAsType(source, 2131296444, "field 'mEtLoginCmpCode'", EditText.class);
    target.mLlLoginInputAll = Utils.findRequiredViewAsType(source, 2131296801, "field 'mLlLoginInputAll'", LinearLayout.class);
    target.mRlAll = Utils.findRequiredView(source, 2131297040, "field 'mRlAll'");
    target.mLlLoginClearInputAccount = Utils.findRequiredViewAsType(source, 2131296796, "field 'mLlLoginClearInputAccount'", LinearLayout.class);
    target.mIvLoginPwdDisplayToggle = Utils.findRequiredViewAsType(source, 2131296638, "field 'mIvLoginPwdDisplayToggle'", ImageView.class);
    target.mLlLoginPwdDisplayToggle = Utils.findRequiredViewAsType(source, 2131296802, "field 'mLlLoginPwdDisplayToggle'", LinearLayout.class);
    target.mLlLoginClearInputPwd = Utils.findRequiredViewAsType(source, 2131296798, "field 'mLlLoginClearInputPwd'", LinearLayout.class);
    target.mIvLoginCmpCodeToggle = Utils.findRequiredViewAsType(source, 2131296637, "field 'mIvLoginCmpCodeToggle'", ImageView.class);
    target.mLlLoginCmpCodeToggle = Utils.findRequiredViewAsType(source, 2131296800, "field 'mLlLoginCmpCodeToggle'", LinearLayout.class);
    target.mLlLoginClearInputCmpCode = Utils.findRequiredViewAsType(source, 2131296797, "field 'mLlLoginClearInputCmpCode'", LinearLayout.class);
    target.mTvAppVersion = Utils.findRequiredViewAsType(source, 2131297258, "field 'mTvAppVersion'", TextView.class);
    // All three views call the same onViewClicked(View), which has to tell them apart by the view
    // passed in.
    firstClickView = Utils.findRequiredView(source, 2131296332, "method 'onViewClicked'");
    // The debouncing listener suppresses rapid repeat clicks, so one tap never triggers the
    // handler twice.
    firstClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    secondClickView = Utils.findRequiredView(source, 2131297470, "method 'onViewClicked'");
    secondClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    thirdClickView = Utils.findRequiredView(source, 2131297475, "method 'onViewClicked'");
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
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference to the activity before clearing the fields.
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

    // The anonymous listeners hold the activity, so they are removed from the views before the
    // views are released.
    firstClickView.setOnClickListener(null);
    firstClickView = null;
    secondClickView.setOnClickListener(null);
    secondClickView = null;
    thirdClickView.setOnClickListener(null);
    thirdClickView = null;
  }
}
