package com.garveno.achievements.game.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Mime tab click of GameMainActivity's binding: switches to the mime tab.
 */
class MimeClickListener extends DebouncingOnClickListener {

    final GameMainActivity target;

    MimeClickListener(GameMainActivity_ViewBinding binding, GameMainActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
