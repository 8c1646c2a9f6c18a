/*
 * Activity that shows the activity_map_page layout with a fixed toolbar title whose centered text
 * is drawn in gray.
 */
package com.garveno.achievements.game.ui;

import android.graphics.Color;
import android.os.Bundle;

import com.garveno.achievements.game.R;
import com.garveno.achievements.game.base.BaseActivity;

public class MapPageActivity extends BaseActivity {
    @Override
    protected void initContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_map_page);
        setToolbarTitle("\u4f4d\u7f6e\u4fe1\u606f").setCenterTextColor(Color.GRAY);
    }
}
