/*
 * Backs the comment list with DailyItemModel.CommentItem rows; adding, counting and the full list
 * come from RecyclerArrayAdapter, which PostCommentCallback uses.
 */
package com.garveno.achievements.game.ui.dialog;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.model.DailyItemModel;
import com.garveno.achievements.game.presenter.DailyDetailsViewHolder;

/**
 * The comment list of DailyCommentDialogFragment, with the same rows as DailyCommentDialogActivity.
 */
class DailyCommentAdapter extends RecyclerArrayAdapter<DailyItemModel.CommentItem> {

    DailyCommentAdapter(DailyCommentDialogFragment fragment, Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not read, so every row gets the same holder and the same comment layout.
        return new DailyDetailsViewHolder(parent, R.layout.item_oa_daily_details_comment);
    }
}
