/*
 * Fakes a JPush notification broadcast while lisi is logged in and checks the pop-up the app shows
 * for it. setUp has zhangsan vote for lisi so the server holds a game message, keeps that message,
 * and logs in. push() builds the broadcast from the message's title and content, with an optional
 * page url in EXTRA, and waits for the pop-up. The tests then tap a pop-up button and read the
 * message's IsRead flag back from the server. The h1200dp qualifier runs on a tall screen.
 */
package com.garveno.achievements.game;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.garveno.achievements.game.ui.GameMsgActivity;
import com.garveno.achievements.game.ui.dialog.CustomPushDialogActivity;

import host.AppDriver;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A push notification that arrives while the app is in front shows the app's own pop-up. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class PushDialogTest {
    @Rule
    public final AppDriver driver = new AppDriver();
    /**
     * The game message fetched in setUp; its Title, MessageContent, Url and Mid feed the
     * broadcast.
     */
    private JSONObject message;

    @Before
    public void setUp() throws Exception {
        // zhangsan gives lisi a rake; the stand-in keeps lisi's message about it, which the push carries.
        OaCalls.post("zhangsan", "api/Business/Vote", new JSONObject().fluentPut("rid", "102").fluentPut("wtype", 1).fluentPut("reason", "帮我解决了登录页联调的问题"));
        message = lisisGameMessage();
        driver.login("demo", "lisi", "123456");
        driver.pass(500);
    }

    private static JSONObject lisisGameMessage() throws Exception {
        // msgType=3 is the message type asked for, on page 1 with 20 per page; the first entry is
        // taken as the vote's message.
        return OaCalls.get("lisi", "api/Message/GetAllMessagesList?msgType=3&pageSize=20&pageIndex=1").getJSONArray("Data").getJSONObject(0);
    }

    /** JPush delivers the notification to the app's receiver. */
    private void push(String url) throws Exception {
        // setPackage limits delivery to this app's receivers; EXTRA is "{}" without a url,
        // otherwise {"url": url}.
        Intent received = new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED").setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", message.getString("Title"))
                .putExtra("cn.jpush.android.ALERT", message.getString("MessageContent"))
                .putExtra("cn.jpush.android.EXTRA", url == null ? "{}" : new JSONObject().fluentPut("url", url).toJSONString());
        RuntimeEnvironment.getApplication().sendBroadcast(received);
        driver.pass(300);
        // The pop-up must appear within 2000 ms and show the title, the vote text and the dismiss
        // label.
        assertTrue(driver.await(CustomPushDialogActivity.class, 2000) instanceof CustomPushDialogActivity);
        String shown = driver.texts();
        assertTrue(shown, shown.contains("收到钉耙") && shown.contains("张三给你投送了1个钉耙") && shown.contains("知道了"));
    }

    @Test
    public void lookingOpensTheMessagesPageAndMarksItRead() throws Exception {
        // The url carries the message's Mid so the opened page can mark that message read.
        push(message.getString("Url") + "&mid=" + message.getString("Mid"));
        assertTrue(driver.texts().contains("去看看"));
        driver.tap("ll_right_button");
        assertTrue(driver.await(GameMsgActivity.class, 3000) instanceof GameMsgActivity);
        driver.pass(1500);
        // Opening the page both toasts "OK" and sets IsRead to 1 on the server.
        assertEquals("OK", ShadowToast.getTextOfLatestToast());
        assertEquals(1, lisisGameMessage().getIntValue("IsRead"));
        String notices = driver.texts();
        assertTrue(notices, notices.contains("帮我解决了登录页联调的问题"));
    }

    @Test
    public void dismissingLeavesTheMessageUnread() throws Exception {
        push(message.getString("Url") + "&mid=" + message.getString("Mid"));
        // The left button closes the pop-up, leaves MainActivity on top, and IsRead stays 0.
        driver.tap("ll_left_button");
        assertTrue(driver.current() instanceof com.garveno.achievements.game.ui.MainActivity);
        driver.pass(500);
        assertEquals(0, lisisGameMessage().getIntValue("IsRead"));
    }

    @Test
    public void aPushWithoutAPageOffersNothingToLookAt() throws Exception {
        // With no url in EXTRA, the pop-up hides its right button and its label.
        push(null);
        assertFalse(driver.find("ll_right_button").isShown());
        assertFalse(driver.texts().contains("去看看"));
    }
}
