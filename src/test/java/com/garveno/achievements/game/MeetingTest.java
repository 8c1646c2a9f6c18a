/*
 * Checks meeting browsing, meeting search, and linking a meeting to a new task against the seeded
 * meetings listed in the class comment. The helpers build on each other: openMeetings logs in and
 * opens the meeting list, openSearch adds the search screen on top, and search types a keyword and
 * fires the keyboard's search action. The tests step from department lists to details and
 * attachments, and match the text the screens show. The last test reuses TaskJobsTest's receiver
 * and time pickers to finish a task, then follows the linked meeting back from the task detail.
 */
package com.garveno.achievements.game;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.garveno.achievements.game.ui.EditTaskActivity;
import com.garveno.achievements.game.ui.MeetingActivity;
import com.garveno.achievements.game.ui.OAEnclosureResolveActivity;
import com.garveno.achievements.game.ui.OAMeetingCompanyDepartmentListActivity;
import com.garveno.achievements.game.ui.OAMeetingDetailsActivity;
import com.garveno.achievements.game.ui.OASearchActivity;
import com.garveno.achievements.game.ui.OaTaskDetailActivity;
import com.garveno.achievements.game.ui.TaskActivity;
import com.garveno.achievements.game.ui.WriteTaskSuccessActivity;

import com.jude.easyrecyclerview.EasyRecyclerView;

