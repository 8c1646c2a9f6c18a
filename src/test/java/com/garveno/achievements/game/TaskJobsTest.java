package com.garveno.achievements.game;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.garveno.achievements.game.model.MessageBean;
import com.garveno.achievements.game.ui.CloseTaskSuccessActivity;
import com.garveno.achievements.game.ui.ContactsActivity;
import com.garveno.achievements.game.ui.EditTaskActivity;
import com.garveno.achievements.game.ui.OATaskCloseReasonActivity;
import com.garveno.achievements.game.ui.OATaskSummarizeActivity;
import com.garveno.achievements.game.ui.OaTaskDetailActivity;
import com.garveno.achievements.game.ui.OtherTaskDetailActivity;
import com.garveno.achievements.game.ui.PeoplePickerActivity;
import com.garveno.achievements.game.ui.TaskActivity;
import com.garveno.achievements.game.ui.WriteTaskSuccessActivity;
import com.github.mzule.activityrouter.router.Routers;

import host.AppDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * See and handle tasks, create or edit a task, see colleagues' tasks. Seeded tasks:
 * 501 张三→李四 "整理6.5版本测试报告" (in progress), 502 李四→王五 "更新接口文档" (in progress).
 */
@RunWith(RobolectricTestRunner.class)
public class TaskJobsTest {
    /**
     * Starts the server on port 8099 before each test; after it, closes every started screen, logs
     * out and stops the server.
     */
    @Rule
    public final AppDriver driver = new AppDriver();

    @Test
    public void receiverCommentsAndCompletesTaskThenCreatorLikesIt() throws Exception {
        openTasks("lisi");
        driver.tapTextWait("整理6.5版本测试报告");
        driver.await(OaTaskDetailActivity.class, 3000);
        // shows polls the top window's texts every 100 ms, so the state passes once the detail
        // request has answered.
        assertTrue(driver.shows("进行中", 3000));
        driver.type("et_task_message", "周四下午提交初稿");
        driver.tap("bt_post_message");
        assertTrue(driver.shows("李四(研发部)", 3000));
        // Sending clears the input field; the comment then shows under the sender's name and
        // department.
        assertEquals("", text("et_task_message"));
        assertTrue(driver.texts().contains("周四下午提交初稿"));

        driver.tap("iv_complete_task");
        driver.await(OATaskSummarizeActivity.class, 3000);
        driver.type("ed_reason", "报告已提交,共发现12个问题");
        driver.tap("tv_push_reason");
        assertTrue(driver.await(OaTaskDetailActivity.class, 3000) instanceof OaTaskDetailActivity);
        assertTrue(driver.shows("报告已提交,共发现12个问题", 3000));
        assertEquals("已完成", text("tv_task_state"));

        // The creator sees the comment and the summary, and gives a like (a peach for the receiver).
        driver.relogin("demo", "zhangsan", "123456");
        // Relogin has closed lisi's screens, so the detail is opened by its route from zhangsan's
        // main screen.
        openTaskByRoute("501");
        assertTrue(driver.texts().contains("周四下午提交初稿"));
        assertEquals("已完成", text("tv_task_state"));
        driver.tap("sp_oa_daily_list_message_zan");
        assertTrue(driver.shows("张三(总经办)", 3000));
        // Closing and reopening the detail loads it again, so the count of 1 shows the like was
        // stored, not only drawn.
        driver.current().finish();
        openTaskByRoute("501");
        assertEquals("1", text("tv_oa_daily_list_message_zan"));
        assertTrue(driver.texts().contains("张三(总经办)"));
    }

