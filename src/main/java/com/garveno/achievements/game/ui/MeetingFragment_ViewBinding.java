/*
 * Binds MeetingFragment's views: six views go into fragment fields, and two clickable views get
 * debounced listeners that call the fragment's no-argument onViewClicked and onClick. The binding
 * keeps those two clickable views so that unbind, which may run only once, can remove their
 * listeners after nulling the fields.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.garveno.achievements.game.R;

public class MeetingFragment_ViewBinding implements Unbinder {
  private MeetingFragment target;

  private View contactsSearchBarView;
  private View clickView;

  @UiThread
  public MeetingFragment_ViewBinding(final MeetingFragment target, View source) {
    this.target = target;

    View view;
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mTvCompanyName'", TextView.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.ry_setting_list, "field 'mList'", EasyRecyclerView.class);
    target.mIvShopContentBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_content_bg, "field 'mIvShopContentBg'", ImageView.class);
    // The search bar is an EditText bound for clicks; its handler takes no view argument, since it
    // is the only view routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_contacts_search_bar, "field 'mTvContactsSearchBar' and method 'onViewClicked'");
    target.mTvContactsSearchBar = Utils.castView(view, R.id.tv_contacts_search_bar, "field 'mTvContactsSearchBar'", EditText.class);
    contactsSearchBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    // fl_meeting_container is cast to LinearLayout here, so a layout declaring it as another type
    // makes castView throw at bind time.
    target.mFlMeetingContainer = Utils.findRequiredViewAsType(source, R.id.fl_meeting_container, "field 'mFlMeetingContainer'", LinearLayout.class);
    // The iv_common_menu view is bound only for its click and has no field in the fragment.
    view = Utils.findRequiredView(source, R.id.iv_common_menu, "method 'onClick'");
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
  }

  /**
   * Clearing target first makes a second call throw IllegalStateException; removing the listeners
   * stops the views from reaching the fragment through the captured target.
   */
  @Override
  @CallSuper
  public void unbind() {
    MeetingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCommonTitle = null;
    target.mTvCompanyName = null;
    target.mList = null;
    target.mIvShopContentBg = null;
    target.mTvContactsSearchBar = null;
    target.mFlMeetingContainer = null;

    contactsSearchBarView.setOnClickListener(null);
    contactsSearchBarView = null;
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
