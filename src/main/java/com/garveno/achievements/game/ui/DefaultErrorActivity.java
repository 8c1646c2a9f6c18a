/*
 * Reads the crash details that CustomActivityOnCrash put into the launching intent and logs them
 * at error level. It then finishes at once, without ever showing any content.
 */
package com.garveno.achievements.game.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

public final class DefaultErrorActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();

        String allInformation = CustomActivityOnCrash.getAllErrorDetailsFromIntent(this, intent);
        Log.e("AppCrash~:", allInformation);
        finish();
    }
}
