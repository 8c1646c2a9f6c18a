/*
 * Passes a long press on the vote tab on to GameMainActivity.onVoteLongClick.
 */
package com.garveno.achievements.game.ui;

import android.view.View;

/**
 * Vote tab long press of GameMainActivity's binding.
 */
class VoteLongClickListener implements View.OnLongClickListener {

    final GameMainActivity target;

    VoteLongClickListener(GameMainActivity_ViewBinding binding, GameMainActivity target) {
        this.target = target;
    }

    @Override
    public boolean onLongClick(View view) {
        // Returns the activity's answer unchanged; true marks the long press as handled.
        return target.onVoteLongClick(view);
    }
}
