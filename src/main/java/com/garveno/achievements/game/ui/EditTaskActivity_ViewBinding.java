/*
 * Connects an EditTaskActivity to its layout through ButterKnife. The constructor looks up each
 * required view by id, assigns it to an activity field, and gives ten views debounced click
 * listeners that all forward to the activity's onClick with the clicked view. Two of those ten,
 * the end-time and receiver prefix labels, are bound only for clicks and have no activity field.
 * Each clickable view is also held in this object's fields so that unbind can detach its listener
 * after clearing the activity's fields. unbind may run only once.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ilike.voicerecorder.widget.VoiceRecorderView;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.widget.skin.CommonBgLayout;

import org.apmem.tools.layouts.FlowLayout;

public class EditTaskActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets it to null, and a second unbind call detects that and
     * throws.
     */
    private EditTaskActivity target;

    /**
     * Held only so that unbind can clear its click listener. The same holds for the other View
     * fields below.
     */
    private View backView;

    private View taskReceiverView;

    private View taskStartTimeView;

    private View taskEndTimeView;

    private View writeTaskUploadImgView;

    private View addMeetingView;

    private View pushTaskView;

    private View taskEndTimeRowView;

    private View alarmRowClickView;

    private View recorderClickView;

    /**
     * Uses the window's decor view as the search root, so the content view must already be set.
     * Otherwise the required lookups throw.
     */
    @UiThread
    public EditTaskActivity_ViewBinding(EditTaskActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws an IllegalStateException that names the quoted field or method when the
     * id is absent or the view's type does not match. A layout change to any of these ids
     * therefore fails as soon as binding runs.
     */
    @UiThread
    public EditTaskActivity_ViewBinding(final EditTaskActivity target, View source) {
        this.target = target;

        target.mCommonBgLayout = Utils.findRequiredViewAsType(source, R.id.commonBgLayout, "field 'mCommonBgLayout'", CommonBgLayout.class);
        // Shared temporary. Each view that needs both a field and a listener is found once, cast
        // for the field, stored for unbind, and then given its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        backView = view;
        // The debouncing listener ignores clicks that come too soon after an earlier one, so a
        // quick double tap calls onClick once. The view v is passed through so the activity can
        // tell which control was pressed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mVoiceRecorder = Utils.findRequiredViewAsType(source, R.id.voice_recorder, "field 'mVoiceRecorder'", VoiceRecorderView.class);
        target.mEtTaskName = Utils.findRequiredViewAsType(source, R.id.et_task_name, "field 'mEtTaskName'", EditText.class);
        // The receiver, start-time and end-time inputs are EditTexts, but each one also has a
        // click listener. Taps on them therefore reach onClick as well as the text field itself.
        view = Utils.findRequiredView(source, R.id.et_task_reciver, "field 'mEtTaskReceiver' and method 'onClick'");
        target.mEtTaskReceiver = Utils.castView(view, R.id.et_task_reciver, "field 'mEtTaskReceiver'", EditText.class);
        taskReceiverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_task_start_time, "field 'mEtTaskStartTime' and method 'onClick'");
        target.mEtTaskStartTime = Utils.castView(view, R.id.et_task_start_time, "field 'mEtTaskStartTime'", EditText.class);
        taskStartTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_task_end_time, "field 'mEtTaskEndTime' and method 'onClick'");
        target.mEtTaskEndTime = Utils.castView(view, R.id.et_task_end_time, "field 'mEtTaskEndTime'", EditText.class);
        taskEndTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These record-list views are bound without listeners, so they are only read or changed by
        // the activity.
        target.mLvRecord = Utils.findRequiredViewAsType(source, R.id.lv_record, "field 'mLvRecord'", ListView.class);
        target.mLlRecord = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'mLlRecord'", LinearLayout.class);
        target.mIvRecord = Utils.findRequiredViewAsType(source, R.id.iv_record, "field 'mIvRecord'", ImageView.class);
        target.mTvRecordLimit = Utils.findRequiredViewAsType(source, R.id.tv_record_limit, "field 'mTvRecordLimit'", TextView.class);
        // The upload-image control is cast to ImageView for its field and also sends its clicks to
        // onClick.
        view = Utils.findRequiredView(source, R.id.tv_write_task_upload_img, "field 'mTvWriteTaskUploadImg' and method 'onClick'");
        target.mTvWriteTaskUploadImg = Utils.castView(view, R.id.tv_write_task_upload_img, "field 'mTvWriteTaskUploadImg'", ImageView.class);
        writeTaskUploadImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mFlWriteTaskUploadContainer = Utils.findRequiredViewAsType(source, R.id.fl_write_task_upload_container, "field 'mFlWriteTaskUploadContainer'", FlowLayout.class);
        target.mTvPicLimit = Utils.findRequiredViewAsType(source, R.id.tv_pic_limit, "field 'mTvPicLimit'", TextView.class);
        // The add-meeting button uses the same pattern.
        view = Utils.findRequiredView(source, R.id.btAddMeeting, "field 'mBtAddMeeting' and method 'onClick'");
        target.mBtAddMeeting = Utils.castView(view, R.id.btAddMeeting, "field 'mBtAddMeeting'", Button.class);
        addMeetingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mLlRecorderLine = Utils.findRequiredViewAsType(source, R.id.ll_recorder_line, "field 'mLlRecorderLine'", LinearLayout.class);
        target.mLlMeetingContainer = Utils.findRequiredViewAsType(source, R.id.llMeetingContainer, "field 'mLlMeetingContainer'", LinearLayout.class);
        target.mSvWriteTaskContainer = Utils.findRequiredViewAsType(source, R.id.sv_write_task_container, "field 'mSvWriteTaskContainer'", ScrollView.class);
        target.mEtWriteTaskInput = Utils.findRequiredViewAsType(source, R.id.et_write_task_input, "field 'mEtWriteTaskInput'", EditText.class);
        // The push-task icon uses the same pattern.
        view = Utils.findRequiredView(source, R.id.iv_push_task, "field 'mIvPushTask' and method 'onClick'");
        target.mIvPushTask = Utils.castView(view, R.id.iv_push_task, "field 'mIvPushTask'", ImageView.class);
        pushTaskView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The whole end-time row is clickable separately from the end-time input inside it. Both
        // report to onClick, each passing its own view.
        view = Utils.findRequiredView(source, R.id.rlTaskEndTime, "field 'rlTaskEndTime' and method 'onClick'");
        target.rlTaskEndTime = Utils.castView(view, R.id.rlTaskEndTime, "field 'rlTaskEndTime'", RelativeLayout.class);
        taskEndTimeRowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The alarm checkbox gets no listener here, so any reaction to its state must come from
        // the activity.
        target.cbTaskAlarmSwitch = Utils.findRequiredViewAsType(source, R.id.cb_task_alarm_switch, "field 'cbTaskAlarmSwitch'", CheckBox.class);
        target.rlTaskAlarm = Utils.findRequiredViewAsType(source, R.id.rlTaskAlarm, "field 'rlTaskAlarm'", RelativeLayout.class);
        target.mFlTaskReceiverContainer = Utils.findRequiredViewAsType(source, R.id.fl_task_reciver_container, "field 'mFlTaskReceiverContainer'", FlowLayout.class);
        target.llShowAll = Utils.findRequiredViewAsType(source, R.id.ll_show_all, "field 'llShowAll'", LinearLayout.class);
        target.llTaskContainer = Utils.findRequiredViewAsType(source, R.id.llTaskContainer, "field 'llTaskContainer'", LinearLayout.class);
        // This prefix label is bound only for its click and gives the activity no field, so
        // alarmRowClickView is the only reference kept to it.
        view = Utils.findRequiredView(source, R.id.tvTaskEndTimePrefix, "method 'onClick'");
        alarmRowClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Also click-only. The field holding this view keeps its given name, recorderClickView,
        // though it is bound to the receiver prefix label.
        view = Utils.findRequiredView(source, R.id.tvTaskReceiverPrefix, "method 'onClick'");
        recorderClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EditTaskActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every view field the constructor assigned is set to null here, so the activity keeps no
        // references to views once teardown is done.
        target.mCommonBgLayout = null;
        target.mIvBack = null;
        target.mVoiceRecorder = null;
        target.mEtTaskName = null;
        target.mEtTaskReceiver = null;
        target.mEtTaskStartTime = null;
        target.mEtTaskEndTime = null;
        target.mLvRecord = null;
        target.mLlRecord = null;
        target.mIvRecord = null;
        target.mTvRecordLimit = null;
        target.mTvWriteTaskUploadImg = null;
        target.mFlWriteTaskUploadContainer = null;
        target.mTvPicLimit = null;
        target.mBtAddMeeting = null;
        target.mLlRecorderLine = null;
        target.mLlMeetingContainer = null;
        target.mSvWriteTaskContainer = null;
        target.mEtWriteTaskInput = null;
        target.mIvPushTask = null;
        target.rlTaskEndTime = null;
        target.cbTaskAlarmSwitch = null;
        target.rlTaskAlarm = null;
        target.mFlTaskReceiverContainer = null;
        target.llShowAll = null;
        target.llTaskContainer = null;

        // Each anonymous listener captures the activity. It is detached before the reference is
        // dropped so that views living longer than the activity do not keep it reachable.
        backView.setOnClickListener(null);
        backView = null;
        taskReceiverView.setOnClickListener(null);
        taskReceiverView = null;
        taskStartTimeView.setOnClickListener(null);
        taskStartTimeView = null;
        taskEndTimeView.setOnClickListener(null);
        taskEndTimeView = null;
        writeTaskUploadImgView.setOnClickListener(null);
        writeTaskUploadImgView = null;
        addMeetingView.setOnClickListener(null);
        addMeetingView = null;
        pushTaskView.setOnClickListener(null);
        pushTaskView = null;
        taskEndTimeRowView.setOnClickListener(null);
        taskEndTimeRowView = null;
        alarmRowClickView.setOnClickListener(null);
        alarmRowClickView = null;
        recorderClickView.setOnClickListener(null);
        recorderClickView = null;
    }
}
