/*
 * Binds one child to-do entry: title, time text, a divider view hidden on the last item, and an
 * arrow background picked from the entry's Url.
 */
package com.garveno.achievements.game.presenter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.model.SthToDoListModel;

public class SthToDoChildViewHolder extends BaseViewHolder<SthToDoListModel.MessageListItem.MessageListChildItem> {
    @BindView(R.id.mIvMessageItemIcon)
    ImageView mIvMessageItemIcon;
    @BindView(R.id.mTvMessageItemTitle)
    TextView mTvMessageItemTitle;
    @BindView(R.id.mTvMessageItemContent)
    TextView mTvMessageItemContent;
    @BindView(R.id.mIvMessageRightArrow)
    ImageView mIvMessageRightArrow;
    @BindView(R.id.mLlMessageItemTopAll)
    LinearLayout mLlMessageItemTopAll;
    @BindView(R.id.mIvSthToDo)
    View mIvSthToDo;

    public SthToDoChildViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_sth_todo_ch);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(SthToDoListModel.MessageListItem.MessageListChildItem data, int position) {
        // The base setData runs first, before this holder's own fields are filled.
        super.setData(data, position);
        mTvMessageItemTitle.setText(data.Title);
        mTvMessageItemContent.setText(data.AddTime);

        // Visibility is set in both directions so a recycled holder does not keep the previous
        // row's divider state.
        mIvSthToDo.setVisibility(isLastItem() ? View.GONE : View.VISIBLE);

        // A null or empty Url clears the arrow background, so a reused row does not keep the
        // previous row's drawable.
        if (data.Url != null && !data.Url.isEmpty()) {
            int drawableRes = -1;
            if(data.Url != null){
                // A Url containing "processId" anywhere, e.g. "…?processId=5", gets the processid
                // arrow; any other non-empty Url gets the plain arrow.
                if(data.Url.contains("processId")){
                    drawableRes = R.drawable.ic_messgae_right_arrow_processid;
                } else {
                    drawableRes = R.drawable.ic_messgae_right_arrow;
                }
                mIvMessageRightArrow.setBackgroundResource(drawableRes);
            }
        } else {
            mIvMessageRightArrow.setBackgroundResource(0);
        }
    }
}
