/*
 * Hosts a BulletinBoardFragment in a container layout, is reachable through the router path
 * "notifylist", and closes with a slide-to-right animation.
 */
package com.garveno.achievements.game.ui;

import android.os.Bundle;

import com.github.mzule.activityrouter.annotation.Router;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.base.BaseActivity;

/**
 * 公告
 */
@Router("notifylist")
public class BulletinBoardActivity extends BaseActivity {

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_container_activity);
        setImmersiveStatusBar(true);

        // replace swaps out anything already in R.id.container, so repeated calls do not stack
        // fragments.
        getSupportFragmentManager().beginTransaction().replace(
                R.id.container,
                new BulletinBoardFragment()
        ).commit();
    }

    @Override
    public void finish() {
        super.finish();
        // Set right after super.finish() so the animation applies to this activity's closing
        // transition.
        overridePendingTransition(R.anim.empty_anim, R.anim.slide_close_from_right_transform);
    }
}
