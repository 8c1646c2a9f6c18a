/*
 * Hands a tap on the shovel tile to VoteFragment.onClick, after butterknife's
 * DebouncingOnClickListener has turned away a repeat tap that comes before it re-enables clicks.
 */
package com.garveno.achievements.game.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Shovel tile click of VoteFragment's binding.
 */
class VoteShovelClickListener extends DebouncingOnClickListener {

    final VoteFragment target;

    VoteShovelClickListener(VoteFragment_ViewBinding binding, VoteFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
