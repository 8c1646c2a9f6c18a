/*
 * Drives the game home screen end to end through AppDriver: each test logs in a seeded user, opens
 * the game tile, and checks what the screens show against what the server records. openGameHome,
 * pick and text cover the UI path. received and vote call the server directly through OaCalls,
 * either to check a count the UI does not show or to set up state before the UI runs. Weapon
 * counts read from views carry a trailing 个, so tests strip it before parsing and add it back
 * before comparing.
 */
package com.garveno.achievements.game;

import android.app.Activity;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.alibaba.fastjson.JSONObject;
import com.garveno.achievements.game.ui.GameMainNewActivity;
import com.garveno.achievements.game.ui.GameMsgActivity;
import com.garveno.achievements.game.ui.MsgBoxActiviy;
import com.garveno.achievements.game.ui.OAVoteActivity;
import com.garveno.achievements.game.ui.PeoplePickerActivity;

import host.AppDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The game home — vote banner, the month's top three, giving weapons and the list of weapons given. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class GameHomeTest {
    @Rule
    public final AppDriver driver = new AppDriver();

    /**
     * Logs in with the shared password, taps the game tile and waits up to 5 s for the game
     * activity. The extra 1.5 s gives the home screen time to fill in before a test reads its
     * views.
     */
    private void openGameHome(String user) throws Exception {
        driver.login("demo", user, "123456");
        driver.tap("prl_main_game");
        assertTrue(driver.await(GameMainNewActivity.class, 5000) instanceof GameMainNewActivity);
        driver.pass(1500);
    }

    /**
     * Reads the text of the view with that id name; this throws ClassCastException if the view is
     * not a TextView.
     */
    private String text(String id) throws Exception {
        return ((TextView) driver.find(id)).getText().toString();
    }

    /** Picks a colleague in the people picker (department, then person) and hands the choice back to the vote screen. */
    private void pick(String department, String person) throws Exception {
        // The vote screen is captured before the picker opens, because the picker's result is
        // delivered back to this activity afterwards.
        Activity vote = driver.current();
        driver.tap("xy_vote_relativeLayout2");
        Activity picker = driver.await(PeoplePickerActivity.class, 3000);
        driver.pass(1500);
        driver.tapText(department);
        driver.pass(1500);
        driver.tapText(person);
        // Tapping a person must finish the picker, not leave it open on the department list.
        assertTrue(picker.isFinishing());
        // Passes the picker's recorded result code and intent to the captured vote activity so it
        // receives the chosen colleague.
        driver.result(vote, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /**
     * Asks the server for the user's own info, as that user, and reads one weapon counter such as
     * RakeCount or BolaCount from Data; fastjson's getIntValue yields 0 when the key is absent.
     */
    private static int received(String user, String weapon) throws Exception {
        return OaCalls.get(user, "api/Member/GetMyInfo").getJSONObject("Data").getIntValue(weapon);
    }

    /**
     * Posts a vote straight to the server as from, bypassing the UI. rid is the receiver's user
     * id: 102 is lisi, as LoginTest shows. In these tests wtype 1 gives a rake and wtype 3 a bola.
     */
    private static JSONObject vote(String from, String toUserId, int type, String reason) throws Exception {
        return OaCalls.post(from, "api/Business/Vote", new JSONObject().fluentPut("rid", toUserId).fluentPut("wtype", type).fluentPut("reason", reason));
    }

    @Test
    public void givingARakeToLisiUsesOneAndListsItAsGiven() throws Exception {
        openGameHome("zhangsan");
        // The banner shows the remaining rakes as a number followed by 个; for example, 3个 parses
        // to 3, the figure both the vote screen and the banner after voting are checked against.
        int left = Integer.parseInt(text("tv_vote_rake").replace("个", ""));
        driver.tap("xy_linear_layout_dingpa");
        assertTrue(driver.await(OAVoteActivity.class, 3000) instanceof OAVoteActivity);
        // The vote screen repeats the home banner's remaining count.
        assertEquals(left + "个", text("tv_weapon_post_weapon_num"));
        pick("研发部", "李四");
        assertTrue(text("tv_weapon_post_choice_people").contains("李四"));
        driver.type("et_weapon_post_reason", "帮我解决了登录页联调的问题");
        driver.tap("bt_weapon_post_post");

        // Gives the vote request and its success dialog a second of app time before the dialog is
        // read.
        driver.pass(1000);
        // The success dialog shows the stand-in's answer (it closes itself after a second).
        SweetAlertDialog done = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(SweetAlertDialog.SUCCESS_TYPE, done.getAlerType());
        assertEquals("已向李四投送1个钉耙", done.getContentText());
        // In these tests lisi starts with no rakes, as the next test's final check shows, so a
        // count of one means this vote alone was recorded.
        assertEquals(1, received("lisi", "RakeCount"));
        assertTrue(driver.back() instanceof GameMainNewActivity);
        // Back on the home screen the banner has dropped by one, so 3个 becomes 2个.
        assertEquals((left - 1) + "个", text("tv_vote_rake"));

        // The given tab lists sent weapons with the receiver as name(department) and the reason
        // typed.
        driver.tap("rb_task_inform");
        driver.pass(1500);
        String given = driver.texts();
        assertTrue(given, given.contains("李四(研发部)"));
        assertTrue(given, given.contains("帮我解决了登录页联调的问题"));
    }

    @Test
    public void aVoteNeedsAColleagueAndAReasonOfTenCharacters() throws Exception {
        openGameHome("zhangsan");
        driver.tap("xy_linear_layout_dingpa");
        driver.await(OAVoteActivity.class, 3000);
        driver.type("et_weapon_post_reason", "帮我解决了登录页联调的问题");
        driver.tap("bt_weapon_post_post");
        // The missing colleague is reported before the reason is checked.
        assertEquals("您还没有选择要投票的人~", ShadowToast.getTextOfLatestToast());

        pick("研发部", "李四");
        driver.type("et_weapon_post_reason", "谢谢你的帮助");
        driver.tap("bt_weapon_post_post");
        // Six characters is under the ten required.
        assertEquals("投票原因至少10个字", ShadowToast.getTextOfLatestToast());
        // Spaces do not count: nine letters with spaces between them are still too short.
        driver.type("et_weapon_post_reason", "a b c d e f g h i");
        driver.tap("bt_weapon_post_post");
        assertEquals("投票原因至少10个字", ShadowToast.getTextOfLatestToast());
        driver.pass(1000);
        // None of the three refused posts reached the server.
        assertEquals(0, received("lisi", "RakeCount"));
    }

    @Test
    public void aWeaponUsedUpThisMonthIsRefusedByTheServer() throws Exception {
        // zhangsan's one bola of the month goes to wangwu from his other phone.
        assertTrue(vote("zhangsan", "103", 3, "周末加班修复线上问题").getBooleanValue("Success"));
        openGameHome("zhangsan");
        driver.tap("xy_linear_layout_liuxingcui");
        driver.await(OAVoteActivity.class, 3000);
        pick("研发部", "李四");
        driver.type("et_weapon_post_reason", "帮我解决了登录页联调的问题");
        driver.tap("bt_weapon_post_post");
        // The server refuses the second bola, and its own message appears in the failure dialog.
        assertTrue(driver.shows("武器投送失败!", 3000));
        assertTrue(driver.texts().contains("本月的流星锤已经用完了~"));
        // The refused vote left lisi without a bola.
        assertEquals(0, received("lisi", "BolaCount"));
    }

    @Test
    public void aWeaponReceivedShowsOnTheBannerAndItsMessageOpensTheVoteNotices() throws Exception {
        // Seeds a rake from zhangsan to lisi on the server before lisi logs in, so the banner and
        // the notices have something to show.
        vote("zhangsan", "102", 1, "帮我解决了登录页联调的问题");
        openGameHome("lisi");
        String home = driver.texts();
        assertTrue(home, home.contains("李四收到"));
        assertTrue(home, home.contains("来源: 张三(总经办)"));
        // The month's ranking container must hold more than one child view after the vote.
        assertTrue(((android.view.ViewGroup) driver.find("ll_month_ranking_container")).getChildCount() > 1);
        assertTrue(home, home.contains("李四"));

        // The message icon leads to the message box, and the rake entry there opens the vote
        // notices with sender, count and reason.
        driver.tap("iv_got_msg");
        assertTrue(driver.await(MsgBoxActiviy.class, 3000) instanceof MsgBoxActiviy);
        driver.pass(1500);
        driver.tapText("收到钉耙");
        assertTrue(driver.await(GameMsgActivity.class, 3000) instanceof GameMsgActivity);
        driver.pass(1500);
        String notices = driver.texts();
        assertTrue(notices, notices.contains("张三给你投送了1个钉耙"));
        assertTrue(notices, notices.contains("帮我解决了登录页联调的问题"));
    }
}
