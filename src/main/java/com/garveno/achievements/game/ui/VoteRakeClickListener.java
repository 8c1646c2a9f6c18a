/*
 * Passes a debounced click on the rake tile on to VoteFragment.onClick with the tapped view.
 */
package com.garveno.achievements.game.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Rake tile click of VoteFragment's binding.
 */
class VoteRakeClickListener extends DebouncingOnClickListener {

    final VoteFragment target;

    VoteRakeClickListener(VoteFragment_ViewBinding binding, VoteFragment target) {
        // The binding argument is accepted but only the fragment is stored.
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The same onClick handles the hammer tile, so the view is passed on to tell them apart.
        target.onClick(view);
    }
}
