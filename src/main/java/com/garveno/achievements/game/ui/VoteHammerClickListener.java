/*
 * Passes a debounced click on the hammer tile on to VoteFragment.onClick with the tapped view.
 */
package com.garveno.achievements.game.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Hammer tile click of VoteFragment's binding.
 */
class VoteHammerClickListener extends DebouncingOnClickListener {

    final VoteFragment target;

    /**
     * Only the fragment is kept.
     */
    VoteHammerClickListener(VoteFragment_ViewBinding binding, VoteFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // VoteFragment.onClick gets the view, so it can tell this tile from the others by id.
        target.onClick(view);
    }
}
