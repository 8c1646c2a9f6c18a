/*
 * Skin-aware auto-complete text field that shows the showcard_gothic font from assets. Both
 * shorter constructors chain down, passing null attributes and a 0 style attribute, so the last
 * constructor loads the typeface once per instance.
 */
package com.garveno.achievements.game.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import skin.support.widget.SkinCompatAutoCompleteTextView;

public class MyTextView extends SkinCompatAutoCompleteTextView {
    public MyTextView(Context context) {
        this(context, null);
    }

    public MyTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Typeface typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/showcard_gothic.otf");
        setTypeface(typeFace);
    }
}
