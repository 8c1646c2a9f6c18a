/*
 * Binds an approval-message activity's views to its fields and routes four clicks to one handler,
 * using Butter Knife's helpers. The constructor looks up each view under the source root and
 * stores it on the target. For each clickable view it also keeps a private reference and attaches
 * a debouncing listener that calls onViewClicked with the clicked view. unbind reverses this: it
 * clears the target's fields, detaches every listener it set, and throws if called a second time.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.garveno.achievements.game.R;

public class OAApprovalNewMessageActivity_ViewBinding implements Unbinder {
  private OAApprovalNewMessageActivity target;

  private View viewTvTaskModify;

  private View viewIvTaskMsgAllRead;

  private View viewIvTaskMsgClear;

  /**
   * The back view has no field on the target, so this reference is the only way unbind can reach
   * it to remove its listener.
   */
  private View viewBack;

  @UiThread
  public OAApprovalNewMessageActivity_ViewBinding(OAApprovalNewMessageActivity target) {
    // Uses the window's decor view as the lookup root, so the activity must already have set its
    // content view when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OAApprovalNewMessageActivity_ViewBinding(final OAApprovalNewMessageActivity target,
      View source) {
    this.target = target;

    View view;
    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", EasyRecyclerView.class);
    target.mLlTaskMsgBottomMenuContainer = Utils.findRequiredViewAsType(source, R.id.ll_task_msg_bottom_menu_container, "field 'mLlTaskMsgBottomMenuContainer'", LinearLayout.class);
    // findRequiredView throws if the id is absent under source; the description string names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_task_modify, "field 'mTvTaskModify' and method 'onViewClicked'");
    target.mTvTaskModify = Utils.castView(view, R.id.tv_task_modify, "field 'mTvTaskModify'", TextView.class);
    viewTvTaskModify = view;
    // The debouncing listener ignores rapid repeat taps, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_task_msg_all_read, "field 'mIvTaskMsgAllRead' and method 'onViewClicked'");
    // castView throws if the view found under this id is not a TextView.
    target.mIvTaskMsgAllRead = Utils.castView(view, R.id.iv_task_msg_all_read, "field 'mIvTaskMsgAllRead'", TextView.class);
    viewIvTaskMsgAllRead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_task_msg_clear, "field 'mIvTaskMsgClear' and method 'onViewClicked'");
    target.mIvTaskMsgClear = Utils.castView(view, R.id.iv_task_msg_clear, "field 'mIvTaskMsgClear'", TextView.class);
    viewIvTaskMsgClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only the click is bound here; no target field receives this view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OAApprovalNewMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
    target.mLlTaskMsgBottomMenuContainer = null;
    target.mTvTaskModify = null;
    target.mIvTaskMsgAllRead = null;
    target.mIvTaskMsgClear = null;

    // Removing the listeners makes the views drop the anonymous listeners, each of which captures
    // target.
    viewTvTaskModify.setOnClickListener(null);
    viewTvTaskModify = null;
    viewIvTaskMsgAllRead.setOnClickListener(null);
    viewIvTaskMsgAllRead = null;
    viewIvTaskMsgClear.setOnClickListener(null);
    viewIvTaskMsgClear = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
