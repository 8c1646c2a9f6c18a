/*
 * End-to-end Robolectric tests of the approval workflow against the test server, driven through
 * the AppDriver rule. One user submits a form or has one created through OaCalls, another user
 * approves, refuses or is chased, and relogin switches between them. Outcomes are checked both in
 * the visible text and by querying the server through OaCalls. Helpers at the bottom find a form
 * field by its title among the children of ll_container and fill it or confirm its picker.
 * RecentPhotos answers the gallery query in the receipt test, and most taps are followed by a
 * fixed 1500 ms wait for network work.
 */
package com.garveno.achievements.game;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.garveno.achievements.game.ui.ApprovalActivity;
import com.garveno.achievements.game.ui.ApprovalBankCardInfoActivity;
import com.garveno.achievements.game.ui.ApprovalCreateActivity;
import com.garveno.achievements.game.ui.ApprovalDetailsActivity;
import com.garveno.achievements.game.ui.ApprovalNewMineSendActivity;
import com.garveno.achievements.game.ui.MsgBoxActiviy;
import com.garveno.achievements.game.ui.MyApprovalActivity;
import com.garveno.achievements.game.widget.ApprovalItemView;
import com.jude.easyrecyclerview.EasyRecyclerView;

import host.AppDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Start an approval from the approval tile; approve, see and chase approvals. */
@RunWith(RobolectricTestRunner.class)
public class ApprovalTest {
    @Rule
    public final AppDriver driver = new AppDriver();

    @Test
    public void leaveRequestFromTheFormWaitsForTheApprover() throws Exception {
        // Logs in as the requester and opens the leave form from the approval home.
        openForm("lisi", "请假申请");
        fill("审批标题", "事假一天");
        pickFirstOption("请假类型");
        pickTime("开始时间");
        fill("请假时长", "8");
        fill("请假事由", "家中有事");
        // The first tap runs the field checks, as submitFails shows; the tv_download tap that
        // follows completes the submission.
        driver.tap("tv_submit_approval");
        driver.tap("tv_download");
        driver.pass(1500);
        assertTrue(driver.texts().contains("请假申请已提交"));

        // Reads the first row of the requester's processes from the server to check what was
        // stored.
        JSONObject row = OaCalls.get("lisi", "api/AppWorkFlow/GetMyProcess").getJSONObject("Data").getJSONArray("rows").getJSONObject(0);
        assertEquals("事假一天", row.getString("ProcessName"));
        assertEquals(0, row.getIntValue("ProcessLevel")); // the form's preselected 普通, which the approval lists read as 低
        driver.tap("tv_approval_details");
        driver.await(ApprovalDetailsActivity.class, 5000);
        driver.pass(1500);
        String details = driver.texts();
        // The details list each filled field as title and value; the option picked first is the
        // one asserted for the leave type.
        assertTrue(details, details.contains("请假事由：家中有事") && details.contains("请假时长：8") && details.contains("请假类型：事假"));
        // The approver's line must show the request still pending.
        assertTrue(details, details.contains("张三  审批\n审批中"));
    }

    @Test
    public void approverAgreesToAPendingRequestOfAnotherUser() throws Exception {
        // OaCalls.leave files the request straight on the server, so only the approver's side is
        // driven in the UI.
        OaCalls.leave("lisi", "年假三天");
        driver.login("demo", "zhangsan", "123456");
        openApprovalHome();
        // ll_minecommission opens the approvals waiting on the logged-in user.
        driver.tap("ll_minecommission");
        driver.await(MyApprovalActivity.class, 5000);
        driver.pass(1500);
        // One contiguous match checks that the item shows applicant, form name and title in that
        // order.
        assertTrue(driver.texts().contains("申请人:李四\n请假申请\n年假三天"));

        driver.tapTextWait("年假三天");
        driver.await(ApprovalDetailsActivity.class, 5000);
        driver.pass(1500);
        // The remark is typed before agreeing, so it is saved with the decision and shown under
        // it.
        driver.type("ed_approval", "同意,注意交接");
        driver.tap("iv_agree");
        driver.pass(1500);
        assertTrue(driver.texts().contains("张三  审批\n同意\n同意,注意交接"));
        driver.back();
        // rb_approved_title switches to the processed tab, where the agreed request must now
        // appear.
        driver.tap("rb_approved_title");
        driver.pass(1500);
        assertTrue(driver.texts().contains("年假三天"));

        // Switches to the requester, whose sent list (ll_mininetwork) must show the request as
        // passed.
        driver.relogin("demo", "lisi", "123456");
        openApprovalHome();
        driver.tap("ll_mininetwork");
        driver.await(ApprovalNewMineSendActivity.class, 5000);
        driver.pass(1500);
        assertTrue(driver.texts().contains("已通过\n年假三天"));
    }

