/*
 * Wires a MimeFragment to its inflated layout. The constructor looks up each required view by id
 * and stores it in the fragment's fields, then attaches debounced click listeners that all forward
 * to the fragment's onViewClicked(View). The binding keeps its own reference to every clickable
 * view so unbind can detach those listeners later. The constructor must run on the UI thread after
 * the layout exists, and unbind may be called only once. After unbind, the fragment's bound fields
 * are null and must not be touched.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

import ui.CommonToolbar;

/**
 * One instance serves one fragment view. Each clickable view gets its own anonymous listener that
 * captures the fragment, so those listeners keep the fragment reachable until unbind removes them.
 */
public class MimeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind sets it to null and uses that null to reject
   * a second call.
   */
  private MimeFragment target;

  /**
   * Each View field below holds a view that received a click listener and is kept only so unbind
   * can clear that listener. The field name is just a handle; the id passed in the constructor
   * decides which view it holds.
   */
  private View userIconView;

  private View weaponAllGetView;

  private View weaponMonthAddAllView;

  private View userSetView;

  private View settingView;

  private View helpView;

  private View noticeView;

  private View vipView;

  private View weaponMonthAddAllBigView;

  @UiThread
  public MimeFragment_ViewBinding(final MimeFragment target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws IllegalStateException naming the field when the id is
    // absent from source or the view has another type. A layout missing any of these ids therefore
    // fails here rather than later through a null field.
    target.mCtMime = Utils.findRequiredViewAsType(source, R.id.ct_mime, "field 'mCtMime'", CommonToolbar.class);
    target.mTvMimeUsername = Utils.findRequiredViewAsType(source, R.id.tv_mime_username, "field 'mTvMimeUsername'", TextView.class);
    // A view that is both a field and a click target is fetched once untyped, then cast for the
    // field, so the same object gets the listener and is remembered for unbind.
    view = Utils.findRequiredView(source, R.id.iv_mime_user_icon, "field 'mIvMimeUserIcon' and method 'onViewClicked'");
    target.mIvMimeUserIcon = Utils.castView(view, R.id.iv_mime_user_icon, "field 'mIvMimeUserIcon'", ImageView.class);
    userIconView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while a previous
    // debounced click is still pending, until its reset posted to the main thread runs; this
    // guards onViewClicked against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener passes the clicked view through unchanged, so onViewClicked must tell the
        // sources apart by their ids.
        target.onViewClicked(clickedView);
      }
    });
    target.mIvMimeUserLevel = Utils.findRequiredViewAsType(source, R.id.iv_mime_user_level, "field 'mIvMimeUserLevel'", ImageView.class);
    // Bound without a type cast, so the fragment field is a plain View.
    target.mViewMimeExperienceLine = Utils.findRequiredView(source, R.id.view_mime_experience_line, "field 'mViewMimeExperienceLine'");
    target.mLlMimeLeft = Utils.findRequiredViewAsType(source, R.id.ll_mime_left, "field 'mLlMimeLeft'", LinearLayout.class);
    target.mViewMimePartingLine = Utils.findRequiredView(source, R.id.view_mime_parting_line, "field 'mViewMimePartingLine'");
    target.mTvMimeRakeAllNum = Utils.findRequiredViewAsType(source, R.id.tv_mime_rake_all_num, "field 'mTvMimeRakeAllNum'", TextView.class);
    target.mTvMimeShovelAllNum = Utils.findRequiredViewAsType(source, R.id.tv_mime_shovel_all_num, "field 'mTvMimeShovelAllNum'", TextView.class);
    target.mTvMimeHammerAllNum = Utils.findRequiredViewAsType(source, R.id.tv_mime_hammer_all_num, "field 'mTvMimeHammerAllNum'", TextView.class);
    target.mTvMimeRakeMonthNum = Utils.findRequiredViewAsType(source, R.id.tv_mime_rake_month_num, "field 'mTvMimeRakeMonthNum'", TextView.class);
    target.mTvMimeShovelMonthNum = Utils.findRequiredViewAsType(source, R.id.tv_mime_shovel_month_num, "field 'mTvMimeShovelMonthNum'", TextView.class);
    target.mTvMimeHammerMonthNum = Utils.findRequiredViewAsType(source, R.id.tv_mime_hammer_month_num, "field 'mTvMimeHammerMonthNum'", TextView.class);
    target.mIvMimeLeverMapCursor = Utils.findRequiredViewAsType(source, R.id.iv_mime_lever_map_cursor, "field 'mIvMimeLeverMapCursor'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_mime_weapon_all_get, "field 'mLlMimeWeaponAllGet' and method 'onViewClicked'");
    target.mLlMimeWeaponAllGet = Utils.castView(view, R.id.ll_mime_weapon_all_get, "field 'mLlMimeWeaponAllGet'", LinearLayout.class);
    weaponAllGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvMimeRankingSelfMonth = Utils.findRequiredViewAsType(source, R.id.tv_mime_ranking_self_month, "field 'mTvMimeRankingSelfMonth'", TextView.class);
    target.mTvMimeRankingAllMonth = Utils.findRequiredViewAsType(source, R.id.tv_mime_ranking_all_month, "field 'mTvMimeRankingAllMonth'", TextView.class);
    target.mTvMimeGetStickNum = Utils.findRequiredViewAsType(source, R.id.tv_mime_get_stick_num, "field 'mTvMimeGetStickNum'", TextView.class);
    target.mTvMimeGetCassockNum = Utils.findRequiredViewAsType(source, R.id.tv_mime_get_cassock_num, "field 'mTvMimeGetCassockNum'", TextView.class);
    target.mTvMimeUserExpInfo = Utils.findRequiredViewAsType(source, R.id.tv_mime_user_exp_info, "field 'mTvMimeUserExpInfo'", TextView.class);
    target.mTvMimeGetBookNum = Utils.findRequiredViewAsType(source, R.id.tv_mime_get_book_num, "field 'mTvMimeGetBookNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mime_weapon_month_add_all, "field 'mLlMimeWeaponMonthAddAll' and method 'onViewClicked'");
    target.mLlMimeWeaponMonthAddAll = Utils.castView(view, R.id.ll_mime_weapon_month_add_all, "field 'mLlMimeWeaponMonthAddAll'", LinearLayout.class);
    weaponMonthAddAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvMimeNewUserCount = Utils.findRequiredViewAsType(source, R.id.tv_mime_new_user_count, "field 'mTvMimeNewUserCount'", TextView.class);
    target.mTvMimeNverguoCount = Utils.findRequiredViewAsType(source, R.id.tv_mime_nverguo_count, "field 'mTvMimeNverguoCount'", TextView.class);
    target.mTvMimeHuoyanshanCount = Utils.findRequiredViewAsType(source, R.id.tv_mime_huoyanshan_count, "field 'mTvMimeHuoyanshanCount'", TextView.class);
    target.mTvMimeTongtianHeCount = Utils.findRequiredViewAsType(source, R.id.tv_mime_tongtianhe_count, "field 'mTvMimeTongtianHeCount'", TextView.class);
    target.mLlMimeLevelMap_All = Utils.findRequiredViewAsType(source, R.id.ll_mime_levelmap_all, "field 'mLlMimeLevelMap_All'", LinearLayout.class);
    target.mTvMimeRulaidadianCount = Utils.findRequiredViewAsType(source, R.id.tv_mime_rulaidian_count, "field 'mTvMimeRulaidadianCount'", TextView.class);
    // From here on, views only get click listeners and have no field on the fragment, so the
    // binding's own field is the only reference kept to each.
    view = Utils.findRequiredView(source, R.id.password_invisible, "method 'onViewClicked'");
    userSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_visible, "method 'onViewClicked'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_common_help, "method 'onViewClicked'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone, "method 'onViewClicked'");
    noticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.photoView, "method 'onViewClicked'");
    vipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Both largeLabel and ll_mime_weapon_month_add_all trigger
    // onViewClicked, but only the latter is stored on the fragment.
    view = Utils.findRequiredView(source, R.id.largeLabel, "method 'onViewClicked'");
    weaponMonthAddAllBigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Clears the fragment's view fields first, then detaches each listener, so neither the fragment
   * nor the listeners keep the old view hierarchy or each other alive after the fragment's view is
   * destroyed.
   */
  @Override
  @CallSuper
  public void unbind() {
    MimeFragment target = this.target;
    // A second call finds target already null and throws, so a double unbind surfaces instead of
    // being silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Reset before any field is cleared, so the binding counts as unbound even if a later step
    // throws.
    this.target = null;

    target.mCtMime = null;
    target.mTvMimeUsername = null;
    target.mIvMimeUserIcon = null;
    target.mIvMimeUserLevel = null;
    target.mViewMimeExperienceLine = null;
    target.mLlMimeLeft = null;
    target.mViewMimePartingLine = null;
    target.mTvMimeRakeAllNum = null;
    target.mTvMimeShovelAllNum = null;
    target.mTvMimeHammerAllNum = null;
    target.mTvMimeRakeMonthNum = null;
    target.mTvMimeShovelMonthNum = null;
    target.mTvMimeHammerMonthNum = null;
    target.mIvMimeLeverMapCursor = null;
    target.mLlMimeWeaponAllGet = null;
    target.mTvMimeRankingSelfMonth = null;
    target.mTvMimeRankingAllMonth = null;
    target.mTvMimeGetStickNum = null;
    target.mTvMimeGetCassockNum = null;
    target.mTvMimeUserExpInfo = null;
    target.mTvMimeGetBookNum = null;
    target.mLlMimeWeaponMonthAddAll = null;
    target.mTvMimeNewUserCount = null;
    target.mTvMimeNverguoCount = null;
    target.mTvMimeHuoyanshanCount = null;
    target.mTvMimeTongtianHeCount = null;
    target.mLlMimeLevelMap_All = null;
    target.mTvMimeRulaidadianCount = null;

    // A null listener breaks the link from each view to its anonymous listener, and through it to
    // the fragment. Every one of these fields is assigned in a completed constructor run, so none
    // is null here.
    userIconView.setOnClickListener(null);
    userIconView = null;
    weaponAllGetView.setOnClickListener(null);
    weaponAllGetView = null;
    weaponMonthAddAllView.setOnClickListener(null);
    weaponMonthAddAllView = null;
    userSetView.setOnClickListener(null);
    userSetView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    noticeView.setOnClickListener(null);
    noticeView = null;
    vipView.setOnClickListener(null);
    vipView = null;
    weaponMonthAddAllBigView.setOnClickListener(null);
    weaponMonthAddAllBigView = null;
  }
}
