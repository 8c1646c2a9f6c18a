/*
 * Finds the title, send-time, title-container and content views by id in a row view and hands them
 * to a PeachActivityItemViewHolder; unbind later clears the same four fields. The id set is fixed
 * here, so any layout that holder inflates must provide all four.
 */
package com.garveno.achievements.game.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

public class PeachActivityItemViewHolder_ViewBinding implements Unbinder {
    private PeachActivityItemViewHolder target;

    @UiThread
    public PeachActivityItemViewHolder_ViewBinding(PeachActivityItemViewHolder target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field description when the id is absent or has the
        // wrong view type.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvSendtime = Utils.findRequiredViewAsType(source, R.id.tv_sendtime, "field 'mTvSendtime'", TextView.class);
        target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mLlTitle'", RelativeLayout.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PeachActivityItemViewHolder target = this.target;
        // Calling unbind twice throws, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvSendtime = null;
        target.mLlTitle = null;
        target.mTvContent = null;
    }
}
