/*
 * Passes each checked-state change of the tab checkbox, with the button and its new state, to
 * WestwardJourneyInterfaceMsgActivity.onCheckedChanged.
 */
package com.garveno.achievements.game.ui;

import android.widget.CompoundButton;

/**
 * Tab checkbox of WestwardJourneyInterfaceMsgActivity's binding: each state change switches tabs.
 */
class WestwardJourneyTabCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final WestwardJourneyInterfaceMsgActivity target;

    WestwardJourneyTabCheckedListener(WestwardJourneyInterfaceMsgActivity_ViewBinding binding,
                                      WestwardJourneyInterfaceMsgActivity target) {
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unlike the click listeners, this one has no debouncing, so each change reaches the
        // activity.
        target.onCheckedChanged(buttonView, isChecked);
    }
}
