/*
 * Binds the details screen's comment field, comment list and comment input container into the
 * activity, and routes the send and back clicks to onViewClicked() and onBackClicked(). unbind()
 * nulls those fields, detaches both listeners and throws if it is called a second time.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.garveno.achievements.game.R;

public class OADailyDetailsActivity_ViewBinding implements Unbinder {
  private OADailyDetailsActivity target;

  private View sendCommentView;
  private View backView;

  @UiThread
  public OADailyDetailsActivity_ViewBinding(OADailyDetailsActivity target) {
    // The window decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OADailyDetailsActivity_ViewBinding(final OADailyDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mEtOaDailyDetailsComment = Utils.findRequiredViewAsType(source, R.id.et_oa_daily_details_comment, "field 'mEtOaDailyDetailsComment'", EditText.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.easy_recycle_daily_details, "field 'mList'", EasyRecyclerView.class);
    // Bound as a plain View with no type cast, so any view type with this id is accepted; the
    // activity only moves it with a translation animation.
    target.mCommentInputAll = Utils.findRequiredView(source, R.id.comment_input_all, "field 'mCommentInputAll'");
    view = Utils.findRequiredView(source, R.id.tv_send_comment_oa_daily_details, "method 'onViewClicked'");
    sendCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_oa_wffwzx, "method 'onBackClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OADailyDetailsActivity target = this.target;
    // A second unbind() fails here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtOaDailyDetailsComment = null;
    target.mList = null;
    target.mCommentInputAll = null;

    sendCommentView.setOnClickListener(null);
    sendCommentView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