    @Test
    public void closingTaskNeedsAReason() throws Exception {
        driver.login("demo", "zhangsan", "123456");
        openTaskByRoute("501");
        driver.tap("bt_close_task");
        driver.await(OATaskCloseReasonActivity.class, 3000);
        // Checks run in order: first a reason must be chosen, then 其他原因 also needs typed text;
        // each refusal leaves the reason screen open.
        driver.tap("tv_push_reason");
        assertEquals("请选择关闭任务的原因", ShadowToast.getTextOfLatestToast());
        driver.tapTextWait("其他原因");
        driver.tap("tv_push_reason");
        assertEquals("请输入原因", ShadowToast.getTextOfLatestToast());
        driver.pass(500);
        assertTrue(driver.current() instanceof OATaskCloseReasonActivity);

        driver.type("ed_reason", "需求取消,改下个版本");
        driver.tap("tv_push_reason");
        driver.await(CloseTaskSuccessActivity.class, 3000);
        driver.tap("iv_check_task_details");
        assertTrue(driver.current() instanceof OaTaskDetailActivity);
        assertTrue(driver.shows("需求取消,改下个版本", 3000));
        assertEquals("已关闭", text("tv_task_state"));
        // A closed task no longer offers the close button.
        assertFalse(driver.find("bt_close_task").isShown());
    }

    @Test
    public void aTaskThatIsGoneSaysSoAndItsButtonsWait() throws Exception {
        driver.login("demo", "zhangsan", "123456");
        // Task 999 is not among the seeded tasks, so loading the detail fails with the toast.
        Routers.open(driver.current(), "tiger8://taskdetail?taskid=999&msgid=&type=0");
        driver.await(OaTaskDetailActivity.class, 3000);
        driver.pass(1000);
        assertEquals("数据不存在或已被删除", ShadowToast.getTextOfLatestToast());
        // With no task loaded, tapping close starts nothing: after 500 ms the detail is still
        // current.
        driver.tap("bt_close_task");
        driver.pass(500);
        assertTrue(driver.current() instanceof OaTaskDetailActivity);
    }

    @Test
    public void createTaskFromTaskScreen() throws Exception {
        openTasks("zhangsan");
        writeTask("研发部", "整理发布说明", "写清楚6.5版本的改动", "李四");
        // The three-second clip shows its length as 3" in the task detail.
        recordVoice(3);
        driver.tap("iv_push_task");
        driver.await(WriteTaskSuccessActivity.class, 3000);
        driver.tap("tv_detail");
        driver.await(OaTaskDetailActivity.class, 3000);
        assertTrue(driver.shows("写清楚6.5版本的改动", 3000));
        assertTrue(driver.texts().contains("3\""));
        assertEquals("整理发布说明", text("tv_task_title"));
        assertEquals("未开始", text("tv_task_state"));
        assertTrue(driver.texts().contains("李四"));
    }

    @Test
    public void editTaskFromItsDetail() throws Exception {
        openTasks("zhangsan");
        writeTask("研发部", "整理发布说明", "初稿", "李四", "王五");
        driver.tap("iv_push_task");
        driver.await(WriteTaskSuccessActivity.class, 3000);
        driver.tap("tv_detail");
        driver.await(OaTaskDetailActivity.class, 3000);
        assertTrue(driver.shows("初稿", 3000));
        driver.tap("iv_new_edit");
        // Kept to check below that sending from the edit screen finishes it.
        Activity edit = driver.await(EditTaskActivity.class, 3000);
        assertEquals("整理发布说明", text("et_task_name"));
        // In edit mode the title is shown but cannot take focus.
        assertFalse(driver.find("et_task_name").isFocusable());
        assertTrue(driver.texts().contains("李四"));
        driver.type("et_write_task_input", "终稿,附上版本号");
        driver.tap("iv_push_task");
        assertTrue(driver.await(OaTaskDetailActivity.class, 3000) instanceof OaTaskDetailActivity);
        assertTrue(edit.isFinishing());
        assertTrue(driver.shows("终稿,附上版本号", 3000));
        assertTrue(driver.texts().contains("张三修改了任务"));
    }

