// Stand-in for SuperCalendar (com.ldf.calendar): a day cell view.
package com.ldf.calendar.interf;

import com.ldf.calendar.view.Day;

public interface IDayRenderer {
    /** Gives the cell the day it shows; refreshContent() follows. */
    void setDay(Day day);

    void refreshContent();

    /** A new cell like this one; the calendar makes one per day. */
    IDayRenderer copy();
}
