package com.garveno.achievements.game.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Vote tab click of GameMainActivity's binding: switches to the vote tab.
 */
class VoteClickListener extends DebouncingOnClickListener {

    final GameMainActivity target;

    VoteClickListener(GameMainActivity_ViewBinding binding, GameMainActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
