/*
 * Attaches a swipe-to-go-back gesture to an activity through SlideBackHelper, but only when
 * isEdgeOnly is true and the activity is not MainActivity. The gesture uses a fixed config: edge
 * swipes only, no rotation and no lock, and both thresholds are set to a tenth of the screen
 * width. The listener only forwards each slide fraction to its base adapter.
 */
package com.garveno.achievements.game.delegate;

import android.app.Activity;
import android.support.annotation.FloatRange;

import com.oubowu.slideback.SlideBackHelper;
import com.oubowu.slideback.SlideConfig;
import com.oubowu.slideback.callbak.OnSlideListenerAdapter;
import com.oubowu.slideback.widget.SlideBackLayout;
import com.garveno.achievements.game.ui.MainActivity;

import global.DeepBaseApplication;

public class SlideBackDelegate {

    public static void setupEdgeBack(final Activity activity, final SlideBackLayout slideBackLayout, boolean isEdgeOnly) {
        if (isEdgeOnly) {
            // Compares simple names only, so any activity whose class is called MainActivity is
            // skipped, whatever its package.
            if (!activity.getClass().getSimpleName().equals(MainActivity.class.getSimpleName())) {
                // With edgePercent 0.1 on a 1080 px wide screen, a swipe must start within the
                // outer 108 px to count.
                SlideBackHelper.attach(activity, DeepBaseApplication.getActivityHelper(), new SlideConfig.Builder()
                                .rotateScreen(false) // 禁止屏幕旋转
                                .edgeOnly(true) // 是否只能边缘滑动退出，还是全屏滑动
                                .lock(false) // 是否全局锁屏
                                .edgePercent(0.1f) // 边缘触发可滑屏幕宽度比例
                                .slideOutPercent(0.1f) // 滑动过长可滑屏幕宽度比例
                                .create(),
                        new OnSlideListenerAdapter() {

                            @Override
                            public void onSlide(@FloatRange(from = 0.0, to = 1.0) float percent) {
                                super.onSlide(percent);
                            }
                        });
            }
        }
    }
}
