/*
 * Checks the bulletin list's read markers against the unread count kept on the server. Each test
 * logs in as lisi and opens the notices. rows() reads every laid-out row's title and red-dot
 * state, and unread() asks the server for the count. Both tests begin with two unread notices.
 */
package com.garveno.achievements.game;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garveno.achievements.game.ui.BulletinBoardActivity;
import com.garveno.achievements.game.ui.OANoticeDetailsPageActivity;
import com.jude.easyrecyclerview.EasyRecyclerView;

import host.AppDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Notices, their details and marking them all read. */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {
    @Rule
    public final AppDriver driver = new AppDriver();

    @Test
    public void readingANoticeShowsItAndClearsItsDot() throws Exception {
        openNotices();
        // Rows come out in list order, one per line, with the title followed by its dot state.
        assertEquals("年度体检安排 unread\n关于调整夏季作息时间的通知 unread\n", rows());
        driver.tapTextWait("年度体检安排");
        driver.await(OANoticeDetailsPageActivity.class, 3000);
        driver.pass(1500);
        assertTrue(driver.texts().contains("行政通知"));
        assertTrue(driver.texts().contains("年度体检安排"));
        driver.back();
        // On return, the opened notice's dot is off and the server count drops from 2 to 1.
        assertEquals("年度体检安排 read\n关于调整夏季作息时间的通知 unread\n", rows());
        assertEquals(1, unread());
    }

    @Test
    public void markAllReadClearsEveryDotAndTheUnreadCount() throws Exception {
        openNotices();
        assertEquals(2, unread());
        driver.tap("iv_cancel");
        // tv_allread is tapped only after iv_cancel has been tapped.
        driver.tap("tv_allread");
        driver.pass(1500);
        assertEquals("年度体检安排 read\n关于调整夏季作息时间的通知 read\n", rows());
        assertEquals(0, unread());
    }

    private void openNotices() throws Exception {
        driver.login("demo", "lisi", "123456");
        driver.tap("prl_main_notify");
        driver.await(BulletinBoardActivity.class, 3000);
        driver.pass(1500);
    }

    /** Each shown notice: its title and whether its red dot is on. */
    private String rows() throws Exception {
        StringBuilder sb = new StringBuilder();
        ViewGroup list = ((EasyRecyclerView) driver.find("er_bulletin")).getRecyclerView();
        // Only children attached to the RecyclerView are read, so rows scrolled out of view do not
        // appear in the result.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView title = row.findViewById(R.id.tv_bulletin_title);
            // Children without a title view are skipped; isShown is false if the dot or any of its
            // parents is hidden.
            if (title != null) sb.append(title.getText()).append(row.findViewById(R.id.red_dot).isShown() ? " unread\n" : " read\n");
        }
        return sb.toString();
    }

    private static int unread() throws Exception {
        // The Data field of this reply is read as the unread count, which the tests expect to be
        // 2, 1 or 0.
        return OaCalls.get("lisi", "api/Message/IsNewMessageExists").getIntValue("Data");
    }
}
