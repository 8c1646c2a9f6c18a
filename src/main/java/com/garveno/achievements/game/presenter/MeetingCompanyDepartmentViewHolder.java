/*
 * Fills one department row of a meeting list with its title and its meeting count followed by a
 * fixed label; views are bound once per holder at construction.
 */
package com.garveno.achievements.game.presenter;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.model.MeetingModel;

public class MeetingCompanyDepartmentViewHolder extends BaseViewHolder<MeetingModel.CompanyMeeting> {
    @BindView(R.id.tv_meeting_name)
    TextView mTvMeetingName;
    @BindView(R.id.tv_meeting_count)
    TextView mTvMeetingCount;

    public MeetingCompanyDepartmentViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_meeting_company_department);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(MeetingModel.CompanyMeeting model, int position) {
        mTvMeetingName.setText(model.itemTitle);
        // The count is joined to the label by string concatenation, so a count of 3 appears as "3"
        // directly before the label text.
        mTvMeetingCount.setText(model.count + "条会议记录");
    }
}
