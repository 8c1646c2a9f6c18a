/*
 * Fills a search-result row from a MeetingModel.Meeting: the title, a department line with an
 * optional company, and the time. A tap opens OAMeetingDetailsActivity with the meeting id.
 * setData installs a new click listener each time it runs, so a recycled row opens the meeting it
 * currently shows rather than an earlier one.
 */
package com.garveno.achievements.game.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.model.MeetingModel;
import com.garveno.achievements.game.ui.OAMeetingDetailsActivity;

public class MeetingSearchViewHolder extends BaseViewHolder<MeetingModel.Meeting> {
    @BindView(R.id.mTvMeetingName)
    TextView mTvMeetingName;
    @BindView(R.id.mTvMeetingCompanyWithDepartment)
    TextView mTvMeetingCompanyWithDepartment;
    @BindView(R.id.mTvMeetingTime)
    TextView mTvMeetingTime;

    public MeetingSearchViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_meeting_search);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(final MeetingModel.Meeting meeting, int position) {
        mTvMeetingName.setText(meeting.Title);
        // The company is appended only when it is non-empty. Example: DepartmentName "Sales" with
        // CompanyName "North Office" gives "Sales  (North Office)"; with a null or empty company
        // it gives just "Sales".
        mTvMeetingCompanyWithDepartment.setText(String.format("%s%s", meeting.DepartmentName, TextUtils.isEmpty(meeting.CompanyName) ? "" : "  (" + meeting.CompanyName + ")"));
        mTvMeetingTime.setText(meeting.Time);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an Activity context can supply the intent copied below; any other context
                // makes the tap a no-op.
                if (getContext() instanceof Activity) {
                    Activity activity = (Activity) getContext();
                    // Copying the current intent carries its extras into the details screen.
                    // setClass then retargets it, and the meeting id goes in under "data".
                    Intent intent = new Intent(activity.getIntent());
                    intent.setClass(getContext(), OAMeetingDetailsActivity.class).putExtra("data", meeting.MeetingId);
                    getContext().startActivity(intent);
                }
            }
        });
    }
}
