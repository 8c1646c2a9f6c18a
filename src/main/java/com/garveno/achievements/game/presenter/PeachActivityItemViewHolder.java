/*
 * Shows one PeachItemModel.DataBean as a row with its title, send time and content text.
 */
package com.garveno.achievements.game.presenter;

import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.model.PeachItemModel;

import ui.DeepBaseSampleActivity;

public class PeachActivityItemViewHolder extends BaseViewHolder<PeachItemModel.DataBean> {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_sendtime)
    TextView mTvSendtime;
    @BindView(R.id.ll_title)
    RelativeLayout mLlTitle;
    @BindView(R.id.tv_content)
    TextView mTvContent;

    /**
     * Inflates peach_activity_item and binds the four views; the two- and
     * three-argument-with-activity forms use this same layout.
     */
    public PeachActivityItemViewHolder(DeepBaseSampleActivity deepBaseSampleActivity, ViewGroup parent) {
        super(parent, R.layout.peach_activity_item);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Inflates whatever layout layoutResId names, so that layout must contain every id bound in
     * PeachActivityItemViewHolder_ViewBinding, or binding throws.
     */
    public PeachActivityItemViewHolder(ViewGroup parent, int peach_activity_item, int layoutResId) {
        super(parent, layoutResId);
        ButterKnife.bind(this, itemView);
    }

    public PeachActivityItemViewHolder(ViewGroup parent, int peach_activity_item) {
        super(parent, R.layout.peach_activity_item);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Copies the three strings straight into their views, with no null handling or formatting.
     */
    @Override
    public void setData(PeachItemModel.DataBean data, int position) {
        mTvTitle.setText(data.Title);
        mTvSendtime.setText(data.SendTime);
        mTvContent.setText(data.Content);
    }
}
