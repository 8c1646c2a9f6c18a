/*
 * Walks help tickets through their life in the app. A requester (lisi) raises, lists and closes
 * tickets; a support user (zhaoliu) accepts and completes them, from the lists or from the detail
 * route; relogin switches between the two on the same server data. raiseTicket and close hide the
 * repeated navigation. shows waits on app time instead of reading once, because lists fill in
 * after their requests return. rows unwraps EasyRecyclerView to its RecyclerView, and footers
 * separates the adapter's data rows from its extra items, so counts compare data only.
 */
package com.garveno.achievements.game;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garveno.achievements.game.ui.EditHelpActivity;
import com.garveno.achievements.game.ui.HelpActivity;
import com.garveno.achievements.game.ui.HelpCloseActivity;
import com.garveno.achievements.game.ui.HelpPostOKActivity;
import com.garveno.achievements.game.ui.OAAcceptanceNewRequestFragment;
import com.garveno.achievements.game.ui.OAReinforcementsDetailsPageActivity;
import com.garveno.achievements.game.ui.ReceiverReinforcementsActivity;
import com.garveno.achievements.game.model.ReinforcementsModle;
import com.github.mzule.activityrouter.router.Routers;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import host.AppDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Asking for help, and support staff handling help tickets, from login through the app's screens. */
@RunWith(RobolectricTestRunner.class)
public class HelpJobsTest {
    @Rule
    public final AppDriver driver = new AppDriver();

    @Test
    public void lisiRaisesATicketAndSeesItInHisHelpList() throws Exception {
        driver.login("demo", "lisi", "123456");
        driver.tap("prl_main_help");
        assertTrue(driver.current() instanceof HelpActivity);
        // A user with no tickets sees the empty-list text.
        assertTrue(shows("还没有求助记录"));
        driver.tap("iv_call_help");
        assertTrue(driver.current() instanceof EditHelpActivity);
        // Waiting for the default category confirms the edit screen has loaded before anything is
        // typed.
        assertTrue(shows("IT支持/电脑故障"));
        driver.tap("ll_problem");
        // The category is chosen in two levels, group then item, and the field shows them joined
        // with a slash.
        driver.tapTextWait("行政服务");
        driver.tapTextWait("办公用品");
        assertTrue(driver.texts().contains("行政服务/办公用品"));
        driver.type("et_title", "打印机没有墨粉");
        driver.type("et_write_daily_input", "三楼打印机提示缺粉");
        // Picks middle urgency, which the success screen shows as 中.
        driver.tap("ll_urgent_mid");
        driver.tap("iv_post_help");
        assertTrue(driver.await(HelpPostOKActivity.class, 8000) instanceof HelpPostOKActivity);
        assertTrue(shows("三楼打印机提示缺粉"));
        String ok = driver.texts();
        assertTrue(ok, ok.contains("打印机没有墨粉") && ok.contains("中") && ok.contains("办公用品") && ok.contains("三楼打印机提示缺粉"));

        driver.back();
        assertTrue(driver.current() instanceof HelpActivity);
        assertTrue(shows("打印机没有墨粉"));
        RecyclerView list = rows("lv_help");
        // Exactly one ticket, the one just raised.
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        assertTrue(shows("三楼打印机提示缺粉"));
    }

    @Test
    public void closingATicketShowsTheChosenReason() throws Exception {
        driver.login("demo", "lisi", "123456");
        raiseTicket("网络断了", "会议室网络断开");
        raiseTicket("鼠标坏了", "左键失灵");
        // Row 0 is the ticket raised last: closing it shows 左键失灵, the mouse ticket's text, so the
        // list runs newest first. It is closed with the preset reason rl_task_2.
        close(0);
        driver.tap("rl_task_2");
        driver.tap("iv_post_close");
        driver.tap("tv_dialog_yiwc_commit");
        assertTrue(shows("问题已解决"));
        assertTrue(driver.texts().contains("左键失灵"));

        // Leaves the closed ticket before opening the other one.
        driver.tap("tv_reinforcements_close");
        close(1);
        driver.tap("iv_post_close");
        // Without a chosen reason the close is refused.
        assertEquals("请选择关闭请求的原因", ShadowToast.getTextOfLatestToast());
        driver.tap("rl_task_3");
        driver.tap("iv_post_close");
        // The rl_task_3 reason needs typed text before the close goes through.
        assertEquals("请输入原因", ShadowToast.getTextOfLatestToast());
        driver.type("ed_reason", "网线松了,自己插好了");
        driver.tap("iv_post_close");
        driver.tap("tv_dialog_yiwc_commit");
        assertTrue(shows("网线松了,自己插好了"));
        // After the close is confirmed, the app is back on the help list.
        assertTrue(driver.current() instanceof HelpActivity);
    }

