/*
 * Binds the vote screen's toolbar, two text labels, two send icons and four clickable views into a
 * VoteFragment, and undoes that binding later. The constructor looks up each id under the given
 * root view, casts it and writes it to the fragment's field. For the four clickable views it also
 * keeps its own reference and installs a listener built from this binding and the fragment. unbind
 * must run once, after the constructor, on the UI thread; it nulls the fragment's fields first and
 * then detaches the listeners through the kept references.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

import ui.CommonToolbar;

public class VoteFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private VoteFragment target;

  /**
   * Kept apart from the fragment's field so unbind can still reach the view and clear its listener
   * after that field is nulled.
   */
  private View viewRlVoteHammer;

  private View viewRlVoteRake;

  private View viewIvVoteSendedWeapon;

  private View viewRlVoteShovel;

  @UiThread
  public VoteFragment_ViewBinding(final VoteFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the quoted field if the id is absent under
    // source or the view has another type, so the layout and the field types must match.
    target.mCtVote = Utils.findRequiredViewAsType(source, R.id.ct_vote, "field 'mCtVote'", CommonToolbar.class);
    target.mTvVoteRake = Utils.findRequiredViewAsType(source, R.id.tv_vote_rake, "field 'mTvVoteRake'", TextView.class);
    target.mTvVoteShovel = Utils.findRequiredViewAsType(source, R.id.tv_vote_shovel, "field 'mTvVoteShovel'", TextView.class);
    target.mIvVoteRakeSend = Utils.findRequiredViewAsType(source, R.id.iv_vote_rake_send, "field 'mIvVoteRakeSend'", ImageView.class);
    target.mIvVoteShovelSend = Utils.findRequiredViewAsType(source, R.id.iv_vote_shovel_send, "field 'mIvVoteShovelSend'", ImageView.class);
    // The hammer, rake and shovel ids bound here are the same values that WeaponPostActivity
    // switches on as its weaponType extra.
    view = Utils.findRequiredView(source, R.id.rl_vote_hammer, "field 'mRlVoteHammer' and method 'onClick'");
    target.mRlVoteHammer = Utils.castView(view, R.id.rl_vote_hammer, "field 'mRlVoteHammer'", RelativeLayout.class);
    viewRlVoteHammer = view;
    view.setOnClickListener(new VoteHammerClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_vote_rake, "field 'mRlVoteRake' and method 'onClick'");
    target.mRlVoteRake = Utils.castView(view, R.id.rl_vote_rake, "field 'mRlVoteRake'", RelativeLayout.class);
    viewRlVoteRake = view;
    view.setOnClickListener(new VoteRakeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_vote_sended_weapon, "field 'mIvVoteSendedWeapon' and method 'onClick'");
    target.mIvVoteSendedWeapon = Utils.castView(view, R.id.iv_vote_sended_weapon, "field 'mIvVoteSendedWeapon'", ImageView.class);
    viewIvVoteSendedWeapon = view;
    view.setOnClickListener(new VoteSendedWeaponClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_vote_shovel, "field 'mRlVoteShovel' and method 'onClick'");
    target.mRlVoteShovel = Utils.castView(view, R.id.rl_vote_shovel, "field 'mRlVoteShovel'", RelativeLayout.class);
    viewRlVoteShovel = view;
    view.setOnClickListener(new VoteShovelClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    VoteFragment target = this.target;
    // A repeated call throws instead of passing silently, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCtVote = null;
    target.mTvVoteRake = null;
    target.mTvVoteShovel = null;
    target.mIvVoteRakeSend = null;
    target.mIvVoteShovelSend = null;
    target.mRlVoteHammer = null;
    target.mRlVoteRake = null;
    target.mIvVoteSendedWeapon = null;
    target.mRlVoteShovel = null;

    viewRlVoteHammer.setOnClickListener(null);
    viewRlVoteHammer = null;
    viewRlVoteRake.setOnClickListener(null);
    viewRlVoteRake = null;
    viewIvVoteSendedWeapon.setOnClickListener(null);
    viewIvVoteSendedWeapon = null;
    viewRlVoteShovel.setOnClickListener(null);
    viewRlVoteShovel = null;
  }
}
