/*
 * Walks the daily report screens through the app driver: writing a report with a recipient and a
 * picture, the checks that refuse an incomplete report, the saved draft, likes and comments on
 * received reports, and a colleague's reports month by month with its permission check. The
 * helpers must run in order. openDaily logs in and opens the list, openWrite opens the editor from
 * that list, and pickRecipient and attachImage then act on that editor. pickRecipient passes the
 * picker's result code and intent to the editor through driver.result. Most waits give the screen
 * up to 8000 ms, and opening a screen gets up to 3000 ms.
 */
package com.garveno.achievements.game;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.garveno.achievements.game.ui.ContactsActivity;
import com.garveno.achievements.game.ui.OADailyActivity;
import com.garveno.achievements.game.ui.OADailyDetailsActivity;
import com.garveno.achievements.game.ui.OAMimeCardActivity;
import com.garveno.achievements.game.ui.OASeeDailyActivity;
import com.garveno.achievements.game.ui.OaWriteDailyActivity;
import com.garveno.achievements.game.ui.PeoplePickerActivity;
import com.garveno.achievements.game.ui.dialog.DailyCommentDialogActivity;

import host.AppDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Write a daily report, read / like / comment on dailies, see a colleague's dailies. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // a tall screen, so a daily's header and its comments are on screen together
public class DailyTest {
    @Rule
    public final AppDriver driver = new AppDriver();

    /** Waits for the text on the top window; on failure says what is shown and the last toast. */
    private void shows(String text) throws Exception {
        assertTrue("no " + text + " in:\n" + driver.texts() + "toast: " + ShadowToast.getTextOfLatestToast(), driver.shows(text, 8000));
    }

    private Activity openDaily(String user) throws Exception {
        driver.login("demo", user, "123456");
        driver.tap("prl_main_daily");
        // Returns the list activity, so a test can finish it later and get back to the main
        // screen.
        return driver.await(OADailyActivity.class, 3000);
    }

    private Activity openWrite() throws Exception {
        driver.tap("mIvDailyWrite");
        return driver.await(OaWriteDailyActivity.class, 3000);
    }

