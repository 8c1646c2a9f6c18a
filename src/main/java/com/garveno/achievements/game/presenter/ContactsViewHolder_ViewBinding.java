/*
 * Finds the avatar image, name, department text and divider views of a person row by id, and
 * assigns them to the holder; unbind nulls the same four fields. The avatar lookup casts to
 * MyRoundedImageView, so the layout must use that class for that id, or the constructor throws.
 */
package com.garveno.achievements.game.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;
import com.garveno.achievements.game.widget.skin.MyRoundedImageView;

public class ContactsViewHolder_ViewBinding implements Unbinder {
  private ContactsViewHolder target;

  @UiThread
  public ContactsViewHolder_ViewBinding(ContactsViewHolder target, View source) {
    this.target = target;

    target.mIvContactsItemHeader = Utils.findRequiredViewAsType(source, R.id.iv_contacts_item_header, "field 'mIvContactsItemHeader'", MyRoundedImageView.class);
    target.mTvContactsItemName = Utils.findRequiredViewAsType(source, R.id.tv_contacts_item_name, "field 'mTvContactsItemName'", TextView.class);
    target.mTvContactsItemDepartment = Utils.findRequiredViewAsType(source, R.id.tv_contacts_item_department, "field 'mTvContactsItemDepartment'", TextView.class);
    target.mViewContactsDeepLine = Utils.findRequiredView(source, R.id.view_contacts_deep_line, "field 'mViewContactsDeepLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsViewHolder target = this.target;
    // A binding can be cleared only once: after this the target field stays null and any further
    // unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvContactsItemHeader = null;
    target.mTvContactsItemName = null;
    target.mTvContactsItemDepartment = null;
    target.mViewContactsDeepLine = null;
  }
}
