/*
 * Renders a single calendar day cell. refreshContent sets the label, text colour and marker from
 * the cell's date and state before handing off to DayView. The current date gets a fixed label and
 * its own indicator. Selection, out-of-range states and stored mark data each control separate
 * child views. copy creates a fresh cell with the same layout so the calendar can produce more
 * cells.
 */
package com.garveno.achievements.game.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ldf.calendar.Utils;
import com.ldf.calendar.component.State;
import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.DayView;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.widget.skin.SkinManager;

@SuppressLint("ViewConstructor")
public class CustomDayView extends DayView {
    /**
     * Java runs field initializers after the superclass constructor returns, so these lookups
     * search the view tree DayView has already set up.
     */
    private       TextView       dayText = (TextView) findViewById(R.id.text);
    private       View           selectIndicator = findViewById(R.id.indicator_selected);
    /**
     * Captured once when the cell is created and compared with each date through equals to decide
     * which cell is today.
     */
    private final CalendarDate   today = new CalendarDate();
    private       ImageView      markIcon = (ImageView) findViewById(R.id.marker);
    private       View           todayMark = findViewById(R.id.indicator_today);

    public CustomDayView(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    @Override
    public IDayRenderer copy() {
        return new CustomDayView(context, layoutResource);
    }

    @Override
    public void refreshContent() {
        // The child views are updated first, and then DayView's own refresh runs.
        updateTodayLabel(day.getDate());
        updateTextColor(day.getState());
        updateMarkIcon(day.getDate(), day.getState());

        super.refreshContent();
    }

    private void updateTodayLabel(CalendarDate date) {
        if (date == null) return;
        if (date.equals(today)) {
            dayText.setText("今");
            todayMark.setVisibility(VISIBLE);
        } else {
            dayText.setText(date.day + "");
            todayMark.setVisibility(GONE);
        }
    }

    private void updateTextColor(State state) {
        if (state == State.SELECT) {
            selectIndicator.setVisibility(VISIBLE);
            dayText.setTextColor(SkinManager.getSKinColorByResId(R.color.white));
        } else if (state == State.NEXT_MONTH || state == State.PAST_MONTH || state == State.CURRENT_MONTH_NOT_TODAY) {
            selectIndicator.setVisibility(GONE);
            dayText.setTextColor(SkinManager.getSKinColorByResId(R.color.text_disabled));
        } else {
            selectIndicator.setVisibility(GONE);
            dayText.setTextColor(SkinManager.getSKinColorByResId(R.color.text_primary));
        }
    }

    private void updateMarkIcon(CalendarDate date, State state) {
        // Mark data is keyed by the date's string form. A stored "0" enables the marker, any other
        // stored value disables it, and a date with no entry hides the marker.
        if (Utils.loadMarkData().containsKey(date.toString())) {
            markIcon.setVisibility(VISIBLE);
            if ("0".equals(Utils.loadMarkData().get(date.toString())))
                markIcon.setEnabled(true);
            else
                markIcon.setEnabled(false);
        } else markIcon.setVisibility(GONE);
    }
}
