/*
 * Forwards a debounced click to GameDesActivity.onViewClicked. That method takes no arguments, so
 * the clicked view is not passed on.
 */
package com.garveno.achievements.game.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * btn_continue click of GameDesActivity's binding: leaves the description page.
 */
class GameDesClickListener extends DebouncingOnClickListener {

    final GameDesActivity target;

    GameDesClickListener(GameDesActivity_ViewBinding binding, GameDesActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked();
    }
}
