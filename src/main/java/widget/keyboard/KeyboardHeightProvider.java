/*
 * Measures the soft keyboard height by showing an invisible popup window that resizes with the
 * keyboard. The constructor sets up the popup and a global layout listener. After start shows the
 * popup over the activity content, each layout pass of the popup calls measureKeyboardHeight. That
 * method compares the screen height with the popup's visible frame and passes the result and the
 * current orientation to the observer. close drops the observer before dismissing, so no callback
 * follows it.
 */
package widget.keyboard;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.tools.R;

public class KeyboardHeightProvider extends PopupWindow {
    private int landscapeHeight;

    private int portraitHeight;

    private Activity activity;

    private KeyboardHeightObserver observer;

    private View popupView;

    private View anchorView;

    public KeyboardHeightProvider(Activity activity) {
        super(activity);

        this.activity = activity;

        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.popupView = inflater.inflate(R.layout.popupwindow, null, false);

        setContentView(popupView);
        // ADJUST_RESIZE makes the popup window shrink when the keyboard opens, which is what moves
        // the visible frame bottom read in measureKeyboardHeight.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        this.anchorView = activity.findViewById(android.R.id.content);

        // Zero width keeps the popup from covering any content, while full height lets its frame
        // span the screen so the keyboard can shorten it.
        setWidth(0);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);

        popupView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (popupView != null) {
                    measureKeyboardHeight();
                }
            }
        });
    }

    private int getOrientation() {
        return activity.getResources().getConfiguration().orientation;
    }

    private void dispatchHeightChanged(int height, int orientation) {
        if (observer != null) {
            observer.onKeyboardHeightChanged(height, orientation);
        }
    }

    private void measureKeyboardHeight() {
        Point screenSize = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(screenSize);

        Rect rect = new Rect();
        popupView.getWindowVisibleDisplayFrame(rect);

        int orientation = getOrientation();
        // Example: a screen height of 1920 and a visible frame bottom of 1100 give 820. With the
        // keyboard hidden the two match and 0 is dispatched.
        int keyboardHeight = screenSize.y - rect.bottom;
        if (keyboardHeight == 0) {
            keyboardHeight = 0;
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // The last nonzero height for each orientation is kept in these two fields; zero
            // readings leave them unchanged.
            portraitHeight = keyboardHeight;
        } else {
            landscapeHeight = keyboardHeight;
        }

        dispatchHeightChanged(keyboardHeight, orientation);
    }

    public void close() {
        this.observer = null;
        dismiss();
    }

    public void setKeyboardHeightObserver(KeyboardHeightObserver observer) {
        this.observer = observer;
    }

    public void start() {
        // showAtLocation needs the content view attached to a window. Before that the token is
        // null and nothing happens, so start must be called again later.
        if (!isShowing() && anchorView.getWindowToken() != null) {
            // Fully transparent background.
            setBackgroundDrawable(new ColorDrawable(0));
            showAtLocation(anchorView, Gravity.NO_GRAVITY, 0, 0);
        }
    }
}
