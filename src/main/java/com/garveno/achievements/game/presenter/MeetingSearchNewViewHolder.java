/*
 * Fills a search-result row from a MeetingNewModel.MeetingsListBean and opens
 * OAMeetingDetailsActivity for that meeting when the row is tapped. setData writes the title, a
 * title-plus-department line and the time. It then installs a new click listener on every call, so
 * a reused row always opens the meeting it last showed.
 */
package com.garveno.achievements.game.presenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.model.MeetingNewModel;
import com.garveno.achievements.game.ui.OAMeetingDetailsActivity;

public class MeetingSearchNewViewHolder extends BaseViewHolder<MeetingNewModel.MeetingsListBean> {
    @BindView(R.id.mTvMeetingName)
    TextView mTvMeetingName;
    @BindView(R.id.mTvMeetingCompanyWithDepartment)
    TextView mTvMeetingCompanyWithDepartment;
    @BindView(R.id.mTvMeetingTime)
    TextView mTvMeetingTime;

    public MeetingSearchNewViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_meeting_search);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(final MeetingNewModel.MeetingsListBean meeting, int position) {
        mTvMeetingName.setText(meeting.Title);
        // Example: Title "Weekly sync" with DepartmentName "Sales" gives "Weekly sync  (Sales)",
        // with two spaces before the parenthesis.
        mTvMeetingCompanyWithDepartment.setText(meeting.Title + "  (" + meeting.DepartmentName + ")");
        mTvMeetingTime.setText(meeting.Time);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent is copied from the host activity's own intent, so this needs an
                // Activity context; with any other context the tap does nothing.
                if (getContext() instanceof Activity) {
                    Activity activity = (Activity) getContext();
                    Intent intent = new Intent(activity.getIntent());
                    // setClass redirects the copied intent, keeping its extras, to the details
                    // screen, and the meeting id is added under the key "data".
                    intent.setClass(getContext(), OAMeetingDetailsActivity.class).putExtra("data", meeting.MeetingId);
                    getContext().startActivity(intent);
                }
            }
        });
    }
}
