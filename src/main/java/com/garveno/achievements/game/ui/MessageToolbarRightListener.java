package com.garveno.achievements.game.ui;

import android.view.View;

/**
 * Right icon of MessageFragment's toolbar: opens the new-vote filter picker.
 */
class MessageToolbarRightListener implements View.OnClickListener {

    final MessageFragment fragment;

    MessageToolbarRightListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ((MessageNewVoteFragment) fragment.fragments.get(MessageFragment.MESSAGE_PAGE_NEW_VOTE)).showFilterResult();
    }
}
