package com.garveno.achievements.game.ui;

import android.view.View;

import com.jude.easyrecyclerview.EasyRecyclerView;

/**
 * While the empty view shows there is nothing to clear, so the toolbar's clear icon is hidden.
 */
class DailyMessageEmptyListener implements EasyRecyclerView.OnShowEmptyListener {

    final OADailyNewMessageActivity activity;

    DailyMessageEmptyListener(OADailyNewMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEmptyViewVisibleChange(int visibility) {
        activity.mWorkBar.getRightContainer().setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
