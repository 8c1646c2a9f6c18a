// Stand-in for SuperCalendar (com.ldf.calendar): the month pages of a MonthPager and the selected day.
package com.ldf.calendar.component;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.ldf.calendar.Utils;
import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.Calendar;
import com.ldf.calendar.view.Day;
import com.ldf.calendar.view.MonthPager;

import java.util.ArrayList;
import java.util.HashMap;

public class CalendarViewAdapter extends PagerAdapter {

    public interface OnCalendarTypeChanged {
        void onCalendarTypeChanged(CalendarAttr.CalendarType type);
    }

    private final ArrayList<Calendar> calendars = new ArrayList<>();
    private final boolean otherMonthSelectable;
    private final OnSelectDateListener onSelectDateListener;
    private CalendarDate selectedDate = new CalendarDate();
    // The month shown at MonthPager.CURRENT_DAY_INDEX.
    private CalendarDate baseMonth = new CalendarDate(selectedDate.year, selectedDate.month, 1);
    private int currentPosition = MonthPager.CURRENT_DAY_INDEX;
    private OnCalendarTypeChanged onCalendarTypeChanged;

    /**
     * @param otherMonthSelectable true: tapping a day of the month before or after selects it and
     *                             calls onSelectOtherMonth too; false: such taps are ignored
     * @param calendarType         pages always show whole months
     * @param dayRenderer          the cell each day is drawn with (copied per day)
     */
    public CalendarViewAdapter(Context context, boolean otherMonthSelectable, OnSelectDateListener onSelectDateListener,
                               CalendarAttr.CalendarType calendarType, CalendarAttr.WeekArrayType weekArrayType,
                               IDayRenderer dayRenderer) {
        this.otherMonthSelectable = otherMonthSelectable;
        this.onSelectDateListener = onSelectDateListener;
        for (int i = 0; i < 3; i++) calendars.add(new Calendar(context, dayRenderer, weekArrayType, this::onDayClick));
    }

    /** The three reused pages; position % 3 is the page of a pager position. */
    public ArrayList<Calendar> getPagers() {
        return calendars;
    }

    public void setOnCalendarTypeChangedListener(OnCalendarTypeChanged listener) {
        onCalendarTypeChanged = listener;
    }

    /** Marks keyed by CalendarDate.toString(); cells read them through Utils.loadMarkData(). */
    public void setMarkData(HashMap<String, String> markData) {
        Utils.setMarkData(markData);
    }

    /** Redraws every page. */
    public void notifyDataChanged() {
        for (Calendar calendar : calendars) show(calendar);
    }

    /** Selects date and shows its month on the current page. */
    public void notifyDataChanged(CalendarDate date) {
        selectedDate = new CalendarDate(date.year, date.month, date.day);
        baseMonth = new CalendarDate(date.year, date.month, 1).plus(java.util.Calendar.MONTH, MonthPager.CURRENT_DAY_INDEX - currentPosition);
        notifyDataChanged();
    }

    private void show(Calendar calendar) {
        CalendarDate month = baseMonth.plus(java.util.Calendar.MONTH, calendar.getTag() == null ? 0 : (Integer) calendar.getTag() - MonthPager.CURRENT_DAY_INDEX);
        boolean selectedMonth = month.year == selectedDate.year && month.month == selectedDate.month;
        calendar.showDate(selectedMonth ? new CalendarDate(month.year, month.month, selectedDate.day) : month, selectedDate);
    }

    private void onDayClick(Day day) {
        CalendarDate date = day.getDate();
        int offset = day.getState() == State.PAST_MONTH ? -1 : day.getState() == State.NEXT_MONTH ? 1 : 0;
        if (offset != 0 && !otherMonthSelectable) return;
        selectedDate = new CalendarDate(date.year, date.month, date.day);
        notifyDataChanged();
        onSelectDateListener.onSelectDate(new CalendarDate(date.year, date.month, date.day));
        if (offset != 0) onSelectDateListener.onSelectOtherMonth(offset);
    }

    @Override
    public int getCount() {
        return MonthPager.CURRENT_DAY_INDEX * 2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Calendar calendar = calendars.get(position % calendars.size());
        if (calendar.getParent() != null) ((ViewGroup) calendar.getParent()).removeView(calendar);
        calendar.setTag(position);
        show(calendar);
        container.addView(calendar);
        return calendar;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // A page already reused for another position stays.
        if (Integer.valueOf(position).equals(((View) object).getTag())) container.removeView((View) object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        currentPosition = position;
    }
}
