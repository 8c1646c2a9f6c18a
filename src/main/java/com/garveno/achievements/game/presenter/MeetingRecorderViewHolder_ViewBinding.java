/*
 * Binds the four views of a meeting recorder row into a MeetingRecorderViewHolder, and later
 * clears them. The constructor stores each view found in source on the target, and unbind() nulls
 * them and forgets the target. Calling unbind() a second time throws.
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

public class MeetingRecorderViewHolder_ViewBinding implements Unbinder {
  private MeetingRecorderViewHolder target;

  @UiThread
  public MeetingRecorderViewHolder_ViewBinding(MeetingRecorderViewHolder target, View source) {
    this.target = target;

    target.mTvAddMeetingName = Utils.findRequiredViewAsType(source, R.id.mTvAddMeetingName, "field 'mTvAddMeetingName'", TextView.class);
    target.mIvAddMeetingClose = Utils.findRequiredViewAsType(source, R.id.mIvAddMeetingClose, "field 'mIvAddMeetingClose'", ImageView.class);
    // The divider's field is a plain View, so it is looked up with findRequiredView, which checks
    // only that the id exists, with no class check.
    target.mVAddMeetingBottomLine = Utils.findRequiredView(source, R.id.mVAddMeetingBottomLine, "field 'mVAddMeetingBottomLine'");
    target.mIvAddMeetingDetail = Utils.findRequiredViewAsType(source, R.id.mIvAddMeetingDetail, "field 'mIvAddMeetingDetail'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingRecorderViewHolder target = this.target;
    // The target is copied to a local and the field is nulled first, so any later unbind() fails
    // at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAddMeetingName = null;
    target.mIvAddMeetingClose = null;
    target.mVAddMeetingBottomLine = null;
    target.mIvAddMeetingDetail = null;
  }
}
