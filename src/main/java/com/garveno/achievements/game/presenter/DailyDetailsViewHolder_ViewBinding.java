/*
 * Finds the divider, name, time and content views of a daily comment row by id, and assigns them
 * to the holder; unbind nulls the same four fields. The divider is looked up as a plain View and
 * the three texts are cast to TextView, so a missing id or a wrong view class makes the
 * constructor throw.
 */
package com.garveno.achievements.game.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

public class DailyDetailsViewHolder_ViewBinding implements Unbinder {
  private DailyDetailsViewHolder target;

  @UiThread
  public DailyDetailsViewHolder_ViewBinding(DailyDetailsViewHolder target, View source) {
    this.target = target;

    target.mViewOaDailyMessageCommentBottomLine = Utils.findRequiredView(source, R.id.view_oa_daily_message_comment_bottom_line, "field 'mViewOaDailyMessageCommentBottomLine'");
    target.mTvOaDailyMessageCommentName = Utils.findRequiredViewAsType(source, R.id.tv_oa_daily_message_comment_name, "field 'mTvOaDailyMessageCommentName'", TextView.class);
    target.mTvOaDailyMessageCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_oa_daily_message_comment_time, "field 'mTvOaDailyMessageCommentTime'", TextView.class);
    target.mTvOaDailyMessageCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_oa_daily_message_comment_content, "field 'mTvOaDailyMessageCommentContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyDetailsViewHolder target = this.target;
    // Reading target and then clearing it makes unbind single-use: a second call sees null and
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewOaDailyMessageCommentBottomLine = null;
    target.mTvOaDailyMessageCommentName = null;
    target.mTvOaDailyMessageCommentTime = null;
    target.mTvOaDailyMessageCommentContent = null;
  }
}
