/*
 * GIF view whose background comes from attribute 0 of R.styleable.MyGifImageView and is swapped
 * for its skinned resource id.
 */
package com.garveno.achievements.game.widget.skin;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.garveno.achievements.game.R;

import pl.droidsonroids.gif.GifImageView;

import skin.support.widget.SkinCompatHelper;

public class MyGifImageView extends GifImageView{
    public MyGifImageView(Context context) {
        this(context, null);
    }

    public MyGifImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyGifImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyGifImageView, defStyleAttr, 0);
        int backgroundId = a.getResourceId(0, 0);
        a.recycle();
        // An id that checkResourceId rejects leaves the background as the superclass set it.
        int resId = SkinCompatHelper.checkResourceId(backgroundId);
        if (resId != SkinCompatHelper.INVALID_ID) {
            super.setBackgroundResource(SkinManager.getSKinResId(resId));
        }
    }
}
