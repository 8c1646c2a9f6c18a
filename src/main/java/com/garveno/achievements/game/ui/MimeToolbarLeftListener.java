package com.garveno.achievements.game.ui;

import android.view.View;

/**
 * Left icon of MimeFragment's toolbar: closes the host screen, as the vote tab's left icon does.
 */
class MimeToolbarLeftListener implements View.OnClickListener {

    final MimeFragment fragment;

    MimeToolbarLeftListener(MimeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.finish();
    }
}
