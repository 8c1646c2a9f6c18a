/*
 * Screen for closing a help request: the user picks one of three reasons, the third of which
 * requires typed text, then confirms in a dialog that posts the close to the server. The chosen
 * reason is stored only as which check image is visible, so the submit branch reads it back with
 * isShown. On a successful reply the dialog switches to a success view, then after 100 ms it is
 * dismissed, the activity finishes and a CLOSEHELPOK event goes out on the default EventBus. A
 * KeyboardHeightProvider reports keyboard height while the activity is resumed, and a spacer view
 * is animated to that height while the scroll view moves by the same amount.
 */
package com.garveno.achievements.game.ui;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.garveno.achievements.game.model.HelpCommentClosePost;

import org.greenrobot.eventbus.EventBus;

import ui.CommonToolbar;

import widget.keyboard.KeyboardHeightObserver;
import widget.keyboard.KeyboardHeightProvider;

/**
 * 关闭求助界面
 */

public class HelpCloseActivity extends BaseActivity implements KeyboardHeightObserver {

    @BindView(R.id.ct_help)
    CommonToolbar mCtHelp;
    @BindView(R.id.rl_toolbar_container)
    RelativeLayout mRlToolbarContainer;
    @BindView(R.id.iv_all_bg)
    ImageView mIvAllBg;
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
    @BindView(R.id.sc_task_close_reason)
    LinearLayout mScTaskCloseReason;
    @BindView(R.id.sv_write_task_container)
    NestedScrollView mSvWriteTaskContainer;
    @BindView(R.id.iv_problem)
    ImageView mIvProblem;
    /**
     * Created in initView, observed only between onResume and onPause, and closed in onDestroy.
     */
    private KeyboardHeightProvider keyboardHeightProvider;
    @BindView(R.id.view_keyboard)
    View mViewKeyboard;

    /**
     * Id of the help request to close, read from the launching intent; it is null if the "helpid"
     * extra is absent, and it is sent unchanged in the close request.
     */
    private String helpId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_help_close);

        setFullScreen(true);
        setupToolbar();
        setFullScreen(true);
        // Must follow setContentView, because the provider's start is posted to a view looked up
        // in this layout.
        setupKeyboardProvider();

