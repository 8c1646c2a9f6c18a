/*
 * Fills the fragment's view fields with views found by id under the given root, failing fast when
 * a required view is missing or has the wrong type. It also wires the back view's click to
 * onViewClicked. unbind undoes this once: it nulls the target and every field it set and detaches
 * the click listener, and a second call throws IllegalStateException.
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

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.garveno.achievements.game.R;

public class OAPeachSearchFragment_ViewBinding implements Unbinder {
  private OAPeachSearchFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view after the target's fields have
   * been nulled.
   */
  private View blackView;

  @UiThread
  public OAPeachSearchFragment_ViewBinding(final OAPeachSearchFragment target, View source) {
    this.target = target;

    View view;
    target.mTvMsgBoxSearchBar = Utils.findRequiredViewAsType(source, R.id.m_tvMsgBoxSearchBar, "field 'mTvMsgBoxSearchBar'", EditText.class);
    target.mLlContactsSearchClear = Utils.findRequiredViewAsType(source, R.id.m_llContactsSearchClear, "field 'mLlContactsSearchClear'", LinearLayout.class);
    // Looked up once and used both as the mTvBlack field and as the click source; the description
    // names both uses so a missing view reports each of them.
    view = Utils.findRequiredView(source, R.id.m_tvBlack, "field 'mTvBlack' and method 'onViewClicked'");
    target.mTvBlack = Utils.castView(view, R.id.m_tvBlack, "field 'mTvBlack'", TextView.class);
    blackView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mList = Utils.findRequiredViewAsType(source, R.id.m_lvAnnouncements, "field 'mList'", EasyRecyclerView.class);
    target.mLlMain = Utils.findRequiredViewAsType(source, R.id.m_llMain, "field 'mLlMain'", LinearLayout.class);
    target.mTvAllread = Utils.findRequiredViewAsType(source, R.id.m_tvAllread, "field 'mTvAllread'", TextView.class);
    target.mTvAllempty = Utils.findRequiredViewAsType(source, R.id.m_tvAllempty, "field 'mTvAllempty'", TextView.class);
    target.mLlShowDialog = Utils.findRequiredViewAsType(source, R.id.m_llShowDialog, "field 'mLlShowDialog'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OAPeachSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above instead of nulling the
    // fields twice.
    this.target = null;

    target.mTvMsgBoxSearchBar = null;
    target.mLlContactsSearchClear = null;
    target.mTvBlack = null;
    target.mList = null;
    target.mLlMain = null;
    target.mTvAllread = null;
    target.mTvAllempty = null;
    target.mLlShowDialog = null;

    blackView.setOnClickListener(null);
    blackView = null;
  }
}
