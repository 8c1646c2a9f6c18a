/*
 * Butter Knife binding for ApprovalNewMineSendActivity. It fills the list, badge, counter and
 * button fields from the source view and wires the back and message-box views to
 * onViewClicked(View) through debounced listeners. unbind() clears the fields and those two
 * listeners, and may be called only once.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.garveno.achievements.game.R;

public class ApprovalNewMineSendActivity_ViewBinding implements Unbinder {
    private ApprovalNewMineSendActivity target;

    private View ivBackView;
    private View ivTaskMsgView;

    @UiThread
    public ApprovalNewMineSendActivity_ViewBinding(ApprovalNewMineSendActivity target) {
        // Uses the window's decor view as the lookup root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApprovalNewMineSendActivity_ViewBinding(final ApprovalNewMineSendActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field if the id is missing. Typed
        // lookups also throw if the view has a different class.
        target.mList = Utils.findRequiredViewAsType(source, R.id.mList, "field 'mList'", EasyRecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvMsgAllNumTask = Utils.findRequiredViewAsType(source, R.id.tv_msg_all_num_task, "field 'tvMsgAllNumTask'", TextView.class);
        // The message-box target is a RelativeLayout, so the whole badge area is clickable.
        // onViewClicked tells it apart from back by id.
        view = Utils.findRequiredView(source, R.id.iv_task_msg, "field 'ivTaskMsg' and method 'onViewClicked'");
        target.ivTaskMsg = Utils.castView(view, R.id.iv_task_msg, "field 'ivTaskMsg'", RelativeLayout.class);
        ivTaskMsgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.approvalTextCounts = Utils.findRequiredViewAsType(source, R.id.approval_text_counts, "field 'approvalTextCounts'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApprovalNewMineSendActivity target = this.target;
        // Throws on a repeated call because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mList = null;
        target.ivBack = null;
        target.tvMsgAllNumTask = null;
        target.ivTaskMsg = null;
        target.approvalTextCounts = null;

        // Both listener views are kept in this binding so their listeners can still be detached
        // after the activity fields are nulled.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivTaskMsgView.setOnClickListener(null);
        ivTaskMsgView = null;
    }
}