    /** Picks one person in the people picker (department, then person) and hands the choice back. */
    private void pickRecipient(Activity write, String dept, String name) throws Exception {
        driver.tap("tv_write_daily_add_user");
        Activity picker = driver.await(PeoplePickerActivity.class, 3000);
        shows(dept);
        driver.tapTextWait(dept);
        shows(name);
        driver.tapTextWait(name);
        // Tapping a name closes the picker at once; its result code and intent are read from its
        // shadow and handed to the editor.
        assertTrue(picker.isFinishing());
        driver.result(write, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Opens the album from the upload dialog and hands back a small generated picture, as the picker would. */
    private void attachImage(Activity write) throws Exception {
        driver.tap("tv_write_daily_upload");
        driver.tap("tv_upload_img_abulm");
        driver.pickPicture(write);
    }

    @Test
    public void writtenDailyWithPictureReachesTheRecipient() throws Exception {
        Activity daily = openDaily("zhangsan");
        Activity write = openWrite();
        driver.type("et_write_daily_input", "完成接口联调");
        pickRecipient(write, "研发部", "李四");
        attachImage(write);
        assertEquals(2, ((ViewGroup) driver.find("fl_write_daily_upload_container")).getChildCount());
        driver.tap("tv_write_daily_submit");
        shows("日报发送成功");
        driver.pass(1200); // untapped, the dialog closes itself after 1 s as its OK does
        assertTrue(write.isFinishing());
        shows("完成接口联调");

        // Back to the main screen, then lisi logs in on this device.
        daily.finish();
        driver.settle();
        driver.reset();
        openDaily("lisi");
        driver.tap("mRbDailyReceive");
        shows("完成接口联调");
        assertTrue(driver.texts().contains("张三"));
        // The received item shows one picture; the window text is the failure message.
        assertEquals(driver.texts(), 1, ((ViewGroup) driver.findShown("fl_oa_daily_list_img_all")).getChildCount());
    }

    @Test
    public void dailyNeedsTextAndARecipient() throws Exception {
        openDaily("zhangsan");
        Activity write = openWrite();
        // Text made only of spaces, a newline and a tab counts as empty, so the no-content toast
        // comes even though a recipient is chosen.
        driver.type("et_write_daily_input", " \n\t ");
        pickRecipient(write, "研发部", "李四");
        driver.tap("tv_write_daily_submit");
        assertEquals("您还没有输入日报内容", ShadowToast.getTextOfLatestToast());

        driver.type("et_write_daily_input", "周报");
        // Tapping the chosen name removes it, so the editor lists no recipient.
        driver.tapTextWait("李四");
        assertFalse(driver.texts().contains("李四"));
        driver.tap("tv_write_daily_submit");
        assertEquals("您还没有选择需要发给谁看", ShadowToast.getTextOfLatestToast());

        // A picture alone still fails the recipient check, and no dialog is left showing, so
        // nothing was sent.
        attachImage(write);
        driver.tap("tv_write_daily_submit");
        driver.pass(1000);
        assertEquals("您还没有选择需要发给谁看", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());

        // After closing the editor, switching tabs away and back reloads the sent list, which is
        // still empty.
        driver.tap("iv_close");
        driver.tap("mRbDailyReceive");
        driver.tap("mRbDailySend");
        shows("还没有发出日报~");
    }

    @Test
    public void unsentDraftComesBackOnReopening() throws Exception {
        openDaily("zhangsan");
        Activity write = openWrite();
        driver.type("et_write_daily_input", "草稿内容");
        pickRecipient(write, "研发部", "李四");
        // Closing the editor with text and a recipient keeps them as a draft, which the reopened
        // editor shows again.
        driver.tap("iv_close");
        assertTrue(write.isFinishing());
        driver.settle();

        openWrite();
        String shown = driver.texts();
        assertTrue(shown, shown.contains("草稿内容"));
        assertTrue(shown, shown.contains("李四"));
    }

    @Test
    public void receivedDailyCanBeReadLikedAndCommented() throws Exception {
        openDaily("zhangsan");
        driver.tap("mRbDailyReceive");
        shows("评审移动端排期,跟进后端接口。");
        driver.tapTextWait("评审移动端排期,跟进后端接口。");
        Activity details = driver.await(OADailyDetailsActivity.class, 3000);
        shows("李四");

        // A like adds the liker's name, with department, to the like list.
        driver.tap("ib_praise_oa_behind_work_daily_item");
        shows("张三(总经办)");
        driver.type("et_oa_daily_details_comment", "辛苦了");
        driver.tap("tv_send_comment_oa_daily_details");
        shows("辛苦了");

        // Back on the list, the item's comment button opens the comment dialog, which already
        // counts the comment just sent.
        details.finish();
        driver.pass(200);
        driver.tapShown("tv_oa_daily_list_message_comment");
        driver.await(DailyCommentDialogActivity.class, 3000);
        assertTrue(driver.texts().contains("1条评论"));
        driver.type("et_oa_daily_details_comment", "明天继续");
        driver.tap("tv_oa_daily_comment_send");
        shows("2条评论");

        // Opened again, the details come fresh from the server.
        driver.tap("tv_appbar_right");
        driver.tapTextWait("评审移动端排期,跟进后端接口。");
        driver.await(OADailyDetailsActivity.class, 3000);
        shows("明天继续");
        String shown = driver.texts();
        assertTrue(shown, shown.contains("辛苦了") && shown.contains("张三(总经办)"));
    }

    @Test
    public void aLikeCountsOncePerUserAndNeverOnOnesOwnDaily() throws Exception {
        openDaily("lisi");
        driver.tap("mRbDailyReceive");
        shows("完成登录页联调,修复2个崩溃问题。");
        driver.tapShown("sp_oa_daily_list_message_zan");
        shows("李四(研发部)");
        // A second like by the same user is refused with a toast.
        driver.tapShown("sp_oa_daily_list_message_zan");
        assertEquals("已经点过赞了", ShadowToast.getTextOfLatestToast());

        driver.tapTextWait("完成登录页联调,修复2个崩溃问题。");
        driver.await(OADailyDetailsActivity.class, 3000);
        shows("王五");
        // The count is still 1 in the details, so the like given from the list is the same one,
        // and the details refuse another.
        assertEquals("1", ((android.widget.TextView) driver.find("tv_praise_count_info_oa_behind_work_daily_item")).getText().toString());
        driver.tap("ib_praise_oa_behind_work_daily_item");
        assertEquals("您已经点过赞了", ShadowToast.getTextOfLatestToast());
        driver.tap("tv_send_comment_oa_daily_details");
        assertEquals("请输入评论", ShadowToast.getTextOfLatestToast());
        // Finishing the details returns to the list for the sent tab.
        driver.current().finish();

        driver.tap("mRbDailySend");
        shows("评审移动端排期,跟进后端接口。");
        driver.tapShown("sp_oa_daily_list_message_zan");
        // A like on one's own daily is refused, and the count stays 0.
        assertEquals("不能给自己点赞", ShadowToast.getTextOfLatestToast());
        assertEquals("0", ((android.widget.TextView) driver.findShown("tv_oa_daily_list_message_zan")).getText().toString());
    }

    @Test
    public void colleaguesDailiesAreShownByMonth() throws Exception {
        openLisisCard("zhangsan");
        driver.tap("iv_contacts_card_see_daily");
        driver.await(OASeeDailyActivity.class, 3000);
        shows("评审移动端排期,跟进后端接口。");

        // The seed's daily is from yesterday: pick its month (0 = this month), then an older one.
        LocalDate yesterday = LocalDate.now().minusDays(1);
        // Wheel index 0 is this month and 1 the month before. If yesterday fell in the month
        // before (today is the 1st), index 1 is picked.
        pickMonth(yesterday.getMonth() == LocalDate.now().getMonth() ? 0 : 1);
        shows("评审移动端排期,跟进后端接口。");
        // The month label shows the year, a dot and the two-digit month.
        assertTrue(driver.texts().contains(String.format("%d.%02d", yesterday.getYear(), yesterday.getMonthValue())));
        // Index 3 is an older month, which holds no daily.
        pickMonth(3);
        shows("还没有发出日报~");
        assertFalse(driver.texts().contains("评审移动端排期"));
    }

    @Test
    public void aColleagueOutsideOnesLineSeesTheLimit() throws Exception {
        openLisisCard("wangwu");
        driver.tap("iv_contacts_card_see_daily");
        // The refusal is a toast, and the card stays on top.
        assertEquals("没有查看该日报的权限", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.current() instanceof OAMimeCardActivity);
    }

    /** Logged in as user, opens 李四's card from the dailies' colleague list. */
    private void openLisisCard(String user) throws Exception {
        openDaily(user);
        driver.tap("mIvDailySee");
        driver.await(ContactsActivity.class, 3000);
        shows("李四");
        driver.tapTextWait("李四");
        driver.await(OAMimeCardActivity.class, 3000);
        shows("研发经理");
    }

    private void pickMonth(int index) throws Exception {
        driver.tap("tv_see_daily_tag");
        // The month wheel is the first child of the dialog's centre frame.
        NumberPicker wheel = (NumberPicker) ((ViewGroup) driver.find("frame_center")).getChildAt(0);
        // Turns the wheel as a finger would, a few pixels at a time, so the picker hears each step.
        for (int i = 0; i < 2000 && wheel.getValue() != index; i++) wheel.scrollBy(0, wheel.getValue() < index ? -4 : 4);
        assertEquals(index, wheel.getValue());
        // Submitting applies the chosen month to the list.
        driver.tap("submit_btn");
    }
}
