/*
 * Builds and wires PopupWindows for three uses: a list of saved cmpCode strings where each row can
 * be picked or deleted, a long-press copy menu for a daily-report TextView, and a top menu that
 * opens a web page or the account settings screen. All three popups get the same setup: focusable,
 * wrap-content size, touchable, a logging touch interceptor that lets events through, and a
 * transparent background. The copy menu is built once per bind call and is shown by a
 * GestureDetector, whose long-press callback turns the touch point into window coordinates. The
 * login and top-menu popups are returned unshown, so callers must show them; the copy menu shows
 * itself on long press.
 */
package com.garveno.achievements.game.manager;

import android.app.ActionBar;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.hitomi.cslibrary.CrazyShadow;
import com.garveno.achievements.game.R;
import com.garveno.achievements.game.ui.OAAccountSetting;
import com.garveno.achievements.game.ui.OaWriteDailyActivity;
import com.garveno.achievements.game.ui.web.H5Activity;
import com.garveno.achievements.game.utils.UserInfoUtils;

import java.util.List;

import ui.DeepBaseSampleActivity;

import utils.NullUtils;
import utils.UIUtils;

public class PopupwindowManager {
    /**
     * Created eagerly when the class loads; getInstance hands back this field and takes the class
     * lock only on the path where it is null.
     */
    private static volatile PopupwindowManager instance = new PopupwindowManager();

    private PopupwindowManager() {

    }

    public static PopupwindowManager getInstance() {
        //双重校检
        if (instance == null) {
            synchronized (PopupwindowManager.class) {
                if (instance == null) {
                    instance = new PopupwindowManager();
                }
            }
        }
        return instance;
    }

    /**
     * 从登陆成功的账号中 选择另一个进入
     */
    public PopupWindow getLoginCmpCodePopMenu(Activity activity, List<String> cmpList, View.OnClickListener listener) {
        // Returns the popup unshown, so the caller picks the anchor and position. With a null or
        // empty list the container stays empty and the popup holds no rows.
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_login_hint, null);

        // The final true makes the popup focusable, so it takes key events such as back while it
        // is open.
        PopupWindow mPopupWindow = new PopupWindow(view, ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setTouchInterceptor((v, event) -> {
            // 这里如果返回true的话，touch事件将被拦截
            // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            Log.i("PopupTouch", "onTouch : ");
            return false;
        });
        // A ColorDrawable of color 0 (transparent) is the background, so only the inflated
        // layout's own drawing shows.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));

        ScrollView sl = view.findViewById(R.id.scrollView);
        LinearLayout itemcontainer = view.findViewById(R.id.ll_item_container);

        if (NullUtils.isNotNullOrEmpty(cmpList)) {
            //最多四条数据 超过后滑动
            if (cmpList.size() >= 4) {
                // From four codes up, the scroll area is pinned to 95 dp and scrolls; with one to
                // three codes it keeps the layout's own height. For example, three rows show in
                // full, while five need scrolling.
                sl.getLayoutParams().height = UIUtils.dip2px(95);
                // Needed so the changed height takes effect on the next layout pass.
                sl.requestLayout();
            }

            for (int i = 0; i < cmpList.size(); i++) {
                String cmpCode = cmpList.get(i);

                // Each code gets its own row view. The row, its text view and the popup are
                // captured by the listeners below, so each row acts only on its own entry.
                View item = View.inflate(activity, R.layout.listitem_log_in, null);
                TextView itemTv = item.findViewById(R.id.tv_item);
                itemTv.setText(cmpCode);

                //登陆
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener receives the row's TextView rather than the row, so it
                        // reads the chosen code from that view's text; with a null listener a tap
                        // does nothing.
                        if (listener != null)
                            listener.onClick(itemTv);
                    }
                });
                //删除
                item.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the code from stored data first, then removes the row from the
                        // container. The code is read back from the view, which still holds the
                        // text set above.
                        UserInfoUtils.removeLoginSuccessUserInputCmpCode(itemTv.getText().toString());
                        itemcontainer.removeView(item);

