/*
 * Adapter for a mixed list of plain Objects in which each element picks its own row type.
 * getViewType maps a DailyReceiveItem to an item row and a String to a header row, and
 * OnCreateViewHolder builds the matching holder for that type. Any other element, null included,
 * gets TYPE_INVALID and makes holder creation throw.
 */
package com.garveno.achievements.game.presenter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.garveno.achievements.game.model.DailyReceiveModel;

import java.security.InvalidParameterException;

public class DailyWithTimeAdapter extends RecyclerArrayAdapter<Object> {
    /**
     * Returned for elements that are neither an item nor a String; no holder exists for it.
     */
    public static final int TYPE_INVALID = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_HEADER = 2;

    public DailyWithTimeAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_ITEM:
                return new DailyReceiveViewHolder(parent);
            case TYPE_HEADER:
                return new DailyReceiveHeaderViewHolder(parent);
            // Falls through into default on purpose, so an unrecognised element throws
            // InvalidParameterException instead of producing an empty row.
            case TYPE_INVALID:

            default:
                throw new InvalidParameterException();
        }
    }

    @Override
    public int getViewType(int position) {
        // instanceof is false for null, so a null element is reported as TYPE_INVALID.
        Object item = getItem(position);
        if (item instanceof DailyReceiveModel.DailyReceiveItem) {
            return TYPE_ITEM;
        } else if (item instanceof String) {
            return TYPE_HEADER;
        }
        return TYPE_INVALID;
    }
}
