/*
 * Shows the exchange shop page in a bridge-enabled WebView inside a full-screen activity.
 * initContent sets the layout, then initWebView configures the settings and registers the "back"
 * and "peachlist" script handlers. It also installs clients that handle redirects, load errors,
 * the loading indicator and the title bar background, then loads a URL built from a string
 * resource. The back icon walks the web history first and finishes the activity only when none is
 * left, and onDestroy detaches and tears down the WebView.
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
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.imtl.EventInterface;
import com.garveno.achievements.game.utils.UserInfoUtils;
import com.garveno.achievements.game.widget.skin.CommonBgLayout;

import org.greenrobot.eventbus.EventBus;

import utils.WebViewUtils;

public class ShopActivity extends BaseActivity {

    @BindView(R.id.common_bg)
    CommonBgLayout mCommonBgLayout;
    @BindView(R.id.iv_msg)
    ImageView mIvMsg;
    @BindView(R.id.webview_shop_main)
    BridgeWebView mWebviewShopMain;
    private void initWebView(){

        WebViewUtils.sampleInitWebView(mWebviewShopMain.getSettings());
        mWebviewShopMain.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        // Colour 0 is fully transparent, so the layout behind the page shows through.
        mWebviewShopMain.setBackgroundColor(0);
        // Called from page script: steps the WebView back one entry and posts a PEACH_SUCCESS
        // event on the default EventBus so subscribers elsewhere can react; the data and the
        // callback are ignored.
        mWebviewShopMain.registerHandler("back", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                mWebviewShopMain.goBack();
                EventBus.getDefault().post(new EventInterface(EventInterface.PEACH_SUCCESS,null));
            }
        });

        // Lets page script open PeachActivity natively; the payload is ignored and no reply is
        // sent back.
        mWebviewShopMain.registerHandler("peachlist", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {

                Intent intent1 = new Intent(ShopActivity.this,PeachActivity.class);
                startActivity(intent1);

            }
        });

        BridgeWebViewClient mBridgeWebViewClient = new BridgeWebViewClient(mWebviewShopMain){
            //设置重定向效果
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only a main-frame failure replaces the content with an empty page; failed
                // subresources such as images leave the page as it is.
                if (request.isForMainFrame()) {
                    view.loadDataWithBaseURL(null,"","text/html","utf-8",null);
                }
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if(url.startsWith("yy://")|| url.contains("wvjbscheme://__BRIDGE_LOADED__")){
                    return super.shouldOverrideUrlLoading(view,url);
                }else {
                    view.loadUrl(url);
                    return true;
                }
            }
        };
        mWebviewShopMain.setWebViewClient(mBridgeWebViewClient);
        mWebviewShopMain.setDefaultHandler(new DefaultHandler());

        mWebviewShopMain.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The loading indicator shown after loadUrl is hidden only once progress reaches
                // 100, not on intermediate values.
                if(newProgress == 100){
                    showLoading(false);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The title bar gets the clicked background only when the page title equals this
                // exact string; any other title, including an empty one, gets the unclicked
                // background.
                if("兑换".equals(title)){
                    mCommonBgLayout.setTitleBackgroundResource(R.mipmap.bg1_click);
                }else {
                    mCommonBgLayout.setTitleBackgroundResource(R.mipmap.bg1_unclick);
                }
            }
        });

        String apiSkin = UserInfoUtils.getAppApiSkin();
        String company = UserInfoUtils.getAppUserInputCompany();
        // The exchange_short format string receives three values in this order: the skin value,
        // the current user id, and the company the user entered.
        String url = String.format(mContext.getString(R.string.exchange_short),apiSkin,getApp().getCurrentUserId(),company);
        mWebviewShopMain.loadUrl(url);

        // Shown after the load starts; the chrome client hides it when progress reaches 100.
        showLoading(true);
    }
    @Override
    protected void initContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_shop);
        setFullScreen(true);
        initWebView();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.fade_in,R.anim.hold);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mWebviewShopMain != null){
            ((ViewGroup)mWebviewShopMain.getParent()).removeView(mWebviewShopMain);
            // The view has already been removed from its parent; it is cleared and destroyed here,
            // then set to null so the null check skips this block on any later call.
            mWebviewShopMain.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebviewShopMain.removeAllViews();
            mWebviewShopMain.onPause();
            mWebviewShopMain.destroyDrawingCache();
            mWebviewShopMain.clearCache(true);
            mWebviewShopMain.destroy();
            mWebviewShopMain = null;
        }
    }

    @OnClick({R.id.iv_back,R.id.iv_msg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back moves through the page history first, and finishes the activity only when
                // there is no previous page.
                if(!mWebviewShopMain.canGoBack()){
                    finish();
                }else {
                    mWebviewShopMain.goBack();
                }
                break;
            case R.id.iv_msg:
                Intent intent = new Intent(mContext, ExchangeRecordActivity.class);
                mContext.startActivity(intent);
                break;
        }
    }


}
