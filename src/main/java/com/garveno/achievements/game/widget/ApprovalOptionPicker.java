/*
 * Single-column wheel picker shown as a dialog with a fixed look: a non-cycling wheel,
 * skin-coloured text, hidden divider lines and a custom animation. Construction applies the style.
 * makeContentView then places the wheel and the header inside the approval_picker layout. Closing
 * the dialog lets a BaseActivity host hide system UI again.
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

import com.garveno.achievements.game.R;
import com.garveno.achievements.game.base.BaseActivity;
import com.garveno.achievements.game.widget.skin.SkinManager;

import java.util.List;

public class ApprovalOptionPicker extends OptionPicker {
    /**
     * @param activity  activity
     * @param resources data resources
     */
    public ApprovalOptionPicker(Activity activity, List<String> resources) {
        super(activity, resources);
        // Starts on the first item; the three-argument constructor reapplies the whole style with
        // its own index.
        applyStyle(0);
    }

    public ApprovalOptionPicker(Activity activity, List<String> resources, int selectedIndex) {
        this(activity, resources);
        // Runs after the style applied by the delegated constructor, so this index is the one that
        // sticks, e.g. 2 selects the third entry.
        applyStyle(selectedIndex);
    }

    private void applyStyle(int selectedIndex) {
        setCycleDisable(true);
        setSelectedIndex(selectedIndex);
        setTextSize(13.44f);
        setDividerVisible(false);
        WheelView.DividerConfig dividerConfig = new WheelView.DividerConfig();
        dividerConfig.setVisible(false);
        dividerConfig.setRatio(1.0f);//线比率
        // Normal and selected text take the same skin colour, so the centred item is not set apart
        // by colour.
        setTextColor(SkinManager.getSKinColorByResId(R.color.color_picker_text), SkinManager.getSKinColorByResId(R.color.color_picker_text));
        dividerConfig.setColor(Color.parseColor("#6D4B2E"));
        setTopHeight(41);
        setTopLineVisible(false);
        setCancelTextColor(Color.WHITE);
        setCancelTextSize(20);
        setSubmitTextSize(20);
        setTopPadding(63);

        setDividerConfig(dividerConfig);
        setAnimationStyle(R.style.CustomPickerAnimation);
    }

    @Override
    public View makeContentView() {
        ViewGroup layout = (ViewGroup) LayoutInflater.from(getContext())
                .inflate(R.layout.approval_picker, null, false);

        RelativeLayout lyTop = (RelativeLayout) layout.findViewById(R.id.ly_item_main);
        RelativeLayout.LayoutParams wheel_ly_time = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        wheel_ly_time.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Inserted at index 0 so the wheel comes first among ly_item_main's children and is drawn
        // beneath any others.
        lyTop.addView(makeCenterView(), 0, wheel_ly_time);

        View titleView = makeHeaderView();
        // The title bar (cancel and submit) is added to the root only when present.
        if (titleView != null) {
            layout.addView(titleView);
        }

        return layout;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Only a BaseActivity host has hideSystemUI called; other hosts are left as they are.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).hideSystemUI();
        }
    }
}
