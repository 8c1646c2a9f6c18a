/*
 * Connects DailyRecentImgViewHolder's ImageView field to its view in the row and clears it on
 * unbind.
 */
package com.garveno.achievements.game.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

public class DailyRecentImgViewHolder_ViewBinding implements Unbinder {
    private DailyRecentImgViewHolder target;

    @UiThread
    public DailyRecentImgViewHolder_ViewBinding(DailyRecentImgViewHolder target, View source) {
        this.target = target;

        // Throws IllegalStateException if the id is missing from source or the view is not an
        // ImageView.
        target.mIvDailyRecentImg = Utils.findRequiredViewAsType(source, R.id.iv_daily_recent_img, "field 'mIvDailyRecentImg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DailyRecentImgViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that a second unbind throws.
        this.target = null;

        target.mIvDailyRecentImg = null;
    }
}
