/*
 * Shows one person's tasks. It reads a PeopleModel from the "data" extra, shows the avatar and
 * "name • department", and embeds an OATaskListFragment for that person's itemID. setTaskCount
 * updates the header count.
 */
package com.garveno.achievements.game.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garveno.achievements.game.R;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.model.PeopleModel;

import imageload.ImageLoadHelper;

import widget.view.roundedimageview.RoundedImageView;

public class OtherTaskDetailActivity extends BaseActivity {

    @BindView(R.id.riv_task_header)
    RoundedImageView mRivTaskHeader;
    @BindView(R.id.tv_task_info)
    TextView mTvTaskInfo;
    @BindView(R.id.tv_task_count)
    TextView mTvTaskCount;
    private OATaskListFragment taskListFragment;

    /***
     * 加载人员的任务详情
     */
    private void loadTaskDetail() {
        Intent arguments = getIntent();
        // With no intent or no person, the header stays empty and no task list is added.
        if (arguments != null) {
            PeopleModel people = arguments.getParcelableExtra("data");
            if (people != null) {
                ImageLoadHelper.getInstance().load(mContext, mRivTaskHeader, people.HeadIcon, R.mipmap.default_head_icon, R.mipmap.default_head_icon);
                mTvTaskInfo.setText(String.format("%s • %s", people.itemTitle, people.departmentTitle));
                taskListFragment = new OATaskListFragment(people.itemID, 1);
                // commitNow attaches the fragment at once, before onInitialize returns.
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_other_tasks, taskListFragment).commitNow();
            }
        }
    }

    @Override
    protected void onInitialize(Bundle savedInstanceState) {
        setContentView(R.layout.activity_other_task_detail);
        applyWindowStyle(true);
        loadTaskDetail();
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    /**
     * Writes the header count. For example, 5 gives "全部任务 (5个)".
     */
    public void setTaskCount(int itemCount) {
        mTvTaskCount.setText(String.format("全部任务 (%s个)", itemCount));
    }
}
