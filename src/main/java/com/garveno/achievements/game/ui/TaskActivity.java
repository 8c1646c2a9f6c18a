/*
 * Shows two task-list fragments behind a radio group and keeps a count badge up to date.
 * initFragments prepares the fragment list and the FragmentManager before anything else. initView
 * then checks the receive button and calls the tab handler itself, so the receive list shows
 * first. onRadioButtonClicked swaps the container to the fragment for the tapped tab. onResume
 * asks the server for the message count each time the screen comes back. The other buttons open
 * the create screen or the message box, or close the screen with the close animation.
 */
package com.garveno.achievements.game.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.api.BaseBean;
import com.garveno.achievements.game.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import utils.FragmentSwitchUtils;

/**
 * 任务: the tasks I received and the tasks I sent, as two tabs, with the new-message badge and
 * the button that creates a task.
 */
public class TaskActivity extends BaseActivity {

    /**
     * Indexes into fragments; the order must match initFragments.
     */
    public static final int PAGE_TASK_RECEIVE = 0, PAGE_TASK_SEND = 1;

    @BindView(R.id.rg_task_group)
    RadioGroup mRgTaskGroup;
    @BindView(R.id.rb_task_receive)
    RadioButton mRbTaskReceive;
    @BindView(R.id.rb_task_send)
    RadioButton mRbTaskSend;
    @BindView(R.id.fl_task_container)
    FrameLayout mFlTaskContainer;
    @BindView(R.id.tv_msg_all_num_task)
    TextView mTvMsgAllNumTask;

    /**
     * Created lazily in initFragments and reused afterwards.
     */
    private FragmentManager fragmentManager;
    /**
     * Positions 0 and 1 are what PAGE_TASK_RECEIVE and PAGE_TASK_SEND point at.
     */
    private List<Fragment> fragments;

    /**
     * Both null checks let this run more than once: it never swaps the manager or adds a second
     * pair of fragments.
     */
    private void initFragments() {
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        if (fragments == null) {
            fragments = new ArrayList<>();
            fragments.add(new OATaskReceiveFragment());
            fragments.add(new OATaskSendFragment());
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must run before the tab handler, which passes both fields to FragmentSwitchUtils.
        initFragments();
        setContentView(R.layout.activity_task);
        setFullScreen(true);
        // setChecked only updates the radio state and does not fire the click listener, so the
        // next line shows the fragment directly.
        mRbTaskReceive.setChecked(true);
        onRadioButtonClicked(mRbTaskReceive);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The badge follows what was read on other screens.
        loadMsgCount();
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() so the close animation replaces the default one, including
        // when finish() comes from the back button.
        overridePendingTransition(R.anim.activity_close_start, R.anim.activity_close_end);
    }

    @OnClick({R.id.rb_task_receive, R.id.rb_task_send})
    public void onRadioButtonClicked(View view) {
        // Any id other than rb_task_send maps to the receive page, so rb_task_receive gives index
        // 0.
        FragmentSwitchUtils.setDisplayCurrentFragment(fragmentManager, fragments, R.id.fl_task_container,
                view.getId() == R.id.rb_task_send ? PAGE_TASK_SEND : PAGE_TASK_RECEIVE);
    }

    /**
     * No extra: EditTaskActivity opens in create mode.
     */
    @OnClick(R.id.iv_create_task)
    public void onCreateTaskClicked() {
        startActivity(new Intent(mContext, EditTaskActivity.class));
    }

    @OnClick(R.id.rl_task_msg)
    public void onMsgClicked() {
        // Tab 5 of the message box holds the task messages.
        startActivity(new Intent(mContext, MsgBoxActiviy.class).putExtra("msgType", MsgBoxActiviy.TASK));
    }

    @OnClick(R.id.iv_back)
    public void onBackClicked() {
        finish();
    }

    private void loadMsgCount() {
        // Uses the five-argument request with three false flags, unlike the three-argument form
        // used for the other calls.
        ApiUtils.request(this, mApiService.isTaskMessageExists(), false, false, false, new ApiResponseBaseBeanSubscriber<BaseBean<Integer>>() {
            @Override
            public void success(String msg, BaseBean<Integer> bean) {
                // A null Data counts as 0, so unboxing cannot throw.
                int count = bean.Data == null ? 0 : bean.Data;
                // For example, 0 hides the badge, 7 shows "7" and 150 shows "99+".
                mTvMsgAllNumTask.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                mTvMsgAllNumTask.setText(count > 99 ? "99+" : String.valueOf(count));
            }

            @Override
            public void fail(int code, String msg, String body) {
                // A failed request hides the badge instead of leaving an old count showing.
                mTvMsgAllNumTask.setVisibility(View.GONE);
            }
        });
    }
}
