/*
 * Shows one message row with title, content, send time and a remark that expands or collapses on
 * tap. setData draws the row from the item's isShowReason flag. The click handler edits that flag
 * on the items of the owning adapter, then refreshes, so a tap on a collapsed row leaves it as the
 * only expanded one. The flag lives on the data items rather than the views, which keeps expansion
 * correct when views are recycled.
 */
package com.garveno.achievements.game.presenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.model.MessageListModel;

import ui.DeepBaseSampleActivity;

public class Xy_MessageNotifyItemViewHolder extends BaseViewHolder<MessageListModel.MessageListItem> {
    @BindView(R.id.iv_message_right_arrow)
    ImageView mIvMessageRightArrow;//消息右边的箭头标志
    @BindView(R.id.tv_isgone)
    TextView mTvIsgone;//消息的备注信息
    @BindView(R.id.tv_message_item_title)
    TextView mTvMessageItemTitle;//消息的标题
    @BindView(R.id.tv_message_item_time)
    TextView mTvMessageItemTime;//消息的发布时间
    @BindView(R.id.ll_message_item_top_all)
    LinearLayout mLlMessageItemTopAll;//消息的顶部布局
    @BindView(R.id.tv_message_item_content)
    TextView mTvMessageItemContent;//消息的内容
    @BindView(R.id.iv_message_item_icon)
    ImageView mIvMessageItemIcon;

    public void setMessageDeleteListener(MessageDeleteListener messageDeleteListener) {
    }

    public Xy_MessageNotifyItemViewHolder(DeepBaseSampleActivity deepBaseSampleActivity, ViewGroup viewGroup) {
        super(viewGroup, R.layout.item_xy_message_notify);
        ButterKnife.bind(this, itemView);
    }

    public Xy_MessageNotifyItemViewHolder(ViewGroup parent, int viewType) {
        super(parent, R.layout.item_xy_message_notify);
        ButterKnife.bind(this, itemView);

    }

    /**
     * Lets the caller supply another layout, which must still hold every view ID the binder
     * requires.
     */
    public Xy_MessageNotifyItemViewHolder(ViewGroup parent, int viewType, int res) {
        super(parent, res);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(final MessageListModel.MessageListItem data, final int position) {
        mTvMessageItemTitle.setText(data.Title);//消息的标题
        mTvMessageItemContent.setText(data.MessageContent);//消息的内容
        mTvMessageItemTime.setText(data.SendTime);//消息的发布时间

        //1.传递过来的备注信息的控件的隐藏和显示
        mTvIsgone.setVisibility(data.isShowReason ? View.VISIBLE : View.GONE);
        // Up arrow while the remark is shown, down while it is hidden, matching the visibility set
        // above.
        mIvMessageRightArrow.setBackgroundResource(data.isShowReason ? R.mipmap.xy_up : R.mipmap.xy_down);
        mTvIsgone.setText(data.Remark);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecyclerView.Adapter ownerAdapter = getOwnerAdapter();
                // With any other adapter type the tap does nothing.
                if (ownerAdapter instanceof RecyclerArrayAdapter) {
                    // Unchecked cast: every element must be a MessageListItem, or the loop below
                    // throws ClassCastException.
                    RecyclerArrayAdapter<MessageListModel.MessageListItem> adapter = (RecyclerArrayAdapter<MessageListModel.MessageListItem>) ownerAdapter;
                    // Take items A, B, C with B expanded. Tapping C finds C's remark hidden, so
                    // the loop sets A and B false and C true, then refreshes every row. Tapping B
                    // instead clears A, then reaches B while its remark is visible and takes the
                    // collapse branch.
                    for (MessageListModel.MessageListItem aData : adapter.getRealAllData()) {
                        // 再次点击已展开的消息时只收起备注
                        if (aData.equals(data) && mTvIsgone.getVisibility() == View.VISIBLE) {
                            // Collapsing clears this item's flag, changes this row's views and returns
                            // before notifyDataSetChanged, so other rows are left as they are.
                            aData.isShowReason = false;
                            mTvIsgone.setVisibility(View.GONE);
                            mIvMessageRightArrow.setBackgroundResource(R.mipmap.xy_down);
                            return;
                        }
                        // Only items equal to the tapped one are marked; the rest are cleared.
                        aData.isShowReason = aData.equals(data);
                    }
                    // Rebinds every row so each one redraws from its new flag.
                    adapter.notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * Callback type for a deletion, carrying the item and its position.
     */
    public interface MessageDeleteListener {
        void deleted(MessageListModel.MessageListItem data, int position);

    }
}
