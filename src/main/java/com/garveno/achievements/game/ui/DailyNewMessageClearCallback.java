package com.garveno.achievements.game.ui;

import com.orhanobut.logger.Logger;
import com.garveno.achievements.game.api.ApiResponseBaseBeanSubscriber;
import com.garveno.achievements.game.api.BaseBean;

/**
 * Result of clearing the new-daily-message state on pause. Nothing on screen changes; the daily
 * screen reads the badge again when it resumes.
 */
class DailyNewMessageClearCallback extends ApiResponseBaseBeanSubscriber<BaseBean> {

    DailyNewMessageClearCallback(OADailyNewMessageActivity activity) {
    }

    @Override
    public void success(String msg, BaseBean bean) {
        Logger.d("日报新消息状态已清除");
    }

    @Override
    public void fail(int code, String msg, String body) {
        Logger.e("日报新消息状态清除失败:" + msg);
    }
}
