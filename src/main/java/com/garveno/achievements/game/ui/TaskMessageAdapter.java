/*
 * Feeds TaskMsgModel.MsgItem entries to a RecyclerArrayAdapter and shows each one in a
 * TaskMsgViewHolder row.
 */
package com.garveno.achievements.game.ui;

import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.model.TaskMsgModel;
import com.garveno.achievements.game.presenter.TaskMsgViewHolder;

/**
 * OATaskNewMessageActivity's message list: one TaskMsgViewHolder row per message.
 */
class TaskMessageAdapter extends RecyclerArrayAdapter<TaskMsgModel.MsgItem> {

    TaskMessageAdapter(OATaskNewMessageActivity activity, BaseActivity context) {
        // Only the context is passed to RecyclerArrayAdapter.
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every viewType gets the same holder.
        return new TaskMsgViewHolder(parent);
    }
}
