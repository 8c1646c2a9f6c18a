/*
 * Four-column linked wheel picker on AndroidPicker's MultiLinkagePicker. The list constructor
 * supplies an anonymous MultiProvider: the first column lists companies, the second the chosen
 * company's getSeconds(), the third that entry's getThirds(), and the fourth a fixed list that
 * does not depend on the other selections. That constructor also applies a dark colour scheme.
 * makeContentView puts the wheels into the same process_reports_time_layout used by
 * SeeDailyDatePicker, with its own submit button.
 */
package com.garveno.achievements.game.widget;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.qqtheme.framework.picker.MultiLinkagePicker;
import cn.qqtheme.framework.widget.WheelView;

import com.garveno.achievements.game.R;
import com.garveno.achievements.game.model.ContactsModel;

import java.util.ArrayList;
import java.util.List;

public class VoteFilterPicker extends MultiLinkagePicker {

    public VoteFilterPicker(Activity activity) {
        // Passes no provider; this constructor and the next do not call initStyle, so they keep
        // the library's default look.
        this(activity, (MultiProvider) null);
    }

    public VoteFilterPicker(Activity activity, final MultiProvider provider) {
        super(activity, provider);
    }

    public VoteFilterPicker(Activity activity, final List<ContactsModel.CompanyModel> companies, List<String> fourthItems) {
        super(activity);
        // The provider reads companies and fourthItems on each call, so later changes to those
        // lists show up in whatever it returns next.
        provider = new MultiProvider() {
            @Override
            public boolean isOnlyThree() {
                // Returning false makes the picker use all four columns, with linkageFourthData
                // supplying the last one.
                return false;
            }

            @NonNull
            @Override
            public List initFirstData() {
                return companies;
            }

            @NonNull
            @Override
            public List<ContactsModel.DepartmentModel> linkageSecondData(int firstIndex) {
                // firstIndex comes from the current first-column selection and must be a valid
                // index into companies.
                return companies.get(firstIndex).getSeconds();
            }

            @NonNull
            @Override
            public List<ContactsModel.MemberModel> linkageThirdData(int firstIndex, int secondIndex) {
                // Both indices must be valid: firstIndex into companies and secondIndex into that
                // company's getSeconds().
                return companies.get(firstIndex).getSeconds().get(secondIndex).getThirds();
            }

            @NonNull
            @Override
            public List linkageFourthData(int firstIndex, int secondIndex, int thirdIndex) {
                // A null fourthItems yields a fresh empty list on each call, so the fourth column
                // is empty instead of the call failing.
                return fourthItems == null ? new ArrayList<>() : fourthItems;
            }

        };
        initStyle();
    }

    private void initStyle() {
        setDividerVisible(true);
        setCycleDisable(true);
        // Starts with the first company and its first department selected.
        setSelectedIndex(0, 0);
        setTextSize(13.44f);
        setTextColor(Color.parseColor("#f4c871"), Color.parseColor("#f4c871"));
        setTopHeight(41);
        setTopLineVisible(false);
        setTopBackgroundColor(Color.parseColor("#FF0D161E"));
        setCancelTextColor(Color.WHITE);
        setCancelTextSize(20);
        setSubmitTextSize(20);
        setSubmitTextColor(Color.parseColor("#f7d963"));
        setTopPadding(63);
        setBackgroundColor(Color.parseColor("#FF264057"));
        WheelView.DividerConfig config = new WheelView.DividerConfig();
        config.setColor(Color.parseColor("#FF0D161E"));
        config.setVisible(true);
        config.setRatio(1f);//线比率
        setDividerConfig(config);
        // Passes three column weights of 0.2 each.
        setColumnWeight(2 / 10.0f, 2 / 10f, 2 / 10f);
        setAnimationStyle(R.style.CustomBottomSheetDialogAnimation);

    }


    @Override
    public View makeContentView() {
        ViewGroup contentView = (ViewGroup) LayoutInflater
                .from(getContext()).inflate(R.layout.process_reports_time_layout, null, false);
        contentView.findViewById(R.id.submit_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before onSubmit so the result callback runs with the dialog already
                // closing.
                dismiss();
                VoteFilterPicker.this.onSubmit();
            }
        });

        RelativeLayout wheelLayout = contentView.findViewById(R.id.frame_center);
        RelativeLayout.LayoutParams wheelParams = new RelativeLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        wheelParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // The wheels are inserted at index 0 of frame_center, centred horizontally and full width.
        wheelLayout.addView(makeCenterView(), 0, wheelParams);
        View topView = makeFooterView();
        if (topView != null) {
            contentView.addView(topView);
        }
        return contentView;

    }
}
