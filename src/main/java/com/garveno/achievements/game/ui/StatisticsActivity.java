/*
 * Shows a month calendar of attendance punches and, for the chosen day, the morning and evening
 * punch with its time, place and state, plus a button to apply for or follow a make-up punch.
 * Startup writes the header, builds the calendar, draws today from the Intent's "data" extra and
 * then requests the whole month. The month response fills monthSignDataList and the day marks.
 * Tapping a day either reads that list through setSignDetail or, when the day is missing or has no
 * 上班/下班 entry, asks the server for that day alone. selectedDate and selectedSignData are shared by
 * all these paths and decide which day the header, the rows and the repair button refer to.
 */
package com.garveno.achievements.game.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.date.DateUtil;
import cn.qqtheme.framework.picker.SinglePicker;

import com.alibaba.fastjson.JSON;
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
import com.garveno.achievements.game.api.BaseBean;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.model.ApprovalNewModel;
import com.garveno.achievements.game.model.MonthSignDataModel;
import com.garveno.achievements.game.model.SignDataTrans;
import com.garveno.achievements.game.model.SignHalfDayData;
import com.garveno.achievements.game.model.SignStateModel;
import com.garveno.achievements.game.widget.SeeWorkDatePicker;
import com.garveno.achievements.game.widget.skin.SkinManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import ui.CommonToolbar;

import utils.NullUtils;
import utils.TimeUtils;

public class StatisticsActivity extends BaseActivity {

    @BindView(R.id.calendar_view)
    MonthPager mCalendarView;
    @BindView(R.id.tv_year_more)
    TextView mTvYearMore;
    @BindView(R.id.rl_toolbar_container)
    RelativeLayout mRlToolbarContainer;
    @BindView(R.id.tv_show_date)
    TextView mTvShowDate;
    @BindView(R.id.iv_sigin_state_mor)
    ImageView mIvSiginStateMor;
    @BindView(R.id.tv_time_show)
    TextView mTvTimeShow;
    @BindView(R.id.tv_position_mor)
    TextView mTvPositionMor;
    @BindView(R.id.iv_eve)
    ImageView mIvEve1;
    @BindView(R.id.iv_mor)
    ImageView mIvMor;
    @BindView(R.id.iv_error_sign)
    ImageView mIvErrorSign;
    @BindView(R.id.iv_loaction_show)
    ImageView mIvLoactionShow;
    @BindView(R.id.iv_sigin_state_eve)
    ImageView mIvSiginStateEve;
    @BindView(R.id.tv_time_show_eve)
    TextView mTvTimeShowEve;
    @BindView(R.id.tv_position_eve)
    TextView mTvPositionEve;
    @BindView(R.id.iv_loaction_show_eve)
    ImageView mIvLoactionShowEve;
    @BindView(R.id.work_bar)
    CommonToolbar mWorkBar;
    @BindView(R.id.tv_repair_sign_mor)
    TextView tvRepairSignMor;
    @BindView(R.id.tv_repair_sign_eve)
    TextView tvRepairSignEve;

    @BindView(R.id.iv_repair_status)
    ImageView ivRepairStatus;
    /**
     * Compared with each tapped date in onSelectDate and only assigned there, so picking a month
     * or paging does not reset it.
     */
    private CalendarDate lastSelectedDate;//记录上次选中的时间, 防止重复点击同一天

    /**
     * Day whose record is shown. applyPickedMonth changes it in place, and updateDateHeader and
     * onPageSelected replace it; the month callback, the repair request and onRestart all read it.
     */
    private CalendarDate selectedDate;

    /**
     * Only applyPickedMonth sets it, to day 1 of the picked month; updateDateHeader rewrites the
     * header only while the shown day lies in this month.
     */
    private CalendarDate monthDate = new CalendarDate();//更多日期,正在显示的月份

    private CalendarViewAdapter calendarAdapter;
    private OnSelectDateListener selectDateListener;
    /**
     * Replaced in onPageSelected by the adapter's pager list, which is indexed modulo its size.
     */
    private ArrayList<Calendar> pagers = new ArrayList<>();
    /**
     * Null until the first month request succeeds; each success replaces it with a new list
     * holding that response's Data.
     */
    private List<MonthSignDataModel.MonthSignData> monthSignDataList;
    /**
     * Month entry of the shown day, or null. setSignDetail and loadDaySignState clear it first,
     * and its FillClockStatus drives the repair button text, the ivRepairStatus badge and
     * onViewClicked.
     */
    private MonthSignDataModel.MonthSignData selectedSignData;

