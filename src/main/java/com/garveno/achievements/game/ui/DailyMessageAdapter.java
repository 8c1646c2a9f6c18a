/*
 * Backs the daily message list that OADailyNewMessageActivity's callbacks fill with addAll and
 * empty with clear. Every row is a DailyMessageViewHolder built on the parent, whatever its view
 * type.
 */
package com.garveno.achievements.game.ui;

import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.model.DailyMessageModel;
import com.garveno.achievements.game.presenter.DailyMessageViewHolder;

/**
 * OADailyNewMessageActivity's message list: one DailyMessageViewHolder row per message.
 */
class DailyMessageAdapter extends RecyclerArrayAdapter<DailyMessageModel.DailyMessageItem> {

    DailyMessageAdapter(OADailyNewMessageActivity activity, BaseActivity context) {
        // Only the context goes to the base adapter, which inflates the rows with it.
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new DailyMessageViewHolder(parent);
    }
}
