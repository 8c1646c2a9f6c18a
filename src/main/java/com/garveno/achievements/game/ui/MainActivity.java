/*
 * Hosts the main screen: one MainFragment in the content area and a MainBottomMenuFragment inside
 * a bottom overlay drawer. Around these, it runs account, update and notice checks. initialize
 * builds the fragment list and the fragment manager before setupBottomMenu, which uses the manager
 * to place the menu fragment, and before setCurrentFragment, which switches within that list. It
 * then registers for EventBus events, handles a push payload, calls the update, login and notice
 * APIs, and routes any deep-link data. onRestart repeats the login and notice checks and checks
 * for a downloaded update, while onNewIntent routes links and pushes for intents sent to the
 * running instance. currentPage records the page shown, and back handling reads it.
 */
package com.garveno.achievements.game.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.magicwindow.MLinkAPIFactory;
import cn.magicwindow.mlink.annotation.MLinkDefaultRouter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.github.mzule.activityrouter.router.Routers;
import com.orhanobut.logger.Logger;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.ApiResponseObjectSubscriber;
import com.garveno.achievements.game.api.ApiServiceHelper;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.imtl.EventInterface;
import com.garveno.achievements.game.manager.SystemFileDownloadManager;
import com.garveno.achievements.game.model.LoginPostModel;
import com.garveno.achievements.game.model.LoginResultModel;
import com.garveno.achievements.game.model.MainFrameToPageModel;
import com.garveno.achievements.game.model.PushContentBean;
import com.garveno.achievements.game.model.TheNoticeList;
import com.garveno.achievements.game.model.UpdateModel;
import com.garveno.achievements.game.ui.dialog.CustomPushDialogActivity;
import com.garveno.achievements.game.utils.UserInfoUtils;
import com.garveno.achievements.game.widget.UpdateManager;
import com.garveno.achievements.game.widget.skin.SkinManager;
import com.garveno.achievements.game.widget.trans.ActivityAnimationTool;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.simonvt.menudrawer.MenuDrawer;
import net.simonvt.menudrawer.Position;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import skin.support.SkinCompatManager;
import skin.support.utils.SkinPreference;

import ui.SimpleDialogManager;

import utils.ApkUtils;
import utils.FragmentSwitchUtils;
import utils.NetUtils;
import utils.NullUtils;
import utils.PrefUtils;
import utils.ScreenUtils;
import utils.TimeUtils;

@MLinkDefaultRouter
public class MainActivity extends BaseActivity {

    /**
     * initFragments fills this with one entry, MainFragment, at index PAGE_MAIN. Every
     * fragments.get(PAGE_MAIN) call in this class relies on that position.
     */
    private List<Fragment> fragments;
    private FragmentManager fragmentManager;

    private MainBottomMenuFragment bottomMenuFragment;
    /**
     * Created in setupBottomMenu during initialize. onBackPressed dereferences it without a null
     * check.
     */
    private MenuDrawer bottomMenuDrawer;

    /**
     * Index of MainFragment in fragments. setCurrentFragment and onBackPressed also compare
     * against it to decide whether the bottom menu shows and where back goes.
     */
    public static int PAGE_MAIN = 0;

    public static int PAGE_GAME_MAIN = 1;
    public static int PAGE_DAILY = 2;
    public static int PAGE_CONTACT = 3;
    public static int PAGE_MEETING = 4;
    public static int PAGE_WORK = 5;

    //保留当前页面的page值
    private int currentPage = -1;

