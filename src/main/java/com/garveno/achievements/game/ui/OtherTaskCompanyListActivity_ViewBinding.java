/*
 * Connects OtherTaskCompanyListActivity's annotated fields and click handler to real views, and
 * undoes that on unbind. The constructor looks up each required view in the source view, stores
 * them in the target, and keeps the back button so its listener can be cleared later. unbind()
 * must be called at most once after construction.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

public class OtherTaskCompanyListActivity_ViewBinding implements Unbinder {
    private OtherTaskCompanyListActivity target;

    /**
     * Holds the top-bar left button so that unbind() can remove its listener and drop the
     * reference.
     */
    private View view2131296541;

    @UiThread
    public OtherTaskCompanyListActivity_ViewBinding(final OtherTaskCompanyListActivity target,
                                                    View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with a message naming the field if the id is absent or has
        // the wrong type, so layout mistakes surface at bind time.
        target.mLlAddMeetingTitle = Utils.findRequiredViewAsType(source, R.id.ll_add_meeting_title, "field 'mLlAddMeetingTitle'", LinearLayout.class);
        target.mTvAddMeetingTitle = Utils.findRequiredViewAsType(source, R.id.tv_add_meeting_title, "field 'mTvAddMeetingTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ib_topbar_left, "method 'back'");
        view2131296541 = view;
        // DebouncingOnClickListener ignores extra clicks that arrive right after one is handled,
        // so a double tap calls back() only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OtherTaskCompanyListActivity target = this.target;
        // Clearing target first makes any second unbind() fail here instead of touching fields
        // that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLlAddMeetingTitle = null;
        target.mTvAddMeetingTitle = null;

        view2131296541.setOnClickListener(null);
        view2131296541 = null;
    }
}
