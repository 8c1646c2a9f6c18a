/*
 * Connects an EditHelpActivity to its layout through ButterKnife. The constructor looks up each
 * required view by resource id, stores it in one of the activity's fields, and attaches debounced
 * click listeners that forward to the activity's onViewClicked. The views that get listeners are
 * also kept in this object's own fields, because unbind needs them to detach those listeners after
 * the activity's fields have been cleared. Binding happens once per instance, and unbind may run
 * only once; a second call throws.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

import org.apmem.tools.layouts.FlowLayout;

/**
 * 编辑求助
 */

public class EditHelpActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. The constructor sets it and unbind clears it, and unbind treats null
     * here as the sign that bindings were already released.
     */
    private EditHelpActivity target;

    /**
     * Kept only so that unbind can remove the click listener from the problem row. The other View
     * fields below serve the same purpose for their own clickable views.
     */
    private View problemView;

    private View writeDailyUploadImgView;

    private View urgentLowView;

    private View urgentMidView;

    private View urgentHighView;

    private View postHelpView;

    private View backView;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set.
     * Otherwise every required lookup below fails.
     */
    @UiThread
    public EditHelpActivity_ViewBinding(EditHelpActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required. ButterKnife throws an IllegalStateException that names the
     * quoted field or method if the id is missing from source or the view has a different type. A
     * layout edit that removes or retypes one of these ids therefore fails when binding runs, not
     * later when the field is used.
     */
    @UiThread
    public EditHelpActivity_ViewBinding(final EditHelpActivity target, View source) {
        this.target = target;

        target.mRlToolbarContainer = Utils.findRequiredViewAsType(source, R.id.rl_toolbar_container, "field 'mRlToolbarContainer'", RelativeLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
        target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mLlTitle'", RelativeLayout.class);
        target.mIvTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'mIvTitle'", ImageView.class);
        target.mTvUrgent = Utils.findRequiredViewAsType(source, R.id.tv_urgent, "field 'mTvUrgent'", TextView.class);
        target.mIvUrgentLow = Utils.findRequiredViewAsType(source, R.id.iv_urgent_low, "field 'mIvUrgentLow'", ImageView.class);
        target.mTvUrgentLow = Utils.findRequiredViewAsType(source, R.id.tv_urgent_low, "field 'mTvUrgentLow'", TextView.class);
        target.mTvUrgentMid = Utils.findRequiredViewAsType(source, R.id.tv_urgent_mid, "field 'mTvUrgentMid'", TextView.class);
        target.mIvUrgentMid = Utils.findRequiredViewAsType(source, R.id.iv_urgent_mid, "field 'mIvUrgentMid'", ImageView.class);
        target.mTvUrgentHigh = Utils.findRequiredViewAsType(source, R.id.tv_urgent_high, "field 'mTvUrgentHigh'", TextView.class);
        target.mIvUrgentHigh = Utils.findRequiredViewAsType(source, R.id.iv_urgent_high, "field 'mIvUrgentHigh'", ImageView.class);
        target.mLlUrgent = Utils.findRequiredViewAsType(source, R.id.ll_urgent, "field 'mLlUrgent'", LinearLayout.class);
        target.mIvUrgent = Utils.findRequiredViewAsType(source, R.id.iv_urgent, "field 'mIvUrgent'", ImageView.class);
        target.mTvProblemTitle = Utils.findRequiredViewAsType(source, R.id.tv_problem_title, "field 'mTvProblemTitle'", TextView.class);
        // Temporary holder for each view that needs both a field and a listener. Each such view is
        // found once, cast for the activity's field, remembered here for unbind, and then given
        // its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.ll_problem, "field 'mLlProblem' and method 'onViewClicked'");
        target.mLlProblem = Utils.castView(view, R.id.ll_problem, "field 'mLlProblem'", RelativeLayout.class);
        problemView = view;
        // The debouncing listener drops clicks that follow too closely on an earlier one, so a
        // quick double tap reaches onViewClicked once. The clicked view v is passed on, which lets
        // one activity method serve every control bound in this constructor.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mIvProblem = Utils.findRequiredViewAsType(source, R.id.iv_problem, "field 'mIvProblem'", ImageView.class);
        target.mFlWriteDailyUploadContainer = Utils.findRequiredViewAsType(source, R.id.fl_write_daily_upload_container, "field 'mFlWriteDailyUploadContainer'", FlowLayout.class);
        target.mEtWriteDailyInput = Utils.findRequiredViewAsType(source, R.id.et_write_daily_input, "field 'mEtWriteDailyInput'", EditText.class);
        // The upload-image control is found and cast in two steps, like the problem row, because
        // it needs both a field and a click handler.
        view = Utils.findRequiredView(source, R.id.tv_write_daily_upload_img, "field 'mTvWriteDailyUploadImg' and method 'onViewClicked'");
        target.mTvWriteDailyUploadImg = Utils.castView(view, R.id.tv_write_daily_upload_img, "field 'mTvWriteDailyUploadImg'", ImageView.class);
        writeDailyUploadImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The low, mid and high urgency rows all go to the same handler. The view passed to it is
        // the row container that owns the listener, not the icon or text inside it.
        view = Utils.findRequiredView(source, R.id.ll_urgent_low, "field 'mLlUrgentLow' and method 'onViewClicked'");
        target.mLlUrgentLow = Utils.castView(view, R.id.ll_urgent_low, "field 'mLlUrgentLow'", LinearLayout.class);
        urgentLowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_urgent_mid, "field 'mLlUrgentMid' and method 'onViewClicked'");
        target.mLlUrgentMid = Utils.castView(view, R.id.ll_urgent_mid, "field 'mLlUrgentMid'", LinearLayout.class);
        urgentMidView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_urgent_high, "field 'mLlUrgentHigh' and method 'onViewClicked'");
        target.mLlUrgentHigh = Utils.castView(view, R.id.ll_urgent_high, "field 'mLlUrgentHigh'", LinearLayout.class);
        urgentHighView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The post-help icon follows the same pattern as the other clickable views.
        view = Utils.findRequiredView(source, R.id.iv_post_help, "field 'mIvPostHelp' and method 'onViewClicked'");
        target.mIvPostHelp = Utils.castView(view, R.id.iv_post_help, "field 'mIvPostHelp'", ImageView.class);
        postHelpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound as a plain View with no cast, so any view type with this id is accepted.
        target.mViewKeyboard = Utils.findRequiredView(source, R.id.view_keyboard, "field 'mViewKeyboard'");
        target.mSvWriteTaskContainer = Utils.findRequiredViewAsType(source, R.id.sv_write_task_container, "field 'mSvWriteTaskContainer'", NestedScrollView.class);
        target.mClAll = Utils.findRequiredViewAsType(source, R.id.cl_all, "field 'mClAll'", RelativeLayout.class);
        target.mRl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'mRl'", RelativeLayout.class);
        // The back icon is bound for its click only and the activity has no field for it, so
        // backView is the only reference to it held anywhere here.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EditHelpActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlToolbarContainer = null;
        target.mTvTitle = null;
        target.mEtTitle = null;
        target.mLlTitle = null;
        target.mIvTitle = null;
        target.mTvUrgent = null;
        target.mIvUrgentLow = null;
        target.mTvUrgentLow = null;
        target.mTvUrgentMid = null;
        target.mIvUrgentMid = null;
        target.mTvUrgentHigh = null;
        target.mIvUrgentHigh = null;
        target.mLlUrgent = null;
        target.mIvUrgent = null;
        target.mTvProblemTitle = null;
        target.mLlProblem = null;
        target.mIvProblem = null;
        target.mFlWriteDailyUploadContainer = null;
        target.mEtWriteDailyInput = null;
        target.mTvWriteDailyUploadImg = null;
        target.mLlUrgentLow = null;
        target.mLlUrgentMid = null;
        target.mLlUrgentHigh = null;
        target.mIvPostHelp = null;
        target.mViewKeyboard = null;
        target.mSvWriteTaskContainer = null;
        target.mClAll = null;
        target.mRl = null;

        // Each listener is an inner object that captures the activity. Removing it before the view
        // reference is dropped stops the view tree from keeping the activity reachable.
        problemView.setOnClickListener(null);
        problemView = null;
        writeDailyUploadImgView.setOnClickListener(null);
        writeDailyUploadImgView = null;
        urgentLowView.setOnClickListener(null);
        urgentLowView = null;
        urgentMidView.setOnClickListener(null);
        urgentMidView = null;
        urgentHighView.setOnClickListener(null);
        urgentHighView = null;
        postHelpView.setOnClickListener(null);
        postHelpView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