    /**
     * 处理推送
     */
    private void handlePushIntent(Intent intent){
        // Without a current user id, the user is sent to login and this activity finishes, so any
        // push payload is dropped. With a user, a PushContentBean under the "data" extra is opened
        // through the router by its url.
        if (TextUtils.isEmpty(getApp().getCurrentUserId())){
            Toast.makeText(mContext,"您还没有登录~",Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this,OALoginActivity.class));
            finish();
        }else {
            // A null intent leaves nothing to route, but a logged-in user stays on this screen.
            if (intent == null){
                return;
            }
            PushContentBean pushContentBean = intent.getParcelableExtra("data");
            if (pushContentBean != null){
                Logger.d("存在路由界面,进行跳转~");
                Routers.open(mContext,pushContentBean.url);
            }
        }
    }

    /**
     * 检查下载完成的(没有安装)
     */
    private void checkDownloadedUpdate(){
        // A downloaded APK takes priority; the update API is queried when no file exists at the
        // download path, or when the file there is no newer package and is deleted.
        final File downloadApkPath = SystemFileDownloadManager.getInstance(getApplicationContext()).
                getDownloadApkPath();
        if(downloadApkPath.exists()){
            //存在,检查文件是否安装包
            if(ApkUtils.compareApkFileWithCurrentAppVersionLevel(MainActivity.this,downloadApkPath.getAbsolutePath())){
                //弹出dialog提示立即安装更新
                boolean forceUpdate = PrefUtils.getBoolean("isForceUpdate", false);
                // The left button text is supplied only when isForceUpdate is not set; otherwise null
                // is passed for it.
                showMessageDialog("APP更新提醒",
                        forceUpdate ? "当前存在已经下载完成的更新文件,请立即进行更新操作" : "当前存在已经下载完成的更新文件,是否立即进行更新操作?",
                        forceUpdate ? null : "再等等"
                        ,"立即安装",
                        !forceUpdate,
                        new SimpleDialogManager.DialogOnLickListener() {
                            @Override
                            public void onLeftButtonClick(Dialog dialog, View view) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onRightButtonClick(Dialog dialog, View view) {
                                // The install uses the path captured when the dialog was built;
                                // the file is not checked again at click time.
                                ApkUtils.apkInstall(mContext,downloadApkPath);
                                dialog.dismiss();
                            }
                        });
            }else {
                //不是正确的app安装包,删除掉该文件
                downloadApkPath.delete();
                checkUpdate();
            }
        }else {
            //不存在本地已经下载的apk更新进行,检查更新接口
            checkUpdate();
        }
    }

    /**
     * 登录校验
     */
    private void checkLogin() {
        Logger.d("checkLogin");
        // Logs in again with the stored token credentials and company. The same model is reused in
        // success, so the token that gets saved is the pair that just worked.
        final LoginPostModel tokenInfoToModel = new LoginPostModel(UserInfoUtils.getTokenUsername(), UserInfoUtils.getTokenPassword());
        ApiUtils.request(mContext, mApiService.login(UserInfoUtils.getAppUserInputCompany(), tokenInfoToModel), false, new ApiResponseBaseBeanSubscriber<LoginResultModel>() {
            @Override
            public void fail(int errorCode, String msg, String errorBody) {
                // A non-empty error body is read as a server reply. Its Message is shown only when
                // the success field is the string "false"; any other body produces nothing.
                if(!TextUtils.isEmpty(errorBody)){
                    JSONObject jsonObject = JSON.parseObject(errorBody);
                    if(jsonObject != null){
                        String success = jsonObject.getString("success");
                        if(!TextUtils.isEmpty(success) && "false".equals(success)){
                            //存在返回message信息
                            String message = JSON.parseObject(errorBody).getString("Message");
                            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                        }
                    }
                }else {
                    // With an empty body, the dialog appears only when the network is connected
                    // and msg contains the account mismatch text. Offline failures stay silent.
                    if(NetUtils.isNetWorkConnected(mContext)) {
                        //表现为原密码失效的情况,提示用户重新登录
                        if(msg.contains("密码和账户名不匹配")){
                            showMessageDialog("安全提示", "密码已被修改,请重新登录!", null, "确定",false, new SimpleDialogManager.DialogOnLickListener() {
                                @Override
                                public void onLeftButtonClick(Dialog dialog, View view) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onRightButtonClick(Dialog dialog, View view) {
                                    dialog.dismiss();
                                    //注销到登录界面
                                    getApp().logout();
                                    // Logging out and then starting login with CLEAR_TASK |
                                    // NEW_TASK removes this task's activities, so back cannot
                                    // return to the main screen.
                                    mContext.startActivity(new Intent(mContext,OALoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
                                    finish();
                                }
                            });
                        }
                    }
                }
            }

            @Override
            public void success(String result, LoginResultModel model) {
                //缓存用户数据
                getApp().saveUserData(model.Data);
                //刷新本地token值
                UserInfoUtils.setTokenInfo(tokenInfoToModel.UserName,tokenInfoToModel.Password);
                //切换皮肤
                String currentSkinName = SkinPreference.getInstance().getSkinName();
                // A skin switch happens only when a skin name is already stored and it differs
                // from the local tag mapped from ComSkins. On success the activity is recreated so
                // its views pick up the new skin.
                if (currentSkinName != null && !currentSkinName.equals(SkinManager.apiSkinTagTransLocalSkinTag(model.Data.ComSkins))){
                    SkinManager.applySkin(model.Data.ComSkins, new SkinCompatManager.SkinLoaderListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess() {
                            recreate();
                        }

                        @Override
                        public void onFailed(String errMsg) {
                            showToast("皮肤更换失败:"+errMsg);
                        }
                    });
                }
                // The server's skin value is stored whether or not a switch took place.
                UserInfoUtils.setAppApiSkin(model.Data.ComSkins);
            }
        });
    }

    private void checkNotices(){
        ApiUtils.request(this, mApiService.getAllNoticeList(1, 9999), false, new ApiResponseBaseBeanSubscriber<TheNoticeList>() {
            @Override
            public void fail(int errorCode, String msg, String errorBody) {

            }

            @Override
            public void success(String result, TheNoticeList model) {
                // Each notice is kept only if no marker is stored under its id (0L means none) and
                // TimeUtils puts its release time within the 48 window. Every notice that is not
                // kept gets 1L, so an old unread notice is also marked and never offered. Kept
                // notices get no marker here, so a later call made before anything marks them
                // offers them again.
                if(model != null && NullUtils.isNotNullOrEmpty(model.Data)){
                    //过滤已经查看过公告
                    List<TheNoticeList.NoticeModel> newDataSource = new ArrayList<>();
                    for (TheNoticeList.NoticeModel noticeModel:model.Data) {
                        //公告未读,且处于48小时有效期内
                        if(UserInfoUtils.getLong(noticeModel.NoticeId,0L) == 0L && TimeUtils.nowTimeIsInTheRanage(noticeModel.ReleaseTime, 48)){
                            newDataSource.add(noticeModel);
                        }else {
                            UserInfoUtils.putLong(noticeModel.NoticeId,1L);
                        }
                    }
                    if(newDataSource.size() == 0){
                        return;
                    }
                    // Exactly one remaining notice links to its own detail page by NoticeId, and
                    // two or more link to the list. For example, three notices with one already
                    // marked and one outside the window leave one, which gives the detail link.
                    PushContentBean pushContentBean = new PushContentBean("","收到新布告,请立即查看",newDataSource.size() == 1 ?
                            "tiger8://noticedetail?noticeid="+newDataSource.get(0).NoticeId : "tiger8://notifylist",true);
                    mContext.startActivity(new Intent(mContext, CustomPushDialogActivity.class)
                            .putExtra("shareData", pushContentBean).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            }
        });
    }

    private void checkUpdate(){
        // Uses the shared ApiServiceHelper server rather than mApiService. A failure is only
        // logged.
        ApiUtils.request(mContext, ApiServiceHelper.getInstance().getApiServer().checkUpdate(), false,
                new ApiResponseObjectSubscriber<UpdateModel>() {
                    @Override
                    public void fail(int errorCode, String msg, String errorBody) {
                        Logger.d("更新接口请求失败:"+errorBody);
                    }

                    @Override
                    public void success(String result, UpdateModel model) {
                        if (model != null) {

                            //处理是否展示活动入口
                            Fragment fragment = fragments.get(PAGE_MAIN);
                            // Needs initFragments to have run. The entry is shown when
                            // AndroidShareStatus is true and is never hidden in this class.
                            if(model.AndroidShareStatus){
                                if(fragment instanceof MainFragment){
                                    ((MainFragment) fragment).showOnYear();
                                }
                            }

                            //设置刷新本地配置文件参数
                            UpdateManager updateManager = new UpdateManager(mContext);
                            // The online parameters reach UpdateManager whenever a model arrives,
                            // whatever the share flag is.
                            updateManager.loadOnlineParamsSuccess(model);
                        }
                    }
                });
    }

    private void registerPushAlias(){
        getApp().handlePushAlia(getApp().getUserData(true));
    }

    /**
     * 加载菜单
     */
    private void setupBottomMenu() {
        //底部打开管理器
        bottomMenuDrawer = MenuDrawer.attach(this, MenuDrawer.Type.OVERLAY, Position.BOTTOM, MenuDrawer.MENU_DRAG_CONTENT);
        // The menu height is the screen height times 0.84, truncated. A 1920-pixel screen gives
        // 1612.8, so the height is 1612.
        View menuView = View.inflate(this, R.layout.activity_main, null);
        float scale = 0.84f;
        float height = ScreenUtils.getScreenHeight(this);
        float heightRatio = height * scale;
        int newHeight = (int) heightRatio;
        bottomMenuDrawer.setMenuSize(newHeight);
        // The inflated menu view takes the container id used by the replace, and setMenuView
        // attaches it before commitNow finishes the replace.
        menuView.setId(R.id.bottom_menu_fragment_main_container);
        bottomMenuDrawer.setMenuView(menuView);
        // commitNow runs the replace synchronously, so the menu fragment is attached before the
        // drawer is configured further.
        fragmentManager.beginTransaction()
                .replace(R.id.bottom_menu_fragment_main_container, bottomMenuFragment)
                .commitNow();

        // A second, separate inflation of the same layout becomes the drawer's content, apart from
        // the menu view.
        View contentView = View.inflate(this, R.layout.activity_main, null);
        bottomMenuDrawer.setContentView(contentView);

        //禁用触摸拖拽打开菜单
        bottomMenuDrawer.setTouchMode(MenuDrawer.TOUCH_MODE_NONE);

        //设置硬件加速
        bottomMenuDrawer.setHardwareLayerEnabled(true);

        //设置阴影不可用
        bottomMenuDrawer.setDropShadowEnabled(false);

        //不绘制内容遮罩层(底部菜单)
        bottomMenuDrawer.setDrawOverlay(false);

        //设置底部菜单原始可见偏移: the bottom strip where a touch opens the menu
        bottomMenuDrawer.setTouchBezelSize((int) (SkinManager.getSKinDimenByResId(R.dimen.drawer_right_menu_width_as_normal_with) / 3 *1.9f));
    }

    /**
     * 初始化fragment以及底部菜单
     */
    private void initFragments() {
        // An existing manager is kept, but the list and the menu fragment are rebuilt on every
        // call.
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        fragments = new ArrayList<>();
        fragments.add(new MainFragment());//主页Fragment

        //初始化底部菜单
        bottomMenuFragment = new MainBottomMenuFragment();
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // Must come first. setupBottomMenu uses fragmentManager and bottomMenuFragment, and
        // setCurrentFragment needs fragments as well.
        initFragments();
        setupBottomMenu();
        // Sets currentPage to 0 and tells the menu fragment it is on the main page.
        setCurrentFragment(PAGE_MAIN);
        // MenuDrawer.attach has already put the drawer in as this page's content, so no content
        // view is set here.
        // Unregistered in onDestroy.
        EventBus.getDefault().register(this);
        setImmersiveStatusBar(true);
        setSwipeBackEnabled(false);

        registerPushAlias();
        handlePushIntent(getIntent());
        checkUpdate();
        checkLogin();
        checkNotices();

        //存在MLink页面跟踪
        if (getIntent().getData() != null) {
            // With link data, MLink routes it; without data, checkYYB runs. onNewIntent makes the
            // same split using the single-argument router call.
            MLinkAPIFactory.createAPI(this).router(this, getIntent().getData());
        } else {
            MLinkAPIFactory.createAPI(this).checkYYB();
        }
    }

    public MenuDrawer getBottomMenuDrawer() {
        return bottomMenuDrawer;
    }

    /**
     * 获取当前页面的根布局
     */
    public View getRootView(){
        return getWindow().getDecorView().findViewById(android.R.id.content);
    }

    /**
     * 获取底部菜单阴影视图
     */
    public View getViewBottomMenuContentShadow(){
        // Returns null before initFragments has run, or when the PAGE_MAIN entry is not a
        // MainFragment.
        if(fragments != null){
            Fragment fragment = fragments.get(PAGE_MAIN);
            if(fragment instanceof MainFragment){
                return ((MainFragment) fragment).getViewBottomMenuContentShadow();
            }
        }
        return null;
    }

    /**
     * 返回键处理逻辑
     */
    @Override
    public void onBackPressed() {
        // Back first closes an open menu, then returns a non-main page to the main one. From the
        // main page, or while currentPage is still -1, it opens the home screen instead of
        // finishing, so this activity stays alive.
        if (bottomMenuDrawer.isMenuVisible()) {
            bottomMenuDrawer.closeMenu(true);
        } else if (currentPage != -1 && currentPage != PAGE_MAIN) {
            setCurrentFragment(PAGE_MAIN);
        } else {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration made in initialize.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent, so later getIntent calls see it rather than the launch intent.
        setIntent(intent);
        Uri uri = intent.getData();
        if (uri != null) {
            MLinkAPIFactory.createAPI(this).router(uri);
        } else {
            MLinkAPIFactory.createAPI(this).checkYYB();
        }
        handlePushIntent(intent);
    }

    /**
     * MAIN thread mode delivers events on the UI thread, so the handlers may touch fragments and
     * views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageResult(EventInterface pageResult) {
        Logger.d(MainActivity.class.getSimpleName()+"接收到了EventBus数据:"+pageResult);
        switch (pageResult.type) {

            case EventInterface.LOGOUT:
                finish();
                break;
            case EventInterface.PEACH_SUCCESS:
                //刷新底部菜单数据
                if (bottomMenuFragment != null) {
                    // The menu fragment may be null if an event arrives before initialize has
                    // created it.
                    bottomMenuFragment.initData(false);
                }
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        checkLogin();
        // Only this path checks for an already downloaded APK; initialize calls the update API
        // directly.
        checkDownloadedUpdate();
        checkNotices();
    }

    /**
     * 设置展示当前的Fragment
     */
    public void setCurrentFragment(int index) {
        if(bottomMenuFragment != null){
            // The menu fragment is told true only for PAGE_MAIN.
            bottomMenuFragment.showHideBottomMenuIndex(index == PAGE_MAIN);
        }
        // Set before the switch, so onBackPressed reads the page now being shown.
        currentPage = index;
        FragmentSwitchUtils.setDisplayCurrentFragment(fragmentManager, fragments, R.id.container, index);
    }

    /**
     * 跳转至其他界面
     */
    public void toPageByTag(MainFrameToPageModel mainFrameToPageModel) {
        if (mainFrameToPageModel == null) {
            return;
        }
        // A pageTag of -1 means no page switch, so a model can carry just an intent or just a menu
        // close.
        if (mainFrameToPageModel.pageTag != -1) {
            setCurrentFragment(mainFrameToPageModel.pageTag);
        }
        if (mainFrameToPageModel.intent != null) {
            //跳转
            ActivityAnimationTool.startActivity(mContext, mainFrameToPageModel.intent);
        }
        // The menu closes only when isCloseMenu is set and closeMenu is given. A delayed close
        // posts to closeMenu after delayTime milliseconds and calls closeMenu(), while an
        // immediate close calls closeMenu(true).
        if (mainFrameToPageModel.isCloseMenu && mainFrameToPageModel.closeMenu != null) {
            if (mainFrameToPageModel.isDelayClose) {
                mainFrameToPageModel.closeMenu.postDelayed(() -> {
                    mainFrameToPageModel.closeMenu.closeMenu();
                }, mainFrameToPageModel.delayTime);
            } else {
                //立即关闭菜单
                mainFrameToPageModel.closeMenu.closeMenu(true);
            }
        }
    }
}
