/*
 * Fills a ReinforcementsAcceptanceNewMsgViewHolder's six view fields, five text views and the
 * action icon, by looking each id up in the row view; unbind sets them back to null. All the ids
 * must exist in reinformaments_new_accepted_items_item, since that is the layout the holder
 * inflates before binding.
 */
package com.garveno.achievements.game.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

public class ReinforcementsAcceptanceNewMsgViewHolder_ViewBinding implements Unbinder {
    private ReinforcementsAcceptanceNewMsgViewHolder target;

    @UiThread
    public ReinforcementsAcceptanceNewMsgViewHolder_ViewBinding(ReinforcementsAcceptanceNewMsgViewHolder target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field description when the id is missing or the view
        // is of another type.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mTvLevel'", TextView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mIvAcceptance = Utils.findRequiredViewAsType(source, R.id.iv_acceptance, "field 'mIvAcceptance'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets target be nulled first, so a second unbind fails on the check
        // instead of clearing the fields again.
        ReinforcementsAcceptanceNewMsgViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvName = null;
        target.mTvLevel = null;
        target.mTvType = null;
        target.mTvTime = null;
        target.mIvAcceptance = null;
    }
}
