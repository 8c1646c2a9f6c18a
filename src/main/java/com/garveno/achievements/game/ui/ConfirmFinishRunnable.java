/*
 * Closes the accept dialog and finishes the details activity, reaching both through the confirm
 * listener's acceptListener chain.
 */
package com.garveno.achievements.game.ui;

class ConfirmFinishRunnable implements Runnable {

    final ConfirmClickListener listener;

    ConfirmFinishRunnable(ConfirmClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.acceptListener.dialog.dismiss();
        listener.acceptListener.subscriber.activity.finish();
    }
}
