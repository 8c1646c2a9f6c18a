package com.garveno.achievements.game.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Vote tab click of GameMainFragment's binding: switches to the vote tab.
 */
class VoteClickListener2 extends DebouncingOnClickListener {

    final GameMainFragment target;

    VoteClickListener2(GameMainFragment_ViewBinding binding, GameMainFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
