/*
 * An AppBarLayout that inflates R.layout.common_toolbar into itself and exposes three LinearLayout
 * slots (left, center, right) inside its Toolbar. Each slot shows one child at a time, because
 * every text, image or view setter clears the slot before adding. Text setters build a bold,
 * single-line, end-ellipsized TextView and keep a reference to it, so later color and size calls
 * can reach it. Image setters add an ImageView whose background comes from SkinCompatResources.
 * Setters return this for chaining, and the alias methods near the end forward to them. The status
 * bar methods grow the Toolbar by the status bar height and reveal a spacer view, at most once.
 */
package ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tools.R;

import skin.support.content.res.SkinCompatResources;

import utils.ImageUtil;
import utils.ScreenUtils;
import utils.UIUtils;

/**
 * 通用标题栏
 */
public class CommonToolbar extends AppBarLayout {

    /**
     * 左部的tv容器
     */
    private LinearLayout leftContainer;
    /**
     * Set only by setLeftText; setLeftImg and setLeftView do not reset it, and
     * setLeftTextColor/Size do nothing while it is null.
     */
    private TextView leftTextView;

    /**
     * 右部的tv容器
     */
    private LinearLayout rightContainer;
    /**
     * Set only by setRightText; setRightImg and setRightView do not reset it, and
     * setRightTextColor/Size do nothing while it is null.
     */
    private TextView rightTextView;

    /**
     * 中部的tv容器
     */
    private LinearLayout centerContainer;
    /**
     * Set only by setCenterText; getCenterTextView returns null until then, and setCenterImg or
     * setCenterView do not reset it.
     */
    private TextView centerTextView;

    /**
     * Made visible, sized and colored only by setToolbarBottonLine.
     */
    private View bottomLineView;
    /**
     * Spacer over the status bar area; the status methods act only while it is GONE, which makes
     * them run once.
     */
    private View statusBarView;
    /**
     * Hidden by hideAllToolBar.
     */
    private View toolbarWrapper;
    private Toolbar toolBar;

    /**
     * Chains with null attrs, so both constructors inflate the layout and bind the views.
     */
    public CommonToolbar(Context context) {
        this(context, null);
    }

