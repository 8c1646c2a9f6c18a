/*
 * Lets the user submit a completion summary for the task whose id arrives in the "taskid" extra.
 * Tapping the submit view posts the id and the typed text through ApiUtils. On success it
 * broadcasts COMPANY_TASK_SUCCESS on EventBus and closes; on failure it shows the server message.
 * A KeyboardHeightProvider is started after the root view is laid out, feeds this activity only
 * between onResume and onPause, and is closed in onDestroy. Each reported height animates the
 * submit view's bottom margin so it stays above the keyboard.
 */
package com.garveno.achievements.game.ui;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.api.BaseBean;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.imtl.EventInterface;
import com.garveno.achievements.game.model.TaskCompleteCommentPost;

import org.greenrobot.eventbus.EventBus;

import utils.ScreenUtils;
import widget.keyboard.KeyboardHeightObserver;
import widget.keyboard.KeyboardHeightProvider;

/**
 * 任务完成总结
 */
public class OATaskSummarizeActivity extends BaseActivity implements KeyboardHeightObserver {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_title)
    ImageView mIvTitle;
    @BindView(R.id.ed_reason)
    EditText mEdReason;
    @BindView(R.id.tv_push_reason)
    TextView mTvPushReason;

    /**
     * Created in initView and used until onDestroy, so the lifecycle methods can call it without a
     * null check.
     */
    private KeyboardHeightProvider keyboardHeightProvider;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.oa_activity_task_summarize);
        setFullScreen(true);
        initKeyboardHeightProvider();

        getIntent().getStringExtra("taskid");

    }


    @OnClick({R.id.iv_back, R.id.tv_push_reason})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_push_reason://点击完成
                // The id is read again at click time. A missing or empty id is logged and no
                // request is sent.
                String id = getIntent().getStringExtra("taskid");
                if (TextUtils.isEmpty(id)) {
                    Logger.e("任务完成,参数异常~");
                    return;
                }
                // The reason is sent exactly as typed, so an empty summary is accepted.
                ApiUtils.request(context, apiService.postCompleteTask(new TaskCompleteCommentPost(id, mEdReason
                        .getText().toString())), true, new ApiResponseBaseBeanSubscriber<BaseBean>() {
                    @Override
                    public void success(String msg, BaseBean obj) {
                        //结束
                        EventBus.getDefault().post(new EventInterface(EventInterface.COMPANY_TASK_SUCCESS, null));
                        finish();
                    }

                    @Override
                    public void fail(int errorCode, String errorMessage, String emptyMessage) {
                        // On failure the screen stays open, so the user can edit the text and
                        // submit again.
                        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                    }
                });
                break;

        }
    }


    /**
     * 初始化监听键盘变化
     */
    private void initKeyboardHeightProvider() {

        // keyboard height provider
        keyboardHeightProvider = new KeyboardHeightProvider(this);

        // make sure KeyboardHeightProvider is started only after the entire UI has been displayed
        findViewById(R.id.rl_root).post(new Runnable() {
            @Override
            public void run() {
                keyboardHeightProvider.start();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closed after super.onDestroy; the provider was created in initView, so it is never null
        // here.
        keyboardHeightProvider.close();

    }

    @Override
    public void onKeyboardHeightChanged(final int height, int orientation) {

        // A height of 0 means the keyboard has closed, so the system UI is hidden again.
        if (height == 0) {
            hideSystemUI();
        }

        // Animates from 0 to the new height over 200ms. For example, a height of 600 with a
        // navigation bar of 120 gives a final margin of 720. A height of 0 animates from 0 to 0
        // and adds no bar height, so the margin drops to 0.
        ValueAnimator animator = ValueAnimator.ofInt(0, height).setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animator) {
                // Each frame posts its layout change to the view's queue. The animated value is
                // read when the runnable runs, so it can be later than the frame that posted it.
                mTvPushReason.post(new Runnable() {
                    @Override
                    public void run() {
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                                mTvPushReason.getLayoutParams();
                        int val = (int) animator.getAnimatedValue();
                        //加入导航栏高度
                        int extraMargin = height == 0 ? 0 : ScreenUtils.getNavigationBarHeight(context);
                        params.bottomMargin = val + extraMargin;
                        mTvPushReason.requestLayout();
                    }
                });
            }
        });
        animator.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detaching the observer while paused stops keyboard callbacks from changing the layout in
        // the background; onResume attaches it again.
        keyboardHeightProvider.setKeyboardHeightObserver(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        keyboardHeightProvider.setKeyboardHeightObserver(this);
    }
}
