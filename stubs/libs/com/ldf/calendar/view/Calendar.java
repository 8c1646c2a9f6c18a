// Stand-in for SuperCalendar (com.ldf.calendar): one month page, six rows of seven day cells.
package com.ldf.calendar.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.ldf.calendar.component.CalendarAttr;
import com.ldf.calendar.component.State;
import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.model.CalendarDate;

public class Calendar extends LinearLayout {

    /** Told when a cell is tapped. */
    public interface OnDayClick {
        void onDayClick(Day day);
    }

    private final IDayRenderer[] cells = new IDayRenderer[42];
    private final Day[] days = new Day[42];
    private final CalendarAttr.WeekArrayType weekArrayType;
    private CalendarDate seedDate = new CalendarDate();

    public Calendar(Context context, IDayRenderer renderer, CalendarAttr.WeekArrayType weekArrayType, final OnDayClick onDayClick) {
        super(context);
        this.weekArrayType = weekArrayType;
        setOrientation(VERTICAL);
        for (int row = 0; row < 6; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int column = 0; column < 7; column++) {
                final int index = row * 7 + column;
                cells[index] = renderer.copy();
                View cell = (View) cells[index];
                cell.setOnClickListener(v -> onDayClick.onDayClick(days[index]));
                line.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /** The date this page was built from: the selected day in its month, else the first of the month. */
    public CalendarDate getSeedDate() {
        return seedDate;
    }

    /** Lays out the month of seed and marks selected. */
    public void showDate(CalendarDate seed, CalendarDate selected) {
        seedDate = seed;
        CalendarDate first = new CalendarDate(seed.year, seed.month, 1);
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.clear();
        calendar.set(first.year, first.month - 1, 1);
        int weekStart = weekArrayType == CalendarAttr.WeekArrayType.Monday ? java.util.Calendar.MONDAY : java.util.Calendar.SUNDAY;
        int lead = (calendar.get(java.util.Calendar.DAY_OF_WEEK) - weekStart + 7) % 7;
        CalendarDate today = new CalendarDate();
        for (int i = 0; i < cells.length; i++) {
            CalendarDate date = first.plus(java.util.Calendar.DAY_OF_MONTH, i - lead);
            State state;
            if (date.year * 12 + date.month < first.year * 12 + first.month) state = State.PAST_MONTH;
            else if (date.year * 12 + date.month > first.year * 12 + first.month) state = State.NEXT_MONTH;
            else if (date.equals(selected)) state = State.SELECT;
            else if (date.toStringRepairZero().compareTo(today.toStringRepairZero()) > 0) state = State.CURRENT_MONTH_NOT_TODAY;
            else state = State.CURRENT_MONTH;
            days[i] = new Day(state, date);
            cells[i].setDay(days[i]);
            cells[i].refreshContent();
        }
    }
}
