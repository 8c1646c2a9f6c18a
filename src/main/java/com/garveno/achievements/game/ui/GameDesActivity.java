/*
 * Shows a one-time description screen. Pressing continue opens GameMainActivity when a user id is
 * present, records that the screen was shown, and closes with a slide animation.
 */
package com.garveno.achievements.game.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.OnClick;

import com.garveno.achievements.game.R;
import com.garveno.achievements.game.base.BaseActivity;

import utils.PrefUtils;

@Deprecated
public class GameDesActivity extends BaseActivity {
    public static final String GAME_DES_SHOW = "gameDesShow";

    @Override
    protected void initActivity(Bundle paramBundle) {
        setContentView(R.layout.activity_game_des);
        setImmersive(false);
    }

    @OnClick({R.id.btn_continue})
    public void onViewClicked() {
        enterApp();
    }

    /**
     * 跳转app
     */
    private void enterApp() {
        if (!TextUtils.isEmpty(getApp().getCurrentUserId())) {
            Intent intent = new Intent(this, GameMainActivity.class);
            startActivity(intent);
        }
        // The flag is written whether or not a user is logged in, so the screen counts as shown
        // even when no main page opens.
        PrefUtils.putBoolean(GAME_DES_SHOW, true);
        // Set right before finish so closing uses the right-to-left slide instead of the default
        // transition.
        this.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        finish();
    }
/**
 *  进入这个页面时不允许左滑退出
 * */
    @Override
    public boolean isSlideBackEnable() {
        return false;
    }
}
