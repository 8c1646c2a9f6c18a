/*
 * Binds the vote-item fragment's views to its fields from a given root view. It wires three item
 * rows to onViewClicked through debouncing click listeners. There is only a two-argument
 * constructor, so the caller must pass the fragment's inflated view as source. unbind clears all
 * eight fields, removes the three listeners and throws on a second call.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

public class OACanbBeCastFragment_ViewBinding implements Unbinder {
  private OACanbBeCastFragment target;

  /**
   * The clickable rows are also kept here so that unbind can still detach their listeners after
   * the target's fields have been nulled.
   */
  private View viewXyLinearLayoutDingpa;

  private View viewXyLinearLayoutYueyacan;

  private View viewXyLinearLayoutLiuxingcui;

  @UiThread
  public OACanbBeCastFragment_ViewBinding(final OACanbBeCastFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent under source.
    view = Utils.findRequiredView(source, R.id.xy_linear_layout_dingpa, "field 'mXyLinearLayoutDingpa' and method 'onViewClicked'");
    target.mXyLinearLayoutDingpa = Utils.castView(view, R.id.xy_linear_layout_dingpa, "field 'mXyLinearLayoutDingpa'", LinearLayout.class);
    viewXyLinearLayoutDingpa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the raw View; the fragment chooses its action by switching on the view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xy_linear_layout_yueyacan, "field 'mXyLinearLayoutYueyacan' and method 'onViewClicked'");
    target.mXyLinearLayoutYueyacan = Utils.castView(view, R.id.xy_linear_layout_yueyacan, "field 'mXyLinearLayoutYueyacan'", LinearLayout.class);
    viewXyLinearLayoutYueyacan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that are only displayed use findRequiredViewAsType, which finds the view and casts it
    // in one step.
    target.mRlXy1 = Utils.findRequiredViewAsType(source, R.id.rl_xy_1, "field 'mRlXy1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.xy_linear_layout_liuxingcui, "field 'mXyLinearLayoutLiuxingcui' and method 'onViewClicked'");
    target.mXyLinearLayoutLiuxingcui = Utils.castView(view, R.id.xy_linear_layout_liuxingcui, "field 'mXyLinearLayoutLiuxingcui'", LinearLayout.class);
    viewXyLinearLayoutLiuxingcui = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The send buttons and count labels get no listener here; the fragment changes their state and
    // text after each fetch.
    target.mIvVoteRakeSend = Utils.findRequiredViewAsType(source, R.id.iv_vote_rake_send, "field 'mIvVoteRakeSend'", TextView.class);
    target.mIvVoteShovelSend = Utils.findRequiredViewAsType(source, R.id.iv_vote_shovel_send, "field 'mIvVoteShovelSend'", TextView.class);
    target.mTvVoteRake = Utils.findRequiredViewAsType(source, R.id.tv_vote_rake, "field 'mTvVoteRake'", TextView.class);
    target.mTvVoteShovel = Utils.findRequiredViewAsType(source, R.id.tv_vote_shovel, "field 'mTvVoteShovel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OACanbBeCastFragment target = this.target;
    // Since this.target is cleared next, any later unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXyLinearLayoutDingpa = null;
    target.mXyLinearLayoutYueyacan = null;
    target.mRlXy1 = null;
    target.mXyLinearLayoutLiuxingcui = null;
    target.mIvVoteRakeSend = null;
    target.mIvVoteShovelSend = null;
    target.mTvVoteRake = null;
    target.mTvVoteShovel = null;

    // Detaching the listeners releases the anonymous listeners, each of which holds the fragment.
    viewXyLinearLayoutDingpa.setOnClickListener(null);
    viewXyLinearLayoutDingpa = null;
    viewXyLinearLayoutYueyacan.setOnClickListener(null);
    viewXyLinearLayoutYueyacan = null;
    viewXyLinearLayoutLiuxingcui.setOnClickListener(null);
    viewXyLinearLayoutLiuxingcui = null;
  }
}
