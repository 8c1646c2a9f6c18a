/*
 * A RecyclerView that also acts as a nested-scrolling parent for vertical scrolls, letting a
 * scrolling child handle touches first and passing the gesture back to the list once the child
 * stops using it. onNestedScrollAccepted records the child and resets the flags. onNestedScroll
 * either locks the gesture to the child or marks leftover distance. dispatchTouchEvent then sends
 * the same event a second time, with interception allowed, when the child did not process it or
 * left vertical distance unused. onStopNestedScroll clears everything.
 */
package com.tubb.smrv;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.view.NestedScrollingParent;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public class NestedRecyclerViewNew extends RecyclerView implements NestedScrollingParent {


    public NestedRecyclerViewNew(Context context) {
        super(context);
    }

    public NestedRecyclerViewNew(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedRecyclerViewNew(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Child currently nested-scrolling vertically. It is null outside such a scroll, which turns
     * off the two-pass dispatch.
     */
    private View nestedScrollTarget;
    /**
     * Set once the child has consumed vertical distance. Further onNestedScroll calls for this
     * scroll are then ignored, leaving the gesture with the child.
     */
    private boolean scrollLocked = false;
    /**
     * Set when the child reports vertical distance it could not use; it triggers the second
     * dispatch pass.
     */
    private boolean childUnconsumed = false;
    /**
     * True only during the first dispatch pass, when onInterceptTouchEvent must refuse to steal
     * the event.
     */
    private boolean dispatchingToChild = false;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Captured before dispatching, because the dispatch itself can end the nested scroll and
        // clear the field.
        final boolean hasTarget = nestedScrollTarget != null;
        if (hasTarget)
            dispatchingToChild = true;
        boolean processed = super.dispatchTouchEvent(ev);
        if (hasTarget) {
            dispatchingToChild = false;
            // Example: the child is already at its top and reports dyConsumed 0 and dyUnconsumed
            // -10. childUnconsumed is then true, so the list receives the event again, may
            // intercept it and scroll itself.
            if (!processed || childUnconsumed)
                processed = super.dispatchTouchEvent(ev);
        }
        return processed;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return !dispatchingToChild && super.onInterceptTouchEvent(e);
    }

    @Override
    public void onNestedScroll(View target,
                               int dxConsumed,
                               int dyConsumed,
                               int dxUnconsumed,
                               int dyUnconsumed) {
        if (target != nestedScrollTarget || scrollLocked)
            return;
        if (dyConsumed != 0) {
            scrollLocked = true;
            childUnconsumed = false;
        } else if (dyConsumed == 0 && dyUnconsumed != 0) {
            childUnconsumed = true;
            // Lets the child's parent intercept touches again, undoing any earlier disallow
            // request from the child, so the list can take over the leftover scroll.
            final ViewParent p = target.getParent();
            if (p != null)
                p.requestDisallowInterceptTouchEvent(false);
        }
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        // Only scrolls with a vertical axis set up tracking; super still receives every accepted
        // scroll.
        if ((axes & SCROLL_AXIS_VERTICAL) != 0) {
            nestedScrollTarget = target;
            scrollLocked = false;
            childUnconsumed = false;
        }
        super.onNestedScrollAccepted(child, target, axes);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        // Any nested scroll that includes the vertical axis is accepted; without this,
        // onNestedScrollAccepted and onNestedScroll would never be called.
        return (axes & SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onStopNestedScroll(View target) {
        nestedScrollTarget = null;
        scrollLocked = false;
        childUnconsumed = false;
    }


}