    @Test
    public void creatorChasesTheApproverWhoSeesItOnTheApprovalBadge() throws Exception {
        OaCalls.leave("lisi", "年假三天");
        driver.login("demo", "lisi", "123456");
        openApprovalHome();
        driver.tap("ll_mininetwork");
        driver.await(ApprovalNewMineSendActivity.class, 5000);
        driver.pass(1500);
        driver.tapTextWait("年假三天");
        driver.await(ApprovalDetailsActivity.class, 5000);
        driver.pass(1500);
        // iv_ack chases the approver on this pending request.
        driver.tap("iv_ack");
        driver.pass(1500);

        driver.relogin("demo", "zhangsan", "123456");
        openApprovalHome();
        // After the chase, the approver's task badge on the approval home reads 2.
        assertEquals("2", ((android.widget.TextView) driver.find("tvMsgAllNumTask")).getText().toString());
        driver.tap("ivTaskMsg");
        driver.await(MsgBoxActiviy.class, 3000);
        driver.pass(1500);
        // Tapping the badge opens the message box on its page at index 2.
        assertEquals(2, ((android.support.v4.view.ViewPager) driver.find("view_pager")).getCurrentItem());
    }

    /**
     * Each submit adds one more valid field, so the toast each time names the next field still
     * failing; the order proves the checks run top to bottom and stop at the first failure.
     */
    @Test
    public void submitStopsAtTheFirstFieldThatFailsItsCheck() throws Exception {
        openForm("lisi", "请假申请");
        submitFails("审批标题不能为空");
        fill("审批标题", "事假一天");
        submitFails("请假类型不能为空");
        pickFirstOption("请假类型");
        submitFails("开始时间不能为空");
        pickTime("开始时间");
        submitFails("请假时长不能为空");
        // A duration of "0" is rejected by a rule separate from the empty check.
        fill("请假时长", "0");
        submitFails("请假时长不能为0请重新选择时间");
        fill("请假时长", "4");
        submitFails("请假事由不能为空");
        // Builds 101 copies of one character, one over the 100-character limit the message names.
        fill("请假事由", new String(new char[101]).replace('\0', '字'));
        submitFails("请假事由只能100字内,请适当删减~");
        // Zero records shows that none of the failed submits reached the server.
        assertEquals(0, OaCalls.get("lisi", "api/AppWorkFlow/GetMyProcess").getJSONObject("Data").getIntValue("records"));
    }

    @Test
    public void refusedRequestLeavesThePendingTabAndItsCreatorRevokesIt() throws Exception {
        OaCalls.leave("lisi", "调休一天");
        driver.login("demo", "zhangsan", "123456");
        openApprovalHome();
        driver.tap("ll_minecommission");
        driver.await(MyApprovalActivity.class, 5000);
        driver.pass(1500);
        driver.tapTextWait("调休一天");
        driver.await(ApprovalDetailsActivity.class, 5000);
        driver.pass(1500);
        driver.tap("iv_do_not_agree");
        driver.pass(1500);
        // Two backs return to the approval home so the pending list is opened again and reloaded.
        driver.back();
        driver.back();
        driver.tap("ll_minecommission");
        driver.await(MyApprovalActivity.class, 5000);
        driver.pass(1500);
        // A refused request leaves the pending tab but is listed under the processed tab.
        assertFalse(driver.texts().contains("调休一天"));
        driver.tap("rb_approved_title");
        driver.pass(1500);
        assertTrue(driver.texts().contains("调休一天"));

        driver.relogin("demo", "lisi", "123456");
        openApprovalHome();
        driver.tap("ll_mininetwork");
        driver.await(ApprovalNewMineSendActivity.class, 5000);
        driver.pass(1500);
        assertTrue(driver.texts().contains("已否决\n调休一天"));
        driver.tapTextWait("调休一天");
        driver.await(ApprovalDetailsActivity.class, 5000);
        driver.pass(1500);
        // iv_revoke asks for confirmation, tv_yes gives it, and 2500 ms leaves time for the revoke
        // to finish.
        driver.tap("iv_revoke");
        driver.tap("tv_yes");
        driver.pass(2500);
        driver.back();
        assertTrue(driver.current() instanceof ApprovalNewMineSendActivity);
        // Back from the details returns to the sent list, which now shows the request as
        // cancelled.
        assertTrue(driver.texts().contains("已取消\n调休一天"));
    }

    @Test
    public void expenseCarriesItsReceiptAndRemembersThePayeeCard() throws Exception {
        // Writes an 8 by 8 PNG under DCIM in the app's external files folder so the picker has a
        // real file to upload.
        File photo = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "DCIM/receipt.png");
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        RecentPhotos.path = photo.getAbsolutePath();
        // Registers RecentPhotos under the authority "media", MediaStore's authority, so the app's
        // gallery queries reach it.
        Robolectric.buildContentProvider(RecentPhotos.class).create("media");

