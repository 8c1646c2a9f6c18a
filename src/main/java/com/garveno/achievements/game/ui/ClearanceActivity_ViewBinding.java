/*
 * Binds ClearanceActivity's views: each required id is looked up, cast and stored in the
 * activity's fields, and a click on iv_clearance_know calls onViewClicked through
 * DebouncingOnClickListener. Only that clickable view is kept in this binder, so unbind can remove
 * its listener after nulling every bound field. A second unbind throws IllegalStateException
 * because the first one clears the target.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

public class ClearanceActivity_ViewBinding implements Unbinder {
  private ClearanceActivity target;

  private View knowView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set when
   * this runs.
   */
  @UiThread
  public ClearanceActivity_ViewBinding(ClearanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClearanceActivity_ViewBinding(final ClearanceActivity target, View source) {
    this.target = target;

    View view;
    target.mIvClearanceLevelTitle = Utils.findRequiredViewAsType(source, R.id.iv_clearance_level_title, "field 'mIvClearanceLevelTitle'", ImageView.class);
    target.mIvClearanceLevel = Utils.findRequiredViewAsType(source, R.id.iv_clearance_level, "field 'mIvClearanceLevel'", ImageView.class);
    // The experience bar is bound as a plain View, which needs no cast; ClearanceActivity reads
    // its PercentRelativeLayout layout params.
    target.mViewMimeExperienceLine = Utils.findRequiredView(source, R.id.view_mime_experience_line, "field 'mViewMimeExperienceLine'");
    target.mTvMimeUserExpInfo = Utils.findRequiredViewAsType(source, R.id.tv_mime_user_exp_info, "field 'mTvMimeUserExpInfo'", TextView.class);
    target.mTvClearanceIdentityHonor = Utils.findRequiredViewAsType(source, R.id.tv_clearance_identity_honor, "field 'mTvClearanceIdentityHonor'", TextView.class);
    target.mTvClearancePrivilege = Utils.findRequiredViewAsType(source, R.id.tv_clearance_privilege, "field 'mTvClearancePrivilege'", TextView.class);
    target.mTvClearanceReward = Utils.findRequiredViewAsType(source, R.id.tv_clearance_reward, "field 'mTvClearanceReward'", TextView.class);
    target.mTvClearanceExcitation = Utils.findRequiredViewAsType(source, R.id.tv_clearance_excitation, "field 'mTvClearanceExcitation'", TextView.class);
    // findRequiredView throws if the id is absent; the description names the field and handler for
    // that error.
    view = Utils.findRequiredView(source, R.id.iv_clearance_know, "field 'mIvClearanceKnow' and method 'onViewClicked'");
    target.mIvClearanceKnow = Utils.castView(view, R.id.iv_clearance_know, "field 'mIvClearanceKnow'", ImageView.class);
    knowView = view;
    // The listener calls onViewClicked with no argument, matching the activity's handler, which
    // takes no parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mFlMessageContainer = Utils.findRequiredViewAsType(source, R.id.fl_message_container, "field 'mFlMessageContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClearanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvClearanceLevelTitle = null;
    target.mIvClearanceLevel = null;
    target.mViewMimeExperienceLine = null;
    target.mTvMimeUserExpInfo = null;
    target.mTvClearanceIdentityHonor = null;
    target.mTvClearancePrivilege = null;
    target.mTvClearanceReward = null;
    target.mTvClearanceExcitation = null;
    target.mIvClearanceKnow = null;
    target.mFlMessageContainer = null;

    // Detaching the listener drops the reference that the anonymous class holds to the activity.
    knowView.setOnClickListener(null);
    knowView = null;
  }
}
