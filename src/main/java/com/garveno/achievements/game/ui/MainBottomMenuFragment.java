/*
 * Bottom drawer menu of the main screen, showing name, department, level icon, peach count and an
 * experience bar above a three-column grid of shortcut items. Items can be reordered by long-press
 * drag or removed by dropping them on the delete zone. initView wires the drawer when the host is
 * MainActivity. It then loads the grid from a saved JSON file, falling back to the asset of the
 * same name, and attaches the drag manager with a BottomMenuDragListener that reads and writes
 * this fragment's package fields. Each drawer opening reloads the peach count and user info from
 * the API. Added items arrive through EventBus and are appended and saved.
 */
package com.garveno.achievements.game.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Parcelable;
import android.support.percent.PercentLayoutHelper;
import android.support.percent.PercentRelativeLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.h6ah4i.android.widget.advrecyclerview.animator.DraggableItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;
import com.orhanobut.logger.Logger;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.ApiResponseObjectSubscriber;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.base.BaseLazyFragment;
import com.garveno.achievements.game.imtl.EventInterface;
import com.garveno.achievements.game.model.BottomMenuItem;
import com.garveno.achievements.game.model.LoginResultModel;
import com.garveno.achievements.game.model.MainFrameToPageModel;
import com.garveno.achievements.game.model.UserInfoModel;
import com.garveno.achievements.game.presenter.MainBottomMenuListMenuAdapter;
import com.garveno.achievements.game.widget.skin.SkinManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.simonvt.menudrawer.MenuDrawer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import skin.support.SkinCompatManager;

import utils.FileUtils;
import utils.NullUtils;
import utils.UIUtils;

import widget.Guider;

