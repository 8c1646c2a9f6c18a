/*
 * Binds GameMainFragment's three tab buttons and its tab group, attaches a click and a long-click
 * listener to each tab, and undoes all of it in unbind. Each tab view is held in a field only so
 * its listeners can be removed. target is nulled first, so a second unbind throws
 * IllegalStateException.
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

public class GameMainFragment_ViewBinding implements Unbinder {
  private GameMainFragment target;

  private View messageView;

  private View voteView;

  private View mimeView;

  @UiThread
  public GameMainFragment_ViewBinding(final GameMainFragment target, View source) {
    this.target = target;

    View view;
    // A missing id throws with this text, which names the field and both handler methods tied to
    // the view.
    view = Utils.findRequiredView(source, R.id.tib_message, "field 'mTibMessage', method 'onViewClicked', and method 'onMessageLongClick'");
    // The view must be a TrapezoidImageButton, or the cast fails.
    target.mTibMessage = Utils.castView(view, R.id.tib_message, "field 'mTibMessage'", TrapezoidImageButton.class);
    messageView = view;
    // Each listener receives both this binding and the target fragment.
    view.setOnClickListener(new GameMainFragmentMessageClickListener(this,target));
    view.setOnLongClickListener(new GameMainFragmentMessageLongClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tib_vote, "field 'mTibVote', method 'onViewClicked', and method 'onVoteLongClick'");
    target.mTibVote = Utils.castView(view, R.id.tib_vote, "field 'mTibVote'", TrapezoidImageButton.class);
    voteView = view;
    view.setOnClickListener(new GameMainFragmentVoteClickListener(this,target));
    view.setOnLongClickListener(new GameMainFragmentVoteLongClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tib_mime, "field 'mTibMime', method 'onViewClicked', and method 'onMimeLongClick'");
    target.mTibMime = Utils.castView(view, R.id.tib_mime, "field 'mTibMime'", TrapezoidImageButton.class);
    mimeView = view;
    view.setOnClickListener(new GameMainFragmentMimeClickListener(this,target));
    view.setOnLongClickListener(new GameMainFragmentMimeLongClickListener(this,target));
    // Only the group field is set; its long-click listener comes from the fragment's own
    // onViewClicked.
    target.mRlGroup = Utils.findRequiredViewAsType(source, R.id.rl_group, "field 'mRlGroup'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTibMessage = null;
    target.mTibVote = null;
    target.mTibMime = null;
    target.mRlGroup = null;

    // Both listener types are cleared before each view reference is dropped.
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
