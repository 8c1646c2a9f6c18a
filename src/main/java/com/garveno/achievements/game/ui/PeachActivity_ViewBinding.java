/*
 * Binds PeachActivity's title, back icon, list and main layout from a root view. Clicks on the
 * back icon go to onViewClicked, which finishes the activity. unbind nulls the four fields and
 * detaches the listener. Each lookup is required and throws on a missing id, so binding must
 * follow setContentView. A second unbind throws IllegalStateException.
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

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.garveno.achievements.game.R;

public class PeachActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until the first unbind; the null check there relies on this.
   */
  private PeachActivity target;

  private View backView;

  @UiThread
  public PeachActivity_ViewBinding(PeachActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeachActivity_ViewBinding(final PeachActivity target, View source) {
    this.target = target;

    View view;
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    // One lookup serves both as the mIvBack field and as the click target; castView throws if the
    // view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.mIvBack, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.mIvBack, "field 'mIvBack'", ImageView.class);
    // Retained only so unbind can remove its listener.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mList = Utils.findRequiredViewAsType(source, R.id.mList, "field 'mList'", EasyRecyclerView.class);
    target.mLlMain = Utils.findRequiredViewAsType(source, R.id.mLlMain, "field 'mLlMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeachActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCommonTitle = null;
    target.mIvBack = null;
    target.mList = null;
    target.mLlMain = null;

    // Clearing the listener releases the anonymous class's hold on target.
    backView.setOnClickListener(null);
    backView = null;
  }
}
