/*
 * Web page screen built on a JS-bridge WebView inside a pull-to-refresh container. initView
 * configures the WebView and its bridge handlers, reads the URL and flags from the host activity's
 * intent, styles the toolbar and loads the page; a refresh repeats that load. When page progress
 * reaches 100 the loading view is hidden and any refresh ends, and the share handler refuses to
 * act while that loading view is showing. backPage lets the host send back presses into the page
 * history.
 */
package com.garveno.achievements.game.ui.web;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.orhanobut.logger.Logger;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.base.BaseLazyFragment;
import com.garveno.achievements.game.model.ShareContentBean;
import com.garveno.achievements.game.ui.dialog.CustomShareDialogActivity;

import java.util.HashMap;
import java.util.Map;

import utils.FileUtils;
import utils.WebViewUtils;

public class H5Fragment extends BaseLazyFragment implements SpringView.OnFreshListener {


    public static final String URL = "url";

    public static final String IS_FULL_SCREEN = "isFullScreen";
    public static final String WEB_GO_BACK = "webGoBack";
    /**
     * Query fragments built from the same keys this fragment reads as intent extras, for example
     * "&webGoBack=true".
     */
    public static final String ROUTE_WEB_CAN_GO_BACK = "&" + WEB_GO_BACK + "=true";
    public static final String NEED_DOWN_PULL_REFRESH = "needDownPullRefresh";
    public static final String ROUTE_NOT_NEED_PULL_DOWN_REFRESH = "&" + NEED_DOWN_PULL_REFRESH + "=false";
    public static final String ROUTE_NEED_PULL_DOWN_REFRESH = "&" + NEED_DOWN_PULL_REFRESH + "=true";
    /************************** JS字段 **************************/
    public static final String JS_LOGIN = "login";
    public static final String JS_TOKEN = "token";
    public static final String JS_RESET = "reset";
    /**
     * shareInfo and back are the only handler names this class registers with the bridge.
     */
    public static final String JS_SHARE_INFO = "shareInfo";
    public static final String JS_BACK = "back";
    public static final String JS_SERVICE = "service";
    public static final String JS_CALL = "call";
    public static final String JS_VERSION_INFO = "versionInfo";
    @BindView(R.id.web_view)
    BridgeWebView mWebView;
    @BindView(R.id.sv_refresh)
    SpringView mSvRefresh;
    private boolean fullScreen2;
    private boolean webGoBack;
    private String url;
    private String htmlContent;
    private boolean needPullRefresh;

    public H5Fragment() {

    }

    /**
     * For inline HTML: when htmlContent is non-empty, initData renders it instead of loading url.
     */
    public H5Fragment(String htmlContent) {
        this.htmlContent = htmlContent;
    }

    /**
     * Reads the display flags and the address from the host activity's intent extras; with a null
     * bundle every flag keeps its field default of false and url stays null.
     */
    private void adjustStatusBar() {
        Bundle bundle = activity.getIntent().getExtras();
        if (bundle != null) {
            //是否为全屏
            String fullScreenParam = bundle.getString(IS_FULL_SCREEN);
            // Full screen only when the extra parses as true, e.g. "true" or "TRUE"; an absent
            // extra or "yes" gives false.
            fullScreen2 = !TextUtils.isEmpty(fullScreenParam) && Boolean.parseBoolean(fullScreenParam);
            //是否能够返回
            String webGoBackParam = bundle.getString(WEB_GO_BACK);
            // Opposite default: a missing extra enables in-page back navigation, and only a
            // present value other than true disables it.
            webGoBack = TextUtils.isEmpty(webGoBackParam) || Boolean.parseBoolean(webGoBackParam);
            url = bundle.getString(URL);
            if (TextUtils.isEmpty(url)) {
                Logger.e("没有传入要加载的地址,请检查代码~");
                url = "";
            }

            // The address actually loaded is the URL extra passed through WebViewUtils.deUrl,
            // replacing the value set just above.
            url = WebViewUtils.deUrl(activity.getIntent().getExtras().getString(URL));
            Logger.d("需要加载的页面地址:" + url);

            String needDownPullRefreshParam = bundle.getString(NEED_DOWN_PULL_REFRESH);
            // Pull-to-refresh is likewise on unless the extra says otherwise; H5Activity passes
            // "false".
            needPullRefresh = TextUtils.isEmpty(needDownPullRefreshParam) || Boolean.parseBoolean(needDownPullRefreshParam);
        }
    }


