/*
 * Shows a task-complete screen whose two buttons each post an UPDATE_TASK_SUCCESS EventInterface
 * with null data on the default EventBus and then finish, so subscribers hear of it whichever
 * button leaves the screen.
 */
package com.garveno.achievements.game.ui;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garveno.achievements.game.R;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.imtl.EventInterface;

import org.greenrobot.eventbus.EventBus;

public class CloseTaskSuccessActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_check_task_details)
    ImageView mIvCheckTaskDetails;


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_task_complete_success);
        setFullScreen(true);
        getIntent().getStringExtra("taskid");
    }

    @OnClick(R.id.iv_check_task_details)
    public void onClick() {

        EventBus.getDefault().post(new EventInterface(EventInterface.UPDATE_TASK_SUCCESS, null));
        finish();

    }

    @OnClick(R.id.iv_back)
    public void onFishClick() {
        EventBus.getDefault().post(new EventInterface(EventInterface.UPDATE_TASK_SUCCESS, null));
        finish();
    }


}
