/*
 * Binds the title and time text views of a meeting row into a MeetingViewHolder, and later clears
 * them. unbind() nulls both fields and the target, so it can run only once.
 */
package com.garveno.achievements.game.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

public class MeetingViewHolder_ViewBinding implements Unbinder {
  private MeetingViewHolder target;

  @UiThread
  public MeetingViewHolder_ViewBinding(MeetingViewHolder target, View source) {
    this.target = target;

    target.mTvMeetingName = Utils.findRequiredViewAsType(source, R.id.mTvMeetingName, "field 'mTvMeetingName'", TextView.class);
    target.mTvMeetingTime = Utils.findRequiredViewAsType(source, R.id.mTvMeetingTime, "field 'mTvMeetingTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingViewHolder target = this.target;
    // Repeated unbinding throws, because the target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMeetingName = null;
    target.mTvMeetingTime = null;
  }
}
