/*
 * Shows one approval process, fetched by the processId from the launching Intent, and lets the
 * current user act on it. refreshData requests the process, and showApproval renders it. Rendering
 * stores the reply in approval, rebuilds the form lines, thumbnails and progress list, and shows
 * only the action views the reply allows. The form values are also kept as a JSON string in
 * formData, which agree, reject, revoke and urge all send back with their requests. A
 * KeyboardHeightProvider resizes a spacer under the comment field so the page can scroll above the
 * keyboard; it reports only between onResume and onPause.
 */
package com.garveno.achievements.game.ui;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.github.mzule.activityrouter.annotation.Router;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.enitity.ThumbViewInfo;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.model.ApprovalAck;
import com.garveno.achievements.game.model.ApprovalAgreeParams;
import com.garveno.achievements.game.model.ApprovalDefaultModel;
import com.garveno.achievements.game.model.ApprovalRenderModel;
import com.garveno.achievements.game.model.ApprovalRevokeParams;
import com.garveno.achievements.game.model.MeetingDetailsModel;
import com.garveno.achievements.game.widget.skin.CommonBgLayout;

import imageload.ImageLoadHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apmem.tools.layouts.FlowLayout;

import utils.KeyBoardUtils;
import utils.UIUtils;

import widget.keyboard.KeyboardHeightObserver;
import widget.keyboard.KeyboardHeightProvider;

/**
 * 审批详情: the form, the approval progress, and the actions the current user may take on it
 * (agree or reject with a comment, revoke one's own request, urge the approvers).
 */
