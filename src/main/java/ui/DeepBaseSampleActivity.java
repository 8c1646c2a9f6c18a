/*
 * A base screen that replaces the window content with a vertical LinearLayout wrapping a
 * CoordinatorLayout, then adds a CommonToolbar at index 0 and a content frame with a loading
 * overlay at index 1. Subclass views passed to setContentView go into that frame. That call
 * triggers toolbar and status-bar setup and then setupEdgeBack. Lifecycle callbacks push
 * ActivityEvent values into a BehaviorSubject, which RxLifecycle uses to end subscriptions. A
 * static message dialog is shared by every instance and is dismissed by a WeakHandler message
 * three seconds after it is shown.
 */
package ui;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.CallSuper;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.oubowu.slideback.widget.SlideBackLayout;
import com.tools.R;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import route.RoutePageOpenDelegate;

import utils.KeyBoardUtils;
import utils.ProgressBarUtils;
import utils.ScreenUtils;
import utils.StatusBarUtil;
import utils.UIUtils;

import widget.WeakHandler;

public abstract class DeepBaseSampleActivity extends AppCompatActivity implements BaseViewInterface<ActivityEvent> {

	/**
	 * Self reference assigned in onCreate so anonymous inner classes and subclasses can use the
	 * activity directly.
	 */
	protected DeepBaseSampleActivity activity;

	/** 是否全屏(隐藏系统状态栏)默认false */
	private boolean fullScreen;
	/** 状态栏亮色模式，默认暗色*/
	private boolean lightStatusBar = false;

	/** 内容布局 */
	protected RelativeLayout contentLayout;
	/**
	 * Root container built in initRootLayout; index 0 holds the toolbar or a status-bar strip, and
	 * index 1 is the child that adjustContentBehavior adjusts.
	 */
	protected CoordinatorLayout coordinatorLayout;

	/** ActionBar */
	private CommonToolbar toolbar;
	/** 状态栏样式 */
	public int mStatusBaeStyle;

	protected SlideBackLayout slideBackLayout;
	/**
	 * Only stored by setLoadingData; nothing in this class reads it.
	 */
	protected boolean loadingData;
	protected boolean loadDataSuccess;

	/** 加载数据的进度条 */
	private ProgressBar loadingProgressBar;
	/** 加载数据的进度条布局 */
	private FrameLayout loadingLayout;
	/** 提示自定义对话框 **/
	private static AlertDialog sMessageDialog;
	/** 页面跳转代理对象 */
	protected RoutePageOpenDelegate routePageOpenDelegate;

	/** 是否支持返回事件,针对加载数据是否可以支持返回事件 */
	private boolean backEnabled = true;