                        //已经删除完了
                        if (itemcontainer.getChildCount() == 0) {
                            // Once the last row is gone the popup closes instead of staying open
                            // with no rows.
                            mPopupWindow.dismiss();
                        }
                    }
                });
                // Hides the divider only on the final row; for a list of 3, rows 0 and 1 keep it
                // and row 2 hides it.
                item.findViewById(R.id.iv_divid1).setVisibility(i== cmpList.size()-1? View.GONE:View.VISIBLE);

                itemcontainer.addView(item);
            }

        }
        return mPopupWindow;
    }

    /**
     * 日报内容 长按复制
     */
    public void bindDailyCopyMenu(Activity activity, TextView target) {
        // The popup is built once per call and reused by every long press on this target. activity
        // must be a DeepBaseSampleActivity, because the popup's dismiss listener casts it.
        PopupWindow popWindow = createDailyCopyPopup(activity, target);

        /**
         * 绑定长按
         */
        GestureDetector gestureDetector = new GestureDetector(activity, new GISGestureListener(target, (x, y) -> {
            // x and y arrive already in window coordinates, which is what showAtLocation with
            // NO_GRAVITY expects.
            popWindow.showAtLocation(target, Gravity.NO_GRAVITY, x, y);
        }));

        // 绑定触摸事件
        target.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning the detector's result means that touches it does not consume still
                // reach the TextView's own handling.
                return gestureDetector.onTouchEvent(event);
            }
        });
    }


    @NonNull
    private PopupWindow createDailyCopyPopup(Activity activity, TextView target) {
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_copy, null);

        // Applies a CrazyShadow shadow (5 dp radius and the given background color) to the layout
        // before it becomes the popup content; the direction and impl values are passed through as
        // they are.
        new CrazyShadow.Builder()
                .setContext(activity)
                .setDirection(4096)
                .setShadowRadius(UIUtils.dip2px(5))
                .setBackground(Color.parseColor("#96a993"))
                .setImpl("drawer")
                .action(view);

        final PopupWindow popupWindow = new PopupWindow(view,
                ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor((v, event) -> {
            // 这里如果返回true的话，touch事件将被拦截
            // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            Log.i("PopupTouch", "onTouch : ");
            return false;
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));

        view.findViewById(R.id.tv_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the target's text as it is at tap time, not the text present when the
                // menu was built.
                clipboard.setText(target.getText().toString());

                Toast.makeText(activity, "日报内容复制成功~", Toast.LENGTH_SHORT).show();
                popupWindow.dismiss();
            }
        });

        view.findViewById(R.id.tv_secondUse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the text under a key made of the company code plus the suffix
                // dailyLastInput, so each company value gets its own entry, and then opens the
                // daily writing screen.
                UserInfoUtils.putString(UserInfoUtils.getAppUserInputCompany() + "dailyLastInput",
                        target.getText().toString());

                activity.startActivity(new Intent(activity, OaWriteDailyActivity.class));
                popupWindow.dismiss();
            }
        });

        // Runs on every dismissal, including the two button paths above, and calls hideSystemUI on
        // the activity; the cast fails if the activity is not a DeepBaseSampleActivity.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ((DeepBaseSampleActivity) activity).hideSystemUI();
            }
        });
        return popupWindow;
    }

    public PopupWindow getTopMenuPop(DeepBaseSampleActivity activity) {
        // Returns the popup unshown, with both menu entries already wired by container.
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_top, null);

        PopupWindow mPopupWindow = new PopupWindow(view, ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setTouchInterceptor((v, event) -> {
            // 这里如果返回true的话，touch事件将被拦截
            // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            Log.i("PopupTouch", "onTouch : ");
            return false;
        });
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));

        container(view, mPopupWindow, activity);
        return mPopupWindow;
    }

    private void container(View view, PopupWindow mPopupWindow, DeepBaseSampleActivity activity) {
        view.findViewById(R.id.tv_top_h5).setOnClickListener(v -> {
            Intent intent = new Intent(activity, H5Activity.class);
            String apiSkin = UserInfoUtils.getAppApiSkin();
            String companyCode = UserInfoUtils.getAppUserInputCompany();
            // The format string receives apiSkin first and companyCode second. Both are read at
            // tap time, so the URL reflects the values stored at that moment.
            intent.putExtra("url", String.format(activity.getString(R.string.url_oa_my_center), apiSkin, companyCode));
            activity.startActivity(intent);
            // Each entry starts its screen first and then dismisses the popup.
            mPopupWindow.dismiss();
        });
        view.findViewById(R.id.tv_pop_my_acount).setOnClickListener(v -> {
            activity.startActivity(new Intent(activity, OAAccountSetting.class));
            mPopupWindow.dismiss();
        });
    }

    /**
     * 长按的listener
     */
    interface OnLongPressListener {
        /**
         * Receives window coordinates that are ready to pass to showAtLocation.
         */
        void onLongPress(int x, int y);
    }

    // 手势监听器
    private static class GISGestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * Used only to find where the text view sits in its window when a long press lands.
         */
        private TextView textView;
        // 长按事件
        private OnLongPressListener longPressListener;

        GISGestureListener(TextView textView, OnLongPressListener longPressListener) {
            this.textView = textView;
            this.longPressListener = longPressListener;
        }


        @Override
        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);
            // The event's x and y are relative to the text view, so they are offset below by its
            // window position.
            int x = (int) e.getX();
            int y = (int) e.getY();
            int[] l = new int[2];
            textView.getLocationInWindow(l);
            if (longPressListener != null) {
                // Example: a press at (100, 40) in a view placed at (30, 200) gives (130, 240)
                // before the shift. If dip2px(20) returns 40, the popup appears at (90, 240),
                // which is 20 dp to the left of the finger.
                longPressListener.onLongPress(x + l[0] - UIUtils.dip2px(20), y + l[1]);
            }
        }
    }
}
