/*
 * Connects the back and detail views of WriteTaskSuccessActivity to its onViewClicked method and
 * undoes that in unbind. It sets no fields on the activity, which declares none, and holds the two
 * views only to detach their listeners.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

public class WriteTaskSuccessActivity_ViewBinding implements Unbinder {
  private WriteTaskSuccessActivity target;

  private View ivBackView;

  private View tvDetailView;

  @UiThread
  public WriteTaskSuccessActivity_ViewBinding(WriteTaskSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteTaskSuccessActivity_ViewBinding(final WriteTaskSuccessActivity target, View source) {
    this.target = target;

    View view;
    // The description names only the method because no field is bound; findRequiredView still
    // throws if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // Both listeners pass the clicked view to the same method, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail, "method 'onViewClicked'");
    tvDetailView = view;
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
    WriteTaskSuccessActivity target = this.target;
    // A second call fails because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching the listeners releases the anonymous classes that capture the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
  }
}