import host.AppDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Browse and search meetings, and attach one to a task. Seeded meetings: 301 月度经营例会 (总经办, 例会),
 * 302 移动端版本评审 (移动组 under 研发部, 项目会), 303 新员工入职培训 (行政部, 培训).
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingTest {
    @Rule
    public final AppDriver driver = new AppDriver();

    @Test
    public void browseMeetingsByDepartment() throws Exception {
        openMeetings();
        RecyclerView list = ((EasyRecyclerView) driver.find("ry_setting_list")).getRecyclerView();
        // Scrolling to the end makes the latest-meeting rows below the departments get laid out
        // before the screen text is read.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        driver.pass(300);
        String shown = driver.texts();
        // Below the departments: the latest meetings with their departments, newest first.
        int newer = shown.indexOf("移动端版本评审\n移动组  (示例科技有限公司)"), older = shown.indexOf("月度经营例会\n总经办  (示例科技有限公司)");
        assertTrue(shown, newer >= 0 && newer < older);
        // The list is scrolled back to the top so the department rows can be tapped.
        list.scrollToPosition(0);
        driver.pass(300);
        driver.tapTextWait("研发部");
        driver.await(OAMeetingCompanyDepartmentListActivity.class, 3000);
        driver.tapTextWait("移动组");
        // The record count for 移动组 confirms that exactly one meeting is filed under it.
        assertTrue(driver.shows(" (共1份记录)", 3000));
        driver.tapTextWait("移动端版本评审");
        driver.await(OAMeetingDetailsActivity.class, 3000);
        assertTrue(driver.shows("评审6.5版本需求与排期。", 3000));
        shown = driver.texts();
        assertTrue(shown, shown.contains("会议类型：项目会") && shown.contains("部门：移动组"));
        // Opened by browsing, the details screen hides the add-meeting button; it appears only
        // when the meeting list is opened from the task form.
        assertFalse(driver.find("iv_add_meeting").isShown());
        // Tapping the attachment's file name opens a screen that shows the file's text lines.
        driver.tapTextWait("评审要点.txt");
        driver.await(OAEnclosureResolveActivity.class, 3000);
        assertTrue(driver.shows("3. 提测时间:下周五", 3000));
    }

    @Test
    public void searchMeetingsByKeyword() throws Exception {
        openSearch();
        // An empty keyword is rejected with a toast, and no search is run.
        search("");
        assertEquals("请输入搜索条件", ShadowToast.getTextOfLatestToast());
        search("评审");
        assertTrue(driver.shows("移动端版本评审  (移动组)", 3000));
        String shown = driver.texts();
        assertTrue(shown, shown.contains("共1场会议"));
        assertFalse(shown.contains("月度经营例会"));
        // The second search must replace the first search's results, not add to them.
        search("例会");
        assertTrue(driver.shows("月度经营例会  (总经办)", 3000));
        shown = driver.texts();
        assertTrue(shown, shown.contains("共1场会议") && !shown.contains("移动端版本评审"));
        // With no match the screen shows 暂无会议, and the count line ending in 场会议 is absent.
        search("年会");
        assertTrue(driver.shows("暂无会议", 3000));
        shown = driver.texts();
        assertTrue(shown, shown.contains("暂无会议") && !shown.contains("场会议"));
    }

    @Test
    public void searchMeetingsByTypeTag() throws Exception {
        openSearch();
        // Tapping a type tag filters by meeting type, without any keyword.
        driver.tapTextWait("培训");
        assertTrue(driver.shows("新员工入职培训  (行政部)", 3000));
        String shown = driver.texts();
        assertTrue(shown, shown.contains("共1场会议") && !shown.contains("移动端版本评审"));
        driver.tapTextWait("新员工入职培训");
        driver.await(OAMeetingDetailsActivity.class, 3000);
        assertTrue(driver.shows("公司制度与办公系统使用说明。", 3000));
    }

    @Test
    public void attachMeetingToNewTask() throws Exception {
        driver.login("demo", "zhangsan", "123456");
        driver.tap("prl_main_task");
        driver.await(TaskActivity.class, 3000);
        driver.tap("iv_create_task");
        Activity edit = driver.await(EditTaskActivity.class, 3000);
        // Opening the meeting list from the task form is what makes iv_add_meeting available on
        // the details screen later.
        driver.tap("btAddMeeting");
        Activity meetings = driver.await(MeetingActivity.class, 3000);
        driver.tapTextWait("研发部");
        Activity list = driver.await(OAMeetingCompanyDepartmentListActivity.class, 3000);
        driver.tapTextWait("移动组");
        driver.tapTextWait("移动端版本评审");
        driver.await(OAMeetingDetailsActivity.class, 3000);
        assertTrue(driver.shows("评审6.5版本需求与排期。", 3000));
        // The meeting and department-list activities are held in variables so the test can check
        // that this tap finishes them both.
        driver.tap("iv_add_meeting");
        // EventBus 10 closes the meeting screens and hands the meeting to the task form.
        assertTrue(meetings.isFinishing() && list.isFinishing());
        assertTrue(driver.current() == edit);
        assertTrue(driver.texts().contains("移动端版本评审"));

        // The receiver, name, start time and end time are filled in so the form can be sent.
        TaskJobsTest.pickReceiver(driver, "研发部", "李四");
        driver.type("et_task_name", "按评审结论排期");
        TaskJobsTest.pickTime(driver, "et_task_start_time", 1);
        TaskJobsTest.pickTime(driver, "et_task_end_time", 2);
        driver.tap("iv_push_task");
        // Only after the task is saved does tv_detail lead to the server's copy of it, which must
        // still carry the meeting.
        driver.await(WriteTaskSuccessActivity.class, 3000);
        driver.tap("tv_detail");
        driver.await(OaTaskDetailActivity.class, 3000);
        // The detail shows the linked meeting (from the server) and opens it.
        driver.tapTextWait("移动端版本评审");
        driver.await(OAMeetingDetailsActivity.class, 3000);
        assertTrue(driver.shows("评审6.5版本需求与排期。", 3000));
    }

    private void openMeetings() throws Exception {
        driver.login("demo", "zhangsan", "123456");
        driver.tap("prl_main_meet");
        driver.await(MeetingActivity.class, 3000);
        // Waiting for a department name shows the meeting list has loaded before any test taps it.
        assertTrue(driver.shows("研发部", 3000));
    }

    private void openSearch() throws Exception {
        openMeetings();
        driver.tap("tv_contacts_search_bar");
        driver.await(OASearchActivity.class, 3000);
        // The 培训 tag appearing shows the search screen's type tags have loaded.
        assertTrue(driver.shows("培训", 3000));
    }

    /** Types the keyword and presses the keyboard's search key. */
    private void search(String keyword) throws Exception {
        EditText bar = (EditText) driver.find("et_contacts_search_bar");
        // Setting the text and calling onEditorAction stands for typing on the soft keyboard and
        // pressing its search key; there is no keyboard under Robolectric.
        bar.setText(keyword);
        bar.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        driver.pass(200);
    }
}
