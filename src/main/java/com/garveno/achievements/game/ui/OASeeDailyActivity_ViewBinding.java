/*
 * Butter Knife binder for OASeeDailyActivity. The constructor looks up each required view under
 * the source root, casts it to the field's type, and stores it in the activity. It wires the month
 * tag's clicks to onViewClicked through a debouncing listener. unbind clears those fields and
 * removes the listener; it may be called once, and a second call throws.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

import widget.view.roundedimageview.RoundedImageView;

public class OASeeDailyActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and used as its once-only flag.
   */
  private OASeeDailyActivity target;

  /**
   * Kept only so unbind can detach the click listener it set.
   */
  private View tvSeeDailyTagView;

  @UiThread
  public OASeeDailyActivity_ViewBinding(OASeeDailyActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OASeeDailyActivity_ViewBinding(final OASeeDailyActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.mIvSeeDailyHeader = Utils.findRequiredViewAsType(source, R.id.iv_see_daily_header, "field 'mIvSeeDailyHeader'", RoundedImageView.class);
    target.mTvSeeDailyName = Utils.findRequiredViewAsType(source, R.id.tv_see_daily_name, "field 'mTvSeeDailyName'", TextView.class);
    target.mTvSeeDailyDepartment = Utils.findRequiredViewAsType(source, R.id.tv_see_daily_department, "field 'mTvSeeDailyDepartment'", TextView.class);
    // One lookup serves both the tag field and its click method, which is why the message names
    // both.
    view = Utils.findRequiredView(source, R.id.tv_see_daily_tag, "field 'mTvSeeDailyTag' and method 'onViewClicked'");
    target.mTvSeeDailyTag = Utils.castView(view, R.id.tv_see_daily_tag, "field 'mTvSeeDailyTag'", TextView.class);
    tvSeeDailyTagView = view;
    // The debouncing listener suppresses rapid repeat clicks, so one tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mFlSeeDailyContainer = Utils.findRequiredViewAsType(source, R.id.fl_see_daily_container, "field 'mFlSeeDailyContainer'", FrameLayout.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OASeeDailyActivity target = this.target;
    // A second unbind fails here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvSeeDailyHeader = null;
    target.mTvSeeDailyName = null;
    target.mTvSeeDailyDepartment = null;
    target.mTvSeeDailyTag = null;
    target.mFlSeeDailyContainer = null;
    target.mIvBack = null;

    // Detaching the listener drops the anonymous class's reference to the activity before the view
    // reference is cleared.
    tvSeeDailyTagView.setOnClickListener(null);
    tvSeeDailyTagView = null;
  }
}
