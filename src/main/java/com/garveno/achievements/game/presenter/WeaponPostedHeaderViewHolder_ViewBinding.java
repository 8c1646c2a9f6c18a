/*
 * Binds the month text view of a section header into the WeaponPostedHeaderViewHolder's field and
 * clears it on unbind. The lookup checks both the id and the TextView type and throws on either
 * failure. A second unbind throws because target is already null.
 */
package com.garveno.achievements.game.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

public class WeaponPostedHeaderViewHolder_ViewBinding implements Unbinder {
    private WeaponPostedHeaderViewHolder target;

    @UiThread
    public WeaponPostedHeaderViewHolder_ViewBinding(WeaponPostedHeaderViewHolder target, View source) {
        this.target = target;

        target.mTvWeaponPostedMonth = Utils.findRequiredViewAsType(source, R.id.tv_weapon_posted_month, "field 'mTvWeaponPostedMonth'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WeaponPostedHeaderViewHolder target = this.target;
        // Only the first unbind gets past this check; later calls throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvWeaponPostedMonth = null;
    }
}
