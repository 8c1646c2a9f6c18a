/*
 * Drives the points shop through the UI as zhangsan, who starts each test with 30 peaches, and
 * checks both the screens and the balance the server reports. openGoods logs in, opens the shop
 * and one item's confirm screen. Each test then exchanges or is refused, and reads the result back
 * from the balance, the exchange note, the peach record or a message's detail. Waits use await or
 * shows, which poll, or pass, which only runs the main looper for a fixed time.
 */
package com.garveno.achievements.game;

import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.garveno.achievements.game.ui.ConfirmTheChangesActivity;
import com.garveno.achievements.game.ui.MsgBoxActiviy;
import com.garveno.achievements.game.ui.PeachActivity;
import com.garveno.achievements.game.ui.PeachDetail;
import com.garveno.achievements.game.ui.ShopExchangeNoteActivity;
import com.garveno.achievements.game.ui.ShopNewActivity;

import host.AppDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The points shop — exchanging peaches for goods, the exchange record, the peach record and a peach message. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ShopTest {
    /**
     * Starts the server on port 8099 before each test; after it, closes every started screen, logs
     * out and stops the server.
     */
    @Rule
    public final AppDriver driver = new AppDriver();

    private String text(String id) throws Exception {
        return ((TextView) driver.find(id)).getText().toString();
    }

    private static int peaches(String user) throws Exception {
        // Asks the server, not the screen, so a balance drawn before the list reloads cannot pass
        // for the stored one.
        return OaCalls.get(user, "api/Member/GetFabulousCount").getIntValue("FabulousCount");
    }

    /** zhangsan (30 peaches) opens the shop from the main screen's shop tile and taps one of the goods. */
    private void openGoods(String name) throws Exception {
        driver.login("demo", "zhangsan", "123456");
        driver.tap("prl_main_shop");
        // await returns whatever is current once its time runs out, so the instanceof check is
        // what fails the test.
        assertTrue(driver.await(ShopNewActivity.class, 3000) instanceof ShopNewActivity);
        // text reads the view at once without waiting, so the balance request gets 1500 ms of
        // looper time first.
        driver.pass(1500);
        assertEquals("30", text("tv_peach_num"));
        driver.tapText(name);
        assertTrue(driver.await(ConfirmTheChangesActivity.class, 3000) instanceof ConfirmTheChangesActivity);
        driver.pass(300);
    }

    @Test
    public void exchangingPeachesForGoodsTakesThePriceAndIsRecorded() throws Exception {
        openGoods("半天调休券");
        assertEquals("25", text("shop_one_counts"));
        driver.tap("shop_confirm_ok_default");
        assertTrue(driver.shows("成功兑换半天调休券×1", 3000));
        // One 半天调休券 at 25 leaves 30 − 25 = 5.
        assertEquals(5, peaches("zhangsan"));
        driver.tap("shop_confrim_ok_bt");
        assertTrue(driver.current() instanceof ShopNewActivity);
        driver.pass(1000);
        assertEquals("5", text("tv_peach_num"));

        driver.tap("iv_msg");
        assertTrue(driver.await(ShopExchangeNoteActivity.class, 3000) instanceof ShopExchangeNoteActivity);
        driver.pass(1500);
        String note = driver.texts();
        assertTrue(note, note.contains("半天调休券 x1") && note.contains("- 25"));
        driver.back();
        driver.tap("rl_shop_peach_counts_bg");
        assertTrue(driver.await(PeachActivity.class, 3000) instanceof PeachActivity);
        driver.pass(1500);
        assertTrue(driver.texts().contains("兑换半天调休券×1,消耗25个桃子"));
    }

    @Test
    public void goodsDearerThanThePeachesCannotBeExchanged() throws Exception {
        openGoods("蓝牙耳机");
        assertEquals("确认兑换该商品吗？", text("iv_describe"));
        driver.tap("ll_sku_num_add");
        // At a count of one the add button is already refused; confirming then keeps the confirm
        // screen open and the balance at 30.
        assertEquals("不能再兑换更多了哦～", ShadowToast.getTextOfLatestToast());
        driver.tap("shop_confirm_ok_default");
        driver.pass(1000);
        assertTrue(driver.current() instanceof ConfirmTheChangesActivity);
        assertEquals(30, peaches("zhangsan"));
    }

    @Test
    public void theCountStopsAtWhatThePeachesPayFor() throws Exception {
        openGoods("定制保温杯");
        // The cup costs 10, as 30 − 2 × 10 = 10 below shows: from a count of one, two taps reach 3
        // (3 × 10 = 30, every peach) and the third is refused with the toast.
        for (int i = 0; i < 3; i++) driver.tap("ll_sku_num_add");
        assertEquals("3", text("et_sku_num_display"));
        assertEquals("不能再兑换更多了哦～", ShadowToast.getTextOfLatestToast());
        driver.tap("ll_sku_num_sub");
        assertEquals("2", text("et_sku_num_display"));
        driver.tap("shop_confirm_ok_default");
        assertTrue(driver.shows("成功兑换定制保温杯×2", 3000));
        assertEquals(10, peaches("zhangsan"));
    }

    @Test
    public void aPeachMessageOpensItsDetailsByRoute() throws Exception {
        // Exchanges through the API before logging in, so the peach message is already waiting;
        // the last assertion expects product 401 to read as one 定制保温杯 for 10 peaches.
        OaCalls.post("zhangsan", "api/Member/PostExchange", new JSONObject().fluentPut("UserId", "101").fluentPut("ProductId", "401").fluentPut("Count", "1"));
        driver.login("demo", "zhangsan", "123456");
        driver.tap("msg_box");
        assertTrue(driver.await(MsgBoxActiviy.class, 3000) instanceof MsgBoxActiviy);
        driver.pass(1000);
        driver.tapTextWait("其他");
        driver.pass(1500);
        driver.tapText("兑换商品");
        assertTrue(driver.await(PeachDetail.class, 3000) instanceof PeachDetail);
        driver.pass(1500);
        assertEquals("兑换商品", text("mTvPeachCount"));
        assertEquals("兑换定制保温杯×1,消耗10个桃子", text("mTvExplain"));
    }
}
