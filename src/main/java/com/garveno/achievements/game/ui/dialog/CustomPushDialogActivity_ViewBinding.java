/*
 * Binds the views of CustomPushDialogActivity by resource ID into its package-visible fields, and
 * clears them again on unbind. This follows the ButterKnife Unbinder contract. Each lookup is
 * "required", so a missing ID in the layout fails at bind time, and the field name string is used
 * in that error message.
 */
package com.garveno.achievements.game.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

public class CustomPushDialogActivity_ViewBinding implements Unbinder {
  private CustomPushDialogActivity target;

  @UiThread
  public CustomPushDialogActivity_ViewBinding(CustomPushDialogActivity target) {
    // Binding against the window's decor view means setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomPushDialogActivity_ViewBinding(CustomPushDialogActivity target, View source) {
    this.target = target;

    target.mItemSample = Utils.findRequiredView(source, R.id.item_sample, "field 'mItemSample'");
    target.mItemGameVote = Utils.findRequiredView(source, R.id.item_game_vote, "field 'mItemGameVote'");
    target.mTvGameVoteTime = Utils.findRequiredViewAsType(source, R.id.tv_game_vote_time, "field 'mTvGameVoteTime'", TextView.class);
    target.mTvGameVoteText = Utils.findRequiredViewAsType(source, R.id.tv_game_vote_text, "field 'mTvGameVoteText'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    target.mLlLeftButton = Utils.findRequiredViewAsType(source, R.id.ll_left_button, "field 'mLlLeftButton'", LinearLayout.class);
    target.mViewVerticalLine = Utils.findRequiredView(source, R.id.view_vertical_line, "field 'mViewVerticalLine'");
    target.mLlRightButton = Utils.findRequiredViewAsType(source, R.id.ll_right_button, "field 'mLlRightButton'", LinearLayout.class);
    target.mTvLeftButton = Utils.findRequiredViewAsType(source, R.id.tv_left_button, "field 'mTvLeftButton'", TextView.class);
    target.mTvRightButton = Utils.findRequiredViewAsType(source, R.id.tv_right_button, "field 'mTvRightButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is kept in a local variable and the field is nulled first, so a second unbind
    // sees null and throws.
    CustomPushDialogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so they no longer hold views after unbinding.
    target.mItemSample = null;
    target.mItemGameVote = null;
    target.mTvGameVoteTime = null;
    target.mTvGameVoteText = null;
    target.mTvTitle = null;
    target.mTvMessage = null;
    target.mLlLeftButton = null;
    target.mViewVerticalLine = null;
    target.mLlRightButton = null;
    target.mTvLeftButton = null;
    target.mTvRightButton = null;
  }
}
