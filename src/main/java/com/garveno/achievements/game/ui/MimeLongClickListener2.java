package com.garveno.achievements.game.ui;

import android.view.View;

/**
 * Mime tab long press of GameMainFragment's binding.
 */
class MimeLongClickListener2 implements View.OnLongClickListener {

    final GameMainFragment target;

    MimeLongClickListener2(GameMainFragment_ViewBinding binding, GameMainFragment target) {
        this.target = target;
    }

    @Override
    public boolean onLongClick(View view) {
        return target.onMimeLongClick(view);
    }
}
