/*
 * Binds BottomMenuAddViewHolder's icon and check-tag views from its row when constructed, and
 * clears them in unbind. allCheckView is not bound here; it comes in through the holder's
 * constructor.
 */
package com.garveno.achievements.game.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

public class BottomMenuAddViewHolder_ViewBinding implements Unbinder {
  private BottomMenuAddViewHolder target;

  @UiThread
  public BottomMenuAddViewHolder_ViewBinding(BottomMenuAddViewHolder target, View source) {
    this.target = target;

    // Both lookups throw if the chosen layout lacks the id or has a view of a different type.
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mIvCheckTag = Utils.findRequiredViewAsType(source, R.id.iv_check_tag, "field 'mIvCheckTag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomMenuAddViewHolder target = this.target;
    // unbind may run only once; the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mIvCheckTag = null;
  }
}
