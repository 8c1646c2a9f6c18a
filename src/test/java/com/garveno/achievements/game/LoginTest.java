/*
 * Covers login through the real login screen and the token handling every API call relies on.
 * Login tests type into OALoginActivity, read the message dialog through submit, and check the
 * user state held by BaseApplication and UserInfoUtils. The token test calls ApiService directly.
 * It moves the stored expiry and restarts the server to force a new token. openLogin presets
 * consent and storage permissions so that launching lands on the login screen.
 */
package com.garveno.achievements.game;

import android.Manifest;
import android.app.Activity;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.garveno.achievements.game.api.ApiService;
import com.garveno.achievements.game.api.ApiServiceHelper;
import com.garveno.achievements.game.api.TokenHelper;
import com.garveno.achievements.game.base.BaseApplication;
import com.garveno.achievements.game.ui.MainActivity;
import com.garveno.achievements.game.ui.OALoginActivity;
import com.garveno.achievements.game.utils.UserInfoUtils;

import host.AppDriver;
import oaserver.OaServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.HttpException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Logging in with company code, user and password, and the token rules every later call rests on. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Rule
    public final AppDriver driver = new AppDriver();

    @Test
    public void loginWithSeededUserOpensMainScreenWithTheNameInTheDrawer() throws Exception {
        Activity main = driver.login("demo", "lisi", "123456");
        assertTrue(main instanceof MainActivity);
        driver.pass(1000);
        // The drawer shows the real name and the department joined by a bullet.
        assertEquals("李四 • 研发部", ((TextView) driver.find("tv_bottom_menu_username_department")).getText().toString());
        BaseApplication app = (BaseApplication) main.getApplication();
        assertEquals("102", app.getCurrentUserId());
        assertEquals("lisi", UserInfoUtils.getTokenUsername());
        assertEquals("demo", UserInfoUtils.getAppUserInputCompany());
        // The stored token string carries the bearer prefix.
        assertTrue(TokenHelper.getInstance().getTokenStr().startsWith("bearer "));

        // After logout the login screen offers the company code used (its dropdown, and in the field).
        driver.destroyAll();
        // Activities are destroyed before logout, so openLogin starts from a fresh launch.
        app.logout();
        openLogin();
        assertEquals(View.VISIBLE, driver.find("ll_login_cmp_code_toggle").getVisibility());
        assertEquals("demo", ((TextView) driver.find("et_login_cmp_code")).getText().toString());
    }

    @Test
    public void wrongPasswordOrCompanyShowsTheServersMessageAndStays() throws Exception {
        Activity login = openLogin();
        driver.type("et_login_cmp_code", "demo");
        driver.type("et_login_ume", "zhangsan");
        driver.type("et_login_pwd", "654321");
        // submit returns the text of the server's message as the screen shows it.
        assertEquals("密码和账户名不匹配", submit());
        assertTrue(driver.current() == login);
        assertNull(shadowOf(login).getNextStartedActivity());
        // A failed login stores no token username and leaves the app logged out.
        assertEquals("", UserInfoUtils.getTokenUsername());
        assertFalse(((BaseApplication) login.getApplication()).userIsLogin());

        driver.pass(3000);
        // Only the company code and password change; the user is still zhangsan.
        driver.type("et_login_cmp_code", "nosuch");
        driver.type("et_login_pwd", "123456");
        assertEquals("公司代码不存在", submit());
        assertTrue(driver.current() == login);
    }

    @Test
    public void theScreensOwnChecksComeBeforeTheServer() throws Exception {
        openLogin();
        assertEquals("请输入账号", submit());
        driver.type("et_login_ume", "zhangsan");
        assertEquals("请输入密码", submit());
        // Reads the minimum password length from resources. With 6, the substring typed is 12345,
        // one character short.
        int min = RuntimeEnvironment.getApplication().getResources().getInteger(R.integer.limit_pwd_len);
        driver.type("et_login_pwd", "123456".substring(0, min - 1));
        assertEquals("密码长度不能少于6位", submit());
        driver.type("et_login_pwd", "123456");
        // The checks run in this order: account, password, length, company code.
        assertEquals("请输入公司代码", submit());
        // None of these reached the server: no credentials were stored for the token flow.
        assertEquals("", UserInfoUtils.getTokenUsername());
    }

    @Test
    public void tokenIsFetchedOnceReusedUntilExpiryAndRefetchedAfterA401() throws Exception {
        // Sets the company and credentials the token flow uses, without going through the login
        // screen.
        UserInfoUtils.setAppUserInputCompany("demo");
        UserInfoUtils.setTokenInfo("wangwu", "123456");
        ApiService api = ApiServiceHelper.getInstance().getApiServer();
        long before = System.currentTimeMillis();
        assertEquals("王五", api.getUserInfo().blockingFirst().Data.RealName);
        String first = TokenHelper.getInstance().getTokenStr();
        assertTrue(first.startsWith("bearer "));
        // Kept until 5 s before the server's 7200 s expiry.
        long until = TokenHelper.getInstance().getTokenTime();
        // The bounds allow for the call's own duration: the expiry lies 7,195,000 ms after a time
        // between the start of the call and now.
        assertTrue(until >= before + 7195_000L && until <= System.currentTimeMillis() + 7195_000L);

        assertEquals("王五", api.getUserInfo().blockingFirst().Data.RealName);
        // A second call before expiry reuses the stored token unchanged.
        assertEquals(first, TokenHelper.getInstance().getTokenStr());

        // Expired: the next call fetches a new token first.
        UserInfoUtils.putLong(TokenHelper.TOKEN_TIME, System.currentTimeMillis() - 1);
        // An expiry 1 ms in the past is enough to make this call fetch a new token.
        assertEquals("王五", api.getUserInfo().blockingFirst().Data.RealName);
        String second = TokenHelper.getInstance().getTokenStr();
        assertNotEquals(first, second);

        // A restarted server no longer knows the token: the call fails with 401, the token is cleared and
        // fetched again, and the next call goes through with the new one.
        driver.server.stop();
        // The new server instance on 8099 is stored back on the driver, so later steps use it.
        driver.server = OaServer.start(8099);
        try {
            api.getUserInfo().blockingFirst();
            fail("the server should refuse a token it does not know");
        } catch (HttpException e) {
            assertEquals(401, e.code());
        }
        // The refused call still left a new token behind.
        String third = TokenHelper.getInstance().getTokenStr();
        assertTrue(third.startsWith("bearer "));
        assertNotEquals(second, third);
        assertEquals("王五", api.getUserInfo().blockingFirst().Data.RealName);
        // The call after the 401 succeeds and keeps the token fetched after the failure.
        assertEquals(third, TokenHelper.getInstance().getTokenStr());
    }

    /** The login screen from the launcher, consent already given. */
    private Activity openLogin() throws Exception {
        // Stores consent under agreed_privacy, so launching goes on to login rather than stopping
        // at the consent dialog.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("agreed_privacy", true).commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        driver.launch();
        Activity login = driver.await(OALoginActivity.class, 8000);
        assertTrue(login instanceof OALoginActivity);
        return login;
    }

    /** Taps the login button and returns the message the screen shows (its message dialog). */
    private String submit() throws Exception {
        driver.tap("bt_login");
        // Polls every 100 ms of app time, up to 3 s, for a visible tv_message on the top window.
        // It returns null if none appears, which makes the caller's assertEquals fail and show the
        // expected text.
        for (int t = 0; t < 3000; t += 100) {
            TextView message = (TextView) driver.top().findViewById(R.id.tv_message);
            if (message != null && message.isShown()) return message.getText().toString();
            driver.pass(100);
        }
        return null;
    }
}
