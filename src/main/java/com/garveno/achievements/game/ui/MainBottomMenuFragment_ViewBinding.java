/*
 * Binds the views of an inflated layout to fields of a MainBottomMenuFragment and wires its click
 * handling, using ButterKnife's helpers. The constructor looks up each view by id under source,
 * casts it where the field needs a specific type, and stores it in the fragment. Twelve views also
 * get a debouncing click listener that forwards to the fragment's onViewClicked, and each of those
 * views is kept in a private field here. unbind later uses those fields to detach the listeners
 * and clears the fragment's fields. It may run only once per binding.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

public class MainBottomMenuFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null afterwards, which is how unbind detects a second
   * call.
   */
  private MainBottomMenuFragment target;

  /**
   * This and the following private View fields exist only so unbind can remove the click listeners
   * set in the constructor.
   */
  private View viewMenuIconContainer;

  private View viewMenuIcon;

  private View viewPeachCount;

  private View viewCloseContainer;

  private View viewOffsetArea;

  private View viewAddModule;

  private View viewToShop;

  private View viewClickOne;

  private View viewClickTwo;

  private View viewClickThree;

  private View viewClickFour;

  private View viewClickFive;

  /**
   * Every id looked up here must exist under source; findRequiredView throws IllegalStateException
   * for a missing id, so a layout without any of these views fails at bind time rather than on
   * first use.
   */
  @UiThread
  public MainBottomMenuFragment_ViewBinding(final MainBottomMenuFragment target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message, naming both the field and the click
    // method that depend on this id.
    view = Utils.findRequiredView(source, R.id.ll_menu_icon_container, "field 'mLlMenuIconContainer' and method 'onViewClicked'");
    // castView checks the found view against RelativeLayout and throws if the layout declares a
    // different type.
    target.mLlMenuIconContainer = Utils.castView(view, R.id.ll_menu_icon_container, "field 'mLlMenuIconContainer'", RelativeLayout.class);
    viewMenuIconContainer = view;
    // All twelve listeners call the same onViewClicked with the clicked view, so the fragment must
    // tell them apart by the view's id. DebouncingOnClickListener filters rapid repeat clicks
    // before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and cast in one call, and no private reference is kept
    // since unbind has no listener to remove.
    target.mIvMainBottomLevel = Utils.findRequiredViewAsType(source, R.id.iv_main_bottom_level, "field 'mIvMainBottomLevel'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_menu_icon, "field 'mIvMenuIcon' and method 'onViewClicked'");
    target.mIvMenuIcon = Utils.castView(view, R.id.iv_menu_icon, "field 'mIvMenuIcon'", ImageView.class);
    viewMenuIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvBottomMenuUsernameDepartment = Utils.findRequiredViewAsType(source, R.id.tv_bottom_menu_username_department, "field 'mTvBottomMenuUsernameDepartment'", TextView.class);
    // No type is checked here; the fragment field receives the plain View.
    target.mViewMimeExperienceLine = Utils.findRequiredView(source, R.id.view_mime_experience_line, "field 'mViewMimeExperienceLine'");
    target.mIvProgressBarBg = Utils.findRequiredViewAsType(source, R.id.iv_progressBar_bg, "field 'mIvProgressBarBg'", ImageView.class);
    target.mTvMimeUserExpInfo = Utils.findRequiredViewAsType(source, R.id.tv_mime_user_exp_info, "field 'mTvMimeUserExpInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_main_bottom_menu_peach_count, "field 'mTvMainBottomMenuPeachCount' and method 'onViewClicked'");
    target.mTvMainBottomMenuPeachCount = Utils.castView(view, R.id.tv_main_bottom_menu_peach_count, "field 'mTvMainBottomMenuPeachCount'", TextView.class);
    viewPeachCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mBottomMenuCloseIcon = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mBottomMenuCloseIcon'", ImageView.class);
    target.mBottomMenuDelIcon = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mBottomMenuDelIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_bottom_menu_close_container, "field 'mFlBottomMenuCloseContainer' and method 'onViewClicked'");
    target.mFlBottomMenuCloseContainer = Utils.castView(view, R.id.fl_bottom_menu_close_container, "field 'mFlBottomMenuCloseContainer'", FrameLayout.class);
    viewCloseContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mSvContainer = Utils.findRequiredViewAsType(source, R.id.sv_container, "field 'mSvContainer'", NestedScrollView.class);
    target.mIvExpTag = Utils.findRequiredViewAsType(source, R.id.iv_exp_tag, "field 'mIvExpTag'", ImageView.class);
    // The view is stored in the fragment without castView, so the field accepts a plain View while
    // still getting a click listener.
    view = Utils.findRequiredView(source, R.id.view_offset_area, "field 'mViewOffsetArea' and method 'onViewClicked'");
    target.mViewOffsetArea = view;
    viewOffsetArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_module, "field 'mTvAddModule' and method 'onViewClicked'");
    target.mTvAddModule = Utils.castView(view, R.id.tv_add_module, "field 'mTvAddModule'", TextView.class);
    viewAddModule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_main_bottom_menu_to_shop, "field 'mIvMainBottomMenuToShop' and method 'onViewClicked'");
    target.mIvMainBottomMenuToShop = Utils.castView(view, R.id.iv_main_bottom_menu_to_shop, "field 'mIvMainBottomMenuToShop'", ImageView.class);
    viewToShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The five click_view ids have no fragment field; they are bound only for their listener, so
    // the error text names just the method.
    view = Utils.findRequiredView(source, R.id.click_view_one, "method 'onViewClicked'");
    viewClickOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_view_two, "method 'onViewClicked'");
    viewClickTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_view_three, "method 'onViewClicked'");
    viewClickThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_view_four, "method 'onViewClicked'");
    viewClickFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_view_five, "method 'onViewClicked'");
    viewClickFive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainBottomMenuFragment target = this.target;
    // A second unbind on the same binding fails here instead of hitting null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so any later call is caught by the check above.
    this.target = null;

    // Dropping these references keeps the fragment from holding views of a layout that is being
    // torn down.
    target.mLlMenuIconContainer = null;
    target.mIvMainBottomLevel = null;
    target.mIvMenuIcon = null;
    target.mTvBottomMenuUsernameDepartment = null;
    target.mViewMimeExperienceLine = null;
    target.mIvProgressBarBg = null;
    target.mTvMimeUserExpInfo = null;
    target.mTvMainBottomMenuPeachCount = null;
    target.mRecyclerView = null;
    target.mBottomMenuCloseIcon = null;
    target.mBottomMenuDelIcon = null;
    target.mFlBottomMenuCloseContainer = null;
    target.mSvContainer = null;
    target.mIvExpTag = null;
    target.mViewOffsetArea = null;
    target.mTvAddModule = null;
    target.mIvMainBottomMenuToShop = null;

    // Each anonymous listener captures the final target, so a view that outlives the fragment
    // would keep it reachable; setting the listener to null breaks that link before the reference
    // here is dropped.
    viewMenuIconContainer.setOnClickListener(null);
    viewMenuIconContainer = null;
    viewMenuIcon.setOnClickListener(null);
    viewMenuIcon = null;
    viewPeachCount.setOnClickListener(null);
    viewPeachCount = null;
    viewCloseContainer.setOnClickListener(null);
    viewCloseContainer = null;
    viewOffsetArea.setOnClickListener(null);
    viewOffsetArea = null;
    viewAddModule.setOnClickListener(null);
    viewAddModule = null;
    viewToShop.setOnClickListener(null);
    viewToShop = null;
    viewClickOne.setOnClickListener(null);
    viewClickOne = null;
    viewClickTwo.setOnClickListener(null);
    viewClickTwo = null;
    viewClickThree.setOnClickListener(null);
    viewClickThree = null;
    viewClickFour.setOnClickListener(null);
    viewClickFour = null;
    viewClickFive.setOnClickListener(null);
    viewClickFive = null;
  }
}
