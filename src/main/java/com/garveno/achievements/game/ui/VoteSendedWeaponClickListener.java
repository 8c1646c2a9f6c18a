/*
 * Hands a tap on the sent-weapons icon to VoteFragment.onClick, after butterknife's
 * DebouncingOnClickListener has turned away a repeat tap that comes before it re-enables clicks.
 */
package com.garveno.achievements.game.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sent-weapons icon click of VoteFragment's binding.
 */
class VoteSendedWeaponClickListener extends DebouncingOnClickListener {

    final VoteFragment target;

    VoteSendedWeaponClickListener(VoteFragment_ViewBinding binding, VoteFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