    @Override
    protected void initContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_statistics);
        setupBaseView(true);
        initToolbar();
        initToday();
        initCalendar();
        loadTodayFromIntent();
        loadMonthSignData(getYearMonthDigits());
    }

    /**
     * Kept so the picker reopens on the last picked row.
     */
    private int selectedPickerIndex;

    @OnClick(R.id.rl_more)
    public void onClick() {
        SeeWorkDatePicker ps = new SeeWorkDatePicker(mContext);
        ps.setSelectedIndex(selectedPickerIndex);
        ps.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                applyPickedMonth(index, item);
            }
        });
        ps.show();
    }

    /**
     * The year is the first four characters and the month the two just before the last character,
     * so for a 9-character item they are indices 6 and 7; both must be digits or parseInt throws.
     */
    private void applyPickedMonth(int index, String item) {
        selectedPickerIndex = index;
        String yyyy = item.substring(0, 4);
        String mm = item.substring(item.length() - 3, item.length() - 1);
        mTvYearMore.setText(yyyy + "-" + mm);

        //更新当前日期
        mTvShowDate.setText(item + " " + TimeUtils.getDayofWeek(item));

        selectedDate.setMonth(Integer.parseInt(mm));
        selectedDate.setYear(Integer.parseInt(yyyy));

        monthDate.setYear(Integer.parseInt(yyyy));
        monthDate.setMonth(Integer.parseInt(mm));
        monthDate.setDay(1);

        // Picking the current month lands on today, any other month on its 1st: picking March
        // while today is 15 March selects the 15th, picking February selects 1 February.
        if (Utils.getMonth() == Integer.parseInt(mm) && Utils.getYear() == Integer.parseInt(yyyy)) {//当前月份 是本月
            selectedDate.setDay(Utils.getDay());
        } else {
            selectedDate.setDay(1);
        }

        //更新打卡数据
        loadMonthSignData(yyyy + mm);
        // monthDate now holds the picked month, so this rewrites both header texts from
        // selectedDate, and notifyDataChanged moves the calendar to that day.
        updateDateHeader(selectedDate);
        calendarAdapter.notifyDataChanged(selectedDate);
    }

    /**
     * 刷新选中日期显示的签到记录 是否有  大红叉
     */
    private void showDefaultSign(CalendarDate selectDate) {
        // Today's padded date is turned into the unpadded form before it is compared with
        // selectDate.toString(), e.g. 2018-03-05 becomes 2018-3-5. Today draws the Intent's
        // record; other days draw an empty record, with repair hidden on weekend days.
        if (selectDate.toString().equals(toUnpaddedDate(TimeUtils.getCurrentTime("yyyy-MM-dd")))) {//是否当前日
            SignDataTrans signDataTrans = getIntent().getParcelableExtra("data");
            renderSignStatus(signDataTrans,false,true);
        } else {
            //不是当天的时间， 如果当天是周六周日 设置不补
            boolean isNotShowRepair =TimeUtils.getDayIsWeek(selectDate.toStringRepairZero(), "yyyy-MM-dd");
            renderSignStatus(null,isNotShowRepair,false);
        }
    }

    /**
     * A null record becomes a new SignDataTrans, so both rows are drawn as having no punch. The
     * day image is the normal one only when both halves have state 1000.
     */
    private void renderSignStatus(SignDataTrans data,boolean isNotShowRepair,boolean isToday) {
        if (data == null) {
            data = new SignDataTrans();
        }

        if (data.morState==1000 && data.eveState== 1000){//正常
            mIvErrorSign.setImageResource(R.mipmap.nomarl_bg);
        }else {//异常
            mIvErrorSign.setImageResource(R.mipmap.anomalous_bg);
        }
        // selectedDate is checked as well as the flag, so a call with isToday false still counts
        // as today when the shown day is today; the forced flag then hides repair in both rows.
        if (isToday||DateUtil.date().toString("yyyy-MM-dd").equals(selectedDate.toStringRepairZero())){
            mIvErrorSign.setImageResource(R.mipmap.paiban);
            isToday = true;
        }

        bindSignItem(data.signTimeMor, data.addressMor, data.morState, mTvTimeShow, mTvPositionMor, mIvLoactionShow, mIvSiginStateMor, tvRepairSignMor,isNotShowRepair,isToday);
        bindSignItem(data.signTimeEve, data.addressEve, data.eveState, mTvTimeShowEve, mTvPositionEve, mIvLoactionShowEve, mIvSiginStateEve, tvRepairSignEve,isNotShowRepair,isToday);

        // The badge stays hidden unless the record has FillClockStatus 2 (shown, not selected) or
        // 3 (shown, selected). This runs after both bindSignItem calls, so its selected state is
        // the one left on screen.
        ivRepairStatus.setVisibility(View.GONE);
        if (selectedSignData !=null && selectedSignData.FillClockStatus !=null){
            if (selectedSignData.FillClockStatus==2){
                ivRepairStatus.setVisibility(View.VISIBLE);
                ivRepairStatus.setSelected(false);
            }else if (selectedSignData.FillClockStatus==3){
                ivRepairStatus.setVisibility(View.VISIBLE);
                ivRepairStatus.setSelected(true);
            }
        }
    }

    /**
     * State text is matched against localized strings: normal 1000, absence_from_work 1001,
     * sign_in_missing 1002, leave_early 1003, anything else 0. Iname 上班 fills the morning fields,
     * 下班 the evening ones, any other Iname changes nothing, and when two entries share an Iname
     * the later one wins.
     */
    private void fillTransFromHalfDay(SignHalfDayData data, SignDataTrans trans) {
        int state = 0;
        String stateStr = data.State;
        if (getString(R.string.normal).equals(stateStr)) state = 1000;
        if (getString(R.string.absence_from_work).equals(stateStr)) state = 1001;
        if (getString(R.string.sign_in_missing).equals(stateStr)) state = 1002;
        if (getString(R.string.leave_early).equals(stateStr)) state = 1003;
        if ("上班".equals(data.Iname)) {
            trans.morState = state;
            // The time_space string goes before CheckTime; bindSignItem shows the same string
            // alone when there is no punch.
            trans.signTimeMor = getString(R.string.time_space) + data.CheckTime;
            trans.addressMor = data.Position;
        }

        if ("下班".equals(data.Iname)) {
            trans.eveState = state;
            trans.signTimeEve = getString(R.string.time_space) + data.CheckTime;
            trans.addressEve = data.Position;
        }

    }

    /**
     * Draws one half-day row. With a time, the state code picks the icon: 1000 hides the repair
     * button, 1001 to 1003 show it, and 1002 also hides the place. Any other code, such as the 0
     * from an unknown state, leaves the button as it was. Without a time the icon is hidden and
     * repair is offered.
     */
    private void bindSignItem(String timeStr, String pos, int stateCode, TextView timeSignView, TextView pointText, ImageView positionIv, ImageView sighShow, TextView tvRepairView,boolean isNotShowRepair,boolean isToday) {
        if (!TextUtils.isEmpty(timeStr)) {
            timeSignView.setText(timeStr);
            pointText.setText(TextUtils.isEmpty(pos) ? getString(R.string.no_positioning_information) : pos);
            sighShow.setVisibility(View.VISIBLE);
            pointText.setVisibility(View.VISIBLE);
            positionIv.setVisibility(View.VISIBLE);
            if (stateCode == 1000) {
                sighShow.setBackground(SkinManager.getSKinDrawableByResId(R.mipmap.sign_states));
                tvRepairView.setVisibility(View.GONE); //正常吧
            } else if (stateCode == 1001) {
                sighShow.setBackground(SkinManager.getSKinDrawableByResId(R.mipmap.sign_states_normal));
                tvRepairView.setVisibility(View.VISIBLE);
            } else if (stateCode == 1002) {
                sighShow.setBackground(SkinManager.getSKinDrawableByResId(R.mipmap.sign_states_missing));//补顾签
                tvRepairView.setVisibility(View.VISIBLE);
                pointText.setVisibility(View.INVISIBLE);
                positionIv.setVisibility(View.INVISIBLE);
            }else if (stateCode == 1003) {//客户端自定义状态1003 为早退
                sighShow.setBackground(SkinManager.getSKinDrawableByResId(R.mipmap.sign_states_leave_early));
                tvRepairView.setVisibility(View.VISIBLE);
            }
        } else {//没有打卡记录
            sighShow.setVisibility(View.INVISIBLE);
            pointText.setText(R.string.no_positioning_information);
            timeSignView.setText(SkinManager.getSKinStrByResId(R.string.time_space));
            //补签
            tvRepairView.setVisibility(View.VISIBLE);
        }


        // Today and weekend days never offer a repair, whatever the state.
        if (isToday||isNotShowRepair) {//今天不打补签卡
            tvRepairView.setVisibility(View.GONE);
        }

        // Only a visible button gets its text: 申请补卡 by default, 查看进度 for FillClockStatus 2, while
        // status 3 hides it again.
        if (tvRepairView.getVisibility()==View.VISIBLE){
            tvRepairView.setText("申请补卡");
            if (selectedSignData !=null && selectedSignData.FillClockStatus !=null){
                if (selectedSignData.FillClockStatus==2){
                    tvRepairView.setText("查看进度");
                    ivRepairStatus.setSelected(true);

                }else if (selectedSignData.FillClockStatus==3){
                    tvRepairView.setVisibility(View.GONE);
                    ivRepairStatus.setSelected(false);
                }
            }
        }

    }

    /**
     * 更新日期显示 项
     */
    private void updateDateHeader(CalendarDate selectedDate) {
        //更新选中的 日期
        this.selectedDate = selectedDate;
        // The header follows the new day only when it is in monthDate's month, though selectedDate
        // is replaced either way. Months below 10 get a leading zero, so March 2018 shows 2018-03
        // and November 2018-11.
        if (monthDate.getYear()== selectedDate.getYear() && monthDate.getMonth()==selectedDate.getMonth()){//选中的是月 为头显示月
            if (this.selectedDate.getMonth() >= 10) {
                mTvYearMore.setText(String.format("%s-%s", this.selectedDate.getYear(), this.selectedDate.getMonth()));
            } else {
                mTvYearMore.setText(String.format("%s-0%s", this.selectedDate.getYear(), this.selectedDate.getMonth()));
            }
            mTvShowDate.setText(String.format("%s %s", this.selectedDate.toStringRepairZero(), TimeUtils.getDayofWeek(this.selectedDate + "")));
        }
    }

    //转换时间格式样式 2018-01-01 转换为 2018-1-1
    private String toUnpaddedDate(String dateString) {
        // Its output is what showDefaultSign and setSignDetail compare with
        // CalendarDate.toString().
        return TimeUtils.revertDataFormat(dateString, "yyyy-MM-dd", "yyyy-M-d");
    }

    /**
     * 项目打月考勤记录(查询一个月的, 然后显示)
     * @param monthString 年月 格式 yyyyMM
     */
    private void loadMonthSignData(final String monthString) {
        // monthString is yyyyMM, e.g. 201803. On success the list is replaced and the shown day
        // redrawn before the marks are rebuilt; on failure nothing changes, so the old list and
        // marks stay.
        ApiUtils.request(mContext, mApiService.getOtherSignState(monthString), true, new ApiResponseBaseBeanSubscriber<MonthSignDataModel>() {
            @Override
            public void success(String tag, MonthSignDataModel data) {
                //清空原来的数据-重新添加
                HashMap<String, String> haMap = new HashMap<>();
                monthSignDataList = new ArrayList<>();
                monthSignDataList.addAll(data.Data);
                setSignDetail(selectedDate);
                if (monthSignDataList.size() > 0) {
                    // Each date gets one mark keyed by its unpadded date: 上班 with 正常 writes 0, 上班
                    // with another state or 下班 not 正常 writes 1, and 下班 正常 or any other Iname
                    // writes nothing. Later entries overwrite earlier ones, so [下班 not 正常, 上班 正常]
                    // ends as 0 while [上班 正常, 下班 not 正常] ends as 1.
                    for (int i = 0; i < monthSignDataList.size(); i++) {
                        MonthSignDataModel.MonthSignData signData = monthSignDataList.get(i);
                        String unPadingDate = toUnpaddedDate(signData.Time);
                        List<SignHalfDayData> halfDayList = signData.List;
                        for (int j = 0; j < halfDayList.size(); j++) {
                            SignHalfDayData halfDay = halfDayList.get(j);

                            String state = halfDay.State;
                            String iname = halfDay.Iname;
                            if ("上班".equals(iname)) {
                                if ("正常".equals(state)) {
                                    haMap.put(unPadingDate, "0");
                                    continue;
                                }
                            } else {
                                if (!"下班".equals(iname) || "正常".equals(state)) continue;
                            }
                            haMap.put(unPadingDate, "1");
                        }
                    }
                } else {
                    haMap.clear();
                }
                // The map goes to the adapter whole, and it is empty when the month has no data.
                calendarAdapter.setMarkData(haMap);
                calendarAdapter.notifyDataChanged();

            }

            @Override
            public void fail(int code, String msg, String exception) {

            }
        });
    }

    /**
     * Loading一天
     */
    private void loadDaySignState(final String paramsDate) {
        // paramsDate is yyyyMMdd, e.g. "20180305", and the weekend check below parses it with that
        // same pattern.
        // The day is not in the month list, so the previous day's record is cleared, as in
        // setSignDetail.
        selectedSignData = null;
        // Only the fetched day's half-days are merged. The weekend check parses paramsDate as
        // yyyyMMdd, and a failure draws an empty record with repair allowed unless the day is
        // today.
        ApiUtils.request(mContext, mApiService.checkState(paramsDate), true, new ApiResponseBaseBeanSubscriber<SignStateModel>() {
            @Override
            public void success(String tag, SignStateModel data) {
                List<SignHalfDayData> haData = data.Data;
                SignDataTrans signDataTrans = new SignDataTrans();
                for (int i = 0; i < haData.size(); i++) {
                    fillTransFromHalfDay(haData.get(i), signDataTrans);
                }

                renderSignStatus(signDataTrans,TimeUtils.getDayIsWeek(paramsDate, "yyyyMMdd"),false);
            }

            @Override
            public void fail(int code, String msg, String exception) {
                renderSignStatus(null,false,false);
            }
        });
    }

    /**
     * Drops the character at index 4 of the header text, so 2018-03 gives 201803; the text needs
     * at least five characters.
     */
    private String getYearMonthDigits() {
        String temp = (String) mTvYearMore.getText();
        return temp.substring(0, 4) + temp.substring(5, temp.length());
    }

    private void initCalendar() {
        // The listener is created first because the adapter takes it in its constructor, and
        // initMonthPager then needs the finished adapter.
        initSelectListener();

        CustomDayView customDayView = new CustomDayView(this, R.layout.custom_day);

        // Month view with weeks starting on Monday, each day drawn by CustomDayView from
        // custom_day.
        calendarAdapter = new CalendarViewAdapter(
                this, false,
                selectDateListener,
                CalendarAttr.CalendarType.MONTH,
                CalendarAttr.WeekArrayType.Monday,
                customDayView);  //自定义

        calendarAdapter.setOnCalendarTypeChangedListener(new CalendarViewAdapter.OnCalendarTypeChanged() {
            @Override
            public void onCalendarTypeChanged(CalendarAttr.CalendarType type) {
            }
        });

        initMonthPager();
    }

    /**
     * The header is written in the same yyyy-MM and padded-date forms that getYearMonthDigits and
     * updateDateHeader use.
     */
    private void initToday() {
        selectedDate = new CalendarDate();
        if (selectedDate.getMonth() >= 10) {
            mTvYearMore.setText(String.format("%s-%s", selectedDate.getYear(), selectedDate.getMonth()));
        } else {
            mTvYearMore.setText(String.format("%s-0%s", selectedDate.getYear(), selectedDate.getMonth()));
        }
        mTvShowDate.setText(String.format("%s %s", selectedDate.toStringRepairZero(), TimeUtils.getDayofWeek(selectedDate + "")));
    }

    private void initSelectListener() {
        //日历 - 点击某天
        selectDateListener = new OnSelectDateListener() {
            @Override
            public void onSelectDate(CalendarDate date) {
                //判断是否重复点击同一天
                if ( lastSelectedDate !=null && lastSelectedDate.equals(date)){
                    Logger.d("重复点击某一天,不做响应");
                    return;
                }
                lastSelectedDate = date;

                boolean isLoad = false;
                int yyyy = date.getYear();
                String mm ;
                // Month and day are padded, so 5 March 2018 gives yearMonth 2018-03-05 for the
                // list lookup and postDate1 20180305 for the day request.
                if (date.getMonth() < 10) {
                    mm = "0" + date.getMonth();
                } else {
                    mm = String.valueOf(date.getMonth());
                }
                String dd;
                if (date.getDay() < 10) {
                    dd = "0" + date.getDay();
                } else {
                    dd = String.valueOf(date.getDay());
                }
                String yearMonth = String.format("%s-%s-%s", yyyy, mm, dd);//放入表
                String postDate1 = String.format("%s%s%s", yyyy, mm, dd);

                MonthSignDataModel.MonthSignData signData1 = new MonthSignDataModel.MonthSignData(yearMonth);
                // The lookup goes through MonthSignData equality against a probe built from the
                // padded date. A found day is still fetched alone when its half-day list is empty
                // or holds neither a 上班 nor a 下班 entry.
                if (NullUtils.isNotNullOrEmpty(monthSignDataList) && monthSignDataList.contains(signData1)) {

                    MonthSignDataModel.MonthSignData signData = monthSignDataList.get(monthSignDataList.indexOf(signData1));//去取值
                    List<SignHalfDayData> signHalfDayDataList = signData.List;
                    if (NullUtils.isNullOrEmpty(signHalfDayDataList)) {
                        isLoad = true;
                    } else {
                        SignHalfDayData signHalfDayData1 = new SignHalfDayData("上班");
                        SignHalfDayData signHalfDayData2 = new SignHalfDayData("下班");
                        if (signHalfDayDataList.indexOf(signHalfDayData1) == -1 && signHalfDayDataList.indexOf(signHalfDayData2) == -1) {
                            isLoad = true;
                        }
                    }
                } else {// 如果找不到 就记得去加载下
                    // A day missing from the list is fetched, except today, which setSignDetail
                    // draws from the Intent. replace("-0","-") strips the padding: 2018-03-05
                    // becomes 2018-3-5, and 2018-10-05 becomes 2018-10-5.
                    if (!date.toString().equals(TimeUtils.getCurrentTime("yyyy-MM-dd").replace("-0", "-"))){
                        isLoad = true;
                    }

                }
                // The header moves first, so it shows the tapped day while any request is pending.
                updateDateHeader(date);

                if (isLoad) {
                    loadDaySignState(postDate1);
                } else {
                    setSignDetail(date);//设置下
                }
            }

            @Override
            public void onSelectOtherMonth(int offset) {
            }
        };
    }


    private void initMonthPager() {
        // Swiping between months is off; months change through the picker.
        mCalendarView.setScrollable(false);
        mCalendarView.setAdapter(calendarAdapter);
        mCalendarView.setCurrentItem(MonthPager.CURRENT_DAY_INDEX);
        mCalendarView.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // Pages fade with distance from centre: position 0 stays opaque, 0.75 gives alpha
                // 0.5, and 1 or -1 gives 0.
                page.setAlpha((float) Math.sqrt(1 - Math.abs(position)));
            }
        });
        mCalendarView.addOnPageChangeListener(new MonthPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                pagers = calendarAdapter.getPagers();

                // The page index is reduced modulo the pager count, e.g. page 7 with 3 pagers uses
                // pager 1. The header is then rewritten from that page's seed date without the
                // monthDate check.
                if (pagers.get(position % pagers.size()) != null) {// 注: 月切换时候,  需要校准 月份显示

                    selectedDate = pagers.get(position % pagers.size()).getSeedDate();
                    if (selectedDate.getMonth() >= 10) {
                        mTvYearMore.setText(String.format("%s-%s", selectedDate.getYear(), selectedDate.getMonth()));
                    } else {
                        mTvYearMore.setText(String.format("%s-0%s", selectedDate.getYear(), selectedDate.getMonth()));
                    }
                    mTvShowDate.setText(String.format("%s %s", selectedDate.toStringRepairZero(), TimeUtils.getDayofWeek(selectedDate + "")));

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initToolbar() {
        mWorkBar.showCustomStatusView(0);
        mWorkBar.setCenterText("我的考勤").setLeftImg(R.mipmap.icon_back).setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 加载当天的信息 从传入的信息
     *
     */
    private void loadTodayFromIntent() {
        // Between midnight and 02:00 local time nothing is drawn from the Intent; after that its
        // record is drawn as today's, and an absent extra draws an empty record.
        boolean isDataUseful = true;
        //凌晨2点前不显示传入的当天数据
        Date date = new Date();
        int hours = date.getHours();
        if (hours < 2) {
            isDataUseful = false;
        }

        if (isDataUseful) {
            SignDataTrans dataTrans = getIntent().getParcelableExtra("data");
            //数据处理
            renderSignStatus(dataTrans,false,true);
        }
    }

    @Override
    protected void onRestart() {
//主动刷新一次进来的数据
        super.onRestart();
        // The shown month is fetched again whenever the activity restarts; dashes are removed to
        // give the yyyyMM form loadMonthSignData takes.
        loadMonthSignData(selectedDate.toStringYearMonth().replace("-", ""));
    }

    @OnClick({R.id.tv_repair_sign_eve, R.id.tv_repair_sign_mor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_repair_sign_eve://补卡  早退
            case R.id.tv_repair_sign_mor://补卡  迟到

                // FillClockStatus 2 with a ProcessId opens the approval details, and no record or
                // status 1 starts a new request; status 3, a null status on a record, or 2 without
                // a ProcessId does nothing.
                if ( selectedSignData !=null && Integer.valueOf(2).equals(selectedSignData.FillClockStatus) && !TextUtils.isEmpty(selectedSignData.ProcessId)){//查看进度
                    startActivity(new Intent(mContext,ApprovalDetailsActivity.class).putExtra("processId",selectedSignData.ProcessId));
                }else if (selectedSignData ==null || Integer.valueOf(1).equals(selectedSignData.FillClockStatus)){//申请补卡
                    // The record's own Time is preferred, falling back to the padded selected
                    // date.
                    String time = selectedSignData !=null && !TextUtils.isEmpty(selectedSignData.Time)?selectedSignData.Time:selectedDate.toStringRepairZero();

                    ApiUtils.request(mContext, mApiService.getCheckFillClock(time), true, new ApiResponseBaseBeanSubscriber<BaseBean<String>>() {
                        @Override
                        public void success(String tag, BaseBean<String> data) {
                            try {
                                // Data carries the form as JSON. Any exception here is shown as a
                                // toast with its message, and the form's picker starts at midnight
                                // of the selected day.
                                ApprovalNewModel.ApprovalNew.LstFormInfoBean lstFormInfoBean = JSON.parseObject(data.Data, ApprovalNewModel.ApprovalNew.LstFormInfoBean.class);
                                startActivity(new Intent(mContext, ApprovalCreateActivity.class).putExtra("data", lstFormInfoBean).putExtra("pickerStartTime",selectedDate.toStringRepairZero() + " 00:00:00"));
                            } catch (Exception e) {
                                Toast.makeText(mContext, "未处理异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void fail(int code, String msg, String exception) {
                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        }
                    });
                }

                break;
        }
    }

    /**
     * 设置标记为，当有上下文的刷新
     */
    public void setSignDetail(CalendarDate dateTime) {
        // Clearing first means a day without a month entry never keeps the previous day's repair
        // status.
        selectedSignData = null;
        if (monthSignDataList == null || monthSignDataList.size() == 0) {
            showDefaultSign(dateTime);
            return;
        }

        for (int i = 0; i < monthSignDataList.size(); i++) {
            MonthSignDataModel.MonthSignData dat1 = monthSignDataList.get(i);
            // Entry dates are unpadded before comparison, so a Time of 2018-03-05 matches a date
            // whose string is 2018-3-5.
            if (toUnpaddedDate(dat1.Time).equals("" + dateTime)) {
                selectedSignData = dat1;
                break;
            }
        }

        if(selectedSignData != null){
            SignDataTrans signDataTrans = new SignDataTrans();
            for (int z = 0; z < selectedSignData.List.size(); z++) {
                fillTransFromHalfDay(selectedSignData.List.get(z), signDataTrans);
            }
            //刷新一下 时间
            if (DateUtil.date().toString("yyyy-MM-dd").equals(dateTime.toStringRepairZero()) && new Date().getHours() >= 2){
                loadTodayFromIntent();
                return;
            }
            renderSignStatus(signDataTrans,false,false);
        }else {
            showDefaultSign(dateTime);
        }
    }
}
