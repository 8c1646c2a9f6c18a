/*
 * Wires the views of MainFragment's layout into the fragment. The constructor looks up each
 * required view by id in the given root and stores twelve of them in the fragment's fields. It
 * also attaches a debounced click listener to thirteen views, and all of them forward to the
 * fragment's single onViewClicked handler, which has to tell them apart by the clicked view's id.
 * The binding keeps its own reference to every clickable view so that unbind can later detach
 * those listeners. unbind may run only once after construction; it nulls the fragment's view
 * fields, removes every listener and drops the binding's references.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

import pl.droidsonroids.gif.GifImageView;

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the bindings; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private MainFragment target;

  /**
   * References to each view that got a click listener, kept only so unbind can clear the listener;
   * the last six of them are not exposed as fragment fields at all.
   */
  private View prlMainGameView;
  private View prlMainDailyView;
  private View msgBoxSthToDoView;
  private View prlMainNotifyView;
  private View prlMainHelpView;
  private View msgBoxView;
  private View gfOneYearView;
  private View prlMainNearView;
  private View prlMainShopView;
  private View prlMainContactsView;
  private View prlMainMyView;
  private View prlMainDynamicView;
  private View prlMainAreaView;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, so a layout lacking any of these
    // ids fails at bind time rather than at first use; the description string only names the field
    // and method for that error message.
    view = Utils.findRequiredView(source, R.id.prl_main_game, "field 'mPrlMainGame' and method 'onViewClicked'");
    target.mPrlMainGame = view;
    prlMainGameView = view;
    // DebouncingOnClickListener drops clicks that arrive before the first click's re-enable step
    // has run on the main thread, so rapid taps give one onViewClicked call; the real clicked view
    // is passed on so the shared handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.prl_main_daily, "field 'mPrlMainDaily' and method 'onViewClicked'");
    target.mPrlMainDaily = view;
    prlMainDailyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_msg_box_sth_to_do, "field 'mIvMsgBoxSthToDo' and method 'onViewClicked'");
    // castView throws unless the found view is a RelativeLayout; the untyped view is still kept in
    // msgBoxSthToDoView for listener cleanup.
    target.mIvMsgBoxSthToDo = Utils.castView(view, R.id.iv_msg_box_sth_to_do, "field 'mIvMsgBoxSthToDo'", RelativeLayout.class);
    msgBoxSthToDoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views bound only as fields, with no click handler, need no binding-side reference because
    // unbind only has to null the fragment field.
    target.mTvMsgAllNum = Utils.findRequiredViewAsType(source, R.id.tv_msg_all_num, "field 'mTvMsgAllNum'", TextView.class);
    target.mTvSthToDoAllNum = Utils.findRequiredViewAsType(source, R.id.tv_sth_to_do_all_num, "field 'mTvSthToDoAllNum'", TextView.class);
    target.mRootView = Utils.findRequiredView(source, R.id.view_root, "field 'mRootView'");
    view = Utils.findRequiredView(source, R.id.prl_main_notify, "field 'mPrlMainNotify' and method 'onViewClicked'");
    target.mPrlMainNotify = view;
    prlMainNotifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mConfettiContainer = Utils.findRequiredViewAsType(source, R.id.confetti_container, "field 'mConfettiContainer'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.prl_main_help, "field 'mPrlMainHelp' and method 'onViewClicked'");
    target.mPrlMainHelp = view;
    prlMainHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.msg_box, "field 'mMsgBox' and method 'onViewClicked'");
    target.mMsgBox = Utils.castView(view, R.id.msg_box, "field 'mMsgBox'", RelativeLayout.class);
    msgBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.gf_one_year, "field 'mGfOneYear' and method 'onViewClicked'");
    // The one-year view is cast to GifImageView, so the layout must declare gf_one_year with that
    // type or binding throws here.
    target.mGfOneYear = Utils.castView(view, R.id.gf_one_year, "field 'mGfOneYear'", GifImageView.class);
    gfOneYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mViewBottomMenuShadow = Utils.findRequiredView(source, R.id.view_bottom_menu_content_shadow, "field 'mViewBottomMenuShadow'");
    // From here on views are bound only for clicks, and ids and binding field names do not match
    // (prl_main_meet is held as prlMainNearView, prl_main_work as prlMainMyView, prl_main_task as
    // prlMainDynamicView, prl_main_approval as prlMainAreaView), so match them by id when editing.
    view = Utils.findRequiredView(source, R.id.prl_main_meet, "method 'onViewClicked'");
    prlMainNearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.prl_main_shop, "method 'onViewClicked'");
    prlMainShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.prl_main_contacts, "method 'onViewClicked'");
    prlMainContactsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.prl_main_work, "method 'onViewClicked'");
    prlMainMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.prl_main_task, "method 'onViewClicked'");
    prlMainDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.prl_main_approval, "method 'onViewClicked'");
    prlMainAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Reads and clears target first so a repeated call throws IllegalStateException instead of
   * running the cleanup twice on already-null references.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPrlMainGame = null;
    target.mPrlMainDaily = null;
    target.mIvMsgBoxSthToDo = null;
    target.mTvMsgAllNum = null;
    target.mTvSthToDoAllNum = null;
    target.mRootView = null;
    target.mPrlMainNotify = null;
    target.mConfettiContainer = null;
    target.mPrlMainHelp = null;
    target.mMsgBox = null;
    target.mGfOneYear = null;
    target.mViewBottomMenuShadow = null;

    // Each anonymous listener captures target, so a listener left on a view that outlives the
    // fragment would keep the fragment reachable; it is removed before the reference is dropped.
    prlMainGameView.setOnClickListener(null);
    prlMainGameView = null;
    prlMainDailyView.setOnClickListener(null);
    prlMainDailyView = null;
    msgBoxSthToDoView.setOnClickListener(null);
    msgBoxSthToDoView = null;
    prlMainNotifyView.setOnClickListener(null);
    prlMainNotifyView = null;
    prlMainHelpView.setOnClickListener(null);
    prlMainHelpView = null;
    msgBoxView.setOnClickListener(null);
    msgBoxView = null;
    gfOneYearView.setOnClickListener(null);
    gfOneYearView = null;
    prlMainNearView.setOnClickListener(null);
    prlMainNearView = null;
    prlMainShopView.setOnClickListener(null);
    prlMainShopView = null;
    prlMainContactsView.setOnClickListener(null);
    prlMainContactsView = null;
    prlMainMyView.setOnClickListener(null);
    prlMainMyView = null;
    prlMainDynamicView.setOnClickListener(null);
    prlMainDynamicView = null;
    prlMainAreaView.setOnClickListener(null);
    prlMainAreaView = null;
  }
}
