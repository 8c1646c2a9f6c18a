package utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

/**
 * App-wide UI helpers. DeepBaseApplication sets the application context, the main thread and a
 * main-thread Handler at start; everything here relies on them.
 */
public class UIUtils {

    private static Context sContext;
    private static Thread sMainThread;
    private static int sMainThreadId;
    private static Handler sHandler;

    public static void setContext(Context context) {
        sContext = context;
    }

    public static void setMainThread(Thread mainThread) {
        sMainThread = mainThread;
    }

    public static void setmMainThreadId(int mainThreadId) {
        sMainThreadId = mainThreadId;
    }

    public static void setHandler(Handler handler) {
        sHandler = handler;
    }

    public static Context getContext() {
        return sContext;
    }

    public static Handler getHandler() {
        return sHandler;
    }

    public static Resources getResources() {
        return sContext.getResources();
    }

    public static String getString(int resId) {
        return getResources().getString(resId);
    }

    public static int getInt(int resId) {
        return getResources().getInteger(resId);
    }

    public static View inflate(int layoutId) {
        return View.inflate(sContext, layoutId, null);
    }

    public static int dip2px(float dp) {
        return (int) (dip2pxf(dp) + 0.5f);
    }

    public static float dip2pxf(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    /** Compares threads, not tids: a tid can repeat across threads on some hosts. */
    public static boolean isRunInMainThread() {
        return Thread.currentThread() == sMainThread;
    }

    public static void runInMainThread(Runnable runnable) {
        if (isRunInMainThread()) {
            runnable.run();
        } else {
            sHandler.post(runnable);
        }
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        sHandler.postDelayed(runnable, delayMillis);
    }

    public static void showToastSafe(final String text) {
        runInMainThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(sContext, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Shows the toast for about timeMillis (at most the long toast duration). */
    public static void showToastSafeWithTime(final String text, final int timeMillis) {
        runInMainThread(new Runnable() {
            @Override
            public void run() {
                final Toast toast = Toast.makeText(sContext, text, Toast.LENGTH_LONG);
                toast.show();
                sHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        toast.cancel();
                    }
                }, timeMillis);
            }
        });
    }

    /** Shows a weapon count with its unit, e.g. "3个"; VoteFragment strips the unit when reading it back. */
    public static void setTextToView(TextView textView, int count) {
        textView.setText(count + "个");
    }

    /** True while one of this app's processes is in the foreground. */
    public static boolean isForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(context.getPackageName())
                    && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }
}
