/*
 * Opens a cancelable confirmation dialog when the action button is tapped for a request in state
 * 1. Cancel dismisses the dialog, and OK is handed to ConfirmClickListener together with this
 * listener and the inflated view.
 */
package com.garveno.achievements.game.ui;

import com.garveno.achievements.game.R;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.garveno.achievements.game.model.ReinforcementsNewDetailsModel;

class AcceptClickListener implements View.OnClickListener {

    /**
     * Not final because each click builds a new dialog and stores it here. ConfirmFinishRunnable
     * reads it through the confirm listener, so it stays null until the first click.
     */
    AlertDialog dialog;
    final DetailSubscriber subscriber;
    final ReinforcementsNewDetailsModel model;

    AcceptClickListener(DetailSubscriber subscriber, ReinforcementsNewDetailsModel model) {
        this.subscriber = subscriber;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(subscriber.activity, R.style.CustomTransparentDialog);
        View view = LayoutInflater.from(subscriber.activity).inflate(R.layout.dialog_isok_cancal, null);
        builder.setView(view);
        builder.setCancelable(true);
        dialog = builder.create();
        // An empty drawable replaces the window's default background, so only the inflated layout
        // is drawn.
        dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        dialog.show();

        view.findViewById(R.id.bt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        view.findViewById(R.id.bt_ok).setOnClickListener(new ConfirmClickListener(this, view));
    }
}
