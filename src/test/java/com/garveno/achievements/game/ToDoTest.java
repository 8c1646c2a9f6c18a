/*
 * Checks the to-do panel reached from the main screen's icon. An approval and a support ticket
 * created through the API appear there, and their entries open the right details. The approval
 * switch in the settings is stored on the server and hides or shows approvals.
 */
package com.garveno.achievements.game;

import com.alibaba.fastjson.JSONObject;
import com.garveno.achievements.game.ui.ApprovalDetailsActivity;
import com.garveno.achievements.game.ui.SthToDoActivity;
import com.garveno.achievements.game.ui.SthToDoSettingActivity;

import host.AppDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The to-do list, its items' links and its three settings. */
@RunWith(RobolectricTestRunner.class)
public class ToDoTest {
    @Rule
    public final AppDriver driver = new AppDriver();

    @Test
    public void pendingApprovalOpensFromTheToDoList() throws Exception {
        // The leave request's id is kept to match the processId extra the approval screen is
        // started with.
        String id = OaCalls.leave("lisi", "年假三天");
        openToDo("zhangsan");
        // A section heading with its count sits on the line before its first item.
        assertTrue(driver.texts().contains("审批(1)\n李四的请假申请"));
        driver.tapTextWait("李四的请假申请");
        driver.await(ApprovalDetailsActivity.class, 3000);
        driver.pass(1500);
        assertEquals(id, driver.current().getIntent().getStringExtra("processId"));
        assertTrue(driver.texts().contains("李四  年假三天"));
    }

    @Test
    public void switchingApprovalToDosOffIsKeptAndHidesThem() throws Exception {
        OaCalls.leave("lisi", "年假三天");
        openToDo("zhangsan");
        driver.tap("tv_setting");
        driver.await(SthToDoSettingActivity.class, 3000);
        driver.pass(1000);
        assertTrue(driver.find("iv_approval_todo").isSelected());
        // Tapping the row turns approvals off; back returns to the to-do list.
        driver.tap("mApprovalContainerRl");
        driver.back();
        driver.pass(1500);
        assertFalse(driver.texts().contains("李四的请假申请"));
        JSONObject set = OaCalls.get("zhangsan", "api/Member/GetUserSet").getJSONObject("Data");
        // Off is stored as 1 for approvals, with tasks and tickets still at 0, the on value.
        assertEquals(1, set.getIntValue("ShenPiStatus"));
        assertEquals(0, set.getIntValue("TaskStatus"));
        assertEquals(0, set.getIntValue("WorkOrderStatus"));

        driver.tap("tv_setting");
        driver.await(SthToDoSettingActivity.class, 3000);
        driver.pass(1000);
        assertFalse(driver.find("iv_approval_todo").isSelected());
        assertTrue(driver.find("iv_task_todo").isSelected());
        // The second tap turns approvals back on, and the request shows again.
        driver.tap("mApprovalContainerRl");
        driver.back();
        driver.pass(1500);
        assertTrue(driver.texts().contains("李四的请假申请"));
    }

    @Test
    public void supportStaffTakesAndFinishesATicketFromTheToDoPanel() throws Exception {
        JSONObject t = new JSONObject();
        t.put("Title", "打印机卡纸");
        t.put("Contents", "三楼打印机");
        t.put("CategoryId", "c11");
        t.put("Degree", 3);
        // lisi files the ticket and zhaoliu gets it to handle; Degree 3 is expected to read as 高.
        String ticket = OaCalls.post("lisi", "api/WorkOrder/PostAddWorkOrder", t).getString("Id");
        openToDo("zhaoliu");
        assertTrue(driver.texts().contains("协助(1)\n打印机卡纸"));
        driver.tapTextWait("打印机卡纸");
        driver.pass(1500);
        assertTrue(driver.find("pl").isShown());
        assertTrue(driver.texts().contains("高"));
        driver.tap("iv_acceptance");
        driver.tap("tv_commit");
        driver.pass(1500);
        // The same accept-and-commit pair moves the state to 2 and then to 3; at 3 the ticket
        // leaves the list.
        assertEquals(2, state(ticket));

        driver.tapTextWait("打印机卡纸");
        driver.pass(1500);
        driver.tap("iv_acceptance");
        driver.tap("tv_commit");
        driver.pass(1500);
        assertEquals(3, state(ticket));
        assertFalse(driver.texts().contains("打印机卡纸"));
    }

    private void openToDo(String user) throws Exception {
        driver.login("demo", user, "123456");
        driver.tap("iv_msg_box_sth_to_do");
        driver.await(SthToDoActivity.class, 3000);
        driver.pass(1500);
    }

    private static int state(String ticket) throws Exception {
        // Read as lisi, the ticket's creator, straight from the server.
        return OaCalls.get("lisi", "api/WorkOrder/GetWorkOrderDetail?WorkOrderId=" + ticket).getJSONObject("Data").getIntValue("State");
    }
}