    public CommonToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflating with this as the root attaches the layout's views to this toolbar, which
        // initViews needs: its findViewById calls search these children, so it must run after this
        // line.
        LayoutInflater.from(context).inflate(R.layout.common_toolbar, this);
        initViews();
    }

    @NonNull
    private ImageView createImageView(@DrawableRes int drawableRes, int padding) {
        // The margins on each side equal padding in dp (12 for the side slots, 0 for the center).
        // The drawable is set as the background, not as the image source.
        ImageView imageView = new ImageView(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(layoutParams);
        // The margins are set after setLayoutParams, but the view holds this same params object,
        // so they still take effect at layout.
        layoutParams.leftMargin = UIUtils.dip2px(padding);
        layoutParams.rightMargin = UIUtils.dip2px(padding);
        imageView.setBackground(SkinCompatResources.getDrawable(getContext(),drawableRes));
        return imageView;
    }

    @NonNull
    private TextView addTextView(@NonNull ViewGroup containerView, String content, int padding, float textSize, int color) {

        // A null or empty content becomes "", so the text view never gets a null text.
        TextView textView = createTextView(TextUtils.isEmpty(content) ? "" : content, padding, textSize, color);
        setContainerView(containerView, textView);

        return textView;
    }

    @NonNull
    private TextView createTextView(String content, int padding, float textSize, int color) {
        // Called only through addTextView, which normalizes content.
        TextView textView = new TextView(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(layoutParams);
        textView.setText(content);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextSize(textSize);
        textView.setSingleLine();
        // Bold typeface plus fake bold on the paint, so the text is drawn bold even if the font
        // has no bold face.
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        textView.getPaint().setFakeBoldText(true);

        // A color of 0 selects the white default, so a fully transparent color (0) cannot be
        // requested through these setters.
        if (color != 0) {
            textView.setTextColor(color);
        } else {
            textView.setTextColor(Color.parseColor("#ffffff"));
        }

        // Only horizontal padding: 15dp for the side texts, 0 for the center title.
        textView.setPadding(UIUtils.dip2px(padding), 0, UIUtils.dip2px(padding), 0);
        return textView;
    }

    private void setContainerImage(@NonNull ViewGroup containerView, @DrawableRes int drawableRes, int padding) {
        ImageView imageView = createImageView(drawableRes, padding);
        setContainerView(containerView, imageView);
    }

    /**
     * Clearing first keeps one child per slot: setLeftText followed by setLeftImg leaves only the
     * image.
     */
    private void setContainerView(@NonNull ViewGroup containerView, View childView) {
        containerView.removeAllViews();
        containerView.addView(childView);
    }

    private void initViews() {
        // The title is cleared so the Toolbar's own title text does not show beside the center
        // slot.
        toolBar = ((Toolbar) findViewById(R.id.toolbar));
        toolBar.setTitle("");

        // The slots and spacer are looked up inside the Toolbar, not on this layout.
        leftContainer = (LinearLayout) toolBar.findViewById(R.id.tl_container_left);
        rightContainer = (LinearLayout) toolBar.findViewById(R.id.tl_container_right);
        centerContainer = (LinearLayout) toolBar.findViewById(R.id.tl_container_center);
        statusBarView = toolBar.findViewById(R.id.view_statusbar);
        toolbarWrapper = toolBar.findViewById(R.id.fl_toolbar_all);
        bottomLineView = toolBar.findViewById(R.id.view_toolbar_bottom_line);

        RelativeLayout toolbarContainerLayout = (RelativeLayout) toolBar.findViewById(R.id.rl_toolbar_container);

        // Color value 0 is transparent, so the bar shows whatever background is set later.
        setBackgroundColor(0);
    }


    public LinearLayout getCenterContainer() {
        return centerContainer;
    }

    public TextView getCenterTextView() {
        if (centerTextView != null) {
            return centerTextView;
        }
        return null;
    }

    public LinearLayout getLeftContainer() {
        return leftContainer;
    }

    public LinearLayout getRightContainer() {
        return rightContainer;
    }

    @NonNull
    public Toolbar getToolBar() {
        return toolBar;
    }

    /**
     * Hides only when currently VISIBLE; a missing wrapper is tolerated.
     */
    public void hideAllToolBar() {
        if (toolbarWrapper !=null && toolbarWrapper.getVisibility() == View.VISIBLE) {
            toolbarWrapper.setVisibility(View.GONE);
        }
    }

    @Override
    public void setBackgroundResource(@DrawableRes int resid) {
        // From KitKat on, the framework handles the resource. Older versions decode the bitmap and
        // pass it to ImageUtil.scaleImage with the screen width and 40dp, then wrap the result in
        // a BitmapDrawable. For example, a 1080px-wide screen at density 3 gives 1080 and 120.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
            super.setBackgroundResource(resid);
        }else{
            Bitmap bitmap=BitmapFactory.decodeResource(getResources(),resid);
            bitmap= ImageUtil.scaleImage(bitmap, ScreenUtils.getScreenWidth(getContext()),UIUtils.dip2px(40));
            setBackground(new BitmapDrawable(bitmap));
        }
    }

    @NonNull
    public CommonToolbar setCenterImg(@DrawableRes int drawableRes) {
        setContainerImage(centerContainer, drawableRes, 0);
        return this;
    }

    @NonNull
    public CommonToolbar setCenterText(@NonNull String content) {
        // Color 0 means the white default.
        setCenterText(content, 0);
        return this;
    }

    public CommonToolbar setCenterText(@NonNull String content, int color) {
        //Toolbar会自动设置一个标题
        toolBar.setTitle("");

        // 17.28sp with no padding; the Toolbar title is cleared again because the Toolbar may have
        // set one of its own.
        centerTextView = addTextView(centerContainer, content, 0, 17.28f, color);
        return this;
    }

    @NonNull
    public CommonToolbar setCenterTextColor(int color) {
        if (centerTextView != null) {
            centerTextView.setTextColor(color);
        }
        return this;
    }

    @NonNull
    public CommonToolbar setCenterTextColor(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        return setCenterTextColor(Color.parseColor(color));
    }

    @NonNull
    public CommonToolbar setCenterTextSize(int textSize) {
        // The size is an int here, unlike the float overloads for the side texts.
        if (centerTextView != null) {
            centerTextView.setTextSize(textSize);
        }
        return this;
    }

    @NonNull
    public CommonToolbar setCenterView(@NonNull View view) {
        toolBar.setTitle("");

        setContainerView(centerContainer, view);
        return this;
    }

    public void setCustomStatuView(int statusBarStyle) {
        // Only style 0 acts. It needs API 19 or later and a spacer that is still GONE. The Toolbar
        // height grows by the status bar height and the spacer takes that height. Example: a 40dp
        // bar at density 3 (120px) with a 72px status bar becomes 192px. Once the spacer is
        // VISIBLE, further calls add nothing.
        if (statusBarStyle == 0) {
            if (Build.VERSION.SDK_INT >= 19 && statusBarView != null && statusBarView.getVisibility() == View.GONE) {
                //toolbar 修改高度
                ViewGroup.LayoutParams toolbarLayoutParams = toolBar.getLayoutParams();
                toolbarLayoutParams.height += ScreenUtils.getStatusHeight(getContext());
                toolBar.setLayoutParams(toolbarLayoutParams);
                //设置statusbar
                ViewGroup.LayoutParams statusBarLayoutParams = statusBarView.getLayoutParams();
                statusBarLayoutParams.height = ScreenUtils.getStatusHeight(getContext());
                statusBarView.setLayoutParams(statusBarLayoutParams);
                statusBarView.setVisibility(VISIBLE);
            }
        }
    }

    @NonNull
    public CommonToolbar setLeftImg(int drawableRes) {
        // 12dp margin on each side of the icon.
        setContainerImage(leftContainer, drawableRes, 12);
        return this;
    }

    @NonNull
    public CommonToolbar setLeftText(String content) {
        setLeftText(content, 0);
        return this;
    }

    public CommonToolbar setLeftText(String content, int color) {
        // 15dp horizontal padding and 14sp text; color 0 gives white.
        leftTextView = addTextView(leftContainer, content, 15, 14f, color);
        return this;
    }

    @NonNull
    public CommonToolbar setLeftTextColor(int color) {
        if (leftTextView != null) {
            leftTextView.setTextColor(color);
        }
        return this;
    }

    @NonNull
    public CommonToolbar setLeftTextColor(String color) {
        return setLeftTextColor(Color.parseColor(color));
    }

    @NonNull
    public CommonToolbar setLeftTextSize(float textSize) {
        if (leftTextView != null) {
            leftTextView.setTextSize(textSize);
        }
        return this;
    }

    @NonNull
    public CommonToolbar setLeftView(@NonNull View view) {
        setContainerView(leftContainer, view);
        return this;
    }

    /**
     * 中部容器的点击事件
     *
     * @param listener
     */
    public CommonToolbar setOnCenterClickListener(OnClickListener listener) {
        // A null listener is ignored, so these methods cannot clear an existing listener. The
        // listener goes on the container, so a tap anywhere in the slot triggers it.
        if (listener != null && centerContainer != null) {
            centerContainer.setOnClickListener(listener);
        }
        return this;
    }


    public CommonToolbar setOnLeftClickListener(OnClickListener listener) {
        if (listener != null && leftContainer != null) {
            leftContainer.setOnClickListener(listener);
        }
        return this;
    }

    public CommonToolbar setOnRightClickListener(OnClickListener listener) {
        if (listener != null && rightContainer != null) {
            rightContainer.setOnClickListener(listener);
        }
        return this;
    }

    @NonNull
    public CommonToolbar setRightImg(int drawableRes) {
        setContainerImage(rightContainer, drawableRes, 12);
        return this;
    }

    @NonNull
    public CommonToolbar setRightText(String content) {
        setRightText(content, 0);
        return this;
    }

    public CommonToolbar setRightText(String content, int color) {
        // Same 15dp padding and 14sp text as the left slot.
        rightTextView = addTextView(rightContainer, content, 15, 14f, color);
        return this;
    }

    @NonNull
    public CommonToolbar setRightTextColor(int color) {
        if (rightTextView != null) {
            rightTextView.setTextColor(color);
        }
        return this;
    }

    @NonNull
    public CommonToolbar setRightTextColor(String color) {
        return setRightTextColor(Color.parseColor(color));
    }

    @NonNull
    public CommonToolbar setRightTextSize(float textSize) {
        if (rightTextView != null) {
            rightTextView.setTextSize(textSize);
        }
        return this;
    }

    @NonNull
    public CommonToolbar setRightView(@NonNull View view) {
        setContainerView(rightContainer, view);
        return this;
    }

    public CommonToolbar setToolbarBottonLine(int height, int lineColor) {
        // The line height is given in dp and lineColor is a color int; for example, height 1 at
        // density 3 gives 3px.
        if (bottomLineView != null) {
            bottomLineView.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = bottomLineView.getLayoutParams();
            layoutParams.height = UIUtils.dip2px(height);
            bottomLineView.setLayoutParams(layoutParams);
            bottomLineView.setBackgroundColor(lineColor);
        }
        return this;
    }

    public void showCustomStatusView(int color) {
        //设置statusbar
        if (Build.VERSION.SDK_INT >= 19 && statusBarView != null && statusBarView.getVisibility() == View.GONE) {
            //toolbar 修改高度
            ViewGroup.LayoutParams toolbarLayoutParams = toolBar.getLayoutParams();
            toolbarLayoutParams.height += ScreenUtils.getStatusHeight(getContext());
            toolBar.setLayoutParams(toolbarLayoutParams);
            //设置statusbar
            ViewGroup.LayoutParams statusBarLayoutParams = statusBarView.getLayoutParams();
            statusBarLayoutParams.height = ScreenUtils.getStatusHeight(getContext());
            statusBarView.setLayoutParams(statusBarLayoutParams);
            statusBarView.setVisibility(VISIBLE);
            statusBarView.setBackgroundColor(color);
        }
    }

    // Other names for the setters above.
    public LinearLayout getCenterLayout() {
        return centerContainer;
    }

    public CommonToolbar setTitle(String title) {
        return setCenterText(title);
    }

    public CommonToolbar setTitleImage(@DrawableRes int drawableRes) {
        return setCenterImg(drawableRes);
    }

    public CommonToolbar setLeftIcon(@DrawableRes int drawableRes) {
        return setLeftImg(drawableRes);
    }

    public CommonToolbar setBackImage(@DrawableRes int drawableRes) {
        return setLeftImg(drawableRes);
    }

    public CommonToolbar setRightIcon(@DrawableRes int drawableRes) {
        return setRightImg(drawableRes);
    }

    public CommonToolbar setMenuImage(@DrawableRes int drawableRes) {
        return setRightImg(drawableRes);
    }

    public CommonToolbar setLeftClickListener(OnClickListener listener) {
        return setOnLeftClickListener(listener);
    }

    public CommonToolbar setOnBackClickListener(OnClickListener listener) {
        return setOnLeftClickListener(listener);
    }

    public CommonToolbar setRightClickListener(OnClickListener listener) {
        return setOnRightClickListener(listener);
    }

    public CommonToolbar setOnMenuClickListener(OnClickListener listener) {
        return setOnRightClickListener(listener);
    }

    /** The status bar style, as for setCustomStatuView. */
    public CommonToolbar setStyle(int statusBarStyle) {
        setCustomStatuView(statusBarStyle);
        return this;
    }

    /** Left container taps go to onBack, right container taps to onRight. */
    public CommonToolbar setOnMenuListener(final OnMenuListener listener) {
        // The listener is captured by both handlers and called only at tap time. Both slots get
        // the handlers, replacing any earlier click listeners.
        setOnLeftClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onBack();
            }
        });
        return setOnRightClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRight();
            }
        });
    }

    /**
     * Callback pair for setOnMenuListener: onBack for the left slot, onRight for the right slot.
     */
    public interface OnMenuListener {
        void onBack();

        void onRight();
    }
}
