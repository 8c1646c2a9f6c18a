/*
 * Opens a cancelable "confirm success?" dialog when the action button is tapped for a request in
 * state 2. It reuses the accept dialog layout with a different hint text and icon. Cancel
 * dismisses the dialog, and OK goes to SuccessConfirmClickListener with this listener, the view
 * and the dialog.
 */
package com.garveno.achievements.game.ui;

import com.garveno.achievements.game.R;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garveno.achievements.game.model.ReinforcementsNewDetailsModel;

class SuccessClickListener implements View.OnClickListener {

    final DetailSubscriber subscriber;
    final ReinforcementsNewDetailsModel model;

    SuccessClickListener(DetailSubscriber subscriber, ReinforcementsNewDetailsModel model) {
        this.subscriber = subscriber;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(subscriber.activity, R.style.CustomTransparentDialog);
        View view = LayoutInflater.from(subscriber.activity).inflate(R.layout.dialog_isok_cancal, null);
        ((TextView) view.findViewById(R.id.tv_hint)).setText("确定成功?");
        ((ImageView) view.findViewById(R.id.iv_help)).setBackgroundResource(R.mipmap.dialog_ok_ok);
        builder.setView(view);
        builder.setCancelable(true);
        // Kept as a local and passed to the OK handler, whereas AcceptClickListener stores its
        // dialog in a field for ConfirmFinishRunnable to read.
        final AlertDialog dialog = builder.create();
        // An empty drawable replaces the window's default background, so only the inflated layout
        // shows.
        dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        dialog.show();

        view.findViewById(R.id.bt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        view.findViewById(R.id.bt_ok).setOnClickListener(new SuccessConfirmClickListener(this, view, dialog));
    }
}
