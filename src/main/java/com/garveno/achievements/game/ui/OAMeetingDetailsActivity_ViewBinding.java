/*
 * Links OAMeetingDetailsActivity's annotated fields to views in its layout and sends clicks on the
 * add and back icons to the activity's onClick. Each lookup requires the view to exist and to have
 * the declared type, or it throws. The two click views are kept in fields so unbind can remove
 * their listeners. unbind nulls every bound field and may run only once.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.widget.skin.CommonBgLayout;

public class OAMeetingDetailsActivity_ViewBinding implements Unbinder {
  private OAMeetingDetailsActivity target;

  /**
   * Kept only so unbind can remove the listener that calls onClick.
   */
  private View addMeetingView;
  private View backView;

  @UiThread
  public OAMeetingDetailsActivity_ViewBinding(OAMeetingDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OAMeetingDetailsActivity_ViewBinding(final OAMeetingDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mCommonBgLayout = Utils.findRequiredViewAsType(source, R.id.layout_background, "field 'mCommonBgLayout'", CommonBgLayout.class);
    target.mTvMeetingDetailsMeetingTime = Utils.findRequiredViewAsType(source, R.id.tv_meeting_details_meeting_time, "field 'mTvMeetingDetailsMeetingTime'", TextView.class);
    target.mTvMeetingDetailsMeetingType = Utils.findRequiredViewAsType(source, R.id.tv_meeting_details_meeting_type, "field 'mTvMeetingDetailsMeetingType'", TextView.class);
    // The add icon is both a bound field and a click source, so it is looked up once and then cast
    // to ImageView.
    view = Utils.findRequiredView(source, R.id.iv_add_meeting, "field 'mIvAddMeeting' and method 'onClick'");
    target.mIvAddMeeting = Utils.castView(view, R.id.iv_add_meeting, "field 'mIvAddMeeting'", ImageView.class);
    addMeetingView = view;
    // The debouncing listener filters out rapid repeated clicks before they reach onClick; the
    // view passed on lets onClick switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvMeetingDetailsDepartment = Utils.findRequiredViewAsType(source, R.id.tv_meeting_details_department, "field 'mTvMeetingDetailsDepartment'", TextView.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", EasyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvMeetingTitle = Utils.findRequiredViewAsType(source, R.id.tv_meeting_title, "field 'mTvMeetingTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OAMeetingDetailsActivity target = this.target;
    // A second unbind finds target already null and throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonBgLayout = null;
    target.mTvMeetingDetailsMeetingTime = null;
    target.mTvMeetingDetailsMeetingType = null;
    target.mIvAddMeeting = null;
    target.mTvMeetingDetailsDepartment = null;
    target.mList = null;
    target.mIvBack = null;
    target.mTvMeetingTitle = null;

    // Removing the listeners breaks the link from the views back to the activity, which each
    // anonymous listener holds through target.
    addMeetingView.setOnClickListener(null);
    addMeetingView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
