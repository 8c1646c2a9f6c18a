/*
 * Connects ApprovalBankCardInfoViewHolder's annotated fields to views inside its inflated row and
 * sends taps on the delete view to the holder's onClick. The constructor does all lookups at once.
 * unbind reverses them and may run only once.
 */
package com.garveno.achievements.game.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;
import com.tubb.smrv.SwipeHorizontalMenuLayout;

public class ApprovalBankCardInfoViewHolder_ViewBinding implements Unbinder {
  private ApprovalBankCardInfoViewHolder target;

  /**
   * Kept only so unbind can detach the click listener it installed.
   */
  private View deleteView;

  @UiThread
  public ApprovalBankCardInfoViewHolder_ViewBinding(final ApprovalBankCardInfoViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout or the view has a different type, so a mismatched
    // layout fails at bind time instead of at first use.
    target.mTvReceivePersonName = Utils.findRequiredViewAsType(source, R.id.tv_receive_person_name, "field 'mTvReceivePersonName'", TextView.class);
    target.mTvMessageBankName = Utils.findRequiredViewAsType(source, R.id.tv_message_bank_name, "field 'mTvMessageBankName'", TextView.class);
    target.mTvMessageBankCardNum = Utils.findRequiredViewAsType(source, R.id.tv_message_bank_card_num, "field 'mTvMessageBankCardNum'", TextView.class);
    // One lookup serves both the field and the click method, which is why the error text names
    // both.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onClick'");
    target.mTvDelete = Utils.castView(view, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    deleteView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has handled
    // the current one, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mSmMenuViewRight = Utils.findRequiredViewAsType(source, R.id.sm_menu_view_right, "field 'mSmMenuViewRight'", LinearLayout.class);
    target.mSml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'mSml'", SwipeHorizontalMenuLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalBankCardInfoViewHolder target = this.target;
    // A second unbind throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvReceivePersonName = null;
    target.mTvMessageBankName = null;
    target.mTvMessageBankCardNum = null;
    target.mTvDelete = null;
    target.mSmMenuViewRight = null;
    target.mSml = null;

    // Removes the listener, which holds the target, so the view stops referring to the holder.
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
