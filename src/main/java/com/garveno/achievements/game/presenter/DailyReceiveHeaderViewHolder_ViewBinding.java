/*
 * Connects DailyReceiveHeaderViewHolder's header TextView to its view in the row and detaches it
 * again on unbind.
 */
package com.garveno.achievements.game.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

public class DailyReceiveHeaderViewHolder_ViewBinding implements Unbinder {
    private DailyReceiveHeaderViewHolder target;

    @UiThread
    public DailyReceiveHeaderViewHolder_ViewBinding(DailyReceiveHeaderViewHolder target, View source) {
        this.target = target;

        // Throws IllegalStateException if source has no view with this id or the view is not a
        // TextView.
        target.mTvDailyReceiveItemHeader = Utils.findRequiredViewAsType(source, R.id.tv_daily_receive_item_header, "field 'mTvDailyReceiveItemHeader'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DailyReceiveHeaderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw instead of silently succeeding.
        this.target = null;

        target.mTvDailyReceiveItemHeader = null;
    }
}
