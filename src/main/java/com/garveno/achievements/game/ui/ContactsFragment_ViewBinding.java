/*
 * Binds a ContactsFragment's views by id into its fields and attaches click listeners to the
 * search bar and the back view; unbind reverses this. The two click views are held in fields only
 * so unbind can detach their listeners. target is cleared first, so a second unbind fails fast.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.garveno.achievements.game.R;

public class ContactsFragment_ViewBinding implements Unbinder {
  private ContactsFragment target;

  private View searchBarView;

  private View backView;

  @UiThread
  public ContactsFragment_ViewBinding(final ContactsFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired call fails with an exception naming the quoted field or method when the id
    // is absent from source, so the layout must contain every id used here.
    target.mViewSearchBarBottomLine = Utils.findRequiredView(source, R.id.view_search_bar_bottom_line, "field 'mViewSearchBarBottomLine'");
    view = Utils.findRequiredView(source, R.id.tv_contacts_search_bar, "field 'mTvContactsSearchBar' and method 'toSearch'");
    // The search bar is cast to EditText, so the layout element with this id must be an EditText
    // or a subclass.
    target.mTvContactsSearchBar = Utils.castView(view, R.id.tv_contacts_search_bar, "field 'mTvContactsSearchBar'", EditText.class);
    searchBarView = view;
    view.setOnClickListener(new SearchClickListener(this,target));
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", EasyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new BackClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsFragment target = this.target;
    // A null target means unbind already ran; repeating it throws rather than detaching listeners
    // from views that were already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewSearchBarBottomLine = null;
    target.mTvContactsSearchBar = null;
    target.mTvCommonTitle = null;
    target.mList = null;

    searchBarView.setOnClickListener(null);
    searchBarView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
