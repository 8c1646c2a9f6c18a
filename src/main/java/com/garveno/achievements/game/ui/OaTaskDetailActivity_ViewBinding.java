/*
 * Connects an OaTaskDetailActivity to the views of its inflated layout through Butter Knife. A
 * constructor looks up each view by its resource id, casts it to the field's declared type and
 * stores it in the activity's field. For eight of these views it also installs a click listener
 * that forwards to the activity's single onClick(View) method. Those eight views are kept in this
 * object's own fields so that unbind() can detach their listeners after the activity's fields have
 * been nulled. The binding is created on the UI thread once the layout exists, and unbind() may
 * run only once per instance.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.garveno.achievements.game.R;
import com.varunest.sparkbutton.SparkButton;

import org.apmem.tools.layouts.FlowLayout;

import widget.view.MyInScrollViewListView;

/**
 * Implements Unbinder so the caller can keep the returned object and release every reference set
 * up here with one unbind() call; the constructors and unbind() are the only operations.
 */
public class OaTaskDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields the constructor writes; it stays non-null until unbind() sets it to
     * null, which is also how a second unbind() call is detected.
     */
    private OaTaskDetailActivity target;

    /**
     * Each of these eight fields holds a view that received a click listener. They are kept
     * separately because unbind() clears the matching activity field before it removes the
     * listeners, and the view must still be reachable at that point.
     */
    private View ivBackView;

    private View btCloseTaskView;

    private View btCompleteView;

    private View btPostMessageView;

    private View ivNewEditView;

    private View spMessageZanView;

    private View ivCompleteTaskView;

    private View rlTaskProcessView;

    /**
     * Binds against the activity's whole window by using its decor view as the search root. Every
     * id below must therefore exist somewhere in the window's hierarchy, which in practice means
     * after the content view is set; otherwise the first missing required view makes the delegated
     * constructor throw.
     */
    @UiThread
    public OaTaskDetailActivity_ViewBinding(OaTaskDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Runs the lookups in a fixed sequence. If any required id is absent or its view has the wrong
     * class, Butter Knife's helper throws IllegalStateException, and fields assigned before that
     * point remain set on the activity.
     */
    @UiThread
    public OaTaskDetailActivity_ViewBinding(final OaTaskDetailActivity target, View source) {
        this.target = target;

        // Scratch reference reused for each clickable view; it is only meaningful between one
        // lookup and the listener setup that follows it.
        View view;
        // The description string is used only to build the error message when the view is missing
        // or has another class; it plays no part in the lookup itself.
        target.tvTaskAlarmDes = Utils.findRequiredViewAsType(source, R.id.tv_task_alarm_des, "field 'tvTaskAlarmDes'", TextView.class);
        target.tvTaskProcessDes = Utils.findRequiredViewAsType(source, R.id.tv_task_process_des, "field 'tvTaskProcessDes'", TextView.class);
        target.rlTaskAlarm = Utils.findRequiredViewAsType(source, R.id.rl_task_alarm, "field 'rlTaskAlarm'", RelativeLayout.class);
        // Clickable views take two steps. An untyped lookup comes first, so the same View object
        // can both be cast into the activity field and be kept here for the listener; castView
        // then produces the typed field value.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        ivBackView = view;
        // The debouncing base class swallows rapid repeat clicks, so a double tap on back delivers
        // one onClick. The listener captures the final target parameter, which keeps the activity
        // reachable from this view until unbind() removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvTaskReceiverCount = Utils.findRequiredViewAsType(source, R.id.tv_task_receiver_count, "field 'mTvTaskReceiverCount'", TextView.class);
        target.mTvTaskStartTime = Utils.findRequiredViewAsType(source, R.id.tv_task_start_time, "field 'mTvTaskStartTime'", TextView.class);
        target.mTvTaskEndTime = Utils.findRequiredViewAsType(source, R.id.tv_task_end_time, "field 'mTvTaskEndTime'", TextView.class);
        target.mTvDescTask = Utils.findRequiredViewAsType(source, R.id.tv_desc_task, "field 'mTvDescTask'", TextView.class);
        target.mLvRecord = Utils.findRequiredViewAsType(source, R.id.lv_record, "field 'mLvRecord'", MyInScrollViewListView.class);
        target.mFlWriteTaskUploadContainer = Utils.findRequiredViewAsType(source, R.id.fl_write_task_upload_container, "field 'mFlWriteTaskUploadContainer'", FlowLayout.class);
        target.mLvMeeting = Utils.findRequiredViewAsType(source, R.id.lv_meeting, "field 'mLvMeeting'", EasyRecyclerView.class);
        target.mTvFirst = Utils.findRequiredViewAsType(source, R.id.tv_first, "field 'mTvFirst'", TextView.class);
        target.mTvFirstTime = Utils.findRequiredViewAsType(source, R.id.tv_first_time, "field 'mTvFirstTime'", TextView.class);
        target.mTvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'mTvSecond'", TextView.class);
        target.mTvSecondTime = Utils.findRequiredViewAsType(source, R.id.tv_second_time, "field 'mTvSecondTime'", TextView.class);
        target.mTvThreed = Utils.findRequiredViewAsType(source, R.id.tv_threed, "field 'mTvThreed'", TextView.class);
        target.mTvThreedTime = Utils.findRequiredViewAsType(source, R.id.tv_threed_time, "field 'mTvThreedTime'", TextView.class);
        target.mTvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'mTvFour'", TextView.class);
        target.mTvFourTime = Utils.findRequiredViewAsType(source, R.id.tv_four_time, "field 'mTvFourTime'", TextView.class);
        target.mIvFirst = Utils.findRequiredViewAsType(source, R.id.iv_first, "field 'mIvFirst'", ImageView.class);
        target.mIvBg1 = Utils.findRequiredViewAsType(source, R.id.iv_bg1, "field 'mIvBg1'", ImageView.class);
        target.mIvSecond = Utils.findRequiredViewAsType(source, R.id.iv_second, "field 'mIvSecond'", ImageView.class);
        target.mIvBg2 = Utils.findRequiredViewAsType(source, R.id.iv_bg2, "field 'mIvBg2'", ImageView.class);
        target.mIvThreed = Utils.findRequiredViewAsType(source, R.id.iv_threed, "field 'mIvThreed'", ImageView.class);
        target.mIvBg3 = Utils.findRequiredViewAsType(source, R.id.iv_bg3, "field 'mIvBg3'", ImageView.class);
        target.mIvFour = Utils.findRequiredViewAsType(source, R.id.iv_four, "field 'mIvFour'", ImageView.class);
        target.mLvTaskNewEdit = Utils.findRequiredViewAsType(source, R.id.lv_task_new_edit, "field 'mLvTaskNewEdit'", LinearLayout.class);
        target.mLvMessageBoard = Utils.findRequiredViewAsType(source, R.id.lv_message_board, "field 'mLvMessageBoard'", LinearLayout.class);
        // Same pattern as the back button. Every clickable view here routes to the same
        // target.onClick, so the activity must tell them apart by the clicked view or its id.
        view = Utils.findRequiredView(source, R.id.bt_close_task, "field 'mBtCloseTask' and method 'onClick'");
        target.mBtCloseTask = Utils.castView(view, R.id.bt_close_task, "field 'mBtCloseTask'", ImageView.class);
        btCloseTaskView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_complete, "field 'mBtComplete' and method 'onClick'");
        target.mBtComplete = Utils.castView(view, R.id.bt_complete, "field 'mBtComplete'", ImageView.class);
        btCompleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mSvWriteTaskContainer = Utils.findRequiredViewAsType(source, R.id.sv_write_task_container, "field 'mSvWriteTaskContainer'", NestedScrollView.class);
        // Unlike the other clickable views, this one is cast to Button. The layout must declare a
        // Button or a subclass at this id, or the cast step throws.
        view = Utils.findRequiredView(source, R.id.bt_post_message, "field 'mBtPostMessage' and method 'onClick'");
        target.mBtPostMessage = Utils.castView(view, R.id.bt_post_message, "field 'mBtPostMessage'", Button.class);
        btPostMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The plain lookups between the clickable ones follow the same rule: each view is
        // required, is cast to the stated type and is stored directly on the activity with no
        // listener attached.
        target.mEtTaskMessage = Utils.findRequiredViewAsType(source, R.id.et_task_message, "field 'mEtTaskMessage'", EditText.class);
        target.mTvTaskState = Utils.findRequiredViewAsType(source, R.id.tv_task_state, "field 'mTvTaskState'", TextView.class);
        target.mTvTaskWriter = Utils.findRequiredViewAsType(source, R.id.tv_task_writer, "field 'mTvTaskWriter'", TextView.class);
        target.mLlDoingtask = Utils.findRequiredViewAsType(source, R.id.ll_doingtask, "field 'mLlDoingtask'", LinearLayout.class);
        target.mLlFour = Utils.findRequiredViewAsType(source, R.id.ll_four, "field 'mLlFour'", LinearLayout.class);
        target.mTvReasonCloseTask = Utils.findRequiredViewAsType(source, R.id.tv_reason_close_task, "field 'mTvReasonCloseTask'", TextView.class);
        target.mTvCloseWriter = Utils.findRequiredViewAsType(source, R.id.tv_close_writer, "field 'mTvCloseWriter'", TextView.class);
        target.mLlPostMessage = Utils.findRequiredViewAsType(source, R.id.ll_post_message, "field 'mLlPostMessage'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_new_edit, "field 'mIvNewEdit' and method 'onClick'");
        target.mIvNewEdit = Utils.castView(view, R.id.iv_new_edit, "field 'mIvNewEdit'", ImageView.class);
        ivNewEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This clickable view is cast to SparkButton, so the layout must use that class at this
        // id. Its clicks reach the same shared onClick as the other buttons.
        view = Utils.findRequiredView(source, R.id.sp_oa_daily_list_message_zan, "field 'mSpOaDailyListMessageZan' and method 'onClick'");
        target.mSpOaDailyListMessageZan = Utils.castView(view, R.id.sp_oa_daily_list_message_zan, "field 'mSpOaDailyListMessageZan'", SparkButton.class);
        spMessageZanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvOaDailyListMessageZan = Utils.findRequiredViewAsType(source, R.id.tv_oa_daily_list_message_zan, "field 'mTvOaDailyListMessageZan'", TextView.class);
        target.mRlOaDailyListMessageZan = Utils.findRequiredViewAsType(source, R.id.rl_oa_daily_list_message_zan, "field 'mRlOaDailyListMessageZan'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_complete_task, "field 'mIvCompleteTask' and method 'onClick'");
        target.mIvCompleteTask = Utils.castView(view, R.id.iv_complete_task, "field 'mIvCompleteTask'", ImageView.class);
        ivCompleteTaskView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mFlOaDailyListZanAll = Utils.findRequiredViewAsType(source, R.id.fl_oa_daily_list_zan_all, "field 'mFlOaDailyListZanAll'", FlowLayout.class);
        target.mLlTaskSummary = Utils.findRequiredViewAsType(source, R.id.ll_task_summary, "field 'mLlTaskSummary'", LinearLayout.class);
        target.mTvTaskSummary = Utils.findRequiredViewAsType(source, R.id.tv_task_summary, "field 'mTvTaskSummary'", TextView.class);
        target.mTvTaskTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_title, "field 'mTvTaskTitle'", TextView.class);
        target.mTvGuanlian = Utils.findRequiredViewAsType(source, R.id.tv_guanlian, "field 'mTvGuanlian'", TextView.class);
        target.mTvRenwuxiugai = Utils.findRequiredViewAsType(source, R.id.tv_renwuxiugai, "field 'mTvRenwuxiugai'", TextView.class);
        target.mTvCloseremarkTime = Utils.findRequiredViewAsType(source, R.id.tv_closeremark_time, "field 'mTvCloseremarkTime'", TextView.class);
        target.mLlCloseRemark = Utils.findRequiredViewAsType(source, R.id.ll_close_remark, "field 'mLlCloseRemark'", LinearLayout.class);
        target.mTvMessageBoardTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_board_title, "field 'mTvMessageBoardTitle'", TextView.class);
        target.mIvRecorder = Utils.findRequiredViewAsType(source, R.id.iv_recorder, "field 'mIvRecorder'", ImageView.class);
        // A RelativeLayout container is made clickable here. Taps that reach this layout arrive at
        // target.onClick with the layout itself as the view argument.
        view = Utils.findRequiredView(source, R.id.rl_task_process, "field 'rlTaskProcess' and method 'onClick'");
        target.rlTaskProcess = Utils.castView(view, R.id.rl_task_process, "field 'rlTaskProcess'", RelativeLayout.class);
        rlTaskProcessView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mLlFours = Utils.findRequiredViewAsType(source, R.id.ll_fours, "field 'mLlFours'", LinearLayout.class);
        target.mFlTaskReceiverContainer = Utils.findRequiredViewAsType(source, R.id.fl_task_receiver_container, "field 'mFlTaskReceiverContainer'", FlowLayout.class);
        // These two are bound with the untyped lookup and no cast, so any View subclass at these
        // ids satisfies the binding.
        target.mRlAll = Utils.findRequiredView(source, R.id.rl_all, "field 'mRlAll'");
        target.mViewKeyboard = Utils.findRequiredView(source, R.id.view_keyboard, "field 'mViewKeyboard'");
        target.mTvCloseTitle = Utils.findRequiredViewAsType(source, R.id.tv_close_title, "field 'mTvCloseTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OaTaskDetailActivity target = this.target;
        // A second call finds target already null and throws instead of returning quietly, so
        // callers must make exactly one unbind() call per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field loop so the instance counts as unbound at once; the remaining
        // work uses only the local copy.
        this.target = null;

        // Every field assigned in the constructor is reset, including the clickable ones, so the
        // activity no longer holds any view from the layout through these fields.
        target.tvTaskAlarmDes = null;
        target.tvTaskProcessDes = null;
        target.rlTaskAlarm = null;
        target.mIvBack = null;
        target.mTvTaskReceiverCount = null;
        target.mTvTaskStartTime = null;
        target.mTvTaskEndTime = null;
        target.mTvDescTask = null;
        target.mLvRecord = null;
        target.mFlWriteTaskUploadContainer = null;
        target.mLvMeeting = null;
        target.mTvFirst = null;
        target.mTvFirstTime = null;
        target.mTvSecond = null;
        target.mTvSecondTime = null;
        target.mTvThreed = null;
        target.mTvThreedTime = null;
        target.mTvFour = null;
        target.mTvFourTime = null;
        target.mIvFirst = null;
        target.mIvBg1 = null;
        target.mIvSecond = null;
        target.mIvBg2 = null;
        target.mIvThreed = null;
        target.mIvBg3 = null;
        target.mIvFour = null;
        target.mLvTaskNewEdit = null;
        target.mLvMessageBoard = null;
        target.mBtCloseTask = null;
        target.mBtComplete = null;
        target.mSvWriteTaskContainer = null;
        target.mBtPostMessage = null;
        target.mEtTaskMessage = null;
        target.mTvTaskState = null;
        target.mTvTaskWriter = null;
        target.mLlDoingtask = null;
        target.mLlFour = null;
        target.mTvReasonCloseTask = null;
        target.mTvCloseWriter = null;
        target.mLlPostMessage = null;
        target.mIvNewEdit = null;
        target.mSpOaDailyListMessageZan = null;
        target.mTvOaDailyListMessageZan = null;
        target.mRlOaDailyListMessageZan = null;
        target.mIvCompleteTask = null;
        target.mFlOaDailyListZanAll = null;
        target.mLlTaskSummary = null;
        target.mTvTaskSummary = null;
        target.mTvTaskTitle = null;
        target.mTvGuanlian = null;
        target.mTvRenwuxiugai = null;
        target.mTvCloseremarkTime = null;
        target.mLlCloseRemark = null;
        target.mTvMessageBoardTitle = null;
        target.mIvRecorder = null;
        target.rlTaskProcess = null;
        target.mLlFours = null;
        target.mFlTaskReceiverContainer = null;
        target.mRlAll = null;
        target.mViewKeyboard = null;
        target.mTvCloseTitle = null;

        // Removing each listener breaks the view-to-activity path created by the anonymous
        // listeners. These calls assume the constructor finished, which always holds here because
        // a constructor that throws never returns a binding that could be unbound.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        btCloseTaskView.setOnClickListener(null);
        btCloseTaskView = null;
        btCompleteView.setOnClickListener(null);
        btCompleteView = null;
        btPostMessageView.setOnClickListener(null);
        btPostMessageView = null;
        ivNewEditView.setOnClickListener(null);
        ivNewEditView = null;
        spMessageZanView.setOnClickListener(null);
        spMessageZanView = null;
        ivCompleteTaskView.setOnClickListener(null);
        ivCompleteTaskView = null;
        rlTaskProcessView.setOnClickListener(null);
        rlTaskProcessView = null;
    }
}
