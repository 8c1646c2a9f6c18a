/*
 * Shows developer preference screens inflated from an XML preference resource when the activity is
 * created. All storage and behaviour are left to PreferenceActivity.
 */
package com.garveno.achievements.game.ui;

import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.support.annotation.Nullable;

import com.garveno.achievements.game.R;

/**
 * 开发者设置
 */

public class DevModeSettingActivity extends PreferenceActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preference_developer);
    }
}
