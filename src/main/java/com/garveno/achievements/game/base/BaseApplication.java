/*
 * Application subclass whose initApp, run at startup, installs the crash screen, the UMeng
 * analytics SDK, a Glide-backed loader for the image preview library, the MagicWindow SDK and the
 * skin manager, and also runs a one-time data migration after an upgrade. It also owns the
 * logged-in user. getUserData keeps an in-memory copy of what UserDataManager persists, and
 * saveUserData, updateUserData and logout keep that copy and storage in step. handlePushAlia binds
 * the push alias and tag to the current user, or to a fixed logged-out alias.
 */
package com.garveno.achievements.game.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.widget.PopupWindow;

import cat.ereza.customactivityoncrash.config.CaocConfig;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;
import cn.magicwindow.MWConfiguration;
import cn.magicwindow.MagicWindowSDK;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.orhanobut.logger.Logger;
import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.TokenHelper;
import com.garveno.achievements.game.imtl.EventInterface;
import com.garveno.achievements.game.model.BottomMenuItem;
import com.garveno.achievements.game.model.LoginResultModel;
import com.garveno.achievements.game.ui.DefaultErrorActivity;
import com.garveno.achievements.game.utils.UserInfoUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import global.DeepBaseApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import manager.UserDataManager;

import model.GlideApp;

import org.greenrobot.eventbus.EventBus;

import skin.support.SkinCompatManager;
import skin.support.app.SkinCardViewInflater;
import skin.support.constraint.app.SkinConstraintViewInflater;
import skin.support.design.app.SkinMaterialViewInflater;

import utils.FileUtils;
import utils.NullUtils;
import utils.PackageUtils;
import utils.UIUtils;

public class BaseApplication extends DeepBaseApplication {
    public static PopupWindow mTopMenuPop;
    /**
     * Global instance, assigned in initApp by casting the base class's instance.
     */
    public static BaseApplication sMyApplication;
    /**
     * In-memory copy of the stored login result. getUserData(false) refreshes it and saveUserData
     * replaces it; null means no user is logged in.
     */
    private LoginResultModel.LoginResult cachedUserData;

    /**
     * Initialises the analytics SDK with the app key, channel and push secret taken from string
     * resources, and turns on encrypted reporting.
     */
    private void initPush() {
        MobclickAgent.setDebugMode(false);
        UMConfigure.init(BaseApplication.this, UIUtils.getString(R.string.push_android_id)
                , UIUtils.getString(R.string.channel)
                , UMConfigure.DEVICE_TYPE_PHONE, UIUtils.getString(R.string.UMeng_push_key));
        MobclickAgent.enableEncrypt(true);
        // Uncaught exceptions are not taken by the analytics SDK, leaving them to the crash screen
        // configured in initLogger.
        MobclickAgent.setCatchUncaughtExceptions(false);
    }

