package com.garveno.achievements.game.ui;

import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.model.MeetingModel;

/**
 * Fills MeetingFragment's list from the top-level meeting tree: the companies, then the
 * "最新会议记录" header and the latest meetings. The model is kept for the search bar.
 */
class MeetingListCallback extends ApiResponseBaseBeanSubscriber<MeetingModel> {

    final MeetingFragment fragment;

    MeetingListCallback(MeetingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(String msg, MeetingModel data) {
        fragment.meetingModel = data;
        // Each load replaces the whole list. revertData needs at least one company.
        fragment.companyAdapter.clear();
        if (data.Data.CompanyMeetings.size() != 0) {
            fragment.companyAdapter.addAll(data.revertData());
        }
    }

    @Override
    public void fail(int code, String msg, String content) {
        // Stops the refresh spinner; the list keeps what it showed.
        fragment.mList.setRefreshing(false);
    }
}
