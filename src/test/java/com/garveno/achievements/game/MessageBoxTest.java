/*
 * Tests the message box's tabs, its read, delete, clear and search actions, and help-ticket
 * handling, checking the screen against server counts fetched with OaCalls. The lists() helper
 * finds a tab by reading each OAMsgBoxAllFragment's private messageType field by reflection.
 * titles() and row() then read the rows that tab's RecyclerView has bound. From the tests, tab
 * type 0 is all messages, 1 notices, 2 approvals and 6 help. Seeding helpers post a leave request
 * and a work order so that lisi has approval and help messages before the box is opened.
 */
package com.garveno.achievements.game;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.garveno.achievements.game.ui.MsgBoxActiviy;
import com.garveno.achievements.game.ui.OAMsgBoxAllFragment;
import com.garveno.achievements.game.ui.OANoticeDetailsPageActivity;
import com.garveno.achievements.game.ui.OASearchActivity;
import com.jude.easyrecyclerview.EasyRecyclerView;

import host.AppDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The message box with its eight tabs, and accepting a help ticket from its panel. */
@RunWith(RobolectricTestRunner.class)
public class MessageBoxTest {
    @Rule
    public final AppDriver driver = new AppDriver();

    @Test
    public void openingAMessageFollowsItsLinkAndMarksItRead() throws Exception {
        openBox("lisi");
        // The server's own unread count is checked before and after, so the test shows that
        // opening the message marks it read on the server, not only on screen.
        assertEquals(2, unread("lisi", "api/Message/IsNewMessageExists"));
        assertTrue(titles(0).contains("年度体检安排"));
        driver.tapTextWait("年度体检安排");
        driver.await(OANoticeDetailsPageActivity.class, 3000);
        driver.pass(1500);
        // The details screen is started with the message's notice id in the noticeid extra.
        assertEquals("502", driver.current().getIntent().getStringExtra("noticeid"));
        assertTrue(driver.texts().contains("年度体检安排"));
        assertEquals(1, unread("lisi", "api/Message/IsNewMessageExists"));
    }

    @Test
    public void eachTabShowsOnlyItsTypeOfMessage() throws Exception {
        seedApprovalAndHelpMessages();
        openBox("lisi");
        String all = titles(0);
        // Each row carries its message's own words.
        assertTrue(all, all.contains("王五提交了请假申请,请审批") && all.contains("赵六受理了你的协助:打印机卡纸") && all.contains("关于调整夏季作息时间的通知"));
        driver.tapTextWait("审批");
        driver.pass(1500);
        // Each tab's text ends with a newline per row, so exact equality shows the tab holds that
        // one message and nothing else.
        assertEquals("王五提交了请假申请,请审批\n", titles(2));
        driver.tapTextWait("互助");
        driver.pass(1500);
        assertEquals("赵六受理了你的协助:打印机卡纸\n", titles(6));
        driver.tapTextWait("公告");
        driver.pass(1500);
        assertEquals("年度体检安排\n关于调整夏季作息时间的通知\n", titles(1));
        // A rotation keeps the tab's messages.
        driver.recreate();
        assertEquals("年度体检安排\n关于调整夏季作息时间的通知\n", titles(1));
    }

    @Test
    public void markAllReadAndClearActOnTheShownTabOnly() throws Exception {
        seedApprovalAndHelpMessages();
        openBox("lisi");
        driver.tapTextWait("审批");
        driver.pass(1500);
        assertEquals(1, unread("lisi", "api/Message/IsWFMessageExists"));
        driver.tap("tv_msg_box_modify");
        driver.tap("tv_allread");
        driver.pass(1500);
        // Marking all read on the approval tab clears only the approval count; the general unread
        // count stays at 3.
        assertEquals(0, unread("lisi", "api/Message/IsWFMessageExists"));
        assertEquals(3, unread("lisi", "api/Message/IsNewMessageExists"));
        driver.tap("tv_msg_box_modify");
        driver.tap("tv_allempty");
        driver.tap("btnOk");
        driver.pass(1500);
        // After clearing, the approval tab shows no rows, and the server totals show type 2
        // emptied while type 0 still has 3 messages.
        assertEquals("", titles(2));
        assertEquals(0, OaCalls.get("lisi", "api/Message/GetAllMessagesList?msgType=2&pageSize=20&pageIndex=1").getIntValue("Total"));
        assertEquals(3, OaCalls.get("lisi", "api/Message/GetAllMessagesList?msgType=0&pageSize=20&pageIndex=1").getIntValue("Total"));
    }

    @Test
    public void deleteRemovesOneMessageAndSearchFindsByTitle() throws Exception {
        openBox("lisi");
        View notice = row(0, "关于调整夏季作息时间的通知");
        // The delete control is inside the row, so the row is found by its title first.
        notice.findViewById(R.id.mTvDelete).performClick();
        driver.pass(1500);
        assertFalse(titles(0).contains("关于调整夏季作息时间的通知"));
        // One of the two notices remains on the server after the delete.
        assertEquals(1, OaCalls.get("lisi", "api/Message/GetAllMessagesList?msgType=1&pageSize=20&pageIndex=1").getIntValue("Total"));

        driver.tap("tv_msg_box_search_bar");
        driver.await(OASearchActivity.class, 3000);
        EditText search = (EditText) driver.find("m_tvMsgBoxSearchBar");
        search.setText("体检");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        driver.pass(1500);
        String found = driver.texts();
        assertTrue(found, found.contains("年度体检安排"));
        // The second search replaces the results; 年度体检安排 does not match 作息 and must drop out.
        search.setText("作息");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        driver.pass(1500);
        assertFalse(driver.texts().contains("年度体检安排"));
    }

