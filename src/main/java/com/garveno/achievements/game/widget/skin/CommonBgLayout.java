/*
 * Frames a screen with a skinnable background, header, back button, title image and title text,
 * taken from a fixed inflated layout. The constructor reads resource ids from attributes and
 * resolves them through the skin library, or through plain Resources in the layout editor. addView
 * collects XML children tagged with the inner-child string, and onFinishInflate moves them into
 * the content area. onFinishInflate also applies the backgrounds and margins, wires the back
 * button to finish the Activity, and sets the title. The setters act on views found there, so they
 * only take effect after inflation.
 */
package com.garveno.achievements.game.widget.skin;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garveno.achievements.game.R;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class CommonBgLayout extends CoordinatorLayout {
    /**
     * Children whose String tag equals common_bg_child_tag_inner; onFinishInflate moves them into
     * the content layout.
     */
    private List<View> taggedViews = new ArrayList<View>();
    private Drawable backgroundDrawable;
    private Drawable headerDrawable;
    private Drawable contentDrawable;
    private Drawable titleDrawable;
    private Drawable backButtonDrawable;

    private ImageView titleImage;
    private String titleString;

    /**
     * Margins in pixels; 0 means not set.
     */
    private Integer defaultMargin = 0;
    private Integer marginLeft = 0;
    private Integer marginRight = 0;
    private Integer marginTop = 0;
    private Integer marginBottom = 0;

    /**
     * Defaults to true when the attribute is absent.
     */
    private boolean showBackButton;

    private TextView titleView;

    public CommonBgLayout(@NonNull Context context) {
        this(context, null);
    }

    public CommonBgLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonBgLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Resource ids are read by position. Background and header fall back to bundled drawables;
        // the others default to 0, meaning none.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonBgLayout);
        //背景
        int backgroundResourceId = a.getResourceId(7, R.mipmap.common_bg);
        int headerResourceId = a.getResourceId(9, R.drawable.common_bg_header);
        int contentResourceId = a.getResourceId(1, 0);
        int titleResourceId = a.getResourceId(10, 0);
        int backButtonResourceId = a.getResourceId(0, 0);
        titleString = a.getString(11);
        showBackButton = a.getBoolean(8, true);

        int defaultMarginResId = a.getResourceId(2, 0);
        int marginLeftResId = a.getResourceId(4, 0);
        int marginRightResId = a.getResourceId(5, 0);
        int marginTopResId = a.getResourceId(6, 0);
        int marginBottomResId = a.getResourceId(3, 0);

        // isInEditMode is true in the layout editor, where plain Resources are used instead of the
        // skin library.
        if (backgroundResourceId != 0)
            backgroundDrawable = isInEditMode() ? getResources().getDrawable(backgroundResourceId) : SkinCompatResources.getDrawable(getContext(), backgroundResourceId);

        if (headerResourceId != 0)
            headerDrawable = isInEditMode() ? getResources().getDrawable(headerResourceId) : SkinCompatResources.getDrawable(getContext(), headerResourceId);

        if (contentResourceId != 0)
            contentDrawable = isInEditMode() ? getResources().getDrawable(contentResourceId) : SkinCompatResources.getDrawable(getContext(), contentResourceId);

        if (titleResourceId != 0)
            titleDrawable = isInEditMode() ? getResources().getDrawable(titleResourceId) : SkinCompatResources.getDrawable(getContext(), titleResourceId);

        if (backButtonResourceId != 0) {
            backButtonDrawable = isInEditMode() ? getResources().getDrawable(backButtonResourceId) : SkinCompatResources.getDrawable(getContext(), backButtonResourceId);
        }

        if (defaultMarginResId != 0)
            defaultMargin = isInEditMode() ? getResources().getDimensionPixelSize(defaultMarginResId) : SkinManager.getSKinDimenByResId(defaultMarginResId);
        if (marginLeftResId != 0)
            marginLeft = isInEditMode() ? getResources().getDimensionPixelSize(marginLeftResId) : SkinManager.getSKinDimenByResId(marginLeftResId);
        if (marginRightResId != 0)
            marginRight = isInEditMode() ? getResources().getDimensionPixelSize(marginRightResId) : SkinManager.getSKinDimenByResId(marginRightResId);

        if (marginTopResId != 0)
            marginTop = isInEditMode() ? getResources().getDimensionPixelSize(marginTopResId) : SkinManager.getSKinDimenByResId(marginTopResId);
        if (marginBottomResId != 0)
            marginBottom = isInEditMode() ? getResources().getDimensionPixelSize(marginBottomResId) : SkinManager.getSKinDimenByResId(marginBottomResId);

        a.recycle();

        // Inflates the frame first, so the XML children added afterwards pass through addView and
        // can be picked out by tag.
        LayoutInflater.from(context).inflate(R.layout.layout_common_bg, this);
    }

    @Override
    public void addView(View child, int index, android.view.ViewGroup.LayoutParams params) {
        Object localObject = child.getTag();

        // Only String tags are compared; untagged or differently tagged children stay direct
        // children of this layout.
        if (((localObject instanceof String)) && (localObject.equals(getResources().getString(R.string.common_bg_child_tag_inner)))) {
            this.taggedViews.add(child);
        }
        super.addView(child, index, params);
    }

    /**
     * Returns "" until onFinishInflate has found the title view.
     */
    public String getTitleText(){
        if(titleView != null){
            return titleView.getText().toString();
        }
        return "";
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (backgroundDrawable != null)
            setBackground(backgroundDrawable);

        View header = findViewById(R.id.layout_header);
        if (headerDrawable != null)
            header.setBackground(headerDrawable);

        ViewGroup contentLayout = (ViewGroup) findViewById(R.id.content);
        if (contentDrawable != null)
            contentLayout.setBackground(contentDrawable);

        // The default margin applies only when all four sides are 0; e.g. default 16 with nothing
        // else gives 16 on every side, but marginLeft 8 leaves the other sides at 0.
        if (marginLeft == 0 && marginTop == 0 && marginRight == 0 && marginBottom == 0 && defaultMargin != 0) {
            marginLeft = marginTop = marginRight = marginBottom = defaultMargin;
        }

        if (marginLeft != 0 || marginTop != 0 || marginRight != 0 || marginBottom != 0) {
            //增加边距
            final ViewGroup.LayoutParams layoutParams = contentLayout.getLayoutParams();
            // Margins are applied only when the content area uses LinearLayout params; otherwise
            // they are skipped.
            if (layoutParams instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams inParams = ((LinearLayout.LayoutParams) layoutParams);
                inParams.setMargins(marginLeft, marginTop, marginRight, marginBottom);
            }
        }

        if (this.taggedViews.size() != 0) {
            for (View localView : taggedViews) {
                // Each tagged child is detached here, then added to the content area in the order
                // it arrived, keeping its own params.
                removeView(localView);
                contentLayout.addView(localView, localView.getLayoutParams());
            }
        }

        View backButton = findViewById(R.id.bg_back);
        backButton.setVisibility(showBackButton ? VISIBLE : GONE);
        backButton.setOnClickListener(v -> {
            //关闭当前页面
            Context context = getContext();
            // Only an Activity context is finished; any other context makes the click do nothing.
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        });

        // A custom back-button drawable makes the button visible even when the back button was
        // turned off.
        if (backButtonDrawable != null) {
            backButton.setVisibility(VISIBLE);
            backButton.setBackground(backButtonDrawable);
        }

        titleImage = (ImageView) findViewById(R.id.bg_title_image);
        if (titleDrawable != null)
            titleImage.setBackground(titleDrawable);

        titleView = (TextView) findViewById(R.id.tv_title);

        // An empty title leaves the title view's visibility as the layout set it.
        if (!TextUtils.isEmpty(titleString)) {
            titleView.setVisibility(VISIBLE);
            titleView.setText(titleString);
        }
    }

    /**
     * Does nothing before onFinishInflate, because titleImage is still null.
     */
    public void setTitleBackgroundResource(int titleId) {
        if (titleImage != null) {
            Drawable titleBg = isInEditMode() ? getResources().getDrawable(titleId) : SkinCompatResources.getDrawable(getContext(), titleId);
            titleImage.setBackground(titleBg);
        }

    }

    /**
     * Empty text is ignored, so the previous title stays. titleView must already be set by
     * onFinishInflate.
     */
    public void setTitleText(String title) {
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(VISIBLE);
            titleView.setText(title);
        }
    }

    /**
     * Shows or hides the title image only; the title text is unaffected.
     */
    public void setTitleVisibility(boolean titleVisibility) {
        if (titleImage != null) {
            titleImage.setVisibility(titleVisibility ? VISIBLE : GONE);
        }
    }



}
