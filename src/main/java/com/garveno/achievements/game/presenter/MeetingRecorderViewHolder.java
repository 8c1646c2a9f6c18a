/*
 * Shows one meeting as a row in a list of meetings added to a task. The title comes from the
 * meeting, the close icon is hidden, the detail arrow is shown, and a divider separates rows. The
 * constructor inflates the row and binds the four view fields through ButterKnife, so they are set
 * before any setData call uses them.
 */
package com.garveno.achievements.game.presenter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.model.MeetingModel;

public class MeetingRecorderViewHolder extends BaseViewHolder<MeetingModel.Meeting> {
    @BindView(R.id.mTvAddMeetingName)
    TextView mTvAddMeetingName;
    @BindView(R.id.mIvAddMeetingClose)
    ImageView mIvAddMeetingClose;
    @BindView(R.id.mVAddMeetingBottomLine)
    View mVAddMeetingBottomLine;
    @BindView(R.id.mIvAddMeetingDetail)
    ImageView mIvAddMeetingDetail;

    /**
     * viewType is not used; the layout is always item_create_task_add_meeting.
     */
    public MeetingRecorderViewHolder(ViewGroup parent, int viewType) {
        super(parent, R.layout.item_create_task_add_meeting);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(final MeetingModel.Meeting data, final int position) {
        super.setData(data, position);
        // INVISIBLE rather than GONE keeps the close icon's space in the layout, so the other
        // views do not shift when it is hidden.
        mIvAddMeetingClose.setVisibility(View.INVISIBLE);
        mTvAddMeetingName.setText(data.Title);
        mIvAddMeetingDetail.setVisibility(View.VISIBLE);
        // The bottom line is hidden when isLastItem() returns true and shown otherwise. Both branches set
        // it because rows are reused.
        if (isLastItem()) {
            mVAddMeetingBottomLine.setVisibility(View.INVISIBLE);
        } else {
            mVAddMeetingBottomLine.setVisibility(View.VISIBLE);
        }
    }
}
