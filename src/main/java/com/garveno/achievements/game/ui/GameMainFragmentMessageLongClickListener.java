/*
 * Passes a long press on the message tab to GameMainFragment.onMessageLongClick. Android reads the
 * returned value: true means the press was consumed and no click follows.
 */
package com.garveno.achievements.game.ui;

import android.view.View;

/**
 * Message tab long press of GameMainFragment's binding.
 */
class GameMainFragmentMessageLongClickListener implements View.OnLongClickListener {

    final GameMainFragment target;

    GameMainFragmentMessageLongClickListener(GameMainFragment_ViewBinding binding, GameMainFragment target) {
        this.target = target;
    }

    @Override
    public boolean onLongClick(View view) {
        return target.onMessageLongClick(view);
    }
}
