/*
 * Image button that reacts only where its drawing is non-transparent, so non-rectangular artwork
 * ignores taps on its see-through corners.
 */
package com.garveno.achievements.game.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatImageButton;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 梯形按钮
 */
public class TrapezoidImageButton extends AppCompatImageButton {

    public TrapezoidImageButton(Context context) {
        super(context);
    }

    public TrapezoidImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TrapezoidImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Renders the whole view into a new ARGB_8888 bitmap on each call and tests the alpha byte at
     * the touch point; points outside the view bounds count as misses.
     */
    protected boolean isTouchOnContent(float x, float y) {
        Bitmap alphaMap = Bitmap.createBitmap(
                getWidth(),    //宽度和view相同
                getHeight(),    //高度和view相同
                Bitmap.Config.ARGB_8888);
        this.draw(new Canvas(alphaMap));
        int alpha = 0xff000000;
        if ((int)x >= 0 &&  (int)x < getWidth() && (int)y >= 0 && (int)y < getHeight())
            return  (alphaMap.getPixel((int)x, (int)y) & alpha) !=0;
        else
            return false;
    }



    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is filtered: returning false there drops the whole gesture, while later
        // events of an accepted gesture go straight to super.
        if (!isTouchOnContent(event.getX(), event.getY()) && event.getAction() == MotionEvent.ACTION_DOWN) {
            return false;
        }
        return super.onTouchEvent(event);
    }

}
