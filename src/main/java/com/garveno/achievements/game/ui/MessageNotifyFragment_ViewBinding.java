/*
 * Binds MessageNotifyFragment's list and clear-button views to its fields and routes debounced
 * clicks on the clear button to onViewClicked with the clicked view. unbind may be called once; it
 * nulls both fields and removes the clear button's listener.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.garveno.achievements.game.R;

public class MessageNotifyFragment_ViewBinding implements Unbinder {
  private MessageNotifyFragment target;

  private View msgClearView;

  @UiThread
  public MessageNotifyFragment_ViewBinding(final MessageNotifyFragment target, View source) {
    this.target = target;

    View view;
    target.mList = Utils.findRequiredViewAsType(source, R.id.ry_setting_list2, "field 'mList'", EasyRecyclerView.class);
    // The clear button is both a field and a click source, so the untyped view is also kept in
    // msgClearView for unbind.
    view = Utils.findRequiredView(source, R.id.tvMsgClear, "field 'mTvMsgClear' and method 'onViewClicked'");
    target.mTvMsgClear = Utils.castView(view, R.id.tvMsgClear, "field 'mTvMsgClear'", TextView.class);
    msgClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageNotifyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
    target.mTvMsgClear = null;

    msgClearView.setOnClickListener(null);
    msgClearView = null;
  }
}
