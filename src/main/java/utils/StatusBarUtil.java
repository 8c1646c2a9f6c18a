package utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar styles. setStatusBarMode returns the style the activity then lays out for:
 * 0 (classic) where the system cannot switch the status bar icons dark, else 1.
 */
public class StatusBarUtil {

    private static final int STYLE_CLASSIC = 0;
    private static final int STYLE_LIGHT_CAPABLE = 1;

    /**
     * Makes the status bar transparent over the layout and, from Android 6, sets dark icons when
     * lightBar is true (light ones otherwise).
     */
    public static int setStatusBarMode(Activity activity, boolean lightBar) {
        transStatusBarOnly(activity);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return STYLE_CLASSIC;
        }
        View decorView = activity.getWindow().getDecorView();
        int visibility = decorView.getSystemUiVisibility();
        visibility = lightBar ? visibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : visibility & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(visibility);
        return STYLE_LIGHT_CAPABLE;
    }

    /** Transparent (below Android 5 translucent) status bar drawn over the layout. */
    public static void transStatusBarOnly(Activity activity) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