    @Test
    public void editTaskChecksItsFieldsBeforeSending() throws Exception {
        openTasks("zhangsan");
        driver.tap("iv_create_task");
        Activity edit = driver.await(EditTaskActivity.class, 3000);
        // Each tap of send stops at the first empty or wrong field, in the order name, receiver,
        // start time, end time, end before start.
        driver.tap("iv_push_task");
        assertEquals("任务名称不可为空~", ShadowToast.getTextOfLatestToast());
        driver.type("et_task_name", "整理发布说明");
        driver.tap("iv_push_task");
        assertEquals("任务接收人至少一人~", ShadowToast.getTextOfLatestToast());
        pickReceiver(driver, "研发部", "李四");
        driver.tap("iv_push_task");
        assertEquals("任务开始时间不可为空~", ShadowToast.getTextOfLatestToast());
        pickTime(driver, "et_task_start_time", 1);
        driver.tap("iv_push_task");
        assertEquals("任务结束时间不可为空~", ShadowToast.getTextOfLatestToast());
        // 0 years leaves the end at the picker's default, 30 minutes from now, which is before the
        // start a year ahead, so the last check fails.
        pickTime(driver, "et_task_end_time", 0);
        driver.tap("iv_push_task");
        assertEquals("任务结束时间不可在任务开始时间之前~", ShadowToast.getTextOfLatestToast());
        driver.pass(500);
        assertFalse(edit.isFinishing());
        // Nothing was sent: 张三's sent tasks are still only the seeded one.
        edit.finish();
        driver.tap("rb_task_send");
        assertTrue(driver.shows("全部的任务 (1个)", 3000));
    }

    @Test
    public void sentTaskShowsInSendersAndReceiversLists() throws Exception {
        openTasks("zhangsan");
        // Empty content is accepted: the task is still sent.
        writeTask("研发部", "准备季度汇报", "", "王五");
        driver.tap("iv_push_task");
        driver.await(WriteTaskSuccessActivity.class, 3000);
        driver.tap("iv_back");
        driver.await(TaskActivity.class, 3000);
        driver.tap("rb_task_send");
        assertTrue(driver.shows("全部的任务 (2个)", 3000));
        String shown = driver.texts();
        // The newer task comes first in the sent list.
        assertTrue(shown, shown.indexOf("准备季度汇报") < shown.indexOf("整理6.5版本测试报告"));
        // Each title's next line is its state, as texts puts one view's text per line.
        assertTrue(shown, shown.contains("准备季度汇报\n未开始") && shown.contains("整理6.5版本测试报告\n进行中"));

        // Closes zhangsan's screens and logs out before logging in as wangwu.
        driver.relogin("demo", "wangwu", "123456");
        openTasksFromMain();
        shown = driver.texts();
        // 王五 has the new task (not started yet) and 李四's task (in progress), not 李四's own.
        assertTrue(shown, shown.indexOf("新任务") < shown.indexOf("准备季度汇报")
                && shown.indexOf("准备季度汇报") < shown.indexOf("进行中的任务")
                && shown.indexOf("进行中的任务") < shown.indexOf("更新接口文档"));
        // Task 501 involves only 张三 and 李四, so it is absent from 王五's list.
        assertFalse(shown.contains("整理6.5版本测试报告"));
    }

    @Test
    public void seeColleaguesTasks() throws Exception {
        openTasks("zhangsan");
        driver.tap("mIbDiy");
        driver.await(ContactsActivity.class, 3000);
        driver.tapTextWait("李四");
        driver.await(OtherTaskDetailActivity.class, 3000);
        // 李四's list counts 1: task 501, which he received, not 502, which he sent.
        assertTrue(driver.shows("全部任务 (1个)", 3000));
        String shown = driver.texts();
        assertTrue(shown, shown.contains("李四 • 研发部") && shown.contains("整理6.5版本测试报告"));
        assertFalse(shown.contains("更新接口文档"));
        driver.tapTextWait("整理6.5版本测试报告");
        driver.await(OaTaskDetailActivity.class, 3000);
        // The seeded content of 501 shows once its detail loads.
        assertTrue(driver.shows("汇总各模块测试结果,周五前提交。", 3000));
    }

    // ------------------------------------------------------------------ helpers

