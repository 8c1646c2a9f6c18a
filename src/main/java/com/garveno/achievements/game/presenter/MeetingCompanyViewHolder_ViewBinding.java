/*
 * Binds the five views of a company row (two text views, the bottom divider, the rounded icon and
 * the arrow) to the holder's fields, and sets them back to null on unbind.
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
import com.garveno.achievements.game.widget.skin.MyRoundedImageView;

public class MeetingCompanyViewHolder_ViewBinding implements Unbinder {
  private MeetingCompanyViewHolder target;

  @UiThread
  public MeetingCompanyViewHolder_ViewBinding(MeetingCompanyViewHolder target, View source) {
    this.target = target;

    target.mTvMeetingCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_meeting_company_name, "field 'mTvMeetingCompanyName'", TextView.class);
    target.mTvMeetingCompanyMemberNum = Utils.findRequiredViewAsType(source, R.id.tv_meeting_company_member_num, "field 'mTvMeetingCompanyMemberNum'", TextView.class);
    // The divider is looked up as a plain View, so any view type under this id is accepted; the
    // other lookups also check the class.
    target.mViewBottomLine = Utils.findRequiredView(source, R.id.viewBottomLine, "field 'mViewBottomLine'");
    target.mIvMeetingCompanyIcon = Utils.findRequiredViewAsType(source, R.id.iv_meeting_company_icon, "field 'mIvMeetingCompanyIcon'", MyRoundedImageView.class);
    target.mIvRightArrow = Utils.findRequiredViewAsType(source, R.id.iv_right_arrow, "field 'mIvRightArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingCompanyViewHolder target = this.target;
    // A second unbind throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMeetingCompanyName = null;
    target.mTvMeetingCompanyMemberNum = null;
    target.mViewBottomLine = null;
    target.mIvMeetingCompanyIcon = null;
    target.mIvRightArrow = null;
  }
}
