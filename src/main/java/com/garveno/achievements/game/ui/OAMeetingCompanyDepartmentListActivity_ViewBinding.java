/*
 * Binds the meeting company/department screen's views to the activity's fields and sends clicks on
 * the search bar to its onViewClicked(). The search bar is looked up once and serves both as a
 * field and as the click source, and that view is kept so unbind() can detach its listener.
 * unbind() nulls every bound field and may run only once per binding.
 */
package com.garveno.achievements.game.ui;

import com.garveno.achievements.game.R;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.garveno.achievements.game.widget.skin.CommonBgLayout;

public class OAMeetingCompanyDepartmentListActivity_ViewBinding implements Unbinder {
  private OAMeetingCompanyDepartmentListActivity target;

  /**
   * The search bar view, the only view here with a listener, kept for unbind().
   */
  private View view;

  @UiThread
  public OAMeetingCompanyDepartmentListActivity_ViewBinding(OAMeetingCompanyDepartmentListActivity target) {
    // Searches the whole window, so the activity must already have set its content view; a missing
    // id throws IllegalStateException naming the field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OAMeetingCompanyDepartmentListActivity_ViewBinding(final OAMeetingCompanyDepartmentListActivity target, View source) {
    this.target = target;

    target.mCommonBgLayout = Utils.findRequiredViewAsType(source, R.id.common_bg_layout, "field 'mCommonBgLayout'", CommonBgLayout.class);
    target.mLlCompanyDepartmentContainer = Utils.findRequiredViewAsType(source, R.id.ll_company_department_container, "field 'mLlCompanyDepartmentContainer'", LinearLayout.class);
    target.mLlDepartmentMeeting = Utils.findRequiredViewAsType(source, R.id.ll_department_meeting, "field 'mLlDepartmentMeeting'", LinearLayout.class);
    target.mLlAddMeetingTitle = Utils.findRequiredViewAsType(source, R.id.ll_add_meeting_title, "field 'mLlAddMeetingTitle'", LinearLayout.class);
    target.mTvAddMeetingTitle = Utils.findRequiredViewAsType(source, R.id.tv_add_meeting_title, "field 'mTvAddMeetingTitle'", TextView.class);
    // Untyped lookup, so any View subclass fits this field.
    target.mViewSearchContainer = Utils.findRequiredView(source, R.id.view_search_container, "field 'mViewSearchContainer'");
    // The description names both the field and the method, so a missing id reports both uses in
    // the same error.
    view = Utils.findRequiredView(source, R.id.tv_contacts_search_bar, "field 'mTvContactsSearchBar' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView, so a wrong type fails here instead of
    // later, where the field is used.
    target.mTvContactsSearchBar = Utils.castView(view, R.id.tv_contacts_search_bar, "field 'mTvContactsSearchBar'", TextView.class);
    // Debounced, so a fast double tap on the search bar starts one search screen instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mList = Utils.findRequiredViewAsType(source, R.id.erv_meeting_list_department, "field 'mList'", EasyRecyclerView.class);
    target.mTvcompany_title = Utils.findRequiredViewAsType(source, R.id.tv_company_title, "field 'mTvcompany_title'", TextView.class);
    target.mHaomauch = Utils.findRequiredViewAsType(source, R.id.tv_haomauch, "field 'mHaomauch'", TextView.class);
    target.mTvAddMeetingDepartmentTitle = Utils.findRequiredViewAsType(source, R.id.tv_add_meeting_department_title, "field 'mTvAddMeetingDepartmentTitle'", TextView.class);
    target.mLlMeetingContainer = Utils.findRequiredViewAsType(source, R.id.ll_meeting_container, "field 'mLlMeetingContainer'", LinearLayout.class);
    target.mTvMeetingCountAll = Utils.findRequiredViewAsType(source, R.id.tv_meeting_count_all, "field 'mTvMeetingCountAll'", TextView.class);
    target.mMeetingList = Utils.findRequiredViewAsType(source, R.id.erv_meeting_list, "field 'mMeetingList'", EasyRecyclerView.class);
    target.ll_title_name = Utils.findRequiredViewAsType(source, R.id.ll_title_name, "field 'll_title_name'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OAMeetingCompanyDepartmentListActivity target = this.target;
    // A second unbind() finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonBgLayout = null;
    target.mLlCompanyDepartmentContainer = null;
    target.mLlDepartmentMeeting = null;
    target.mLlAddMeetingTitle = null;
    target.mTvAddMeetingTitle = null;
    target.mViewSearchContainer = null;
    target.mTvContactsSearchBar = null;
    target.mList = null;
    target.mTvcompany_title = null;
    target.mHaomauch = null;
    target.mTvAddMeetingDepartmentTitle = null;
    target.mLlMeetingContainer = null;
    target.mTvMeetingCountAll = null;
    target.mMeetingList = null;
    target.ll_title_name = null;

    // Removing the listener lets the search bar drop the anonymous class, which holds the
    // activity.
    view.setOnClickListener(null);
    view = null;
  }
}