    /**
     * Plugs Glide into the preview library. Each display request loads the URL as a center-cropped
     * bitmap tied to the fragment's lifecycle and passes the start, failure and ready events on to
     * the library's callback; clearMemory and onStop delegate to Glide.
     */
    private void initImageLoader() {
        ZoomMediaLoader.getInstance().init(new IZoomMediaLoader() {

            @Override
            public void displayImage(@NonNull Fragment context, @NonNull String url, @NonNull final MySimpleTarget<Bitmap> callback) {

                GlideApp.with(context)
                        .asBitmap()
                        .load(url)
                        .centerCrop()
                        .into(new SimpleTarget<Bitmap>() {

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                callback.onLoadFailed(errorDrawable);
                            }

                            @Override
                            public void onLoadStarted(Drawable placeholder) {
                                super.onLoadStarted(placeholder);
                                callback.onLoadStarted();
                            }

                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                callback.onResourceReady(resource);
                            }
                        });
            }

            @Override
            public void clearMemory(@NonNull Context c) {
                Glide.get(c).clearMemory();
            }

            @Override
            public void onStop(@NonNull Fragment context) {
                Glide.with(context).onStop();
            }
        });
    }

    /**
     * 彻底清除推送消息
     */
    private void clearNotifications() {
        // 取消所有的通知
        JPushInterface.clearAllNotifications(BaseApplication.this);
        // 取消本地通知
        JPushInterface.clearLocalNotifications(BaseApplication.this);
        // Passing null resets the push alias to "disLine", so the device is no longer bound to the
        // logged-out user.
        handlePushAlia(null);
    }

    @Override
    protected void initApp() {
        // The crash screen is configured first, so failures in the SDK setup below already reach
        // it.
        initLogger();
        // 全局上下文
        sMyApplication = (BaseApplication) sMyDeepApplication;
        initPush();
        initImageLoader();
        MWConfiguration config = new MWConfiguration(this);
        config.setLogEnable(false);
        MagicWindowSDK.initSDK(config);

        // Upgrade migration based on the version code stored by the last run, which is -1 when
        // none was stored. Trace: 2930 skips it all; 2920 keeps the login but patches the menu
        // file; 2914 or -1 also logs out first.
        long lastCode = UserInfoUtils.getLong("lastVersionCode", -1);
        int versionCode = PackageUtils.getVersionCode();
        //判断是否存在版本数据冲突问题
        if (lastCode != -1 && lastCode >= 2922) {
            Logger.d("\u4e0d\u5b58\u5728\u7248\u672c\u6570\u636e\u51b2\u7a81\u95ee\u9898,\u76f4\u63a5\u8fd0\u884c");
        } else {
            if (lastCode <= 2914) {
                logout();
            }
            // 修改默认的菜单文件
            File mainMenuDefaultF = new File(getFilesDir(), "main_bottom_menu_default.json");
            if (mainMenuDefaultF.exists()) {
                try {
                    String mainMenuDefaultStr = FileUtils.file2String(mainMenuDefaultF);
                    List<BottomMenuItem> bottomMenuItemList = JSON.parseArray(mainMenuDefaultStr, BottomMenuItem.class);
                    if (NullUtils.isNotNullOrEmpty(bottomMenuItemList)) {
                        // Only the fourth item is checked. A shorter list, or an empty target
                        // list, throws; the catch below logs it and leaves the file unchanged.
                        BottomMenuItem bottomMenuItem = bottomMenuItemList.get(3);
                        // When the first target is the old shop page, the target list is replaced
                        // by the new page, and the whole list is written back over the file.
                        if (bottomMenuItem.toPageClassStr.get(0).equals(".ui.ShopActivity")) {
                            ArrayList<String> toPageClassStr = new ArrayList<>();
                            toPageClassStr.add(".ui.ShopNewActivity");
                            bottomMenuItem.toPageClassStr = toPageClassStr;
                            String updatedJson = JSON.toJSONString(bottomMenuItemList);
                            FileUtils.writeFile(updatedJson, mainMenuDefaultF.getAbsolutePath(), false);
                        }
                    }
                } catch (Exception e) {
                    Logger.d("\u7248\u672c\u66f4\u65b0\u6570\u636e\u5f02\u5e38:" + e.getMessage());
                }
            }

        }
        // Written on every launch, so the next launch compares against this version; once it is
        // 2922 or more, the migration is skipped.
        UserInfoUtils.putLong("lastVersionCode", versionCode);
        // Skin manager with inflaters for Material, ConstraintLayout and CardView views. The
        // status bar and window background are left unskinned, and loadSkin applies the saved
        // skin.
        SkinCompatManager.withoutActivity(this)
                .addInflater(new SkinMaterialViewInflater())
                .addInflater(new SkinConstraintViewInflater())
                .addInflater(new SkinCardViewInflater())
                .setSkinStatusBarColorEnable(false)
                .setSkinWindowBackgroundEnable(false)
                .loadSkin();
    }

    /**
     * Configures the crash screen. On an uncaught exception, even in the background,
     * DefaultErrorActivity shows the error details with a restart button; a crash within 200 ms of
     * the previous one does not open it again.
     */
    protected void initLogger() {
        CaocConfig.Builder.create()
                .backgroundMode(CaocConfig.BACKGROUND_MODE_SHOW_CUSTOM)
                .enabled(true)
                .showErrorDetails(true)
                .showRestartButton(true)
                .trackActivities(true)
                .minTimeBetweenCrashesMs(200)
                .errorDrawable(R.mipmap.bug)
                .restartActivity(null)
                .errorActivity(DefaultErrorActivity.class)
                .eventListener(null)
                .apply();
    }


    /**
     * With useMemory true and a cached value, the cache is returned. Otherwise storage is read and
     * the cache is overwritten, even with null. The cache is returned in both cases, so callers
     * get null when no user is stored.
     */
    public LoginResultModel.LoginResult getUserData(boolean useMemory) {
        LoginResultModel.LoginResult result = null;
        if (cachedUserData != null && useMemory) {
            result = cachedUserData;
        } else {
            result = UserDataManager.getInstance().getUserInfoData(this, LoginResultModel.LoginResult.class);
            cachedUserData = result;
        }
        return cachedUserData;
    }

    /**
     * Returns the stored user's UserId, or an empty string when no user is stored.
     */
    public String getCurrentUserId() {
        if (userIsLogin()) {
            LoginResultModel.LoginResult data = getUserData(true);
            return data.UserId;
        } else {
            Logger.d("\u7528\u6237\u8fd8\u6ca1\u6709\u767b\u5f55!");
            return "";
        }
    }

    /***
     * 处理推送的别名和标签
     */
    public void handlePushAlia(LoginResultModel.LoginResult userInfo) {
        // A logged-out device gets the fixed alias "disLine" instead of the user's PushAlias.
        // Results are only logged, with code 0 meaning success.
        JPushInterface.setAlias(this, userInfo == null ? "disLine" : userInfo.PushAlias, new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {
                String result = "\u4e3a\u8bbe\u5907\u8bbe\u7f6e\u522b\u540d\u4e3a:" + s;
                if (i == 0) {
                    Logger.d(result + "\u6210\u529f");
                } else {
                    Logger.d(result + "\u5931\u8d25>" + i);
                }
            }
        });
        // Each call, logged in or not, sets the tag set to just "user".
        HashSet<String> tags = new HashSet<>();
        tags.add("user");
        JPushInterface.setTags(this, tags, new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {
                Logger.d("\u4e3a\u8bbe\u5907\u8bbe\u7f6eTag:" + set + (i == 0 ? "\u6210\u529f" : "\u5931\u8d25"));
            }
        });

    }

    // 退出
    public void logout() {
        // Order matters here: storage is cleared before the cache is reloaded from it, so the
        // cache is refreshed before listeners receive the LOGOUT event.
        boolean isDel = UserDataManager.getInstance().clearInfoData(this);
        // 处理登陆数据被清空后缓存的解决
        updateUserData(false);
        Logger.d("\u7528\u6237\u9000\u51fa\u767b\u5f55:" + isDel);
        TokenHelper.getInstance().clearToken();
        UserInfoUtils.clearSomeData();
        // 删除所有的缓存
        FileUtils.deleteAllFiles(getCacheDir());
        EventBus.getDefault().post(new EventInterface(EventInterface.LOGOUT, null));
        // Ends by clearing notifications and resetting the push alias.
        clearNotifications();
    }

    /**
     * The cache takes whatever saveUserInfoData returns, not the argument itself.
     */
    public void saveUserData(LoginResultModel.LoginResult data) {
        cachedUserData = UserDataManager.getInstance().saveUserInfoData(this, data);
    }

    /**
     * True when the cache holds a user or, when it is empty, storage does; with an empty cache,
     * every call reads storage.
     */
    public boolean userIsLogin() {
        return getUserData(true) != null;
    }

    /**
     * Replaces the stored user: clears storage, saves the new data, then reloads the cache from
     * storage so it matches what was persisted.
     */
    public void updateUserData(LoginResultModel.LoginResult data) {
        boolean isClearSucc = UserDataManager.getInstance().clearInfoData(this);
        Logger.d("\u66f4\u65b0\u7528\u6237\u7684\u6570\u636e:" + isClearSucc);
        saveUserData(data);
        updateUserData(false);
    }

    /**
     * The reload flag is ignored; each call rereads storage into the cache.
     */
    public void updateUserData(boolean reload) {
        getUserData(false);
    }


}
