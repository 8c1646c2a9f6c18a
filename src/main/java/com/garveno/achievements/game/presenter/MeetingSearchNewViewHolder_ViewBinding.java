/*
 * Binds the three text views of a meeting search row into a MeetingSearchNewViewHolder, and later
 * clears them. The constructor finds each TextView in source by id. unbind() nulls them and the
 * target, so it may run only once.
 */
package com.garveno.achievements.game.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

public class MeetingSearchNewViewHolder_ViewBinding implements Unbinder {
  private MeetingSearchNewViewHolder target;

  @UiThread
  public MeetingSearchNewViewHolder_ViewBinding(MeetingSearchNewViewHolder target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, if the id is missing or the view is not a
    // TextView.
    target.mTvMeetingName = Utils.findRequiredViewAsType(source, R.id.mTvMeetingName, "field 'mTvMeetingName'", TextView.class);
    target.mTvMeetingCompanyWithDepartment = Utils.findRequiredViewAsType(source, R.id.mTvMeetingCompanyWithDepartment, "field 'mTvMeetingCompanyWithDepartment'", TextView.class);
    target.mTvMeetingTime = Utils.findRequiredViewAsType(source, R.id.mTvMeetingTime, "field 'mTvMeetingTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingSearchNewViewHolder target = this.target;
    // A repeated unbind() finds no target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMeetingName = null;
    target.mTvMeetingCompanyWithDepartment = null;
    target.mTvMeetingTime = null;
  }
}