	/**
	 * Message 0 is the delayed auto-dismiss posted by showMessageDialog; it is ignored once the
	 * activity is finishing.
	 */
	private WeakHandler handler = new WeakHandler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message message) {
			if (message != null && !isFinishing()) {
				switch (message.what) {
					case 0:
						// 取消对话框显示 移除正在显示的对话框
						if (null != sMessageDialog) {
							sMessageDialog.dismiss();
							sMessageDialog = null;
							hideSystemUI();
						}
						break;
				}
			}
			return false;
		}
	});

	/** 生命周期事件 */
	private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

	protected abstract void setupEdgeBack();

	/**
	 * 是否支持侧滑返回
	 *
	 * @return true 支持 false不支持,默认true
	 */
	public boolean isSlideBackEnable() {
		return true;
	}

	/** 是否支持返回事件; showLoadingState sets it again with each loading change. */
	protected void setBackEnabled(boolean backEnabled) {
		this.backEnabled = backEnabled;
	}

	@Override
	public void onBackPressed() {
		// When showLoadingState was called with isBackAction false, back presses are dropped
		// entirely until loading state changes again.
		if (backEnabled) {
			super.onBackPressed();
			if (slideBackLayout != null && isSlideBackEnable()) {
				slideBackLayout.isComingToFinish();
			}
		}
	}

	@CallSuper
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// CREATE is emitted after super.onCreate, while DESTROY is emitted before super.onDestroy,
		// so bound streams end before the framework tears the activity down.
		lifecycleSubject.onNext(ActivityEvent.CREATE);

		this.activity = this;
		// Glide's memory cache is cleared both here and in onDestroy.
		Glide.get(this).clearMemory();

		// Order matters: the toolbar must be added before the content frame so they land at
		// indices 0 and 1, and the status-bar style must be known before initData, where
		// subclasses may call setContentView.
		initRootLayout();

		initToolBar();

		initLoadingView();

		applyStatusBarMode();

		initData(savedInstanceState);
	}

	private void initRootLayout() {
		// Clears whatever the window already holds under android.R.id.content before installing
		// this class's own hierarchy.
		ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);
		contentView.removeAllViews();
		LinearLayout outerLinearLayout = new LinearLayout(this);
		outerLinearLayout.setOrientation(LinearLayout.VERTICAL);
		coordinatorLayout = new CoordinatorLayout(this);
		LinearLayout.LayoutParams clLayoutParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		coordinatorLayout.setLayoutParams(clLayoutParams);
		coordinatorLayout.setFitsSystemWindows(false);
		outerLinearLayout.addView(coordinatorLayout);
		contentView.addView(outerLinearLayout);
	}

	protected abstract void initData(Bundle savedInstanceState);

	public void initToolBar() {
		// fullScreen is still false at this point unless a subclass changed it earlier, because
		// setFullScreen needs coordinatorLayout, which only exists after initRootLayout.
		if (fullScreen) {
			return;
		}
		toolbar = new CommonToolbar(this);
		CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(
				CoordinatorLayout.LayoutParams.MATCH_PARENT,
				CoordinatorLayout.LayoutParams.WRAP_CONTENT);
		toolbar.setLayoutParams(layoutParams);
		coordinatorLayout.addView(toolbar);
	}

	/**
	 * 设置全屏模式
	 *
	 * @param isFullScreen true 完全全屏 false 保留状态栏
	 */
	protected void setFullScreenDefault(boolean isFullScreen) {
		setFullScreen(isFullScreen, null);
	}

	/**
	 * 设置全屏模式，执行该语句须在setContentView()后
	 *
	 * @param isFullScreen      true 完全全屏 false 保留状态栏
	 * @param shadowStatusColor 保留状态栏的颜色
	 */
	protected void setFullScreen(boolean isFullScreen, Integer shadowStatusColor) {
		// Sets fullScreen to true whatever the argument is; isFullScreen only chooses whether a
		// status-bar strip is kept.
		this.fullScreen = true;
		//先判断ToolBar是否已经加载，若已加载则在ViewTree移除该控件
		if (coordinatorLayout.getChildAt(0) != null) {
			View view = coordinatorLayout.getChildAt(0);
			// The toolbar is removed only when it is still the first child, so a second call does
			// not remove the content frame.
			if (view == toolbar) {
				coordinatorLayout.removeView(view);
			}
		}
		//如果是经典模式
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
				&& mStatusBaeStyle == 0) {
			//添加保留状态栏的阴影效果
			if (!isFullScreen) {
				// Classic mode with the status bar kept: a shadow view one status-bar height tall
				// is inserted at index 0, which pushes the content frame back to index 1 for
				// adjustContentBehavior.
				View shadowStatus = new View(this);
				shadowStatus.setBackgroundResource(R.mipmap.shadow_bottom);
				CoordinatorLayout.LayoutParams layoutParams = new
						CoordinatorLayout.LayoutParams(
						CoordinatorLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusHeight(this));
				shadowStatus.setLayoutParams(layoutParams);
				coordinatorLayout.addView(shadowStatus, 0);
			}
		}
		//如果是条纹模式
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
				&& mStatusBaeStyle != 0 && !isFullScreen) {
			//获取到顶部控件
			View childView = coordinatorLayout.getChildAt(0);
			if (childView == null) {
				throw new IllegalStateException("isFullScreen方法需要在setContentView之后进行调用!");
			}
			//保留状态栏时添加shadowStatusColor颜色的状态栏背景
			if (shadowStatusColor != null) {
				View colorStatus = new View(this);
				colorStatus.setBackgroundColor(shadowStatusColor);
				CoordinatorLayout.LayoutParams layoutParams = new
						CoordinatorLayout.LayoutParams(
						CoordinatorLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusHeight(this));
				colorStatus.setLayoutParams(layoutParams);
				coordinatorLayout.addView(colorStatus, 0);
			}
			//调整顶部控件的上内边距，为状态栏留出位置
			childView.setPadding(toolbar.getPaddingLeft(), ScreenUtils.getStatusHeight(this), toolbar.getPaddingRight(),
					toolbar.getPaddingBottom());
		}
		adjustContentBehavior();
	}

	/**
	 * Runs from setContentView, so it repeats each time content is set.
	 */
	private void initStatusAndToolbar() {
		if (!fullScreen) {
			//沉浸式模式下增加Toolbar高度
			if (mStatusBaeStyle != 0
					&& Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				// Example: if dip2px(40) returns 120 and the status bar is 72 px, the toolbar
				// becomes 192 px tall, with its top 72 px padded for the status bar.
				toolbar.getToolBar().getLayoutParams().height = UIUtils.dip2px(40) + ScreenUtils.getStatusHeight(this);
				toolbar.getToolBar().setPadding(toolbar.getPaddingLeft(), ScreenUtils.getStatusHeight(this), toolbar.getPaddingRight(),
						toolbar.getPaddingBottom());
			}
			toolbar.setCustomStatuView(mStatusBaeStyle);
			setSupportActionBar(toolbar.getToolBar());
			adjustContentBehavior();
		}
		// setupEdgeBack runs even in full-screen mode, after the toolbar (if any) is installed.
		setupEdgeBack();
	}

	@Override
	@CheckResult
	@NonNull
	public final Observable<ActivityEvent> lifecycle() {
		// hide() exposes events read-only, so callers cannot push fake lifecycle events into the
		// subject.
		return lifecycleSubject.hide();
	}

	@Override
	@CheckResult
	@NonNull
	public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
		return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
	}

	@Override
	@CheckResult
	@NonNull
	public final <T> LifecycleTransformer<T> bindToLifecycle() {
		// Completes bound streams at the matching opposite event, for example a subscription made
		// after RESUME ends at PAUSE.
		return RxLifecycleAndroid.bindActivity(lifecycleSubject);
	}

	/**
	 * Sets the status bar light or dark
	 *
	 * @param isLightBar true为亮色
	 */
	protected void setLightStatusBar(boolean isLightBar) {
		this.lightStatusBar = isLightBar;
		applyStatusBarMode();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// The mode is reapplied on restart and resume, in addition to onCreate.
		applyStatusBarMode();
	}

	private void applyStatusBarMode() {
		mStatusBaeStyle = StatusBarUtil.setStatusBarMode(this, lightStatusBar);
	}

	@Override
	public void setContentView(int layoutResID) {
		// contentLayout is passed only so the root's layout params are resolved; attachment
		// happens in setContentView(View).
		setContentView(LayoutInflater.from(this).inflate(layoutResID, contentLayout, false));
	}

	@Override
	public void setContentView(View view) {
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		// Inserted at index 0 so the loading overlay from view_frame, added earlier, stays drawn
		// above the page content.
		contentLayout.addView(view, 0, layoutParams);
		// 在设置页面内容时再设置状态栏和toolbar
		initStatusAndToolbar();
	}

	private void initLoadingView() {
		// contentLayout exists only after this runs, so setContentView before onCreate would fail
		// on a null container.
		contentLayout = (RelativeLayout) View.inflate(this, R.layout.view_frame, null);
		loadingLayout = (FrameLayout) contentLayout.findViewById(R.id.fl_loading_page);
		loadingProgressBar = (ProgressBar) contentLayout.findViewById(R.id.iv_loading);
		ViewGroup.LayoutParams params = loadingProgressBar.getLayoutParams();
		// The casts require the progress bar's parent in view_frame to be a FrameLayout; the size
		// params are changed in place, hence the requestLayout below.
		if (isSimpleLoading()) {
			((FrameLayout.LayoutParams) params).width =
					(int) getResources().getDimension(R.dimen.loading_sample_width_height);
			((FrameLayout.LayoutParams) params).height =
					(int) getResources().getDimension(R.dimen.loading_sample_width_height);
			loadingProgressBar.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progressbar));
		} else {
			((FrameLayout.LayoutParams) params).width =
					(int) getResources().getDimension(R.dimen.loading_tiger8_width_height);
			((FrameLayout.LayoutParams) params).height =
					(int) getResources().getDimension(R.dimen.loading_tiger8_width_height);
			Drawable drawable = getLoadingDrawable();
			// 若自定义加载进图片为空则使用默认
			loadingProgressBar.setIndeterminateDrawable(
					null == drawable ? getResources().getDrawable(R.drawable.tiger8_anim) : drawable);
		}
		loadingProgressBar.requestLayout();
		// Added after the toolbar, so the content frame normally sits at index 1 of the
		// CoordinatorLayout.
		coordinatorLayout.addView(contentLayout);
	}

	/**
	 * 子类自定义加载进度条图片,(支持传入AnimationDrawable)
	 *
	 * @return Drawable
	 */
	protected Drawable getLoadingDrawable() {
		return null;
	}

	/**
	 * 是否使用简易加载进度条
	 */
	protected boolean isSimpleLoading() {
		return false;
	}

	@Override
	public void showLoading(boolean show) {
		// Passes true for back, so any plain showLoading call re-enables back presses.
		showLoading(show, true);
	}

	@Override
	public void showLoading(boolean show, boolean clickable) {
		showLoadingState(show, clickable, true);
	}

	/**
	 * 根据传递过来的状态来设置加载UI的展示
	 *
	 * @param show         是否显示
	 * @param isClickAble  是否可点击
	 * @param isBackAction 加载数据是否可以执行返回
	 */
	protected void showLoadingState(final boolean show, final boolean isClickAble, final boolean isBackAction) {
		// Set at once on the calling thread, while the view change may be posted to the UI thread.
		this.backEnabled = isBackAction;
		if (UIUtils.isRunInMainThread()) {
			updateLoadingView(show, isClickAble);
		} else {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					updateLoadingView(show, isClickAble);
				}
			});
		}
	}

	private void updateLoadingView(final boolean show, final boolean isClickAble) {
		if (show) {
			loadingLayout.setVisibility(View.VISIBLE);
			// A clickable, focusable overlay takes the touches, so views underneath can't be
			// tapped while loading.
			loadingLayout.setClickable(isClickAble);
			loadingLayout.setFocusable(isClickAble);
			ProgressBarUtils.handleProgressBarDisplay(loadingProgressBar, isSimpleLoading());
		} else {
			loadingLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void setLoadingData(boolean isLoadingData) {
		this.loadingData = isLoadingData;
	}

	@Override
	public void setLoadDataSuccess(boolean isLoadDataSuccess) {
		this.loadDataSuccess = isLoadDataSuccess;
	}

	protected void showToast(String message) {
		UIUtils.showToastSafe(message);
	}

	public void showMessageDialog(String message) {
		if (TextUtils.isEmpty(message)) {
			return;
		}

		// A new dialog is created only when none is showing, the activity is not finishing, and
		// the handler is still present (it is nulled in onDestroy).
		if ((sMessageDialog == null) && !isFinishing() && handler != null) {
			sMessageDialog = SimpleDialogManager.getInstance().showMessageDialog(this, message);
			sMessageDialog.show();
			// 监听对话框隐藏
			sMessageDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					// 隐藏系统UI
					hideSystemUI();
					if (null != handler) {
						Logger.d("取消对话框显示,移除消息!");
						handler.removeMessages(0);
					}
				}
			});
		} else if (sMessageDialog != null) {
			if (handler == null) {
				return;
			}
			// 取消对话框显示 移除之前正在显示的对话框
			sMessageDialog.setOnDismissListener(null);
			sMessageDialog.dismiss();
			handler.removeMessages(0);
			sMessageDialog = null;

			if (isFinishing()) {
				return;
			}
			// 显示新的提示对话框
			sMessageDialog = SimpleDialogManager.getInstance().showMessageDialog(this, message);
			sMessageDialog.show();
		} else {
			// Reached when no dialog exists but the activity is finishing or the handler is gone;
			// nothing is scheduled.
			return;
		}
		// Every dialog shown here is auto-dismissed by message 0 after 3000 ms unless it is
		// dismissed sooner.
		handler.sendEmptyMessageDelayed(0, 3000);
	}

	/**
	 * @param title      标题
	 * @param message    提示内容
	 * @param leftText   左侧按钮文本
	 * @param rightText  右侧按钮文本
	 * @param onLickListener 接口
	 */
	public void showMessageDialog(String title, String message, String leftText, String rightText, SimpleDialogManager.DialogOnLickListener onLickListener) {
		showMessageDialog(title, message, leftText, rightText, true, onLickListener);
	}


	public void showMessageDialog(String title, String message, String leftText, String rightText,
								  boolean canHideDialog, SimpleDialogManager.DialogOnLickListener onLickListener) {
		// Shown immediately; the returned dialog is not kept, so it is not part of the shared
		// auto-dismiss handling.
		SimpleDialogManager.getInstance().showSimpleDialog(this, title, message,
				leftText, rightText, canHideDialog, onLickListener).show();
	}

	@CallSuper
	@Override
	protected void onDestroy() {
		lifecycleSubject.onNext(ActivityEvent.DESTROY);
		super.onDestroy();
		KeyBoardUtils.fixInputMethodManagerLeak(this);
		Glide.get(this).clearMemory();
		// Only when a shared dialog is open is it closed; handler is always dropped, after which
		// showMessageDialog shows nothing from this instance.
		if (null != sMessageDialog && null != handler) {
			sMessageDialog.dismiss();
			sMessageDialog = null;
		}
		handler = null;
	}

	@CallSuper
	@Override
	protected void onPause() {
		lifecycleSubject.onNext(ActivityEvent.PAUSE);
		super.onPause();
	}

	@CallSuper
	@Override
	protected void onResume() {
		super.onResume();
		lifecycleSubject.onNext(ActivityEvent.RESUME);
		applyStatusBarMode();
		hideSystemUI();
	}

	@CallSuper
	@Override
	protected void onStart() {
		super.onStart();
		lifecycleSubject.onNext(ActivityEvent.START);
	}

	@CallSuper
	@Override
	protected void onStop() {
		lifecycleSubject.onNext(ActivityEvent.STOP);
		super.onStop();
	}

	private void adjustContentBehavior() {
		// Index 1 is normally the content frame. If setFullScreen removed the toolbar and added no
		// strip, nothing sits there and nothing is changed.
		View view = coordinatorLayout.getChildAt(1);
		if (view != null) {
			CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
			if (params != null) {
				params.setBehavior(new AppBarLayout.ScrollingViewBehavior());
				if (fullScreen && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
						&& mStatusBaeStyle == 0) {
					// In full-screen classic mode the content is pushed down by one status-bar
					// height.
					params.topMargin = ScreenUtils.getStatusHeight(this);
				}
			}

			view.requestLayout();
		}
	}

	public CommonToolbar getToolbar() {
		return toolbar;
	}

	@NonNull
	protected CommonToolbar setToolbarTitle(String title) {
		if (fullScreen) {
			// Calling this in full-screen mode throws, because the toolbar has been detached.
			throw new IllegalStateException("处于全屏模式下,不允许设置Toolbar");
		}
		if (null != toolbar) {
			// A null title leaves the toolbar unchanged; a title also sets the back icon, whose
			// click goes through onBackPressed and so respects backEnabled.
			if (null != title) {
				toolbar
						.setCenterText(title)
						.setLeftImg(R.mipmap.back)
						.setOnLeftClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								onBackPressed();
							}
						});
			}
		}
		return toolbar;
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	}


	/**
	 * 隐藏系统导航栏，进入沉浸式模式
	 */
	public void hideSystemUI() {
		// 19 is KITKAT, the level where IMMERSIVE_STICKY is available; earlier versions keep their
		// system bars.
		if (Build.VERSION.SDK_INT < 19) {
			return;
		}
		getWindow().getDecorView().setSystemUiVisibility(
				View.SYSTEM_UI_FLAG_LAYOUT_STABLE
						| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
						| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
						| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
						| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
	}


	/** 页面跳转代理对象 */
	public RoutePageOpenDelegate getRoutePageOpenDelegate() {
		// Created lazily on first use, so every openPage call goes through this one delegate.
		if (null == routePageOpenDelegate) {
			routePageOpenDelegate = new RoutePageOpenDelegate();
		}
		return routePageOpenDelegate;
	}

	/**
	 * 跳转到指定的页面
	 *
	 * @param url  跳转页面的url
	 * @return boolean  页面跳转是否成功
	 */
	public boolean openPage(String url) {
		return getRoutePageOpenDelegate().openPage(url);
	}

	/**
	 * 跳转到指定的页面
	 *
	 * @param url  跳转页面的url
	 * @param extraInfo 额外参数
	 * @return boolean  页面跳转是否成功
	 */
	public boolean openPage(String url, Object extraInfo) {
		return getRoutePageOpenDelegate().openPage(url, extraInfo);
	}

	/**
	 * 跳转到指定的页面
	 *
	 * @param url  跳转页面的url
	 * @param bundle 额外参数
	 * @return boolean  页面跳转是否成功
	 */
	public boolean openPage(String url, Bundle bundle) {
		return getRoutePageOpenDelegate().openPage(url, bundle);
	}

	/**
	 * 打开指定路由页面并结束当前页面
	 * @param url String 路由对应的url
	 * @return boolean 是否打开成功
	 */
	public boolean openPageFinish(String url) {
		// Passes this activity so the delegate can finish it after opening the page.
		return getRoutePageOpenDelegate().openPageFinish(this, url);
	}

}
