package com.garveno.achievements.game.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Post button click of WeaponPostActivity's binding: checks and sends the vote.
 */
class WeaponPostPostClickListener extends DebouncingOnClickListener {

    final WeaponPostActivity target;

    WeaponPostPostClickListener(WeaponPostActivity_ViewBinding binding, WeaponPostActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
