/*
 * Forwards a long press on the message tab to GameMainActivity, whose return value tells Android
 * whether the press was consumed.
 */
package com.garveno.achievements.game.ui;

import android.view.View;

/**
 * Message tab long press of GameMainActivity's binding.
 */
class MessageLongClickListener implements View.OnLongClickListener {

    final GameMainActivity target;

    MessageLongClickListener(GameMainActivity_ViewBinding binding, GameMainActivity target) {
        this.target = target;
    }

    @Override
    public boolean onLongClick(View view) {
        // Returning true stops the normal click from following the long press.
        return target.onMessageLongClick(view);
    }
}
