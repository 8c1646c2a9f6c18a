// Stand-in for SuperCalendar (com.ldf.calendar): the state a day cell is drawn in.
package com.ldf.calendar.component;

public enum State {
    /** A day of the shown month, up to today. */
    CURRENT_MONTH,
    /** A day of the shown month after today. */
    CURRENT_MONTH_NOT_TODAY,
    /** A day of the month before, filling the first row. */
    PAST_MONTH,
    /** A day of the month after, filling the last rows. */
    NEXT_MONTH,
    /** The selected day. */
    SELECT
}
