/*
 * Stores the tv_name view from the given root in the holder's mTvName field, and clears it on
 * unbind. A missing view, or one that is not a TextView, makes construction throw, and a second
 * unbind throws too.
 */
package com.garveno.achievements.game.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

public class SthToDoViewHolder_ViewBinding implements Unbinder {
    private SthToDoViewHolder target;

    @UiThread
    public SthToDoViewHolder_ViewBinding(SthToDoViewHolder target, View source) {
        this.target = target;

        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SthToDoViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call hit the null check above.
        this.target = null;

        target.mTvName = null;
    }
}
