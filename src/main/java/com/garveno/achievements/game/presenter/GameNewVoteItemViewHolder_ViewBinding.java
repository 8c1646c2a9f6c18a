/*
 * Binds the five TextView fields of GameNewVoteItemViewHolder to views in the inflated row by id,
 * and clears them on unbind. The binding holds the holder until unbind, which runs once and throws
 * if repeated.
 */
package com.garveno.achievements.game.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

public class GameNewVoteItemViewHolder_ViewBinding implements Unbinder {
    private GameNewVoteItemViewHolder target;

    @UiThread
    public GameNewVoteItemViewHolder_ViewBinding(GameNewVoteItemViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or not a TextView, so all five fields are set
        // when the constructor returns.
        target.mTvMessageItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_item_title, "field 'mTvMessageItemTitle'", TextView.class);
        target.mTvMessageItemContent = Utils.findRequiredViewAsType(source, R.id.tv_message_item_content, "field 'mTvMessageItemContent'", TextView.class);
        target.mTvMessageItemCount = Utils.findRequiredViewAsType(source, R.id.tv_message_item_count, "field 'mTvMessageItemCount'", TextView.class);
        target.mTvMessageItemTime = Utils.findRequiredViewAsType(source, R.id.tv_message_item_time, "field 'mTvMessageItemTime'", TextView.class);
        target.mTvIsgone = Utils.findRequiredViewAsType(source, R.id.tv_isgone, "field 'mTvIsgone'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameNewVoteItemViewHolder target = this.target;
        // Second unbind throws; target is cleared next so this check catches it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field the constructor set, so the holder keeps no references to the row's
        // views.
        target.mTvMessageItemTitle = null;
        target.mTvMessageItemContent = null;
        target.mTvMessageItemCount = null;
        target.mTvMessageItemTime = null;
        target.mTvIsgone = null;
    }
}
