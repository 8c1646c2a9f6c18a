/*
 * Binds the name and count text views of a department row to its holder by id, and nulls them on
 * unbind. Both ids must be present in the row view, because a missing required view makes the
 * constructor throw.
 */
package com.garveno.achievements.game.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

public class ContactsDepartmentViewHolder_ViewBinding implements Unbinder {
  private ContactsDepartmentViewHolder target;

  @UiThread
  public ContactsDepartmentViewHolder_ViewBinding(ContactsDepartmentViewHolder target, View source) {
    this.target = target;

    target.mTvContactsCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_contacts_company_name, "field 'mTvContactsCompanyName'", TextView.class);
    target.mTvContactsCompanyMemberNum = Utils.findRequiredViewAsType(source, R.id.tv_contacts_company_member_num, "field 'mTvContactsCompanyMemberNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsDepartmentViewHolder target = this.target;
    // Guards against releasing twice: the target reference is cleared first, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContactsCompanyName = null;
    target.mTvContactsCompanyMemberNum = null;
  }
}
