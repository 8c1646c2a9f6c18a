/*
 * Looks up the rank badge, avatar, name and two count views by id in a row view and stores them on
 * a RankingItemViewHolder; unbind later clears all five. The badge field uses the app's MyTextView
 * type, so the tv_month_ranking_item_level view in the layout must be that class.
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
import com.garveno.achievements.game.widget.MyTextView;

public class RankingItemViewHolder_ViewBinding implements Unbinder {
    private RankingItemViewHolder target;

    @UiThread
    public RankingItemViewHolder_ViewBinding(RankingItemViewHolder target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field description if the id is absent or the view's
        // type does not match the requested class.
        target.mTvMonthRankingItemLevel = Utils.findRequiredViewAsType(source, R.id.tv_month_ranking_item_level, "field 'mTvMonthRankingItemLevel'", MyTextView.class);
        target.mIvMonthRankingItemHeader = Utils.findRequiredViewAsType(source, R.id.iv_month_ranking_item_header, "field 'mIvMonthRankingItemHeader'", ImageView.class);
        target.mTvMonthRankingItemName = Utils.findRequiredViewAsType(source, R.id.tv_month_ranking_item_name, "field 'mTvMonthRankingItemName'", TextView.class);
        target.mTvMonthRankingItemRake = Utils.findRequiredViewAsType(source, R.id.tv_month_ranking_item_rake, "field 'mTvMonthRankingItemRake'", TextView.class);
        target.mTvMonthRankingItemShovel = Utils.findRequiredViewAsType(source, R.id.tv_month_ranking_item_shovel, "field 'mTvMonthRankingItemShovel'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RankingItemViewHolder target = this.target;
        // unbind works once: it nulls target first, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvMonthRankingItemLevel = null;
        target.mIvMonthRankingItemHeader = null;
        target.mTvMonthRankingItemName = null;
        target.mTvMonthRankingItemRake = null;
        target.mTvMonthRankingItemShovel = null;
    }
}
