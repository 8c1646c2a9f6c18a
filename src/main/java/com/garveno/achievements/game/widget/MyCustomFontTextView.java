/*
 * Text view shown in the font loaded from assets/fonts/showcard_gothic.otf. The shorter
 * constructors chain to the three-argument one, which reads the typeface from assets on each
 * construction.
 */
package com.garveno.achievements.game.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class MyCustomFontTextView extends AppCompatTextView {
    public MyCustomFontTextView(Context context) {
        this(context, null);
    }

    public MyCustomFontTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyCustomFontTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Typeface typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/showcard_gothic.otf");
        setTypeface(typeFace);
    }

}