//      从上个界面跳转过来时候 传递进来helpid
        helpId = getIntent().getStringExtra("helpid");
    }

    private void setupToolbar() {
        mCtHelp.showCustomStatusView(0);
        // The left button only finishes the screen, without sending any request.
        mCtHelp.setCenterText("援兵", Color.parseColor("#ffffff"))
                .setLeftImg(R.drawable.new_help_back_btn)
                .setOnLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    @OnClick({R.id.rl_task_1, R.id.rl_task_2, R.id.rl_task_3, R.id.iv_post_close})
    public void onClick(View view) {
        // The three rows act as a single choice: tapping one shows only its check image, and only
        // the third row shows the free-text reason container.
        switch (view.getId()) {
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
                mScTaskCloseReason.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_post_close:
                int type = 1;
                String reason = "";
                // isShown is true only if the image and all its ancestors are visible, so the
                // choice is read from the visibility set by the row taps; if no check image is
                // showing, the final else asks the user to choose.
                if (mIvTask1.isShown()) {
                    type = 1;
                } else if (mIvTask2.isShown()) {
                    type = 2;
                } else if (mIvTask3.isShown()) {
//              下面编辑框有内容
                    if (mEdReason.getText().toString().isEmpty()) {
                        Toast.makeText(activity, "请输入原因", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    type = 3;
                    reason = mEdReason.getText().toString();
                } else {
                    Toast.makeText(activity, "请选择关闭请求的原因", Toast.LENGTH_SHORT).show();
                    return;
                }
                // No request is sent yet; that happens only when the dialog's submit view is
                // tapped. For example, picking row 2 calls showCloseDialog(2, "").
                showCloseDialog(type, reason);
                break;
        }
    }

    private AlertDialog closeDialog;

    private void showCloseDialog(int closeType, String content) {
        // Each submit tap builds a new dialog and replaces the previous reference in closeDialog.
        closeDialog = new AlertDialog.Builder(this, R.style.custom_dialog).create();
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_yiwancheng, null, false);
        closeDialog.setView(inflate);
        closeDialog.setCancelable(true);

        WindowManager.LayoutParams layoutParams = closeDialog.getWindow().getAttributes();
        closeDialog.getWindow().setGravity(Gravity.CENTER);
        closeDialog.getWindow().setAttributes(layoutParams);
        closeDialog.show();
        // The content is set on the window after show(), and the lookups below search that
        // content, so they must come after this call.
        closeDialog.getWindow().setContentView(R.layout.dialog_yiwancheng);
        View submit = closeDialog.findViewById(R.id.tv_dialog_yiwc_commit);
        View success = closeDialog.findViewById(R.id.rl_dialog_close_sucess);
        View dialog = closeDialog.findViewById(R.id.ll_dialog_close);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts helpId with the chosen type and reason; for types 1 and 2 the reason is an
                // empty string.
                ApiUtils.request(HelpCloseActivity.this, apiService.postCloseHelp(new HelpCommentClosePost(helpId, closeType, content)), true, new ApiResponseBaseBeanSubscriber<BaseBean>() {
                    @Override
                    public void success(String msg, BaseBean bean) {
                        // Swaps the form for the success view and hides the submit view before the
                        // delayed close.
                        success.setVisibility(View.VISIBLE);
                        dialog.setVisibility(View.GONE);
                        submit.setVisibility(View.GONE);
//                      0.1s 自动取消
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Order: dismiss the dialog, restore full-screen mode, finish,
                                // then notify listeners through the event.
                                closeDialog.dismiss();
                                hideSystemUI();
                                finish();
                                EventBus.getDefault().post(new EventInterface(EventInterface.CLOSEHELPOK, "CLOSEOK"));
                            }
                        }, 100);
                    }

                    @Override
                    public void fail(int code, String msg, String exception) {
                        // Concatenating with "" shows the text "null" rather than failing when msg
                        // is null; the dialog stays open so the user can retry.
                        Toast.makeText(activity, "" + msg, Toast.LENGTH_SHORT).show();
                    }
                });

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        keyboardHeightProvider.close();
    }

    private void setupKeyboardProvider() {
        keyboardHeightProvider = new KeyboardHeightProvider(this);
        // start is posted so it runs later on the main thread, after the root view is attached,
        // rather than during initView.
        findViewById(R.id.ll_root_help_close).post(new Runnable() {
            @Override
            public void run() {
                keyboardHeightProvider.start();

            }
        });
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        // When the reported height is 0, hideSystemUI restores full-screen mode; the animation
        // still runs from 0 to 0, which sets the spacer height to 0.
        if (height == 0) {
            hideSystemUI();
        }
        Logger.e("键盘的高度:" + height);
        // Grows the spacer from 0 to the keyboard height over 200 ms. scrollBy is relative, so
        // each frame scrolls only by the change since the previous frame.
        final ValueAnimator animator = ValueAnimator.ofInt(0, height).setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            // Each call creates a new listener, so the deltas start from 0 just as the animator
            // does. For height 600 with frames at 0, 150, 400 and 600, the deltas are 0, 150, 250
            // and 200, which sum to 600.
            private int lastValue = 0;

            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                final int value = (Integer) animation.getAnimatedValue();
                final int delta = value - lastValue;
                lastValue = value;
                mViewKeyboard.post(new Runnable() {
                    @Override
                    public void run() {
                        // The height is read again when the runnable runs, so it takes the
                        // animator's value at that moment, while delta was fixed at update time;
                        // after the last frame the spacer equals the reported height.
                        mViewKeyboard.getLayoutParams().height = (Integer) animation.getAnimatedValue();
                        mViewKeyboard.requestLayout();
                        mSvWriteTaskContainer.scrollBy(0, delta);
                    }
                });

            }
        });
        animator.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // With the observer detached while paused, height changes do not reach this activity until
        // onResume sets it again.
        keyboardHeightProvider.setKeyboardHeightObserver(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        keyboardHeightProvider.setKeyboardHeightObserver(this);
    }
}
