/*
 * Binds ConcealActivity's views and click handlers from a root view, and releases them again in
 * unbind. The one-argument constructor uses the window's decor view as that root. Each required
 * lookup throws if its id is absent or the view has the wrong type, and the two click targets
 * reach leftBtn and rightBtn through debouncing listeners. unbind works once: it clears the
 * target's view fields and detaches both listeners, and a second call throws
 * IllegalStateException.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.widget.skin.CommonBgLayout;

public class ConcealActivity_ViewBinding implements Unbinder {
  private ConcealActivity target;

  /**
   * Kept so unbind can remove the listener from the decline view.
   */
  private View view2131296793;

  /**
   * Kept so unbind can remove the listener from the accept view.
   */
  private View view2131296840;

  @UiThread
  public ConcealActivity_ViewBinding(ConcealActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConcealActivity_ViewBinding(final ConcealActivity target, View source) {
    this.target = target;

    View view;
    target.commonBg = Utils.findRequiredViewAsType(source, R.id.common_bg, "field 'commonBg'", CommonBgLayout.class);
    target.llHandlePrivacyPanel = Utils.findRequiredViewAsType(source, R.id.ll_handle_privacy_panel, "field 'llHandlePrivacyPanel'", LinearLayout.class);
    target.mWebviewConcealMain = Utils.findRequiredViewAsType(source, R.id.webview_conceal_main, "field 'mWebviewConcealMain'", BridgeWebView.class);
    view = Utils.findRequiredView(source, R.id.ll_disagree_privacy, "method 'leftBtn'");
    view2131296793 = view;
    // A debouncing listener drops a tap that arrives while an earlier one is still pending, so a
    // quick double tap calls leftBtn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ok_privacy, "method 'rightBtn'");
    view2131296840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightBtn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConcealActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated unbind hits the check above and throws.
    this.target = null;

    target.commonBg = null;
    target.llHandlePrivacyPanel = null;
    target.mWebviewConcealMain = null;

    view2131296793.setOnClickListener(null);
    view2131296793 = null;
    view2131296840.setOnClickListener(null);
    view2131296840 = null;
  }
}
