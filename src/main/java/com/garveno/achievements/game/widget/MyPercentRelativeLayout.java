/*
 * Wraps PercentRelativeLayout, passing the three standard View constructors straight through, so
 * it can be built both in code and from XML.
 */
package com.garveno.achievements.game.widget;

import android.content.Context;
import android.support.percent.PercentRelativeLayout;
import android.util.AttributeSet;

/**
 * 百分比布局, used from layouts; children take percent sizes through its LayoutParams.
 */
public class MyPercentRelativeLayout extends PercentRelativeLayout {

    public MyPercentRelativeLayout(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument form, with the XML attributes in attrs.
     */
    public MyPercentRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyPercentRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
