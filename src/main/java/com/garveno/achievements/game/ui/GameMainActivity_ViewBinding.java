/*
 * Binds the three tab buttons and the tab group of a GameMainActivity, and gives each tab a click
 * listener and a long-click listener. unbind nulls the fields and detaches all six listeners. The
 * tab views are kept in fields only for that detaching, and target is cleared first so a repeated
 * unbind throws IllegalStateException.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;
import com.garveno.achievements.game.widget.TrapezoidImageButton;

public class GameMainActivity_ViewBinding implements Unbinder {
  private GameMainActivity target;

  private View messageView;

  private View voteView;

  private View mimeView;

  @UiThread
  public GameMainActivity_ViewBinding(final GameMainActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves the field and both listeners; the quoted text names all three in the
    // exception thrown if the id is missing.
    view = Utils.findRequiredView(source, R.id.tib_message, "field 'mTibMessage', method 'onViewClicked', and method 'onMessageLongClick'");
    // castView fails if the view is not a TrapezoidImageButton.
    target.mTibMessage = Utils.castView(view, R.id.tib_message, "field 'mTibMessage'", TrapezoidImageButton.class);
    messageView = view;
    view.setOnClickListener(new MessageClickListener(this,target));
    view.setOnLongClickListener(new MessageLongClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tib_vote, "field 'mTibVote', method 'onViewClicked', and method 'onVoteLongClick'");
    target.mTibVote = Utils.castView(view, R.id.tib_vote, "field 'mTibVote'", TrapezoidImageButton.class);
    voteView = view;
    view.setOnClickListener(new VoteClickListener(this,target));
    view.setOnLongClickListener(new VoteLongClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tib_mime, "field 'mTibMime', method 'onViewClicked', and method 'onMimeLongClick'");
    target.mTibMime = Utils.castView(view, R.id.tib_mime, "field 'mTibMime'", TrapezoidImageButton.class);
    mimeView = view;
    view.setOnClickListener(new MimeClickListener(this,target));
    view.setOnLongClickListener(new MimeLongClickListener(this,target));
    // mRlGroup gets no listener here; the activity sets its long-click listener itself on each tab
    // click.
    target.mRlGroup = Utils.findRequiredViewAsType(source, R.id.rl_group, "field 'mRlGroup'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTibMessage = null;
    target.mTibVote = null;
    target.mTibMime = null;
    target.mRlGroup = null;

    // Listeners are removed before the view references are dropped, so the views no longer hold
    // listener objects after unbind.
    messageView.setOnClickListener(null);
    messageView.setOnLongClickListener(null);
    messageView = null;
    voteView.setOnClickListener(null);
    voteView.setOnLongClickListener(null);
    voteView = null;
    mimeView.setOnClickListener(null);
    mimeView.setOnLongClickListener(null);
    mimeView = null;
  }
}
