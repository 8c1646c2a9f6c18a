package com.garveno.achievements.game.presenter;

import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * Package-private holder for String items. It binds no views and keeps the base setData.
 */
class MeetingTagViewHolder extends BaseViewHolder<String> {


    public MeetingTagViewHolder(ViewGroup parent) {
        super(parent, 2131427581);

    }
}
