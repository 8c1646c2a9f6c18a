/*
 * Shows a company meeting as a row of its title and release time. The constructor binds the two
 * text views through ButterKnife, and setData overwrites them on each call.
 */
package com.garveno.achievements.game.presenter;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.model.MeetingModel;

public class MeetingViewHolder extends BaseViewHolder<MeetingModel.CompanyMeeting> {
    @BindView(R.id.mTvMeetingName)
    TextView mTvMeetingName;
    @BindView(R.id.mTvMeetingTime)
    TextView mTvMeetingTime;

    public MeetingViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_meeting);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(MeetingModel.CompanyMeeting meeting, int position) {
        // The row's text comes from itemTitle and ReleaseTime of the CompanyMeeting.
        mTvMeetingName.setText(meeting.itemTitle);
        mTvMeetingTime.setText(meeting.ReleaseTime);
    }
}
