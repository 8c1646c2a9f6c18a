/*
 * Shows one help request in a list. The constructor inflates item_my_help and binds the annotated
 * fields. setData writes the title, category and date, then picks the urgency text and its color
 * from Degree and the header image from State. Every branch sets its view, so a recycled row
 * carries nothing over from its previous item.
 */
package com.garveno.achievements.game.presenter;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.model.ReceiveHelpModel;

/**
 * 我的救助的ViewHolder
 */

public class MyHelpViewHolder extends BaseViewHolder<ReceiveHelpModel.HelpSendItem> {

    @BindView(R.id.iv_my_help_title)
    ImageView mIvMyHelpTitle;
    @BindView(R.id.tv_my_help_title)
    TextView mTvMyHelpTitle;
    @BindView(R.id.ll_my_help_title)
    LinearLayout mLlMyHelpTitle;
    @BindView(R.id.tv_my_help_urgent)
    TextView mTvMyHelpUrgent;
    @BindView(R.id.ll_my_help_urgent)
    LinearLayout mLlMyHelpUrgent;
    @BindView(R.id.tv_my_help_problem_type)
    TextView mTvMyHelpProblemType;
    @BindView(R.id.ll_my_help_problem_type)
    LinearLayout mLlMyHelpProblemType;
    @BindView(R.id.iv_my_help_line)
    ImageView mIvMyHelpLine;
    @BindView(R.id.tv_my_help_time)
    TextView mTvMyHelpTime;
    @BindView(R.id.ll_my_help_time)
    LinearLayout mLlMyHelpTime;

    /**
     * @param parent 父View
     */
    public MyHelpViewHolder(ViewGroup parent, int mType) {
        super(parent, R.layout.item_my_help);
        // Binds after super has inflated itemView; until then all @BindView fields are null.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(ReceiveHelpModel.HelpSendItem helpSendItem, int position) {
        super.setData(helpSendItem, position);

        mTvMyHelpTitle.setText(helpSendItem.Title);
        mTvMyHelpProblemType.setText(helpSendItem.CategorytTitle);
        mTvMyHelpTime.setText(helpSendItem.CreateDate);
        // Degree 3 shows "高" (high), 2 shows "中" (medium), and any other value, such as 0, 1 or an
        // unexpected number, falls to "低" (low). Text and color are set together in each branch.
        if (3 == helpSendItem.Degree) {
            // Color.parseColor throws IllegalArgumentException on a malformed string, so these
            // literals must stay in a form it accepts.
            mTvMyHelpUrgent.setTextColor(Color.parseColor("#ad240e"));
            mTvMyHelpUrgent.setText("高");
        } else if (2 == helpSendItem.Degree) {
            mTvMyHelpUrgent.setTextColor(Color.parseColor("#cf8031"));
            mTvMyHelpUrgent.setText("中");
        } else {
            mTvMyHelpUrgent.setTextColor(Color.parseColor("#047200"));
            mTvMyHelpUrgent.setText("低");
        }
        // State 1, 2 and 3 choose the wait-accept, accepted and finished images; any other State,
        // including 0, shows the cancel image.
        if (helpSendItem.State == 1) {
            mIvMyHelpTitle.setImageResource(R.mipmap.bg_wait_accept_help);
        } else if (helpSendItem.State == 2) {
            mIvMyHelpTitle.setImageResource(R.mipmap.bg_accept_help);
        } else if (helpSendItem.State == 3) {
            mIvMyHelpTitle.setImageResource(R.mipmap.bg_finish_help);
        } else {
            mIvMyHelpTitle.setImageResource(R.mipmap.bg_cancel_help);
        }
    }
}