    @Test
    public void editHelpRefusesAMissingTitleOrDescription() throws Exception {
        driver.login("demo", "lisi", "123456");
        driver.tap("prl_main_help");
        driver.tap("iv_call_help");
        assertTrue(shows("IT支持/电脑故障"));
        // A description without a title is refused with the title toast.
        driver.type("et_write_daily_input", "没有标题");
        driver.tap("iv_post_help");
        driver.pass(500);
        assertEquals("请输入标题!", ShadowToast.getTextOfLatestToast());
        driver.type("et_title", "只有标题");
        // A description of only whitespace counts as empty.
        driver.type("et_write_daily_input", " \n\t ");
        driver.tap("iv_post_help");
        driver.pass(500);
        assertEquals("您还没有问题描述", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.current() instanceof EditHelpActivity);
        driver.type("et_write_daily_input", "显示器闪烁");
        driver.tap("iv_post_help");
        assertTrue(driver.await(HelpPostOKActivity.class, 8000) instanceof HelpPostOKActivity);
        driver.back();
        assertTrue(shows("只有标题"));
        // Only the third post reached the server. The count comes from
        // RecyclerArrayAdapter.getCount, so footer items are left out.
        assertEquals(1, ((RecyclerArrayAdapter<?>) rows("lv_help").getAdapter()).getCount());
    }

    @Test
    public void aTicketWithAPictureIsPostedOnceItsMissingTitleIsGiven() throws Exception {
        driver.login("demo", "lisi", "123456");
        driver.tap("prl_main_help");
        driver.tap("iv_call_help");
        Activity edit = driver.current();
        assertTrue(shows("IT支持/电脑故障"));
        driver.tap("tv_write_daily_upload_img");
        driver.tap("tv_upload_img_abulm");
        // Supplies a picture to the edit activity captured before the album chooser opened.
        driver.pickPicture(edit);
        driver.type("et_write_daily_input", "投影仪没有信号");
        driver.tap("iv_post_help");
        driver.pass(1000);
        // An attached picture does not replace the title.
        assertEquals("请输入标题!", ShadowToast.getTextOfLatestToast());
        driver.type("et_title", "投影仪故障");
        driver.tap("iv_post_help");
        assertTrue(driver.await(HelpPostOKActivity.class, 8000) instanceof HelpPostOKActivity);
    }

    @Test
    public void supportStaffAcceptsAndCompletesATicket() throws Exception {
        driver.login("demo", "lisi", "123456");
        raiseTicket("电脑蓝屏", "开机后蓝屏");
        // The support user lands on the receiving screen, not the help list.
        driver.relogin("demo", "zhaoliu", "123456");
        driver.tap("prl_main_help");
        assertTrue(driver.current() instanceof ReceiverReinforcementsActivity);
        assertTrue(shows("共有1条请求"));
        View row = rows("list").getChildAt(0);
        assertTrue(texts(row).contains("李四(研发部)") && texts(row).contains("电脑蓝屏"));
        // Accepting from the row and choosing to continue moves the ticket out of this list; after
        // 2.5 s the list has no data rows, only footers.
        row.findViewById(id("iv_acceptance")).performClick();
        driver.tap("btn_continue_work");
        driver.pass(2500);
        assertEquals(0, rows("list").getAdapter().getItemCount() - footers(rows("list")));

        // The task_send tab now holds the ticket. Accepting it there and confirming with tv_yes
        // moves it to the rb_task_ok tab.
        driver.tap("task_send");
        assertTrue(shows("电脑蓝屏"));
        row = rows("list").getChildAt(0);
        assertTrue(texts(row).contains("电脑蓝屏"));
        row.findViewById(id("iv_acceptance")).performClick();
        driver.tap("tv_yes");
        driver.pass(2500);
        driver.tap("rb_task_ok");
        assertTrue(shows("电脑蓝屏"));
        rows("list").getChildAt(0).performClick();
        // Passing driver.texts() as the message prints the screen's text if the handler line is
        // missing.
        assertTrue(driver.texts(), shows("受理人:  赵六(行政部)"));

        // Back as the requester, the ticket shows as completed and names who handled it.
        driver.relogin("demo", "lisi", "123456");
        driver.tap("prl_main_help");
        assertTrue(shows("电脑蓝屏"));
        rows("lv_help").getChildAt(0).performClick();
        assertTrue(shows("协助已完成"));
        assertTrue(driver.texts().contains("赵六(行政部)"));
    }

