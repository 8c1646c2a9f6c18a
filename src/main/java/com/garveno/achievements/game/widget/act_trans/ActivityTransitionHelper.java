package com.garveno.achievements.game.widget.act_trans;

import android.app.Activity;
import android.view.View;

/**
 * Entry transition drawn by the screen itself: the system opening animation is dropped and the
 * content fades in.
 */
public class ActivityTransitionHelper {

    /**
     * Called in onCreate before setContentView, while the opening transition is still pending.
     */
    public static void prepare(Activity activity) {
        activity.overridePendingTransition(0, 0);
    }

    /**
     * Called after setContentView. duration is in milliseconds.
     */
    public static void startEnterTransition(Activity activity, int duration) {
        View content = activity.findViewById(android.R.id.content);
        content.setAlpha(0f);
        content.animate().alpha(1f).setDuration(duration).start();
    }
}
