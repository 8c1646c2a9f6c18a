/*
 * Shrinks a single view to zero scale and grows it back to full scale with 300 ms ValueAnimators,
 * keeping a shown/hidden flag that getState() reports. hide() stores its animator so that show()
 * can cancel it before growing the view again. Only the hide animator is kept. The mode and
 * start-Y setters do nothing in this helper.
 */
package com.landedex.byeburgernavigationview;

import android.animation.ValueAnimator;
import android.view.View;

public class ScaleAnimateHelper implements AnimateHelper {

    public View mTarget;
    // 1: shown, 0: hidden
    public int mCurrentState = 1;
    /**
     * Last animator started by hide(). It is null until the first hide() and lets show() stop a
     * shrink that is still running.
     */
    private ValueAnimator mHideAnimator;

    /**
     * Instances come only from get(), which builds a new helper on every call, so two helpers for
     * the same view keep separate state.
     */
    private ScaleAnimateHelper(View view) {
        this.mTarget = view;
    }

    public static ScaleAnimateHelper get(View view) {
        return new ScaleAnimateHelper(view);
    }

    @Override
    public void setMode(int mode) {
        //no need to implement
    }

    @Override
    public int getState() {
        return mCurrentState;
    }

    @Override
    public void setStartY(float y) {
        //no need to implement
    }

    @Override
    public void hide() {

        // Starts from the current X scale rather than 1, so a hide during a running show continues
        // from the view's present size; X and Y are set from the same value.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(mTarget.getScaleX(), 0);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float scale = (float) valueAnimator.getAnimatedValue();
                mTarget.setScaleX(scale);
                mTarget.setScaleY(scale);

                // Only the final frame reaches exactly 0, so the view turns INVISIBLE at the end
                // and keeps its layout space.
                if (scale == 0) {
                    mTarget.setVisibility(View.INVISIBLE);
                }
            }
        });
        valueAnimator.setDuration(300);
        mHideAnimator = valueAnimator;
        valueAnimator.start();
        // The state changes when the animation starts, so getState() already returns 0 during the
        // 300 ms shrink.
        mCurrentState = 0;
    }

    @Override
    public void show() {

        // Cancelling stops the shrink, so its listener cannot later mark the view INVISIBLE after
        // it has been made visible again.
        if (mHideAnimator != null) {
            mHideAnimator.cancel();
        }

        // A finished hide left the view INVISIBLE, so visibility must come back before the grow
        // animation can be seen.
        mTarget.setVisibility(View.VISIBLE);

        ValueAnimator valueAnimator = ValueAnimator.ofFloat(mTarget.getScaleX(), 1);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float scale = (float) valueAnimator.getAnimatedValue();
                mTarget.setScaleX(scale);
                mTarget.setScaleY(scale);
            }
        });
        valueAnimator.setDuration(300);
        valueAnimator.start();
        mCurrentState = 1;
    }
}