    private void openTasks(String user) throws Exception {
        // Each login logs out first, since the app's singletons outlive a test.
        driver.login("demo", user, "123456");
        openTasksFromMain();
    }

    private void openTasksFromMain() throws Exception {
        driver.tap("prl_main_task");
        driver.await(TaskActivity.class, 3000);
        // The in-progress heading appearing marks the list as loaded.
        assertTrue(driver.shows("进行中的任务", 3000));
    }

    private void openTaskByRoute(String taskId) throws Exception {
        Routers.open(driver.current(), "tiger8://taskdetail?taskid=" + taskId + "&msgid=&type=0");
        driver.await(OaTaskDetailActivity.class, 3000);
        // 任务发起 appearing marks the detail as loaded.
        assertTrue(driver.shows("任务发起", 3000));
    }

    /** From TaskActivity: the create button, receivers, a title, start in a year, end a year after, content (not sent yet). */
    private void writeTask(String dept, String title, String content, String... receivers) throws Exception {
        driver.tap("iv_create_task");
        driver.await(EditTaskActivity.class, 3000);
        // Receivers go through the picker screen and come back as its result, before the text
        // fields are filled.
        pickReceiver(driver, dept, receivers);
        driver.type("et_task_name", title);
        pickTime(driver, "et_task_start_time", 1);
        // The start is one year past the default and the end two, so the end falls a year after
        // the start.
        pickTime(driver, "et_task_end_time", 2);
        driver.type("et_write_task_input", content);
    }

    /** Holds the record row for some seconds and lets go; the clip's file is then written, as a recorder would. */
    private void recordVoice(int seconds) throws Exception {
        View row = driver.find("ll_record");
        long t = SystemClock.uptimeMillis();
        // Down and up share the down time t, making one gesture; the row is held for the seconds
        // plus 200 ms, 3200 ms for 3 s.
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        driver.pass(seconds * 1000L + 200);
        row.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        ListView clips = (ListView) driver.find("lv_record");
        // The newest clip is the list's last row; three bytes are written at its path so a file
        // exists there.
        Files.write(Paths.get(((MessageBean) clips.getAdapter().getItem(clips.getCount() - 1)).path), new byte[]{1, 2, 3});
    }

    /** Picks people of one department (研发部 lists its sub-department 移动组's members too): the department, then the names. */
    static void pickReceiver(AppDriver driver, String dept, String... names) throws Exception {
        driver.tap("et_task_reciver");
        // Kept to hand its result back once confirm has finished it.
        Activity picker = driver.await(PeoplePickerActivity.class, 3000);
        driver.tapTextWait(dept);
        for (String name : names) driver.tapTextWait(name);
        driver.tap("iv_confirm");
        // giveResult passes the picker's result, copied through a Parcel, to the nearest earlier
        // open activity, the edit screen.
        driver.giveResult(picker);
    }

    /** Opens the date-time picker of the field (it starts 30 min from now), turns the year wheel on by years and confirms. */
    static void pickTime(AppDriver driver, String field, int years) throws Exception {
        driver.tap(field);
        List<NumberPicker> wheels = new ArrayList<>();
        // The picker opens as a dialog, so top() returns its window and the search covers only it.
        wheels(driver.top(), wheels);
        // Wheels are collected depth first, and the first one is taken as the year wheel.
        NumberPicker year = wheels.get(0);
        int old = year.getValue();
        year.setValue(old + years);
        // NumberPicker.setValue does not call the value-change listener, so it is called by hand
        // with the old and new values, e.g. old to old + 1.
        shadowOf(year).getOnValueChangeListener().onValueChange(year, old, year.getValue());
        driver.tapTextWait("确定");
    }

    private static void wheels(View v, List<NumberPicker> out) {
        // Depth first, children in index order; a NumberPicker's own children are not searched.
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) wheels(((ViewGroup) v).getChildAt(i), out);
    }

    private String text(String id) throws Exception {
        return ((TextView) driver.find(id)).getText().toString();
    }
}
