/*
 * Wires a MessageNotifyItemViewHolder's view fields to the views inside a row and later releases
 * them. The constructor looks up each required id in source, checks its class and stores it on the
 * holder. The delete text view also gets a click listener that forwards taps to the holder's
 * onClick. unbind reverses all of this, can run only once, clears every bound field and detaches
 * the listener so the row view stops pointing at the holder.
 */
package com.garveno.achievements.game.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;
import com.tubb.smrv.SwipeHorizontalMenuLayout;

public class MessageNotifyItemViewHolder_ViewBinding implements Unbinder {
  private MessageNotifyItemViewHolder target;

  /**
   * Kept so that unbind can remove the click listener from this exact view after the holder's own
   * field has been nulled.
   */
  private View viewTvDelete;

  @UiThread
  public MessageNotifyItemViewHolder_ViewBinding(final MessageNotifyItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Throws if source has no mTvDelete; the quoted text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.mTvDelete, "field 'mTvDelete' and method 'onClick'");
    target.mTvDelete = Utils.castView(view, R.id.mTvDelete, "field 'mTvDelete'", TextView.class);
    viewTvDelete = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on delete
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Each lookup throws if the id is missing or the view has another class, so a layout that
    // drops one of these ids fails at bind time instead of later with a null.
    target.mSml = Utils.findRequiredViewAsType(source, R.id.mSml, "field 'mSml'", SwipeHorizontalMenuLayout.class);
    target.mIvMessageItemIcon = Utils.findRequiredViewAsType(source, R.id.mIvMessageItemIcon, "field 'mIvMessageItemIcon'", ImageView.class);
    target.mTvMessageItemTitle = Utils.findRequiredViewAsType(source, R.id.mTvMessageItemTitle, "field 'mTvMessageItemTitle'", TextView.class);
    target.mLlMessageItemTopAll = Utils.findRequiredViewAsType(source, R.id.mLlMessageItemTopAll, "field 'mLlMessageItemTopAll'", LinearLayout.class);
    target.mTvMessageItemContent = Utils.findRequiredViewAsType(source, R.id.mTvMessageItemContent, "field 'mTvMessageItemContent'", TextView.class);
    target.mSmMenuViewRight = Utils.findRequiredViewAsType(source, R.id.mSmMenuViewRight, "field 'mSmMenuViewRight'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageNotifyItemViewHolder target = this.target;
    // Reached on a second unbind, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDelete = null;
    target.mSml = null;
    target.mIvMessageItemIcon = null;
    target.mTvMessageItemTitle = null;
    target.mLlMessageItemTopAll = null;
    target.mTvMessageItemContent = null;
    target.mSmMenuViewRight = null;

    // Uses the saved view, since target.mTvDelete was already cleared above.
    viewTvDelete.setOnClickListener(null);
    viewTvDelete = null;
  }
}
