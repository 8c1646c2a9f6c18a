/*
 * Drives the attendance screens through the app driver as the lisi account: each test logs in,
 * sets the WiFi network, and taps through the work screen, the month statistics and the shift
 * schedule, asserting on window text, dialogs, markers and toasts. Most helpers share one waiting
 * pattern: they check the top window, and between checks they let 100 ms of driver time pass, for
 * up to 8000 ms, so a late screen update still counts. sign() needs the work screen open, because
 * it taps a button there and reads the dialog that the tap opens. cell() needs the statistics
 * screen, because it searches that screen's calendar.
 */
package com.garveno.achievements.game;

import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.garveno.achievements.game.ui.ApprovalCreateActivity;
import com.garveno.achievements.game.ui.SignSchedulingActivity;
import com.garveno.achievements.game.ui.StatisticsActivity;
import com.garveno.achievements.game.ui.WorkActivity;
import com.ldf.calendar.component.CalendarViewAdapter;
import com.ldf.calendar.view.MonthPager;

import host.AppDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Attendance — sign in and out, the month statistics with the repair request, and the shift schedule. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceTest {
    /**
     * Captures the hh:mm:ss after the sign-time label. Each signed half adds one such text, so two
     * find() calls on one matcher succeed only when both halves show a time.
     */
    private static final Pattern SIGNED = Pattern.compile("打卡时间 (\\d\\d:\\d\\d:\\d\\d)");
    @Rule
    public final AppDriver driver = new AppDriver();

    @Test
    public void signInAndOutFromTheWorkTile() throws Exception {
        openWorkInOffice();
        assertTrue(driver.texts().contains("上班时间 09:00") && driver.texts().contains("下班时间 18:00"));
        // sign returns the whole dialog text, and startsWith allows for more text after the
        // success phrase; statisticsMarkTodayAsTheSignInWent reads the end of that text.
        assertTrue(sign("iv_sigin").startsWith("上班打卡成功"));
        // A signed half's button stops being shown; hides keeps polling because the change can
        // come after the dialog closes.
        assertTrue(hides("iv_sigin"));
        assertTrue(sign("iv_sign_eve").startsWith("下班打卡成功"));
        assertTrue(hides("iv_sign_eve"));
        // The current window text is the failure message, so a failed run prints what was on
        // screen.
        assertTrue(driver.texts(), showsTwoSignTimes());

        driver.tap("iv_statistics");
        assertTrue(driver.current() instanceof StatisticsActivity);
        assertTrue(driver.texts(), showsTwoSignTimes());
        driver.back();

        driver.tap("iv_see_scheduling");
        driver.pass(1000);
        assertTrue(driver.current() instanceof SignSchedulingActivity);
        // The expected schedule text depends on the day the test runs: on a weekend no shift is
        // expected, and on a weekday the 09:00 to 18:00 shift is expected.
        DayOfWeek day = LocalDate.now().getDayOfWeek();
        if (day == DayOfWeek.SATURDAY || day == DayOfWeek.SUNDAY) assertTrue(shows("今日无排班"));
        else assertTrue(driver.texts(), shows("上班 09:00") && shows("下班 18:00"));
    }

    @Test
    public void signingAwayFromTheCompanyWifiIsRefused() throws Exception {
        driver.login("demo", "lisi", "123456");
        // A network other than the office one, so the work screen asks for the office WiFi by
        // name.
        driver.connectWifi("guest");
        openWork();
        assertTrue(driver.texts().contains("请连接公司WiFi：demo-office"));
        // assertEquals rather than startsWith, because the refusal is the whole dialog text.
        assertEquals("请连接公司WiFi后打卡", sign("iv_sigin"));
        // After a refresh the sign-in button is still shown and no sign time matches, so the
        // refused tap stored nothing.
        driver.tap("iv_refresh");
        driver.pass(1000);
        assertTrue(driver.find("iv_sigin").isShown());
        assertFalse(SIGNED.matcher(driver.texts()).find());
    }

    @Test
    public void aSignedHalfCannotBeSignedAgain() throws Exception {
        openWorkInOffice();
        sign("iv_sigin");
        assertTrue(shows("打卡时间 "));
        Matcher first = SIGNED.matcher(driver.texts());
        assertTrue(first.find());
        // More than a second passes before reopening, so a new sign-in would show a different
        // second; equal times prove the screen reloads the stored record.
        driver.pass(1100);
        driver.back();
        openWork();
        assertTrue(shows("打卡时间 "));
        assertFalse(driver.find("iv_sigin").isShown());
        assertTrue(driver.find("iv_sign_eve").isShown());
        Matcher again = SIGNED.matcher(driver.texts());
        assertTrue(again.find());
        assertEquals(first.group(1), again.group(1));
    }

    @Test
    public void statisticsMarkTodayAsTheSignInWent() throws Exception {
        openWorkInOffice();
        // The test accepts either outcome: the end of the answer says whether the sign-in was on
        // time, and the marker must agree with it.
        String answer = sign("iv_sigin");
        boolean onTime = answer.endsWith("正常");
        driver.tap("iv_statistics");
        // The marker is looked up by resource name inside today's day cell; the loop below waits
        // for it to appear.
        View mark = cell("今").findViewById(id("marker"));
        for (int t = 0; t < 8000 && !mark.isShown(); t += 100) driver.pass(100);
        assertTrue(mark.isShown());
        // An enabled marker means on time and a disabled one means otherwise; the answer text is
        // the failure message.
        assertEquals(answer, onTime, mark.isEnabled());
    }

    @Test
    public void repairingAMissedDayOpensTheFillClockForm() throws Exception {
        // Today's record, with a repair waiting, is selected first: a day of a month without records must not keep it.
        openStatisticsWithTodaysRepairWaiting();
        driver.tap("rl_more");
        // The month chooser's wheel is the first NumberPicker found under the top window's root.
        NumberPicker wheel = (NumberPicker) first(driver.top(), NumberPicker.class);
        wheel.setValue(1);
        // setValue does not call the change listener, so the listener is fired by hand with 0 to
        // 1, as a turn of the wheel would fire it; index 1 is expected to be the previous month,
        // as the header check asserts.
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, 0, 1);
        driver.tap("submit_btn");
        driver.pass(1000);
        LocalDate month = LocalDate.now().minusMonths(1);
        // Starts at the 15th and moves to the next weekday, so the cell is on the chosen month's
        // own page and not among a neighbouring month's overflow days. For example, if the 15th is
        // a Saturday, the loop stops at Monday the 17th.
        LocalDate day = month.withDayOfMonth(15);
        while (day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY) day = day.plusDays(1);
        // The header shows the year, a dash and the two-digit month.
        assertTrue(driver.texts().contains(String.format("%d-%02d", month.getYear(), month.getMonthValue())));
        cell(String.valueOf(day.getDayOfMonth())).performClick();
        assertTrue(shows("申请补卡"));
        driver.find("tv_repair_sign_mor").performClick();
        assertTrue(driver.await(ApprovalCreateActivity.class, 8000) instanceof ApprovalCreateActivity);
        assertTrue(driver.texts(), shows("补卡时间"));
    }

    @Test
    public void aDayTheMonthListLacksAsksAboutItselfNotTheDaySelectedBefore() throws Exception {
        openStatisticsWithTodaysRepairWaiting();
        // A weekday of this month other than today, that no record holds: a past one if there is, else one to come.
        // Days up to 22 show once on the month page before any of another month's.
        LocalDate today = LocalDate.now(), day = null;
        // Each weekday from the 1st to the 22nd that is not today is checked. The first one found
        // always fills day, and later ones replace it only when they fall before today. So day
        // ends as the last weekday before today, or as the first weekday after today if none lies
        // before. For example, with today a Wednesday the 3rd, day ends as the 2nd; with today a
        // Monday the 1st, it stays the 2nd.
        for (int d = 1; d <= 22; d++) {
            LocalDate c = today.withDayOfMonth(d);
            if (c.getDayOfWeek().getValue() < 6 && !c.equals(today) && (day == null || c.isBefore(today))) day = c;
        }
        cell(String.valueOf(day.getDayOfMonth())).performClick();
        // The details show the picked day's ISO date, which proves that the tap selected that day
        // instead of keeping today's record.
        assertTrue(shows(String.valueOf(day)));
        assertTrue(driver.texts(), shows("申请补卡"));
        driver.find("tv_repair_sign_mor").performClick();
        // A past day opens the form with that day's midnight as start time; a future day is
        // refused by a toast instead.
        if (day.isBefore(today)) {
            assertTrue(driver.await(ApprovalCreateActivity.class, 8000) instanceof ApprovalCreateActivity);
            assertEquals(day + " 00:00:00", driver.current().getIntent().getStringExtra("pickerStartTime"));
        } else {
            driver.pass(1000);
            assertEquals("不能为未来的日期补卡", ShadowToast.getTextOfLatestToast());
        }
    }

    /** 李四 signs in, requests a repair of today's sign-in and opens the month statistics. */
    private void openStatisticsWithTodaysRepairWaiting() throws Exception {
        openWorkInOffice();
        sign("iv_sigin");
        // The repair request is posted straight to the workflow API as lisi, for today's morning
        // half at 09:00, before the statistics open, so the month data already holds it; fastjson
        // accepts the unquoted keys and single quotes.
        OaCalls.post("lisi", "api/AppWorkFlow/Create", JSON.parseObject("{formId:'f3',processName:'补卡',formData:{SignDate:'" + LocalDate.now() + " 09:00',Iname:'上班',Reason:'忘打卡'}}"));
        driver.tap("iv_statistics");
        driver.pass(1000);
    }

    /** Waits (up to 8 s of app time) until the top window shows text. */
    private boolean shows(String text) throws Exception {
        return driver.shows(text, 8000);
    }

    /** Waits (up to 8 s of app time) until the top window shows both halves' sign times. */
    private boolean showsTwoSignTimes() throws Exception {
        for (int t = 0; t < 8000; t += 100) {
            Matcher times = SIGNED.matcher(driver.texts());
            // The second find() continues from the first match, so it looks for a second sign
            // time.
            if (times.find() && times.find()) return true;
            driver.pass(100);
        }
        return false;
    }

    /** Waits (up to 8 s of app time) until the view with that id is no longer shown. */
    private boolean hides(String id) throws Exception {
        for (int t = 0; t < 8000 && driver.find(id).isShown(); t += 100) driver.pass(100);
        // Checked again after the loop, because the loop also ends when the 8000 ms run out.
        return !driver.find(id).isShown();
    }

    /** 李四 logs in on the company WiFi and opens the work screen. */
    private void openWorkInOffice() throws Exception {
        driver.login("demo", "lisi", "123456");
        driver.connectWifi("demo-office");
        openWork();
    }

    private void openWork() throws Exception {
        driver.tap("prl_main_work");
        assertTrue(driver.current() instanceof WorkActivity);
        assertTrue(shows("上班时间 09:00"));
        // The 500 ms lets the rest of the work screen load after its start time shows.
        driver.pass(500);
    }

    /** Taps a sign button and closes the answer dialog; returns what it said. */
    private String sign(String button) throws Exception {
        driver.tap(button);
        // Waits up to 8000 ms for the answer dialog's content view to exist; btn_0 then closes the
        // dialog, and the 1000 ms lets the screen update behind it.
        for (int t = 0; t < 8000 && driver.find("tv_content") == null; t += 100) driver.pass(100);
        String said = ((TextView) driver.find("tv_content")).getText().toString();
        driver.tap("btn_0");
        driver.pass(1000);
        return said;
    }

    private int id(String name) {
        // Resolves a view id from its resource name in the app's package; getIdentifier gives 0
        // when no such name exists.
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    /** The day cell showing text on the month page the calendar shows now. */
    private View cell(String text) throws Exception {
        MonthPager pager = (MonthPager) driver.find("calendar_view");
        // The adapter keeps its pages in a list of three that it reuses, so the current item
        // modulo 3 picks the page now on screen.
        View page = ((CalendarViewAdapter) pager.getAdapter()).getPagers().get(pager.getCurrentItem() % 3);
        View v = withText(page, text);
        assertNotNull(text, v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }

    private static View withText(View v, String text) {
        // Depth-first, and the first match in child order wins; contentEquals compares against any
        // CharSequence, spanned text included.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View first(View v, Class<?> type) {
        // The same depth-first walk as withText, matching by class; the root itself is returned if
        // it matches.
        if (type.isInstance(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = first(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
