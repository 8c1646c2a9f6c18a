/*
 * Connects DailyCommentDialogActivity's fields to views found under a root view, and routes clicks
 * on the count label, the backdrop and the send button to onViewClicked through ButterKnife's
 * debouncing listener. Every lookup is required. unbind clears the fields and listeners, and a
 * second call throws.
 */
package com.garveno.achievements.game.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.garveno.achievements.game.R;

public class DailyCommentDialogActivity_ViewBinding implements Unbinder {
  private DailyCommentDialogActivity target;

  /**
   * The three clickable views are kept here only so unbind can detach their listeners.
   */
  private View commentCountView;

  private View dialogBgView;

  private View commentSendView;

  @UiThread
  public DailyCommentDialogActivity_ViewBinding(DailyCommentDialogActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailyCommentDialogActivity_ViewBinding(final DailyCommentDialogActivity target,
      View source) {
    this.target = target;

    View view;
    target.mEtOaDailyDetailsComment = Utils.findRequiredViewAsType(source, R.id.et_oa_daily_details_comment, "field 'mEtOaDailyDetailsComment'", EditText.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", EasyRecyclerView.class);
    // The count label is both a field and a click target. It is looked up once, then cast and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_appbar_right, "field 'mTvDailyCommentCount' and method 'onViewClicked'");
    target.mTvDailyCommentCount = Utils.castView(view, R.id.tv_appbar_right, "field 'mTvDailyCommentCount'", TextView.class);
    commentCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlInputContentAll = Utils.findRequiredViewAsType(source, R.id.ll_input_content_all, "field 'mLlInputContentAll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_dialog_bg, "field 'mLlDialogBg' and method 'onViewClicked'");
    target.mLlDialogBg = Utils.castView(view, R.id.ll_dialog_bg, "field 'mLlDialogBg'", LinearLayout.class);
    dialogBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View with no cast. It is the bar that the activity's layout listener moves.
    target.mCommentInputAll = Utils.findRequiredView(source, R.id.v_comment_input_all, "field 'mCommentInputAll'");
    // The send button gets a listener but no field.
    view = Utils.findRequiredView(source, R.id.tv_oa_daily_comment_send, "method 'onViewClicked'");
    commentSendView = view;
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
    DailyCommentDialogActivity target = this.target;
    // Clearing target first makes a repeated unbind fail with this exception instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtOaDailyDetailsComment = null;
    target.mList = null;
    target.mTvDailyCommentCount = null;
    target.mLlInputContentAll = null;
    target.mLlDialogBg = null;
    target.mCommentInputAll = null;

    // Listeners are removed so the views stop holding a reference to the activity through the
    // binding.
    commentCountView.setOnClickListener(null);
    commentCountView = null;
    dialogBgView.setOnClickListener(null);
    dialogBgView = null;
    commentSendView.setOnClickListener(null);
    commentSendView = null;
  }
}
