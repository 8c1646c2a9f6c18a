package com.garveno.achievements.game.ui;

import android.content.DialogInterface;

import ui.DeepBaseSampleActivity;

/**
 * The filter picker brings back the system bars; they are hidden again when it closes.
 */
class FilterDismissListener implements DialogInterface.OnDismissListener {

    final MessageNewVoteFragment fragment;

    FilterDismissListener(MessageNewVoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        ((DeepBaseSampleActivity) fragment.getActivity()).hideSystemUI();
    }
}
