// Stand-in for cn.qqtheme.framework:WheelPicker (ConfirmPopup): a bottom dialog with a cancel / submit bar over a centre view.
package cn.qqtheme.framework.popup;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ConfirmPopup<V extends View> extends BasicPopup {
    private int topHeight = 40, topPadding = 15;
    private int topBackgroundColor = Color.WHITE;
    private boolean topLineVisible = true;
    private int cancelTextColor = Color.BLACK, submitTextColor = Color.BLACK;
    private int cancelTextSize, submitTextSize;

    public ConfirmPopup(Activity activity) {
        super(activity);
    }

    /** The view between the top bar and the footer, e.g. the wheels. */
    protected abstract V makeCenterView();

    /** An optional view below the centre view; none by default. */
    protected View makeFooterView() {
        return null;
    }

    /** Called when the user confirms. */
    protected void onSubmit() {
    }

    /** Top bar with cancel and submit, then the centre view and the footer. */
    @Override
    protected View makeContentView() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(makeHeaderView(), new LinearLayout.LayoutParams(-1, dp(topHeight)));
        if (topLineVisible) {
            View line = new View(activity);
            line.setBackgroundColor(0xFFDDDDDD);
            root.addView(line, new LinearLayout.LayoutParams(-1, 1));
        }
        root.addView(makeCenterView(), new LinearLayout.LayoutParams(-1, -2));
        View footer = makeFooterView();
        if (footer != null) root.addView(footer);
        return root;
    }

    /** The top bar: cancel dismisses, submit dismisses and calls onSubmit(). */
    protected View makeHeaderView() {
        FrameLayout top = new FrameLayout(activity);
        top.setBackgroundColor(topBackgroundColor);
        top.setPadding(dp(topPadding), 0, dp(topPadding), 0);
        top.addView(button("取消", cancelTextColor, cancelTextSize, v -> dismiss()), new FrameLayout.LayoutParams(-2, -1, Gravity.START));
        top.addView(button("确定", submitTextColor, submitTextSize, v -> {
            dismiss();
            onSubmit();
        }), new FrameLayout.LayoutParams(-2, -1, Gravity.END));
        return top;
    }

    private TextView button(String text, int color, int sizeSp, View.OnClickListener listener) {
        TextView button = new TextView(activity);
        button.setText(text);
        button.setTextColor(color);
        if (sizeSp > 0) button.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        button.setGravity(Gravity.CENTER);
        button.setOnClickListener(listener);
        return button;
    }

    protected int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, activity.getResources().getDisplayMetrics());
    }

    /** Height of the top bar, in dp. */
    public void setTopHeight(int topHeight) {
        this.topHeight = topHeight;
    }

    /** Left and right padding of the top bar, in dp. */
    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    public void setTopBackgroundColor(int color) {
        topBackgroundColor = color;
    }

    public void setTopLineVisible(boolean visible) {
        topLineVisible = visible;
    }

    public void setCancelTextColor(int color) {
        cancelTextColor = color;
    }

    /** In sp. */
    public void setCancelTextSize(int size) {
        cancelTextSize = size;
    }

    public void setSubmitTextColor(int color) {
        submitTextColor = color;
    }

    /** In sp. */
    public void setSubmitTextSize(int size) {
        submitTextSize = size;
    }
}
