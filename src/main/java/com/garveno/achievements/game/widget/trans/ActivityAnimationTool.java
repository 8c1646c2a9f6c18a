/*
 * Starts an activity, then overrides its transition with one fixed pair of enter and exit
 * animations.
 */
package com.garveno.achievements.game.widget.trans;

import android.app.Activity;
import android.content.Intent;

/**
 * 此类是一个工具类，里面做的是一些针对activity转场动画的操作
 */
public class ActivityAnimationTool {


    /**
     * 统一的转场动画，需要自己针对activity 进行跳转动画制作
     */
    public static void startActivity(Activity activity,Intent intent){
        activity.startActivity(intent);
        // Takes effect only because it follows startActivity.
        activity.overridePendingTransition(2130771979, 2130771978);
    }
}
