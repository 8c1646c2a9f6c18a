/*
 * Shows one message row: the content as title, the send time, and a red dot whose visibility
 * depends on the message's Disabled flag.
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

public class DetailsMsgReinforcementsMsgViewHolders extends BaseViewHolder<TaskMsgModel.MsgItem> {
    @BindView(R.id.reddot)
    TextView mReddot;
    @BindView(R.id.tv_bulletin_title)
    TextView mTvBulletinTitle;
    @BindView(R.id.tv_bulletin_time)
    TextView mTvBulletinTime;
    public DetailsMsgReinforcementsMsgViewHolders(ViewGroup parent) {
        super(parent, R.layout.game_details_msg_listview_reinforcements_msg);
        // Binding runs after super has inflated the layout into itemView, since the lookups search
        // that view.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(TaskMsgModel.MsgItem data, int position) {
        mTvBulletinTitle.setText(data.MessageContent);
        mTvBulletinTime.setText(data.SendTime);
        // Only Disabled equal to 0 shows the dot; any other value hides it with INVISIBLE, which
        // keeps its space so the row layout does not shift.
        mReddot.setVisibility(data.Disabled==0?View.VISIBLE:View.INVISIBLE);
    }
}
