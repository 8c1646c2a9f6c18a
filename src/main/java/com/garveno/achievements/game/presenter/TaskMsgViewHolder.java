/*
 * Renders one task message row. The message content and send time fill two text views, and a third
 * "new" marker shows only when the item's Disabled value is 0.
 */
package com.garveno.achievements.game.presenter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.model.TaskMsgModel;

public class TaskMsgViewHolder extends BaseViewHolder<TaskMsgModel.MsgItem> {
    @BindView(R.id.tv_task_msg_new)
    TextView mTvTaskMsgNew;
    @BindView(R.id.tv_task_msg_title)
    TextView mTvTaskMsgTitle;
    @BindView(R.id.tv_task_msg_date)
    TextView mTvTaskMsgDate;

    public TaskMsgViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_task_msg);
        // Must follow super, which inflates item_task_msg into itemView; the three fields are null
        // until this runs.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(TaskMsgModel.MsgItem data, int position) {
        mTvTaskMsgTitle.setText(data.MessageContent);
        mTvTaskMsgDate.setText(data.SendTime);
        // Any nonzero Disabled, not just 1, hides the marker. INVISIBLE keeps its space in the
        // layout, where GONE would remove it.
        mTvTaskMsgNew.setVisibility(data.Disabled == 0 ? View.VISIBLE : View.INVISIBLE);
    }

}
