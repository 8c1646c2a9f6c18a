/*
 * Binds the meeting name and count text views of a department row to the holder's fields, and sets
 * them back to null on unbind.
 */
package com.garveno.achievements.game.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

public class MeetingCompanyDepartmentViewHolder_ViewBinding implements Unbinder {
  private MeetingCompanyDepartmentViewHolder target;

  @UiThread
  public MeetingCompanyDepartmentViewHolder_ViewBinding(MeetingCompanyDepartmentViewHolder target,
      View source) {
    this.target = target;

    target.mTvMeetingName = Utils.findRequiredViewAsType(source, R.id.tv_meeting_name, "field 'mTvMeetingName'", TextView.class);
    // Each lookup fails at bind time when the id is missing or the view found there is not a
    // TextView.
    target.mTvMeetingCount = Utils.findRequiredViewAsType(source, R.id.tv_meeting_count, "field 'mTvMeetingCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingCompanyDepartmentViewHolder target = this.target;
    // Unbinding twice throws, because the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMeetingName = null;
    target.mTvMeetingCount = null;
  }
}
