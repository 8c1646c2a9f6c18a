/*
 * Connects ContactsDepartmentFragment to its view tree by looking up the list and side bar by id
 * and assigning them to the fragment's fields. No click listeners are attached. unbind clears both
 * fields and may be called only once.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.widget.sidebar.SideBarView;

public class ContactsDepartmentFragment_ViewBinding implements Unbinder {
    private ContactsDepartmentFragment target;

    @UiThread
    public ContactsDepartmentFragment_ViewBinding(ContactsDepartmentFragment target, View source) {
        this.target = target;

        target.mList = Utils.findRequiredViewAsType(source, R.id.list_department, "field 'mList'", EasyRecyclerView.class);
        target.mSbvContacts = Utils.findRequiredViewAsType(source, R.id.sbv_contacts, "field 'mSbvContacts'", SideBarView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContactsDepartmentFragment target = this.target;
        // A repeated unbind finds target already null and throws instead of silently clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mList = null;
        target.mSbvContacts = null;

    }
}
