/*
 * Recycler adapter over a mixed list of objects, where each item's runtime class picks the row
 * layout. Company-meeting items, plain strings used as tags and meeting items each get their own
 * holder. getViewType maps an item to a type code and OnCreateViewHolder turns that code into a
 * holder, so both must agree on the constants.
 */
package com.garveno.achievements.game.presenter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.garveno.achievements.game.model.MeetingModel;

import java.security.InvalidParameterException;

public class CompanyWithMeetingAdapter extends RecyclerArrayAdapter<Object> {
    public static final int TYPE_INVALID = 0;
    public static final int TYPE_COMPANY = 1;
    public static final int TYPE_TAG = 2;
    public static final int TYPE_RECENT = 3;

    public CompanyWithMeetingAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_COMPANY:
                return new MeetingCompanyViewHolder(parent);
            case TYPE_TAG:
                return new MeetingTagViewHolder(parent);
            case TYPE_RECENT:
                return new MeetingSearchViewHolder(parent);
            default:
                throw new InvalidParameterException();

        }
    }


    @Override
    public int getViewType(int position) {
        // Checks run in order and the first match wins. A null or any other object falls through
        // to TYPE_INVALID, which OnCreateViewHolder rejects by throwing.
        if (getItem(position) instanceof MeetingModel.CompanyMeeting)
            return TYPE_COMPANY;
        else if (getItem(position) instanceof String)
            return TYPE_TAG;
        else if (getItem(position) instanceof MeetingModel.Meeting)
            return TYPE_RECENT;
        return TYPE_INVALID;
    }
}
