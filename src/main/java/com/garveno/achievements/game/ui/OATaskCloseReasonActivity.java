/*
 * Lets the user pick one of three reasons for closing a task and submits it. Tapping an option row
 * shows its check icon and hides the others. Only the third row reveals a text box, and its text
 * is required. On submit, the visible icon decides the reason type (1, 2 or 3), and a
 * TaskCommentClosePost is posted with the task id and the "type" string from the intent. On
 * success the activity opens CloseTaskSuccessActivity and finishes. A KeyboardHeightProvider
 * reports keyboard height; the activity animates a spacer view to that height and scrolls the form
 * by the same amount. The observer is attached only between onResume and onPause.
 */
package com.garveno.achievements.game.ui;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.api.BaseBean;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.model.TaskCommentClosePost;

import widget.keyboard.KeyboardHeightObserver;
import widget.keyboard.KeyboardHeightProvider;

/**
 * 关闭任务的原因
 */
public class OATaskCloseReasonActivity extends BaseActivity implements KeyboardHeightObserver {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_task_1)
    ImageView mIvTask1;
    @BindView(R.id.rl_task_1)
    RelativeLayout mRlTask1;
    @BindView(R.id.iv_task_2)
    ImageView mIvTask2;
    @BindView(R.id.rl_task_2)
    RelativeLayout mRlTask2;
    @BindView(R.id.iv_task_3)
    ImageView mIvTask3;
    @BindView(R.id.rl_task_3)
    RelativeLayout mRlTask3;
    @BindView(R.id.ed_reason)
    EditText mEdReason;
    @BindView(R.id.tv_push_reason)
    TextView mTvPushReason;
    @BindView(R.id.sc_task_close_reason)
    LinearLayout mScTaskCloseReason;
    @BindView(R.id.view_keyboard)
    View mViewKeyboard;
    @BindView(R.id.rl_all)
    View mRlAll;
    @BindView(R.id.sv_write_task_container)
    NestedScrollView mSvWriteTaskContainer;
    /**
     * Task id from the "taskid" extra, sent with the close request and forwarded to the success
     * screen.
     */
    private String taskId;
    /**
     * String from the "type" extra, sent alongside and separate from the int reason type 1 to 3
     * chosen on screen.
     */
    private String reasonType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void submitCloseTask(int reasonType, String reason) {
        // On failure the server message is shown and the screen stays open, so the user can retry.
        ApiUtils.request(activity, apiService.postCloseTask(new TaskCommentClosePost(taskId, reasonType, reason, this.reasonType)), true, new ApiResponseBaseBeanSubscriber<BaseBean>() {
            @Override
            public void fail(int code, String msg, String detail) {
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void success(String msg, BaseBean data) {
                startActivity(new Intent(activity, CloseTaskSuccessActivity.class).putExtra("taskid", taskId));
                finish();
            }
        });


    }

    private void setupKeyboardListener() {
        keyboardHeightProvider = new KeyboardHeightProvider(this);
        // Starting is posted to rl_all so it happens after the current layout pass, once the
        // content view is attached to the window.
        findViewById(R.id.rl_all).post(new Runnable() {
            @Override
            public void run() {
                keyboardHeightProvider.start();
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_oa_task_close_reason);
        setFullScreenDefault(true);
        // The provider is created here; onResume, onPause and onDestroy all dereference it, so
        // they rely on this having run first.
        setupKeyboardListener();
        Intent intent = getIntent();
        taskId = intent.getStringExtra("taskid");
        reasonType = intent.getStringExtra("type");
    }

    @OnClick({R.id.iv_back, R.id.rl_task_1, R.id.rl_task_2, R.id.rl_task_3, R.id.tv_push_reason})
    public void onClick(View view) {
        int viewId = view.getId();
        switch (viewId) {
            case R.id.iv_back:
                finish();
                break;
            // Each option case shows only its own icon; that icon's visibility is the selection
            // state later read by the submit case.
            case R.id.rl_task_1:
                mIvTask1.setVisibility(View.VISIBLE);
                mIvTask2.setVisibility(View.GONE);
                mIvTask3.setVisibility(View.GONE);
                mScTaskCloseReason.setVisibility(View.GONE);
                break;
            case R.id.rl_task_2:
                mIvTask1.setVisibility(View.GONE);
                mIvTask2.setVisibility(View.VISIBLE);
                mIvTask3.setVisibility(View.GONE);
                mScTaskCloseReason.setVisibility(View.GONE);
                break;
            case R.id.rl_task_3:
                mIvTask1.setVisibility(View.GONE);
                mIvTask2.setVisibility(View.GONE);
                mIvTask3.setVisibility(View.VISIBLE);
                // Only option 3 reveals the reason box; choosing 1 or 2 hides it again.
                mScTaskCloseReason.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_push_reason:
                int reasonTYpe = 0;
                String reason = "";
                // the selected option decides the reason type; only option 3 takes a typed reason
                if (mIvTask1.isShown()) {
                    reasonTYpe = 1;
                } else if (mIvTask2.isShown()) {
                    reasonTYpe = 2;
                } else if (mIvTask3.isShown()) {
                    reasonTYpe = 3;
                    // Only zero-length text is rejected, so a reason made only of spaces is
                    // accepted.
                    if (mEdReason.getText().toString().isEmpty()) {
                        Toast.makeText(activity, "请输入原因", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    reason = mEdReason.getText().toString();
                } else {
                    // Reached when no check icon is showing, meaning no option has been chosen
                    // yet.
                    Toast.makeText(activity, "请选择关闭任务的原因", Toast.LENGTH_SHORT).show();
                    return;
                }

                submitCloseTask(reasonTYpe, reason);
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the provider's keyboard tracking when the activity is destroyed.
        keyboardHeightProvider.close();
    }

    private KeyboardHeightProvider keyboardHeightProvider;

    /**
     * 键盘触发后执行移动动画效果
     */
    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        if (height == 0) {//收缩键盘的时候，调用隐藏底部导航的方法
            hideSystemUI();
        }
        Logger.e("键盘的高度:" + height);
        // Every change animates from 0 to the new height over 200 ms. A closing keyboard reports
        // 0, so that run sets the spacer to 0 with no scroll.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, height).setDuration(200);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            // Held per animator, so each keyboard change starts counting from 0 again.
            private int lastValue = 0;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame's resize and scroll is posted to the view, so it runs on the UI
                // thread. scrollBy is relative, so each frame scrolls only by the change since the
                // previous frame.
                final int value = (int) animation.getAnimatedValue();
                // For a 600 px keyboard with frame values 0, 150, 400 and 600, the deltas are 150,
                // 250 and 200, adding up to a 600 px scroll.
                final int delta = value - lastValue;
                lastValue = value;
                mViewKeyboard.post(new Runnable() {
                    @Override
                    public void run() {
                        mViewKeyboard.getLayoutParams().height = (int) animation.getAnimatedValue();
                        mViewKeyboard.requestLayout();
                        mSvWriteTaskContainer.scrollBy(0, delta);
                    }
                });

            }
        });
        valueAnimator.start();

    }

    @Override
    public void onPause() {
        super.onPause();
        // With no observer while paused, keyboard changes during that time trigger no animation;
        // onResume attaches this activity again.
        keyboardHeightProvider.setKeyboardHeightObserver(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        keyboardHeightProvider.setKeyboardHeightObserver(this);
    }

}
