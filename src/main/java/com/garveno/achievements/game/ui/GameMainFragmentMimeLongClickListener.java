/*
 * Passes a long press on the mime tab to GameMainFragment.onMimeLongClick. Android reads the
 * returned value: true means the press was consumed and no click follows.
 */
package com.garveno.achievements.game.ui;

import android.view.View;

/**
 * Mime tab long press of GameMainFragment's binding.
 */
class GameMainFragmentMimeLongClickListener implements View.OnLongClickListener {

    final GameMainFragment target;

    GameMainFragmentMimeLongClickListener(GameMainFragment_ViewBinding binding, GameMainFragment target) {
        this.target = target;
    }

    @Override
    public boolean onLongClick(View view) {
        return target.onMimeLongClick(view);
    }
}
