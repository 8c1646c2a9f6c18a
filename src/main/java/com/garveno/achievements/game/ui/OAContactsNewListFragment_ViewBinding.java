/*
 * Binds the views of an OAContactsNewListFragment from a source view into its fields and attaches
 * debounced click listeners that forward to the fragment's methods. Both radio buttons share one
 * handler, onRadioButtonClicked, which receives the clicked button as a RadioButton. The back view
 * only forwards to back(). unbind reverses all of this and may run once per binding instance; a
 * second call throws.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;
import com.garveno.achievements.game.widget.skin.CommonBgLayout;

public class OAContactsNewListFragment_ViewBinding implements Unbinder {
  private OAContactsNewListFragment target;

  /**
   * Held only so unbind can detach the listener; nulling the target's fields does not reach these
   * views.
   */
  private View contactsView;

  private View departmentView;

  private View backView;

  @UiThread
  public OAContactsNewListFragment_ViewBinding(final OAContactsNewListFragment target, View source) {
    this.target = target;

    View view;
    target.mCommonBgLayout = Utils.findRequiredViewAsType(source, R.id.common_bg_layout, "field 'mCommonBgLayout'", CommonBgLayout.class);
    // findRequiredView fails with this description if the id is absent from the source layout, so
    // a layout missing the button breaks binding at construction.
    view = Utils.findRequiredView(source, R.id.rb_contacts_contacts, "field 'mRbContactsContacts' and method 'onRadioButtonClicked'");
    target.mRbContactsContacts = Utils.castView(view, R.id.rb_contacts_contacts, "field 'mRbContactsContacts'", RadioButton.class);
    contactsView = view;
    // The debouncing listener suppresses repeat clicks that arrive before it re-enables, so a
    // rapid double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to RadioButton so the shared handler can tell the two
        // buttons apart by its argument.
        target.onRadioButtonClicked(Utils.castParam(p0, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_contacts_department, "field 'mRbContactsDepartment' and method 'onRadioButtonClicked'");
    target.mRbContactsDepartment = Utils.castView(view, R.id.rb_contacts_department, "field 'mRbContactsDepartment'", RadioButton.class);
    departmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonClicked(Utils.castParam(p0, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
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
    OAContactsNewListFragment target = this.target;
    // Reading and clearing target first makes a repeated unbind fail fast instead of touching
    // already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonBgLayout = null;
    target.mRbContactsContacts = null;
    target.mRbContactsDepartment = null;

    // Removing the listeners drops the anonymous classes' references to the fragment held by these
    // views.
    contactsView.setOnClickListener(null);
    contactsView = null;
    departmentView.setOnClickListener(null);
    departmentView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
