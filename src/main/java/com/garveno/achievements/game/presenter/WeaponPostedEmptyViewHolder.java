/*
 * Shows a single text in an empty-state row; the string passed to setData is displayed as is.
 */
package com.garveno.achievements.game.presenter;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garveno.achievements.game.R;

public class WeaponPostedEmptyViewHolder extends BaseViewHolder<String> {

     @BindView(R.id.tv_item_post_empty)
     TextView mTvItemPostEmpty;

    public WeaponPostedEmptyViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_weapon_posted_empty);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(String data, int position) {
        // The text comes from the adapter's data, not from a fixed resource.
        mTvItemPostEmpty.setText(data);
    }
}
