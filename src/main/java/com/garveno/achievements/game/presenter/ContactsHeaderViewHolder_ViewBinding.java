/*
 * Looks up the header text view of a contacts section header by id, assigns it to the holder and
 * releases it on unbind. The constructor throws if the view lacks that id, and unbind may run only
 * once.
 */
package com.garveno.achievements.game.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

public class ContactsHeaderViewHolder_ViewBinding implements Unbinder {
  private ContactsHeaderViewHolder target;

  @UiThread
  public ContactsHeaderViewHolder_ViewBinding(ContactsHeaderViewHolder target, View source) {
    this.target = target;

    target.mTvContactsItemHeader = Utils.findRequiredViewAsType(source, R.id.tv_contacts_item_header, "field 'mTvContactsItemHeader'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the field drops the holder's reference to the row view.
    target.mTvContactsItemHeader = null;
  }
}
