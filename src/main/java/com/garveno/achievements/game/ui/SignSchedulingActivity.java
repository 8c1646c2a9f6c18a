/*
 * Shows the user's monthly work schedule on a month calendar, with the selected day's morning and
 * evening check times below it. initView sets up the toolbar and calendar, then loads the current
 * month from the API. loadMonthSchedule marks each returned day on the calendar and refreshes the
 * time labels. Tapping a day changes selectedDate and refills the labels from the cached month
 * list, while the header picker jumps to another month and reloads its data. updateScheduleTimes
 * reads both monthSignList and selectedDate, so times appear only after a load has succeeded.
 */
package com.garveno.achievements.game.ui;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;
import cn.qqtheme.framework.picker.SinglePicker;

import com.ldf.calendar.Utils;
import com.ldf.calendar.component.CalendarAttr;
import com.ldf.calendar.component.CalendarViewAdapter;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.Calendar;
import com.ldf.calendar.view.MonthPager;
import com.orhanobut.logger.Logger;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.ApiUtils;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.model.MonthSignDataModel;
import com.garveno.achievements.game.model.SignHalfDayData;
import com.garveno.achievements.game.widget.SeeWorkDatePicker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ui.CommonToolbar;

import utils.TimeUtils;

/**
 * 我的排班
 */
public class SignSchedulingActivity extends BaseActivity {

    @BindView(R.id.work_bar)
    CommonToolbar workBar;
    @BindView(R.id.calendar_view)
    MonthPager calendarView;
    @BindView(R.id.tv_show_date)
    TextView tvShowDate;
    @BindView(R.id.tv_time_show)
    TextView tvTimeShow;
    @BindView(R.id.tv_time_show_eve)
    TextView tvTimeShowEve;
    @BindView(R.id.iv_mor)
    ImageView ivMor;
    @BindView(R.id.iv_eve)
    ImageView ivEve1;
    @BindView(R.id.tv_year_more)
    TextView tvYearMore;
    @BindView(R.id.rl_header)
    RelativeLayout rlHeader;
    @BindView(R.id.ll_show_tag)
    LinearLayout llShowTag;
    @BindView(R.id.rl_toolbar_container)
    RelativeLayout rlToolbarContainer;

    private CalendarDate selectedDate; //当前选择的日期
    /**
     * Index last chosen in the month picker, used to preselect it when the picker reopens. It
     * starts at 0.
     */
    private int selectedPickerIndex;
    /**
     * Schedule entries of the last loaded month. It is null until the first load succeeds and is
     * replaced on each later load.
     */
    private ArrayList<MonthSignDataModel.MonthSignData> monthSignList;
    private ArrayList<Calendar> pagers = new ArrayList<>();
    /**
     * Set by updateScheduleTimes to the entry matching selectedDate, or to null when none matches.
     */
    private MonthSignDataModel.MonthSignData currentSignData;
    private CalendarViewAdapter calendarAdapter;

    //更新顶部显示日期的文字
    private void updateDateLabels(CalendarDate calendarDate) {
        tvYearMore.setText(calendarDate.toStringYearMonth());
        // The day line joins the zero-padded date with the weekday computed from the date's plain
        // string form.
        tvShowDate.setText(String.format("%s %s", calendarDate.toStringRepairZero(), TimeUtils.getDayofWeek(calendarDate + "")));
    }

    //转换一下月排班数据中的日期
    private String convertDateString(String s) {
        // Drops leading zeros from month and day, so a month of "05" becomes "5". This lets server
        // dates be compared with selectedDate's string form in updateScheduleTimes and used as
        // calendar mark keys.
        return TimeUtils.revertDataFormat(s, "yyyy-MM-dd", "yyyy-M-d");
    }

