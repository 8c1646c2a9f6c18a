/*
 * Binds the four view fields of LevelPreviewItemViewHolder, three TextViews and one ImageView, to
 * views in the inflated row by id, and clears them on unbind. Construction fails if any id is
 * missing or of the wrong type; unbind works once and throws on a second call.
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

public class LevelPreviewItemViewHolder_ViewBinding implements Unbinder {
    private LevelPreviewItemViewHolder target;

    @UiThread
    public LevelPreviewItemViewHolder_ViewBinding(LevelPreviewItemViewHolder target, View source) {
        this.target = target;

        // Each lookup checks both presence and type, so a layout that renames or retypes a view
        // fails here with the field name in the message.
        target.mTvMonthRankingItemLevel = Utils.findRequiredViewAsType(source, R.id.tv_month_ranking_item_level, "field 'mTvMonthRankingItemLevel'", TextView.class);
        // The only non-text view; it receives the avatar loaded in setData.
        target.mIvMonthRankingItemHeader = Utils.findRequiredViewAsType(source, R.id.iv_month_ranking_item_header, "field 'mIvMonthRankingItemHeader'", ImageView.class);
        target.mTvMonthRankingItemName = Utils.findRequiredViewAsType(source, R.id.tv_month_ranking_item_name, "field 'mTvMonthRankingItemName'", TextView.class);
        target.mTvLevelMapExpNum = Utils.findRequiredViewAsType(source, R.id.tv_level_map_exp_num, "field 'mTvLevelMapExpNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LevelPreviewItemViewHolder target = this.target;
        // A repeated unbind throws because target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All four fields are nulled so the holder no longer keeps the row's views reachable.
        target.mTvMonthRankingItemLevel = null;
        target.mIvMonthRankingItemHeader = null;
        target.mTvMonthRankingItemName = null;
        target.mTvLevelMapExpNum = null;
    }
}
