/*
 * Turns a tap on a daily message row into opening OADailyDetailsActivity, with that row's DailyId
 * in the DAILY_ID extra.
 */
package com.garveno.achievements.game.ui;

import android.content.Intent;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * Opens the daily that the tapped message is about.
 */
class DailyMessageItemClickListener implements RecyclerArrayAdapter.OnItemClickListener {

    final OADailyNewMessageActivity activity;

    DailyMessageItemClickListener(OADailyNewMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes the adapter that DailyMessageListCallback filled, so the item is
        // read back from there.
        activity.startActivity(new Intent(activity, OADailyDetailsActivity.class)
                .putExtra(OADailyDetailsActivity.DAILY_ID, activity.adapter.getItem(position).DailyId));
    }
}
