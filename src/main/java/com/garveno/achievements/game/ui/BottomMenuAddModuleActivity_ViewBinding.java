/*
 * Butter Knife binding for BottomMenuAddModuleActivity. It fills the add-button and grid fields
 * and routes clicks on the add button and the back view to onViewClicked(View) through debounced
 * listeners. unbind() undoes this once.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.garveno.achievements.game.R;

public class BottomMenuAddModuleActivity_ViewBinding implements Unbinder {
    private BottomMenuAddModuleActivity target;

    private View mIvAddModuleView;
    private View ivBackView;

    @UiThread
    public BottomMenuAddModuleActivity_ViewBinding(BottomMenuAddModuleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BottomMenuAddModuleActivity_ViewBinding(final BottomMenuAddModuleActivity target, View source) {
        this.target = target;

        // Throws IllegalStateException with this description if the id is missing or the view is
        // not an ImageView.
        View view = Utils.findRequiredView(source, R.id.mIvAddModule, "field 'mIvAddModule' and method 'onViewClicked'");
        target.mIvAddModule = Utils.castView(view, R.id.mIvAddModule, "field 'mIvAddModule'", ImageView.class);
        mIvAddModuleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The mList field is bound to the mListModule id, so the layout must keep that id.
        target.mList = Utils.findRequiredViewAsType(source, R.id.mListModule, "field 'mList'", EasyRecyclerView.class);
        // Back has no field in the activity. It is looked up only to attach the listener, so the
        // description names just the method.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BottomMenuAddModuleActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvAddModule = null;
        target.mList = null;

        // The back view is reachable only through ivBackView, so its listener can be removed only
        // here.
        mIvAddModuleView.setOnClickListener(null);
        mIvAddModuleView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
