/*
 * Binds views in a LevelsMapActivity layout to the activity's fields, wires their clicks, and
 * releases both on unbind. The constructor finds each required id under a source view, casts it to
 * its declared type and stores it on the target. Six of these views also get a debouncing click
 * listener that calls the target's onViewClicked: the back image calls the no-argument form, and
 * the five level images pass the clicked view. The clickable views are also kept in this object's
 * own fields, so unbind can remove their listeners after it has cleared the target's fields.
 * unbind works once; a second call throws.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;
import com.garveno.achievements.game.widget.MyPercentRelativeLayout;

public class LevelsMapActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity being bound. unbind sets it to null, which also marks the bindings as
   * cleared.
   */
  private LevelsMapActivity target;

  /**
   * Held apart from target.mIvBack so that its listener can still be removed after unbind has
   * nulled the activity's field. The five level views below are kept for the same reason.
   */
  private View viewIvBack;

  private View viewXyLevel1Bg;

  private View viewXyLevel2Bg;

  private View viewXyLevel3Bg;

  private View viewXyLevel4Bg;

  private View viewXyLevel5Bg;

  @UiThread
  public LevelsMapActivity_ViewBinding(LevelsMapActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's window can be
    // bound.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LevelsMapActivity_ViewBinding(final LevelsMapActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout this throws, with the description naming the field and
    // method, so a layout change that drops one of these ids fails when the binding is built.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener ignores repeated clicks until it re-enables itself, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRlRoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_level1_bg, "field 'mXyLevel1Bg' and method 'onViewClicked'");
    target.mXyLevel1Bg = Utils.castView(view, R.id.iv_level1_bg, "field 'mXyLevel1Bg'", ImageView.class);
    viewXyLevel1Bg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so one onViewClicked(View) can tell the five levels
        // apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_level2_bg, "field 'mXyLevel2Bg' and method 'onViewClicked'");
    target.mXyLevel2Bg = Utils.castView(view, R.id.iv_level2_bg, "field 'mXyLevel2Bg'", ImageView.class);
    viewXyLevel2Bg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_level3_bg, "field 'mXyLevel3Bg' and method 'onViewClicked'");
    target.mXyLevel3Bg = Utils.castView(view, R.id.iv_level3_bg, "field 'mXyLevel3Bg'", ImageView.class);
    viewXyLevel3Bg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_level4_bg, "field 'mXyLevel4Bg' and method 'onViewClicked'");
    target.mXyLevel4Bg = Utils.castView(view, R.id.iv_level4_bg, "field 'mXyLevel4Bg'", ImageView.class);
    viewXyLevel4Bg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_level5_bg, "field 'mXyLevel5Bg' and method 'onViewClicked'");
    target.mXyLevel5Bg = Utils.castView(view, R.id.iv_level5_bg, "field 'mXyLevel5Bg'", ImageView.class);
    viewXyLevel5Bg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These last two views get no listener, so unbind only has to null them.
    target.mIvXyCustomsClearanceTechniques = Utils.findRequiredViewAsType(source, R.id.iv_xingyao_customs_clearance_techniques, "field 'mIvXyCustomsClearanceTechniques'", ImageView.class);
    target.mPrlBg = Utils.findRequiredViewAsType(source, R.id.prl_bg, "field 'mPrlBg'", MyPercentRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LevelsMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest is what makes a repeated call fail at the check above.
    this.target = null;

    target.mIvBack = null;
    target.mRlRoot = null;
    target.mXyLevel1Bg = null;
    target.mXyLevel2Bg = null;
    target.mXyLevel3Bg = null;
    target.mXyLevel4Bg = null;
    target.mXyLevel5Bg = null;
    target.mIvXyCustomsClearanceTechniques = null;
    target.mPrlBg = null;

    // The anonymous listeners hold the activity, so removing them from the kept views drops those
    // references.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewXyLevel1Bg.setOnClickListener(null);
    viewXyLevel1Bg = null;
    viewXyLevel2Bg.setOnClickListener(null);
    viewXyLevel2Bg = null;
    viewXyLevel3Bg.setOnClickListener(null);
    viewXyLevel3Bg = null;
    viewXyLevel4Bg.setOnClickListener(null);
    viewXyLevel4Bg = null;
    viewXyLevel5Bg.setOnClickListener(null);
    viewXyLevel5Bg = null;
  }
}