@Router("approvaldetail")
public class ApprovalDetailsActivity extends BaseActivity implements KeyboardHeightObserver {
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.parting_line_two)
    View partingLineTwo;
    @BindView(R.id.Rl_text)
    FlowLayout RlText;
    @BindView(R.id.parting_line_three)
    View partingLineThree;
    @BindView(R.id.tv_approval_schedule)
    TextView tvApprovalSchedule;
    @BindView(R.id.iv_hook_i_one)
    ImageView ivHookIOne;
    @BindView(R.id.mList)
    NestedScrollView mList;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.Rl_text_two)
    FlowLayout RlTextTwo;
    @BindView(R.id.iv_end)
    TextView ivEnd;
    @BindView(R.id.iv_is_again)
    ImageView ivIsAgain;
    @BindView(R.id.fl_write_approval_upload_container)
    FlowLayout flWriteApprovalUploadContainer;
    @BindView(R.id.commonBg)
    CommonBgLayout commonBg;
    @BindView(R.id.iv_revoke)
    ImageView ivRevoke;
    @BindView(R.id.iv_agree)
    ImageView mIvAgree;
    @BindView(R.id.iv_do_not_agree)
    ImageView mIvDoNotAgree;
    @BindView(R.id.iv_look)
    ImageView mIvLook;
    @BindView(R.id.parting_line_last)
    View mPartingLineLast;
    @BindView(R.id.ed_approval)
    EditText mEdApproval;
    @BindView(R.id.view_keyboard)
    View mViewKeyboard;
    @BindView(R.id.iv_ack)
    TextView ivAck;

    /** Agree and reject as the Audit endpoint takes them (1 agree, 2 reject). */
    private static final String VERIFY_AGREE = "1", VERIFY_REJECT = "2";

    /**
     * Read from the "processId" Intent extra in initContent, and null if the launching Intent has
     * no such extra.
     */
    String processId;
    /** The shown form as field → value, sent back with every action. */
    String formData = "{}";
    /**
     * The latest reply. It is null until the first request succeeds; audit checks for that, and
     * showProgress relies on it being set.
     */
    private ApprovalDefaultModel.ApprovalDefault approval;
    private KeyboardHeightProvider keyboardHeightProvider;

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // BaseActivity binds the @BindView fields inside setContentView, so they can be used from
        // the next line on.
        setContentView(R.layout.activity_approval_new_mine_default);
        setFullScreen(true);
        processId = getIntent().getStringExtra("processId");
        keyboardHeightProvider = new KeyboardHeightProvider(this);
        // start is posted so that it runs after the current layout pass, once the page's views are
        // attached.
        mList.post(new Runnable() {
            @Override
            public void run() {
                keyboardHeightProvider.start();
            }
        });
        refreshData();
    }

    /**
     * Loads the process again; every action ends here so the page shows the server's new state.
     */
    void refreshData() {
        ApiUtils.request(this, mApiService.getProcessInfo(processId), new ApiResponseBaseBeanSubscriber<ApprovalDefaultModel>() {
            @Override
            public void success(String msg, ApprovalDefaultModel model) {
                // Every render goes through showApproval, which also resets the comment field and
                // the action views.
                showApproval(model.Data);
            }

            @Override
            public void fail(int code, String msg, String body) {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showApproval(ApprovalDefaultModel.ApprovalDefault data) {
        // Stored before showProgress runs, since that method reads approval.CurrentNodeIds.
        approval = data;
        ApprovalDefaultModel.ApprovalDefault.MyTaskBean task = data.MyTaskInfo;
        // Two spaces separate the creator and the process name, e.g. creator A and process B give
        // "A  B". Without a process name, only the creator is shown.
        tvUserName.setText(task != null && !TextUtils.isEmpty(task.ProcessName)
                ? String.format("%s  %s", data.CreateUserName, task.ProcessName) : data.CreateUserName);
        ivIsAgain.setVisibility(data.IsAgain == 1 ? View.VISIBLE : View.GONE);
        showForm(data.Componts);
        showProgress(data.UserProcess);
        // Only IsFinished == 1 marks the process as done; any other value counts as open.
        boolean finished = data.IsFinished == 1;
        ivEnd.setVisibility(finished ? View.VISIBLE : View.GONE);
        ivHookIOne.setSelected(finished);

        // Someone = 1: the current node waits for this user, who may agree or reject.
        boolean canAudit = !finished && data.Someone == 1;
        mIvAgree.setVisibility(canAudit ? View.VISIBLE : View.GONE);
        mIvDoNotAgree.setVisibility(canAudit ? View.VISIBLE : View.GONE);
        mEdApproval.setVisibility(canAudit ? View.VISIBLE : View.GONE);
        mPartingLineLast.setVisibility(canAudit ? View.VISIBLE : View.GONE);
        // Cleared on each render so a comment that was already sent does not carry over to the
        // next action.
        mEdApproval.setText("");
        // getUserData(true) must return a user whose UserId is set, because equals is called on
        // that UserId.
        boolean isCreator = getApp().getUserData(true).UserId.equals(data.CreateUserId);
        // Revoke is offered only to the creator, and only while the process is open.
        ivRevoke.setVisibility(!finished && isCreator ? View.VISIBLE : View.GONE);
        // The look button is the reverse of the audit views: it shows for anyone who cannot act at
        // this node.
        mIvLook.setVisibility(canAudit ? View.GONE : View.VISIBLE);
        ivAck.setVisibility(data.UrgeBtnShow == 1 ? View.VISIBLE : View.GONE);
        // The urge button can be visible but disabled, when UrgeEnable is not 1.
        ivAck.setEnabled(data.UrgeEnable == 1);
        if (!TextUtils.isEmpty(data.UrgeBtnText)) {
            ivAck.setText(data.UrgeBtnText);
        }
    }

    /**
     * One line per visible field; pictures go to the thumbnail row, other files become rows that
     * open the attachment page.
     */
    private void showForm(List<ApprovalDefaultModel.ApprovalDefault.CompontsBean> componts) {
        // Both containers are emptied first, so a refresh replaces the content instead of
        // appending to it.
        RlText.removeAllViews();
        flWriteApprovalUploadContainer.removeAllViews();
        Map<String, Object> form = new HashMap<>();
        final List<String> pictures = new ArrayList<>();
        if (componts != null) {
            for (ApprovalDefaultModel.ApprovalDefault.CompontsBean item : componts) {
                // Every field that has a key goes into the form map, hidden ones included.
                // formData therefore sends the whole form back, though only visible fields are
                // drawn.
                if (item.field != null) {
                    // value is preferred here, and ObjValue is used only when value is null; the
                    // display text below reverses this preference.
                    form.put(String.valueOf(item.field), item.value != null ? item.value : item.ObjValue);
                }
                if (item.isHide) {
                    continue;
                }
                // For display, a non-empty ObjValue wins; otherwise value is shown as text, or an
                // empty string if value is null.
                String value = !TextUtils.isEmpty(item.ObjValue) ? item.ObjValue : (item.value == null ? "" : String.valueOf(item.value));
                // As on the create form: a chosen option shows its text, an upload field its files only.
                if (item.itemSource != null) {
                    for (ApprovalRenderModel.ApprovalOption option : item.itemSource) {
                        // A stored option value is shown as its label, e.g. value "2" with option
                        // {value "2", text "B"} shows B. When no option matches, the raw value
                        // stays.
                        if (value.equals(option.value)) {
                            value = option.text;
                            break;
                        }
                    }
                }
                if (!"upload".equals(item.type)) {
                    addLine(RlText, String.format("%s：%s", item.title, value));
                }
                if (item.FileData == null) {
                    continue;
                }
                for (final ApprovalDefaultModel.ApprovalDefault.FileDataBean file : item.FileData) {
                    // Pictures from every field collect into one list for the thumbnail row; any
                    // other file gets a tappable line with its name.
                    if (isPicture(file.FileType)) {
                        pictures.add(file.Url);
                    } else {
                        addLine(RlText, file.FileName).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openFile(file);
                            }
                        });
                    }
                }
            }
        }
        // Built after the loop, so formData always matches the form that was just shown.
        formData = JSON.toJSONString(form);
        for (int i = 0; i < pictures.size(); i++) {
            // Copied into a final local so each click handler opens the preview at its own
            // picture.
            final int index = i;
            ImageView imageView = new ImageView(mContext);
            // Thumbnails are 70 dp squares with 6 dp gaps on the left and top.
            FlowLayout.LayoutParams lps = new FlowLayout.LayoutParams(UIUtils.dip2px(70), UIUtils.dip2px(70));
            lps.leftMargin = UIUtils.dip2px(6);
            lps.topMargin = UIUtils.dip2px(6);
            ImageLoadHelper.getInstance().load(mContext, imageView, pictures.get(i));
            flWriteApprovalUploadContainer.addView(imageView, lps);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The thumbnail info is built at click time, so the bounds are the thumbnails'
                    // current places on screen, even after scrolling.
                    GPreviewBuilder.from(mContext)
                            .setData(buildThumbInfos(flWriteApprovalUploadContainer, pictures))
                            .setCurrentIndex(index)
                            .setSingleFling(true)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();
                }
            });
        }
        // The thumbnail row and its divider are hidden when the form has no pictures.
        flWriteApprovalUploadContainer.setVisibility(pictures.isEmpty() ? View.GONE : View.VISIBLE);
        partingLineTwo.setVisibility(pictures.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * 审批进度: one row per step, the step that waits now shaded.
     */
    private void showProgress(List<ApprovalDefaultModel.ApprovalDefault.UserProcessBean> steps) {
        RlTextTwo.removeAllViews();
        // A null list leaves the progress area empty.
        if (steps == null) {
            return;
        }
        for (ApprovalDefaultModel.ApprovalDefault.UserProcessBean step : steps) {
            View row = LayoutInflater.from(mContext).inflate(R.layout.approval_new_progress_holder, RlTextTwo, false);
            ((TextView) row.findViewById(R.id.tv_progress_name)).setText(String.format("%s  %s", step.Name, step.Type == null ? "" : step.Type));
            ((TextView) row.findViewById(R.id.tv_progress_result)).setText(step.Result);
            TextView comment = (TextView) row.findViewById(R.id.tv_progress_comment);
            comment.setText(step.Comment);
            comment.setVisibility(TextUtils.isEmpty(step.Comment) ? View.GONE : View.VISIBLE);
            ((TextView) row.findViewById(R.id.tv_progress_time)).setText(step.OperationTime);
            // A step counts as current when its Current flag is "1" or its IdX is among the
            // process's current node ids. approval must already be set at this point.
            boolean current = "1".equals(step.Current) || (approval.CurrentNodeIds != null && approval.CurrentNodeIds.contains(step.IdX));
            // Current steps get a shaded background, and 0 leaves the other rows transparent.
            row.setBackgroundColor(current ? 0xFFE3F2FD : 0);
            FlowLayout.LayoutParams lps = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // setNewLine makes each row start on a new line in the FlowLayout.
            lps.setNewLine(true);
            RlTextTwo.addView(row, lps);
        }
    }

    /**
     * Adds a full-width line on its own row and returns it, so callers can attach a click handler,
     * as showForm does for file names.
     */
    private TextView addLine(FlowLayout parent, String text) {
        TextView line = new TextView(mContext);
        line.setText(text);
        line.setPadding(0, UIUtils.dip2px(4), 0, UIUtils.dip2px(4));
        FlowLayout.LayoutParams lps = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lps.setNewLine(true);
        parent.addView(line, lps);
        return line;
    }

    private boolean isPicture(String fileType) {
        // Only png, jpg and jpeg, in any letter case, count as pictures; null and every other
        // type, gif included, open as files.
        return fileType != null && (fileType.equalsIgnoreCase("png") || fileType.equalsIgnoreCase("jpg") || fileType.equalsIgnoreCase("jpeg"));
    }

    private void openFile(ApprovalDefaultModel.ApprovalDefault.FileDataBean file) {
        MeetingDetailsModel.EnclosureBean bean = new MeetingDetailsModel.EnclosureBean();
        bean.FileId = file.FileId;
        bean.FileName = file.FileName;
        bean.FileType = file.FileType;
        bean.Url = file.Url;
        // An empty size becomes 0. Any other value must be a decimal number, or parseLong throws
        // NumberFormatException.
        bean.FileSize = TextUtils.isEmpty(file.FileSize) ? 0 : Long.parseLong(file.FileSize);
        // The attachment page receives the bean as the "data" extra.
        startActivity(new Intent(mContext, OAEnclosureResolveActivity.class).putExtra("data", bean));
    }

    private ArrayList<ThumbViewInfo> buildThumbInfos(FlowLayout container, List<String> paths) {
        ArrayList<ThumbViewInfo> infos = new ArrayList<>();
        // Children and paths line up one to one, because showForm empties the container and then
        // adds one ImageView per path, in order.
        for (int i = 0; i < container.getChildCount(); i++) {
            Rect bounds = new Rect();
            // Gives each preview entry its thumbnail's rectangle on screen.
            container.getChildAt(i).getGlobalVisibleRect(bounds);
            ThumbViewInfo info = new ThumbViewInfo(paths.get(i));
            info.setBounds(bounds);
            info.setUrl(paths.get(i));
            infos.add(info);
        }
        return infos;
    }

    @OnClick({R.id.iv_back, R.id.iv_revoke, R.id.iv_agree, R.id.iv_do_not_agree, R.id.iv_look})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Closes the keyboard from the comment field before leaving the page.
                KeyBoardUtils.closeKeyboard(mContext, mEdApproval);
                finish();
                break;
            case R.id.iv_revoke:
                showRevokeDialog();
                break;
            case R.id.iv_agree:
                audit(VERIFY_AGREE);
                break;
            case R.id.iv_do_not_agree:
                audit(VERIFY_REJECT);
                break;
            case R.id.iv_look:
                // Read-only viewers jump to the progress part of the page.
                mList.smoothScrollTo(0, tvApprovalSchedule.getTop());
                break;
        }
    }

    private void audit(String verifyType) {
        // Nothing is sent when there is no reply yet or when this user has no task in the process.
        if (approval == null || approval.MyTaskInfo == null) {
            return;
        }
        KeyBoardUtils.closeKeyboard(mContext, mEdApproval);
        // The comment may be empty and is sent as typed, together with the whole form and the task
        // id.
        ApprovalAgreeParams params = new ApprovalAgreeParams(formData, approval.MyTaskInfo.TaskId, verifyType, mEdApproval.getText().toString());
        ApiUtils.request(this, mApiService.postAgree(params), new ApprovalDetailsSubmitSubscriber(this));
    }

    /**
     * 催办: reminds the approvers of the current node.
     */
    @OnClick(R.id.iv_ack)
    public void approvalAck() {
        ApprovalAck ack = new ApprovalAck();
        ack.processId = processId;
        ack.formData = formData;
        // Urging sends the process id and the form, so it does not need MyTaskInfo.
        ApiUtils.request(this, mApiService.approvalAck(ack), new ApprovalDetailsRefreshSubscriber(this));
    }

    private void showRevokeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.Transparent);
        View content = LayoutInflater.from(mContext).inflate(R.layout.dialog_confirm, null);
        ((TextView) content.findViewById(R.id.tv_item_title)).setText("确定撤销申请?");
        builder.setView(content);
        // Back or a tap outside dismisses the dialog without revoking anything.
        builder.setCancelable(true);
        final AlertDialog dialog = builder.create();
        // An empty BitmapDrawable replaces the window background so only the dialog layout draws;
        // getWindow is non-null once create has run.
        dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        dialog.show();
        content.findViewById(R.id.tv_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Yes is handled by RevokeClickListener, which also receives the dialog and its layout so
        // it can switch them to the waiting state.
        content.findViewById(R.id.tv_yes).setOnClickListener(new RevokeClickListener(this, dialog, content));
    }

    /**
     * The revoke confirmation: sends the revoke, shows the waiting part of the dialog and closes
     * it 2000 ms later, whether or not the answer has come.
     */
    static class RevokeClickListener implements View.OnClickListener {
        /**
         * The cancel subscriber and the dismiss runnable are both given this listener, not the
         * activity itself.
         */
        final ApprovalDetailsActivity activity;
        final AlertDialog dialog;
        final View content;

        RevokeClickListener(ApprovalDetailsActivity activity, AlertDialog dialog, View content) {
            this.activity = activity;
            this.dialog = dialog;
            this.content = content;
        }

        @Override
        public void onClick(View v) {
            // The revoke request carries the form and the process id.
            ApiUtils.request(activity, activity.mApiService.postRevoke(new ApprovalRevokeParams(activity.formData, activity.processId)),
                    new ApprovalDetailsCancelSubscriber(this));
            // Swaps the yes and no buttons for the loading view; a GONE view takes no clicks, so
            // the revoke cannot be confirmed twice.
            content.findViewById(R.id.ll_bottom).setVisibility(View.GONE);
            content.findViewById(R.id.ll_load).setVisibility(View.VISIBLE);
            // Runs 2000 ms after the tap, regardless of when the reply arrives.
            UIUtils.postDelayed(new ApprovalDetailsDismissRunnable(this), 2000L);
        }
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        // The spacer grows to the keyboard's height so the content above it can scroll clear of
        // the keyboard.
        mViewKeyboard.getLayoutParams().height = height;
        mViewKeyboard.requestLayout();
        if (height == 0) {
            // A height of 0 means the keyboard has closed, and the system bars are hidden again.
            hideSystemUI();
        } else if (mEdApproval.hasFocus()) {
            // Posted so that the scroll happens after the spacer's new height has been laid out.
            mList.post(new Runnable() {
                @Override
                public void run() {
                    mList.fullScroll(View.FOCUS_DOWN);
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keyboard changes are delivered only while the page is in front; onPause detaches the
        // observer again.
        keyboardHeightProvider.setKeyboardHeightObserver(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        keyboardHeightProvider.setKeyboardHeightObserver(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the provider that was started in initContent.
        keyboardHeightProvider.close();
    }
}
