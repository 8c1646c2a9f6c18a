/*
 * Binds all eight @BindView fields of an OAContactsSearchFragment from a source view, casting each
 * to its declared type. It also attaches debounced click listeners to the recent-clear and back
 * views, forwarding to onViewClicked and back. unbind nulls those fields, detaches both listeners
 * and may run once per binding instance.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.garveno.achievements.game.R;

import org.apmem.tools.layouts.FlowLayout;

public class OAContactsSearchFragment_ViewBinding implements Unbinder {
  private OAContactsSearchFragment target;

  /**
   * The recent-clear view has no target field; it is kept here only so unbind can remove its
   * listener.
   */
  private View recentClearView;

  private View backView;

  @UiThread
  public OAContactsSearchFragment_ViewBinding(final OAContactsSearchFragment target, View source) {
    this.target = target;

    View view;
    target.mList = Utils.findRequiredViewAsType(source, R.id.mList, "field 'mList'", EasyRecyclerView.class);
    target.mLlSearchList = Utils.findRequiredViewAsType(source, R.id.mLlSearchList, "field 'mLlSearchList'", LinearLayout.class);
    target.mIvSearchClearRecent = Utils.findRequiredViewAsType(source, R.id.mIvSearchClearRecent, "field 'mIvSearchClearRecent'", ImageView.class);
    target.mFlRecentSearch = Utils.findRequiredViewAsType(source, R.id.mFlRecentSearch, "field 'mFlRecentSearch'", FlowLayout.class);
    target.mRlSearchRecentList = Utils.findRequiredViewAsType(source, R.id.mRlSearchRecentList, "field 'mRlSearchRecentList'", RelativeLayout.class);
    target.mETSearch = Utils.findRequiredViewAsType(source, R.id.mETSearch, "field 'mETSearch'", EditText.class);
    target.mLlSearchClear = Utils.findRequiredViewAsType(source, R.id.mLlSearchClear, "field 'mLlSearchClear'", LinearLayout.class);
    // Bound as a plain View, so no cast check is made for this field.
    target.mViewClickArea = Utils.findRequiredView(source, R.id.mViewClickArea, "field 'mViewClickArea'");
    // A layout without this id fails binding with a description naming the handler method.
    view = Utils.findRequiredView(source, R.id.mLlSearchRecentClear, "method 'onViewClicked'");
    recentClearView = view;
    // Repeat clicks arriving before the debouncing listener re-enables are dropped, so one burst
    // of taps clears history once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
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
    OAContactsSearchFragment target = this.target;
    // Clearing target before nulling fields makes a second unbind throw instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
    target.mLlSearchList = null;
    target.mIvSearchClearRecent = null;
    target.mFlRecentSearch = null;
    target.mRlSearchRecentList = null;
    target.mETSearch = null;
    target.mLlSearchClear = null;
    target.mViewClickArea = null;

    // Detaching the listeners drops the anonymous classes' references to the fragment held by
    // these views.
    recentClearView.setOnClickListener(null);
    recentClearView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
