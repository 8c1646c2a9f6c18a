package com.garveno.achievements.game.ui;

import android.view.View;

/**
 * Message tab long press of GameMainFragment's binding.
 */
class MessageLongClickListener2 implements View.OnLongClickListener {

    final GameMainFragment target;

    MessageLongClickListener2(GameMainFragment_ViewBinding binding, GameMainFragment target) {
        this.target = target;
    }

    @Override
    public boolean onLongClick(View view) {
        return target.onMessageLongClick(view);
    }
}
