package utils;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

public class ProgressBarUtils {

    /**
     * Shows the loading bar. A frame animation (the non-simple loading image) is restarted from its
     * first frame; the simple rotating drawable is animated by the ProgressBar itself.
     */
    public static void handleProgressBarDisplay(ProgressBar progressBar, boolean isSimple) {
        progressBar.setVisibility(ProgressBar.VISIBLE);
        Drawable drawable = progressBar.getIndeterminateDrawable();
        if (!isSimple && drawable instanceof AnimationDrawable) {
            AnimationDrawable animation = (AnimationDrawable) drawable;
            animation.stop();
            animation.start();
        }
    }
}
