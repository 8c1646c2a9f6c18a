/*
 * ButterKnife view binding for ReinforcementsMsgViewHolder. The constructor finds the six row
 * views in source by ID and stores them in the holder's package-visible fields.
 * findRequiredViewAsType fails if a view is missing or has the wrong class, and the quoted field
 * name goes into that error. unbind nulls the same fields and may run only once.
 */
package com.garveno.achievements.game.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

public class ReinforcementsMsgViewHolder_ViewBinding implements Unbinder {
  private ReinforcementsMsgViewHolder target;

  @UiThread
  public ReinforcementsMsgViewHolder_ViewBinding(ReinforcementsMsgViewHolder target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mTvLevel'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mIvAcceptance = Utils.findRequiredViewAsType(source, R.id.iv_acceptance, "field 'mIvAcceptance'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReinforcementsMsgViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvName = null;
    target.mTvLevel = null;
    target.mTvType = null;
    target.mTvTime = null;
    target.mIvAcceptance = null;
  }
}
