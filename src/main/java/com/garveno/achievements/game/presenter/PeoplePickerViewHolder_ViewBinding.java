/*
 * Fills a PeoplePickerViewHolder's title, checkbox and selected-image fields by looking each id up
 * in the row view; unbind clears them again.
 */
package com.garveno.achievements.game.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

public class PeoplePickerViewHolder_ViewBinding implements Unbinder {
    private PeoplePickerViewHolder target;

    @UiThread
    public PeoplePickerViewHolder_ViewBinding(PeoplePickerViewHolder target, View source) {
        this.target = target;

        // A missing id, or a view of another type, makes the lookup throw with the quoted field
        // name.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
        target.mIvSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'mIvSelected'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PeoplePickerViewHolder target = this.target;
        // target is nulled before the fields, so a repeated unbind is rejected here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.cbCheck = null;
        target.mIvSelected = null;
    }
}
