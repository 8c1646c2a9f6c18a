/*
 * Looks up the four text views of a weapon-grant row in the given root and writes them into the
 * WeaponItemViewHolder's fields. Each lookup fails if the id is absent or the view is not a
 * TextView, which holds for whichever layout the holder's constructor inflated. unbind nulls all
 * four fields and throws on a second call.
 */
package com.garveno.achievements.game.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

public class WeaponItemViewHolder_ViewBinding implements Unbinder {
    private WeaponItemViewHolder target;

    @UiThread
    public WeaponItemViewHolder_ViewBinding(WeaponItemViewHolder target, View source) {
        this.target = target;

        // The same four lookups run for every constructor of the holder, so each layout it may
        // inflate needs all four ids.
        target.mTvWeaponName = Utils.findRequiredViewAsType(source, R.id.tv_weapon_name, "field 'mTvWeaponName'", TextView.class);
        target.mTvWeaponFrom = Utils.findRequiredViewAsType(source, R.id.tv_weapon_from, "field 'mTvWeaponFrom'", TextView.class);
        target.mTvWeaponCount = Utils.findRequiredViewAsType(source, R.id.tv_weapon_count, "field 'mTvWeaponCount'", TextView.class);
        target.mTvWeaponDate = Utils.findRequiredViewAsType(source, R.id.tv_weapon_date, "field 'mTvWeaponDate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WeaponItemViewHolder target = this.target;
        // Clearing target first marks the binding as used, so repeated unbinds fail fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvWeaponName = null;
        target.mTvWeaponFrom = null;
        target.mTvWeaponCount = null;
        target.mTvWeaponDate = null;
    }
}
