/*
 * Shows one weapon-grant record as a row of four texts: the vote title, the reason title, the
 * count and the creation date. Three constructors exist. The first two both inflate
 * item_bonus_weapon. The third takes the layout id from its last argument, and any such layout
 * must still contain all four bound ids.
 */
package com.garveno.achievements.game.presenter;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.model.WeaponAddModel;

public class WeaponItemViewHolder extends BaseViewHolder<WeaponAddModel.WeaponAddItem> {
    @BindView(R.id.tv_weapon_name)
    TextView mTvWeaponName;
    @BindView(R.id.tv_weapon_from)
    TextView mTvWeaponFrom;
    @BindView(R.id.tv_weapon_count)
    TextView mTvWeaponCount;
    @BindView(R.id.tv_weapon_date)
    TextView mTvWeaponDate;

    public WeaponItemViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_bonus_weapon);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The int hah is ignored; this behaves exactly like the one-argument constructor.
     */
    public WeaponItemViewHolder(ViewGroup parent, int hah) {
        super(parent, R.layout.item_bonus_weapon);
        ButterKnife.bind(this, itemView);
    }

    /**
     * gg is used as the layout resource id and hah is ignored. Binding throws if that layout lacks
     * any of the four ids.
     */
    public WeaponItemViewHolder(ViewGroup parent, int hah, int gg) {
        super(parent, gg);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(WeaponAddModel.WeaponAddItem data, int position) {
        mTvWeaponName.setText(data.VoteTitle);
        mTvWeaponFrom.setText(data.ReasonTitle);
        // Count is turned into a String first, since passing an int to setText would be read as a
        // string resource id.
        mTvWeaponCount.setText(String.valueOf(data.Count));
        mTvWeaponDate.setText(data.CreateDate);
    }
}
