/*
 * Shows a web page inside a full-screen activity. The URL comes from the launching intent's "url"
 * extra and loads into a BridgeWebView. Its client passes JavaScript-bridge URLs to the bridge and
 * loads every other link in the same view. A loading indicator is shown when the load starts and
 * hidden when progress reaches 100. The back button walks the WebView history before closing the
 * activity, and onDestroy tears the WebView down and drops the reference.
 */
package com.garveno.achievements.game.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.base.BaseActivity;

import utils.WebViewUtils;

//新版H5页面类。
public class NewH5Activity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.webview_shop_main)
    BridgeWebView mWebviewShopMain;

    /**
     * The start address taken from the intent. It is null when the extra is absent and is passed
     * unchanged to loadUrl.
     */
    private String url;


    @Override
    protected void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_web_layout_myh);
        setFullScreen(true);
        Intent intent = getIntent();
        // The cache is cleared on every open, so the page is fetched again rather than served from
        // an earlier visit.
        mWebviewShopMain.clearCache(true);
        url = intent.getStringExtra("url");
        initWebView();
    }

    private void initWebView() {

        WebViewUtils.sampleInitWebView(mWebviewShopMain.getSettings());//调用工具类方法 定制WebView
        // This runs after the shared setup call, so LOAD_DEFAULT replaces any cache mode that the
        // setup chose.
        mWebviewShopMain.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        //背景色
        mWebviewShopMain.setBackgroundColor(Color.TRANSPARENT);

        BridgeWebViewClient webViewClient = new BridgeWebViewClient(mWebviewShopMain) {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // On a main frame load error the view shows an empty page instead of the WebView's
                // default error page.
                if (request.isForMainFrame()) {
                    view.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Bridge URLs are left to BridgeWebViewClient's own handling instead of being
                // loaded as pages.
                if (url.startsWith("yy://") || url.contains("wvjbscheme://__BRIDGE_LOADED__")) {//JS交互用的
                    return super.shouldOverrideUrlLoading(view, url);
                } else {
                    // Every other link loads in this WebView. Returning true marks the navigation
                    // as handled, so it is not passed on to another app.
                    view.loadUrl(url);
                    return true;
                }
            }
        };
        mWebviewShopMain.setWebViewClient(webViewClient);

        mWebviewShopMain.setDefaultHandler(new DefaultHandler());

        mWebviewShopMain.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Only progress 100 hides the indicator. Intermediate values leave it showing
                // until the page finishes.
                if (newProgress == 100) {
                    showLoading(false);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        mWebviewShopMain.loadUrl(url);
        showLoading(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWebviewShopMain != null) {
            // destory
            ((ViewGroup) mWebviewShopMain.getParent()).removeView(mWebviewShopMain);
            mWebviewShopMain.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebviewShopMain.removeAllViews();
            mWebviewShopMain.onPause();
            mWebviewShopMain.destroyDrawingCache();
            mWebviewShopMain.clearCache(true);
            mWebviewShopMain.destroy();
            // Nulling the field makes the null check above skip the teardown on any later call.
            mWebviewShopMain = null;
        }

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // Back steps through the web history first and closes the activity only when there is no
        // earlier page.
        if (!mWebviewShopMain.canGoBack()) {
            finish();
        } else {
            mWebviewShopMain.goBack();
        }
    }
}
