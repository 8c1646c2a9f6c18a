/*
 * Horizontal scroll view that tells whether it has reached its left or right edge and forwards
 * scroll changes to a listener. The right-edge check compares the summed child widths plus padding
 * with the right side of the drawing rect. That sum is cached and cleared on each layout pass.
 */
package widget.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * 扩展 HorizontalScrollView 提供是否滑动到边缘的判断方法
 */
public class MyHorizontalScrollView extends HorizontalScrollView {

    /**
     * Reused by isScrollToRightEdge, so checks after the first allocate nothing.
     */
    private Rect drawingRect;
    /**
     * 0 means not yet measured. A positive sum is cached until the next layout pass;
     * a zero sum retries on the next call.
     */
    private int cachedChildWidth = 0;
    private ScrollViewListener scrollListener = null;

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Child sizes may change in a layout pass, so the sum is rebuilt on its next use.
        cachedChildWidth = 0;
    }

    private int getChildTotalWidth() {
        if (cachedChildWidth > 0) {
            return cachedChildWidth;
        } else {
            for (int i = 0; i < getChildCount(); i++) {
                // Adds onto the field itself, which is 0 here, since this branch runs only when
                // the cache is not positive.
                cachedChildWidth += getChildAt(i).getWidth();
            }
            return cachedChildWidth;
        }
    }

    /**
     * ScrollView 是否滑动到左边缘
     *
     * @return ture 滑动到最左边  false 未滑动到最左边
     */
    public boolean isScrollToLeftEdge() {
        return this.getScrollX() == 0;
    }

    /**
     * ScrollView 是否滑动到最右边
     *
     * @return true 滑动到最右边  false 未滑动到最右边
     */
    public boolean isScrollToRightEdge() {
        if (null == drawingRect) {
            drawingRect = new Rect();
        }
        getDrawingRect(drawingRect);
        // drawingRect.right is scrollX plus the view width. Example: one child 1000 px wide, no
        // padding, view 400 px wide: equality holds once scrollX reaches 600.
        return getChildTotalWidth() + getPaddingLeft() + getPaddingRight() == drawingRect.right;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (null != scrollListener) {
            scrollListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    public void setScrollViewListener(ScrollViewListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public interface ScrollViewListener {
        void onScrollChanged(MyHorizontalScrollView scrollView, int l, int t, int oldl,
                             int oldt);
    }
}
