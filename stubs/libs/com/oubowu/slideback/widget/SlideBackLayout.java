// Stand-in for SlideBack (com.oubowu:slideback): the layout that slides the page out to the right.
package com.oubowu.slideback.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.oubowu.slideback.ActivityHelper;
import com.oubowu.slideback.SlideConfig;
import com.oubowu.slideback.callbak.OnSlideListener;

/** While sliding, the activity below is drawn behind the page, dimmed less the further it goes. */
public class SlideBackLayout extends FrameLayout {
    private final Activity activity;
    private final View content;
    private final ActivityHelper helper;
    private final SlideConfig config;
    private final OnSlideListener listener;
    private final int touchSlop;
    private float downX, downY, offset;
    private boolean canSlide, dragging, finishing;

    public SlideBackLayout(Activity activity, View content, ActivityHelper helper, SlideConfig config, OnSlideListener listener) {
        super(activity);
        this.activity = activity;
        this.content = content;
        this.helper = helper;
        this.config = config;
        this.listener = listener;
        touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
        addView(content);
    }

    /** Called once the page is closing by other means; sliding stops. */
    public void isComingToFinish() {
        finishing = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                canSlide = !finishing && !config.isLock() && (!config.isEdgeOnly() || downX <= getWidth() * config.getEdgePercent());
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                dragging = canSlide && dx > touchSlop && dx > Math.abs(ev.getY() - downY);
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return canSlide;
            case MotionEvent.ACTION_MOVE:
                if (canSlide && ev.getX() - downX > touchSlop) {
                    setOffset(Math.max(0, Math.min(getWidth(), ev.getX() - downX)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle(offset > getWidth() * config.getSlideOutPercent());
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void setOffset(float value) {
        offset = value;
        content.setTranslationX(value);
        listener.onSlide(getWidth() == 0 ? 0 : value / getWidth());
        invalidate();
    }

    private void settle(final boolean out) {
        ValueAnimator animator = ValueAnimator.ofFloat(offset, out ? getWidth() : 0);
        animator.setDuration(200);
        animator.addUpdateListener(a -> setOffset((float) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (out) {
                    finishing = true;
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                }
            }
        });
        animator.start();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        Activity below = helper.getPreActivity(activity);
        if (offset > 0 && below != null) {
            canvas.save();
            canvas.translate((offset - getWidth()) / 3, 0);
            below.getWindow().getDecorView().draw(canvas);
            canvas.restore();
            canvas.drawColor(Color.argb((int) (120 * (1 - offset / getWidth())), 0, 0, 0));
        }
        super.dispatchDraw(canvas);
    }
}
