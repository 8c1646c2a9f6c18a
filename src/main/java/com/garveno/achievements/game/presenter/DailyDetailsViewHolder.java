/*
 * Shows one comment of a daily report: the commenter, the reply time and the content. The holder
 * can be built on a layout the caller supplies or on the default comment layout, and either layout
 * must contain all four bound view ids.
 */
package com.garveno.achievements.game.presenter;

import android.support.annotation.LayoutRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.model.DailyItemModel;

public class DailyDetailsViewHolder extends BaseViewHolder<DailyItemModel.CommentItem> {

    @BindView(R.id.tv_oa_daily_message_comment_name)
    TextView mTvOaDailyMessageCommentName;
    @BindView(R.id.tv_oa_daily_message_comment_time)
    TextView mTvOaDailyMessageCommentTime;
    @BindView(R.id.tv_oa_daily_message_comment_content)
    TextView mTvOaDailyMessageCommentContent;
    @BindView(R.id.view_oa_daily_message_comment_bottom_line)
    View mViewOaDailyMessageCommentBottomLine;

    /**
     * Binding runs after super has inflated the layout, so the lookups see the new item view. A
     * layout that lacks a bound id makes binding throw.
     */
    public DailyDetailsViewHolder(ViewGroup parent, @LayoutRes int resId) {
        super(parent, resId);
        ButterKnife.bind(this, itemView);
    }

    public DailyDetailsViewHolder(ViewGroup parent) {
        this(parent, R.layout.layout_item_oa_daily_comment);
    }

    @Override
    public void setData(DailyItemModel.CommentItem data, int position) {
        mTvOaDailyMessageCommentName.setText(data.title);
        mTvOaDailyMessageCommentContent.setText(data.Content);
        mTvOaDailyMessageCommentTime.setText(data.ReplyTime);
    }
}
