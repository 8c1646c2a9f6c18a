/*
 * Recycler adapter over a mixed list where MemberModel items become person rows and strings become
 * section header rows. getViewType derives the type code from the item's class, and
 * OnCreateViewHolder builds the matching holder. Person rows are always created in contact mode
 * rather than task mode.
 */
package com.garveno.achievements.game.presenter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.garveno.achievements.game.model.ContactsModel;

import java.security.InvalidParameterException;

public class ContactsWithTagAdapter extends RecyclerArrayAdapter<Object> {
    public static final int TYPE_INVALID = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_HEADER = 2;

    public ContactsWithTagAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_ITEM:
                return new ContactsViewHolder(parent, false);
            case TYPE_HEADER:
                return new ContactsHeaderViewHolder(parent);
            default:
                throw new InvalidParameterException();

        }
    }


    @Override
    public int getViewType(int position) {
        if (getItem(position) instanceof ContactsModel.MemberModel)
            return TYPE_ITEM;
        if (getItem(position) instanceof String)
            return TYPE_HEADER;
        // A null or any other item gets TYPE_INVALID, which makes OnCreateViewHolder throw
        // InvalidParameterException.
        return TYPE_INVALID;
    }
}
