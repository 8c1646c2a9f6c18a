/*
 * Handles the reply of the department meeting request. On success it replaces the activity's list
 * with the returned company meetings, writes their count into the header and hides the loading
 * view. On failure it hides the loading view and shows the server message in a toast.
 */
package com.garveno.achievements.game.ui;

import android.widget.Toast;

import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.model.MeetingModel;

/**
 * Shows the meetings under the parent meeting and their count, e.g. 3 meetings give "共3份记录".
 */
class MeetingDepartmentListCallback extends ApiResponseBaseBeanSubscriber<MeetingModel> {

    final OAMeetingDepartmentActivity activity;

    MeetingDepartmentListCallback(OAMeetingDepartmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(String msg, MeetingModel model) {
        // Clearing first makes a repeated load replace the rows rather than append, so the count
        // below matches the reply alone.
        activity.adapter.clear();
        activity.adapter.addAll(model.Data.CompanyMeetings);
        // The count is read from the adapter after addAll, so it equals the size of
        // CompanyMeetings.
        activity.mTvMeetingCountAll.setText(String.format("共%d份记录", activity.adapter.getCount()));
        activity.showLoading(false);
    }

    @Override
    public void fail(int code, String msg, String body) {
        activity.showLoading(false);
        // The rows shown before the failure stay in the list.
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
