package com.garveno.achievements.game.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Vote tab click of GameMainFragment's binding: switches to the vote tab.
 */
class GameMainFragmentVoteClickListener extends DebouncingOnClickListener {

    final GameMainFragment target;

    GameMainFragmentVoteClickListener(GameMainFragment_ViewBinding binding, GameMainFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
