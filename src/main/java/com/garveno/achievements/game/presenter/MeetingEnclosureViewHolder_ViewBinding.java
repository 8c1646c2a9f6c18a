/*
 * Binds the three views of a meeting enclosure row into a MeetingEnclosureViewHolder, and later
 * clears them. The constructor looks up each view in source by resource id and stores it on the
 * target. unbind() nulls those same fields and drops the target, so each binding can be cleared
 * only once.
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

public class MeetingEnclosureViewHolder_ViewBinding implements Unbinder {
  private MeetingEnclosureViewHolder target;

  @UiThread
  public MeetingEnclosureViewHolder_ViewBinding(MeetingEnclosureViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, if source lacks the id or the view is
    // not of the given class.
    target.mIvMeetingDetailsEnclosureType = Utils.findRequiredViewAsType(source, R.id.ivMeetingDetailsEnclosureType, "field 'mIvMeetingDetailsEnclosureType'", ImageView.class);
    target.mTvMeetingDetailsEnclosureName = Utils.findRequiredViewAsType(source, R.id.tv_meeting_details_enclosure_name, "field 'mTvMeetingDetailsEnclosureName'", TextView.class);
    target.mTvMeetingDetailsEnclosureSize = Utils.findRequiredViewAsType(source, R.id.tv_meeting_details_enclosure_size, "field 'mTvMeetingDetailsEnclosureSize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingEnclosureViewHolder target = this.target;
    // On a second unbind() the target is already null, so the call throws instead of clearing
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvMeetingDetailsEnclosureType = null;
    target.mTvMeetingDetailsEnclosureName = null;
    target.mTvMeetingDetailsEnclosureSize = null;
  }
}
