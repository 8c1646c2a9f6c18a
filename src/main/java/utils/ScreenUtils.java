/*
 * Reads the screen size and system bar heights from the context's resources, and sets the status
 * bar look of an activity window. Bar heights come from the platform's named dimension resources.
 * The status bar setup picks its path by API level.
 */
package utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Height of the system status bar, 0 when the system declares none. */
    public static int getStatusHeight(Context context) {
        return getSystemDimension(context, "status_bar_height");
    }

    /** Height of the system navigation bar, 0 when the system declares none. */
    public static int getNavigationBarHeight(Context context) {
        return getSystemDimension(context, "navigation_bar_height");
    }

    private static int getSystemDimension(Context context, String name) {
        Resources resources = context.getResources();
        // getIdentifier returns 0 for an unknown name, which leads to a height of 0 rather than an
        // exception.
        int id = resources.getIdentifier(name, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /** Lets the layout run under the status bar and paints the status bar with colorRes. */
    public static void setTranslucentStatusBar(Activity activity, int colorRes) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Clearing the translucent flag keeps the system from drawing its own tint over the
            // color set below.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Keeps the existing flags and adds layout under the status bar, so content starts at
            // the top of the screen; stable layout keeps insets fixed when the bars change.
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(activity.getResources().getColor(colorRes));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
