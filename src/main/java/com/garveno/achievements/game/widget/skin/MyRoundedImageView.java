/*
 * Rounded image view that takes part in skin switching. Its background and image come through skin
 * helpers, which applySkin refreshes, and its border color comes from the skin once, at
 * construction.
 */
package com.garveno.achievements.game.widget.skin;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;

import com.garveno.achievements.game.R;

import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatHelper;
import skin.support.widget.SkinCompatImageHelper;
import skin.support.widget.SkinCompatSupportable;

import widget.view.roundedimageview.RoundedImageView;

public class MyRoundedImageView extends RoundedImageView implements SkinCompatSupportable {
    private SkinCompatBackgroundHelper backgroundHelper;
    private SkinCompatImageHelper imageHelper;
    public MyRoundedImageView(Context context) {
        this(context, null);
    }

    public MyRoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each helper reads its resource from the attributes so applySkin can reload it later.
        this.backgroundHelper = new SkinCompatBackgroundHelper(this);
        this.backgroundHelper.loadFromAttributes(attrs, defStyleAttr);
        this.imageHelper = new SkinCompatImageHelper(this);
        this.imageHelper.loadFromAttributes(attrs, defStyleAttr);

        // The border color comes from attribute 1 of R.styleable.RoundedImageView. applySkin
        // doesn't set it again, so a skin change leaves the border unchanged.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView, defStyleAttr, 0);
        int backgroundId = a.getResourceId(1, 0);
        a.recycle();
        int resId = SkinCompatHelper.checkResourceId(backgroundId);
        if (resId != SkinCompatHelper.INVALID_ID) {
            setBorderColor(SkinManager.getSKinColorByResId(resId));
        }
    }

    @Override
    public void applySkin() {
        if (this.backgroundHelper != null) {
            this.backgroundHelper.applySkin();
        }

        if (this.imageHelper != null) {
            this.imageHelper.applySkin();
        }
    }

    @Override
    public void setBackgroundResource(@DrawableRes int paramInt) {
        // The helper records the id so applySkin can resolve it for the current skin.
        super.setBackgroundResource(paramInt);
        if (this.backgroundHelper != null) {
            this.backgroundHelper.onSetBackgroundResource(paramInt);
        }
    }

    /**
     * The image is set only through the helper, so calls made while imageHelper is still null, as
     * during the superclass constructor, have no effect.
     */
    @Override
    public void setImageResource(@DrawableRes int paramInt) {
        if (this.imageHelper != null) {
            this.imageHelper.setImageResource(paramInt);
        }
    }
}
