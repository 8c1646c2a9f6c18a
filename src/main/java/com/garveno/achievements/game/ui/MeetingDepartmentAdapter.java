/*
 * Builds the rows of a RecyclerArrayAdapter list of CompanyMeeting items; the items themselves are
 * added and removed from outside through the adapter's own clear and add methods.
 */
package com.garveno.achievements.game.ui;

import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.model.MeetingModel;
import com.garveno.achievements.game.presenter.MeetingViewHolder;

/**
 * OAMeetingDepartmentActivity's meeting list: one MeetingViewHolder row per meeting.
 */
class MeetingDepartmentAdapter extends RecyclerArrayAdapter<MeetingModel.CompanyMeeting> {

    MeetingDepartmentAdapter(OAMeetingDepartmentActivity activity, BaseActivity context) {
        // Only the BaseActivity reaches the base adapter, which uses it as the list's context.
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not looked at, so every row gets the same holder.
        return new MeetingViewHolder(parent);
    }
}
