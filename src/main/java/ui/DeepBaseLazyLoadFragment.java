/*
 * A Fragment base that builds its view as a CoordinatorLayout holding an optional CommonToolbar
 * and a RelativeLayout root, which carries the subclass content under a loading overlay. Lifecycle
 * events go out through a BehaviorSubject for RxLifecycle bindings. onCreateView builds in this
 * order: coordinator, toolbar, loading page, then initView, where the subclass must call
 * setContentView. Only setContentView sets contentView and fits the toolbar to the status bar.
 * prepareFetchData calls initData once the activity exists and the page is visible to the user or
 * lazy loading is off; after that it calls it again only when forced.
 */
package ui;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.tools.R;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import utils.ProgressBarUtils;
import utils.ScreenUtils;
import utils.UIUtils;

/**
 * 懒加载的Fragment基类
 */
public abstract class DeepBaseLazyLoadFragment extends Fragment
        implements BaseViewInterface<FragmentEvent> {

    /**
     * Becomes true after the first initData call; a forced reload then passes false as
     * isFirstLoad.
     */
    protected boolean dataFetched;
    /**
     * Set in onCreate by casting the host, so a host of any other type throws ClassCastException
     * there.
     */
    protected DeepBaseSampleActivity activity;
    /** The host again, under the names subclasses use; null until onCreate. */
    protected DeepBaseSampleActivity context, mActivity;
    /** false: initData runs once the activity is created, visible or not. */
    private boolean lazyLoadEnabled = true;
    /** false: showLoading(true) shows nothing. */
    private boolean loadingViewEnabled = true;
    /**
     * The last value from setUserVisibleHint, false until it is called. With lazy loading on,
     * initData waits for it to become true.
     */
    protected boolean userVisible;
    /**
     * Set in onActivityCreated; prepareFetchData returns false until then, so initData never runs
     * before the host activity is created.
     */
    protected boolean activityCreated;
    /**
     * Written only by setLoadingData and read by isLoading and isRequesting.
     */
    protected boolean loadingData;
    /**
     * Null until setContentView sets it to the coordinator. onCreateView builds only while it is
     * null and returns it, so the same tree is reused when the view is recreated.
     */
    protected View contentView;
    /**
     * Inflated from view_frame. The content goes in at index 0, below the loading page.
     */
    protected RelativeLayout pageRootLayout;
    protected FrameLayout loadingPage;
    /**
     * Child 0 is the toolbar unless full screen removed it; setScrollingBehavior targets child 1,
     * which is pageRootLayout in the normal layout.
     */
    protected CoordinatorLayout coordinatorLayout;
    private CommonToolbar toolbar;
    private ProgressBar loadingProgressBar;
    /**
     * Once true it stays true: initToolBar and adjustStatusBar skip their work and setToolbarTitle
     * throws.
     */
    private boolean fullScreen;


    private void adjustStatusBar() {
        // For a non-zero mStatusBaeStyle on API 19 or later, the inner Toolbar gets 40dp plus the
        // status bar height, with top padding equal to the status bar height. Example: density 3
        // with a 72px status bar gives 120 + 72 = 192px. setCustomStatuView then acts only for
        // style 0.
        if (!fullScreen) {
            if (activity.mStatusBaeStyle != 0 && Build.VERSION.SDK_INT >= 19) {
                toolbar.getToolBar().getLayoutParams().height = UIUtils.dip2px(40)+ScreenUtils.getStatusHeight(activity);
                toolbar.getToolBar().setPadding(toolbar.getPaddingLeft(), ScreenUtils.getStatusHeight(activity),
                        toolbar.getPaddingRight(), toolbar.getPaddingBottom());
            }

            toolbar.setCustomStatuView(activity.mStatusBaeStyle);
            setScrollingBehavior();
        }
    }

    private void createCoordinatorLayout() {
        // fitsSystemWindows is false, so the coordinator adds no insets itself; status bar space
        // comes from the toolbar and full-screen code.
        coordinatorLayout = new CoordinatorLayout(getActivity());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        coordinatorLayout.setLayoutParams(params);
        coordinatorLayout.setFitsSystemWindows(false);
    }

    private void createLoadingPage() {
        //用于显示加载页面的FrameLayout
        pageRootLayout = (RelativeLayout) View.inflate(getActivity(), R.layout.view_frame, null);
        loadingPage = (FrameLayout) pageRootLayout.findViewById(R.id.fl_loading_page);

        loadingProgressBar = (ProgressBar) pageRootLayout.findViewById(R.id.iv_loading);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) loadingProgressBar.getLayoutParams();

        // Sample style uses the progressbar drawable at the sample size. Otherwise the subclass's
        // custom drawable is used, or tiger8_anim when that is null.
        if (isSampleStyleLoading()) {
            layoutParams.width = (int) getResources().getDimension(R.dimen.loading_sample_width_height);
            layoutParams.height = (int) getResources().getDimension(R.dimen.loading_sample_width_height);

            loadingProgressBar.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progressbar));
        } else {
            layoutParams.width = (int) getResources().getDimension(R.dimen.loading_tiger8_width_height);
            layoutParams.height = (int) getResources().getDimension(R.dimen.loading_tiger8_width_height);
            Drawable customDrawable = getCustomLoadingDrawable();
            loadingProgressBar.setIndeterminateDrawable(customDrawable == null ?
                    getResources().getDrawable(R.drawable.tiger8_anim) : customDrawable);
        }
        // The size was changed on the existing params object, so a layout request is needed for it
        // to apply.
        loadingProgressBar.requestLayout();
        coordinatorLayout.addView(pageRootLayout);
    }

    private void setScrollingBehavior() {

        // Child 1 gets ScrollingViewBehavior so it is laid out below the AppBarLayout at child 0.
        // If there is no child 1, as after full screen removes the toolbar with nothing inserted,
        // nothing changes.
        View targetView = coordinatorLayout.getChildAt(1);
        if (targetView != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) targetView.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.setBehavior(new AppBarLayout.ScrollingViewBehavior());
            }

            targetView.requestLayout();
        }
    }

    /** Builds the page; calls setContentView. Subclasses override this or initViews. */
    protected void initView() {
        initViews();
    }

    /**
     * Empty hook called by the default initView.
     */
    protected void initViews() {
    }

    /**
     * Read both when the loading page is built and each time it is shown.
     */
    protected boolean isSampleStyleLoading() {
        return false;
    }

    /**
     * Valid only after onCreateView has built loadingPage.
     */
    protected boolean isLoadingVisible() {
        return loadingPage.getVisibility() == View.VISIBLE;
    }

    /**
     * 设置全屏模式, 移除Toolbar
     */
    protected void applyFullScreen(boolean withShadow, Integer customStatusColor) {
        // The flag is set first, so a later setToolbarTitle throws and adjustStatusBar skips the
        // toolbar.
        fullScreen = true;
        // The toolbar is removed only while it is still child 0, so a second call does not remove
        // another view.
        if (coordinatorLayout.getChildAt(0) != null) {
            View topView = coordinatorLayout.getChildAt(0);
            if (topView == toolbar) {
                coordinatorLayout.removeView(toolbar);
            }
        }

        // Style 0 on API 19 or later without withShadow inserts a view at index 0 with the
        // shadow_bottom background and the status bar height. pageRootLayout then becomes child 1
        // again.
        if (Build.VERSION.SDK_INT >= 19 && activity.mStatusBaeStyle == 0) {
            if (!withShadow) {
                View statusShadowView = new View(activity);
                statusShadowView.setBackgroundResource(R.mipmap.shadow_bottom);
                statusShadowView.setLayoutParams(new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusHeight(activity)));
                coordinatorLayout.addView(statusShadowView, 0);
            }

        }

        // With a non-zero style, child 0, normally pageRootLayout after the toolbar is gone, gets
        // top padding equal to the status bar height. An empty coordinator throws.
        if (Build.VERSION.SDK_INT >= 19 && activity.mStatusBaeStyle != 0) {
            if (!withShadow) {
                View view = coordinatorLayout.getChildAt(0);
                if (view == null) {
                    throw new IllegalStateException("isFullScreen方法需要在setContentView之后进行调用!");
                }
                view.setPadding(toolbar.getPaddingLeft(), ScreenUtils.getStatusHeight(activity),
                        toolbar.getPaddingRight(), toolbar.getPaddingBottom());
            }
        }

        // Repeats the padding, and with a custom color inserts a colored status-height view at
        // index 0. The padding goes to the view fetched before that insert.
        if (Build.VERSION.SDK_INT >= 19 && activity.mStatusBaeStyle != 0) {
            if (!withShadow) {
                View view = coordinatorLayout.getChildAt(0);
                if (view == null) {
                    throw new IllegalStateException("isFullScreen方法需要在setContentView之后进行调用!");
                }

                if (customStatusColor != null) {
                    View statusBar = new View(activity);
                    statusBar.setBackgroundColor(customStatusColor);
                    statusBar.setLayoutParams(new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusHeight(activity)));
                    coordinatorLayout.addView(statusBar, 0);
                }
                view.setPadding(toolbar.getPaddingLeft(), ScreenUtils.getStatusHeight(activity),
                        toolbar.getPaddingRight(), toolbar.getPaddingBottom());
            }
        }

        // Reapplied because the removals and inserts above change which view is child 1.
        setScrollingBehavior();
    }

    @NonNull
    protected CommonToolbar setToolbarTitle(String title) {
        // Throws in full screen mode. A null title leaves the toolbar unchanged. The returned
        // toolbar is null before onCreateView.
        if (fullScreen) {
            throw new IllegalStateException("处于全屏模式下,不允许设置Toolbar");
        } else {
            if (toolbar != null) {
                if (title != null) {
                    // Besides the title, this sets the back icon, and a tap on the left slot calls
                    // the host's onBackPressed.
                    toolbar.setCenterText(title)
                            .setLeftImg(R.mipmap.back)
                            .setOnLeftClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    getActivity().onBackPressed();
                                }
                            });
                }
            }
        }

        return toolbar;
    }

    @Override
    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // bindFragment ends the stream at the event opposite the current one, for example at PAUSE
        // when subscribed after RESUME.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    @NonNull
    @CheckResult
    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    protected void setFullScreen(boolean withShadow) {
        applyFullScreen(withShadow, null);
    }

    @Override
    public void finish() {
        // Falls back to getActivity when called before onCreate has set the field.
        Activity fromActivity = (activity == null ? getActivity() : activity);
        fromActivity.finish();
    }

    /**
     * isFirstLoad is true only on the first call; forced reloads pass false.
     */
    public abstract void initData(boolean isFirstLoad);

    public void initToolBar() {
        if (!fullScreen) {
            // Not built in full screen mode. Height -2 is WRAP_CONTENT. Added first, so it is
            // child 0.
            toolbar = new CommonToolbar(getActivity());
            CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, -2);
            toolbar.setLayoutParams(params);
            coordinatorLayout.addView(toolbar);
        }
    }

    @Override
    public void setLoadingData(boolean isLoadingData) {
        loadingData = isLoadingData;
    }

    @Override
    @CheckResult
    @NonNull
    public final Observable<FragmentEvent> lifecycle() {
        // hide() exposes the events without letting callers push their own.
        return lifecycleSubject.hide();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activityCreated = true;
        // Covers the case where the page became visible before the activity was created; initData
        // runs here instead.
        prepareFetchData();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
        // Every creation of such a fragment also clears Glide's memory cache.
        this.activity = (DeepBaseSampleActivity) getActivity();
        context = mActivity = activity;
        Glide.get(activity).clearMemory();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Built only once per instance; later calls return the kept tree.
        if (contentView == null) {
            createCoordinatorLayout();
            initToolBar();
            createLoadingPage();
            initView();
        }

        return contentView;
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
        // The kept tree is detached from its old container, so returning it from onCreateView can
        // attach it again; a view cannot have two parents.
        if (contentView != null) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    @Override
    public void onPause() {
        // Teardown events are emitted before super and setup events after it, so bindings ending
        // at PAUSE, STOP or DESTROY complete before the framework tears down.
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }

    /**
     * A BehaviorSubject replays the latest event to new subscribers, which bindToLifecycle needs
     * to know the current state.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    public boolean openPage(String uri) {
        // Delegates to the host's route delegate, so the activity field must be set, which happens
        // in onCreate.
        return activity.getRoutePageOpenDelegate().openPage(uri);
    }

    public boolean openPage(String uri, Bundle args) {
        return activity.getRoutePageOpenDelegate().openPage(uri,args);
    }

    /**
     * 打开对应的页面
     *
     */
    public boolean openPage(String uri, Object object) {
        return activity.getRoutePageOpenDelegate().openPage(uri, object);
    }

    /**
     * 打开页面之后立即finish掉自身
     * @param uri
     * @return
     */
    public boolean openPageFinish(String uri){
        return activity.getRoutePageOpenDelegate().openPageFinish(this, uri);
    }

    /**
     * 调用initData() 方法获取数据
     *
     * @return 是否调用了initData方法
     */
    public boolean prepareFetchData() {
        return prepareFetchData(false);
    }

    /**
     * 调用initData() 方法获取数据
     *
     * @param isForce 强制执行initData方法
     * @return 是否调用了initData方法
     */
    public boolean prepareFetchData(boolean isForce) {
        // Example: with lazy loading on, setUserVisibleHint(false) returns false. A later
        // setUserVisibleHint(true) after onActivityCreated calls initData(true), and calls after
        // that return false unless isForce is set.
        if ((userVisible || !lazyLoadEnabled) && activityCreated) {
            if (!dataFetched || isForce) {
                // Passes true only for the first load; forced reloads pass false.
                initData(!dataFetched);
                dataFetched = true;
                return true;
            }
        }

        return false;
    }

    protected void setContentView(int layoutId) {
        // Inflating with a null root drops the layout root's XML params; setContentView(View)
        // replaces them with MATCH_PARENT.
        setContentView(View.inflate(getActivity(), layoutId, null));
    }

    protected void setContentView(View childView) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Index 0 keeps the content under the loading page, which stays on top.
        pageRootLayout.addView(childView, 0, params);
        // The returned root is the coordinator, not the child. This also ends the rebuild in later
        // onCreateView calls.
        contentView = coordinatorLayout;
        adjustStatusBar();
    }

    /**
     * 加载数据成功的回调函数
     */
    @Override
    public void setLoadDataSuccess(boolean result) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        userVisible = isVisibleToUser;
        // Each visibility change retries the load; it has no effect once data was fetched.
        prepareFetchData();
    }

    @Override
    public void showLoading(boolean show) {
        // By default the overlay is clickable and consumes touches.
        showLoading(show, true);
    }

    @Override
    public void showLoading(final boolean show, final boolean clickable) {
        // Calls from other threads are posted to the activity's UI thread.
        if (UIUtils.isRunInMainThread()) {
            setLoadingVisible(show, clickable);
        } else {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setLoadingVisible(show, clickable);
                }
            });
        }
    }

    private void setLoadingVisible(boolean visible, boolean clickable) {
        // Does nothing before onCreateView has built the page.
        if (loadingPage == null) {
            return;
        }

        // With the loading view disabled, show=true hides the overlay instead.
        if (visible && loadingViewEnabled) {
            loadingPage.setVisibility(View.VISIBLE);
            //有了这个就算点到下面页面也无响应, 会阻塞掉下面的touch事件
            loadingPage.setClickable(clickable);
            loadingPage.setFocusable(clickable);

            ProgressBarUtils.handleProgressBarDisplay(loadingProgressBar, isSampleStyleLoading());
        } else {
            loadingPage.setVisibility(View.GONE);
        }
    }

    /**
     * 让父Fragment显示loading
     *
     * @param show
     */
    public void showParentLoadingByChild(boolean show) {
        // Only a parent of this type is asked; otherwise nothing happens.
        Fragment fragment = getParentFragment();
        if (fragment != null && (fragment instanceof DeepBaseLazyLoadFragment)) {
            ((DeepBaseLazyLoadFragment) fragment).showLoading(show);
        }
    }

    /**
     * 自定义的loading
     *
     * @return 为null时使用默认的loading动画
     */
    protected Drawable getCustomLoadingDrawable() {
        // Used only when isSampleStyleLoading is false.
        return null;
    }

    protected CommonToolbar getToolbar() {
        return toolbar;
    }

    protected CommonToolbar getTitleBar() {
        return toolbar;
    }

    /** true while a request started through ApiUtils is running. */
    protected boolean isLoading() {
        return loadingData;
    }

    protected boolean isRequesting() {
        return loadingData;
    }

    protected void setLazyLoadEnabled(boolean enabled) {
        // Must be set before onActivityCreated to decide how the first load happens.
        lazyLoadEnabled = enabled;
    }

    protected void setLoadingViewEnabled(boolean enabled) {
        loadingViewEnabled = enabled;
    }

    // The page brings its own title bar: the toolbar goes, as in setFullScreen.
    protected void initBaseViews(boolean withShadow) {
        setFullScreen(withShadow);
    }

    protected void initLazyView(boolean withShadow) {
        setFullScreen(withShadow);
    }

    protected void initStatusBar(boolean withShadow) {
        setFullScreen(withShadow);
    }

    /** The toolbar goes and the page keeps the status bar area free (true). */
    protected void setStatusBarPadding(boolean padding) {
        // padding=true becomes withShadow=false, the path that adds the status-height view or the
        // top padding.
        applyFullScreen(!padding, null);
    }

    // The base toolbar.
    protected void setTitleBarEnabled(boolean enabled) {
        // Does nothing in full screen mode, where no toolbar was created.
        if (toolbar != null) {
            toolbar.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }

    protected void showTitleBar(boolean show) {
        setTitleBarEnabled(show);
    }
}
