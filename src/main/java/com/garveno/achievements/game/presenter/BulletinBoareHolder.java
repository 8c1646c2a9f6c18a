/*
 * Fills a notice row with its title and release time, and shows a red dot while IsRead is 0.
 */
package com.garveno.achievements.game.presenter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.model.TheNoticeList;

public class BulletinBoareHolder extends BaseViewHolder<TheNoticeList.NoticeModel> {


    @BindView(R.id.red_dot)
    TextView mReddot;
    @BindView(R.id.tv_bulletin_title)
    TextView mTvbulletintitle;
    @BindView(R.id.tv_bulletin_time)
    TextView mTvbulleintime;
    @BindView(R.id.view_bottom_line)
    View     mViewbottomline;

    public BulletinBoareHolder(ViewGroup parent) {
        super(parent, R.layout.item_bulletin_list);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(TheNoticeList.NoticeModel data, int position) {

        // INVISIBLE rather than GONE keeps the dot's space, so read and unread rows line up the
        // same.
        mReddot.setVisibility(data.IsRead == 0 ? View.VISIBLE : View.INVISIBLE);
        mTvbulletintitle.setText(data.Title);
        // ReleaseTime is shown as received, unformatted.
        mTvbulleintime.setText(data.ReleaseTime);
    }
}
