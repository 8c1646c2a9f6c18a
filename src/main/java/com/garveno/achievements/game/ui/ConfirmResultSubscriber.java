/*
 * Handles the String reply to the accept confirmation by switching the dialog's view from its ask
 * panel to its done panel.
 */
package com.garveno.achievements.game.ui;

import com.garveno.achievements.game.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.garveno.achievements.game.api.ApiResponseObjectSubscriber;

class ConfirmResultSubscriber extends ApiResponseObjectSubscriber<String> {

    final ConfirmClickListener listener;

    ConfirmResultSubscriber(ConfirmClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void success(String msg, String result) {
        // Any reply that contains "false" as a substring, such as "false" or "isfalse", shows a
        // "cannot operate" toast and leaves the ask panel visible.
        if (result.contains("false")) {
            Toast.makeText(listener.acceptListener.subscriber.activity, "不能操作", Toast.LENGTH_SHORT).show();
            return;
        }
        ((LinearLayout) listener.view.findViewById(R.id.ll_dialog_ask)).setVisibility(View.GONE);
        ((LinearLayout) listener.view.findViewById(R.id.ll_dialog_done)).setVisibility(View.VISIBLE);
    }

    @Override
    public void fail(int code, String msg, String RSA) {

    }
}
