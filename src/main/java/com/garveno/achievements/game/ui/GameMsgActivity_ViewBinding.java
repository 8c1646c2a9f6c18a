/*
 * Binds GameMsgActivity's back icon, tab checkbox and back container to its fields and handlers,
 * and later unbinds them. The constructor resolves each id under a root view, assigns mIvBack and
 * mCbGameMsgTab, and attaches listeners that forward to onViewClicked and onCheckedChanged. unbind
 * nulls those fields and removes the listeners, and it throws if called a second time.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

public class GameMsgActivity_ViewBinding implements Unbinder {
  private GameMsgActivity target;

  private View ivBackView;

  private View cbGameMsgTabView;

  private View llBackView;

  @UiThread
  public GameMsgActivity_ViewBinding(GameMsgActivity target) {
    // Ids are looked up under the decor view, so the content view must be set before this binding
    // is constructed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameMsgActivity_ViewBinding(final GameMsgActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Once this listener is attached, a setChecked call that changes the box's state forwards to
    // onCheckedChanged; a call that leaves the state unchanged does not.
    view = Utils.findRequiredView(source, R.id.cb_game_msg_tab, "field 'mCbGameMsgTab' and method 'onCheckedChanged'");
    target.mCbGameMsgTab = Utils.castView(view, R.id.cb_game_msg_tab, "field 'mCbGameMsgTab'", CheckBox.class);
    cbGameMsgTabView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    // ll_back has no field and is bound only so that its clicks also reach onViewClicked, which
    // finishes the activity for either id.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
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
    GameMsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used, so a repeated unbind throws instead of
    // touching the already-cleared references.
    this.target = null;

    target.mIvBack = null;
    target.mCbGameMsgTab = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ((CompoundButton) cbGameMsgTabView).setOnCheckedChangeListener(null);
    cbGameMsgTabView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
