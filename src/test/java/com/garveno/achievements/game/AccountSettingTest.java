/*
 * Robolectric tests that drive the account settings screen through the AppDriver rule: each test
 * logs in, opens settings from the drawer, then checks one feature. The avatar test follows a
 * picked photo through upload and compares the toast, the server's member record and the app's
 * cached user data. The logout test checks that cached user data is cleared, and the gesture test
 * draws strokes on the settings overlay, checking that a plain line keeps the screen open while
 * the stored "dev" gesture opens developer settings.
 */
package com.garveno.achievements.game;

import android.app.Activity;
import android.gesture.Gesture;
import android.gesture.GestureLibraries;
import android.gesture.GestureLibrary;
import android.gesture.GesturePoint;
import android.gesture.GestureStroke;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.garveno.achievements.game.base.BaseApplication;
import com.garveno.achievements.game.ui.DevModeSettingActivity;
import com.garveno.achievements.game.ui.OAAccountSetting;
import com.garveno.achievements.game.ui.OALoginActivity;
import com.garveno.achievements.game.ui.ShowIconActivity;

import host.AppDriver;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account settings from the drawer — the avatar upload, logging out and the hidden "dev" gesture. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class AccountSettingTest {
    @Rule
    public final AppDriver driver = new AppDriver();

    /**
     * Runs inside the rule, so login and taps go to an app the rule has prepared; it waits up to
     * 3000 ms for settings and then 500 ms more for its content.
     */
    @Before
    public void setUp() throws Exception {
        driver.login("demo", "zhangsan", "123456");
        driver.tap("click_view_one");
        assertTrue(driver.await(OAAccountSetting.class, 3000) instanceof OAAccountSetting);
        driver.pass(500);
    }

    /**
     * The application object holds the logged-in user's cached data, which the tests read after UI
     * actions.
     */
    private static BaseApplication app() {
        return (BaseApplication) RuntimeEnvironment.getApplication();
    }

    @Test
    public void aPickedPhotoBecomesTheAvatar() throws Exception {
        // Confirms settings are showing the logged-in user's data before anything is changed.
        assertTrue(driver.texts().contains("总经办.总经理"));
        driver.tap("iv_account_setting_header");
        Activity icon = driver.await(ShowIconActivity.class, 3000);
        // Granted once the icon screen is up and before the album option is tapped, so the picker
        // can list images.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        driver.tap("tl_container_right");
        driver.tapText("从相册选择");
        assertTrue(driver.await(BoxingActivity.class, 3000) instanceof BoxingActivity);

        // The picker hands back a small photo.
        driver.pickPicture(icon);
        // Gives the upload and its reply 1500 ms to finish before anything is checked.
        driver.pass(1500);

        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        // The server's member record for user id 101 must now hold a .png avatar.
        String avatar = OaCalls.get("zhangsan", "api/Member/GetMemberByUserId?userId=101").getJSONObject("Data").getString("Avatar");
        assertTrue(avatar, avatar.endsWith(".png"));
        // Only the part from "/files/" onward is compared, so the cached value can carry a
        // different prefix than the server's; a server value "x/files/a.png" matches any cached
        // value ending in "/files/a.png".
        assertTrue(app().getUserData(false).Avatar.endsWith(avatar.substring(avatar.indexOf("/files/"))));
    }

    @Test
    public void loggingOutOpensTheLoginScreenAndForgetsTheUser() throws Exception {
        driver.tap("tv_account_setting_logout");
        assertTrue(driver.await(OALoginActivity.class, 3000) instanceof OALoginActivity);
        // Logging out clears the cached user and leaves the current user id as an empty string
        // rather than null.
        assertNull(app().getUserData(false));
        assertEquals("", app().getCurrentUserId());
    }

    /** Draws the strokes on the settings screen's gesture overlay as a finger would. */
    private void draw(List<GestureStroke> strokes) throws Exception {
        View overlay = driver.find("gesture_view");
        // Each event shares the down time t, and each later event moves t on by 16 ms, about one
        // frame.
        long t = SystemClock.uptimeMillis();
        for (GestureStroke s : strokes) {
            // Points are flat x,y pairs: a 3-point stroke has 6 floats, so MOVE events go out for
            // i = 2 and 4, and UP repeats the last pair at indexes 4 and 5.
            float[] p = s.points;
            overlay.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p[0], p[1], 0));
            for (int i = 2; i < p.length; i += 2)
                overlay.dispatchTouchEvent(MotionEvent.obtain(t, t += 16, MotionEvent.ACTION_MOVE, p[i], p[i + 1], 0));
            overlay.dispatchTouchEvent(MotionEvent.obtain(t, t += 16, MotionEvent.ACTION_UP, p[p.length - 2], p[p.length - 1], 0));
        }
        // Leaves 1500 ms for the overlay to recognise the strokes and start any screen they lead
        // to.
        driver.pass(1500);
    }

    @Test
    public void onlyTheDevGestureOpensTheDeveloperSettings() throws Exception {
        // Loads the same raw gesture file the app uses; load must succeed or the test stops here.
        GestureLibrary library = GestureLibraries.fromRawResource(RuntimeEnvironment.getApplication(), R.raw.gesture);
        assertTrue(library.load());
        Gesture dev = library.getGestures("dev").get(0);

        // A straight horizontal stroke of 21 points at y 300, from x 40 to 280 in steps of 12, one
        // point every 16 ms.
        ArrayList<GesturePoint> line = new ArrayList<>();
        for (int i = 0; i <= 20; i++) line.add(new GesturePoint(40 + 12 * i, 300, i * 16L));
        List<GestureStroke> other = new ArrayList<>();
        other.add(new GestureStroke(line));
        draw(other);
        // A shape that does not match leaves settings in front.
        assertTrue(driver.current() instanceof OAAccountSetting);

        draw(dev.getStrokes());
        assertTrue(driver.await(DevModeSettingActivity.class, 1000) instanceof DevModeSettingActivity);
        // Not finishing shows developer settings stays open once started.
        assertFalse(driver.current().isFinishing());
    }
}
