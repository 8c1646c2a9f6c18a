/*
 * Passes a long press on the vote tab to GameMainFragment.onVoteLongClick. Android reads the
 * returned value: true means the press was consumed and no click follows.
 */
package com.garveno.achievements.game.ui;

import android.view.View;

/**
 * Vote tab long press of GameMainFragment's binding.
 */
class GameMainFragmentVoteLongClickListener implements View.OnLongClickListener {

    final GameMainFragment target;

    GameMainFragmentVoteLongClickListener(GameMainFragment_ViewBinding binding, GameMainFragment target) {
        this.target = target;
    }

    @Override
    public boolean onLongClick(View view) {
        return target.onVoteLongClick(view);
    }
}
