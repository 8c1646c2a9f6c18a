/*
 * Opens lisi's salary view through the bottom drawer and its password screen, then checks the
 * bill. openSalaryFromTheDrawer logs in and taps the drawer's salary icon. enter types a password
 * and polls until a toast or the bill appears. pickMonth finds the picker's NumberPicker wheels by
 * walking the top view tree, turns them, and clicks "确定". The tests cover a right and a wrong
 * password, coming back after the bill was stopped, and a month with no data.
 */
package com.garveno.achievements.game;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.garveno.achievements.game.ui.SalaryActivity;
import com.garveno.achievements.game.ui.SalaryPwdActivity;

import host.AppDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * View salary, from the bottom drawer's salary item through the password check. The drawer's
 * grid only gets room to lay out its icons on a tall screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class SalaryTest {
    @Rule
    public final AppDriver driver = new AppDriver();

    @Test
    public void lisiSeesHisWageBillAfterThePassword() throws Exception {
        openSalaryFromTheDrawer();
        enter("123456");
        assertTrue(driver.current() instanceof SalaryActivity);
        // The amounts are written with two spaces after ¥, and the bill opens on the current
        // month, printed by YearMonth in yyyy-MM form.
        assertTrue(shows("¥  15000"));
        String bill = driver.texts();
        assertTrue(bill, bill.contains(YearMonth.now().toString()) && bill.contains("¥  3000") && bill.contains("¥  1700") && bill.contains("¥  1800"));

        // Year row 1 with month row 0 gives 2018-01; row 0 of the year wheel is 2017, as the
        // no-bill test shows.
        pickMonth(1, 0);
        assertTrue(shows("2018-01"));
        assertTrue(driver.current() instanceof SalaryActivity);
        assertTrue(driver.texts().contains("¥  15000"));
    }

    @Test
    public void aWrongPasswordIsRefused() throws Exception {
        openSalaryFromTheDrawer();
        enter("654321");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.current() instanceof SalaryPwdActivity);
        enter("123456");
        assertTrue(driver.current() instanceof SalaryActivity);
    }

    @Test
    public void comingBackToTheBillAsksForThePasswordAgain() throws Exception {
        openSalaryFromTheDrawer();
        enter("123456");
        Activity bill = driver.current();
        assertTrue(bill instanceof SalaryActivity);
        // The last started controller belongs to the bill; pausing, stopping and restarting it
        // stands for leaving and returning.
        ActivityController<? extends Activity> c = driver.started.get(driver.started.size() - 1);
        c.pause().stop();
        c.restart();
        // On return the bill finishes itself and the password screen is back on top.
        assertTrue(bill.isFinishing());
        assertTrue(driver.current() instanceof SalaryPwdActivity);
    }

    @Test
    public void aMonthBeforeJoiningHasNoBill() throws Exception {
        openSalaryFromTheDrawer();
        enter("123456");
        Activity bill = driver.current();
        pickMonth(0, 0);
        // Polls in 100 ms steps for up to 8000 ms until the bill finishes after the no-data toast.
        for (int t = 0; t < 8000 && !bill.isFinishing(); t += 100) driver.pass(100);
        assertEquals("暂无2017-01的工资数据", ShadowToast.getTextOfLatestToast());
        assertTrue(bill.isFinishing());
    }

    /** Logs in as lisi, opens the bottom drawer and taps its salary item (the 11th of the default menu). */
    private void openSalaryFromTheDrawer() throws Exception {
        driver.login("demo", "lisi", "123456");
        driver.tap("ll_menu_icon_container");
        driver.pass(500);
        RecyclerView menu = (RecyclerView) driver.find("recyclerView");
        // Index 10 is the eleventh attached child, which exists only when the grid has room to lay
        // it out; the icon id is looked up by name at run time.
        menu.getChildAt(10).findViewById(RuntimeEnvironment.getApplication().getResources()
                .getIdentifier("iv_menu_icon", "id", RuntimeEnvironment.getApplication().getPackageName())).performClick();
        assertTrue(driver.await(SalaryPwdActivity.class, 3000) instanceof SalaryPwdActivity);
    }

    /** Types the password and sends it; waits for the bill or the refusal. */
    private void enter(String password) throws Exception {
        driver.type("et_pwd", password);
        // Clearing earlier toasts lets the poll below see only a toast caused by this tap.
        ShadowToast.reset();
        driver.tap("tv_enter_btn");
        // The loop stops at the first toast, when the bill is on top, or after 8000 ms; the extra
        // 500 ms lets the screen finish loading.
        for (int t = 0; t < 8000 && ShadowToast.getTextOfLatestToast() == null && !(driver.current() instanceof SalaryActivity); t += 100) driver.pass(100);
        driver.pass(500);
    }

    /** Opens the month picker and turns its year and month wheels to those rows, then confirms. */
    private void pickMonth(int yearRow, int monthRow) throws Exception {
        driver.tap("ll_date");
        List<NumberPicker> wheels = new ArrayList<>();
        // Wheels are collected depth first, and the first two are taken as year and month.
        collect(driver.top(), wheels);
        turn(wheels.get(0), yearRow);
        turn(wheels.get(1), monthRow);
        View ok = withText(driver.top(), "确定");
        ok.performClick();
        driver.pass(500);
    }

    private static void turn(NumberPicker wheel, int row) {
        int old = wheel.getValue();
        // NumberPicker.setValue does not notify the listener, so the listener is called through
        // the shadow, as a user's scroll would trigger it.
        wheel.setValue(row);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, row);
    }

    private boolean shows(String text) throws Exception {
        return driver.shows(text, 8000);
    }

    private static void collect(View v, List<NumberPicker> out) {
        // The walk stops at a NumberPicker and does not descend into its own children.
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    private static View withText(View v, String text) {
        // Returns the first depth-first view whose text equals the given text, or null if none
        // matches.
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
