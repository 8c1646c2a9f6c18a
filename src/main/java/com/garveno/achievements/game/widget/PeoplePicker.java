/*
 * Three-column linked picker shown as a dialog, for choosing a company, then a department within
 * it, then a member of that department. Each constructor fixes the data source and applies the
 * shared style. makeContentView builds the dialog from task_date_content, with a finish button
 * that closes it and submits the selection. Dismissal lets a BaseActivity host hide system UI
 * again.
 */
package com.garveno.achievements.game.widget;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.qqtheme.framework.picker.LinkagePicker;
import cn.qqtheme.framework.widget.WheelView;

import com.garveno.achievements.game.R;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.model.ContactsModel;

import java.util.List;

public class PeoplePicker extends LinkagePicker {
    @Override
    public View makeContentView() {
        final ViewGroup layout = (ViewGroup) LayoutInflater.from(getContext())
                .inflate(R.layout.task_date_content, null, false);

        View tv_finish = layout.findViewById(R.id.tv_finish);
        // Closes the dialog, then calls onSubmit so the current selection is delivered.
        tv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onSubmit();
            }
        });
        RelativeLayout lyTop = (RelativeLayout) layout.findViewById(R.id.ly_item_main);
        RelativeLayout.LayoutParams wheel_ly_time = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        wheel_ly_time.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Inserted at index 0 so the three wheels come first among ly_item_main's children.
        lyTop.addView(makeCenterView(), 0, wheel_ly_time);

        // Unlike the approval picker, this layout takes the footer view; the header is not added.
        View titleView = makeFooterView();
        if (titleView != null) {
            layout.addView(titleView);
        }

        return layout;
    }

    public PeoplePicker(Activity activity, DataProvider provider) {
        super(activity, provider);
        initPicker();
    }

    public PeoplePicker(Activity activity, Provider provider) {
        super(activity, provider);
        initPicker();
    }

    //cycleDisable默认是true
    public PeoplePicker(Activity activity, final List<ContactsModel.CompanyModel> list) {
        this(activity, list, true);
    }

    /**
     * Wraps the list in a Provider that looks up each level by index, e.g. firstIndex 1 and
     * secondIndex 2 give the members of the third department of the second company.
     */
    public PeoplePicker(Activity activity, final List<ContactsModel.CompanyModel> list, boolean cycleDisable) {
        super(activity);
        provider = new Provider<ContactsModel.CompanyModel, ContactsModel.DepartmentModel, ContactsModel.MemberModel>() {
            @Override
            @NonNull
            public List<ContactsModel.CompanyModel> initFirstData() {
                return list;
            }

            @Override
            @NonNull
            public List<ContactsModel.DepartmentModel> linkageSecondData(int firstIndex) {
                return list.get(firstIndex).getSeconds();
            }

            @Override
            @NonNull
            public List<ContactsModel.MemberModel> linkageThirdData(int firstIndex, int secondIndex) {
                return list.get(firstIndex).getSeconds().get(secondIndex).getThirds();
            }

            @Override
            public boolean isOnlyTwo() {
                // False keeps the third wheel, so a member column is shown.
                return false;
            }
        };
        applyStyle(cycleDisable);
    }

    private void applyStyle(boolean cycleDisable) {
        setCycleDisable(cycleDisable);
        // Every construction path starts on the first company and its first department.
        setSelectedIndex(0, 0);
        setTextSize(13.44f);
        setDividerVisible(false);
        WheelView.DividerConfig dividerConfig = new WheelView.DividerConfig();
        dividerConfig.setVisible(false);
        dividerConfig.setRatio(1.0f);//线比率
        // A fixed colour is used here rather than the skin colour the approval picker reads.
        setTextColor(Color.parseColor("#f4c871"), Color.parseColor("#f4c871"));
        dividerConfig.setColor(Color.parseColor("#6D4B2E"));
        setTopHeight(41);
        setTopLineVisible(false);
        setCancelTextColor(Color.WHITE);
        setCancelTextSize(20);
        setSubmitTextSize(20);
        setTopPadding(63);

        setDividerConfig(dividerConfig);
        // Equal weights split the width into three roughly equal columns.
        setColumnWeight(0.333f, 0.333f, 0.333f);
        setAnimationStyle(R.style.CustomPickerAnimation);
    }

    /**
     * Used by the constructors that take a ready-made provider; cycling is then disabled.
     */
    private void initPicker() {
        applyStyle(true);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).hideSystemUI();
        }
    }
}
