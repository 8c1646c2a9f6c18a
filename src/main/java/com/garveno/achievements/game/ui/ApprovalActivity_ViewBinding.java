/*
 * Butter Knife view binding for ApprovalActivity. The constructor looks up each annotated view in
 * the source view, which defaults to the window's decor view, stores it in the activity's fields
 * and routes clicks on ivBack and ivTaskMsg to onViewClicked through debouncing listeners. unbind
 * reverses this by nulling the fields and removing the listeners. It may run only once: a second
 * call finds target null and throws.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.garveno.achievements.game.R;

public class ApprovalActivity_ViewBinding implements Unbinder {
  private ApprovalActivity target;

  /**
   * Kept so unbind can still remove these click listeners after the activity fields are cleared.
   */
  private View ivBackView;
  private View ivTaskMsgView;

  @UiThread
  public ApprovalActivity_ViewBinding(ApprovalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalActivity_ViewBinding(final ApprovalActivity target, View source) {
    this.target = target;

    View view;
    target.mList = Utils.findRequiredViewAsType(source, R.id.mList, "field 'mList'", EasyRecyclerView.class);
    // findRequiredView throws if the id is missing from the layout, and its message names the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMsgAllNumTask = Utils.findRequiredViewAsType(source, R.id.tvMsgAllNumTask, "field 'tvMsgAllNumTask'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivTaskMsg, "field 'ivTaskMsg' and method 'onViewClicked'");
    target.ivTaskMsg = Utils.castView(view, R.id.ivTaskMsg, "field 'ivTaskMsg'", RelativeLayout.class);
    ivTaskMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before anything else, so a repeated unbind reaches the exception above.
    this.target = null;

    target.mList = null;
    target.ivBack = null;
    target.tvMsgAllNumTask = null;
    target.ivTaskMsg = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivTaskMsgView.setOnClickListener(null);
    ivTaskMsgView = null;
  }
}
