/*
 * ButterKnife view binding for SelectProblemTypeViewHolder. The constructor finds the group name
 * text, the arrow and the child container in source by ID. It assigns them to the holder's fields
 * and fails with the quoted field name if a view is missing or has the wrong type. unbind clears
 * those fields and may run only once.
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

public class SelectProblemTypeViewHolder_ViewBinding implements Unbinder {
  private SelectProblemTypeViewHolder target;

  @UiThread
  public SelectProblemTypeViewHolder_ViewBinding(SelectProblemTypeViewHolder target,
      View source) {
    this.target = target;

    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.ivGroupArrow = Utils.findRequiredViewAsType(source, R.id.iv_group_arrow, "field 'ivGroupArrow'", ImageView.class);
    target.llGroupItemContainer = Utils.findRequiredViewAsType(source, R.id.ll_group_item_container, "field 'llGroupItemContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectProblemTypeViewHolder target = this.target;
    // Calling unbind again after the first call throws here, because target has already been set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGroupName = null;
    target.ivGroupArrow = null;
    target.llGroupItemContainer = null;
  }
}
