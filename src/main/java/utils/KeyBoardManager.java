/*
 * Detects the soft keyboard opening and closing by comparing, on each global layout of an
 * activity's decor view, the root height with the bottom of the visible window frame. setListener
 * first clears any earlier registration, so only one listener is active. That listener stays
 * registered until clearKeyboardListener removes it.
 */
package utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard opens or closes, from the visible part of the activity's window.
 */
public class KeyBoardManager {

    public interface OnKeyboardListener {
        void onKeyboardShow(int lastKeyboardHeight);

        void onKeyboardHide(int lastKeyboardHeight);
    }

    private View decorView;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Recorded when the keyboard opens; the hide callback reports this value because the frame no
     * longer shows the keyboard then.
     */
    private int lastKeyboardHeight;
    /**
     * Makes callbacks fire only on a change of state, not on every layout pass.
     */
    private boolean keyboardShown;

    public void setListener(Activity activity, final OnKeyboardListener listener) {
        clearKeyboardListener();
        decorView = activity.getWindow().getDecorView();
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                decorView.getWindowVisibleDisplayFrame(visible);
                int rootHeight = decorView.getRootView().getHeight();
                // E.g. root 1920 with visible bottom 1100 gives 820, which is more than 480, so
                // the keyboard counts as shown.
                int keyboardHeight = rootHeight - visible.bottom;
                // Less than a quarter of the window hidden is a navigation bar, not a keyboard.
                boolean shown = keyboardHeight > rootHeight / 4;
                if (shown && !keyboardShown) {
                    lastKeyboardHeight = keyboardHeight;
                    keyboardShown = true;
                    listener.onKeyboardShow(lastKeyboardHeight);
                } else if (!shown && keyboardShown) {
                    keyboardShown = false;
                    listener.onKeyboardHide(lastKeyboardHeight);
                }
            }
        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void clearKeyboardListener() {
        if (decorView != null) {
            decorView.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
            decorView = null;
            layoutListener = null;
        }
    }
}
