/*
 * Bottom-sheet month picker like SeeDailyDatePicker, but with a range relative to today. The list
 * constructors build "yyyy年MM月" labels through TimeUtils between a start month and an end month
 * computed from two month offsets, which default to 0 and 12. Styling sets skin colours and the
 * bottom-sheet animation. makeContentView inflates calendar_scroll_layout with its own submit
 * button and wheel container, and dismissing restores hidden system UI on a BaseActivity host.
 */
package com.garveno.achievements.game.widget;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.qqtheme.framework.picker.OptionPicker;

import com.orhanobut.logger.Logger;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.widget.skin.SkinManager;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import utils.TimeUtils;

public class SeeWorkDatePicker extends OptionPicker {

    public SeeWorkDatePicker(Activity activity) {
        // Default range: start at the current month, end at the month TimeUtils.getLastMonths
        // yields for 12.
        this(activity, new ArrayList<>(), 0, 12);

    }

    public SeeWorkDatePicker(Activity activity, int monthAgoFrom,
                             int monthAfterTo) {
        this(activity, new ArrayList<>(), monthAgoFrom, monthAfterTo);
    }

    public SeeWorkDatePicker(Activity activity, List<String> list, int monthAgoFrom, int monthAfterTo) {
        super(activity, list);
        setItemRange(monthAgoFrom, monthAfterTo);
        initStyle();
    }

    /**
     * Keeps the caller's array as the items; no month range is computed.
     */
    public SeeWorkDatePicker(Activity activity, String[] array) {
        super(activity, array);
        initStyle();
    }

    private void setItemRange(int monthAgoFrom, int monthAfterTo) {
        try {
            // A zero offset uses the current month directly; any other value is negated before it
            // is passed to TimeUtils.getLastMonths, so monthAgoFrom 3 calls it with -3.
            String itemToday = monthAgoFrom == 0 ? TimeUtils.getCurrentTime("yyyy年MM月") :
                    TimeUtils.getLastMonths(-monthAgoFrom, "yyyy年MM月");
            String itemLast = TimeUtils.getLastMonths(monthAfterTo, "yyyy年MM月");
            // Both ends are formatted with the same pattern that getMonthBetween parses with, so
            // the three patterns must stay identical.
            List<String> list = TimeUtils.getMonthBetween(itemToday, itemLast, "yyyy年MM月");
            setItems(list);
        } catch (ParseException e) {
            e.printStackTrace();
            Logger.e("\u5657\u5657\u5657,转换异常了~,看下你传的日期格式吧,就那错了~");
        }
    }

    private void initStyle() {
        setCycleDisable(true);
        setTextSize(13.44f);
        setTextColor(SkinManager.getSKinColorByResId(R.color._894D16),
                SkinManager.getSKinColorByResId(R.color._2A9022));
        // Only the colour of the existing divider configuration is changed; unlike
        // SeeDailyDatePicker, no replacement config is installed.
        dividerConfig.setColor(SkinManager.getSKinColorByResId(R.color._9B6A30));
        setAnimationStyle(R.style.CustomBottomSheetDialogAnimation);
    }

    @Override
    public View makeContentView() {
        ViewGroup contentView = (ViewGroup) LayoutInflater
                .from(getContext()).inflate(R.layout.calendar_scroll_layout, null, false);
        contentView.findViewById(R.id.submit_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then forwards to onSubmit so the option listener receives the
                // selection.
                dismiss();
                SeeWorkDatePicker.this.onSubmit();
            }
        });

        RelativeLayout wheelLayout = contentView.findViewById(R.id.rl_date_wheel);
        RelativeLayout.LayoutParams wheelParams = new RelativeLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        wheelParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // The wheel goes in at index 0 of rl_date_wheel, centred horizontally and full width.
        wheelLayout.addView(makeCenterView(), 0, wheelParams);
        View topView = makeFooterView();
        if (topView != null) {
            contentView.addView(topView);
        }
        return contentView;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).hideSystemUI();
        }
    }
}
