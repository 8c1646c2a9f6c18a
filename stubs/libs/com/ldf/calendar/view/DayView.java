// Stand-in for SuperCalendar (com.ldf.calendar): a day cell inflated from a layout; subclasses draw the day in refreshContent().
package com.ldf.calendar.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.ldf.calendar.interf.IDayRenderer;

public class DayView extends RelativeLayout implements IDayRenderer {
    protected Day day;
    protected Context context;
    protected int layoutResource;

    public DayView(Context context, int layoutResource) {
        super(context);
        this.context = context;
        this.layoutResource = layoutResource;
        LayoutInflater.from(context).inflate(layoutResource, this, true);
    }

    @Override
    public void setDay(Day day) {
        this.day = day;
    }

    @Override
    public void refreshContent() {
        invalidate();
    }

    @Override
    public IDayRenderer copy() {
        // Here a subclass that does not override copy() gets plain DayView cells, while
        // SuperCalendar leaves copy() abstract.
        return new DayView(context, layoutResource);
    }
}
