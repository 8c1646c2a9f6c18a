/*
 * Shows and edits three on/off to-do notification settings (approval, task and help). On start it
 * fetches the current values from the server, marks each switch image as selected when the value
 * is 0, and records both a working copy and a saved baseline. Taps toggle the working copy, but
 * only once loading has finished. When the activity is destroyed, it compares the working copy
 * with the baseline and posts one EventBus event with all three values if any of them changed.
 */
package com.garveno.achievements.game.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseObjectSubscriber;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.imtl.EventInterface;
import com.garveno.achievements.game.model.UserSetting;
import com.garveno.achievements.game.model.UserSettingPost;

import org.greenrobot.eventbus.EventBus;

public class SthToDoSettingActivity extends BaseActivity {
    @BindView(R.id.iv_approval_todo)
    ImageView mIvApprovalTodo;
    @BindView(R.id.iv_task_todo)
    ImageView mIvTaskTodo;
    @BindView(R.id.iv_help_toDo)
    ImageView mIvHelpToDo;
    /**
     * Working values edited by taps; 0 means on and 1 means off, matching the selected state of
     * the images.
     */
    int taskStatus;
    int helpStatus;
    int approvalStatus;
    /**
     * Server values as loaded; onDestroy compares against these to decide whether anything
     * changed.
     */
    int savedTaskStatus;
    int savedHelpStatus;
    int savedApprovalStatus;
    /**
     * Stays false until a load succeeds; it blocks toggles so they cannot run before the baseline
     * exists.
     */
    boolean settingLoaded;

    private void loadUserSetting() {
        ApiUtils.request(this, mApiService.getUserSet(), true, new ApiResponseObjectSubscriber<UserSetting>() {
            @Override
            public void success(String msg, UserSetting data) {
                // A value of 0 marks the image selected (on); any other value, including
                // unexpected ones, shows it off.
                if (data.Data.ShenPiStatus == 0) {
                    mIvApprovalTodo.setSelected(true);
                } else {
                    mIvApprovalTodo.setSelected(false);
                }
                if (data.Data.TaskStatus == 0) {
                    mIvTaskTodo.setSelected(true);
                } else {
                    mIvTaskTodo.setSelected(false);
                }
                if (data.Data.WorkOrderStatus == 0) {
                    mIvHelpToDo.setSelected(true);
                } else {
                    mIvHelpToDo.setSelected(false);
                }
                // Working and saved copies start equal, so no event fires unless the user changes
                // something.
                approvalStatus = data.Data.ShenPiStatus;
                taskStatus = data.Data.TaskStatus;
                helpStatus = data.Data.WorkOrderStatus;
                savedTaskStatus = data.Data.TaskStatus;
                savedHelpStatus = data.Data.WorkOrderStatus;
                savedApprovalStatus = data.Data.ShenPiStatus;
                settingLoaded = true;
            }

            @Override
            public void fail(int errorCode, String errorMsg, String msg) {
                // On failure only a toast is shown; settingLoaded stays false, so the three
                // switches stay inert and only back works.
                Toast.makeText(SthToDoSettingActivity.this.mContext, errorMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The layout is set before loading, so the bound images exist when the success callback
        // touches them.
        setContentView(R.layout.st_todo_setting_activity);
        setTranslucentStatus(true);
        loadUserSetting();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Example: loaded task 0, tapped twice gives 1 then 0, equal to saved, so no event. If
        // loading never succeeded, all six values remain 0 and nothing is posted.
        if (savedTaskStatus != taskStatus || savedHelpStatus != helpStatus || savedApprovalStatus != approvalStatus) {
            // UserSettingPost takes approval, task and help in that order, which differs from the
            // field order above.
            EventBus.getDefault().post(new EventInterface(EventInterface.STH_TO_DO_SETTING, new UserSettingPost(approvalStatus, taskStatus, helpStatus)));
        }
    }

    @OnClick({R.id.mApprovalContainerRl, R.id.mTaskContainerrl, R.id.mHelpToDo, R.id.iv_back})
    public void onViewClicked(View view) {
        // Before loading finishes, only the back button is allowed through.
        if (!settingLoaded && view.getId() != R.id.iv_back) {
            return;
        }
        switch (view.getId()) {
            case R.id.mApprovalContainerRl:
                // 审批代办 0开1关
                if (approvalStatus == 1) {
                    mIvApprovalTodo.setSelected(true);
                    approvalStatus = 0;
                } else {
                    mIvApprovalTodo.setSelected(false);
                    approvalStatus = 1;
                }
                break;
            case R.id.mTaskContainerrl:// 任务代办 0开1关
                if (taskStatus == 1) {
                    mIvTaskTodo.setSelected(true);
                    taskStatus = 0;
                } else {
                    mIvTaskTodo.setSelected(false);
                    taskStatus = 1;
                }
                break;
            case R.id.mHelpToDo:// 求助代办 0开1关
                if (helpStatus == 1) {
                    mIvHelpToDo.setSelected(true);
                    helpStatus = 0;
                } else {
                    mIvHelpToDo.setSelected(false);
                    helpStatus = 1;
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
