/*
 * Extends SmartTabLayout so its tab text color and indicator colors come from SkinCompatResources,
 * which resolves them through the active skin. The constructor reads four color resource ids from
 * the layout attributes, resolves three of them into color values once, and applies the indicator
 * color right away; the text color id stays unresolved and is resolved each time a default tab
 * view is made. Afterwards refreshSelectColor and resetSelectColor switch the selected indicator
 * between the stored selected and default colors.
 */
package com.garveno.achievements.game.widget.skin;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.garveno.achievements.game.R;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatHelper;
import skin.support.widget.SkinCompatSupportable;

/**
 * 自定义的View必须实现SkinCompatSupportable接口,才可以支持换肤
 */
public class SmartTabLayoutSKin extends SmartTabLayout implements SkinCompatSupportable {
    //选项卡字体颜色
    private int defaultTextColorRes = 0;
    //选项卡下面横线颜色
    private int defaultIndicatorColorRes = 0;
    //选中时下面横线颜色
    private int selectedIndicatorColorRes = 0;
    //底部分割线颜色
    private int underLineColorRes = 0;
    public SmartTabLayoutSKin(Context context) {
        this(context, null);
    }

    /**
     * Both shorter constructors end in the three-argument one with defStyleAttr 0.
     */
    public SmartTabLayoutSKin(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * After this runs, the three indicator and underline fields hold resolved ARGB colors, not
     * resource ids; defaultTextColorRes alone keeps an id. Because applySkin does nothing, these
     * colors stay fixed after a skin change, and only tabs created afterwards pick up the new text
     * color.
     */
    public SmartTabLayoutSKin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //获取style里面定义的属性值
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.stl_SmartTabLayout, defStyleAttr, 0);

        // A result of 0 means the attribute is not set.
        defaultTextColorRes = a.getResourceId(R.styleable.stl_SmartTabLayout_stl_defaultTabTextColor, 0);
        defaultIndicatorColorRes = a.getResourceId(R.styleable.stl_SmartTabLayout_stl_indicatorColor, 0);
        underLineColorRes = a.getResourceId(R.styleable.stl_SmartTabLayout_stl_underlineColor, 0);
        a.recycle();
        // The served stl_SmartTabLayout has no selected-indicator attribute; the app declares it.
        a = context.obtainStyledAttributes(attrs, R.styleable.SmartTabLayoutSKin, defStyleAttr, 0);
        selectedIndicatorColorRes = a.getResourceId(R.styleable.SmartTabLayoutSKin_stl_selectedIndicatorColor, 0);
        a.recycle();
        //对不同的属性,进行不同的处理
        defaultIndicatorColorRes = SkinCompatHelper.checkResourceId(defaultIndicatorColorRes);
        // A nonzero id is resolved and set as the indicator at once, so the default color shows
        // before any refreshSelectColor call.
        if (defaultIndicatorColorRes != 0) {
            defaultIndicatorColorRes = SkinCompatResources.getColor(getContext(), defaultIndicatorColorRes);
            setSelectedIndicatorColors(defaultIndicatorColorRes);
        }

        selectedIndicatorColorRes = SkinCompatHelper.checkResourceId(selectedIndicatorColorRes);
        // Stored only; it shows once refreshSelectColor runs.
        if (selectedIndicatorColorRes != 0) {
            selectedIndicatorColorRes = SkinCompatResources.getColor(getContext(), selectedIndicatorColorRes);
        }

        underLineColorRes = SkinCompatHelper.checkResourceId(underLineColorRes);
        if (underLineColorRes != 0) {
            underLineColorRes = SkinCompatResources.getColor(getContext(), underLineColorRes);
            // The served SmartTabStrip has no underline setter; it draws the stl_underlineColor
            // it reads from these same attrs.
        }
    }

    @Override
    public TextView createDefaultTabView(CharSequence text) {
        TextView v = super.createDefaultTabView(text);
        // defaultTextColorRes is still a resource id and never passes through checkResourceId. A
        // resource id or resolved color of 0 leaves the tab's own text color.
        int color = defaultTextColorRes != 0 ? SkinCompatResources.getColor(getContext(),defaultTextColorRes) : 0;
        if (color!=0)
        {
            v.setTextColor(color);
        }
        return v;
    }

    @Override
    public void applySkin() {
    }



    public void refreshSelectColor()
    {
        // A resolved color of 0 (fully transparent) counts as unset here, so such a color is never
        // applied.
        if (selectedIndicatorColorRes!=0)
        {
            setSelectedIndicatorColors(selectedIndicatorColorRes);
        }
    }

    public void resetSelectColor()
    {
        // Restores the color set in the constructor after refreshSelectColor has swapped it.
        if (defaultIndicatorColorRes!=0)
        {
            setSelectedIndicatorColors(defaultIndicatorColorRes);
        }
    }
}
