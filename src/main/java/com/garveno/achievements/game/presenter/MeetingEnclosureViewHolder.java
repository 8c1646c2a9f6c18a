/*
 * Fills one attachment row of meeting details with the file name, a size string from FileUtils and
 * an icon chosen by file type.
 */
package com.garveno.achievements.game.presenter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.model.MeetingDetailsModel;

import utils.FileUtils;

public class MeetingEnclosureViewHolder extends BaseViewHolder<MeetingDetailsModel.EnclosureBean> {
    @BindView(R.id.ivMeetingDetailsEnclosureType)
    ImageView mIvMeetingDetailsEnclosureType;
    @BindView(R.id.tv_meeting_details_enclosure_name)
    TextView mTvMeetingDetailsEnclosureName;
    @BindView(R.id.tv_meeting_details_enclosure_size)
    TextView mTvMeetingDetailsEnclosureSize;

    public MeetingEnclosureViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_oa_meeting_details_enclosure);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(MeetingDetailsModel.EnclosureBean model, int position) {
        mTvMeetingDetailsEnclosureName.setText(model.FileName);
        mTvMeetingDetailsEnclosureSize.setText(FileUtils.getDataSize(model.FileSize));
        int resDrawable;
        // Only the exact lowercase types png, jpg and jpeg get the picture icon; "PNG", "gif" or a
        // null FileType fall through to the document icon, since equals is called on the literal.
        if ("png".equals(model.FileType) || "jpg".equals(model.FileType) || "jpeg".equals(model.FileType)) {
            resDrawable = R.drawable.ic_picture;
        } else {
            resDrawable = R.drawable.ic_file_words;
        }
        // Set as the background rather than the image source, so the drawable is stretched to the
        // view's bounds.
        mIvMeetingDetailsEnclosureType.setBackgroundResource(resDrawable);
    }
}
