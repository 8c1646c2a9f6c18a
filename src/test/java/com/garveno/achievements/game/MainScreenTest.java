/*
 * Drives the app through the AppDriver rule under Robolectric to check the main screen and the
 * drawer. Each test logs in as a demo user, finds views by resource name, and reads back screen
 * state. Server data is seeded or changed through OaCalls beforehand, and the tests assert on
 * badges, started intents, dialogs and preferences. The drawer test also reads the saved menu file
 * through ids(), so both the on-screen grid and the file on disk are checked after each edit.
 * Relaunching with driver.launch shows that both the logged-in state and the menu file persist.
 */
package com.garveno.achievements.game;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.garveno.achievements.game.base.BaseApplication;
import com.garveno.achievements.game.model.BottomMenuItem;
import com.garveno.achievements.game.ui.ApprovalActivity;
import com.garveno.achievements.game.ui.BottomMenuAddModuleActivity;
import com.garveno.achievements.game.ui.BulletinBoardActivity;
import com.garveno.achievements.game.ui.ContactsActivity;
import com.garveno.achievements.game.ui.GameMainNewActivity;
import com.garveno.achievements.game.ui.HelpActivity;
import com.garveno.achievements.game.ui.MainActivity;
import com.garveno.achievements.game.ui.MeetingActivity;
import com.garveno.achievements.game.ui.MsgBoxActiviy;
import com.garveno.achievements.game.ui.OADailyActivity;
import com.garveno.achievements.game.ui.OALoginActivity;
import com.garveno.achievements.game.ui.ReceiverReinforcementsActivity;
import com.garveno.achievements.game.ui.ShopNewActivity;
import com.garveno.achievements.game.ui.SthToDoActivity;
import com.garveno.achievements.game.ui.TaskActivity;
import com.garveno.achievements.game.ui.WorkActivity;
import com.garveno.achievements.game.utils.UserInfoUtils;

import com.jude.easyrecyclerview.EasyRecyclerView;

