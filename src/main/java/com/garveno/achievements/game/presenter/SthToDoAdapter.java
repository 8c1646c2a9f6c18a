/*
 * Adapter for a two-level to-do list holding mixed Object items. getViewType maps a
 * MessageListItem to TYPE_TILE and a MessageListChildItem to TYPE_COTENT. OnCreateViewHolder
 * builds SthToDoViewHolder or SthToDoChildViewHolder for those two types. Any other item gets
 * TYPE_INVALID, which OnCreateViewHolder rejects, so only those two item classes may be added.
 */
package com.garveno.achievements.game.presenter;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.garveno.achievements.game.model.SthToDoListModel;

import java.security.InvalidParameterException;

public class SthToDoAdapter extends RecyclerArrayAdapter<Object>{

    //  第一层
    public static final int TYPE_TILE = 0;
    //  第二层
    public static final int TYPE_COTENT = 1;
    //  非法状态
    public static final int TYPE_INVALID = 2;

    public SthToDoAdapter(Context context) {
        super(context);
    }


    /**
     * Must accept every type getViewType can return; TYPE_INVALID falls through to the default
     * case.
     */
    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case TYPE_TILE:
                return new SthToDoViewHolder(parent);
            case TYPE_COTENT:
                return new SthToDoChildViewHolder(parent);
            default:
                // Reached for TYPE_INVALID or any other unknown type, so adding an item of another
                // class fails when its holder is created.
                throw new InvalidParameterException();
        }

    }

    @Override
    public int getViewType(int position) {
        // The type is decided from the item's runtime class alone, with no stored type field.
        Object obj = getItem(position);
        int type;

        if (obj instanceof SthToDoListModel.MessageListItem) {
            type = SthToDoAdapter.TYPE_TILE;
        } else if (obj instanceof SthToDoListModel.MessageListItem.MessageListChildItem) {
            type = SthToDoAdapter.TYPE_COTENT;
        } else {
            type = SthToDoAdapter.TYPE_INVALID;
        }

        return type;
    }

}
