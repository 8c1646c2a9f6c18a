/*
 * Shows one company in a meeting list and, on tap, opens the department list for it. The tapped
 * company model travels as the "data" extra, next to whatever extras the current activity was
 * started with.
 */
package com.garveno.achievements.game.presenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.model.MeetingModel;
import com.garveno.achievements.game.ui.OAMeetingCompanyDepartmentListActivity;
import com.garveno.achievements.game.widget.skin.MyRoundedImageView;

public class MeetingCompanyViewHolder extends BaseViewHolder<MeetingModel.CompanyMeeting> {
    @BindView(R.id.tv_meeting_company_name)
    TextView mTvMeetingCompanyName;
    @BindView(R.id.tv_meeting_company_member_num)
    TextView mTvMeetingCompanyMemberNum;
    @BindView(R.id.viewBottomLine)
    View mViewBottomLine;
    @BindView(R.id.iv_meeting_company_icon)
    MyRoundedImageView mIvMeetingCompanyIcon;
    @BindView(R.id.iv_right_arrow)
    ImageView mIvRightArrow;

    public MeetingCompanyViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_meeting_company);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(final MeetingModel.CompanyMeeting model, int position) {
        mTvMeetingCompanyName.setText(model.itemTitle);
        mTvMeetingCompanyMemberNum.setText(model.count + "条会议记录");
        // Hides the divider only under the item flagged as last, so the list ends without a
        // trailing line.
        mViewBottomLine.setVisibility(model.isLastData ? View.GONE : View.VISIBLE);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing when the holder's context is not an Activity.
                if (getContext() instanceof Activity) {
                    // Copies the current activity's intent so its extras carry over; setClass then
                    // points the copy at the department list.
                    Intent intent = new Intent(((Activity) getContext()).getIntent());
                    intent.setClass(getContext(), OAMeetingCompanyDepartmentListActivity.class).putExtra("data", model);
                    getContext().startActivity(intent);
                }
            }
        });
    }
}
