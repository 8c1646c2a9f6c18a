// Stand-in for SlideBack (com.oubowu:slideback): makes an activity closable by sliding it to the right.
package com.oubowu.slideback;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;

import com.oubowu.slideback.callbak.OnSlideListener;
import com.oubowu.slideback.widget.SlideBackLayout;

public class SlideBackHelper {

    /** Wraps the window's content in a SlideBackLayout; a second call returns the same layout. */
    public static SlideBackLayout attach(Activity activity, ActivityHelper helper, SlideConfig config, OnSlideListener listener) {
        if (!config.isRotateScreen()) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View content = decor.getChildAt(0);
        if (content instanceof SlideBackLayout) {
            return (SlideBackLayout) content;
        }
        decor.removeView(content);
        SlideBackLayout layout = new SlideBackLayout(activity, content, helper, config, listener);
        decor.addView(layout, 0, new ViewGroup.LayoutParams(-1, -1));
        return layout;
    }
}
