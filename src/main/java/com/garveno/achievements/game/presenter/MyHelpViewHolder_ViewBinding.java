/*
 * Binds MyHelpViewHolder's ten view fields to views in the row and releases them. The constructor
 * looks up every id in source, checks the view's class and stores it on the holder. unbind can be
 * called only once and nulls them all, so the holder drops its view references.
 */
package com.garveno.achievements.game.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

public class MyHelpViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here means the bindings were already
   * released.
   */
  private MyHelpViewHolder target;

  @UiThread
  public MyHelpViewHolder_ViewBinding(MyHelpViewHolder target, View source) {
    this.target = target;

    // Each call throws if the id is missing from source or its view has a different class. Any id
    // or type change in the row layout must therefore be matched here and in the holder's field
    // declarations.
    target.mIvMyHelpTitle = Utils.findRequiredViewAsType(source, R.id.iv_my_help_title, "field 'mIvMyHelpTitle'", ImageView.class);
    target.mTvMyHelpTitle = Utils.findRequiredViewAsType(source, R.id.tv_my_help_title, "field 'mTvMyHelpTitle'", TextView.class);
    target.mLlMyHelpTitle = Utils.findRequiredViewAsType(source, R.id.ll_my_help_title, "field 'mLlMyHelpTitle'", LinearLayout.class);
    target.mTvMyHelpUrgent = Utils.findRequiredViewAsType(source, R.id.tv_my_help_urgent, "field 'mTvMyHelpUrgent'", TextView.class);
    target.mLlMyHelpUrgent = Utils.findRequiredViewAsType(source, R.id.ll_my_help_urgent, "field 'mLlMyHelpUrgent'", LinearLayout.class);
    target.mTvMyHelpProblemType = Utils.findRequiredViewAsType(source, R.id.tv_my_help_problem_type, "field 'mTvMyHelpProblemType'", TextView.class);
    target.mLlMyHelpProblemType = Utils.findRequiredViewAsType(source, R.id.ll_my_help_problem_type, "field 'mLlMyHelpProblemType'", LinearLayout.class);
    target.mIvMyHelpLine = Utils.findRequiredViewAsType(source, R.id.iv_my_help_line, "field 'mIvMyHelpLine'", ImageView.class);
    target.mTvMyHelpTime = Utils.findRequiredViewAsType(source, R.id.tv_my_help_time, "field 'mTvMyHelpTime'", TextView.class);
    target.mLlMyHelpTime = Utils.findRequiredViewAsType(source, R.id.ll_my_help_time, "field 'mLlMyHelpTime'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHelpViewHolder target = this.target;
    // Guards against a repeated unbind; the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so that even a failure midway leaves the binding
    // marked as released.
    this.target = null;

    target.mIvMyHelpTitle = null;
    target.mTvMyHelpTitle = null;
    target.mLlMyHelpTitle = null;
    target.mTvMyHelpUrgent = null;
    target.mLlMyHelpUrgent = null;
    target.mTvMyHelpProblemType = null;
    target.mLlMyHelpProblemType = null;
    target.mIvMyHelpLine = null;
    target.mTvMyHelpTime = null;
    target.mLlMyHelpTime = null;
  }
}
