// Stand-in for cn.qqtheme.framework:WheelPicker (WheelView): one scrolling column of a picker, built on NumberPicker.
package cn.qqtheme.framework.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.TypedValue;
import android.widget.NumberPicker;

import java.util.List;

public class WheelView extends NumberPicker {

    /** The lines above and below the selected row. */
    public static class DividerConfig {
        boolean visible = true;
        float ratio = 1f;
        int color = 0xFF83CDE6;

        public DividerConfig setVisible(boolean visible) {
            this.visible = visible;
            return this;
        }

        /** Part of the width a line covers, 0 to 1, centred. */
        public DividerConfig setRatio(float ratio) {
            this.ratio = ratio;
            return this;
        }

        public DividerConfig setColor(int color) {
            this.color = color;
            return this;
        }
    }

    private final Paint dividerPaint = new Paint();
    private DividerConfig dividerConfig = new DividerConfig();

    public WheelView(Context context) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        dividerPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics()));
        if (Build.VERSION.SDK_INT >= 29) setSelectionDividerHeight(0);
    }

    /** Shows labels (a single blank row when there are none) and selects index. */
    public void setItems(List<String> labels, int index, boolean cycle) {
        String[] values = labels.isEmpty() ? new String[]{""} : labels.toArray(new String[0]);
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(values.length - 1);
        setDisplayedValues(values);
        setWrapSelectorWheel(cycle);
        setValue(Math.max(0, Math.min(index, values.length - 1)));
    }

    /** Text size in sp; colour of the rows. */
    public void setTextStyle(float sizeSp, int color) {
        if (Build.VERSION.SDK_INT < 29) return;
        setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp, getResources().getDisplayMetrics()));
        setTextColor(color);
    }

    public void setDividerConfig(DividerConfig config) {
        dividerConfig = config == null ? new DividerConfig().setVisible(false) : config;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!dividerConfig.visible) return;
        // The wheel shows three rows; the middle third is the selection.
        dividerPaint.setColor(dividerConfig.color == 0 ? Color.TRANSPARENT : dividerConfig.color);
        float inset = getWidth() * (1 - Math.max(0f, Math.min(dividerConfig.ratio, 1f))) / 2;
        float top = getHeight() / 3f, bottom = getHeight() * 2 / 3f;
        canvas.drawLine(inset, top, getWidth() - inset, top, dividerPaint);
        canvas.drawLine(inset, bottom, getWidth() - inset, bottom, dividerPaint);
    }
}
