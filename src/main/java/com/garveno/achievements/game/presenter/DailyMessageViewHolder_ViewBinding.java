/*
 * Wires seven TextViews from an inflated row into a DailyMessageViewHolder's fields and later
 * clears them. The constructor looks up each view by resource id and assigns it straight into the
 * holder. unbind releases those references and can succeed only once per binding, because it
 * consumes the stored target.
 */
package com.garveno.achievements.game.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garveno.achievements.game.R;

public class DailyMessageViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; set to null by unbind, which is how a second unbind is detected.
     */
    private DailyMessageViewHolder target;

    @UiThread
    public DailyMessageViewHolder_ViewBinding(DailyMessageViewHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field if source has no view with
        // this id or the view is not a TextView, so a layout missing any of these ids fails at
        // bind time.
        target.mTvOaDailyMessageTimeDate = Utils.findRequiredViewAsType(source, R.id.tv_oa_daily_message_time_date, "field 'mTvOaDailyMessageTimeDate'", TextView.class);
        target.mTvOaDailyMessageTimeDateDay = Utils.findRequiredViewAsType(source, R.id.tv_oa_daily_message_time_date_day, "field 'mTvOaDailyMessageTimeDateDay'", TextView.class);
        target.mTvOaDailyMessageTimeWeek = Utils.findRequiredViewAsType(source, R.id.tv_oa_daily_message_time_week, "field 'mTvOaDailyMessageTimeWeek'", TextView.class);
        target.mTvOaDailyMessageName = Utils.findRequiredViewAsType(source, R.id.tv_oa_daily_message_name, "field 'mTvOaDailyMessageName'", TextView.class);
        target.mTvOaDailyMessageDepartment = Utils.findRequiredViewAsType(source, R.id.tv_oa_daily_message_department, "field 'mTvOaDailyMessageDepartment'", TextView.class);
        target.mTvOaDailyMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_oa_daily_message_content, "field 'mTvOaDailyMessageContent'", TextView.class);
        target.mTvOaDailyMessageTimeAll = Utils.findRequiredViewAsType(source, R.id.tv_oa_daily_message_time_all, "field 'mTvOaDailyMessageTimeAll'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DailyMessageViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are released so that any later unbind call fails the check
        // above.
        this.target = null;

        target.mTvOaDailyMessageTimeDate = null;
        target.mTvOaDailyMessageTimeDateDay = null;
        target.mTvOaDailyMessageTimeWeek = null;
        target.mTvOaDailyMessageName = null;
        target.mTvOaDailyMessageDepartment = null;
        target.mTvOaDailyMessageContent = null;
        target.mTvOaDailyMessageTimeAll = null;
    }
}
