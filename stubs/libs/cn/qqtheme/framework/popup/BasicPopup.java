// Stand-in for cn.qqtheme.framework:WheelPicker (BasicPopup): a dialog anchored at the bottom of the screen.
package cn.qqtheme.framework.popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Wraps a titleless Dialog that closes on an outside touch. The first show builds the content
 * once, applies any background colour set by then, and pins the window full-width at the bottom.
 * Dismissals reach the optional listener.
 */
public abstract class BasicPopup implements DialogInterface.OnDismissListener {
    protected Activity activity;
    private final Dialog dialog;
    private DialogInterface.OnDismissListener onDismissListener;
    private boolean contentMade;
    private int backgroundColor;
    private boolean backgroundSet;

    public BasicPopup(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(this);
    }

    public Context getContext() {
        return activity;
    }

    /** The whole body of the dialog; built once, on the first show(). */
    protected abstract View makeContentView();

    public void show() {
        if (!contentMade) {
            View content = makeContentView();
            if (backgroundSet) content.setBackgroundColor(backgroundColor);
            dialog.setContentView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            contentMade = true;
        }
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void setAnimationStyle(int animRes) {
        Window window = dialog.getWindow();
        if (window != null) window.setWindowAnimations(animRes);
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
        backgroundSet = true;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        onDismissListener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (onDismissListener != null) onDismissListener.onDismiss(dialog);
    }
}
