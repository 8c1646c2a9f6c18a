/*
 * Butter Knife binding for H5Fragment. It fills the WebView and refresh-container fields from the
 * root view and sends clicks on btn_submit to onViewClicked. On unbind it nulls both fields and
 * removes that listener.
 */
package com.garveno.achievements.game.ui.web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.liaoinstan.springview.widget.SpringView;
import com.garveno.achievements.game.R;

public class H5Fragment_ViewBinding implements Unbinder {
  private H5Fragment target;

  /**
   * Kept so unbind can detach the click listener set here.
   */
  private View submitView;

  @UiThread
  public H5Fragment_ViewBinding(final H5Fragment target, View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", BridgeWebView.class);
    target.mSvRefresh = Utils.findRequiredViewAsType(source, R.id.sv_refresh, "field 'mSvRefresh'", SpringView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    submitView = view;
    // The debouncing listener drops repeated clicks that come in quick succession, so rapid taps
    // call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    H5Fragment target = this.target;
    // A second unbind throws because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mSvRefresh = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
