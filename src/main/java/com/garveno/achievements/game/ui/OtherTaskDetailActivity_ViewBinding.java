/*
 * Binds three views of an OtherTaskDetailActivity from a root view and routes clicks on the back
 * icon to the activity's back method. unbind undoes this. Every lookup is required, so
 * construction throws when the layout lacks one of the ids. unbind works only once: it nulls
 * target, so a second call throws IllegalStateException.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

import widget.view.roundedimageview.RoundedImageView;

public class OtherTaskDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind, which uses the null value to detect a
   * repeated call.
   */
  private OtherTaskDetailActivity target;

  /**
   * Kept only so unbind can detach the click listener it installed.
   */
  private View backView;

  @UiThread
  public OtherTaskDetailActivity_ViewBinding(OtherTaskDetailActivity target) {
    // Searches the whole window, so the activity's content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherTaskDetailActivity_ViewBinding(final OtherTaskDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mRivTaskHeader = Utils.findRequiredViewAsType(source, R.id.riv_task_header, "field 'mRivTaskHeader'", RoundedImageView.class);
    target.mTvTaskInfo = Utils.findRequiredViewAsType(source, R.id.tv_task_info, "field 'mTvTaskInfo'", TextView.class);
    target.mTvTaskCount = Utils.findRequiredViewAsType(source, R.id.tv_task_count, "field 'mTvTaskCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    backView = view;
    // The debouncing listener suppresses repeated quick taps, so a double tap calls back once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherTaskDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRivTaskHeader = null;
    target.mTvTaskInfo = null;
    target.mTvTaskCount = null;

    // Removing the listener drops the anonymous listener's captured reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
