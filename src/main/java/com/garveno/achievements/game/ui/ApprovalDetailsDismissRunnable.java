package com.garveno.achievements.game.ui;

/**
 * When run, closes the dialog held by the ApprovalDetailsActivity.RevokeClickListener parent.
 */
class ApprovalDetailsDismissRunnable implements Runnable {

    final ApprovalDetailsActivity.RevokeClickListener parent;

    ApprovalDetailsDismissRunnable(ApprovalDetailsActivity.RevokeClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.dialog.dismiss();
    }
}
