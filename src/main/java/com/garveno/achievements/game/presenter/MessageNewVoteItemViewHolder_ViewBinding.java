/*
 * Binds the six views of a vote notification row into a MessageNewVoteItemViewHolder, and later
 * clears them. The constructor finds each view in source by id and checks its class. unbind()
 * nulls every field and the target, and a second call throws.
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

public class MessageNewVoteItemViewHolder_ViewBinding implements Unbinder {
  private MessageNewVoteItemViewHolder target;

  @UiThread
  public MessageNewVoteItemViewHolder_ViewBinding(MessageNewVoteItemViewHolder target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType fails, naming the quoted field, when the id is missing from the
    // inflated layout or the view has another class.
    target.mIvMessageRightArrow = Utils.findRequiredViewAsType(source, R.id.mIvMessageRightArrow, "field 'mIvMessageRightArrow'", ImageView.class);
    target.mTvIsgone = Utils.findRequiredViewAsType(source, R.id.mTvIsgone, "field 'mTvIsgone'", TextView.class);
    target.mTvMessageItemTitle = Utils.findRequiredViewAsType(source, R.id.mTvMessageItemTitle, "field 'mTvMessageItemTitle'", TextView.class);
    target.mTvMessageItemTime = Utils.findRequiredViewAsType(source, R.id.mTvMessageItemTime, "field 'mTvMessageItemTime'", TextView.class);
    // The top container is bound as a LinearLayout, so the layout must use that class for this id.
    target.mLlMessageItemTopAll = Utils.findRequiredViewAsType(source, R.id.mLlMessageItemTopAll, "field 'mLlMessageItemTopAll'", LinearLayout.class);
    target.mTvMessageItemContent = Utils.findRequiredViewAsType(source, R.id.mTvMessageItemContent, "field 'mTvMessageItemContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageNewVoteItemViewHolder target = this.target;
    // Because target was already nulled by the first unbind(), a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvMessageRightArrow = null;
    target.mTvIsgone = null;
    target.mTvMessageItemTitle = null;
    target.mTvMessageItemTime = null;
    target.mLlMessageItemTopAll = null;
    target.mTvMessageItemContent = null;
  }
}
