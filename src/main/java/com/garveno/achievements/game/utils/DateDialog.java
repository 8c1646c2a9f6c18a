/*
 * An AlertDialog that asks its owning activity to hide the system UI on every touch the dialog
 * receives, then lets normal touch handling continue.
 */
package com.garveno.achievements.game.utils;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;

import com.garveno.achievements.game.ui.ReceiverReinforcementsActivity;

public class DateDialog extends AlertDialog {

    ReceiverReinforcementsActivity activity;

    public DateDialog(Context context) {
        super(context);
        // The cast means the context must be a ReceiverReinforcementsActivity; any other context
        // throws ClassCastException here.
        activity = (ReceiverReinforcementsActivity) context;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        activity.hideSystemUI();
        return super.onTouchEvent(event);
    }
}