        openForm("lisi", "报销申请");
        // With no payee entered yet, the saved-card button is hidden.
        assertFalse(field("收款人").findViewById(R.id.bankCardButton).isShown());
        fill("审批标题", "差旅报销");
        fill("报销金额", "300");
        fill("收款人", "李四");
        fill("开户行", "招商银行");
        fill("银行卡号", "6225880000001234");
        fill("报销说明", "出差车票");
        // The upload button opens a dialog listing recent photos; tapping its first row picks the
        // receipt.
        field("票据照片").findViewById(R.id.uploadButton).performClick();
        driver.pass(1000);
        RecyclerView recent = ((EasyRecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.list)).getRecyclerView();
        recent.getChildAt(0).performClick();
        driver.pass(500);
        assertEquals(2, ((ViewGroup) field("票据照片").findViewById(R.id.imageContainer)).getChildCount());
        driver.tap("tv_submit_approval");
        driver.tap("tv_download");
        driver.pass(2500);

        String id = OaCalls.get("lisi", "api/AppWorkFlow/GetMyProcess").getJSONObject("Data").getJSONArray("rows").getJSONObject(0).getString("ProcessId");
        JSONArray fields = OaCalls.get("lisi", "api/AppWorkFlow/ProcessInfo?processId=" + id).getJSONObject("Data").getJSONArray("Componts");
        // Componts lists the fields in form order, so the card number sits at index 5 and the
        // receipt's files at index 7; reordering the form moves these indexes.
        assertEquals("6225880000001234", fields.getJSONObject(5).getString("ObjValue"));
        assertEquals(1, fields.getJSONObject(7).getJSONArray("FileData").size());

        // The details show the receipt as a picture only, without its folder id as text.
        driver.tap("tv_approval_details");
        driver.await(ApprovalDetailsActivity.class, 5000);
        driver.pass(1500);
        // The receipt shows as one image in the upload container, and the field's title is not
        // shown as text.
        assertEquals(1, ((ViewGroup) driver.find("fl_write_approval_upload_container")).getChildCount());
        assertFalse(driver.texts(), driver.texts().contains("票据照片"));
        driver.back();
        // Opens the expense form again to check that the card used in the first submission was
        // saved.
        driver.tapTextWait("报销申请");
        driver.await(ApprovalCreateActivity.class, 5000);
        driver.pass(1500);
        field("收款人").findViewById(R.id.bankCardButton).performClick();
        driver.await(ApprovalBankCardInfoActivity.class, 5000);
        // Picking the saved card fills both the bank and the card number fields.
        driver.tapTextWait("6225880000001234");
        assertEquals("招商银行", input("开户行").getText().toString());
        assertEquals("6225880000001234", input("银行卡号").getText().toString());
    }

    /** The device's gallery: one photo under DCIM, as MediaStore lists it. */
    public static class RecentPhotos extends ContentProvider {
        /**
         * Static so the test can set it before Robolectric builds the provider; query reads it at
         * query time.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Each query returns one row whatever the URI or selection; "_data" gets the file path
            // and every other requested column gets the file's length in bytes.
            MatrixCursor c = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) row[i] = "_data".equals(projection[i]) ? path : new File(path).length();
            c.addRow(row);
            return c;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI is reported as PNG, matching the file written by the test.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are ignored: nothing is inserted, deleted or updated.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private void openApprovalHome() throws Exception {
        // prl_main_approval is the approval tile on the main screen; the wait allows up to 5000 ms
        // for the approval home, then 1500 ms for its data.
        driver.tap("prl_main_approval");
        driver.await(ApprovalActivity.class, 5000);
        driver.pass(1500);
    }

    private void openForm(String user, String form) throws Exception {
        driver.login("demo", user, "123456");
        openApprovalHome();
        driver.tapTextWait(form);
        driver.await(ApprovalCreateActivity.class, 5000);
        driver.pass(1500);
    }

    private ApprovalItemView field(String title) throws Exception {
        // Every child of ll_container is cast to ApprovalItemView and matched by the title in its
        // item data; an unknown title fails the test with the title in the message.
        ViewGroup form = (ViewGroup) driver.current().findViewById(R.id.ll_container);
        for (int i = 0; i < form.getChildCount(); i++) {
            ApprovalItemView item = (ApprovalItemView) form.getChildAt(i);
            if (title.equals(item.getItemData().title)) return item;
        }
        throw new AssertionError("no field " + title);
    }

    private EditText input(String title) throws Exception {
        ApprovalItemView item = field(title);
        // Textarea fields keep their text in textareaView, every other type in inputView.
        return (EditText) item.findViewById("textarea".equals(item.getItemData().type) ? R.id.textareaView : R.id.inputView);
    }

    private void fill(String title, String text) throws Exception {
        input(title).setText(text);
    }

    /** Opens the option wheel, which preselects the first option, and confirms it. */
    private void pickFirstOption(String title) throws Exception {
        field(title).performClick();
        driver.tapTextWait("确定");
    }

    /** Opens the date-time wheels and confirms the time they start on. */
    private void pickTime(String title) throws Exception {
        // Same steps as pickFirstOption; the field itself decides which picker opens.
        field(title).performClick();
        driver.tapTextWait("确定");
    }

    private void submitFails(String message) throws Exception {
        driver.tap("tv_submit_approval");
        // The expected toast, with the submit button still showing, means the form stayed open and
        // nothing was sent.
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertTrue(driver.find("tv_submit_approval").isShown());
    }
}
