/*
 * Butter Knife binding for ApprovalBankCardInfoActivity. The constructor assigns the title layout,
 * the tag text and the list from the source view, which defaults to the decor view, and routes
 * ivBack clicks to back through a debouncing listener. unbind nulls those fields and the listener
 * and throws if called a second time.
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
import com.garveno.achievements.game.widget.skin.CommonBgLayout;

public class ApprovalBankCardInfoActivity_ViewBinding implements Unbinder {
  private ApprovalBankCardInfoActivity target;

  /**
   * ivBack has no field in the activity, so this reference is the only way unbind can detach its
   * listener.
   */
  private View backView;

  @UiThread
  public ApprovalBankCardInfoActivity_ViewBinding(ApprovalBankCardInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovalBankCardInfoActivity_ViewBinding(final ApprovalBankCardInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.mCommonBg = Utils.findRequiredViewAsType(source, R.id.mCommonBg, "field 'mCommonBg'", CommonBgLayout.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.mTvTag, "field 'mTvTag'", TextView.class);
    // The field mList is looked up under R.id.list, an id that differs from the field's name.
    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", EasyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovalBankCardInfoActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mCommonBg = null;
    target.mTvTag = null;
    target.mList = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
