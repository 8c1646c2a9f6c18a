/*
 * Wires a SalaryActivity to its layout through ButterKnife. The constructor finds each bound view
 * under a root view, fills the activity's fields, and attaches debounced click listeners: the date
 * row calls changeDate and the back icon calls back. The two clicked views are also kept here, so
 * that unbind can detach their listeners after clearing the activity's fields. unbind must be
 * called at most once.
 */
package com.garveno.achievements.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.robinhood.ticker.TickerView;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.widget.skin.CommonBgLayout;

public class SalaryActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind checks this and throws.
   */
  private SalaryActivity target;

  private View llDateView;

  private View ivBackView;

  @UiThread
  public SalaryActivity_ViewBinding(SalaryActivity target) {
    // Searches from the window's decor view, so the content view has to be set before this runs; a
    // missing id or a view of the wrong class makes the Utils lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalaryActivity_ViewBinding(SalaryActivity target, View source) {
    this.target = target;

    View view;
    target.commonBgLayout = Utils.findRequiredViewAsType(source, R.id.common_bg_layout, "field 'commonBgLayout'", CommonBgLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // The date row is both a field and the click target for changeDate, so it is found once, cast
    // to LinearLayout for the field and cached in llDateView for unbind.
    view = Utils.findRequiredView(source, R.id.ll_date, "field 'llDate' and method 'changeDate'");
    target.llDate = Utils.castView(view, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    llDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeDate();
      }
    });
    // The layout must inflate this exact TickerView class for the type check to pass.
    target.tvActualWage = Utils.findRequiredViewAsType(source, R.id.tv_actual_wage, "field 'tvActualWage'", TickerView.class);
    target.tvSalaryTag = Utils.findRequiredViewAsType(source, R.id.tv_salary_tag, "field 'tvSalaryTag'", TextView.class);
    target.tvBaseWage = Utils.findRequiredViewAsType(source, R.id.tv_base_wage, "field 'tvBaseWage'", TextView.class);
    target.tvPostWage = Utils.findRequiredViewAsType(source, R.id.tv_post_wage, "field 'tvPostWage'", TextView.class);
    target.tvAllowance = Utils.findRequiredViewAsType(source, R.id.tv_allowance, "field 'tvAllowance'", TextView.class);
    target.tvTotalBonus = Utils.findRequiredViewAsType(source, R.id.tv_total_bonus, "field 'tvTotalBonus'", TextView.class);
    target.tvWorkOver = Utils.findRequiredViewAsType(source, R.id.tv_work_over, "field 'tvWorkOver'", TextView.class);
    target.tvTotalAdjustment = Utils.findRequiredViewAsType(source, R.id.tv_total_adjustment, "field 'tvTotalAdjustment'", TextView.class);
    target.tvAbsenceDeduction = Utils.findRequiredViewAsType(source, R.id.tv_absence_deduction, "field 'tvAbsenceDeduction'", TextView.class);
    target.tvSocial = Utils.findRequiredViewAsType(source, R.id.tv_social, "field 'tvSocial'", TextView.class);
    target.tvHousing = Utils.findRequiredViewAsType(source, R.id.tv_housing, "field 'tvHousing'", TextView.class);
    target.tvLeave = Utils.findRequiredViewAsType(source, R.id.tv_leave, "field 'tvLeave'", TextView.class);
    target.tvTax = Utils.findRequiredViewAsType(source, R.id.tv_tax, "field 'tvTax'", TextView.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
    target.llDetails = Utils.findRequiredViewAsType(source, R.id.ll_details, "field 'llDetails'", LinearLayout.class);
    // The back icon has no field in SalaryActivity; it is looked up only to attach the back()
    // listener, and the raw view is kept solely so unbind can remove that listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    ivBackView = view;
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
    SalaryActivity target = this.target;
    // Nulling target right after this check makes any later unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBgLayout = null;
    target.tvDate = null;
    target.llDate = null;
    target.tvActualWage = null;
    target.tvSalaryTag = null;
    target.tvBaseWage = null;
    target.tvPostWage = null;
    target.tvAllowance = null;
    target.tvTotalBonus = null;
    target.tvWorkOver = null;
    target.tvTotalAdjustment = null;
    target.tvAbsenceDeduction = null;
    target.tvSocial = null;
    target.tvHousing = null;
    target.tvLeave = null;
    target.tvTax = null;
    target.tvOther = null;
    target.llDetails = null;

    // The anonymous listeners captured the activity, so detaching them from the views removes that
    // reference before the cached views are dropped.
    llDateView.setOnClickListener(null);
    llDateView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
