/*
 * Shows one image in a list row: setData passes the string as the image source to ImageLoadHelper
 * together with the bound ImageView.
 */
package com.garveno.achievements.game.presenter;

import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garveno.achievements.game.R;

import imageload.ImageLoadHelper;

public class DailyRecentImgViewHolder extends BaseViewHolder<String> {
    @BindView(R.id.iv_daily_recent_img)
    ImageView mIvDailyRecentImg;

    public DailyRecentImgViewHolder(ViewGroup parent) {
        super(parent, R.layout.daily_recent_img_list_item);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(String data, int position) {
        ImageLoadHelper.getInstance().load(getContext(), mIvDailyRecentImg, data);

    }
}
