/*
 * Binds the new-vote list view by id when constructed, failing if it is missing or not an
 * EasyRecyclerView. unbind clears that field and throws if it is called a second time.
 */
package com.garveno.achievements.game.ui;

import com.garveno.achievements.game.R;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;

public class MessageNewVoteFragment_ViewBinding implements Unbinder {
  private MessageNewVoteFragment target;

  @UiThread
  public MessageNewVoteFragment_ViewBinding(MessageNewVoteFragment target, View source) {
    this.target = target;

    target.mList = Utils.findRequiredViewAsType(source, R.id.erv_message_new_vote, "field 'mList'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageNewVoteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a repeated unbind throw.
    this.target = null;

    target.mList = null;
  }
}
