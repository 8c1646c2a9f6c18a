/*
 * Shows a fixed layout and closes on the back button; nothing else is loaded or handled, and
 * mIvBack is filled by the binding but not read here.
 */
package com.garveno.achievements.game.ui;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garveno.achievements.game.R;
import com.garveno.achievements.game.base.BaseActivity;

/**
 * 游戏规则
 */
public class XyRules0fTheGameActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_xy_rules0f_the_game);
        initWindow(true);

    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
