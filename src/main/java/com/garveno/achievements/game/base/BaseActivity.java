package com.garveno.achievements.game.base;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.ApiResponseObjectSubscriber;
import com.garveno.achievements.game.api.ApiService;
import com.garveno.achievements.game.api.ApiServiceHelper;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.api.BaseBean;
import com.garveno.achievements.game.delegate.SlideBackDelegate;

import io.reactivex.Observable;

import ui.CommonToolbar;
import ui.DeepBaseSampleActivity;

/**
 * 所有页面的基类. Subclasses build their page in one of the init hooks below (each runs from
 * initData, so after the root, toolbar and loading views exist) and bind their views through
 * setContentView.
 */
public abstract class BaseActivity extends DeepBaseSampleActivity {

    /** The page itself, under the names its subclasses use. */
    public BaseActivity mContext = this, context = this, mActivity = this;
    /**
     * Fetched once per activity instance, when the activity is constructed.
     */
    public ApiService mApiService = ApiServiceHelper.getInstance().getApiServer(), apiService = mApiService, api = mApiService;
    /** true while a request started through ApiUtils is running. */
    protected boolean isRequesting;
    protected boolean mSkipLoading;
    /** 是否支持侧滑返回 */
    private boolean slideBackEnabled = true;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Each subclass overrides one of these hooks; the others are empty.
        initContent(savedInstanceState);
        initView(savedInstanceState);
        initViews(savedInstanceState);
        initActivity(savedInstanceState);
        onCreateContent(savedInstanceState);
        initPage(savedInstanceState);
        init(savedInstanceState);
        initialize(savedInstanceState);
        initLauncherPage(savedInstanceState);
        setupContent(savedInstanceState);
        setUpContent(savedInstanceState);
        onInit(savedInstanceState);
        onInitialize(savedInstanceState);
    }

    protected void initContent(Bundle savedInstanceState) {
    }

    protected void initView(Bundle savedInstanceState) {
    }

    protected void initViews(Bundle savedInstanceState) {
    }

    protected void initActivity(Bundle savedInstanceState) {
    }

    protected void onCreateContent(Bundle savedInstanceState) {
    }

    protected void initPage(Bundle savedInstanceState) {
    }

    protected void init(Bundle savedInstanceState) {
    }

    protected void initialize(Bundle savedInstanceState) {
    }

    protected void initLauncherPage(Bundle savedInstanceState) {
    }

    protected void setupContent(Bundle savedInstanceState) {
    }

    protected void setUpContent(Bundle savedInstanceState) {
    }

    protected void onInit(Bundle savedInstanceState) {
    }

    protected void onInitialize(Bundle savedInstanceState) {
    }

    /**
     * setContentView(int) also ends here, so the views are bound as soon as the layout is in place.
     */
    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        ButterKnife.bind(this);
    }

    @Override
    protected void setupEdgeBack() {
        SlideBackDelegate.setupEdgeBack(this, slideBackLayout, isSlideBackEnable());
    }

    @Override
    public boolean isSlideBackEnable() {
        return slideBackEnabled;
    }

    /** Turning it on after setContentView attaches the slide-back layout at once. */
    protected void setSwipeBackEnabled(boolean enabled) {
        slideBackEnabled = enabled;
        setupEdgeBack();
    }

    protected void setNeedBackGesture(boolean need) {
        setSwipeBackEnabled(need);
    }

    @Override
    public void setLoadingData(boolean isLoadingData) {
        super.setLoadingData(isLoadingData);
        isRequesting = isLoadingData;
    }

    public BaseApplication getApp() {
        return (BaseApplication) getApplication();
    }

    public ApiService getApiService() {
        return mApiService;
    }

    public <T extends BaseBean> void requestApi(Observable<T> observable, ApiResponseBaseBeanSubscriber<T> subscriber) {
        ApiUtils.request(this, observable, subscriber);
    }

    public <T> void requestApi(Observable<T> observable, ApiResponseObjectSubscriber<T> subscriber) {
        ApiUtils.request(this, observable, subscriber);
    }

    public void showMessage(String message) {
        showMessageDialog(message);
    }

    /** The toolbar with the title and a back button. */
    public CommonToolbar getToolbar(String title) {
        return setToolbarTitle(title);
    }

    protected void setTitleText(String title) {
        setToolbarTitle(title);
    }

    // Window styles. The page brings its own title bar: the toolbar goes and the content takes
    // the whole window (true) or keeps the status bar area (false), as in setFullScreen(boolean, Integer).
    protected void setFullScreen(boolean isFullScreen) {
        setFullScreen(isFullScreen, null);
    }

    protected void setFullScreenMode(boolean isFullScreen) {
        setFullScreen(isFullScreen);
    }

    protected void initWindow(boolean isFullScreen) {
        setFullScreen(isFullScreen);
    }

    protected void initWindowStyle(boolean isFullScreen) {
        setFullScreen(isFullScreen);
    }

    protected void applyWindowStyle(boolean isFullScreen) {
        setFullScreen(isFullScreen);
    }

    protected void setupWindow(boolean isFullScreen) {
        setFullScreen(isFullScreen);
    }

    protected void initBaseView(boolean isFullScreen) {
        setFullScreen(isFullScreen);
    }

    protected void initBaseViews(boolean isFullScreen) {
        setFullScreen(isFullScreen);
    }

    protected void setupBaseView(boolean isFullScreen) {
        setFullScreen(isFullScreen);
    }

    protected void initBaseLayout(boolean isFullScreen) {
        setFullScreen(isFullScreen);
    }

    protected void initBaseStyle(boolean isFullScreen) {
        setFullScreen(isFullScreen);
    }

    protected void initContentView(boolean isFullScreen) {
        setFullScreen(isFullScreen);
    }

    // Content drawn under the status bar.
    protected void setImmersiveStatusBar(boolean immersive) {
        setFullScreen(immersive);
    }

    protected void setTranslucentStatus(boolean translucent) {
        setFullScreen(translucent);
    }

    protected void initStatusBar(boolean immersive) {
        setFullScreen(immersive);
    }

    /** 沉浸式模式: hides the navigation bar. */
    protected void setImmersiveMode(boolean immersive) {
        if (immersive) {
            hideSystemUI();
        }
    }

    protected void setStatusBarMode(boolean isLightBar) {
        setLightStatusBar(isLightBar);
    }

    protected void setStatusBarDark(boolean isDark) {
        setLightStatusBar(!isDark);
    }

    // The base toolbar.
    protected void setTitleBarEnabled(boolean enabled) {
        if (getToolbar() != null) {
            getToolbar().setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }

    protected void setHideToolbar(boolean hide) {
        setTitleBarEnabled(!hide);
    }

    /** The layout holds its own toolbar, so the base one goes. */
    protected void useCustomToolbar(boolean custom) {
        if (custom) {
            setFullScreen(true);
        }
    }
}
