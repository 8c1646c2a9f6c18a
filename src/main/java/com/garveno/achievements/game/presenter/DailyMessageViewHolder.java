/*
 * Shows one daily report message: a name and department split from the title, the content with an
 * icon when it is empty, the send time, the weekday, the day and a short month name. setData
 * slices Title and Date by position, so it depends on their formats.
 */
package com.garveno.achievements.game.presenter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.model.DailyMessageModel;

import utils.UIUtils;

public class DailyMessageViewHolder extends BaseViewHolder<DailyMessageModel.DailyMessageItem> {
    @BindView(R.id.tv_oa_daily_message_name)
    TextView mTvOaDailyMessageName;
    @BindView(R.id.tv_oa_daily_message_department)
    TextView mTvOaDailyMessageDepartment;
    @BindView(R.id.tv_oa_daily_message_content)
    TextView mTvOaDailyMessageContent;
    @BindView(R.id.tv_oa_daily_message_time_all)
    TextView mTvOaDailyMessageTimeAll;
    @BindView(R.id.tv_oa_daily_message_time_week)
    TextView mTvOaDailyMessageTimeWeek;
    @BindView(R.id.tv_oa_daily_message_time_date_day)
    TextView mTvOaDailyMessageTimeDateDay;
    @BindView(R.id.tv_oa_daily_message_time_date)
    TextView mTvOaDailyMessageTimeDate;
    public DailyMessageViewHolder(ViewGroup parent) {
        super(parent, R.layout.layout_item_oa_daily_message);
        ButterKnife.bind(this, itemView);
    }

    @SuppressWarnings("ResourceAsColor")
    @Override
    public void setData(DailyMessageModel.DailyMessageItem data, int position) {
        // Title must contain '('. The name is the text before the first '(' and the department is
        // the rest, including the '('. For example, 'Name(Team)' gives 'Name' and '(Team)'.
        // Without a '(', indexOf returns -1 and substring throws.
        mTvOaDailyMessageName.setText(data.Title.substring(0, data.Title.indexOf("(")));
        mTvOaDailyMessageDepartment.setText(data.Title.substring(data.Title.indexOf("(")));
        Drawable drawable = TextUtils.isEmpty(data.MessageContent) ?
                UIUtils.getResources().getDrawable(R.drawable.daily_nothing) : UIUtils.getResources().getDrawable(android.R.color.transparent);
        // setCompoundDrawables uses bounds already set on the drawable, so they are set here
        // first. The transparent colour reports size 0, which leaves no visible icon.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        mTvOaDailyMessageContent.setCompoundDrawables(drawable, null ,null, null);
        mTvOaDailyMessageContent.setText(data.MessageContent);
        mTvOaDailyMessageTimeAll.setText(data.SendTime);
        mTvOaDailyMessageTimeWeek.setText(data.DayOfWeek);
        mTvOaDailyMessageTimeDateDay.setText(data.Day);
        // The month comes from the last two characters of Date, which must parse as 01 to 12. For
        // example, '...-07' gives 7 and then monthNames[6], which is 'Jul'.
        String substring = data.Date.substring(data.Date.length() - 2, data.Date.length());
        int month = Integer.parseInt(substring);
        mTvOaDailyMessageTimeDate.setText(monthNames[month - 1]);

    }
    /**
     * An instance field initialised before the constructor body runs, so it is ready by the time
     * setData is called.
     */
    String[] monthNames = new String[]{"Jan", "Feb", "Mar", "Apr", "May", "Jun",
            "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"
    };
}
