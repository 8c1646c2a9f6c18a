/*
 * Drives seven app screens end to end through the AppDriver rule, plus the big-picture screen,
 * which it starts directly. Each test logs in, taps views by id name or shown text, and checks
 * what the screen shows against data held by the local OA server that OaCalls reaches on port
 * 8099. Several tests first use OaCalls as another user to put tasks, a finished son task or an
 * approval on the server, so the screen under test has something to list. The driver.pass calls
 * give asynchronous loads time to finish before texts() or a view is read.
 */
package com.garveno.achievements.game;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.garveno.achievements.game.ui.ApprovalActivity;
import com.garveno.achievements.game.ui.ApprovalDetailsActivity;
import com.garveno.achievements.game.ui.BulletinBoardActivity;
import com.garveno.achievements.game.ui.EditHelpActivity;
import com.garveno.achievements.game.ui.HelpActivity;
import com.garveno.achievements.game.ui.HelpPostOKActivity;
import com.garveno.achievements.game.ui.MainActivity;
import com.garveno.achievements.game.ui.MyApprovalActivity;
import com.garveno.achievements.game.ui.OAAccountSetting;
import com.garveno.achievements.game.ui.OAChangePwdActivity;
import com.garveno.achievements.game.ui.OAEnclosureResolveActivity;
import com.garveno.achievements.game.ui.OALoginActivity;
import com.garveno.achievements.game.ui.OANoticeDetailsPageActivity;
import com.garveno.achievements.game.ui.OaTaskDetailActivity;
import com.garveno.achievements.game.ui.TaskActivity;
import com.garveno.achievements.game.ui.TaskProcessActivity;
import com.garveno.achievements.game.ui.WorkActivity;
import com.garveno.achievements.game.ui.other.OAShowBigImageActivity;

import host.AppDriver;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The seven screens the running app opens, each from its caller, doing its main job against the stand-in; and the big-picture screen. */
@RunWith(RobolectricTestRunner.class)
public class MissingScreensTest {
    /**
     * JUnit builds a new test-class instance for every test method, so each test gets its own
     * AppDriver.
     */
    @Rule
    public final AppDriver driver = new AppDriver();

    /**
     * Throws ClassCastException if the view with that id name is not a TextView.
     */
    private String text(String idName) throws Exception {
        return ((TextView) driver.find(idName)).getText().toString();
    }

    @Test
    public void helpTicketRaisedFromHelpScreenIsListed() throws Exception {
        driver.login("demo", "lisi", "123456");
        driver.tap("prl_main_help");
        assertTrue(driver.await(HelpActivity.class, 3000) instanceof HelpActivity);
        driver.pass(1000);
        // The title is checked as absent before posting, so the later contains check proves the
        // ticket was added by this test.
        assertFalse(driver.texts().contains("打印机卡纸"));
        driver.tap("iv_call_help");
        driver.await(EditHelpActivity.class, 3000);
        driver.pass(1000);
        driver.type("et_title", "打印机卡纸");
        driver.type("et_write_daily_input", "三楼打印机卡纸了");
        driver.tap("iv_post_help");
        assertTrue(driver.await(HelpPostOKActivity.class, 3000) instanceof HelpPostOKActivity);
        // Going back from the success screen must land on the help list, which after the wait
        // shows the new ticket next to "电脑故障", a ticket this test did not post.
        assertTrue(driver.back() instanceof HelpActivity);
        driver.pass(1000);
        String shown = driver.texts();
        assertTrue(shown, shown.contains("打印机卡纸") && shown.contains("电脑故障"));
    }

