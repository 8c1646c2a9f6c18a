/*
 * Links OAMeetingSearchFragment's annotated fields to views under the root view given to the
 * constructor. The back icon calls the fragment's no-argument onClick and the clear-recent icon
 * calls onViewClicked. Each lookup requires the view to exist, and the typed lookups also require
 * the declared class, or they throw. Those two click views are kept in fields so unbind can remove
 * their listeners. unbind then nulls every bound field and works only once. Unlike the activity's
 * binding, there is no constructor that finds its own root, so the caller must pass the fragment's
 * inflated view.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.widget.skin.CommonBgLayout;

import org.apmem.tools.layouts.FlowLayout;

public class OAMeetingSearchFragment_ViewBinding implements Unbinder {
  private OAMeetingSearchFragment target;

  /**
   * Kept only so unbind can detach the listener that calls onClick.
   */
  private View backView;
  /**
   * Kept only so unbind can detach the listener that calls onViewClicked.
   */
  private View clearRecentView;

  @UiThread
  public OAMeetingSearchFragment_ViewBinding(final OAMeetingSearchFragment target, View source) {
    this.target = target;

    View view;
    target.mCommonBgLayout = Utils.findRequiredViewAsType(source, R.id.layout_background, "field 'mCommonBgLayout'", CommonBgLayout.class);
    target.mEtContactsSearchBar = Utils.findRequiredViewAsType(source, R.id.et_contacts_search_bar, "field 'mEtContactsSearchBar'", EditText.class);
    target.mLlContactsSearchClear = Utils.findRequiredViewAsType(source, R.id.ll_contacts_search_clear, "field 'mLlContactsSearchClear'", LinearLayout.class);
    target.mFlMeetingContainer = Utils.findRequiredViewAsType(source, R.id.fl_meeting_container, "field 'mFlMeetingContainer'", FrameLayout.class);
    // The back icon is both a bound field and a click source, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is not passed on, because the fragment's onClick takes no arguments and
        // only finishes.
        target.onClick();
      }
    });
    target.mTvSearchTag = Utils.findRequiredViewAsType(source, R.id.tv_search_tag, "field 'mTvSearchTag'", TextView.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", EasyRecyclerView.class);
    target.mLlSearchList = Utils.findRequiredViewAsType(source, R.id.ll_search_list, "field 'mLlSearchList'", LinearLayout.class);
    // The clear-recent icon is bound the same way and sends its clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_search_clear_recent, "field 'mIvSearchClearRecent' and method 'onViewClicked'");
    target.mIvSearchClearRecent = Utils.castView(view, R.id.iv_search_clear_recent, "field 'mIvSearchClearRecent'", ImageView.class);
    clearRecentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mFlRecentSearch = Utils.findRequiredViewAsType(source, R.id.fl_recent_search, "field 'mFlRecentSearch'", FlowLayout.class);
    target.mTvMeetingCount = Utils.findRequiredViewAsType(source, R.id.tv_meeting_count, "field 'mTvMeetingCount'", TextView.class);
    target.mRlSearchRecentList = Utils.findRequiredViewAsType(source, R.id.rl_search_recent_list, "field 'mRlSearchRecentList'", RelativeLayout.class);
    // Bound as a plain View with no type check, since the fragment only sets a touch listener on
    // it.
    target.mViewClickArea = Utils.findRequiredView(source, R.id.view_click_area, "field 'mViewClickArea'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OAMeetingSearchFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonBgLayout = null;
    target.mEtContactsSearchBar = null;
    target.mLlContactsSearchClear = null;
    target.mFlMeetingContainer = null;
    target.mIvBack = null;
    target.mTvSearchTag = null;
    target.mList = null;
    target.mLlSearchList = null;
    target.mIvSearchClearRecent = null;
    target.mFlRecentSearch = null;
    target.mTvMeetingCount = null;
    target.mRlSearchRecentList = null;
    target.mViewClickArea = null;

    // Detaching the listeners drops their references to the fragment held through target.
    backView.setOnClickListener(null);
    backView = null;
    clearRecentView.setOnClickListener(null);
    clearRecentView = null;
  }
}
