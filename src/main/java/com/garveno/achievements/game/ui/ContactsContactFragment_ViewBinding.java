/*
 * Connects ContactsContactFragment to its inflated view tree. The constructor looks up the
 * required views by id, assigns them to the fragment's fields, and attaches debounced click
 * listeners to both search views that call toSearch. unbind undoes all of this, nulling the fields
 * and detaching the listeners, and may be called only once.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.widget.sidebar.SideBarView;

public class ContactsContactFragment_ViewBinding implements Unbinder {
    private ContactsContactFragment target;

    @UiThread
    public ContactsContactFragment_ViewBinding(final ContactsContactFragment target, View source) {
        this.target = target;

        target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", EasyRecyclerView.class);
        target.mSbvContacts = Utils.findRequiredViewAsType(source, R.id.sbv_contacts, "field 'mSbvContacts'", SideBarView.class);
        // Kept as a plain View so the click listener can be attached to it and later removed in
        // unbind, while the fragment field receives the EditText cast.
        searchBarView = Utils.findRequiredView(source, R.id.et_contacts_search_bar, "field 'mTvContactsSearchBar' and method 'toSearch'");
        target.mTvContactsSearchBar = Utils.castView(searchBarView, R.id.et_contacts_search_bar, "field 'mTvContactsSearchBar'", EditText.class);
        searchBarView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toSearch(v);
            }
        });
        searchEntryView = Utils.findRequiredView(source, R.id.ll_contacts_search, "method 'toSearch'");
        searchEntryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toSearch(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ContactsContactFragment target = this.target;
        // A second unbind finds target already null and throws, which makes the one-time contract
        // explicit.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mList = null;
        target.mSbvContacts = null;
        target.mTvContactsSearchBar = null;

        // Listeners are detached and references dropped so the views no longer call into the
        // fragment after unbinding.
        searchBarView.setOnClickListener(null);
        searchBarView = null;
        searchEntryView.setOnClickListener(null);
        searchEntryView = null;
    }

    private View searchBarView;
    private View searchEntryView;
}
