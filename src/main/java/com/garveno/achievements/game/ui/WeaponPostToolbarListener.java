package com.garveno.achievements.game.ui;

import ui.CommonToolbar;

/**
 * WeaponPostActivity's toolbar: back closes the screen; the right icon has no action, as on the
 * other toolbars that take an OnMenuListener.
 */
class WeaponPostToolbarListener implements CommonToolbar.OnMenuListener {

    final WeaponPostActivity activity;

    WeaponPostToolbarListener(WeaponPostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBack() {
        activity.finish();
    }

    @Override
    public void onRight() {
    }
}
