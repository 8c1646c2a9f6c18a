/*
 * Bottom-sheet month picker built on the AndroidPicker OptionPicker. The list constructors fill it
 * with "yyyy年MM月" labels from TimeUtils.getMonthBetween, spanning the current month and a fixed
 * bound, and every constructor applies skin-based colours and a hidden divider. makeContentView
 * replaces the library's layout with process_reports_time_layout, placing the wheel and a custom
 * submit button there. Closing the dialog calls hideSystemUI on a BaseActivity host.
 */
package com.garveno.achievements.game.widget;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.widget.WheelView;

import com.orhanobut.logger.Logger;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.widget.skin.SkinManager;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import utils.TimeUtils;

public class SeeDailyDatePicker extends OptionPicker {

    public SeeDailyDatePicker(Activity activity) {
        // Starts from an empty list because initItems replaces it with the generated months.
        this(activity, new ArrayList<>());
    }

    public SeeDailyDatePicker(Activity activity, List<String> list) {
        super(activity, list);
        initItems();
        initStyle();
    }

    /**
     * Uses the caller's array as is; initItems is not run, so only styling is applied.
     */
    public SeeDailyDatePicker(Activity activity, String[] array) {
        super(activity, array);
        initStyle();
    }

    /**
     * On ParseException the error is logged and the items passed to the constructor stay in place,
     * which is an empty list for the one-argument constructor.
     */
    private void initItems() {
        try {
            List<String> list = TimeUtils.getMonthBetween
                    (TimeUtils.getCurrentTime("yyyy年MM月"), "2017年0月", "yyyy年MM月");
            setItems(list);
        } catch (ParseException e) {
            e.printStackTrace();
            Logger.e("\u5657\u5657\u5657,转换异常了~,看下你传的日期格式吧,就那错了~");
        }
    }

    private void initStyle() {
        // Cycling is disabled so the wheel stops at the first and last month.
        setCycleDisable(true);
        setTextSize(13.44f);
        setDividerVisible(false);
        WheelView.DividerConfig config = new WheelView.DividerConfig();
        config.setVisible(false);
        config.setRatio(1f);
        // Both colours are read from the active skin once, when the picker is built.
        setTextColor(SkinManager.getSKinColorByResId(R.color._894D16),
                SkinManager.getSKinColorByResId(R.color._2A9022));
        dividerConfig.setColor(SkinManager.getSKinColorByResId(R.color._9B6A30));
        setTopHeight(41);
        setTopLineVisible(false);
        setCancelTextColor(Color.WHITE);
        setCancelTextSize(20);
        setSubmitTextSize(20);
        setTopPadding(63);
        // Installs config, with visibility off and ratio 1, as the picker's divider configuration.
        setDividerConfig(config);
        setAnimationStyle(R.style.CustomBottomSheetDialogAnimation);
    }

    @Override
    public View makeContentView() {
        ViewGroup contentView = (ViewGroup) LayoutInflater
                .from(getContext()).inflate(R.layout.process_reports_time_layout, null, false);
        // Dismisses before onSubmit so the listener runs with the dialog already closing.
        contentView.findViewById(R.id.submit_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SeeDailyDatePicker.this.onSubmit();
            }
        });

        RelativeLayout wheelLayout = contentView.findViewById(R.id.frame_center);
        RelativeLayout.LayoutParams wheelParams = new RelativeLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        wheelParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Inserts the wheel at index 0 of frame_center, centred horizontally and full width.
        wheelLayout.addView(makeCenterView(), 0, wheelParams);
        View topView = makeFooterView();
        // makeFooterView may return null; the footer is only appended when present.
        if (topView != null) {
            contentView.addView(topView);
        }
        return contentView;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Restores the hidden system UI once the dialog closes, when activity is a BaseActivity.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).hideSystemUI();
        }
    }
}
