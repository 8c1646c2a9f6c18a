/*
 * Thin subclass of the skin library's toolbar; each constructor forwards its arguments unchanged,
 * so it behaves like SkinCompatToolbar wherever it is declared.
 */
package com.garveno.achievements.game.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import skin.support.widget.SkinCompatToolbar;

public class MyToolbar extends SkinCompatToolbar {
    public MyToolbar(Context context) {
        super(context);
    }

    public MyToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
