package com.garveno.achievements.game.ui;

import android.view.View;

/**
 * Confirm button of the clear-messages dialog: asks the server to clear all task messages.
 */
class TaskMessageClearDialogCallback implements View.OnClickListener {

    final OATaskNewMessageActivity activity;

    TaskMessageClearDialogCallback(OATaskNewMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.clearAllMessages();
    }
}
