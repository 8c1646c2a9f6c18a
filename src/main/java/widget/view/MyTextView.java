/*
 * Text view that can paint its background with a colour read from XML every time its text is set.
 */
package widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.widget.TextView;

import com.tools.R;

//设置文字和背景同时改变
public class MyTextView extends AppCompatTextView {
    private boolean useBgColor;
    private int bgColor;

    public MyTextView(Context context) {
        this(context, null);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MyTextView);
        useBgColor = array.getBoolean(R.styleable.MyTextView_setTextAfterBgColor, false);
        bgColor = array.getColor(R.styleable.MyTextView_setTextAfterBgColor, Color.WHITE);
        array.recycle();
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // The superclass constructor also calls setText before these fields are read, so the text
        // set from XML never changes the background. A colour value of 0 is skipped as well.
        if (useBgColor && bgColor != 0) {
            setBackgroundColor(bgColor);
        }
        super.setText(text, type);
    }
}
