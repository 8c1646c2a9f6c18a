package com.garveno.achievements.game.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Message tab click of GameMainActivity's binding: switches to the message tab.
 */
class MessageClickListener extends DebouncingOnClickListener {

    final GameMainActivity target;

    MessageClickListener(GameMainActivity_ViewBinding binding, GameMainActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
