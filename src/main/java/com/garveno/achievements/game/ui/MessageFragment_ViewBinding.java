/*
 * Binds the message fragment's container and toolbar views by id in the constructor, failing if
 * either is missing or has the wrong type. unbind clears both fields and may be called only once.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

import ui.CommonToolbar;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  @UiThread
  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    target.mFlMessageContainer = Utils.findRequiredViewAsType(source, R.id.fl_message_container, "field 'mFlMessageContainer'", FrameLayout.class);
    target.mCtMessage = Utils.findRequiredViewAsType(source, R.id.ct_message, "field 'mCtMessage'", CommonToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    // The target doubles as the bound flag, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlMessageContainer = null;
    target.mCtMessage = null;
  }
}
