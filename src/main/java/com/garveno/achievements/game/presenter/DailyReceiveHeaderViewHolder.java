/*
 * Shows a section header row in a list: the holder inflates the default header layout or one the
 * caller supplies, binds its single TextView through ButterKnife, and setData writes the given
 * string into it.
 */
package com.garveno.achievements.game.presenter;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garveno.achievements.game.R;

public class DailyReceiveHeaderViewHolder extends BaseViewHolder<String> {
    @BindView(R.id.tv_daily_receive_item_header)
    TextView mTvDailyReceiveItemHeader; //收到日报头部


    public DailyReceiveHeaderViewHolder(ViewGroup parent) {
        super(parent, R.layout.daily_receive_header_list_item);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The res layout must still contain tv_daily_receive_item_header, because binding requires
     * that view.
     */
    public DailyReceiveHeaderViewHolder(ViewGroup parent, int res) {
        super(parent, res);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(String data, int position) {
        mTvDailyReceiveItemHeader.setText(data);
    }
}
