/*
 * Inflates the item_meeting_tag layout for a String item, binding no views and adding no setData
 * of its own.
 */
package com.garveno.achievements.game.presenter;

import com.garveno.achievements.game.R;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

class MeetingTagViewHolder extends BaseViewHolder<String> {


    public MeetingTagViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_meeting_tag);

    }
}
