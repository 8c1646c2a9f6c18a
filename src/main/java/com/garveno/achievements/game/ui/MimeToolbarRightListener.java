package com.garveno.achievements.game.ui;

import android.view.View;

/**
 * Right icon of MimeFragment's toolbar. Like the vote tab's right icon, it has no action.
 */
class MimeToolbarRightListener implements View.OnClickListener {

    MimeToolbarRightListener(MimeFragment fragment) {
    }

    @Override
    public void onClick(View v) {
    }
}
