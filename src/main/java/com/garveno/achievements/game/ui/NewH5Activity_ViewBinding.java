/*
 * Connects NewH5Activity to its layout. It finds the BridgeWebView and the back button, stores
 * them in the activity's fields, and sends debounced back-button clicks to onViewClicked(). unbind
 * clears both fields and the listener, and it throws if called again.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.garveno.achievements.game.R;

public class NewH5Activity_ViewBinding implements Unbinder {
    private NewH5Activity target;

    /**
     * The back button is kept only so unbind can remove its listener.
     */
    private View ivBackView;

    @UiThread
    public NewH5Activity_ViewBinding(NewH5Activity target) {
        // Uses the decor view, so the content view must be set before this runs or the required
        // lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewH5Activity_ViewBinding(final NewH5Activity target, View source) {
        this.target = target;

        View view;
        target.mWebviewShopMain = Utils.findRequiredViewAsType(source, R.id.webview_shop_main, "field 'mWebviewShopMain'", BridgeWebView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is dropped because the activity's handler takes no arguments.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewH5Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebviewShopMain = null;
        target.mIvBack = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
