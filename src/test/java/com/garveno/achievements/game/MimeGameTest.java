/*
 * Opens zhangsan's game profile from the drawer avatar after lisi has voted for user 101. The
 * tests then check the profile's figures and the pages it links to. setUp posts the vote, logs in,
 * taps the avatar and waits for MimeGameActivity, so every test starts on that screen. The tests
 * read text by resource name through text() and driver.texts(), and check the rules page through
 * the WebView's last loaded URL.
 */
package com.garveno.achievements.game;

import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.garveno.achievements.game.ui.EquipmentActivity;
import com.garveno.achievements.game.ui.LevelPreviewActivity;
import com.garveno.achievements.game.ui.LevelsMapActivity;
import com.garveno.achievements.game.ui.MimeGameActivity;
import com.garveno.achievements.game.ui.NewH5Activity;
import com.garveno.achievements.game.ui.XyRules0fTheGameActivity;

import host.AppDriver;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My game profile from the drawer avatar — level, experience, weapons, level pages, map, equipment and rules. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MimeGameTest {
    @Rule
    public final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        // The vote is posted before login so the profile already counts it; the weapon counts read
        // 1 for both total and month.
        OaCalls.post("lisi", "api/Business/Vote", new JSONObject().fluentPut("rid", "101").fluentPut("wtype", 1).fluentPut("reason", "季度目标提前完成了"));
        driver.login("demo", "zhangsan", "123456");
        driver.tap("click_view_three");
        assertTrue(driver.await(MimeGameActivity.class, 3000) instanceof MimeGameActivity);
        driver.pass(1500);
    }

    private String text(String id) throws Exception {
        return ((TextView) driver.find(id)).getText().toString();
    }

    @Test
    public void theProfileShowsLevelExperienceAndWeaponsAndOpensItsPages() throws Exception {
        assertEquals("张三 · 总经办", text("tv_mime_username"));
        // Experience is shown as current over the next level's threshold: 660 out of 1000.
        assertEquals("660/1000", text("tv_mime_user_exp_info"));
        assertEquals("1", text("tv_mime_rake_all_num"));
        assertEquals("1", text("tv_mime_rake_month_num"));

        driver.tap("ll_mime_weapon_month_add_all");
        assertTrue(driver.await(EquipmentActivity.class, 3000) instanceof EquipmentActivity);
        driver.pass(1500);
        String month = driver.texts();
        // The equipment list shows the weapon, the voter with their department, and the vote's
        // reason.
        assertTrue(month, month.contains("钉耙") && month.contains("李四(研发部)") && month.contains("季度目标提前完成了"));
        driver.back();

        driver.tap("iv_mime_map");
        assertTrue(driver.await(LevelsMapActivity.class, 3000) instanceof LevelsMapActivity);
        driver.back();
        driver.tap("iv_mime_ruler");
        assertTrue(driver.await(XyRules0fTheGameActivity.class, 3000) instanceof XyRules0fTheGameActivity);
        driver.back();
        driver.tap("iv_mime_newPerson");
        assertTrue(driver.await(NewH5Activity.class, 3000) instanceof NewH5Activity);
        driver.pass(500);
        String url = shadowOf((WebView) driver.find("webview_shop_main")).getLastLoadedUrl();
        // The URL must carry the newcomer rules path and end with the login's company code, demo.
        assertTrue(url, url.contains("/h5/rules/newcomer") && url.endsWith("level=demo"));
    }

    @Test
    public void eachLevelPageListsItsPlayersBestFirst() throws Exception {
        // Level 4's page lists zhangsan (660 experience), and lisi does not appear on it.
        driver.tap("rl_mime_level_4");
        assertTrue(driver.await(LevelPreviewActivity.class, 3000) instanceof LevelPreviewActivity);
        driver.pass(1500);
        String four = driver.texts();
        assertTrue(four, four.contains("张三") && four.contains("经验值:660"));
        assertFalse(four, four.contains("李四"));

        // The left arrow steps down to level 3 (300-599), then level 2 (100-299).
        driver.tap("iv_level_map_left_tab");
        driver.pass(500);
        String three = driver.texts();
        assertTrue(three, three.contains("李四") && !three.contains("张三"));
        driver.tap("iv_level_map_left_tab");
        driver.pass(500);
        String two = driver.texts();
        // Both names must appear, with 孙七 ranked before 王五, since each level page lists its
        // players best first.
        assertTrue(two, two.indexOf("孙七") >= 0 && two.indexOf("孙七") < two.indexOf("王五"));
    }
}
