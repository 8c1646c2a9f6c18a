/*
 * Binds the contacts screen's title and two radio buttons and routes their clicks to
 * onRadioButtonClicked, which needs a RadioButton argument. The back view calls back and has no
 * field on the target. The one-argument constructor uses the window's decor view as the root,
 * while unbind nulls the three fields, removes the three listeners and throws on a second call.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

public class OAContactsDetailsActivity_ViewBinding implements Unbinder {
  private OAContactsDetailsActivity target;

  private View viewRbContactsContacts;

  private View viewRbContactsDepartment;

  private View viewBack;

  @UiThread
  public OAContactsDetailsActivity_ViewBinding(OAContactsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OAContactsDetailsActivity_ViewBinding(final OAContactsDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rb_contacts_contacts, "field 'mRbContactsContacts' and method 'onRadioButtonClicked'");
    target.mRbContactsContacts = Utils.castView(view, R.id.rb_contacts_contacts, "field 'mRbContactsContacts'", RadioButton.class);
    viewRbContactsContacts = view;
    // The radio buttons get click listeners, not check-change listeners, so tapping a button that
    // is already checked calls the handler again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // castParam converts the clicked View to RadioButton for the handler and fails with a
        // message naming doClick and onRadioButtonClicked if it is another type.
        target.onRadioButtonClicked(Utils.castParam(v, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_contacts_department, "field 'mRbContactsDepartment' and method 'onRadioButtonClicked'");
    target.mRbContactsDepartment = Utils.castView(view, R.id.rb_contacts_department, "field 'mRbContactsDepartment'", RadioButton.class);
    viewRbContactsDepartment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRadioButtonClicked(Utils.castParam(v, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
      }
    });
    // Only the click is bound; the view is kept just for unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OAContactsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCommonTitle = null;
    target.mRbContactsContacts = null;
    target.mRbContactsDepartment = null;

    // The private view references are used here because the target's fields were already nulled
    // above.
    viewRbContactsContacts.setOnClickListener(null);
    viewRbContactsContacts = null;
    viewRbContactsDepartment.setOnClickListener(null);
    viewRbContactsDepartment = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
