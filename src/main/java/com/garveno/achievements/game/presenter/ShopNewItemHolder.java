/*
 * Shows one shop product as a grid or list cell: name, price, image loaded from imgUrl, and a
 * marker image shown when Count is zero or less.
 */
package com.garveno.achievements.game.presenter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.model.ShopNewModel;

import imageload.ImageLoadHelper;

public class ShopNewItemHolder extends BaseViewHolder<ShopNewModel.ShopNew> {
    @BindView(R.id.iv_photo)
    ImageView mIvPhoto;
    @BindView(R.id.tv_shop_peach)
    TextView mTvShopPeach;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_shop_mei)
    ImageView mIvShopMei;

    public ShopNewItemHolder(ViewGroup parent) {
        super(parent, R.layout.item_shop_home);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(ShopNewModel.ShopNew data, int position) {
        mTvTitle.setText(data.Name);
        mTvShopPeach.setText(String.valueOf(data.Price));
        // The image is loaded asynchronously through the shared ImageLoadHelper instance into
        // mIvPhoto, using the item's context.
        ImageLoadHelper.getInstance().load(itemView.getContext(), mIvPhoto, data.imgUrl);
        // Count above zero hides mIvShopMei; Count 0 or any negative value shows it. Both cases
        // are set explicitly so recycled rows stay correct.
        mIvShopMei.setVisibility(data.Count > 0 ? View.GONE : View.VISIBLE);
    }
}
