// Stand-in for SuperCalendar (com.ldf.calendar): calendar options.
package com.ldf.calendar.component;

public class CalendarAttr {
    public enum CalendarType {
        WEEK, MONTH
    }

    /** The first day of each row. */
    public enum WeekArrayType {
        Sunday, Monday
    }
}
