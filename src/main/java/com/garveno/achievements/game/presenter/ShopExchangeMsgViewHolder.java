/*
 * Shows one shop exchange record: product name with count, creation date and the total price as a
 * deduction.
 */
package com.garveno.achievements.game.presenter;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.model.ShopExchangeNoteMsgModel;

/**
 * 商城兑换记录
 */

public class ShopExchangeMsgViewHolder extends BaseViewHolder<ShopExchangeNoteMsgModel.MsgItem> {
    @BindView(R.id.tv_shop_msg_title)
    TextView mTvShopMsgTitle;
    @BindView(R.id.tv_shop_msg_date)
    TextView mTvShopMsgDate;
    @BindView(R.id.use_peach)
    TextView mUsePeach;

    /**
     * ButterKnife.bind follows super(), which inflates item_shop_msg into itemView.
     */
    public ShopExchangeMsgViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_shop_msg);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(ShopExchangeNoteMsgModel.MsgItem data, int position) {
        // The price is shown as a deduction: TotalPrice 30 gives "- 30", and ProductName "Tea"
        // with Count 2 gives "Tea x2" on the title line.
        mUsePeach.setText("- " + data.TotalPrice);
        mTvShopMsgDate.setText(data.CreateDate);
        mTvShopMsgTitle.setText(data.ProductName + " x" + data.Count);
    }
}
