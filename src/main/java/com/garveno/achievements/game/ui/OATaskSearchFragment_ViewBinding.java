/*
 * Connects an OATaskSearchFragment to its views: the constructor fills the fragment's eight view
 * fields from the given root and routes clicks on the clear-history icon to onViewClicked and on
 * the back icon to back. unbind nulls those fields and detaches both listeners, and it may run
 * only once.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

import org.apmem.tools.layouts.FlowLayout;

public class OATaskSearchFragment_ViewBinding implements Unbinder {
  private OATaskSearchFragment target;

  /**
   * Keeps the clear-history icon so unbind can remove its listener.
   */
  private View clearRecentView;

  /**
   * Keeps the back icon; the fragment has no field for it, so only this reference reaches it.
   */
  private View backView;

  @UiThread
  public OATaskSearchFragment_ViewBinding(final OATaskSearchFragment target, View source) {
    this.target = target;

    View view;
    target.mTvBestSearch = Utils.findRequiredViewAsType(source, R.id.tv_best_search, "field 'mTvBestSearch'", TextView.class);
    target.mLlSearchList = Utils.findRequiredViewAsType(source, R.id.ll_search_list, "field 'mLlSearchList'", LinearLayout.class);
    // This view is both a field and a click target: it is found once, cast to ImageView for the
    // field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.iv_search_clear_recent, "field 'mIvSearchClearRecent' and method 'onViewClicked'");
    target.mIvSearchClearRecent = Utils.castView(view, R.id.iv_search_clear_recent, "field 'mIvSearchClearRecent'", ImageView.class);
    clearRecentView = view;
    // The debouncing listener filters rapid repeated clicks, then forwards the view so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFlRecentSearch = Utils.findRequiredViewAsType(source, R.id.fl_recent_search, "field 'mFlRecentSearch'", FlowLayout.class);
    target.mRlSearchRecentList = Utils.findRequiredViewAsType(source, R.id.rl_search_recent_list, "field 'mRlSearchRecentList'", RelativeLayout.class);
    target.mETSearch = Utils.findRequiredViewAsType(source, R.id.tv_contacts_searchBar, "field 'mETSearch'", EditText.class);
    // mViewClickArea is declared as a plain View, so no cast is needed and any view type under
    // that id is accepted.
    target.mViewClickArea = Utils.findRequiredView(source, R.id.view_click_area, "field 'mViewClickArea'");
    target.mLlSearchClear = Utils.findRequiredViewAsType(source, R.id.ll_search_clear, "field 'mLlSearchClear'", LinearLayout.class);
    // Looked up only for its click handler; a layout without iv_back makes the constructor throw.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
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
    OATaskSearchFragment target = this.target;
    // Guards against a second unbind, which would otherwise dereference views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBestSearch = null;
    target.mLlSearchList = null;
    target.mIvSearchClearRecent = null;
    target.mFlRecentSearch = null;
    target.mRlSearchRecentList = null;
    target.mETSearch = null;
    target.mViewClickArea = null;
    target.mLlSearchClear = null;

    // Detaching listeners first stops the views from calling back into the fragment after its
    // fields are cleared.
    clearRecentView.setOnClickListener(null);
    clearRecentView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
