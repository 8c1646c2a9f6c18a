/*
 * VideoView whose measured size is the space its parent offers, instead of a size fitted to the
 * video's aspect ratio.
 */
package com.garveno.achievements.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class IVideoView extends VideoView {

    public IVideoView(Context context) {
        super(context);
    }

    public IVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IVideoView(Context context, AttributeSet attrs,
                      int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getDefaultSize returns the spec size for EXACTLY and AT_MOST, e.g. AT_MOST 1080 gives
        // 1080, and returns 0 when the spec is UNSPECIFIED.
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
        System.out.println("======onMeasure===width===" + width);
        System.out.println("======onMeasure===height===" + height);
    }
}
