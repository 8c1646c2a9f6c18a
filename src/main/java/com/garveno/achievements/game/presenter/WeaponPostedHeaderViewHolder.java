/*
 * Shows a section header row whose only text is the header item's parentMonth.
 */
package com.garveno.achievements.game.presenter;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.model.WeaponPostedModel;

public class WeaponPostedHeaderViewHolder extends BaseViewHolder<WeaponPostedModel.WeaponPostedHeader> {
    @BindView(R.id.tv_weapon_posted_month)
    TextView mTvWeaponPostedMonth;

    public WeaponPostedHeaderViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_weapon_posted_header);
        ButterKnife.bind(this, itemView);
    }

    /**
     * viewType is ignored; the layout and binding are the same as in the one-argument constructor.
     */
    public WeaponPostedHeaderViewHolder(ViewGroup parent, int viewType) {
        super(parent, R.layout.item_weapon_posted_header);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(WeaponPostedModel.WeaponPostedHeader data, int position) {
        // parentMonth is shown as given, with no formatting.
        mTvWeaponPostedMonth.setText(data.parentMonth);
    }
}