public class MainBottomMenuFragment extends BaseLazyFragment {
    /**
     * Cast from the host in createCoordinatorLayout; the drag listener also uses it to show
     * dialogs and to measure the screen width.
     */
    MainActivity mainActivity;
    @BindView(R.id.fl_bottom_menu_close_container)
    FrameLayout mFlBottomMenuCloseContainer;
    @BindView(R.id.ll_menu_icon_container)
    RelativeLayout mLlMenuIconContainer;
    @BindView(R.id.iv_main_bottom_menu_to_shop)
    ImageView mIvMainBottomMenuToShop;
    @BindView(R.id.tv_main_bottom_menu_peach_count)
    TextView mTvMainBottomMenuPeachCount;
    @BindView(R.id.tv_bottom_menu_username_department)
    TextView mTvBottomMenuUsernameDepartment;
    @BindView(R.id.iv_main_bottom_level)
    ImageView mIvMainBottomLevel;
    @BindView(R.id.view_mime_experience_line)
    View mViewMimeExperienceLine;
    @BindView(R.id.tv_mime_user_exp_info)
    TextView mTvMimeUserExpInfo;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_add_module)
    TextView mTvAddModule;
    @BindView(R.id.iv_progressBar_bg)
    ImageView mIvProgressBarBg;
    @BindView(R.id.iv_exp_tag)
    ImageView mIvExpTag;
    @BindView(R.id.view_offset_area)
    View mViewOffsetArea;
    /**
     * The delete icon slides up while an item is dragged; its GONE state tells animateDelIcon that
     * there is nothing to hide.
     */
    @BindView(R.id.iv_delete)
    ImageView mBottomMenuDelIcon;
    @BindView(R.id.sv_container)
    NestedScrollView mSvContainer;
    /**
     * The close icon is hidden while a drag is in progress and shown again when the drag ends.
     */
    @BindView(R.id.iv_close)
    ImageView mBottomMenuCloseIcon;
    @BindView(R.id.iv_menu_icon)
    ImageView mIvMenuIcon;
    private MenuDrawer bottomMenuDrawer;
    private Guider mainGuider;
    private Guider bottomMenuGuider;
    RecyclerViewDragDropManager dragDropManager; // 拖动管理
    MainBottomMenuListMenuAdapter menuAdapter; // 菜单数据列表适配器
    private GridLayoutManager gridLayoutManager; // 菜单列表布局管理
    private RecyclerView.Adapter wrappedAdapter; // 菜单列表适配器
    /**
     * The same name is used for the bundled asset, which holds the full item set, and for the
     * saved copy in the files directory.
     */
    private String defaultMenuFileName = "main_bottom_menu_default.json"; // 默认菜单列表数据文件
    BottomMenuItem draggedItem; // 即将操作删除功能项
    /**
     * A value of 0 means not yet measured; BottomMenuDragListener fills this field and
     * screenCenterX on the first drag move.
     */
    int closeContainerY; // 删除按钮父布局距离屏幕顶部
    int screenCenterX; // 屏幕中点 ~ 计算减半宽度
    final int deleteZoneRadius = UIUtils.dip2px(30); // 删除区域半径
    /**
     * Overwritten with the asset menu's size when a saved file is read; while the grid holds
     * exactly this many items, the add-module button is hidden.
     */
    private int defaultItemCount = 11; // 原始菜单功能数量

    /**
     * Applies skin-specific dimensions to the experience bar height, its tag's top margin, the
     * scroll container's top padding and the offset area height. Each change is followed by
     * requestLayout so the new size takes effect.
     */
    private void adjustStatusBar(){
        mViewMimeExperienceLine.getLayoutParams().height = SkinManager.getSKinDimenByResId(R.dimen.main_bottom_menu_exp_height);
        mViewMimeExperienceLine.requestLayout();
        RelativeLayout.LayoutParams etiTagLayoutParams = (RelativeLayout.LayoutParams) mIvExpTag.getLayoutParams();
        etiTagLayoutParams.topMargin = SkinManager.getSKinDimenByResId(R.dimen.main_bottom_menu_exp_tag_margin_top);
        mIvExpTag.requestLayout();
        mSvContainer.setPadding(0,SkinManager.getSKinDimenByResId(R.dimen.shape_circle_radius),0,0);
        mViewOffsetArea.getLayoutParams().height = SkinManager.getSKinDimenByResId(R.dimen.main_bottom_menu_offset_area_height);
        mViewOffsetArea.requestLayout();
    }

    /**
     * The drawer is wired only when the host is MainActivity. Otherwise mainActivity stays null and
     * onViewClicked returns early.
     */
    private void createCoordinatorLayout() {
        if (getContext() instanceof MainActivity) {
            mainActivity = (MainActivity) getContext();
            bottomMenuDrawer = mainActivity.getBottomMenuDrawer();
            bottomMenuDrawer.setOnDrawerStateChangeListener(new MenuDrawer.OnDrawerStateChangeListener() {
                @Override
                public void onDrawerSlide(float openRatio, int offsetPixels) {
                    // While the drawer slides, the icon row drops by up to a fifth of its height;
                    // a 200 px row at openRatio 0.5 moves 40 * 0.5 = 20 px. The content shadow
                    // fades in up to alpha 0.8.
                    mLlMenuIconContainer.setTranslationY(mLlMenuIconContainer.getHeight() / 5 * openRatio);
                    if (mainActivity.getViewBottomMenuContentShadow() != null)
                        mainActivity.getViewBottomMenuContentShadow().setAlpha(openRatio * 0.8f);
                }

                @Override
                public void onDrawerStateChange(int oldState, int newState) {
                    // The touch mode is switched only while a skin name is set; with an empty name
                    // the drawer keeps its current touch mode.
                    String curSkinName = SkinCompatManager.getInstance().getCurSkinName();
                    // 关闭
                    if (newState == MenuDrawer.STATE_CLOSED) {
                        mainActivity.hideSystemUI();
                        if (!TextUtils.isEmpty(curSkinName)) {
                            bottomMenuDrawer.setTouchMode(MenuDrawer.TOUCH_MODE_NONE);
                        }
                    }
                    // 打开
                    if (newState == MenuDrawer.STATE_OPEN) {
                        if (!TextUtils.isEmpty(curSkinName)) {
                            bottomMenuDrawer.setTouchMode(MenuDrawer.TOUCH_MODE_FULLSCREEN);
                        }
                        // Each opening refreshes the peach count and user info from the API.
                        initData(false);
                        // mainGuuide
                        if (mainGuider == null) {
                            // Built once per fragment, so the guide chain is injected only on the
                            // first opening; tapping its last page starts the second guide.
                            mainGuider = new Guider(MainBottomMenuFragment.this).addGuideViewResMulti(R.mipmap.main_bottom_guide1);
                            mainGuider.addOnLastGuiderPageClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (bottomMenuGuider == null)
                                        bottomMenuGuider = new Guider(MainBottomMenuFragment.this).addGuideViewResMulti(R.mipmap.main_bottom_guide3);
                                    // 需要滚动
                                    if (!bottomMenuGuider.isShow(R.mipmap.main_bottom_guide3)) {
                                        // Scrolls to the bottom first, but only when isShow
                                        // reports that the third guide image has not been shown
                                        // yet.
                                        mSvContainer.smoothScrollTo(0, mSvContainer.getHeight());
                                    }
                                    bottomMenuGuider.inject();
                                }
                            });
                            mainGuider.inject();
                        }
                    }
                }
            });
            bottomMenuDrawer.setOnInterceptMoveEventListener(new MenuDrawer.OnInterceptMoveEventListener() {
                @Override
                public boolean isViewDraggable(View v, int dx, int x, int y) {
                    // Returns false while the drawer is closed. When it is open, returns true for
                    // a negative dx or when the scroll view is away from its top; for example,
                    // open with scrollY 0 and dx 5 gives false.
                    if (bottomMenuDrawer.getDrawerState() == MenuDrawer.STATE_CLOSED) {
                        return false;
                    }
                    // 往下滑随工具栏下拉
                    if (dx < 0) {
                        return true;
                    }
                    // 未滚动到顶部
                    if (mSvContainer.getScrollY() != 0) {
                        return true;
                    }
                    return false;
                }
            });
            updateUserInfoViews(getApp().getUserData(false));// 初始化菜单无需联网更新[小蜜]和[桃子]信息
        }
    }

    // 初始化菜单列表
    private void createLoadingPage() {
        // A saved file is kept only if every saved item also appears in the asset menu. Otherwise,
        // or when parsing throws, the file is deleted and the method runs again.
        List<BottomMenuItem> data = null;
        final File menuFile = new File(getActivity().getFilesDir(), defaultMenuFileName);
        if(menuFile.exists()){
            String menuJson=FileUtils.file2String(menuFile);
            try{
                data = JSON.parseArray(menuJson,BottomMenuItem.class);
                // The asset list is the full item set; containsAll compares items with equals, so
                // this check depends on BottomMenuItem's equality.
                List<BottomMenuItem> defaultMenu=JSON.parseArray(FileUtils.getAssetsString(getActivity(), defaultMenuFileName),BottomMenuItem.class);
                defaultItemCount=defaultMenu.size();
                // A saved menu may lack deleted items; only items the default no longer has make it stale.
                if(!defaultMenu.containsAll(data)){
                    // 比较默认和现有,出现不一致后重新创建菜单列表文件
                    throw new Exception("has add");
                }
            }catch (Exception e){
                // 清除过期菜单列表文件
                menuFile.delete();
                // Reruns the load with the stale file removed, and returns so this call builds
                // nothing twice.
                createLoadingPage();
                return;
            }
        }else{
            data=JSON.parseArray(FileUtils.getAssetsString(getActivity(), defaultMenuFileName),BottomMenuItem.class);
            // The asset is copied to the files directory so the next start takes the saved-file
            // branch.
            FileUtils.copyAssetsFile2Path(defaultMenuFileName,menuFile.getAbsolutePath());
        }
        // A drag begins only after a 350 ms long press, never from a plain move, and the picked-up
        // item animates for 250 ms.
        dragDropManager = new RecyclerViewDragDropManager();
        dragDropManager.setInitiateOnLongPress(true);
        // 禁止滑动自动进入拖动状态
        dragDropManager.setInitiateOnMove(false);
        dragDropManager.setLongPressTimeout(350);
        dragDropManager.setDragStartItemAnimationDuration(250);
        gridLayoutManager = new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        gridLayoutManager.setSmoothScrollbarEnabled(true); // 平滑滚动
        gridLayoutManager.setAutoMeasureEnabled(true); // 自适应高度
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false); // 解决无法拖动问题 ~ 跟随滑动
        mRecyclerView.setLayoutManager(gridLayoutManager);
        menuAdapter = new MainBottomMenuListMenuAdapter(data);
        // The RecyclerView gets the manager's wrapper rather than menuAdapter itself;
        // onDestroyView releases that wrapper chain.
        wrappedAdapter = dragDropManager.createWrappedAdapter(menuAdapter);
        mRecyclerView.setAdapter(wrappedAdapter);
        mRecyclerView.setItemAnimator(new DraggableItemAnimator());
        // Change animations are switched off so item refreshes redraw without the default
        // cross-fade.
        if (mRecyclerView.getItemAnimator() != null && mRecyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        dragDropManager.attachRecyclerView(mRecyclerView);
        // The listener is attached last, after the adapter and RecyclerView are wired, and
        // receives the same menuFile loaded above.
        dragDropManager.setOnItemDragEventListener(new BottomMenuDragListener(this,menuFile) );
    }

    /**
     * Maps experience to the bar's width percent, where 0.78 is a full bar: Exp/TotalExp is capped
     * at 0.96 and then scaled by 0.78. So 450/500 = 0.9 gives 0.702, 490/500 = 0.98 becomes 0.96
     * and then 0.7488, and 500/500 gives 0.78 with the full style. A TotalExp of -1 shows a full
     * bar with Exp/Exp as its text. A TotalExp of 0 or a negative Exp gives the 0.04 minimum.
     */
    private void loadUserInfo() {
        // User api
        ApiUtils.request(this, apiService.getUserInfo(), false, new ApiResponseBaseBeanSubscriber<UserInfoModel>() {
            @Override
            public void fail(int errCode, String errMessage, String detailMessage) {

            }

            @Override
            public void success(String message, UserInfoModel userInfo) {
                UserInfoModel.UserInfo userInfo1 = userInfo.Data;
                PercentRelativeLayout.LayoutParams params = (PercentRelativeLayout.LayoutParams) mViewMimeExperienceLine.getLayoutParams();
                PercentLayoutHelper.PercentLayoutInfo info = params.getPercentLayoutInfo();
                float percent = 0; // 完成进度
                String desc; // 描述
                if (userInfo1.TotalExp == -1) {
                    desc = "" + (int) userInfo1.Exp + "/" + (int) userInfo1.Exp;
                    percent = 0.78f;
                } else {
                    try {
                        if (userInfo1.TotalExp == 0) {
                            throw new ArithmeticException("分母不能为0");
                        }
                        percent = userInfo1.Exp / userInfo1.TotalExp;
                        // 接近满进度时限制为0.96
                        if (percent >= 0.96f && percent < 1) {
                            percent = 0.96f;
                        }
                        percent = percent * 0.78f;
                    } catch (Exception e) {
                        Logger.e("分母不能为0");
                        percent = 0.04f;
                    }
                    desc = "" + (int) userInfo1.Exp + "/" + (int) userInfo1.TotalExp;
                }
                // 经验为负时显示最小进度
                if (userInfo1.Exp < 0) {
                    percent = 0.04f;
                }
                Logger.e("经验条百分比:" + info.widthPercent);
                // 进度达到上限时显示满进度样式
                if (percent >= 0.78f) {
                    mViewMimeExperienceLine.setBackgroundResource(SkinManager.getSKinResId(R.drawable.main_bottom_menu_exp_full_bg));
                    mIvProgressBarBg.setBackground(null);
                    percent = 0.78f;
                } else {
                    mViewMimeExperienceLine.setBackgroundColor(SkinManager.getSKinColorByResId(R.color.colorPrimary));
                    mIvProgressBarBg.setBackgroundResource(SkinManager.getSKinResId(R.mipmap.main_bottom_menu_progress_bg));
                }
                // The bar animates up or down to the new width over 600 ms.
                if (info.widthPercent != percent) {
                    // Each animated value is written into the same PercentLayoutInfo the params
                    // hold, and the bar is then laid out again.
                    ValueAnimator valueAnimator = ValueAnimator.ofFloat(info.widthPercent, percent).setDuration(600);
                    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator valueAnimator) {
                            info.widthPercent = (float) valueAnimator.getAnimatedValue();
                            mViewMimeExperienceLine.requestLayout();
                        }
                    });
                    valueAnimator.start();
                }
                mTvMimeUserExpInfo.setText(desc);
                //更新用户信息
                LoginResultModel.LoginResult user = getApp().getUserData(false);
                user.RealName = userInfo1.RealName;
                user.DepartmentTitle = userInfo1.Department;
                user.Level = userInfo1.Level;
                getApp().updateUserData(user);
                updateUserInfoViews(user);
            }
        });
    }

    // 更新用户信息
    private void updateUserInfoViews(LoginResultModel.LoginResult user) {
        // A null user leaves the header unchanged.
        if (user != null) {
            mTvBottomMenuUsernameDepartment.setText(String.format("%s • %s", user.RealName, user.DepartmentTitle));
            // Looks up a mipmap named main_bottom_lv followed by the level, so level 3 gives
            // main_bottom_lv3. getIdentifier returns 0 when no such image exists, and that selects
            // the default level icon.
            int resId = getResources().getIdentifier("main_bottom_lv" + user.Level, "mipmap", getActivity().getPackageName());
            if (resId == 0)
                resId = R.mipmap.ic_default_lv_info;
            mIvMainBottomLevel.setBackgroundResource(resId);
            mTvMainBottomMenuPeachCount.setText(user.FabulousCount);
        }
    }

    // 显示添加模块按钮
    void updateAddModuleVisibility(boolean isVis) {
        // Hides the button when the grid holds exactly defaultItemCount items and shows it
        // otherwise, so 11 of 11 hides it and 10 of 11 shows it. With isVis true the check runs
        // one second later; DeleteConfirmListener and a drag finished with fromPosition -1 use
        // that delayed form.
        if (menuAdapter != null) {
            if (isVis) {
                mTvAddModule.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mTvAddModule.setVisibility(menuAdapter.getDatas().size() == defaultItemCount ? View.INVISIBLE : View.VISIBLE);
                        mRecyclerView.requestLayout();
                    }
                }, 1000);
            } else {
                mTvAddModule.setVisibility(menuAdapter.getDatas().size() == defaultItemCount ? View.INVISIBLE : View.VISIBLE);
                mRecyclerView.requestLayout();
            }
        }
    }

    // 操作删除图标显示隐藏
    void animateDelIcon(boolean isBegin) {
        // On drag start the icon slides from its own height up to 0 over 200 ms and becomes
        // visible as the animation starts. On drag end it slides down by its height and is set
        // GONE when the animation ends.
        final int animateDuration = 200;
        mBottomMenuCloseIcon.setVisibility(isBegin ? View.GONE : View.VISIBLE);
        if (!isBegin && mBottomMenuDelIcon.getVisibility() == View.GONE) {
            // Ending when the icon is already GONE only restores the close icon.
            return;
        }
        // A height of 0 means the icon has not been laid out yet, so the slide starts 30 dp down.
        ObjectAnimator objectAnimator = isBegin ? ObjectAnimator.ofFloat(mBottomMenuDelIcon, View.TRANSLATION_Y, mBottomMenuDelIcon.getHeight() == 0 ? (0 + UIUtils.dip2px(30)) : mBottomMenuDelIcon.getHeight(), 0).setDuration(animateDuration)
                : ObjectAnimator.ofFloat(mBottomMenuDelIcon, View.TRANSLATION_Y, 0, mBottomMenuDelIcon.getHeight()).setDuration(animateDuration);
        objectAnimator.addListener(isBegin ? new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                mBottomMenuDelIcon.setVisibility(View.VISIBLE);
            }
        } : new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mBottomMenuDelIcon.setVisibility(View.GONE);
            }
        });
        objectAnimator.start();
    }


    @Override
    protected void initView() {
        setContentView(R.layout.fragment_main_bottom_menu);
        // Registered here and unregistered in onDestroy, so onPageResult receives events until the
        // fragment is destroyed.
        EventBus.getDefault().register(this);
        setLazyLoadEnabled(true);
        // 父容器创建
        createCoordinatorLayout();
        // 初始化列表
        createLoadingPage();
        // Runs after createLoadingPage because it does nothing while menuAdapter is null.
        updateAddModuleVisibility(false);
        // 动态调整状态栏显示
        adjustStatusBar();
    }

    // 动态调整菜单显示
    public void showHideBottomMenuIndex(boolean menu) {
        // check full status:not call initial action
        if (mLlMenuIconContainer == null || bottomMenuDrawer == null)
            return;
        // The guard skips calls made before the views are bound, or when the drawer was never
        // wired because the host is not MainActivity. With menu true the touch bezel is
        // main_bottom_menu_bottom_offset; with false it is 0.
        if (menu) {
            // 允许打开
            bottomMenuDrawer.setTouchMode(MenuDrawer.TOUCH_MODE_FULLSCREEN);
            bottomMenuDrawer.setTouchBezelSize(getResources().getDimensionPixelSize(R.dimen.main_bottom_menu_bottom_offset));
        } else {
            // 禁止打开
            bottomMenuDrawer.setTouchMode(MenuDrawer.TOUCH_MODE_NONE);
            bottomMenuDrawer.setTouchBezelSize(0);
        }
    }

    @Override
    public void initData(boolean isRefresh) {
        // Also called from the drawer's open handler; both requests update the header views when
        // their responses arrive.
        updatePeachCount();
        loadUserInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {

        // Releases in order: the drag manager first, then the animator and adapter detached from
        // the RecyclerView, then the wrapper chain. The fields are nulled so null checks such as
        // the one in updateAddModuleVisibility skip later work.
        if (dragDropManager != null) {
            dragDropManager.release();
            dragDropManager = null;
        }

        if (mRecyclerView != null) {
            mRecyclerView.setItemAnimator(null);
            mRecyclerView.setAdapter(null);
            mRecyclerView = null;
        }

        if (wrappedAdapter != null) {
            WrapperAdapterUtils.releaseAll(wrappedAdapter);
            wrappedAdapter = null;
        }
        menuAdapter = null;
        gridLayoutManager = null;
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageResult(EventInterface event) {
        // Only BOTTOM_MENU_ADD_TAG_SUCCESS is handled: the chosen items are appended to the grid
        // and the full list is saved to the same file BottomMenuDragListener writes. Null or empty
        // data changes nothing.
        switch (event.type) {
            case EventInterface.BOTTOM_MENU_ADD_TAG_SUCCESS:
                // result
                if (event.data != null) {
                    List<BottomMenuItem> newData = (List<BottomMenuItem>) event.data;
                    if (menuAdapter != null && NullUtils.isNotNullOrEmpty(newData)) {
                        menuAdapter.getDatas().addAll(newData);
                        menuAdapter.notifyDataSetChanged();
                        // 更新添加功能文件
                        FileUtils.writeFile(JSON.toJSONString(menuAdapter.getDatas()), new File(getActivity().getFilesDir(), defaultMenuFileName).getAbsolutePath(), false);
                        updateAddModuleVisibility(false);
                    }
                }
                break;
        }
    }

    @Override
    public void onPause() {
        // Ends any drag still in progress when the fragment pauses.
        dragDropManager.cancelDrag();
        super.onPause();
    }

    /**
     * The ids must match the case labels below.
     */
    @OnClick({R.id.fl_bottom_menu_close_container, R.id.click_view_one, R.id.iv_main_bottom_menu_to_shop, R.id.click_view_two,
            R.id.click_view_three, R.id.iv_menu_icon, R.id.view_offset_area, R.id.click_view_four, R.id.ll_menu_icon_container,
            R.id.tv_add_module, R.id.click_view_five, R.id.tv_main_bottom_menu_peach_count})
    public void onViewClicked(View view) {
        if (mainActivity == null) {
            Logger.e("MainLeftMenuFragment: 检查生命周期");
            return;
        }
        MenuDrawer bottomMenuDrawer = mainActivity.getBottomMenuDrawer();
        switch (view.getId()) {
            case R.id.fl_bottom_menu_close_container:
            case R.id.iv_menu_icon:
            case R.id.ll_menu_icon_container:
            case R.id.view_offset_area:
                // 切换底菜单
                bottomMenuDrawer.toggleMenu(true);
                break;
            case R.id.click_view_four:
            case R.id.click_view_one:
                // Both click_view_one and click_view_four open the account settings page, passing
                // the drawer with true, true and 500 to toPageByTag like the other page cases.
                mainActivity.toPageByTag(new MainFrameToPageModel(new Intent(mainActivity, OAAccountSetting.class),
                        bottomMenuDrawer,true,true,500));
                break;
            case R.id.click_view_five:
            case R.id.tv_add_module:
                if (menuAdapter != null) {
                    // Offers only the asset items not already in the grid, matched with equals; an
                    // 11-item asset and a 9-item grid leave 2 items to add.
                    List<BottomMenuItem> allData = JSON.parseArray(FileUtils.getAssetsString(mainActivity, defaultMenuFileName),BottomMenuItem.class);
                    // 移除已添加项
                    allData.removeAll(menuAdapter.getDatas());
                    startActivity(new Intent(mainActivity, BottomMenuAddModuleActivity.class).putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) allData));
                }
                break;
            case R.id.iv_main_bottom_menu_to_shop:
                mainActivity.toPageByTag(new MainFrameToPageModel(new Intent(mainActivity, ShopNewActivity.class),
                        bottomMenuDrawer, true,true,500));
                break;
            case R.id.click_view_three:
                mainActivity.toPageByTag(new MainFrameToPageModel(new Intent(mainActivity, MimeGameActivity.class),
                        bottomMenuDrawer, true,true,500));
                break;
            case R.id.tv_main_bottom_menu_peach_count:
                mainActivity.toPageByTag(new MainFrameToPageModel(new Intent(mainActivity, PeachActivity.class),
                        bottomMenuDrawer, true,true,500));
                break;
        }
    }

    public void updatePeachCount() {
        // Reads FabulousCount from the response JSON, stores it in the login data and shows it; if
        // parsing throws, the failure is logged and the shown count stays as it was.
        ApiUtils.request(this, apiService.getFabulousCount(getApp().getCurrentUserId()), new ApiResponseObjectSubscriber<String>() {
            @Override
            public void fail(int errCode, String errMessage, String detailMessage) {

            }

            @Override
            public void success(String message, String data) {
                try {
                    String peachCount = JSON.parseObject(data).getString("FabulousCount");
                    // 更新用户信息
                    LoginResultModel.LoginResult user = getApp().getUserData(false);
                    user.FabulousCount = peachCount;
                    getApp().updateUserData(user);
                    mTvMainBottomMenuPeachCount.setText(user.FabulousCount);
                } catch (Exception e) {
                    Logger.e("更新桃子解析数据异常");
                }
            }
        });
    }

}
