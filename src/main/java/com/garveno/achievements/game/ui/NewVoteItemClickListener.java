package com.garveno.achievements.game.ui;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.garveno.achievements.game.model.NewVoteModel;

/**
 * A tap on a new vote shows its reason and hides the others; a second tap hides it again.
 */
class NewVoteItemClickListener implements RecyclerArrayAdapter.OnItemClickListener {

    final MessageNewVoteFragment fragment;

    NewVoteItemClickListener(MessageNewVoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        NewVoteModel.NewVote tapped = fragment.newVoteAdapter.getItem(position);
        boolean show = !tapped.isShowReason;
        for (NewVoteModel.NewVote vote : fragment.newVoteAdapter.getRealAllData()) {
            vote.isShowReason = false;
        }
        tapped.isShowReason = show;
        fragment.newVoteAdapter.notifyDataSetChanged();
    }
}
