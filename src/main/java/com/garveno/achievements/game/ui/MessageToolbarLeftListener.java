package com.garveno.achievements.game.ui;

import android.view.View;

/**
 * Left icon of MessageFragment's toolbar: closes the host screen, as the vote tab's left icon does.
 */
class MessageToolbarLeftListener implements View.OnClickListener {

    final MessageFragment fragment;

    MessageToolbarLeftListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.finish();
    }
}
