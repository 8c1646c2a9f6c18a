/*
 * Binds LevelPreviewActivity's views by id and routes clicks on the left arrow, right arrow and
 * back button to its onViewClicked. The constructor looks up each required view under a source
 * view and assigns the activity's fields. unbind reverses this once, clearing the fields and the
 * click listeners, and throws if it is called a second time.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

public class LevelPreviewActivity_ViewBinding implements Unbinder {
  private LevelPreviewActivity target;

  /**
   * Click views are kept so that unbind can remove their listeners. The back button has no field
   * on the activity and is held only by this reference.
   */
  private View viewLeftTab;

  private View viewRightTab;

  private View viewBack;

  @UiThread
  public LevelPreviewActivity_ViewBinding(LevelPreviewActivity target) {
    // Without an explicit source, views are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LevelPreviewActivity_ViewBinding(final LevelPreviewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_level_map_left_tab, "field 'mIvLevelMapLeftTab' and method 'onViewClicked'");
    target.mIvLevelMapLeftTab = Utils.castView(view, R.id.iv_level_map_left_tab, "field 'mIvLevelMapLeftTab'", ImageView.class);
    viewLeftTab = view;
    // Clicks pass through DebouncingOnClickListener before reaching onViewClicked, which switches
    // on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLlLevelMapContainer = Utils.findRequiredViewAsType(source, R.id.ll_level_map_container, "field 'mLlLevelMapContainer'", LinearLayout.class);
    target.mHsvLevelMapContainer = Utils.findRequiredViewAsType(source, R.id.hsv_level_map_container, "field 'mHsvLevelMapContainer'", HorizontalScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_level_map_right_tab, "field 'mIvLevelMapRightTab' and method 'onViewClicked'");
    target.mIvLevelMapRightTab = Utils.castView(view, R.id.iv_level_map_right_tab, "field 'mIvLevelMapRightTab'", ImageView.class);
    viewRightTab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LevelPreviewActivity target = this.target;
    // Nulling target first makes a second unbind fail with this exception instead of repeating the
    // cleanup on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLevelMapLeftTab = null;
    target.mLlLevelMapContainer = null;
    target.mHsvLevelMapContainer = null;
    target.mIvLevelMapRightTab = null;

    viewLeftTab.setOnClickListener(null);
    viewLeftTab = null;
    viewRightTab.setOnClickListener(null);
    viewRightTab = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
