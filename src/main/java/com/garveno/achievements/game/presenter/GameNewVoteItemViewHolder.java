/*
 * Fills a vote row from a NewVote: the recipient's name, an icon chosen by vote type, a signed
 * count, the voter and department, the update time and the remark. The icon is loaded through the
 * skin library so it follows the active skin. Each label is built with String.format from the
 * model fields, and setData is the only place the views are written.
 */
package com.garveno.achievements.game.presenter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.model.NewVoteModel;

import skin.support.content.res.SkinCompatResources;

public class GameNewVoteItemViewHolder extends BaseViewHolder<NewVoteModel.NewVote> {
    @BindView(R.id.tv_message_item_title)
    TextView mTvMessageItemTitle;
    @BindView(R.id.tv_message_item_content)
    TextView mTvMessageItemContent;
    @BindView(R.id.tv_message_item_count)
    TextView mTvMessageItemCount;
    @BindView(R.id.tv_message_item_time)
    TextView mTvMessageItemTime;
    @BindView(R.id.tv_isgone)
    TextView mTvIsgone;

    public GameNewVoteItemViewHolder(Context context, ViewGroup view) {
        super(view, R.layout.game_activity_message_vote_item_recycle);
        // Must follow super, which inflates the row layout that the lookups search.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(NewVoteModel.NewVote data, int position) {

        // trim is called on RealName directly, so a null name throws here.
        mTvMessageItemTitle.setText(String.format("%s收到 ", data.RealName.trim()));
        Drawable drawable;
        // A switch on a String throws on a null VoteType; values other than "1", "2" and "3" fall
        // back to the same icon as "1".
        switch (data.VoteType) {
            case "1":
                drawable = SkinCompatResources.getDrawable(getContext(), R.mipmap.message_flower);
                break;
            case "2":
                drawable = SkinCompatResources.getDrawable(getContext(), R.mipmap.message_egg);
                break;
            case "3":
                drawable = SkinCompatResources.getDrawable(getContext(), R.mipmap.message_bobms);
                break;
            default:
                drawable = SkinCompatResources.getDrawable(getContext(), R.mipmap.message_flower);
                break;
        }
        // setCompoundDrawables draws a drawable at its current bounds, so bounds are set to the
        // drawable's minimum size first, otherwise the icon would have zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTvMessageItemCount.setCompoundDrawables(drawable, null, null, null);
        // Only positive counts get a plus sign: Count 3 shows "+3", -2 shows "-2", and 0 shows
        // "0".
        mTvMessageItemCount.setText(String.format("%s%s", data.Count > 0 ? "+" : "", data.Count));
        mTvMessageItemContent.setText(String.format("来源: %s(%s)", data.voterRealName, data.DepartmentTitle));
        mTvMessageItemTime.setText(data.UpdateDate);
        mTvIsgone.setText(String.format("投送原因: %s", data.Remark));
    }
}
