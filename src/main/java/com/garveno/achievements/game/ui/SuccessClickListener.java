package com.garveno.achievements.game.ui;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garveno.achievements.game.model.ReinforcementsNewDetailsModel;

/**
 * Uses the same dialog layout as AcceptClickListener, relabelled for confirming success. The
 * dialog is a local here and is handed to the confirm listener.
 */
class SuccessClickListener implements View.OnClickListener {

    final DetailSubscriber subscriber;
    final ReinforcementsNewDetailsModel model;

    SuccessClickListener(DetailSubscriber subscriber, ReinforcementsNewDetailsModel model) {
        this.subscriber = subscriber;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(subscriber.activity, 2131755485);
        // The text and image are changed right after inflating, before the view is put into the
        // dialog.
        View view = LayoutInflater.from(subscriber.activity).inflate(2131427490, null);
        ((TextView) view.findViewById(2131297364)).setText("确定成功?");
        ((ImageView) view.findViewById(2131296621)).setBackgroundResource(2131559059);
        builder.setView(view);
        builder.setCancelable(true);
        final AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        dialog.show();

        view.findViewById(2131296327).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Passes both the view and the dialog so the confirm step can update and dismiss this one.
        view.findViewById(2131296333).setOnClickListener(new SuccessConfirmClickListener(this, view, dialog));
    }
}
