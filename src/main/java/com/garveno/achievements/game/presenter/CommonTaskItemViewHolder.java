/*
 * Fills a task row with the task's title, state text and period.
 */
package com.garveno.achievements.game.presenter;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.model.TaskSendModel;

public class CommonTaskItemViewHolder extends BaseViewHolder<TaskSendModel.TaskSendItem> {
    @BindView(R.id.tv_task_common_title)
    TextView mTvTaskCommonTitle;
    @BindView(R.id.tv_task_common_state)
    TextView mTvTaskCommonState;
    @BindView(R.id.tv_task_common_child_date)
    TextView mTvTaskCommonChildDate;

    public CommonTaskItemViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_common_task_list);
        ButterKnife.bind(this, itemView);

    }

    @Override
    public void setData(TaskSendModel.TaskSendItem data, int position) {
        mTvTaskCommonTitle.setText(data.Title);
        mTvTaskCommonState.setText(data.State);
        // Both times are inserted as given. For example, StartTime "A" and EndTime "B" give "周期:
        // A至B", and a null time prints as "null".
        mTvTaskCommonChildDate.setText(String.format("周期: %s至%s", data.StartTime, data.EndTime));
    }
}
