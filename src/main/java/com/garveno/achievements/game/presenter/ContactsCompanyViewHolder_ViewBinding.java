/*
 * Finds the divider, icon, name and count views of a company row by id inside the row view, and
 * assigns them to the holder. unbind later nulls those same four fields. Each lookup is required,
 * so a layout missing one of the ids makes the constructor throw rather than leave a field null.
 */
package com.garveno.achievements.game.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

public class ContactsCompanyViewHolder_ViewBinding implements Unbinder {
  private ContactsCompanyViewHolder target;

  @UiThread
  public ContactsCompanyViewHolder_ViewBinding(ContactsCompanyViewHolder target, View source) {
    this.target = target;

    target.mViewBottomLine = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'mViewBottomLine'");
    target.mIvContactsCompanyIcon = Utils.findRequiredViewAsType(source, R.id.iv_contacts_company_icon, "field 'mIvContactsCompanyIcon'", ImageView.class);
    target.mTvContactsCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_contacts_company_name, "field 'mTvContactsCompanyName'", TextView.class);
    target.mTvContactsCompanyMemberNum = Utils.findRequiredViewAsType(source, R.id.tv_contacts_company_member_num, "field 'mTvContactsCompanyMemberNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsCompanyViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewBottomLine = null;
    target.mIvContactsCompanyIcon = null;
    target.mTvContactsCompanyName = null;
    target.mTvContactsCompanyMemberNum = null;
  }
}