import host.AppDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen, its tiles and badges, its start-up checks, and the drawer's menu. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Each test reaches the app only through this driver: it logs in, finds views by resource-name
     * strings, taps, awaits activities and lets time pass.
     */
    @Rule
    public final AppDriver driver = new AppDriver();

    @Test
    public void tilesOpenTheirScreensAndBadgesShowTheCounts() throws Exception {
        Activity main = driver.login("demo", "zhangsan", "123456");
        driver.pass(1500);
        // Two seeded notices are unread; zhangsan has nothing to do.
        assertEquals("2", ((TextView) driver.find("tv_msg_all_num")).getText().toString());
        assertEquals(View.GONE, driver.find("tv_sth_to_do_all_num").getVisibility());
        // Each row pairs a view's resource name with the activity class its click must start, so
        // adding a tile means adding one row here.
        Object[][] tiles = {{"prl_main_game", GameMainNewActivity.class}, {"prl_main_daily", OADailyActivity.class},
                {"prl_main_meet", MeetingActivity.class}, {"prl_main_help", HelpActivity.class},
                {"prl_main_contacts", ContactsActivity.class}, {"prl_main_work", WorkActivity.class},
                {"prl_main_task", TaskActivity.class}, {"prl_main_shop", ShopNewActivity.class},
                {"prl_main_notify", BulletinBoardActivity.class}, {"prl_main_approval", ApprovalActivity.class},
                {"msg_box", MsgBoxActiviy.class}, {"iv_msg_box_sth_to_do", SthToDoActivity.class}};
        for (Object[] tile : tiles) {
            View v = driver.find((String) tile[0]);
            assertTrue(tile[0] + " shown", v.isShown());
            // getNextStartedActivity pops intents one at a time, so each click's intent is checked
            // before the next tile is clicked; a tile that starts nothing leaves null and fails
            // the assertNotNull below.
            v.performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertNotNull(tile[0] + " opens a screen", started);
            // Class names are compared as strings, and the tile's resource name is the assertion
            // message, so a failure names the tile at fault.
            assertEquals((String) tile[0], ((Class<?>) tile[1]).getName(), started.getComponent().getClassName());
            driver.pass(100);
        }
    }

    /**
     * The same help tile that opens HelpActivity for zhangsan must open
     * ReceiverReinforcementsActivity for zhaoliu.
     */
    @Test
    public void supportStaffGetTheirHelpScreenAndTheirToDoBadge() throws Exception {
        // lisi gives zhaoliu a task: one more unread message and one thing to do.
        JSONObject sent = OaCalls.post("lisi", "api/Task/PostAddTask", "{\"Title\":\"换打印机硒鼓\",\"ReceiveUserId\":\"104\","
                + "\"StartTime\":\"2030-01-01 09:00\",\"EndTime\":\"2030-01-02 18:00\"}");
        // The whole reply JSON is the failure message, so a rejected post shows the server's
        // answer.
        assertTrue(sent.toJSONString(), sent.getBooleanValue("Success"));
        Activity main = driver.login("demo", "zhaoliu", "123456");
        driver.pass(1500);
        // The count is 3: the two seeded unread notices plus the message created by the new task.
        assertEquals("3", ((TextView) driver.find("tv_msg_all_num")).getText().toString());
        TextView todo = (TextView) driver.find("tv_sth_to_do_all_num");
        // The to-do badge is GONE for zhangsan in the first test, but here it is VISIBLE and holds
        // the single pending task.
        assertEquals(View.VISIBLE, todo.getVisibility());
        assertEquals("1", todo.getText().toString());
        driver.find("prl_main_help").performClick();
        assertEquals(ReceiverReinforcementsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startUpChecksLeaveTheMainScreenAndAChangedPasswordLogsOut() throws Exception {
        Activity main = driver.login("demo", "wangwu", "123456");
        driver.pass(1500);
        // checkUpdate: the stand-in's version is this one, so no update screen; notices older than 48 h are marked seen.
        assertEquals(BuildConfig.VERSION_CODE, PreferenceManager.getDefaultSharedPreferences(main).getInt("newVersionCode", 0));
        // Both keys default to 0 when absent, so reading 1 proves each one was written during
        // start-up.
        assertEquals(1L, UserInfoUtils.getLong("501", 0L));
        assertEquals(1L, UserInfoUtils.getLong("502", 0L));
        // Identity with the logged-in activity shows that no update screen or other screen came to
        // the front.
        assertTrue(driver.current() == main);
        // The drawer header joins the user's name and department with " • ".
        assertEquals("王五 • 移动组", ((TextView) driver.find("tv_bottom_menu_username_department")).getText().toString());

        // The password is changed elsewhere; the next start's silent re-login finds it and logs out.
        JSONObject changed = OaCalls.post("wangwu", "api/Member/EditPassword", "{\"OldPassword\":\"123456\",\"NewPassword\":\"654321\"}");
        assertTrue(changed.toJSONString(), changed.getBooleanValue("Success"));
        // launch starts the app anew, with the old login state still stored, so the new
        // MainActivity runs its start-up re-login against the changed password.
        driver.launch();
        Activity again = driver.await(MainActivity.class, 8000);
        // The activity must be a fresh MainActivity, not the one from before the relaunch.
        assertTrue(again instanceof MainActivity && again != main);
        driver.pass(1500);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertTrue(driver.texts(), driver.texts().contains("密码已被修改,请重新登录!"));
        // The dialog's right button confirms the logout and leads to the login screen.
        driver.tap("ll_right_button");
        assertTrue(driver.await(OALoginActivity.class, 3000) instanceof OALoginActivity);
        // Besides the screen change, the application itself must report no logged-in user.
        assertFalse(((BaseApplication) main.getApplication()).userIsLogin());
    }

    @Test
    public void drawerReorderDeleteAndAddPersistToTheMenuFile() throws Exception {
        Activity main = driver.login("demo", "zhangsan", "123456");
        driver.pass(1000);
        // The drawer menu is stored under this name in the app's files directory, and ids() reads
        // it back after each edit.
        File menuFile = new File(main.getFilesDir(), "main_bottom_menu_default.json");
        // Before any edit the file holds ids 1 to 11 in order.
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11), ids(menuFile));
        driver.tap("ll_menu_icon_container");
        driver.pass(1000);
        RecyclerView grid = (RecyclerView) driver.find("recyclerView");
        assertEquals(11, grid.getAdapter().getItemCount());
        // The add-module entry stays INVISIBLE while all 11 items are in the menu and becomes
        // VISIBLE once one is removed.
        assertEquals(View.INVISIBLE, driver.find("tv_add_module").getVisibility());

        // Reorder: the first item dropped on the second's place.
        View first = grid.findViewHolderForAdapterPosition(0).itemView, second = grid.findViewHolderForAdapterPosition(1).itemView;
        // dx is the horizontal distance between the two items' left edges, so the drag ends on the
        // second item's centre; up=true drops it there.
        drag(grid, first, second.getLeft() - first.getLeft(), 0, true);
        // Only the first two ids swap places, and the rest stay where they were.
        assertEquals(Arrays.asList(2, 1, 3, 4, 5, 6, 7, 8, 9, 10, 11), ids(menuFile));

        // Delete: the item under the close bar, nudged, asks; "移除" takes it out.
        int last = grid.getAdapter().getItemCount() - 1;
        // up=false keeps the finger down after a 20 px nudge, so the gesture ends over the close
        // bar without dropping the item.
        drag(grid, grid.findViewHolderForAdapterPosition(last).itemView, 20, 0, false);
        assertTrue(driver.texts().contains("确定要从菜单中\n移除该功能?~"));
        driver.tap("ll_del");
        driver.pass(1500);
        // The last id, 11, is gone from the file, and the grid shrinks to match.
        assertEquals(Arrays.asList(2, 1, 3, 4, 5, 6, 7, 8, 9, 10), ids(menuFile));
        assertEquals(10, grid.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, driver.find("tv_add_module").getVisibility());

        // The next start shows the saved menu.
        driver.destroyAll();
        // A clean relaunch after destroyAll proves the 10-item order comes from the file and not
        // from the old activity's memory.
        driver.launch();
        Activity next = driver.await(MainActivity.class, 8000);
        assertTrue(next instanceof MainActivity && next != main);
        driver.pass(1000);
        grid = (RecyclerView) driver.find("recyclerView");
        assertEquals(10, grid.getAdapter().getItemCount());
        assertEquals(Arrays.asList(2, 1, 3, 4, 5, 6, 7, 8, 9, 10), ids(menuFile));

        // Add the deleted item back from the add-module screen.
        driver.tap("tv_add_module");
        // The returned activity is kept so the test can later check that adding finishes it.
        Activity adding = driver.await(BottomMenuAddModuleActivity.class, 2000);
        driver.pass(300);
        RecyclerView offered = ((EasyRecyclerView) driver.find("mListModule")).getRecyclerView();
        // Only the one removed item is offered, since the other ten are already in the menu.
        assertEquals(1, offered.getAdapter().getItemCount());
        offered.findViewHolderForAdapterPosition(0).itemView.performClick();
        driver.tap("mIvAddModule");
        assertTrue(adding.isFinishing());
        // The restored id 11 is appended at the end, not put back in its old slot.
        assertEquals(Arrays.asList(2, 1, 3, 4, 5, 6, 7, 8, 9, 10, 11), ids(menuFile));
        // grid is the relaunched activity's list, which refreshes in place after the add screen
        // closes.
        assertEquals(11, grid.getAdapter().getItemCount());

        // An item opens the screen its entry names: the first is now the daily.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_menu_icon).performClick();
        // After the earlier swap, position 0 holds id 2, and tapping its icon must start
        // OADailyActivity.
        assertEquals(OADailyActivity.class.getName(), shadowOf(next).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Reads the whole file as UTF-8, parses it with fastjson as an array of BottomMenuItem, and
     * returns the ids in file order. A missing file makes Files.readAllBytes throw.
     */
    private static List<Integer> ids(File menuFile) throws Exception {
        List<Integer> ids = new ArrayList<>();
        for (BottomMenuItem item : JSON.parseArray(new String(Files.readAllBytes(menuFile.toPath()), StandardCharsets.UTF_8), BottomMenuItem.class))
            ids.add(item.id);
        return ids;
    }

    /** Long-presses the item, moves it by (dx, dy) in steps, and lifts the finger when up is true. */
    private void drag(RecyclerView grid, View item, float dx, float dy, boolean up) throws Exception {
        // The drag's edge scroller posts itself every frame: frames then come only as time passes.
        ShadowChoreographer.setPaused(true);
        // The item's centre in the grid's coordinates, because getLeft and getTop are relative to
        // its parent, the grid.
        float x = item.getLeft() + item.getWidth() / 2f, y = item.getTop() + item.getHeight() / 2f;
        // The same down time is shared by every event of the gesture, so they form one touch
        // sequence.
        long down = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // The 500 ms hold before any move lets the press count as a long press, which starts the
        // drag.
        driver.pass(500);
        // Ten equal steps: with dx = 100 the finger passes x+10, x+20, … up to x+100. The 50 ms
        // pause after each step gives the paused choreographer time to produce frames.
        for (int i = 1; i <= 10; i++) {
            grid.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0));
            driver.pass(50);
        }
        // Without ACTION_UP the gesture stays open, which is how the delete case keeps the item
        // held over the close bar.
        if (up) grid.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        driver.pass(500);
        // Unpausing restores normal frame delivery for the rest of the test.
        ShadowChoreographer.setPaused(false);
    }
}
