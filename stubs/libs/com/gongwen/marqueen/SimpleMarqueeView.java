// Stand-in for MarqueeView (com.gongwen:marqueelibrary): one line of text that scrolls across.
package com.gongwen.marqueen;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class SimpleMarqueeView extends TextView {
    public SimpleMarqueeView(Context context) {
        this(context, null);
    }

    public SimpleMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        // The marquee runs only while the view is selected.
        setSelected(true);
    }
}
