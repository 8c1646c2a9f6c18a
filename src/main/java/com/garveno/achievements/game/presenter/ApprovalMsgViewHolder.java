/*
 * Fills a message row with its content and send time, and shows the new marker only while the
 * message's Disabled flag is 0.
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

public class ApprovalMsgViewHolder extends BaseViewHolder<TaskMsgModel.MsgItem> {

    @BindView(R.id.tv_task_msg_title)
    TextView mTvTaskMsgTitle;
    @BindView(R.id.tv_task_msg_date)
    TextView mTvTaskMsgDate;
    @BindView(R.id.tv_task_msg_new)
    TextView mTvTaskMsgNew;

    public ApprovalMsgViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_approval_msg_list);
        ButterKnife.bind(this, itemView);

    }

    /**
     * Nonzero Disabled uses INVISIBLE rather than GONE, so the marker keeps its space and the
     * title and date do not shift between read and unread rows.
     */
    @Override
    public void setData(TaskMsgModel.MsgItem data, int position) {
        mTvTaskMsgTitle.setText(data.MessageContent);
        // SendTime is shown exactly as received.
        mTvTaskMsgDate.setText(data.SendTime);

        // 未读消息
        mTvTaskMsgNew.setVisibility(data.Disabled == 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