    /**
     * Despite its name, it configures the WebView: settings, transparent background, two bridge
     * handlers, link routing, error handling, audio playback after load, and progress and title
     * callbacks, then clears the cache.
     */
    private void createCoordinatorLayout() {
        WebViewUtils.sampleInitWebView(mWebView.getSettings());
        mWebView.setBackgroundColor(0);

        mWebView.registerHandler(JS_SHARE_INFO, (data, function) -> {
            // Sharing is refused until progress reaches 100, which is what hides the loading view.
            if (mWebView == null || isLoadingVisible()) {
                Toast.makeText(activity, "页面加载中,请稍候~", Toast.LENGTH_SHORT).show();
            } else {
                // The WebView is rendered to a bitmap and saved to the gallery, and the saved file
                // path goes to the share dialog.
                Bitmap bitmap = WebViewUtils.captureWebViewKitKat(mWebView);
                String filePath = FileUtils.saveImageToGallery(activity, bitmap);
                activity.startActivity(new Intent(activity, CustomShareDialogActivity.class).putExtra("shareData", new ShareContentBean(filePath)));
            }
            //默认通知header不显示
            Map<String, Object> map = new HashMap<>(1);
            // The page gets the same reply {"isShow":false} whether or not sharing started.
            map.put("isShow", false);
            function.onCallBack(JSON.toJSONString(map));
        });
        mWebView.registerHandler(JS_BACK, (data, function) -> finish());

        BridgeWebViewClient webViewClient = new BridgeWebViewClient(mWebView) {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("yy://")) {//拦截htm中的资源加载
                    return super.shouldOverrideUrlLoading(view, url);
                } else {
                    if (url.contains("wvjbscheme://__BRIDGE_LOADED__")) {
                        return super.shouldOverrideUrlLoading(view, url);
                    } else {
                        view.loadUrl(url);
                    }
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // On a main-frame load error the page is replaced with an empty HTML document.
                if (request.isForMainFrame()) {
                    view.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // After each page load, a script calls play() on every audio element in the page.
                view.loadUrl("javascript:(function() { var videos = document.getElementsByTagName('audio'); for(var i=0;i<videos.length;i++){videos[i].play();}})()");
            }


        };

        mWebView.setWebViewClient(webViewClient);
        mWebView.setDefaultHandler(new DefaultHandler());

        //Set the WebView's title
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                Logger.d("加载进度:" + newProgress);
                // Only the final progress event ends the loading state and any running
                // pull-to-refresh; the null check covers a refresh view that has been unbound.
                if (newProgress == 100) {
                    showLoading(false);
                    if (mSvRefresh != null) {
                        mSvRefresh.onFinishFreshAndLoad();
                    }
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                Logger.d("设置标题栏>" + title);
                getToolbar().setCenterText(title);
            }
        };

        mWebView.setWebChromeClient(webChromeClient);
        mWebView.clearCache(true);
    }

    @Override
    protected void initView() {
        // Lets captureWebViewKitKat draw the whole document, not just the visible part; it must
        // run before any WebView is created, hence before setContentView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw();
        }
        setContentView(R.layout.activity_h5);
        showLoading(true, false);
        // The flags are read after the WebView is configured but before they are tested below and
        // before initData loads url.
        createCoordinatorLayout();
        adjustStatusBar();
        if (fullScreen2) {
            setFullScreen(true);
        } else {
            setToolbarTitle("");
            // Non-full-screen pages get an empty title, later replaced by onReceivedTitle, and a
            // dark grey toolbar.
            getToolbar().setBackgroundColor(Color.parseColor("#333333"));
        }

        // Only here is this fragment set as the refresh listener, so onRefresh runs only when the
        // flag is on.
        if (needPullRefresh) {
            mSvRefresh.setHeader(new DefaultHeader(getContext()));
            mSvRefresh.setListener(this);
        }

        initData(false);

    }

    @Override
    public void onRefresh() {
        initData(false);
    }

    @Override
    public void onLoadMore() {

    }

    /**
     * With webGoBack off, back always closes the host; otherwise it steps back in the page history
     * and closes only when there is none.
     */
    public void backPage() {
        if (!webGoBack) {
            activity.finish();
        } else {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                activity.finish();
            }
        }
    }

    @Override
    public void initData(boolean isLazyLoad) {
        Logger.d("下拉刷新:url>" + url);
        // Inline HTML wins: url loads only when htmlContent is empty and url is not.
        if (TextUtils.isEmpty(htmlContent) && !TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);

        } else {
            mWebView.loadData(WebViewUtils.getHtmlDataNoBorder(htmlContent), "text/html; charset=UTF-8", "utf-8");
        }

    }

    @Override
    public void onDestroy() {
        // The WebView is detached from its parent, paused and destroyed before the base class
        // teardown, and the field is nulled so later callbacks see null.
        if (mWebView != null) {
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.removeAllViews();
            mWebView.onPause();
            mWebView.destroyDrawingCache();
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
    }
}
