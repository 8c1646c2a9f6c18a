package com.garveno.achievements.game;

import android.net.Uri;
import android.webkit.WebView;

import com.garveno.achievements.game.ui.MainActivity;
import com.garveno.achievements.game.ui.dialog.CustomShareDialogActivity;
import com.garveno.achievements.game.ui.web.H5Activity;

import host.AppDriver;
import host.FramedWebView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The anniversary H5 page from the main screen's GIF, and sharing it from the page through the JS bridge. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp", shadows = FramedWebView.class)
public class H5ShareTest {
    @Rule
    public final AppDriver driver = new AppDriver();

    /** With sharing switched on at the server, zhangsan taps the anniversary GIF; returns the page's web view. */
    private WebView openPage() throws Exception {
        // Set before login; the first test shows that without this flag the entry stays hidden.
        driver.server.version("AndroidShareStatus", true);
        driver.login("demo", "zhangsan", "123456");
        driver.pass(1000);
        assertTrue(driver.find("gf_one_year").isShown());
        driver.tap("gf_one_year");
        assertTrue(driver.await(H5Activity.class, 3000) instanceof H5Activity);
        driver.pass(500);
        return (WebView) driver.find("web_view");
    }

    /** The page calls the app's shareInfo handler, as its script would through the bridge. */
    private static void pageAsksToShare(WebView page) {
        // The message is the URL-encoded JSON of handler name, data and callback id; cb_1 is
        // looked for later in the response the app loads back into the page.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                "yy://message/" + Uri.encode("{\"handlerName\":\"shareInfo\",\"data\":\"{}\",\"callbackId\":\"cb_1\"}"));
    }

    @Test
    public void theAnniversaryEntryShowsOnlyWhenTheServerSwitchesSharingOn() throws Exception {
        driver.login("demo", "zhangsan", "123456");
        driver.pass(1000);
        assertTrue(driver.current() instanceof MainActivity);
        assertFalse(driver.find("gf_one_year").isShown());
    }

    @Test
    public void sharingThePageWithoutWeChatGivesTheAppsOwnMessage() throws Exception {
        WebView page = openPage();
        String url = shadowOf(page).getLastLoadedUrl();
        // The page URL carries the user id (101 for zhangsan) and ends with the company code.
        assertTrue(url, url.contains("/h5/training?") && url.contains("userId=101") && url.endsWith("bisUser=demo"));
        // Reporting 100% progress marks the page as loaded; without it the share request is
        // refused, as the last test shows.
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
        pageAsksToShare(page);
        // The page is told not to show its header.
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("_handleResponse(\"cb_1\""));
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("isShow"));
        // Once the page has been answered, the share dialog opens.
        assertTrue(driver.await(CustomShareDialogActivity.class, 3000) instanceof CustomShareDialogActivity);

        driver.tap("weixin_tv");
        assertEquals("分享失败\n您还没有安装微信客户端", ShadowToast.getTextOfLatestToast());
        // Reset so that the next assertion cannot pass on the first tap's toast.
        ShadowToast.reset();
        driver.tap("friend_tv");
        assertEquals("分享失败\n您还没有安装微信客户端", ShadowToast.getTextOfLatestToast());
        driver.tap("cancel_btn");
        assertTrue(driver.current() instanceof H5Activity);
    }

    @Test
    public void aPageStillLoadingCannotBeShared() throws Exception {
        WebView page = openPage();
        pageAsksToShare(page);
        // No progress was reported, so the share is refused with the still-loading toast and the
        // H5 page stays on top.
        driver.pass(300);
        assertEquals("页面加载中,请稍候~", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.current() instanceof H5Activity);
    }
}
