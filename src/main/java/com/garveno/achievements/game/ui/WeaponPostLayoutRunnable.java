package com.garveno.achievements.game.ui;

/**
 * Starts the keyboard height watch once rl_all is laid out, since it needs the window attached.
 */
class WeaponPostLayoutRunnable implements Runnable {

    final WeaponPostActivity activity;

    WeaponPostLayoutRunnable(WeaponPostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.presenter.start();
    }
}
