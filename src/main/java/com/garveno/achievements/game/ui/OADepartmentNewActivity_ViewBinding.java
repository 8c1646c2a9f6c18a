/*
 * ButterKnife binding for OADepartmentNewActivity. The one-argument constructor uses the window's
 * decor view as the root. The two-argument constructor looks up the background layout and the
 * title text view, then connects iv_common_back to target.back through a
 * DebouncingOnClickListener. Every lookup throws if the view is missing or is of the wrong type.
 * unbind clears both fields, removes the click listener and may run only once.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;
import com.garveno.achievements.game.widget.skin.CommonBgLayout;

public class OADepartmentNewActivity_ViewBinding implements Unbinder {
  private OADepartmentNewActivity target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View backView;

  @UiThread
  public OADepartmentNewActivity_ViewBinding(OADepartmentNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OADepartmentNewActivity_ViewBinding(final OADepartmentNewActivity target, View source) {
    this.target = target;

    View view;
    target.mCommonBgLayout = Utils.findRequiredViewAsType(source, R.id.common_bg_layout, "field 'mCommonBgLayout'", CommonBgLayout.class);
    target.mTvCommonTitle = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'mTvCommonTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_common_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OADepartmentNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.mCommonBgLayout = null;
    target.mTvCommonTitle = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
