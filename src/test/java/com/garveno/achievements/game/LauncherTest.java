/*
 * Launches the app from its launcher activity and checks the privacy consent dialog. Agreeing
 * stores true under PRIVACY_KEY in the default shared preferences and goes on to login.
 * Disagreeing finishes the launcher and leaves the key unset, so the dialog shows again on the
 * next launch.
 */
package com.garveno.achievements.game;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.preference.PreferenceManager;

import com.garveno.achievements.game.ui.LauncherActivity;
import com.garveno.achievements.game.ui.OALoginActivity;

import host.AppDriver;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Consent and launch, from the manifest's launcher. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Rule
    public final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        // Grants both storage permissions before each test; LoginTest.openLogin grants the same
        // pair before launching.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void agreeingStoresConsentAndOpensLogin() throws Exception {
        Activity launcher = driver.launch();
        assertTrue(launcher instanceof LauncherActivity);
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        driver.tap("tv_privacy_agree");
        // Consent is read with a false default, so only a stored true passes.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(launcher).getBoolean(LauncherActivity.PRIVACY_KEY, false));
        assertNotNull(driver.await(OALoginActivity.class, 8000));
        assertTrue(driver.current() instanceof OALoginActivity);
    }

    @Test
    public void disagreeingClosesAndAsksAgainNextStart() throws Exception {
        Activity launcher = driver.launch();
        driver.tap("tv_privacy_disagree");
        // Disagreeing finishes the launcher instead of going on to login.
        assertTrue(launcher.isFinishing());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(launcher).getBoolean(LauncherActivity.PRIVACY_KEY, false));
        driver.launch();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // At least two dialogs have been shown across the two launches, so the second launch asked
        // again.
        assertTrue(ShadowDialog.getShownDialogs().size() >= 2);
    }
}
