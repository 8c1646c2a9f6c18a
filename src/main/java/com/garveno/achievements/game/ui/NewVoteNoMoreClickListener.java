package com.garveno.achievements.game.ui;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * The "no more" footer of the new-vote list: showing or tapping it lets the list load again.
 */
class NewVoteNoMoreClickListener implements RecyclerArrayAdapter.OnNoMoreListener {

    final MessageNewVoteFragment fragment;

    NewVoteNoMoreClickListener(MessageNewVoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoMoreShow() {
        fragment.newVoteAdapter.resumeMore();
    }

    @Override
    public void onNoMoreClick() {
        fragment.newVoteAdapter.resumeMore();
    }
}
