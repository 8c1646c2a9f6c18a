/*
 * Binds one published-contest row: the holder inflates its layout, ButterKnife fills the three
 * text fields, and setData writes the item's title, poster name and creation date into them.
 * Tapping the row opens PostReasonActivity with a PostReasonModel built from the same item.
 */
package com.garveno.achievements.game.presenter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.model.PostReasonModel;
import com.garveno.achievements.game.model.WeaponPostedModel;
import com.garveno.achievements.game.ui.PostReasonActivity;

/**
 * 已发布的武林大会的item视图
 */

public class WeaponPostedItemViewHolder extends BaseViewHolder<WeaponPostedModel.WeaponPostedItem> {
    @BindView(R.id.tv_weapon_name)
    TextView mTvWeaponName;
    @BindView(R.id.tv_weapon_from)
    TextView mTvWeaponFrom;
    @BindView(R.id.tv_weapon_date)
    TextView mTvWeaponDate;

    /**
     * The layout must contain every bound ID, because binding runs right after inflation here.
     */
    public WeaponPostedItemViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_weapon_posted);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(final WeaponPostedModel.WeaponPostedItem data, int position) {

        mTvWeaponName.setText(data.VoteTitle);//武林大会名称
        mTvWeaponFrom.setText(data.MemberRealName);//发布人
        mTvWeaponDate.setText(data.CreateDate);//发布日期

        //时间轴右边item的点击
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The model takes Remark, Title and CreateDate plus the fixed value 2, and it is
                // sent under the extra key "data", so the receiving activity must read that key.
                PostReasonModel postReasonModel = new PostReasonModel(data.Remark, data.Title, data.CreateDate, 2);
                getContext().startActivity(new Intent(getContext(), PostReasonActivity.class).putExtra("data", postReasonModel));
            }


        });

    }
}
