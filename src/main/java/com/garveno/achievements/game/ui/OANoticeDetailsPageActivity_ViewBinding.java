/*
 * Attaches the seven views of OANoticeDetailsPageActivity by id, and routes back-button clicks to
 * onViewClicked through a debouncing listener. unbind nulls each field and removes that listener.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;
import com.garveno.achievements.game.widget.MyPercentRelativeLayout;

public class OANoticeDetailsPageActivity_ViewBinding implements Unbinder {
  private OANoticeDetailsPageActivity target;

  /**
   * Kept so unbind can remove the click listener after the target fields are cleared.
   */
  private View backView;

  @UiThread
  public OANoticeDetailsPageActivity_ViewBinding(OANoticeDetailsPageActivity target) {
    // The activity's decor view is used as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OANoticeDetailsPageActivity_ViewBinding(final OANoticeDetailsPageActivity target, View source) {
    this.target = target;

    View view;
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    // Looked up without a type first, so the same view can receive both the field and the click
    // listener; the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    backView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so onViewClicked does not run
    // twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.mPrlBoxBg = Utils.findRequiredViewAsType(source, R.id.prl_box_bg, "field 'mPrlBoxBg'", MyPercentRelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
    target.mFlMeetingContainer = Utils.findRequiredViewAsType(source, R.id.ll_meeting_container, "field 'mFlMeetingContainer'", LinearLayout.class);
    target.mLlRecord = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'mLlRecord'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    OANoticeDetailsPageActivity target = this.target;
    // A second unbind throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
    target.mIvBack = null;
    target.mPrlBoxBg = null;
    target.mTvTitle = null;
    target.mWebview = null;
    target.mFlMeetingContainer = null;
    target.mLlRecord = null;

    // The listener is removed so the button no longer refers to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
