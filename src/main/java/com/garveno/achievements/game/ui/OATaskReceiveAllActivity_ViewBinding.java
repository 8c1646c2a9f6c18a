/*
 * Connects OATaskReceiveAllActivity's annotated fields and its click handler to the views in its
 * layout, and undoes this on unbind. The constructor finds each view by id, throwing if one is
 * missing or has the wrong type, and assigns the fields. It also gives four views debouncing click
 * listeners that all forward to onSelectClick, which then dispatches on the view id. unbind clears
 * the activity's fields, detaches and drops the listeners, and may run only once.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

public class OATaskReceiveAllActivity_ViewBinding implements Unbinder {
  private OATaskReceiveAllActivity target;

  /**
   * Views that carry click listeners, kept so unbind can detach them. mTvCancel and mTvSearch have
   * no field on the activity, so these are the only references to them.
   */
  private View contactsSearchBarView;

  private View selectView;

  private View backView;

  private View searchView;

  /**
   * Uses the window's decor view as the root, so any id in the activity's layout can be found.
   */
  @UiThread
  public OATaskReceiveAllActivity_ViewBinding(OATaskReceiveAllActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OATaskReceiveAllActivity_ViewBinding(final OATaskReceiveAllActivity target, View source) {
    this.target = target;

    View view;
    target.mViewSearchBarBottomLine = Utils.findRequiredView(source, R.id.mViewSearchBarBottomLine, "field 'mViewSearchBarBottomLine'");
    target.mLlTaskContainer = Utils.findRequiredViewAsType(source, R.id.mLlTaskContainer, "field 'mLlTaskContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mTvContactsSearchBar, "field 'mTvContactsSearchBar' and method 'onSelectClick'");
    target.mTvContactsSearchBar = Utils.castView(view, R.id.mTvContactsSearchBar, "field 'mTvContactsSearchBar'", EditText.class);
    contactsSearchBarView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to onSelectClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectClick(v);
      }
    });
    target.mTvTaskCount = Utils.findRequiredViewAsType(source, R.id.mTvTaskCount, "field 'mTvTaskCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvSelect, "field 'mTvSelect' and method 'onSelectClick'");
    target.mTvSelect = Utils.castView(view, R.id.mTvSelect, "field 'mTvSelect'", TextView.class);
    selectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvCancel, "method 'onSelectClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvSearch, "method 'onSelectClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OATaskReceiveAllActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewSearchBarBottomLine = null;
    target.mLlTaskContainer = null;
    target.mTvContactsSearchBar = null;
    target.mTvTaskCount = null;
    target.mTvSelect = null;

    // Detaching the listeners stops these views from calling into an activity whose bindings have
    // been cleared.
    contactsSearchBarView.setOnClickListener(null);
    contactsSearchBarView = null;
    selectView.setOnClickListener(null);
    selectView = null;
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
