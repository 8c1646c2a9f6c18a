// Stand-in for SuperCalendar (com.ldf.calendar): a calendar day (month 1 to 12).
package com.ldf.calendar.model;

import java.util.Calendar;
import java.util.Locale;

public class CalendarDate {
    public int year;
    public int month;
    public int day;

    /** Today. */
    public CalendarDate() {
        this(com.ldf.calendar.Utils.getYear(), com.ldf.calendar.Utils.getMonth(), com.ldf.calendar.Utils.getDay());
    }

    public CalendarDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /** This date moved by a number of days (or, with Calendar.MONTH, months). */
    public CalendarDate plus(int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        calendar.add(field, amount);
        return new CalendarDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    /** Unpadded, e.g. "2018-3-5". */
    @Override
    public String toString() {
        return year + "-" + month + "-" + day;
    }

    /** Zero-padded, e.g. "2018-03-05". */
    public String toStringRepairZero() {
        return String.format(Locale.US, "%d-%02d-%02d", year, month, day);
    }

    /** e.g. "2018-03". */
    public String toStringYearMonth() {
        return String.format(Locale.US, "%d-%02d", year, month);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CalendarDate)) return false;
        CalendarDate that = (CalendarDate) o;
        return year == that.year && month == that.month && day == that.day;
    }

    @Override
    public int hashCode() {
        return (year * 13 + month) * 32 + day;
    }
}
