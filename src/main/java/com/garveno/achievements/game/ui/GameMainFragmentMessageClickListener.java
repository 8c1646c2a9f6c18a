package com.garveno.achievements.game.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Message tab click of GameMainFragment's binding: switches to the message tab.
 */
class GameMainFragmentMessageClickListener extends DebouncingOnClickListener {

    final GameMainFragment target;

    GameMainFragmentMessageClickListener(GameMainFragment_ViewBinding binding, GameMainFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
