/*
 * Binds BulletinBoardFragment's views from a source view: each required id is looked up, cast and
 * stored in the fragment's fields, and clicks on iv_back, iv_cancel and tv_allread are routed to
 * onViewClicked through DebouncingOnClickListener. Those three clickable views are also kept in
 * this binder so unbind can remove their listeners. unbind clears the target and every bound
 * field, so it works once and a second call throws IllegalStateException.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.garveno.achievements.game.R;

public class BulletinBoardFragment_ViewBinding implements Unbinder {
  private BulletinBoardFragment target;

  private View backView;

  private View cancelView;

  private View allReadView;

  @UiThread
  public BulletinBoardFragment_ViewBinding(final BulletinBoardFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the description string names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'mIvCancel' and method 'onViewClicked'");
    target.mIvCancel = Utils.castView(view, R.id.iv_cancel, "field 'mIvCancel'", ImageView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and cast in one step.
    target.mErBulletin = Utils.findRequiredViewAsType(source, R.id.er_bulletin, "field 'mErBulletin'", EasyRecyclerView.class);
    target.mFlMeetingContainer = Utils.findRequiredViewAsType(source, R.id.fl_meeting_container, "field 'mFlMeetingContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_allread, "field 'mTvAllread' and method 'onViewClicked'");
    target.mTvAllread = Utils.castView(view, R.id.tv_allread, "field 'mTvAllread'", TextView.class);
    allReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BulletinBoardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the guard above.
    this.target = null;

    target.mIvBack = null;
    target.mIvCancel = null;
    target.mErBulletin = null;
    target.mFlMeetingContainer = null;
    target.mTvAllread = null;
    target.mLinearLayout = null;

    // Listeners are detached so these views no longer hold the anonymous listeners, which
    // reference the fragment.
    backView.setOnClickListener(null);
    backView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    allReadView.setOnClickListener(null);
    allReadView = null;
  }
}
