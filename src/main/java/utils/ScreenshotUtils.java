package utils;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

public class ScreenshotUtils {

    /** True for tall "full screen" displays: long side at least 1.97 times the short side (18:9 and up). */
    public static boolean isFullScreenDevice(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        wm.getDefaultDisplay().getRealSize(size);
        float longSide = Math.max(size.x, size.y);
        float shortSide = Math.min(size.x, size.y);
        return longSide / shortSide >= 1.97f;
    }
}
