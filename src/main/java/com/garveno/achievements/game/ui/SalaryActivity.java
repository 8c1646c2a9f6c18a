/*
 * Shows one month's salary breakdown. initView styles the animated total and loads the current
 * month. changeDate lets the user pick another month, from a fixed earliest month up to the
 * current one. loadWageBill fetches the chosen month's bill and fills in the total and each
 * itemized amount. The date label doubles as state: changeDate reads it to preselect the picker
 * and to decide whether a reload is needed. Coming back to this screen after it was stopped sends
 * the user to SalaryPwdActivity and closes this screen, so the password has to be entered again.
 */
package com.garveno.achievements.game.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.date.DateUtil;

import com.robinhood.ticker.TickerUtils;
import com.robinhood.ticker.TickerView;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.model.MonthSalaryModel;
import com.garveno.achievements.game.widget.ApprovalSelectDatetimePicker;
import com.garveno.achievements.game.widget.skin.CommonBgLayout;
import com.garveno.achievements.game.widget.skin.SkinManager;

import utils.TimeUtils;

public class SalaryActivity extends BaseActivity {

  @BindView(R.id.tv_date)
  TextView tvDate;
  @BindView(R.id.ll_date)
  LinearLayout llDate;
  @BindView(R.id.tv_actual_wage)
  TickerView tvActualWage;
  @BindView(R.id.tv_salary_tag)
  TextView tvSalaryTag;
  @BindView(R.id.tv_base_wage)
  TextView tvBaseWage;
  @BindView(R.id.tv_post_wage)
  TextView tvPostWage;
  @BindView(R.id.tv_allowance)
  TextView tvAllowance;
  @BindView(R.id.tv_total_bonus)
  TextView tvTotalBonus;
  @BindView(R.id.tv_work_over)
  TextView tvWorkOver;
  @BindView(R.id.tv_total_adjustment)
  TextView tvTotalAdjustment;
  @BindView(R.id.tv_absence_deduction)
  TextView tvAbsenceDeduction;
  @BindView(R.id.tv_social)
  TextView tvSocial;
  @BindView(R.id.tv_housing)
  TextView tvHousing;
  @BindView(R.id.tv_leave)
  TextView tvLeave;
  @BindView(R.id.tv_tax)
  TextView tvTax;
  @BindView(R.id.tv_other)
  TextView tvOther;
  @BindView(R.id.ll_details)
  LinearLayout llDetails;
  @BindView(R.id.common_bg_layout)
  CommonBgLayout commonBgLayout;

  @Override
  protected void initView(Bundle savedInstanceState) {
    setContentView(R.layout.activity_salary);
    setNeedBackGesture(true);
    commonBgLayout.setTitleText(
        SkinManager.getSKinStrByResId(R.string.self_investigation_salary));
    tvSalaryTag
        .setText(SkinManager.getSKinStrByResId(R.string.salary_tag));

    // ACTUAL WAGE
    tvActualWage.setAnimationDuration(1500L);
    // Together with the 1500 ms duration above, the digits scroll downward and overshoot slightly
    // before settling. The number list plus "." and "," sets which characters scroll rather than
    // simply swap.
    tvActualWage.setAnimationInterpolator(new OvershootInterpolator());
    tvActualWage.setPreferredScrollingDirection(TickerView.ScrollingDirection.DOWN);
    tvActualWage.setCharacterLists(TickerUtils.provideNumberList(), ".", ",");
    tvActualWage.setGravity(Gravity.CENTER);
    tvActualWage
        .setTextColor(SkinManager.getSKinColorByResId(R.color.daburj));
    // The label uses yyyy-MM while the request uses yyyyMM; changeDate relies on the dashed label
    // form when it rebuilds a full date-time string from it.
    tvDate.setText(DateUtil.date().toString("yyyy-MM"));
    loadWageBill(DateUtil.date().toString("yyyyMM"));
  }

  @OnClick(R.id.iv_back)
  public void back() {
    finish();
  }