    @Test
    public void signingInShowsTheSignTimeTheServerRecorded() throws Exception {
        driver.connectWifi("demo-office"); // the company WiFi, which the stand-in checks at signing
        driver.login("demo", "lisi", "123456");
        driver.tap("prl_main_work");
        driver.await(WorkActivity.class, 3000);
        driver.pass(1000);
        // Before signing, the sign button is visible and the connected WiFi name appears on the
        // screen.
        assertEquals(View.VISIBLE, driver.find("iv_sigin").getVisibility());
        assertTrue(driver.texts().contains("demo-office"));
        driver.tap("iv_sigin");
        driver.pass(1500);
        assertTrue(driver.texts().contains("上班打卡成功"));
        ShadowDialog.getLatestDialog().dismiss();
        // After the success dialog is dismissed, the button is hidden and the signed panel is
        // shown instead.
        assertEquals(View.GONE, driver.find("iv_sigin").getVisibility());
        assertEquals(View.VISIBLE, driver.find("ll_had_sigin").getVisibility());
        // The time label must read like "打卡时间 09:05:33", with two digits each for hours, minutes
        // and seconds.
        assertTrue(text("tv_sigintime"), text("tv_sigintime").matches("打卡时间 \\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void taskTabsListTheTasksReceivedAndSent() throws Exception {
        // One task goes from zhangsan to receiver 102 and one from lisi to receiver 103, so each
        // tab below has exactly one of them to show.
        OaCalls.post("zhangsan", "api/Task/PostAddTask", "{\"Title\":\"季度报表\",\"ReceiveUserId\":\"102\",\"StartTime\":\"2020-01-01 09:00\",\"EndTime\":\"2099-01-01 18:00\"}");
        OaCalls.post("lisi", "api/Task/PostAddTask", "{\"Title\":\"接口文档\",\"ReceiveUserId\":\"103\",\"StartTime\":\"2020-01-01 09:00\",\"EndTime\":\"2099-01-01 18:00\"}");
        driver.login("demo", "lisi", "123456");
        driver.tap("prl_main_task");
        driver.await(TaskActivity.class, 3000);
        driver.pass(1000);
        // The received tab is shown first and lists only the task addressed to lisi; lisi's own
        // task appears only under the sent tab.
        assertTrue(driver.texts().contains("季度报表"));
        assertFalse(driver.texts().contains("接口文档"));
        driver.tap("rb_task_send");
        driver.pass(1000);
        assertTrue(driver.texts().contains("接口文档"));
        assertFalse(driver.texts().contains("季度报表"));
    }

    @Test
    public void taskProcessSplitsTheSonTasksIntoUnfinishedAndFinished() throws Exception {
        // A task with two receivers splits into son tasks, and the Id from the reply is the main
        // task used to fetch them.
        String id = OaCalls.post("lisi", "api/Task/PostAddTask", "{\"Title\":\"接口文档\",\"ReceiveUserId\":\"103,105\",\"StartTime\":\"2020-01-01 09:00\",\"EndTime\":\"2099-01-01 18:00\"}").getString("Id");
        // Only the son task received by 王五 is completed, and it is completed as wangwu, so the
        // other stays open.
        for (Object x : OaCalls.get("lisi", "api/Task/GetSonTaskList?MainTaskId=" + id).getJSONArray("Data"))
            if ("王五".equals(((JSONObject) x).getString("ReceiveUserName")))
                OaCalls.post("wangwu", "api/Task/CompleteTask", "{\"TaskId\":\"" + ((JSONObject) x).getString("Id") + "\",\"Remarks\":\"写完了\"}");
        driver.login("demo", "lisi", "123456");
        driver.tap("prl_main_task");
        driver.await(TaskActivity.class, 3000);
        driver.tap("rb_task_send");
        driver.pass(1000);
        driver.tapText("接口文档");
        driver.await(OaTaskDetailActivity.class, 3000);
        driver.pass(1000);
        // "1/2已完成" counts one finished son task out of two.
        assertTrue(driver.texts().contains("1/2已完成"));
        driver.tap("rl_task_process");
        assertTrue(driver.await(TaskProcessActivity.class, 3000) instanceof TaskProcessActivity);
        driver.pass(1000);
        String unfinished = driver.texts();
        // The unfinished tab lists 孙七 as in progress, leaves 王五 out, and shows the tv_cui button.
        assertTrue(unfinished, unfinished.contains("孙七") && unfinished.contains("进行中") && !unfinished.contains("王五"));
        assertEquals(View.VISIBLE, driver.find("tv_cui").getVisibility());
        driver.tap("rb_task_finished");
        driver.pass(1000);
        String finished = driver.texts();
        // The finished tab must include a completion time such as "2024-03-05 14:20"; (?s) lets .
        // cross the newlines in texts().
        assertTrue(finished, finished.contains("王五") && !finished.contains("孙七") && finished.matches("(?s).*\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d.*"));
        // A rotation brings the task's lists back.
        driver.recreate();
        assertTrue(driver.texts().contains("孙七"));
    }

    @Test
    public void bigPicturesComeBackAfterARotation() throws Exception {
        // putStringArrayListExtra takes an ArrayList, hence the copy of the fixed list.
        ArrayList<String> images = new ArrayList<>(Arrays.asList("a.png", "b.png"));
        driver.start(new Intent(RuntimeEnvironment.getApplication(), OAShowBigImageActivity.class)
                .putStringArrayListExtra("images", images).putExtra("defaultPosition", 1));
        driver.recreate();
        // defaultPosition 1 is the second image, so after the rotation the counter must still read
        // "2 / 2".
        assertEquals("2 / 2", text("image_num") + " / " + text("image_total"));
    }

    @Test
    public void approverAgreeingEndsTheApproval() throws Exception {
        // formData is a JSON string nested inside the JSON body, which is why its quotes carry a
        // second level of escaping.
        OaCalls.post("wangwu", "api/AppWorkFlow/Create", "{\"formId\":\"f3\",\"processName\":\"补卡\",\"processLevel\":\"1\","
                + "\"formData\":\"{\\\"SignDate\\\":\\\"2024-01-02 09:00\\\",\\\"Iname\\\":\\\"上班\\\",\\\"Reason\\\":\\\"忘记打卡\\\"}\"}");
        driver.login("demo", "lisi", "123456");
        driver.tap("prl_main_approval");
        driver.await(ApprovalActivity.class, 3000);
        driver.pass(1000);
        driver.tap("ll_minecommission");
        driver.await(MyApprovalActivity.class, 3000);
        driver.pass(1000);
        // The request filed by wangwu appears in lisi's pending list under the applicant's name.
        driver.tapText("申请人:王五");
        assertTrue(driver.await(ApprovalDetailsActivity.class, 3000) instanceof ApprovalDetailsActivity);
        driver.pass(1000);
        assertTrue(driver.texts().contains("审批中"));
        // The end marker stays hidden while the approval is pending.
        assertEquals(View.GONE, driver.find("iv_end").getVisibility());
        driver.type("ed_approval", "同意补卡");
        driver.tap("iv_agree");
        driver.pass(1500);
        String shown = driver.texts();
        // After agreeing, the typed opinion shows, the pending status is gone, the end marker
        // appears and the agree button hides.
        assertTrue(shown, shown.contains("同意补卡") && !shown.contains("审批中"));
        assertEquals(View.VISIBLE, driver.find("iv_end").getVisibility());
        assertEquals(View.GONE, driver.find("iv_agree").getVisibility());
    }

    @Test
    public void newPasswordWorksAtTheNextLoginAndTheOldOneIsRefused() throws Exception {
        driver.login("demo", "lisi", "123456");
        driver.tap("click_view_one");
        driver.await(OAAccountSetting.class, 3000);
        driver.tap("rl_account_setting_change_pwd");
        driver.await(OAChangePwdActivity.class, 3000);
        driver.type("et_change_pwd_old_pwd", "123456");
        driver.type("et_change_pwd_new_pwd", "abc12345");
        driver.tap("tv_change_pwd_confirm");
        assertTrue(driver.await(OAAccountSetting.class, 3000) instanceof OAAccountSetting);
        driver.tap("tv_account_setting_logout");
        driver.await(OALoginActivity.class, 3000);
        driver.type("et_login_cmp_code", "demo");
        driver.type("et_login_ume", "lisi");
        driver.type("et_login_pwd", "123456");
        driver.tap("bt_login");
        driver.pass(1500);
        // With the old password, login must stay on the login screen and show the mismatch dialog,
        // which is dismissed before retrying.
        assertTrue(driver.current() instanceof OALoginActivity);
        assertTrue(driver.texts().contains("密码和账户名不匹配"));
        ShadowDialog.getLatestDialog().dismiss();
        driver.type("et_login_pwd", "abc12345");
        driver.tap("bt_login");
        assertTrue(driver.await(MainActivity.class, 5000) instanceof MainActivity);
    }

    @Test
    public void changePasswordScreenChecksItsInputAndTheOldPassword() throws Exception {
        driver.login("demo", "lisi", "123456");
        driver.tap("click_view_one");
        driver.await(OAAccountSetting.class, 3000);
        driver.tap("rl_account_setting_change_pwd");
        driver.await(OAChangePwdActivity.class, 3000);
        // Each case holds old password, new password and expected toast: empty old, empty new,
        // three characters, a space inside, and a wrong old password.
        String[][] cases = {{"", "abc12345", "原密码不能为空"}, {"123456", "", "新密码不能为空"}, {"123456", "abc", "新密码须为6-20位字母或数字"},
                {"123456", "abc 12345", "新密码须为6-20位字母或数字"}, {"654321", "abc12345", "原密码不正确"}};
        for (String[] c : cases) {
            driver.type("et_change_pwd_old_pwd", c[0]);
            driver.type("et_change_pwd_new_pwd", c[1]);
            driver.tap("tv_change_pwd_confirm");
            driver.pass(1000);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
            // Every rejected case must leave the change-password screen open.
            assertTrue(driver.current() instanceof OAChangePwdActivity);
        }
        // Nothing was changed: the old password still signs in.
        assertEquals("李四", OaCalls.get("lisi", "api/Member/GetMyInfo").getJSONObject("Data").getString("RealName"));
    }

    @Test
    public void noticeTextAttachmentIsDownloadedAndShown() throws Exception {
        driver.login("demo", "lisi", "123456");
        driver.tap("prl_main_notify");
        driver.await(BulletinBoardActivity.class, 3000);
        driver.pass(1000);
        driver.tapText("年度体检安排");
        driver.await(OANoticeDetailsPageActivity.class, 3000);
        driver.pass(1000);
        // Tapping the attachment name opens the resolve screen, which after the wait shows lines
        // from the downloaded text file.
        driver.tapText("体检须知.txt");
        assertTrue(driver.await(OAEnclosureResolveActivity.class, 3000) instanceof OAEnclosureResolveActivity);
        driver.pass(1500);
        String shown = driver.texts();
        assertTrue(shown, shown.contains("地点:市第一人民医院体检中心") && shown.contains("请空腹前往。"));
    }
}