    @Test
    public void pullingAnEmptyAcceptedListStopsItsSpinner() throws Exception {
        driver.login("demo", "zhaoliu", "123456");
        driver.tap("prl_main_help");
        driver.tap("task_send");
        driver.pass(1000);
        // The SwipeRefreshLayout is the first child of the shown list. It is set spinning by hand
        // so that the test can see onRefresh stop it.
        SwipeRefreshLayout spinner = (SwipeRefreshLayout) ((ViewGroup) driver.findShown("list")).getChildAt(0);
        spinner.setRefreshing(true);
        // Calls onRefresh on each accepted-list fragment directly, as a pull would; with no
        // accepted tickets the spinner must still stop.
        for (Fragment f : ((FragmentActivity) driver.current()).getSupportFragmentManager().getFragments())
            if (f instanceof OAAcceptanceNewRequestFragment) ((OAAcceptanceNewRequestFragment) f).onRefresh();
        driver.pass(1000);
        assertFalse(spinner.isRefreshing());
    }

    @Test
    public void supportStaffHandlesATicketFromItsDetailRoute() throws Exception {
        driver.login("demo", "lisi", "123456");
        raiseTicket("投影仪不亮", "大会议室投影仪");
        driver.relogin("demo", "zhaoliu", "123456");
        driver.tap("prl_main_help");
        assertTrue(shows("投影仪不亮"));
        // Builds the detail route from the Id of the first ticket in the adapter, which is the
        // ticket just raised.
        String url = "tiger8://workorderdetail?workorderid=" + ((ReinforcementsModle.Reinforcements)
                ((RecyclerArrayAdapter<?>) rows("list").getAdapter()).getItem(0)).Id;
        // The router must accept the URL.
        assertTrue(Routers.open(driver.current(), url));
        assertTrue(driver.await(OAReinforcementsDetailsPageActivity.class, 3000) instanceof OAReinforcementsDetailsPageActivity);
        assertTrue(shows("大会议室投影仪"));
        // The first addImg tap, confirmed with bt_ok, returns to the receiving screen.
        driver.find("addImg").performClick();
        driver.tap("bt_ok");
        driver.pass(1000);
        assertTrue(driver.current() instanceof ReceiverReinforcementsActivity);

        Routers.open(driver.current(), url);
        // Reopening the route now shows zhaoliu as handler, and the second confirm completes the
        // ticket.
        assertTrue(shows("赵六 (行政部)"));
        driver.find("addImg").performClick();
        assertTrue(driver.texts().contains("确定成功?"));
        driver.tap("bt_ok");
        driver.pass(1000);
        Routers.open(driver.current(), url);
        // Polls in 100 ms steps, up to 8 s of app time, until the action button hides on the
        // completed ticket.
        for (int t = 0; t < 8000 && driver.find("addImg").isShown(); t += 100) driver.pass(100);
        assertFalse(driver.find("addImg").isShown());
        driver.back();
        driver.tap("task_send");
        driver.tap("rb_task_ok");
        // The completed ticket is listed under the rb_task_ok tab.
        assertTrue(shows("投影仪不亮"));
    }

    /** Raises a ticket through the help tile and the edit screen; ends back on the help list. */
    private void raiseTicket(String title, String text) throws Exception {
        // Taps the help tile only when not already on the help list, so tickets can be raised back
        // to back.
        if (!(driver.current() instanceof HelpActivity)) driver.tap("prl_main_help");
        driver.tap("iv_call_help");
        assertTrue(shows("IT支持/电脑故障"));
        driver.type("et_title", title);
        driver.type("et_write_daily_input", text);
        driver.tap("iv_post_help");
        assertTrue(driver.await(HelpPostOKActivity.class, 8000) instanceof HelpPostOKActivity);
        // Back from the success screen returns to the help list.
        driver.back();
    }

    /** Opens the ticket at that row of the help list and its close screen. */
    private void close(int row) throws Exception {
        // Polls in 100 ms steps, up to 8 s of app time, until the list has laid out that row;
        // getChildAt returns null until then.
        for (int t = 0; t < 8000 && rows("lv_help").getChildAt(row) == null; t += 100) driver.pass(100);
        rows("lv_help").getChildAt(row).performClick();
        driver.pass(1000);
        // The detail screen's button leads on to the close screen.
        driver.tap("iv_accept_help_detail");
        assertTrue(driver.current() instanceof HelpCloseActivity);
    }

    /** Waits (up to 8 s of app time) until the top window shows text. */
    private boolean shows(String text) throws Exception {
        return driver.shows(text, 8000);
    }

    private int id(String name) {
        // Resolves an id name to the app's resource id, for views looked up inside a row rather
        // than on the window.
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    /** The shown list with that id on the top window (several fragments may hold one). */
    private RecyclerView rows(String listId) throws Exception {
        return ((EasyRecyclerView) driver.findShown(listId)).getRecyclerView();
    }

    private static int footers(RecyclerView list) {
        // The adapter's item count includes items beyond the data, such as a footer; 1 item with 0
        // data rows gives 1.
        return list.getAdapter().getItemCount() - ((RecyclerArrayAdapter<?>) list.getAdapter()).getCount();
    }

    private static String texts(View v) {
        // Collects the text of the view and all its descendants, depth first, one per line, so a
        // row's contents can be searched with contains.
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }
}
