/*
 * Serves a mixed list of Object. getViewType picks a type from each element's runtime class, and
 * OnCreateViewHolder builds the matching holder, so contest items, month headers and a String
 * placeholder for no data can share one adapter.
 */
package com.garveno.achievements.game.presenter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.garveno.achievements.game.model.WeaponPostedModel;

import java.security.InvalidParameterException;

/**
 * 发布的武林大会的adapter，加了头部，和没有数据的adapter
 */

    public class WeaponWithMonthAdapter extends RecyclerArrayAdapter<Object> {


    /**
     * TYPE_INVALID marks an element of no known class and has no holder.
     */
    public static final int TYPE_INVALID=0;
    public static final int TYPE_ITEM=1;
    public static final int TYPE_HEADER=2;
    public static final int TYPE_EMPTY =3;

    public WeaponWithMonthAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_ITEM:
                return new WeaponPostedItemViewHolder(parent);
            case TYPE_HEADER:
                return new WeaponPostedHeaderViewHolder(parent);
            case TYPE_EMPTY:
                return new WeaponPostedEmptyViewHolder(parent);
            default:
                // Reached for TYPE_INVALID, so an element of any other class crashes when its row
                // is created.
                throw new InvalidParameterException();
        }
    }

    @Override
    public int getViewType(int position) {
        if (getItem(position) instanceof WeaponPostedModel.WeaponPostedItem) {
            return TYPE_ITEM;
        } else if (getItem(position) instanceof WeaponPostedModel.WeaponPostedHeader) {
            return TYPE_HEADER;
        } else if (getItem(position) instanceof String) {
            // Any String element gives the empty-state row, whatever its text.
            return TYPE_EMPTY;
        } else {
            return TYPE_INVALID;
        }


    }


}
