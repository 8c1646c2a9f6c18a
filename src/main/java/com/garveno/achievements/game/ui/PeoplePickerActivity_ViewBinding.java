/*
 * Wires PeoplePickerActivity to its layout. It finds the tab strip, the pager and the confirm
 * button and stores them in the activity's fields. It sends clicks on the confirm button and the
 * shadow view to multiSelConfirm and onShadowViewClicked. unbind reverses all of this and may be
 * called only once.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.garveno.achievements.game.R;

public class PeoplePickerActivity_ViewBinding implements Unbinder {
  private PeoplePickerActivity target;

  private View viewConfirm;

  private View viewShadow;

  @UiThread
  public PeoplePickerActivity_ViewBinding(PeoplePickerActivity target) {
    // Uses the window's decor view as the root that is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeoplePickerActivity_ViewBinding(final PeoplePickerActivity target, View source) {
    this.target = target;

    View view;
    target.mViewpagerTab = Utils.findRequiredViewAsType(source, R.id.viewpager_tab, "field 'mViewpagerTab'", SmartTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    // A required lookup throws if the id is missing from the layout, naming the field or method in
    // its message.
    view = Utils.findRequiredView(source, R.id.iv_confirm, "field 'ivConfirm' and method 'multiSelConfirm'");
    target.ivConfirm = Utils.castView(view, R.id.iv_confirm, "field 'ivConfirm'", ImageView.class);
    viewConfirm = view;
    // The listener is debounced, so a rapid double tap does not run the confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.multiSelConfirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.shadow_view, "method 'onShadowViewClicked'");
    viewShadow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShadowViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PeoplePickerActivity target = this.target;
    // A second call throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewpagerTab = null;
    target.mViewpager = null;
    target.ivConfirm = null;

    // Detaching the listeners stops these views from keeping the activity reachable.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewShadow.setOnClickListener(null);
    viewShadow = null;
  }
}
