/*
 * Base Application that sets up shared services once at process start and keeps the font scale at
 * 1. onCreate stores the static instance, gives UI helpers the main thread, a Handler and the
 * thread id, registers an activity lifecycle tracker, then sets up the logger and push SDK. It
 * calls the subclass's initApp last. getResources resets the configuration to defaults whenever
 * the font scale is not 1, and onConfigurationChanged calls it for such changes.
 */
package global;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.support.multidex.MultiDexApplication;

import cn.jpush.android.api.JPushInterface;

import com.orhanobut.logger.LogLevel;
import com.orhanobut.logger.Logger;
import com.oubowu.slideback.ActivityHelper;

import utils.UIUtils;

public abstract class DeepBaseApplication extends MultiDexApplication {

    /**
     * Assigned in onCreate; static accessors such as getActivityHelper depend on it being set.
     */
    public static DeepBaseApplication sMyDeepApplication;

    private ActivityHelper activityHelper;

    /**
     * 初始化工具类
     *
     * @param context
     */
    private void initUtils(Context context) {
        // onCreate runs on the main thread, so currentThread, the new Handler's looper and myTid
        // all refer to the main thread.
        UIUtils.setContext(context);
        UIUtils.setMainThread(Thread.currentThread());
        UIUtils.setHandler(new Handler());
        UIUtils.setmMainThreadId(android.os.Process.myTid());
    }

    /**
     * 初始化log日志
     */
    private void initLogger() {
        // 初始化log日志
        LogLevel logLevel = LogLevel.NONE;
        // The level is NONE, so the tag and method settings take effect only if the level is
        // raised.
        Logger.init("norbefen")
                .methodCount(2)
                .hideThreadInfo()
                .logLevel(logLevel)
                .methodOffset(1);
        // Not printed while the level is NONE.
        Logger.d("BuildConfigRelease:true");

    }

    private void initPush() {
        JPushInterface.setDebugMode(false);     //设置开启日志,发布时请关闭日志
        JPushInterface.init(this);              // 初始化 JPush
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Any font scale other than 1, such as a system setting of 1.3, causes the whole
        // configuration to be replaced by defaults, which include a font scale of 1.
        if (res.getConfiguration().fontScale != 1) {
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
            if (Build.VERSION.SDK_INT >= 17) {
                createConfigurationContext(newConfig);
            } else {
                res.updateConfiguration(newConfig, res.getDisplayMetrics());
            }
        }
        return res;
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.fontScale != 1)//非默认值
            getResources();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before initUtils and initApp so that code run during setup can already reach the
        // instance.
        sMyDeepApplication = this;
        // 初始化工具类
        initUtils(this);

        // 初始化栈管理类
        activityHelper = new ActivityHelper();
        registerActivityLifecycleCallbacks(activityHelper);
        initLogger();

        initPush();

        // Runs after all base setup, so subclasses can rely on the utilities, lifecycle tracker,
        // logger and push SDK being ready.
        initApp();
    }

    protected abstract void initApp();

    /**
     * Throws NullPointerException if called before onCreate has assigned the instance.
     */
    public static ActivityHelper getActivityHelper() {
        return sMyDeepApplication.activityHelper;
    }
}
