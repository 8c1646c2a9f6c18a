/*
 * Connects MyApprovalActivity to its layout. It looks up nine views by id, stores each one in a
 * field of the activity, and sends clicks on four of them to the activity's single
 * onViewClicked(View). The constructor fills every field and attaches the listeners, and unbind
 * later clears that same set. unbind must therefore run after construction and at most once. The
 * four clickable views are also kept here so that unbind can detach their listeners.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.garveno.achievements.game.R;

public class MyApprovalActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It becomes null after unbind, and a repeated unbind is detected by
     * that null.
     */
    private MyApprovalActivity target;

    /**
     * The clickable views are held only so unbind can remove their listeners. Views without a
     * listener need no reference here.
     */
    private View ivBackView;

    private View rbApprovedTitleView;

    private View ivTaskMsgView;

    private View rbApprovalPendingTitleView;

    @UiThread
    public MyApprovalActivity_ViewBinding(MyApprovalActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set. Otherwise the required lookups below find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyApprovalActivity_ViewBinding(final MyApprovalActivity target, View source) {
        this.target = target;

        View view;
        // This is a required lookup. A missing id throws with this description, which names the
        // field and the method, instead of leaving the field null.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        ivBackView = view;
        // The debouncing wrapper ignores repeat clicks that arrive before the next main-thread
        // pass, so a quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All four clickable views call the same method and pass the clicked view, so the
                // activity has to tell them apart by id.
                target.onViewClicked(clickedView);
            }
        });
        target.mTvMsgAllNumTask = Utils.findRequiredViewAsType(source, R.id.tv_msg_all_num_task, "field 'mTvMsgAllNumTask'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rb_approved_title, "field 'mRbApprovedTitle' and method 'onViewClicked'");
        target.mRbApprovedTitle = Utils.castView(view, R.id.rb_approved_title, "field 'mRbApprovedTitle'", RadioButton.class);
        rbApprovedTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mRgApprovalGroup = Utils.findRequiredViewAsType(source, R.id.rg_approval_group, "field 'mRgApprovalGroup'", RadioGroup.class);
        target.mLvMyApproval = Utils.findRequiredViewAsType(source, R.id.lv_my_approval, "field 'mLvMyApproval'", EasyRecyclerView.class);
        target.mTvCountApproval = Utils.findRequiredViewAsType(source, R.id.tv_count_approval, "field 'mTvCountApproval'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_task_msg, "field 'mIvTaskMsg' and method 'onViewClicked'");
        // The view with id iv_task_msg must be a RelativeLayout in the layout. castView throws if
        // the layout declares another type.
        target.mIvTaskMsg = Utils.castView(view, R.id.iv_task_msg, "field 'mIvTaskMsg'", RelativeLayout.class);
        ivTaskMsgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_approval_pending_title, "field 'mRbApprovalPendingTitle' and method 'onViewClicked'");
        target.mRbApprovalPendingTitle = Utils.castView(view, R.id.rb_approval_pending_title, "field 'mRbApprovalPendingTitle'", RadioButton.class);
        rbApprovalPendingTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyApprovalActivity target = this.target;
        // target is cleared before the fields, so a second unbind throws here instead of touching
        // the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mTvMsgAllNumTask = null;
        target.mRbApprovedTitle = null;
        target.mRgApprovalGroup = null;
        target.mLvMyApproval = null;
        target.mTvCountApproval = null;
        target.mIvTaskMsg = null;
        target.mRbApprovalPendingTitle = null;
        target.mTvEmpty = null;

        // Detaching the listeners stops clicks from reaching an activity whose view fields are now
        // null.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        rbApprovedTitleView.setOnClickListener(null);
        rbApprovedTitleView = null;
        ivTaskMsgView.setOnClickListener(null);
        ivTaskMsgView = null;
        rbApprovalPendingTitleView.setOnClickListener(null);
        rbApprovalPendingTitleView = null;
    }
}
