package com.garveno.achievements.game.ui;

/**
 * When run, closes the dialog held by the ApprovalDetailsActivity$5 parent.
 */
class ApprovalDetailsDismissRunnable implements Runnable {

    final ApprovalDetailsActivity$5 parent;

    ApprovalDetailsDismissRunnable(ApprovalDetailsActivity$5 parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.dialog.dismiss();
    }
}
