/*
 * Butter Knife view binding for ApprovalDetailsActivity. The constructor looks up each required
 * view in a source view, assigns it to the activity's fields, and attaches debounced click
 * listeners that call the activity's handlers. Five image buttons share onViewClicked(View), so
 * the activity must tell them apart by view id, while the acknowledge text view calls
 * approvalAck(). unbind() reverses this exactly once: it nulls the activity's fields and detaches
 * every listener it installed.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;
import com.garveno.achievements.game.widget.skin.CommonBgLayout;

import org.apmem.tools.layouts.FlowLayout;

public class ApprovalDetailsActivity_ViewBinding implements Unbinder {
    /**
     * This is the activity whose fields get filled. unbind() sets it to null, which is how a
     * second unbind call is detected.
     */
    private ApprovalDetailsActivity target;

    /**
     * Views that carry listeners are kept here as well as in the activity's fields. unbind() nulls
     * those fields but still needs these references to remove the click listeners.
     */
    private View ivBackView;
    private View ivRevokeView;
    private View mIvAgreeView;
    private View mIvDoNotAgreeView;
    private View mIvLookView;
    private View ivAckView;

    @UiThread
    public ApprovalDetailsActivity_ViewBinding(ApprovalDetailsActivity target) {
        // Binds against the window's decor view, so any view in the activity's content layout can
        // be found by id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApprovalDetailsActivity_ViewBinding(final ApprovalDetailsActivity target, View source) {
        this.target = target;

        // Each findRequired call throws IllegalStateException naming the quoted field if the id is
        // absent from the layout. The AsType variant also fails if the view is not of the given
        // class, so a layout change must keep every id and type used here.
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
        target.partingLineTwo = Utils.findRequiredView(source, R.id.parting_line_two, "field 'partingLineTwo'");
        target.RlText = Utils.findRequiredViewAsType(source, R.id.Rl_text, "field 'RlText'", FlowLayout.class);
        target.partingLineThree = Utils.findRequiredView(source, R.id.parting_line_three, "field 'partingLineThree'");
        target.tvApprovalSchedule = Utils.findRequiredViewAsType(source, R.id.tv_approval_schedule, "field 'tvApprovalSchedule'", TextView.class);
        target.ivHookIOne = Utils.findRequiredViewAsType(source, R.id.iv_hook_i_one, "field 'ivHookIOne'", ImageView.class);
        target.mList = Utils.findRequiredViewAsType(source, R.id.mList, "field 'mList'", NestedScrollView.class);
        // One lookup serves both the field and the click listener. The description string names
        // both, so a missing view reports which binding failed.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener drops further clicks until the main thread re-enables it after
        // the current one, so a rapid double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.RlTextTwo = Utils.findRequiredViewAsType(source, R.id.Rl_text_two, "field 'RlTextTwo'", FlowLayout.class);
        target.ivEnd = Utils.findRequiredViewAsType(source, R.id.iv_end, "field 'ivEnd'", TextView.class);
        target.ivIsAgain = Utils.findRequiredViewAsType(source, R.id.iv_is_again, "field 'ivIsAgain'", ImageView.class);
        target.flWriteApprovalUploadContainer = Utils.findRequiredViewAsType(source, R.id.fl_write_approval_upload_container, "field 'flWriteApprovalUploadContainer'", FlowLayout.class);
        target.commonBg = Utils.findRequiredViewAsType(source, R.id.commonBg, "field 'commonBg'", CommonBgLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_revoke, "field 'ivRevoke' and method 'onViewClicked'");
        target.ivRevoke = Utils.castView(view, R.id.iv_revoke, "field 'ivRevoke'", ImageView.class);
        ivRevokeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_agree, "field 'mIvAgree' and method 'onViewClicked'");
        target.mIvAgree = Utils.castView(view, R.id.iv_agree, "field 'mIvAgree'", ImageView.class);
        mIvAgreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_do_not_agree, "field 'mIvDoNotAgree' and method 'onViewClicked'");
        target.mIvDoNotAgree = Utils.castView(view, R.id.iv_do_not_agree, "field 'mIvDoNotAgree'", ImageView.class);
        mIvDoNotAgreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_look, "field 'mIvLook' and method 'onViewClicked'");
        target.mIvLook = Utils.castView(view, R.id.iv_look, "field 'mIvLook'", ImageView.class);
        mIvLookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mPartingLineLast = Utils.findRequiredView(source, R.id.parting_line_last, "field 'mPartingLineLast'");
        target.mEdApproval = Utils.findRequiredViewAsType(source, R.id.ed_approval, "field 'mEdApproval'", EditText.class);
        target.mViewKeyboard = Utils.findRequiredView(source, R.id.view_keyboard, "field 'mViewKeyboard'");
        // Unlike the other buttons, this listener discards the clicked view and calls
        // approvalAck() with no arguments.
        view = Utils.findRequiredView(source, R.id.iv_ack, "field 'ivAck' and method 'approvalAck'");
        target.ivAck = Utils.castView(view, R.id.iv_ack, "field 'ivAck'", TextView.class);
        ivAckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.approvalAck();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ApprovalDetailsActivity target = this.target;
        // A second call finds target already null and throws, so unbind() may run only once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the guard above trips on any later call even if a step
        // below fails.
        this.target = null;

        // Nulling these means the activity no longer holds its views after unbinding.
        target.tvUserName = null;
        target.partingLineTwo = null;
        target.RlText = null;
        target.partingLineThree = null;
        target.tvApprovalSchedule = null;
        target.ivHookIOne = null;
        target.mList = null;
        target.ivBack = null;
        target.RlTextTwo = null;
        target.ivEnd = null;
        target.ivIsAgain = null;
        target.flWriteApprovalUploadContainer = null;
        target.commonBg = null;
        target.ivRevoke = null;
        target.mIvAgree = null;
        target.mIvDoNotAgree = null;
        target.mIvLook = null;
        target.mPartingLineLast = null;
        target.mEdApproval = null;
        target.mViewKeyboard = null;
        target.ivAck = null;

        // Listeners are removed so the views stop referring to the anonymous listeners, which
        // capture the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivRevokeView.setOnClickListener(null);
        ivRevokeView = null;
        mIvAgreeView.setOnClickListener(null);
        mIvAgreeView = null;
        mIvDoNotAgreeView.setOnClickListener(null);
        mIvDoNotAgreeView = null;
        mIvLookView.setOnClickListener(null);
        mIvLookView = null;
        ivAckView.setOnClickListener(null);
        ivAckView = null;
    }
}
