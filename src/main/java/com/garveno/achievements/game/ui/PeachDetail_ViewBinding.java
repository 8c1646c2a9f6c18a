/*
 * Binds PeachDetail's title, back icon and detail views from a root view. Back-icon clicks go to
 * onViewClicked. unbind nulls every bound field and detaches the click listener. Each lookup is
 * required, so a layout missing any of these ids makes construction throw. The one-argument
 * constructor searches the window decor view, so the content view must already be set. unbind
 * works once; a repeat throws IllegalStateException.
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

public class PeachDetail_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; the null value marks the bindings as released.
   */
  private PeachDetail target;

  /**
   * Retained only to remove its listener in unbind.
   */
  private View backView;

  @UiThread
  public PeachDetail_ViewBinding(PeachDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeachDetail_ViewBinding(final PeachDetail target, View source) {
    this.target = target;

    View view;
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    // A single lookup feeds both the field and the click wiring; the description names both uses
    // so a missing-view error points to either.
    view = Utils.findRequiredView(source, R.id.mIvBack, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.mIvBack, "field 'mIvBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // Bound as a plain View without a cast, so mCutoff accepts any view type.
    target.mCutoff = Utils.findRequiredView(source, R.id.mCutoff, "field 'mCutoff'");
    target.mTvPeachCount = Utils.findRequiredViewAsType(source, R.id.mTvPeachCount, "field 'mTvPeachCount'", TextView.class);
    target.mLlPeachAll = Utils.findRequiredViewAsType(source, R.id.mLlPeachAll, "field 'mLlPeachAll'", LinearLayout.class);
    target.mTvExplain = Utils.findRequiredViewAsType(source, R.id.mTvExplain, "field 'mTvExplain'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.mTvTime, "field 'mTvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeachDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCommonTitle = null;
    target.mIvBack = null;
    target.mCutoff = null;
    target.mTvPeachCount = null;
    target.mLlPeachAll = null;
    target.mTvExplain = null;
    target.mTvTime = null;

    // Detaching releases the listener's reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
