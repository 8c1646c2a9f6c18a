/*
 * Connects an OATaskReceiveFragment to its inflated views: the constructor finds the list and two
 * clickable views under the given root, and sends clicks on both to the fragment's onClick. unbind
 * reverses this. The constructor must run before the fragment reads mList, and unbind may run only
 * once.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.garveno.achievements.game.R;

public class OATaskReceiveFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private OATaskReceiveFragment target;

  /**
   * Holds the view found under R.id.mTvTaskReceiveMoreTask so unbind can detach its click
   * listener.
   */
  private View taskTypeCnView;

  /**
   * Holds the view found under R.id.mIbDiy so unbind can detach its click listener.
   */
  private View taskTimeView;

  @UiThread
  public OATaskReceiveFragment_ViewBinding(final OATaskReceiveFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout or the view is not an EasyRecyclerView; the
    // quoted text names the field in that error.
    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", EasyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mTvTaskReceiveMoreTask, "method 'onClick'");
    taskTypeCnView = view;
    // Butterknife's debouncing listener filters rapid repeated clicks before it calls doClick,
    // which forwards the view so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIbDiy, "method 'onClick'");
    taskTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OATaskReceiveFragment target = this.target;
    // A second unbind fails here instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into a fragment whose bindings are gone.
    taskTypeCnView.setOnClickListener(null);
    taskTypeCnView = null;
    taskTimeView.setOnClickListener(null);
    taskTimeView = null;
  }
}
