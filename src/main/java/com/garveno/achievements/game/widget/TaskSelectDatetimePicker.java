package com.garveno.achievements.game.widget;

import android.app.Activity;

import cn.qqtheme.framework.picker.DateTimePicker;

/**
 * 任务的日期时间选择器. dateMode and timeMode are DateTimePicker's modes, e.g. (0, 3) picks
 * year, month, day, hour and minute.
 */
public class TaskSelectDatetimePicker extends DateTimePicker {

    public TaskSelectDatetimePicker(Activity activity, int dateMode, int timeMode) {
        super(activity, dateMode, timeMode);
    }
}
