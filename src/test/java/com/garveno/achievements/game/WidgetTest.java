package com.garveno.achievements.game;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;

import com.garveno.achievements.game.ui.MainActivity;
import com.garveno.achievements.game.ui.OALoginActivity;
import com.garveno.achievements.game.ui.OaWriteDailyActivity;
import com.garveno.achievements.game.widget.MyAppWidgetProvider;

import host.AppDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home-screen widget, an entry to writing a daily and to contacts: its buttons open the app at their screens, after login only. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {
    @Rule
    public final AppDriver driver = new AppDriver();

    @Test
    public void writeDailyButtonOpensTheWriteScreenOnceLoggedIn() throws Exception {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        View widget = widgets.getViewFor(widgets.createWidget(MyAppWidgetProvider.class, R.layout.item_appwidget));

        // Logged out, the main screen it opens sends the user to the login screen.
        driver.start(tapWriteDaily(widget));
        assertTrue(driver.await(OALoginActivity.class, 3000) instanceof OALoginActivity);

        driver.login("demo", "lisi", "123456");
        driver.start(tapWriteDaily(widget));
        assertTrue(driver.await(OaWriteDailyActivity.class, 8000) instanceof OaWriteDailyActivity);
    }

    /** Taps the widget's write-daily button; returns what its broadcast starts: the main screen with the route. */
    private Intent tapWriteDaily(View widget) throws Exception {
        widget.findViewById(R.id.btn_work_log).performClick();
        driver.pass(200);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }
}
