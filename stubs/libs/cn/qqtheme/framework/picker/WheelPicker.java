// Stand-in for cn.qqtheme.framework:WheelPicker (WheelPicker): the look shared by every wheel picker.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import cn.qqtheme.framework.popup.ConfirmPopup;
import cn.qqtheme.framework.widget.WheelView;

public abstract class WheelPicker extends ConfirmPopup<View> {
    protected WheelView.DividerConfig dividerConfig = new WheelView.DividerConfig();
    protected float textSize = 16;
    protected int textColorNormal = Color.GRAY, textColorFocus = Color.BLACK;
    protected boolean cycleDisable = true;

    public WheelPicker(Activity activity) {
        super(activity);
    }

    /** In sp. */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setTextColor(int textColorFocus, int textColorNormal) {
        this.textColorFocus = textColorFocus;
        this.textColorNormal = textColorNormal;
    }

    /** true: the wheel stops at its first and last rows instead of wrapping around. */
    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    public void setDividerVisible(boolean visible) {
        dividerConfig.setVisible(visible);
    }

    public void setDividerConfig(WheelView.DividerConfig config) {
        dividerConfig = config == null ? new WheelView.DividerConfig().setVisible(false) : config;
    }

    /** A column styled like every other wheel of this picker. */
    protected WheelView createWheelView() {
        WheelView wheel = new WheelView(activity);
        // NumberPicker draws every row in one colour; the selected row's colour is used.
        wheel.setTextStyle(textSize, textColorFocus);
        wheel.setDividerConfig(dividerConfig);
        return wheel;
    }

    /** A row of wheels; weights of 0 give equal widths. */
    protected LinearLayout createWheelRow(WheelView[] wheels, float[] weights) {
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < wheels.length; i++) {
            float weight = weights != null && i < weights.length && weights[i] > 0 ? weights[i] : 1;
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, weight));
        }
        return row;
    }
}