    //加载月排班数据
    private void loadMonthSchedule(String time) {
        ApiUtils.request(mContext, mApiService.getSchedulingMonthList(time), true, new ApiResponseBaseBeanSubscriber<MonthSignDataModel>() {
            @Override
            public void fail(int code, String message, String data) {
                // On failure the screen closes, since there is no schedule to show.
                Toast.makeText(mContext, "排班数据获取失败,请退出重进当前界面", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void success(String message, MonthSignDataModel data) {
                Logger.d("排班信息:" + data.Data);
                // Maps each converted date to its State to drive the calendar's day marks. If a
                // date appears twice, the later entry's State wins.
                HashMap<String, String> mapData = new HashMap<>();
                monthSignList = new ArrayList<>();
                monthSignList.addAll(data.Data);
                if (monthSignList.size() > 0) {
                    for (int i = 0; i < monthSignList.size(); i++) {
                        MonthSignDataModel.MonthSignData monthSignData = monthSignList.get(i);
                        mapData.put(convertDateString(monthSignData.Time), monthSignData.State);
                    }
                }
                calendarAdapter.setMarkData(mapData);
                calendarAdapter.notifyDataChanged();
                // Refreshes the labels for the current selectedDate once the new month is in
                // place.
                updateScheduleTimes();
            }
        });

    }

    private void initWorkBar() {
        workBar.showCustomStatusView(0);
        workBar.setCenterText("我的排班")
                .setLeftImg(R.drawable.icon_header)
                .setOnLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
        // updateDateLabels fills both labels for today, and the year-month label is then replaced
        // by a "yyyy-MM" string.
        updateDateLabels(new CalendarDate());
        tvYearMore.setText(DateUtil.date().toString("yyyy-MM"));
    }

    private void initCalendar() {
        selectedDate = new CalendarDate();
        CustomDayView customDayView = new CustomDayView(this, R.layout.custom_day_focus);
        calendarAdapter = new CalendarViewAdapter(
                this,
                true,
                new OnSelectDateListener() {
                    @Override
                    public void onSelectDate(CalendarDate date) {
                        // Tapping the already selected day again is ignored.
                        if (selectedDate != null && selectedDate.equals(date)) {
                            Logger.d("重复点击某一天,不做响应");
                            return;
                        }
                        selectedDate = date;
                        updateDateLabels(selectedDate);
                        updateScheduleTimes();
                    }

                    @Override
                    public void onSelectOtherMonth(int offset) {
                    }
                },
                CalendarAttr.CalendarType.MONTH,
                CalendarAttr.WeekArrayType.Monday,
                customDayView);//设置日历上的自定义天样式视图
        calendarAdapter.setOnCalendarTypeChangedListener(new CalendarViewAdapter.OnCalendarTypeChanged() {
                    @Override
                    public void onCalendarTypeChanged(CalendarAttr.CalendarType type) {
                    }
                });

        // Swiping between months is turned off here, so the header picker in onClick is the way to
        // change months.
        calendarView.setScrollable(false);
        calendarView.setAdapter(calendarAdapter);
        calendarView.setCurrentItem(MonthPager.CURRENT_DAY_INDEX);
        calendarView.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {

                // Fades pages by their distance from the centre: position 0 gives alpha 1, 0.75
                // gives sqrt(0.25) = 0.5, and a page fully off-screen at 1 gives 0.
                page.setAlpha((float) Math.sqrt(1 - Math.abs(position)));
            }
        });
        calendarView.addOnPageChangeListener(new MonthPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The adapter's pages are reused in a ring, so the position is wrapped by the list
                // size; with 3 pages, position 1000 maps to page 1.
                pagers = calendarAdapter.getPagers();

                if (pagers.get(position % pagers.size()) != null) {
                    // selectedDate takes the page's seed date, but the labels are not refreshed
                    // here.
                    selectedDate = pagers.get(position % pagers.size()).getSeedDate();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    private void updateScheduleTimes() {
        // With no data loaded or an empty month, the plain morning and evening labels are shown.
        if (monthSignList == null || monthSignList.size() == 0) {
            noDateScheduling();
            return;
        }
        currentSignData = null;
        // Linear search for the first entry whose converted date equals selectedDate's string
        // form.
        for (int i = 0; i < monthSignList.size(); i++) {
            MonthSignDataModel.MonthSignData data = monthSignList.get(i);
            if (convertDateString(data.Time).equals(selectedDate + "")) {
                //找到所选日期的排班
                currentSignData = data;
                break;
            }
        }
        if (currentSignData == null) {
            noDateScheduling();
            return;
        }


        // State "0" puts the no-schedule text on both lines and skips the check times.
        if (currentSignData.State.equals("0")) {
            tvTimeShow.setText(getString(R.string.text_no_scheduling));
            tvTimeShowEve.setText(getString(R.string.text_no_scheduling));
            return;
        }

        //处理已经排班的数据
        noDateScheduling();
        List<SignHalfDayData> halfDayList = currentSignData.List;
        if (CollUtil.isNotEmpty(halfDayList)) {
            for (SignHalfDayData dayModel : halfDayList) {
                // Entries whose Iname is neither value are skipped, and a later entry of the same
                // kind overwrites an earlier one.
                switch (dayModel.Iname) {
                    case "上班":
                        tvTimeShow.setText(String.format("%s%s", getString(R.string.text_morning), dayModel.CheckTime));
                        break;
                    case "下班":
                        tvTimeShowEve.setText(String.format("%s%s", getString(R.string.text_evening), dayModel.CheckTime));
                        break;
                }
            }
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_sign_schedule);
        useCustomToolbar(true);
        // This order matters: initWorkBar and initCalendar use the bound views, and
        // calendarAdapter must exist before loadMonthSchedule's success callback uses it.
        initWorkBar();
        initCalendar();
        // The current month is sent as "yyyyMM", the same shape as year + month built in the
        // picker.
        loadMonthSchedule(TimeUtils.getCurrentTime("yyyyMM"));

    }

    public void noDateScheduling() {
        //这个日期没有排班
        tvTimeShow.setText(getString(R.string.text_morning));
        tvTimeShowEve.setText(getString(R.string.text_evening));
    }

    @OnClick(R.id.rl_header)
    public void onClick() {
        //弹出picker
        SeeWorkDatePicker picker = new SeeWorkDatePicker(mContext, 1, 12);
        // The picker reopens on the index picked last time.
        picker.setSelectedIndex(selectedPickerIndex);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                selectedPickerIndex = index;
                // The year is the first four characters, and the month is the two characters
                // before the last one; for an eight-character item that means indexes 5 and 6.
                String year = item.substring(0, 4);
                String month = item.substring(item.length() - 3, item.length() - 1);
                selectedDate.setYear(Integer.parseInt(year));
                selectedDate.setMonth(Integer.parseInt(month));
                selectedDate.setDay(1);
                //如果是此时此刻的这个月,则不影响日期
                if (Utils.getMonth() == Integer.parseInt(month) && Utils.getYear() == Integer.parseInt(year)) {
                    selectedDate.setDay(Utils.getDay());
                } else {
                    selectedDate.setDay(1);
                }

                updateDateLabels(selectedDate);
                // Redraws the calendar around the new selectedDate, then fetches that month as the
                // four-digit year followed by the two-digit month.
                calendarAdapter.notifyDataChanged(selectedDate);

                //加载月排班数据
                loadMonthSchedule(year + month);
            }
        });
        picker.show();
    }
}
