/*
 * Binds a SthToDoChildViewHolder to its views. ButterKnife.bind finds this class by its name and
 * calls the constructor, which looks up six ids in the given root view and writes the results into
 * the holder's fields. ButterKnife's required-view helpers throw if an id is missing or a view has
 * the wrong type, so a layout change shows up at bind time rather than later. unbind nulls the
 * same six fields and may run only once.
 */
package com.garveno.achievements.game.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

public class SthToDoChildViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards.
   */
  private SthToDoChildViewHolder target;

  @UiThread
  public SthToDoChildViewHolder_ViewBinding(SthToDoChildViewHolder target, View source) {
    this.target = target;

    target.mIvMessageItemIcon = Utils.findRequiredViewAsType(source, R.id.mIvMessageItemIcon, "field 'mIvMessageItemIcon'", ImageView.class);
    target.mTvMessageItemTitle = Utils.findRequiredViewAsType(source, R.id.mTvMessageItemTitle, "field 'mTvMessageItemTitle'", TextView.class);
    target.mLlMessageItemTopAll = Utils.findRequiredViewAsType(source, R.id.mLlMessageItemTopAll, "field 'mLlMessageItemTopAll'", LinearLayout.class);
    target.mIvMessageRightArrow = Utils.findRequiredViewAsType(source, R.id.mIvMessageRightArrow, "field 'mIvMessageRightArrow'", ImageView.class);
    target.mTvMessageItemContent = Utils.findRequiredViewAsType(source, R.id.mTvMessageItemContent, "field 'mTvMessageItemContent'", TextView.class);
    // Unlike the five fields above, this one is fetched with no cast or type check.
    target.mIvSthToDo = Utils.findRequiredView(source, R.id.mIvSthToDo, "field 'mIvSthToDo'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SthToDoChildViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvMessageItemIcon = null;
    target.mTvMessageItemTitle = null;
    target.mLlMessageItemTopAll = null;
    target.mIvMessageRightArrow = null;
    target.mTvMessageItemContent = null;
    target.mIvSthToDo = null;
  }
}
