package com.garveno.achievements.game.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Mime tab click of GameMainFragment's binding: switches to the mime tab.
 */
class GameMainFragmentMimeClickListener extends DebouncingOnClickListener {

    final GameMainFragment target;

    GameMainFragmentMimeClickListener(GameMainFragment_ViewBinding binding, GameMainFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
