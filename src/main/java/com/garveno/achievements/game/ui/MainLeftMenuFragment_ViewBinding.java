/*
 * Binds the left-menu fragment's views from an inflated layout and routes taps on nine of them to
 * the fragment's single onViewClicked handler. The constructor looks up each view by id. It stores
 * four of them in the fragment's fields and keeps the nine clickable ones in private fields so
 * that unbind can later detach their listeners. unbind must run at most once, after the
 * constructor. It clears the fragment's fields and the listeners, so the fragment stops
 * referencing views that are no longer shown.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

import widget.view.roundedimageview.RoundedImageView;

public class MainLeftMenuFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value marks the bindings as already
   * cleared.
   */
  private MainLeftMenuFragment target;

  /**
   * Each of these View fields keeps a clickable view only so that unbind can remove its listener.
   * The field names do not follow the layout ids they hold.
   */
  private View viewMainLeftSetting;

  private View viewMainLeftContacts;

  private View viewMainLeftApprove;

  private View viewMainLeftSetting2;

  private View viewMainLeftCode;

  private View viewMainLeftArrow;

  private View viewMainLeftFetion;

  private View viewMainLeftBd;

  private View viewMainLeftGold;

  @UiThread
  public MainLeftMenuFragment_ViewBinding(final MainLeftMenuFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the quoted description goes
    // into that error message. A layout missing this view fails here, not at click time.
    view = Utils.findRequiredView(source, R.id.tv_main_left_setting, "field 'mTvMainLeftSetting' and method 'onViewClicked'");
    // castView additionally fails if the found view is not a TextView.
    target.mTvMainLeftSetting = Utils.castView(view, R.id.tv_main_left_setting, "field 'mTvMainLeftSetting'", TextView.class);
    viewMainLeftSetting = view;
    // The debouncing listener drops a second tap that arrives before its reset, posted to the main
    // thread, has run. This stops a double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are only assigned to fields and get no click handling.
    target.mTvMainLeftName = Utils.findRequiredViewAsType(source, R.id.tv_main_left_name, "field 'mTvMainLeftName'", TextView.class);
    target.mIvMainLeftHeader = Utils.findRequiredViewAsType(source, R.id.iv_main_left_header, "field 'mIvMainLeftHeader'", RoundedImageView.class);
    target.mTvMainLeftDepartment = Utils.findRequiredViewAsType(source, R.id.tv_main_left_department, "field 'mTvMainLeftDepartment'", TextView.class);
    // From here on, views are only made clickable and never stored on the fragment. Every one
    // calls the same onViewClicked, which has to tell them apart by the id of the view it
    // receives.
    view = Utils.findRequiredView(source, R.id.ll_main_left_contacts, "method 'onViewClicked'");
    viewMainLeftContacts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_main_left_daily, "method 'onViewClicked'");
    viewMainLeftApprove = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main_left_account, "method 'onViewClicked'");
    viewMainLeftSetting2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_main_left_work, "method 'onViewClicked'");
    viewMainLeftCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_left_home, "method 'onViewClicked'");
    viewMainLeftArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_left_meeting, "method 'onViewClicked'");
    viewMainLeftFetion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_left_game, "method 'onViewClicked'");
    viewMainLeftBd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_left_shop, "method 'onViewClicked'");
    viewMainLeftGold = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainLeftMenuFragment target = this.target;
    // Calling unbind a second time throws instead of failing on the already-nulled view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fragment reference is dropped before anything else, so a later call hits the check
    // above.
    this.target = null;

    // Only the four fields set in the constructor are cleared. The seven click-only views were
    // never assigned to the fragment.
    target.mTvMainLeftSetting = null;
    target.mTvMainLeftName = null;
    target.mIvMainLeftHeader = null;
    target.mTvMainLeftDepartment = null;

    // Each listener holds the fragment, so removing it lets the fragment be collected even if the
    // views outlive it.
    viewMainLeftSetting.setOnClickListener(null);
    viewMainLeftSetting = null;
    viewMainLeftContacts.setOnClickListener(null);
    viewMainLeftContacts = null;
    viewMainLeftApprove.setOnClickListener(null);
    viewMainLeftApprove = null;
    viewMainLeftSetting2.setOnClickListener(null);
    viewMainLeftSetting2 = null;
    viewMainLeftCode.setOnClickListener(null);
    viewMainLeftCode = null;
    viewMainLeftArrow.setOnClickListener(null);
    viewMainLeftArrow = null;
    viewMainLeftFetion.setOnClickListener(null);
    viewMainLeftFetion = null;
    viewMainLeftBd.setOnClickListener(null);
    viewMainLeftBd = null;
    viewMainLeftGold.setOnClickListener(null);
    viewMainLeftGold = null;
  }
}
