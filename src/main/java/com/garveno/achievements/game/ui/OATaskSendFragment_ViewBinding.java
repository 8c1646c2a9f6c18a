/*
 * Connects an OATaskSendFragment to its views: the constructor fills three view fields and routes
 * clicks on the search bar, the type selector and the filter area to onSelectClick. unbind clears
 * the fields and detaches the three listeners, and it may run only once.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

public class OATaskSendFragment_ViewBinding implements Unbinder {
  private OATaskSendFragment target;

  /**
   * Holds the search bar so unbind can remove its listener; the same view also fills
   * mTvContactsSearchBar.
   */
  private View searchBarView;

  private View selectView;

  /**
   * Holds the filter area, which has no field on the fragment and is bound only for its click.
   */
  private View filtrateView;

  @UiThread
  public OATaskSendFragment_ViewBinding(final OATaskSendFragment target, View source) {
    this.target = target;

    View view;
    // Found once and used twice: cast to EditText for the field, then given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_contacts_searchBar, "field 'mTvContactsSearchBar' and method 'onSelectClick'");
    target.mTvContactsSearchBar = Utils.castView(view, R.id.tv_contacts_searchBar, "field 'mTvContactsSearchBar'", EditText.class);
    searchBarView = view;
    // The debouncing listener filters rapid repeated clicks. Each of the three listeners passes
    // the clicked view, and onSelectClick switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectClick(p0);
      }
    });
    // Display-only: it gets a field but no listener.
    target.mTvTaskCount = Utils.findRequiredViewAsType(source, R.id.tv_task_count, "field 'mTvTaskCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'mTvSelect' and method 'onSelectClick'");
    target.mTvSelect = Utils.castView(view, R.id.tv_select, "field 'mTvSelect'", TextView.class);
    selectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filtrate, "method 'onSelectClick'");
    filtrateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OATaskSendFragment target = this.target;
    // A second unbind throws here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContactsSearchBar = null;
    target.mTvTaskCount = null;
    target.mTvSelect = null;

    // Listeners are removed before references are dropped, so none of the three views calls
    // onSelectClick after unbinding.
    searchBarView.setOnClickListener(null);
    searchBarView = null;
    selectView.setOnClickListener(null);
    selectView = null;
    filtrateView.setOnClickListener(null);
    filtrateView = null;
  }
}
