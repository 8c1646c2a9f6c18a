/*
 * Shows one message in a swipeable list row, with an unread marker, the title and the send time,
 * and passes taps on the row's delete action to a listener. setData stores the item and position
 * it receives, and the ButterKnife-wired onClick hands that same pair to the
 * MessageDeleteListener, so a delete always refers to the last data bound. The listener is set
 * separately; with none set, delete taps are ignored.
 */
package com.garveno.achievements.game.presenter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.model.MessageListModel;
import com.tubb.smrv.SwipeHorizontalMenuLayout;

import ui.DeepBaseSampleActivity;

public class MessageNotifyItemViewHolder extends BaseViewHolder<MessageListModel.MessageListItem> {
    @BindView(R.id.mTvMessageItemTitle)
    TextView mTvMessageItemTitle;
    @BindView(R.id.mTvMessageItemContent)
    TextView mTvMessageItemContent;
    @BindView(R.id.mIvMessageItemIcon)
    ImageView mIvMessageItemIcon;
    @BindView(R.id.mLlMessageItemTopAll)
    LinearLayout mLlMessageItemTopAll;
    @BindView(R.id.mTvDelete)
    TextView mTvDelete;
    @BindView(R.id.mSml)
    SwipeHorizontalMenuLayout mSml;
    @BindView(R.id.mSmMenuViewRight)
    LinearLayout mSmMenuViewRight;
    /**
     * Last item and position given to setData, kept so the delete tap can report them; until
     * setData runs they are null and 0.
     */
    private MessageListModel.MessageListItem item;
    private int position;

    public MessageNotifyItemViewHolder(ViewGroup parent, int viewType, int xmlLayoutResource) {
        super(parent, xmlLayoutResource);
        ButterKnife.bind(this, itemView);
    }

    public MessageNotifyItemViewHolder(ViewGroup parent, int viewType) {
        super(parent, R.layout.item_message_notify);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The activity argument is unused; this acts like the two-argument constructor with the
     * item_message_notify layout.
     */
    public MessageNotifyItemViewHolder(DeepBaseSampleActivity activity, ViewGroup parent) {
        super(parent, R.layout.item_message_notify);
        ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.mTvDelete)
    public void onClick(View view) {
        // The reported item and position come from the last setData, not from a fresh read of the
        // adapter.
        if (view.getId() == R.id.mTvDelete && deleteListener != null) {
            deleteListener.deleted(item, position);
        }
    }

    @Override
    public void setData(MessageListModel.MessageListItem data, int position) {
        this.item = data;
        this.position = position;
        // An IsRead value of 0 shows the unread icon. Any other value hides it with INVISIBLE,
        // which keeps its space in the row.
        mIvMessageItemIcon.setVisibility(data.IsRead == 0 ? View.VISIBLE : View.INVISIBLE);
        mTvMessageItemTitle.setText(data.Title);
        mTvMessageItemContent.setText(data.SendTime);
    }

    /**
     * Null until setMessageDeleteListener is called; onClick checks for null before using it.
     */
    private MessageDeleteListener deleteListener;

    public void setMessageDeleteListener(MessageDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public static interface MessageDeleteListener {
        public void deleted(MessageListModel.MessageListItem item, int position);
    }
}
