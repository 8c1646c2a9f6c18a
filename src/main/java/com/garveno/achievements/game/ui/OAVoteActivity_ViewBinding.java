/*
 * Connects OAVoteActivity's annotated fields and click handler to the views under a given root.
 * Each field is looked up by its id and cast to its declared type, and the three clickable views
 * forward clicks to onViewClicked. References to those three views are kept so unbind can detach
 * their listeners, and unbind nulls every field the constructor set.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

public class OAVoteActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks the binding as released.
   */
  private OAVoteActivity target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View xyVoteRelativeLayout2View;

  private View ivBackView;

  private View btWeaponPostPostView;

  @UiThread
  public OAVoteActivity_ViewBinding(OAVoteActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OAVoteActivity_ViewBinding(final OAVoteActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is missing or the view has a
    // different type.
    target.mTvWeaponPostChoicePeople = Utils.findRequiredViewAsType(source, R.id.tv_weapon_post_choice_people, "field 'mTvWeaponPostChoicePeople'", TextView.class);
    target.mTvDingpa = Utils.findRequiredViewAsType(source, R.id.tv_dingpa, "field 'mTvDingpa'", TextView.class);
    target.mXyVotoLl = Utils.findRequiredViewAsType(source, R.id.xy_voto_ll, "field 'mXyVotoLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.xy_vote_relativeLayout2, "field 'mXyVoteRelativeLayout2' and method 'onViewClicked'");
    target.mXyVoteRelativeLayout2 = Utils.castView(view, R.id.xy_vote_relativeLayout2, "field 'mXyVoteRelativeLayout2'", RelativeLayout.class);
    xyVoteRelativeLayout2View = view;
    // ButterKnife's DebouncingOnClickListener drops taps that arrive in quick succession before
    // forwarding them. onViewClicked then picks the action from the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mEtWeaponPostReason = Utils.findRequiredViewAsType(source, R.id.et_weapon_post_reason, "field 'mEtWeaponPostReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_weapon_post_post, "field 'mBtWeaponPostPost' and method 'onViewClicked'");
    target.mBtWeaponPostPost = Utils.castView(view, R.id.bt_weapon_post_post, "field 'mBtWeaponPostPost'", ImageView.class);
    btWeaponPostPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvWuqi = Utils.findRequiredViewAsType(source, R.id.tv_wuqi, "field 'mTvWuqi'", TextView.class);
    target.mTvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'mTvExplain'", TextView.class);
    target.mLlLinearlayout = Utils.findRequiredViewAsType(source, R.id.ll_linearlayout, "field 'mLlLinearlayout'", LinearLayout.class);
    target.mLLinearlayout = Utils.findRequiredViewAsType(source, R.id.l_linearlayout, "field 'mLLinearlayout'", LinearLayout.class);
    target.mLLinearlayout1 = Utils.findRequiredViewAsType(source, R.id.l_linearlayout1, "field 'mLLinearlayout1'", LinearLayout.class);
    target.mTvWuqi1 = Utils.findRequiredViewAsType(source, R.id.tv_wuqi1, "field 'mTvWuqi1'", TextView.class);
    target.mTvWuqiTitle = Utils.findRequiredViewAsType(source, R.id.tv_wuqi_title, "field 'mTvWuqiTitle'", TextView.class);
    target.mTvGoneWuqiTitle = Utils.findRequiredViewAsType(source, R.id.tv_gone_wuqi_title, "field 'mTvGoneWuqiTitle'", TextView.class);
    target.mTvWeaponPostWeaponNum = Utils.findRequiredViewAsType(source, R.id.tv_weapon_post_weapon_num, "field 'mTvWeaponPostWeaponNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OAVoteActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvWeaponPostChoicePeople = null;
    target.mTvDingpa = null;
    target.mXyVotoLl = null;
    target.mXyVoteRelativeLayout2 = null;
    target.mEtWeaponPostReason = null;
    target.mIvBack = null;
    target.mBtWeaponPostPost = null;
    target.mTvWuqi = null;
    target.mTvExplain = null;
    target.mLlLinearlayout = null;
    target.mLLinearlayout = null;
    target.mLLinearlayout1 = null;
    target.mTvWuqi1 = null;
    target.mTvWuqiTitle = null;
    target.mTvGoneWuqiTitle = null;
    target.mTvWeaponPostWeaponNum = null;

    // Listeners are removed so the views stop holding target through the anonymous listener
    // classes.
    xyVoteRelativeLayout2View.setOnClickListener(null);
    xyVoteRelativeLayout2View = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btWeaponPostPostView.setOnClickListener(null);
    btWeaponPostPostView = null;
  }
}
