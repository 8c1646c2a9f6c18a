package com.garveno.achievements.game.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * People choice box click of WeaponPostActivity's binding: opens the people picker.
 */
class WeaponPostChoiceBoxClickListener extends DebouncingOnClickListener {

    final WeaponPostActivity target;

    WeaponPostChoiceBoxClickListener(WeaponPostActivity_ViewBinding binding, WeaponPostActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
