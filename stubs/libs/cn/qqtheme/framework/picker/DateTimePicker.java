// Stand-in for cn.qqtheme.framework:WheelPicker (DateTimePicker): year / month [/ day] [/ hour / minute] wheels within a range.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import cn.qqtheme.framework.widget.WheelView;

public class DateTimePicker extends WheelPicker {
    /** Date modes. */
    public static final int YEAR_MONTH_DAY = 0, YEAR_MONTH = 1;
    /** Time modes. */
    public static final int NONE = -1, HOUR_24 = 3;

    public interface OnDateTimePickListener {
    }

    public interface OnYearMonthDayTimePickListener extends OnDateTimePickListener {
        void onDateTimePicked(String year, String month, String day, String hour, String minute);
    }

    public interface OnYearMonthTimePickListener extends OnDateTimePickListener {
        void onDateTimePicked(String year, String month, String hour, String minute);
    }

    private static final int YEAR = 0, MONTH = 1, DAY = 2, HOUR = 3, MINUTE = 4;
    private final int[] columns;
    // Range ends and the selection, indexed YEAR..MINUTE. The time start applies on the first day
    // of the range: together they are the earliest moment that can be picked.
    private final int[] start = new int[5], end = new int[5], value = new int[5];
    private WheelView[] wheels;
    private OnDateTimePickListener onDateTimePickListener;

    public DateTimePicker(Activity activity, int dateMode, int timeMode) {
        super(activity);
        List<Integer> kinds = new ArrayList<>();
        kinds.add(YEAR);
        kinds.add(MONTH);
        if (dateMode != YEAR_MONTH) kinds.add(DAY);
        if (timeMode != NONE) {
            kinds.add(HOUR);
            kinds.add(MINUTE);
        }
        columns = new int[kinds.size()];
        for (int i = 0; i < columns.length; i++) columns[i] = kinds.get(i);
        Calendar now = Calendar.getInstance();
        int[] today = {now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH), now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE)};
        System.arraycopy(today, 0, value, 0, 5);
        end[HOUR] = 23;
        end[MINUTE] = 59;
        end[YEAR] = today[YEAR] + 10;
        setDateRangeStart(today[YEAR], today[MONTH], today[DAY]);
        setDateRangeEnd(today[YEAR] + 10, 12, 31);
    }

    public void setDateRangeStart(int year, int month, int day) {
        start[YEAR] = year;
        start[MONTH] = month;
        start[DAY] = day;
        refresh();
    }

    public void setDateRangeStart(int year, int month) {
        setDateRangeStart(year, month, 1);
    }

    public void setDateRangeEnd(int year, int month, int day) {
        end[YEAR] = year;
        end[MONTH] = month;
        end[DAY] = day;
        refresh();
    }

    public void setDateRangeEnd(int year, int month) {
        setDateRangeEnd(year, month, 31);
    }

    /**
     * In this stub, the start hour and minute bound the wheels only while the selected date is the
     * range's start date. On other days every hour from 0 to 23 can be picked. In WheelPicker, the
     * time range limits the hour wheel on every day.
     */
    public void setTimeRangeStart(int hour, int minute) {
        start[HOUR] = hour;
        start[MINUTE] = minute;
        refresh();
    }

    public void setSelectedItem(int year, int month, int day, int hour, int minute) {
        value[YEAR] = year;
        value[MONTH] = month;
        value[DAY] = day;
        value[HOUR] = hour;
        value[MINUTE] = minute;
        refresh();
    }

    /** For pickers without a day column. */
    public void setSelectedItem(int year, int month, int hour, int minute) {
        setSelectedItem(year, month, 1, hour, minute);
    }

    public void setOnDateTimePickListener(OnDateTimePickListener listener) {
        onDateTimePickListener = listener;
    }

    private boolean has(int kind) {
        for (int column : columns) if (column == kind) return true;
        return false;
    }

    /** True while every column before kind sits on the range start (or on the range end). */
    private boolean atBound(int[] bound, int kind) {
        for (int k = YEAR; k < kind; k++) if (has(k) && value[k] != bound[k]) return false;
        return true;
    }

    private int min(int kind) {
        int base = kind == MONTH || kind == DAY ? 1 : 0;
        return atBound(start, kind) ? Math.max(base, start[kind]) : base;
    }

    private int max(int kind) {
        int top;
        if (kind == YEAR) return end[YEAR];
        if (kind == MONTH) top = 12;
        else if (kind == DAY) {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(value[YEAR], value[MONTH] - 1, 1);
            top = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        } else top = end[kind];
        return kind < HOUR && atBound(end, kind) ? Math.min(top, end[kind]) : top;
    }

    /** Brings the selection into range, column by column, and shows it. */
    private void refresh() {
        for (int kind : columns) value[kind] = Math.max(min(kind), Math.min(value[kind], max(kind)));
        if (wheels == null) return;
        for (int i = 0; i < columns.length; i++) {
            int kind = columns[i];
            List<String> labels = new ArrayList<>();
            for (int v = min(kind); v <= max(kind); v++) labels.add(format(v));
            wheels[i].setItems(labels, value[kind] - min(kind), !cycleDisable);
        }
    }

    private static String format(int value) {
        return String.format(Locale.US, "%02d", value);
    }

    @Override
    protected View makeCenterView() {
        wheels = new WheelView[columns.length];
        for (int i = 0; i < columns.length; i++) {
            final int kind = columns[i];
            wheels[i] = createWheelView();
            wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> {
                value[kind] = min(kind) + newVal;
                refresh();
            });
        }
        refresh();
        return createWheelRow(wheels, null);
    }

    @Override
    protected void onSubmit() {
        String year = String.valueOf(value[YEAR]), month = format(value[MONTH]), day = format(value[DAY]);
        String hour = has(HOUR) ? format(value[HOUR]) : "", minute = has(MINUTE) ? format(value[MINUTE]) : "";
        if (onDateTimePickListener instanceof OnYearMonthDayTimePickListener) {
            ((OnYearMonthDayTimePickListener) onDateTimePickListener).onDateTimePicked(year, month, day, hour, minute);
        } else if (onDateTimePickListener instanceof OnYearMonthTimePickListener) {
            ((OnYearMonthTimePickListener) onDateTimePickListener).onDateTimePicked(year, month, hour, minute);
        }
    }
}
