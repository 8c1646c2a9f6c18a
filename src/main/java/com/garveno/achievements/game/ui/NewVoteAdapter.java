/*
 * Adapter for the new-vote list: it keeps NewVote items and builds each row's holder from the
 * parent view and the activity together.
 */
package com.garveno.achievements.game.ui;

import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.garveno.achievements.game.model.NewVoteModel;
import com.garveno.achievements.game.presenter.MessageNewVoteItemViewHolder;

import ui.DeepBaseSampleActivity;

/**
 * MessageNewVoteFragment's vote list: one MessageNewVoteItemViewHolder row per vote.
 */
class NewVoteAdapter extends RecyclerArrayAdapter<NewVoteModel.NewVote> {

    /**
     * Kept because the base adapter takes the activity only as a context, while each row holder is
     * given it directly.
     */
    final DeepBaseSampleActivity activity;

    NewVoteAdapter(MessageNewVoteFragment fragment, DeepBaseSampleActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same holder, built with the stored activity.
        return new MessageNewVoteItemViewHolder(activity, parent);
    }
}
