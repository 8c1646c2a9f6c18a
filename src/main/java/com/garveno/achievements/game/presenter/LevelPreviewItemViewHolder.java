/*
 * Fills a ranking row with a rank badge, avatar, name and experience value. The rank is shown as
 * an image when a mipmap named month_ranking_icon followed by the rank exists, and as large text
 * otherwise. The avatar is loaded asynchronously through ImageLoadHelper with a default head
 * image.
 */
package com.garveno.achievements.game.presenter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.model.LevelPreviewModel;

import imageload.ImageLoadHelper;

import utils.UIUtils;

public class LevelPreviewItemViewHolder extends BaseViewHolder<LevelPreviewModel.LevelItem> {
    public final String BEE = "2";
    @BindView(R.id.tv_month_ranking_item_level)
    TextView mTvMonthRankingItemLevel;
    @BindView(R.id.iv_month_ranking_item_header)
    ImageView mIvMonthRankingItemHeader;
    @BindView(R.id.tv_month_ranking_item_name)
    TextView mTvMonthRankingItemName;
    @BindView(R.id.tv_level_map_exp_num)
    TextView mTvLevelMapExpNum;

    public LevelPreviewItemViewHolder(ViewGroup parent) {
        super(parent, R.layout.fragment_zfb_list_item);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(LevelPreviewModel.LevelItem data, int position) {
        // Looks up the resource by built name, e.g. Ranking 2 gives "month_ranking_icon2";
        // getIdentifier returns 0 when no such mipmap exists in this package.
        int drawableId = UIUtils.getResources().getIdentifier("month_ranking_icon" + data.Ranking, "mipmap", getContext().getPackageName());
        // No icon for this rank, so the number itself is shown at text size 25.
        if (drawableId == 0) {
            mTvMonthRankingItemLevel.setText(String.valueOf(data.Ranking));
            mTvMonthRankingItemLevel.setTextSize(25);
        } else {
            // An icon exists, so text is cleared and size set to 0 so only the background image
            // shows.
            mTvMonthRankingItemLevel.setText("");
            mTvMonthRankingItemLevel.setTextSize(0);
        }
        // Called in both cases; with drawableId 0 it removes any background, which clears an icon
        // left over from a recycled row.
        mTvMonthRankingItemLevel.setBackgroundResource(drawableId);
        // user_head is passed as both the placeholder and the error image, so a missing or failed
        // Photo still shows the default head.
        ImageLoadHelper.getInstance().load(getContext(), mIvMonthRankingItemHeader, data.Photo, R.mipmap.user_head, R.mipmap.user_head);
        mTvMonthRankingItemName.setText(data.RealName);
        mTvLevelMapExpNum.setText(String.format("经验值:%s", data.EmpiricalValue));
    }
}