  @OnClick(R.id.ll_date)
  public void changeDate() {
    // Both the selection callback and the preselection below work from this captured value, not
    // from the label's text after a pick.
    final String previousDate = tvDate.getText().toString();//存储之前可能没确认的值
    ApprovalSelectDatetimePicker datetimePicker = new ApprovalSelectDatetimePicker(mContext,
        1, -1);
    String now = TimeUtils.getCurrentTime(TimeUtils.ymdhms);
    // The picker range runs from the fixed first month to the current year and month. Each bound
    // is passed as integers taken from a full date-time string by a yyyy or MM pattern.
    datetimePicker
        .setDateRangeStart(TimeUtils.getDateTimeIntByFormat("2017-01-01 00:00:00", "yyyy"),
            TimeUtils.getDateTimeIntByFormat("2017-01-01 00:00:00", "MM"));
    datetimePicker
        .setDateRangeEnd(TimeUtils.getDateTimeIntByFormat(now, "yyyy"),
            TimeUtils.getDateTimeIntByFormat(now, "MM"));
    datetimePicker.setOnDateTimePickListener(new ApprovalSelectDatetimePicker.OnYearMonthTimePickListener() {
      @Override
      public void onDateTimePicked(String year, String month, String day, String hour) {
        // The label is updated even when the month is unchanged. The bill is reloaded only when
        // the new year-month text differs from the one shown before the picker opened, and the
        // request key is year and month joined with no separator.
        String dateSelected = String.format("%s-%s", year, month);
        tvDate.setText(dateSelected);
        if (!previousDate.equals(dateSelected)) {
          loadWageBill(year + month);
        }
      }
    });
    datetimePicker.setOnDismissListener(new DialogInterface.OnDismissListener() {
      @Override
      public void onDismiss(DialogInterface dialog) {
        // Hides the system UI again whenever the dialog closes, whether or not a month was picked.
        mContext.hideSystemUI();
      }
    });
    datetimePicker.show();
    // Called after show() to position the picker on the month being displayed. A first-day
    // midnight suffix turns the yyyy-MM label into a full date-time string, so the same yyyy and
    // MM extraction as the range applies; day and hour are passed as 0.
    datetimePicker.setSelectedItem(
        TimeUtils.getDateTimeIntByFormat(previousDate + "-01 00:00:00", "yyyy"),
        TimeUtils.getDateTimeIntByFormat(previousDate + "-01 00:00:00", "MM"), 0, 0);
  }

  /*加载数据*/
  private void loadWageBill(String yearmonth) {
    // Any failure shows the error text and closes this screen, including a failed load after a
    // month change.
    ApiUtils.request(mContext, mApiService.getMyWageBill(yearmonth), true,
        new ApiResponseBaseBeanSubscriber<MonthSalaryModel>() {
          @Override
          public void fail(int failType, String errorString, String statusCode) {
            Toast.makeText(mContext, errorString, Toast.LENGTH_SHORT).show();
            finish();
          }

          @Override
          public void success(String msg, MonthSalaryModel result) {
            MonthSalaryModel.MonthSalary data = result.Data;
            // When Data is missing, every field keeps its previous values. Otherwise the total
            // goes to the ticker as plain text so it can animate, and each other amount gets a
            // currency-sign prefix followed by two spaces.
            if (data != null) {
              tvActualWage.setText(data.ActualWage);
              tvBaseWage.setText(String.format("¥  %s", data.BaseWage));
              tvPostWage.setText(String.format("¥  %s", data.PostWage));
              tvAllowance.setText(String.format("¥  %s", data.Allowance));
              tvTotalBonus.setText(String.format("¥  %s", data.TotalBonus));
              tvTotalAdjustment.setText(String.format("¥  %s", data.TotalAdjustment));
              tvAbsenceDeduction.setText(String.format("¥  %s", data.AbsenceDeduction));
              tvSocial.setText(String.format("¥  %s", data.Social));
              tvHousing.setText(String.format("¥  %s", data.Housing));
              tvWorkOver.setText(String.format("¥  %s", data.WorkOver));
              tvLeave.setText(String.format("¥  %s", data.Leave));
              tvTax.setText(String.format("¥  %s", data.Tax));
              tvOther.setText(String.format("¥  %s", data.Other));
            }

          }
        });
  }

  @Override
  protected void onRestart() {
    super.onRestart();
    // onRestart runs when the activity returns after being stopped, so the salary is hidden again
    // behind the password screen, which reopens this activity only after a successful check.
    startActivity(new Intent(mContext, SalaryPwdActivity.class));
    finish();
  }
}
