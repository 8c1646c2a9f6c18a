/*
 * Dismisses the dialog held by the success confirm listener, then finishes the details activity it
 * reaches through successListener and its subscriber.
 */
package com.garveno.achievements.game.ui;

class SuccessConfirmFinishRunnable implements Runnable {

    final SuccessConfirmClickListener listener;

    SuccessConfirmFinishRunnable(SuccessConfirmClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.dialog.dismiss();
        listener.successListener.subscriber.activity.finish();
    }
}
