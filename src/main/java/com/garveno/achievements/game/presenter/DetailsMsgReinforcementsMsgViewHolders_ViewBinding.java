/*
 * Binds the three TextView fields of DetailsMsgReinforcementsMsgViewHolders to views in the
 * inflated row by id, and clears them again on unbind. unbind may run only once; a second call
 * throws because target is already null.
 */
package com.garveno.achievements.game.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

public class DetailsMsgReinforcementsMsgViewHolders_ViewBinding implements Unbinder {
  private DetailsMsgReinforcementsMsgViewHolders target;

  @UiThread
  public DetailsMsgReinforcementsMsgViewHolders_ViewBinding(DetailsMsgReinforcementsMsgViewHolders target,
      View source) {
    this.target = target;

    // Throws at bind time if the layout lacks this id or the view is not a TextView, so fields are
    // never left null after construction.
    target.mReddot = Utils.findRequiredViewAsType(source, R.id.reddot, "field 'mReddot'", TextView.class);
    target.mTvBulletinTitle = Utils.findRequiredViewAsType(source, R.id.tv_bulletin_title, "field 'mTvBulletinTitle'", TextView.class);
    target.mTvBulletinTime = Utils.findRequiredViewAsType(source, R.id.tv_bulletin_time, "field 'mTvBulletinTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsMsgReinforcementsMsgViewHolders target = this.target;
    // Guards against a repeated unbind; target is nulled right after so the check works on the
    // next call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReddot = null;
    target.mTvBulletinTitle = null;
    target.mTvBulletinTime = null;
  }
}
