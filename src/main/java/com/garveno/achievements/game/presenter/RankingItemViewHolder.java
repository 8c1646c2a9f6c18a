/*
 * Shows one ranking entry: a rank badge, the avatar loaded through ImageLoadHelper, the name and
 * two counts. The badge is picked at bind time by looking up a mipmap resource named after the
 * rank, falling back to plain text.
 */
package com.garveno.achievements.game.presenter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.model.RankingModel;
import com.garveno.achievements.game.widget.MyTextView;

import imageload.ImageLoadHelper;

import utils.UIUtils;

public class RankingItemViewHolder extends BaseViewHolder<RankingModel.RankingItem> {
    @BindView(R.id.tv_month_ranking_item_level)
    MyTextView mTvMonthRankingItemLevel;
    @BindView(R.id.iv_month_ranking_item_header)
    ImageView mIvMonthRankingItemHeader;
    @BindView(R.id.tv_month_ranking_item_name)
    TextView mTvMonthRankingItemName;
    @BindView(R.id.tv_month_ranking_item_rake)
    TextView mTvMonthRankingItemRake;
    @BindView(R.id.tv_month_ranking_item_shovel)
    TextView mTvMonthRankingItemShovel;

    public RankingItemViewHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.month_ranking_item);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(RankingModel.RankingItem data, int position) {
        // getIdentifier returns 0 when no mipmap named month_ranking_icon plus the rank exists.
        // For rank 12 with no month_ranking_icon12, ranking is 0, so the text reads "12" and
        // setBackgroundResource(0) removes the background. When the icon exists, the text is empty
        // and the icon shows the rank.
        int ranking = UIUtils.getResources().getIdentifier("month_ranking_icon" + data.Ranking, "mipmap", getContext().getPackageName());
        mTvMonthRankingItemLevel.setText(ranking == 0 ? data.Ranking + "" : "");
        mTvMonthRankingItemLevel.setBackgroundResource(ranking);
        // head_default is passed in both drawable slots of the load call.
        ImageLoadHelper.getInstance().load(getContext(), mIvMonthRankingItemHeader, data.Avatar, R.mipmap.head_default, R.mipmap.head_default);
        mTvMonthRankingItemName.setText(data.RealName);
        mTvMonthRankingItemRake.setText(data.RakeCount);
        mTvMonthRankingItemShovel.setText(data.CrescentCount);
    }
}
