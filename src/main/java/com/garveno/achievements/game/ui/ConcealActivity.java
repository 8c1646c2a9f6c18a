/*
 * Shows an agreement page in a bridge-enabled WebView and records the user's choice about the
 * privacy terms. initContent reads the "data" extra into title before initWebView runs, and
 * initWebView uses that title to choose between loading a remote page and rendering a local string
 * resource. A loading indicator is turned on right after the load starts and turned off by the
 * chrome client once progress reaches 100. The decline and accept handlers write the
 * agreed_privacy preference, and declining also posts a LOGOUT event before the screen closes.
 */
package com.garveno.achievements.game.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.util.StrUtil;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.imtl.EventInterface;
import com.garveno.achievements.game.widget.skin.CommonBgLayout;

import org.greenrobot.eventbus.EventBus;

import utils.PrefUtils;
import utils.WebViewUtils;

public class ConcealActivity extends BaseActivity {

    /**
     * Recognised values of the "data" extra: a title equal to TAG_PRIVACY selects the privacy
     * resource, and any other non-blank title selects the user-agreement resource.
     */
    public static final String TAG_PRIVACY = "隐私政策";
    public static final String TAG_PROTOCOL = "用户协议";

    private String title;

    /**
     * Controls whether the accept/decline panel is visible and whether back navigation counts as
     * declining; it starts false.
     */
    private boolean privacyPanelShown = false;

    //top 标题
    @BindView(R.id.common_bg)
    CommonBgLayout commonBg;
    @BindView(R.id.webview_conceal_main)
    BridgeWebView mWebviewConcealMain;
    @BindView(R.id.ll_handle_privacy_panel)
    LinearLayout llHandlePrivacyPanel;

    private void initWebView() {
        WebViewUtils.sampleInitWebView(mWebviewConcealMain.getSettings());
        // LOAD_DEFAULT uses cached content while it is valid and goes to the network otherwise.
        mWebviewConcealMain.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // Color 0 is fully transparent, so the layout behind the WebView shows through while the
        // page is blank or loading.
        mWebviewConcealMain.setBackgroundColor(0); // 设置背景色

        // 配置web交互
        BridgeWebViewClient client = new BridgeWebViewClient(mWebviewConcealMain) {

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // On a main-frame load error, replaces the page with an empty document so the
                // WebView's own error page is not shown.
                if (request.isForMainFrame()) {
                    view.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("yy://") || url.contains("wvjbscheme://__BRIDGE_LOADED__")) {
                    return super.shouldOverrideUrlLoading(view, url);
                } else {
                    view.loadUrl(url);
                    return true;
                }
            }
        };

        mWebviewConcealMain.setWebViewClient(client);
        // DefaultHandler answers JavaScript bridge calls that name no registered handler.
        mWebviewConcealMain.setDefaultHandler(new DefaultHandler());

        // 配置web显示
        mWebviewConcealMain.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress 100 means the page finished, which hides the indicator turned on at the
                // end of initWebView.
                if (newProgress == 100) {
                    showLoading(false);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String t) {
                super.onReceivedTitle(view, t);
            }
        });
        // 加载远程
        if (StrUtil.isBlank(title)) {
            commonBg.setTitleText("隐私协议");
            mWebviewConcealMain.loadUrl(getString(R.string.agreement_conceal));
        } else {
            commonBg.setTitleText(title);
            //加載本地
            String agreementData = WebViewUtils.getHtmlData(title.equals(TAG_PRIVACY) ? getResources().getString(R.string.privacy) : getResources().getString(R.string.agreeement_user));
            // A null base URL renders the string as standalone HTML with no origin for relative
            // links.
            mWebviewConcealMain.loadDataWithBaseURL(null, agreementData, "text/html", "utf-8", null);
        }
        // Runs after the load has started; onProgressChanged turns the indicator off again.
        showLoading(true);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_conceal);
        setFullScreen(true);

        Intent intent = getIntent();
        if (intent != null) {
            // Must be set before initWebView, which branches on title.
            title = intent.getStringExtra("data");
        }
        initWebView();

        llHandlePrivacyPanel.setVisibility(privacyPanelShown ? View.VISIBLE : View.GONE);
    }

    @Override
    public void finish() {
        super.finish();
        // Every close path ends in finish(), so each one gets this exit animation.
        overridePendingTransition(R.anim.anim_erro, R.anim.anim_close_done);
    }

    @OnClick(R.id.ll_disagree_privacy)
    public void leftBtn() {
        // Declining clears the stored consent and posts LOGOUT so subscribers on the default
        // EventBus can react before this screen closes.
        PrefUtils.putBoolean("agreed_privacy", false);
        EventBus.getDefault().post(new EventInterface(EventInterface.LOGOUT, null));
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back counts as declining only while the panel is shown.
        if (privacyPanelShown) {
            PrefUtils.putBoolean("agreed_privacy", false);
            EventBus.getDefault().post(new EventInterface(EventInterface.LOGOUT, null));
        }
        finish();
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void onDestroy() {
        super.onDestroy();
        if (mWebviewConcealMain != null) {
            ((ViewGroup) mWebviewConcealMain.getParent()).removeView(mWebviewConcealMain);
            mWebviewConcealMain.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebviewConcealMain.removeAllViews();
            mWebviewConcealMain.onPause();
            mWebviewConcealMain.destroyDrawingCache();
            mWebviewConcealMain.clearCache(true);
            mWebviewConcealMain.destroy();
            mWebviewConcealMain = null;
        }
    }

    @OnClick(R.id.ll_ok_privacy)
    public void rightBtn() {
        // Accepting stores consent and closes without posting any event.
        PrefUtils.putBoolean("agreed_privacy", true);
        finish();
    }
}
