package com.garveno.achievements.game.ui;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.orhanobut.logger.Logger;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.model.NewVoteModel;

import java.util.List;

/**
 * Puts one page of new votes into MessageNewVoteFragment's list. After a filter change the list
 * is emptied first; page 1 of a refresh adds only the votes not shown yet, at the top.
 */
class NewVoteCallback extends ApiResponseBaseBeanSubscriber<NewVoteModel> {

    final MessageNewVoteFragment fragment;

    NewVoteCallback(MessageNewVoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(String msg, NewVoteModel model) {
        RecyclerArrayAdapter<NewVoteModel.NewVote> adapter = fragment.newVoteAdapter;
        if (fragment.filterReset) {
            adapter.clear();
            fragment.filterReset = false;
        }
        if (adapter.getNewInstanceAllData().size() != 0) {
            Logger.d("插入数据量的大小:" + model.Data.size());
            model.Data.removeAll(adapter.getNewInstanceAllData());
            if (fragment.pageIndex == 1) {
                adapter.insertAll(model.Data, 0);
                fragment.mList.scrollToPosition(0);
            } else {
                adapter.addAll(model.Data);
            }
        } else if (model.Data.size() == 0) {
            adapter.clear();
        } else {
            // The newest vote of a first fill shows its reason.
            model.Data.get(0).isShowReason = true;
            adapter.addAll(model.Data);
        }
        fragment.mList.setRefreshing(false);
        fragment.showLoading(false);
    }

    @Override
    public void fail(int code, String msg, String body) {
        if (fragment.pageIndex > 1) {
            fragment.pageIndex--;
        }
        if (fragment.newVoteAdapter.getCount() != 0) {
            fragment.newVoteAdapter.pauseMore();
            fragment.newVoteAdapter.stopMore();
        }
        fragment.mList.setRefreshing(false);
        fragment.showLoading(false);
    }
}
