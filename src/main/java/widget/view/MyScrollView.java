/*
 * Scroll view that reports its vertical offset and reaching an end to one listener, and leaves
 * mostly horizontal drags to its children. Touch, scroll and over-scroll events post a message to
 * scrollHandler. Its handler reports the current offset and posts again while the offset keeps
 * changing, so a fling is followed until it settles.
 */
package widget.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {

    private OnScrollListener scrollListener;
    private float lastX, lastY;
    private float verticalDistance, horizontalDistance;
    /**
     * Offset seen by the last handler message or touch event; the handler compares against it to
     * decide whether to poll again.
     */
    private int lastScrollY;

    /**
     * Created without a looper argument, so it is bound to the thread that constructs the view.
     */
    private Handler scrollHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            int scrollY = getScrollY();

            // Posts again at once while the offset moves. Once two reads agree, polling stops
            // after one more onScroll report.
            if (lastScrollY != scrollY) {
                lastScrollY = scrollY;
                scrollHandler.sendMessage(scrollHandler.obtainMessage());
            }

            if (scrollListener != null) {
                scrollListener.onScroll(scrollY);
            }
        }
    };

    public interface OnScrollListener {
        void onScroll(int scrollY);

        void onBottom(boolean isBottom);

    }

    @TargetApi(9)
    public MyScrollView(Context context) {
        this(context, null);
        /**
         * 属性为2时表示，不管是否需要overscroller直接禁掉。（另外还有两个属性，0表示 always，1表示if content）
         */
        this.setOverScrollMode(2);
    }

    @TargetApi(9)
    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOverScrollMode(2);

    }

    @TargetApi(9)
    public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setOverScrollMode(2);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollListener != null) {
            // Syncs lastScrollY on every touch so the handler's next comparison starts from the
            // current offset.
            lastScrollY = getScrollY();
            scrollListener.onScroll(lastScrollY);
        }
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // After the finger lifts, the view may keep flinging, so polling starts here.
            scrollHandler.sendMessage(scrollHandler.obtainMessage());
        }

        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) { // 触摸事件
        switch (ev.getAction()) { // ScrollView 滚动时相关的偏移量计算
            case MotionEvent.ACTION_DOWN:
                verticalDistance = 0;
                horizontalDistance = 0;
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float currentX = ev.getX();
                float currentY = ev.getY();
                // Totals since ACTION_DOWN. Example: moves of (10, 3) then (8, 4) give 18
                // horizontal and 7 vertical, so the gesture is left to the child.
                horizontalDistance += Math.abs(currentX - lastX);
                verticalDistance += Math.abs(currentY - lastY);
                lastX = currentX;
                lastY = currentY;
                // 横向滚动距离大于纵向滚动距离时不拦截
                if (horizontalDistance > verticalDistance) {
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /*
     * 滚动到底部
     */
    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX,
                                  boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // An over-scroll at offset 0 is the top, so only other offsets report. clampedY is true
        // when the scroll was held at its limit.
        if (scrollY != 0) {

            if (scrollListener != null) {
                scrollListener.onBottom(clampedY);
            }
        }
        scrollHandler.sendMessage(scrollHandler.obtainMessage());
    }

    /*
     * 滚动时
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Every scroll change starts a poll, so onScroll also fires for scrolls not driven by
        // touch.
        scrollHandler.sendMessage(scrollHandler.obtainMessage());
    }

    public void setOnScrollListener(OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

}
