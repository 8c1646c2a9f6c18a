/*
 * Looks up each of the holder's five views by id in the row view and stores it in the matching
 * field; unbind drops those references again. ButterKnife.bind in OAhasBeenCastHolder creates this
 * binder, so its field list must match that class's @BindView fields.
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

public class OAhasBeenCastHolder_ViewBinding implements Unbinder {
    private OAhasBeenCastHolder target;

    @UiThread
    public OAhasBeenCastHolder_ViewBinding(OAhasBeenCastHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the quoted field description if the id is missing
        // from the layout or the view has another type.
        target.mTvWeaponName = Utils.findRequiredViewAsType(source, R.id.tv_weapon_name, "field 'mTvWeaponName'", TextView.class);
        target.mTvWeaponFrom = Utils.findRequiredViewAsType(source, R.id.tv_weapon_from, "field 'mTvWeaponFrom'", TextView.class);
        target.mTvWeaponDate = Utils.findRequiredViewAsType(source, R.id.tv_weapon_date, "field 'mTvWeaponDate'", TextView.class);
        target.mIvMessageRightArrow = Utils.findRequiredViewAsType(source, R.id.iv_message_right_arrow, "field 'mIvMessageRightArrow'", ImageView.class);
        target.mTvIsgone = Utils.findRequiredViewAsType(source, R.id.tv_isgone, "field 'mTvIsgone'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OAhasBeenCastHolder target = this.target;
        // A second unbind throws here, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvWeaponName = null;
        target.mTvWeaponFrom = null;
        target.mTvWeaponDate = null;
        target.mIvMessageRightArrow = null;
        target.mTvIsgone = null;
    }
}
