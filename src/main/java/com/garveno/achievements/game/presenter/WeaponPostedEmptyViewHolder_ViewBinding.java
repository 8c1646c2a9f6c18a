/*
 * Writes the tv_item_post_empty text view from the given root into the
 * WeaponPostedEmptyViewHolder. The lookup throws if the view is missing or is not a TextView.
 * unbind clears the field and throws if called a second time.
 */
package com.garveno.achievements.game.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

public class WeaponPostedEmptyViewHolder_ViewBinding implements Unbinder {
    private WeaponPostedEmptyViewHolder target;

    @UiThread
    public WeaponPostedEmptyViewHolder_ViewBinding(WeaponPostedEmptyViewHolder target, View source) {
        this.target = target;

        target.mTvItemPostEmpty = Utils.findRequiredViewAsType(source, R.id.tv_item_post_empty, "field 'mTvItemPostEmpty'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WeaponPostedEmptyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the field makes any repeat call fail at the check above.
        this.target = null;

        target.mTvItemPostEmpty = null;
    }
}