    @Test
    public void supportStaffAcceptsAndConfirmsATicketFromThePanel() throws Exception {
        // The work order is posted by lisi before zhaoliu logs in, so the new help message is in
        // zhaoliu's box.
        String ticket = ticket();
        openBox("zhaoliu");
        driver.tapTextWait("李四发起了协助:打印机卡纸");
        driver.pass(1500);
        assertTrue(driver.find("pl").isShown());
        assertTrue(driver.texts().contains("打印机卡纸"));
        // Each action is confirmed with btnOk; the first tap accepts the ticket, giving State 2.
        driver.tap("iv_acceptance");
        driver.tap("btnOk");
        driver.pass(1500);
        assertFalse(driver.find("pl").isShown());
        assertEquals(2, order(ticket).getIntValue("State"));

        // Opening the same message again shows the panel with the button for the next step;
        // confirming it gives State 3 and records 赵六 as the receiver.
        driver.tapTextWait("李四发起了协助:打印机卡纸");
        driver.pass(1500);
        assertTrue(driver.find("iv_acceptance").isShown());
        driver.tap("iv_acceptance");
        driver.tap("btnOk");
        driver.pass(1500);
        JSONObject done = order(ticket);
        assertEquals(3, done.getIntValue("State"));
        assertEquals("赵六", done.getString("ReceiveUserName"));
    }

    private void openBox(String user) throws Exception {
        driver.login("demo", user, "123456");
        driver.tap("msg_box");
        driver.await(MsgBoxActiviy.class, 3000);
        driver.pass(1500);
    }

    /** 李四 gets an approval to do (from 王五, whose leader he is) and word that his ticket was taken. */
    private void seedApprovalAndHelpMessages() throws Exception {
        // The leave request from wangwu produces an approval message for lisi.
        OaCalls.leave("wangwu", "病假半天");
        String ticket = ticket();
        JSONObject take = new JSONObject();
        take.put("WorkOrderId", ticket);
        // zhaoliu taking the ticket produces the help message for lisi that says it was accepted.
        OaCalls.post("zhaoliu", "api/WorkOrder/ReceiveWorkOrder", take);
    }

    /**
     * Posts a work order as lisi and returns the new order's Id from the reply, which the other
     * helpers need to look it up.
     */
    private String ticket() throws Exception {
        JSONObject t = new JSONObject();
        t.put("Title", "打印机卡纸");
        t.put("Contents", "三楼打印机");
        t.put("CategoryId", "c11");
        t.put("Degree", 2);
        return OaCalls.post("lisi", "api/WorkOrder/PostAddWorkOrder", t).getString("Id");
    }

    private JSONObject order(String id) throws Exception {
        // The order's fields, including State and ReceiveUserName, sit under Data in the detail
        // reply.
        return OaCalls.get("lisi", "api/WorkOrder/GetWorkOrderDetail?WorkOrderId=" + id).getJSONObject("Data");
    }

    private static int unread(String user, String path) throws Exception {
        // fastjson's getIntValue gives 0 when Data is absent, so a missing count reads as zero.
        return OaCalls.get(user, path).getIntValue("Data");
    }

    private ViewGroup list(int type) throws Exception {
        // messageType is a private field, so it is read by reflection to tell the tab fragments
        // apart.
        Field f = OAMsgBoxAllFragment.class.getDeclaredField("messageType");
        f.setAccessible(true);
        for (Fragment fragment : ((FragmentActivity) driver.current()).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OAMsgBoxAllFragment && f.getInt(fragment) == type) {
                return ((EasyRecyclerView) fragment.getView().findViewById(R.id.mList)).getRecyclerView();
            }
        }
        // An AssertionError is thrown when no fragment has the requested type, for example before
        // the activity has built its tabs.
        throw new AssertionError("no tab " + type);
    }

    /** The message titles that the tab's list shows, one a line. */
    private String titles(int type) throws Exception {
        StringBuilder sb = new StringBuilder();
        ViewGroup rows = list(type);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView title = rows.getChildAt(i).findViewById(R.id.mTvMessageItemTitle);
            if (title != null) sb.append(title.getText()).append('\n');
        }
        return sb.toString();
    }

    private View row(int type, String title) throws Exception {
        ViewGroup rows = list(type);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView t = rows.getChildAt(i).findViewById(R.id.mTvMessageItemTitle);
            // contentEquals compares the String with the TextView's CharSequence without
            // converting it first.
            if (t != null && title.contentEquals(t.getText())) return rows.getChildAt(i);
        }
        throw new AssertionError("no row " + title);
    }
}
