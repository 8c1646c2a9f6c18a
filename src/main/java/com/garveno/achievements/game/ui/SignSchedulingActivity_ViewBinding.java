/*
 * Looks up the activity's views by resource id, stores them in the activity's fields, and routes
 * debounced clicks on the header to the activity's onClick(). The binding keeps the activity and
 * the header view so that unbind() can later null every bound field and detach the header's
 * listener. The constructor must run after the layout is inflated, and unbind() may run only once.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ldf.calendar.view.MonthPager;
import com.garveno.achievements.game.R;

import ui.CommonToolbar;

public class SignSchedulingActivity_ViewBinding implements Unbinder {
  private SignSchedulingActivity target;

  private View headerView;

  @UiThread
  public SignSchedulingActivity_ViewBinding(SignSchedulingActivity target) {
    // The window's decor view is the search root, so the content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignSchedulingActivity_ViewBinding(final SignSchedulingActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.workBar = Utils.findRequiredViewAsType(source, R.id.work_bar, "field 'workBar'", CommonToolbar.class);
    target.rlToolbarContainer = Utils.findRequiredViewAsType(source, R.id.rl_toolbar_container, "field 'rlToolbarContainer'", RelativeLayout.class);
    target.tvYearMore = Utils.findRequiredViewAsType(source, R.id.tv_year_more, "field 'tvYearMore'", TextView.class);
    View view;
    // The header is fetched as a plain View because it serves both as the field and as the click
    // source; headerView keeps it for unbind().
    view = Utils.findRequiredView(source, R.id.rl_header, "field 'rlHeader' and method 'onClick'");
    target.rlHeader = Utils.castView(view, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
    headerView = view;
    // The debouncing listener drops rapid repeat taps, so onClick() is not fired twice for one
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", MonthPager.class);
    target.tvShowDate = Utils.findRequiredViewAsType(source, R.id.tv_show_date, "field 'tvShowDate'", TextView.class);
    target.llShowTag = Utils.findRequiredViewAsType(source, R.id.ll_show_tag, "field 'llShowTag'", LinearLayout.class);
    target.ivMor = Utils.findRequiredViewAsType(source, R.id.iv_mor, "field 'ivMor'", ImageView.class);
    target.tvTimeShow = Utils.findRequiredViewAsType(source, R.id.tv_time_show, "field 'tvTimeShow'", TextView.class);
    target.ivEve1 = Utils.findRequiredViewAsType(source, R.id.iv_eve, "field 'ivEve1'", ImageView.class);
    target.tvTimeShowEve = Utils.findRequiredViewAsType(source, R.id.tv_time_show_eve, "field 'tvTimeShowEve'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignSchedulingActivity target = this.target;
    // The first call nulls target, so a second call fails here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.workBar = null;
    target.rlToolbarContainer = null;
    target.tvYearMore = null;
    target.rlHeader = null;
    target.calendarView = null;
    target.tvShowDate = null;
    target.llShowTag = null;
    target.ivMor = null;
    target.tvTimeShow = null;
    target.ivEve1 = null;
    target.tvTimeShowEve = null;

    // Detaching the listener drops the anonymous class, which still holds the activity.
    headerView.setOnClickListener(null);
    headerView = null;
  }
}
