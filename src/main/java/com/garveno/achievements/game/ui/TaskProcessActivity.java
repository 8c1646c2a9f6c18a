/*
 * Shows the child tasks of one task in two OATaskProcessFragment tabs, with an urge button.
 * initActivity reads taskId and type from the Intent and builds the fragment pair, unfinished
 * first. It hides the urge button and selects the unfinished tab. setCuiBtnState maps an urge
 * status to the button's visibility, enabled state and text. A tap on the button posts MainTaskId
 * and Type to taskUrge, and on success the button switches to its already-urged state.
 */
package com.garveno.achievements.game.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.api.BaseBean;
import com.garveno.achievements.game.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import utils.FragmentSwitchUtils;

/**
 * 任务进度: the child tasks of one task, unfinished and finished, and the button that urges the
 * receivers who have not finished.
 */
public class TaskProcessActivity extends BaseActivity {

    /**
     * getSonTaskList states, also the tab order: 1 unfinished, 2 finished.
     */
    public static final int STATE_UNFINISHED = 1, STATE_FINISHED = 2;
    /**
     * UrgeStatus of the task: 0 no urging, 1 may urge now, 2 already urged.
     */
    public static final int URGE_NONE = 0, URGE_ENABLE = 1, URGE_DONE = 2;

    @BindView(R.id.rb_task_unfinished)
    RadioButton mRbTaskUnfinished;
    @BindView(R.id.rb_task_finished)
    RadioButton mRbTaskFinished;
    @BindView(R.id.tv_cui)
    TextView mTvCui;

    /**
     * Both come from Intent extras and are sent unchanged in the urge request.
     */
    private String taskId;
    private String type;
    private List<Fragment> fragments;

    @Override
    protected void initActivity(Bundle savedInstanceState) {
        taskId = getIntent().getStringExtra("taskId");
        type = getIntent().getStringExtra("type");
        fragments = new ArrayList<>();
        // Each fragment gets the task id and the state it lists. The list order has to match the
        // 0/1 indexes in onTabClicked.
        fragments.add(new OATaskProcessFragment(taskId, STATE_UNFINISHED));
        fragments.add(new OATaskProcessFragment(taskId, STATE_FINISHED));
        setContentView(R.layout.activity_task_process);
        setFullScreen(true);
        // Hidden at first; the button shows only once a status other than URGE_NONE is set.
        setCuiBtnState(URGE_NONE);
        mRbTaskUnfinished.setChecked(true);
        // setChecked does not run the click listener, so the handler is called here to show the
        // first tab.
        onTabClicked(mRbTaskUnfinished);
    }

    @OnClick({R.id.rb_task_unfinished, R.id.rb_task_finished})
    public void onTabClicked(View view) {
        // rb_task_finished gives index 1 and any other view gives 0, for example the unfinished
        // tab.
        FragmentSwitchUtils.setDisplayCurrentFragment(getSupportFragmentManager(), fragments, R.id.fl_task_process_container,
                view.getId() == R.id.rb_task_finished ? 1 : 0);
    }

    /**
     * Set from each loaded child list: the urge button shows unless the task allows no urging, and
     * is active only while urging is possible.
     */
    public void setCuiBtnState(int urgeStatus) {
        // 0 hides the button. 1 shows it enabled with "催办". 2 shows it disabled with "已催办". Any
        // other value is treated like 2.
        mTvCui.setVisibility(urgeStatus == URGE_NONE ? View.GONE : View.VISIBLE);
        mTvCui.setEnabled(urgeStatus == URGE_ENABLE);
        mTvCui.setText(urgeStatus == URGE_ENABLE ? "催办" : "已催办");
    }

    @OnClick(R.id.tv_cui)
    public void onCuiClicked() {
        // The server reads the keys MainTaskId and Type.
        Map<String, String> params = new HashMap<>();
        params.put("MainTaskId", taskId);
        params.put("Type", type);
        ApiUtils.request(this, mApiService.taskUrge(params), new ApiResponseBaseBeanSubscriber<BaseBean>() {
            @Override
            public void success(String msg, BaseBean bean) {
                Toast.makeText(mContext, "催办成功", Toast.LENGTH_SHORT).show();
                // The button is disabled after success, so the same task cannot be urged twice
                // from this screen.
                setCuiBtnState(URGE_DONE);
            }

            @Override
            public void fail(int code, String msg, String body) {
                // On failure the button keeps its state, so the user can tap again.
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onBackClicked() {
        finish();
    }
}
