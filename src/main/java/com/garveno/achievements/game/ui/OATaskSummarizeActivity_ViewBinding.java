/*
 * Connects an OATaskSummarizeActivity to its views: the constructor fills four view fields and
 * routes clicks on the back icon and the submit view to onClick. unbind clears the fields and both
 * listeners, and it may run only once.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

public class OATaskSummarizeActivity_ViewBinding implements Unbinder {
  private OATaskSummarizeActivity target;

  /**
   * Holds the back icon so unbind can remove its click listener.
   */
  private View backView;

  private View pushReasonView;

  @UiThread
  public OATaskSummarizeActivity_ViewBinding(OATaskSummarizeActivity target) {
    // Binds against the window's decor view, so every id is looked up in the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OATaskSummarizeActivity_ViewBinding(final OATaskSummarizeActivity target, View source) {
    this.target = target;

    View view;
    // Found once and used for both the mIvBack field and its click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    backView = view;
    // The debouncing listener filters rapid repeated clicks, then passes the view so onClick can
    // tell back from submit by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'mIvTitle'", ImageView.class);
    target.mEdReason = Utils.findRequiredViewAsType(source, R.id.ed_reason, "field 'mEdReason'", EditText.class);
    // The submit view is both a field, whose margin the keyboard animation moves, and a click
    // target.
    view = Utils.findRequiredView(source, R.id.tv_push_reason, "field 'mTvPushReason' and method 'onClick'");
    target.mTvPushReason = Utils.castView(view, R.id.tv_push_reason, "field 'mTvPushReason'", TextView.class);
    pushReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OATaskSummarizeActivity target = this.target;
    // A second unbind fails here instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mIvTitle = null;
    target.mEdReason = null;
    target.mTvPushReason = null;

    // Removing the listeners stops the views from calling onClick on the activity after its fields
    // are nulled.
    backView.setOnClickListener(null);
    backView = null;
    pushReasonView.setOnClickListener(null);
    pushReasonView = null;
  }
}
