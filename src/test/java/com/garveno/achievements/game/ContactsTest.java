/*
 * Exercises the contacts screens as the zhangsan account: the alphabetical list and its letter
 * side bar, the department list, search, and a person's card with its dial and mail intents.
 * openContacts logs in, opens the contacts screen and waits until a seeded name shows before any
 * test acts. names() reads the names from the list adapter's data and not from the screen, so rows
 * scrolled out of view still count, in adapter order.
 */
package com.garveno.achievements.game;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.garveno.achievements.game.model.PeopleModel;
import com.garveno.achievements.game.ui.ContactsActivity;
import com.garveno.achievements.game.ui.OADepartmentNewActivity;
import com.garveno.achievements.game.ui.OAMimeCardActivity;
import com.garveno.achievements.game.ui.OASearchActivity;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import host.AppDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import utils.UIUtils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Browse contacts (A-Z list, departments, search) and call or mail a colleague. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h640dp") // a common phone height: the A-Z list gets room for a row or two and scrolls
public class ContactsTest {
    @Rule
    public final AppDriver driver = new AppDriver();

    private void shows(String text) throws Exception {
        // The failure message carries the window text and the latest toast, so a miss shows what
        // was on screen instead.
        assertTrue("no " + text + " in:\n" + driver.texts() + "toast: " + ShadowToast.getTextOfLatestToast(), driver.shows(text, 8000));
    }

    private void openContacts() throws Exception {
        driver.login("demo", "zhangsan", "123456");
        driver.tap("prl_main_contacts");
        driver.await(ContactsActivity.class, 3000);
        shows("李四");
    }

    /** The names the shown list holds, in its order. */
    @SuppressWarnings("unchecked")
    private List<String> names(String listId) throws Exception {
        // findShown picks the visible list with that id, because several screens may hold lists;
        // the adapter is cast to the library's array adapter to read all its items.
        RecyclerView.Adapter<?> a = ((EasyRecyclerView) driver.findShown(listId)).getRecyclerView().getAdapter();
        List<String> l = new ArrayList<>();
        for (PeopleModel p : ((RecyclerArrayAdapter<PeopleModel>) a).getRealAllData()) l.add(p.itemTitle);
        return l;
    }

    @Test
    public void departmentLeadsToACardThatDialsAndMails() throws Exception {
        openContacts();
        driver.tap("rb_contacts_department");
        shows("研发部");
        driver.tapTextWait("研发部");
        driver.await(OADepartmentNewActivity.class, 3000);
        shows("王五");
        // 研发部 holds 李四 and its sub-department 移动组 holds 王五: one list of members.
        assertEquals(Arrays.asList("李四", "王五"), names("list_department"));
        driver.tapTextWait("李四");
        OAMimeCardActivity card = (OAMimeCardActivity) driver.await(OAMimeCardActivity.class, 3000);
        shows("13800000002");
        assertTrue(driver.texts().contains("lisi@demo.example"));

        driver.tap("ll_mime_card_phone");
        // Under Robolectric a started activity is recorded and not launched, so the dial intent is
        // read back from the card's shadow.
        Intent dial = shadowOf(card).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000002", dial.getDataString());

        driver.tap("ll_mime_card_email_deep");
        // The mail intent is the EXTRA_INTENT of the started intent, the way a chooser carries its
        // target.
        Intent mail = shadowOf(card).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"lisi@demo.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void contactsAreSortedByPinyinInitialAndTheSideBarJumpsToALetter() throws Exception {
        openContacts();
        // Sorted by the initial of each name's pinyin, with both Z names last.
        assertEquals(Arrays.asList("李四", "孙七", "王五", "张三", "赵六"), names("list"));

        RecyclerView list = ((EasyRecyclerView) driver.findShown("list")).getRecyclerView();
        assertEquals(0, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        // Slides down the letter bar past its last letter (Z) and lets go.
        View bar = driver.findShown("sbv_contacts");
        // The touch is 2 px inside the bar's right edge, and every event carries the same
        // timestamp.
        float x = bar.getWidth() - 2;
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 1, 0));
        // Moves in 4 px steps down the whole bar height, so each letter the bar passes gets a move
        // event.
        for (int y = 1; y < bar.getHeight(); y += 4) bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, bar.getHeight() - 1, 0));
        driver.pass(300);

        // The first Z name (张三, row 3), with its letter header, now sits 20dp below the top of the list.
        RecyclerView.ViewHolder zhang = list.findViewHolderForAdapterPosition(3);
        // dip2px converts the 20dp letter-header gap to pixels; a null holder means row 3 is not
        // laid out, and the test then fails.
        assertTrue(zhang != null && list.getLayoutManager().getDecoratedTop(zhang.itemView) == UIUtils.dip2px(20));
    }

    @Test
    public void searchFiltersByKeyword() throws Exception {
        openContacts();
        driver.tap("et_contacts_search_bar");
        driver.await(OASearchActivity.class, 3000);
        EditText box = (EditText) driver.find("mETSearch");

        // An empty box is refused with a toast.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());

        box.setText("张");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shows("张三");
        assertEquals(Arrays.asList("张三"), names("mList"));

        box.setText("七");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shows("孙七");
        assertEquals(Arrays.asList("孙七"), names("mList"));
        assertFalse(driver.texts().contains("张三\n"));

        // 孙七 keeps her phone number out of the address book: her card offers no dialling.
        driver.tapTextWait("孙七");
        driver.await(OAMimeCardActivity.class, 3000);
        shows("行政主管");
        // GONE rather than INVISIBLE, so the phone row takes no space on the card.
        assertEquals(View.GONE, driver.find("ll_mime_card_phone").getVisibility());
    }
}
