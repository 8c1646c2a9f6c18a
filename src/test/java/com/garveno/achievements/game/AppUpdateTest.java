/*
 * Robolectric tests of the update prompt shown after login. Before logging in, each test sets
 * version fields on the AppDriver's stub server: AndroidNewVersion, AndroidMinVersion, updateUrl
 * and updateContent. The tests then check whether the update screen appears, whether it can be
 * skipped, what Back and the download button do, and how the end-of-download broadcast is handled.
 * Started intents are read through the Robolectric shadow, and toasts through ShadowToast.
 */
package com.garveno.achievements.game;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;

import com.garveno.achievements.game.ui.MainActivity;
import com.garveno.achievements.game.ui.dialog.CustomUpdateActivity;

import host.AppDriver;

import utils.PrefUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app update offered on start when the server reports a newer version (versionCode 3629 here). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class AppUpdateTest {
    @Rule
    public final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        // Each test gets update notes where "*" separates lines; the update screen shows each part
        // on its own line, as the first test asserts.
        driver.server.version("updateContent", "修复若干问题*优化启动速度");
    }

    /**
     * Waits up to 3000 ms for the update screen; theCurrentVersionAsksNothing relies on this
     * returning the screen that is in front when none appears.
     */
    private Activity loginAndAwaitUpdate() throws Exception {
        driver.login("demo", "zhangsan", "123456");
        return driver.await(CustomUpdateActivity.class, 3000);
    }

    @Test
    public void aNewerVersionIsOfferedAndCanBePutOff() throws Exception {
        // 3700 is above the app's version, so an update is offered; with no minimum set, it stays
        // optional.
        driver.server.version("AndroidNewVersion", 3700);
        Activity update = loginAndAwaitUpdate();
        assertTrue(update instanceof CustomUpdateActivity);
        String shown = driver.texts();
        assertTrue(shown, shown.contains("发现新版本") && shown.contains("修复若干问题\n优化启动速度"));
        assertTrue(driver.find("btn_update_cancel").isShown());
        driver.tap("btn_update_cancel");
        // Cancel closes the update screen and the user goes on to MainActivity.
        assertTrue(update.isFinishing());
        assertTrue(driver.current() instanceof MainActivity);
    }

    @Test
    public void belowTheMinimumVersionTheUpdateCannotBeSkipped() throws Exception {
        driver.server.version("AndroidNewVersion", 3700);
        // A minimum of 3650, above the app's version, makes the update mandatory, so cancel is
        // hidden.
        driver.server.version("AndroidMinVersion", 3650);
        Activity update = loginAndAwaitUpdate();
        assertTrue(update instanceof CustomUpdateActivity);
        assertFalse(driver.find("btn_update_cancel").isShown());
        // Back leaves for the home screen and keeps the update in front of the app.
        update.onBackPressed();
        assertFalse(update.isFinishing());
        // Instead of finishing, Back starts an intent with CATEGORY_HOME, which sends the user to
        // the launcher.
        assertTrue(shadowOf(update).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        // The store page (no .apk) opens in the browser.
        driver.tap("btn_update_download");
        // The home intent was taken by the previous read, so this next started intent is the store
        // page.
        Intent store = shadowOf(update).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("http://a.app.qq.com/o/simple.jsp?pkgname=com.garveno.achievements.game", store.getDataString());
    }

    /**
     * Only updateContent is set, so no newer version is reported and login ends on MainActivity.
     */
    @Test
    public void theCurrentVersionAsksNothing() throws Exception {
        assertTrue(loginAndAwaitUpdate() instanceof MainActivity);
    }

    @Test
    public void anApkReleaseIsDownloadedAndOnlyItsFailureIsReported() throws Exception {
        driver.server.version("AndroidNewVersion", 3700);
        // A URL ending in .apk makes the download button use DownloadManager in the app instead of
        // the browser.
        driver.server.version("updateUrl", "http://127.0.0.1:8099/files/app-release.apk");
        Activity update = loginAndAwaitUpdate();
        driver.tap("btn_update_download");
        // The download starts in the background: the screen closes at once and a toast says so.
        assertTrue(update.isFinishing());
        assertEquals("后台开始下载更新包,请耐心等待", ShadowToast.getTextOfLatestToast());
        // The app keeps the download id under "apkDownloadId" in preferences; the test reads it to
        // find the request in the shadow DownloadManager.
        long id = PrefUtils.getLong("apkDownloadId", 0L);
        DownloadManager.Request download = shadowOf((DownloadManager) update.getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(id);
        assertEquals("http://127.0.0.1:8099/files/app-release.apk", shadowOf(download).getUri().toString());

        // The system's broadcast at a download's end: another download's is ignored, the update's failure is told.
        shadowOf(download).setStatus(DownloadManager.STATUS_FAILED);
        // id + 1 belongs to no request the app made, so the receiver must ignore it, and the start
        // toast is still the latest.
        update.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id + 1));
        driver.pass(100);
        assertEquals("后台开始下载更新包,请耐心等待", ShadowToast.getTextOfLatestToast());
        // The matching id, with its status set to failed, produces the failure toast.
        update.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        driver.pass(100);
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
    }
}
