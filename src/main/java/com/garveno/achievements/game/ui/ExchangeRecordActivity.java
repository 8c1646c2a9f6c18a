/*
 * Shows the exchange-record web page in a bridge-enabled WebView, with caching off and a
 * transparent background. initView sets the layout and calls initWebView, which installs the page
 * and progress clients, builds the URL and shows the loading indicator; the progress client hides
 * the indicator once loading reaches 100. onDestroy blanks and destroys the WebView and drops the
 * reference.
 */
package com.garveno.achievements.game.ui;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.utils.UserInfoUtils;

import utils.WebViewUtils;

/**
 * 兑奖记录
 */
public class ExchangeRecordActivity extends BaseActivity {


    @BindView(R.id.webview_exchange_record_shop)
    BridgeWebView mWebviewExchangeRecordShop;

    private void initWebView() {

        // Common settings are applied first; the cache mode set next overrides whatever cache mode
        // they chose, so each visit fetches fresh content.
        WebViewUtils.sampleInitWebView(mWebviewExchangeRecordShop.getSettings());
        mWebviewExchangeRecordShop.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebviewExchangeRecordShop.setBackgroundColor(0); // 设置背景色


        BridgeWebViewClient webViewClient = new BridgeWebViewClient(mWebviewExchangeRecordShop) {

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // On a main-frame load error the page is replaced by an empty document, so the
                // WebView's own error page is not shown.
                if (request.isForMainFrame()) {
                    view.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Bridge-protocol URLs go to BridgeWebViewClient to be handled as bridge messages;
                // every other URL is loaded in this same WebView and reported as handled.
                if (url.startsWith("yy://") || url.contains("wvjbscheme://__BRIDGE_LOADED__")) {
                    return super.shouldOverrideUrlLoading(view, url);
                } else {
                    view.loadUrl(url);
                    return true;
                }
            }
        };
        mWebviewExchangeRecordShop.setWebChromeClient(new WebChromeClient() {
            /**
             * 加载进度变化
             */
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                // Only the final progress step hides the indicator shown at the end of
                // initWebView.
                if (newProgress == 100) {
                    showLoading(false);
                }
            }
        });

        mWebviewExchangeRecordShop.setWebViewClient(webViewClient);

        final String skinCode = UserInfoUtils.getAppApiSkin();
        final String userInputCompany = UserInfoUtils.getAppUserInputCompany();
        // The URL template takes three arguments in this order: skin code, current user id, and
        // the company the user typed in.
        mWebviewExchangeRecordShop.loadUrl(String.format(mActivity.getString(R.string.url_history_exchange_record), skinCode, getApp().getCurrentUserId(), userInputCompany));
        showLoading(true);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_exchange_record);
        initWindow(true);

        initWebView();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is nulled at the end, so a repeat call skips the teardown.
        if (mWebviewExchangeRecordShop != null) {

            // Loading an empty document first stops the current page; the view is then paused, its
            // cache is cleared and it is destroyed.
            mWebviewExchangeRecordShop.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebviewExchangeRecordShop.removeAllViews();
            mWebviewExchangeRecordShop.onPause();
            mWebviewExchangeRecordShop.destroyDrawingCache();
            mWebviewExchangeRecordShop.clearCache(true);
            mWebviewExchangeRecordShop.destroy();
            mWebviewExchangeRecordShop = null;
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
