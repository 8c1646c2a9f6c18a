/*
 * Binds the three text views of PostReasonActivity from its layout into the activity's fields and
 * clears them again on unbind; there are no click handlers here.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

public class PostReasonActivity_ViewBinding implements Unbinder {
  private PostReasonActivity target;

  @UiThread
  public PostReasonActivity_ViewBinding(PostReasonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostReasonActivity_ViewBinding(PostReasonActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view found is not a TextView.
    target.mTvPostReasonReason = Utils.findRequiredViewAsType(source, R.id.tv_post_reason_reason, "field 'mTvPostReasonReason'", TextView.class);
    target.mTvPostReasonReceiver = Utils.findRequiredViewAsType(source, R.id.tv_post_reason_receiver, "field 'mTvPostReasonReceiver'", TextView.class);
    target.mTvPostReasonTime = Utils.findRequiredViewAsType(source, R.id.tv_post_reason_time, "field 'mTvPostReasonTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostReasonActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPostReasonReason = null;
    target.mTvPostReasonReceiver = null;
    target.mTvPostReasonTime = null;
  }
}
