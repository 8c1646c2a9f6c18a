/*
 * Draws a vertical column of index letters along the right edge and turns drags over it into
 * letter selections. onSizeChanged derives the cell height, block height, centering offset and a
 * 32dp touch strip from the view size, and both onTouchEvent and onDraw rely on those values.
 * onTouchEvent follows one pointer, starts sliding once it moves past the touch slop, maps its y
 * to a letter index, and then updates the listener and hint TextView. onDraw either enlarges the
 * selected letter or scales and fades letters near the finger, and after a slide ends it runs a
 * short shrink animation by posting delayed redraws.
 */
package com.garveno.achievements.game.widget.sidebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.support.v4.view.MotionEventCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.garveno.achievements.game.R;
import com.garveno.achievements.game.widget.skin.SkinManager;

/*
 * 右侧的快速字母索引栏
 * */
public class SideBarView extends View {

    /**
     * the value of display mode to choose how to display the selected letter.
     */
    public interface SelectedTextDisplayMode {
        /**
         * 自动：字母不超过10个时放大显示，否则按弧线显示
         */
        int AUTO = 0;
        /**
         * 根据一个弧线来显示
         */
        int ARC = 1;
        /**
         * 放大的方式
         */
        int SCALE = 2;
    }

    /**
     * Receives the letter string taken from the current letters array, not an index.
     */
    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    // 快捷搜索字母资源
    private String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    // 文字颜色
    private int color;
    // 字体大小
    private float textSize;
    // 顶部偏移
    private float topOffset;
    // 竖直居中
    private boolean centerVertically;
    /**
     * Vertical step between letter baselines: text size plus half of lineSpacing, recomputed in
     * onSizeChanged.
     */
    private float cellHeight;
    // 总体的高度，字体高度*字母个数
    private float totalHeight;
    // 右侧的空白
    private float sidePadding;

    /**
     * Only half of this value goes into each cell's height.
     */
    private float lineSpacing;

    private Paint paint;
    /**
     * X of each letter's center, because the paint draws center-aligned text.
     */
    private float textCenterX;

    private final float density;

    /**
     * One of the SelectedTextDisplayMode values; onDraw draws any other value without emphasis.
     */
    private int displayMode = 0;
    /**
     * Last y of a slide; onDraw measures each letter's distance from it to scale that letter.
     */
    private float touchY;

    /**
     * With -1 the listener fires live while sliding; with any other value it fires only when the
     * finger lifts.
     */
    private int slideMode = -1;

    private OnTouchingLetterChangedListener listener;
    /**
     * Letter under the finger during a slide, or -1 when none is selected.
     */
    private int selectedIndex = -1;

    private TextView hintView;

    private int touchSlop;

    /**
     * Id of the tracked pointer; -1 means no gesture is active, and ACTION_MOVE is then ignored.
     */
    private int pointerId = -1;

    private float downY;
    private boolean isSliding;
    private boolean isReleasing;
    /**
     * Amount subtracted from each letter's scale during the release animation: 0, then 0.6, then
     * 1.2.
     */
    private float animProgress;
    /**
     * Only touches that start inside this rectangle are accepted.
     */
    private RectF touchArea = new RectF();

    public SideBarView(Context context) {
        this(context, null);
    }

    public SideBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        density = getContext().getResources().getDisplayMetrics().density;
        // Sets fixed 20dp top and bottom padding, replacing any padding from XML; letter rows
        // start below the top padding.
        setPadding(0, dpToPx(20), 0, dpToPx(20));
    }

    /**
     * Returns -1 when the event doesn't contain the pointer; callers treat -1 as failure.
     */
    private float getPointerY(MotionEvent event, int pointerId) {
        int pointerIndex = MotionEventCompat.findPointerIndex(event, pointerId);
        if (pointerIndex < 0) {
            return -1;
        } else {
            return MotionEventCompat.getY(event, pointerIndex);
        }
    }

    /**
     * Rounds to the nearest pixel, e.g. density 2.75 and 5dp gives 13.75 + 0.5 = 14.25, so 14.
     */
    private int dpToPx(int dp) {
        return (int) (density * dp + 0.5f);
    }

    /**
     * Attributes are read by position from R.styleable.Sidebar, and getDimension returns pixels.
     * The defaults are 14px text, no spacing or side padding, no centering and AUTO mode. The
     * letter color comes from the skin, not from XML.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.Sidebar);
        paint = new Paint();
        paint.setAntiAlias(true);// 抗锯齿
        paint.setTextAlign(Paint.Align.CENTER);
        color = SkinManager.getSKinColorByResId(R.color.color_side_bar_letter);
        paint.setColor(color);
        textSize = ta.getDimension(4, 14.f);
        paint.setTextSize(textSize);

        sidePadding = ta.getDimension(2, 0.f);
        lineSpacing = ta.getDimension(1, 0.f);
        centerVertically = ta.getBoolean(0, false);
        displayMode = ta.getInt(5, 0);
        ta.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0, size = getLettersSize(); i < size; i++) {
            // Text is drawn from its baseline, so letter i sits (i + 1) cells down; e.g. with top
            // padding 55, cellHeight 42 and no offset, letter 0 has its baseline at 97.
            float textY = getPaddingTop() + (i + 1) * cellHeight + topOffset;
            float scaleFactor = 1f;
            float offsetX = 0f;
            float offsetY = 0f;
            // An inner selected letter gets a fixed 2.16x scale, but the first and last letters
            // still use the distance rule.
            if (selectedIndex == i && i != 0 && i != getLettersSize() - 1) {
                scaleFactor = 2.16f;
            } else {
                // The gap to the finger is taken as a fraction of the block height times 7; e.g. a
                // gap of 156 in a 1092 block gives 1.0, so the scale is 1.2, and letters farther
                // than 1.2/7 of the block stay at 1.
                float distance = Math.abs(((touchY - textY) / totalHeight) * 7f);
                scaleFactor = Math.max(1, 2.2f - distance);
                // While releasing, each frame subtracts the growing animProgress, so enlarged
                // letters shrink back to 1 over about three frames.
                if (isReleasing && scaleFactor != 1) {
                    scaleFactor -= animProgress;
                    if (scaleFactor <= 1) {
                        scaleFactor = 1;
                    }
                } else if (isSliding) {
                    scaleFactor = Math.max(1, 2.2f - distance);
                } else {
                    scaleFactor = 1;
                }
                // Farther letters pivot further right, and letters below the finger pivot upward,
                // which spreads the letters into an arc.
                offsetX = distance * 100;
                offsetY = 50 * distance * (textY >= touchY ? -1 : 1);
            }
            canvas.save();
            // The single Paint keeps its size, typeface and alpha between letters and frames, so
            // each branch sets every property it depends on.
            switch (displayMode) {
                case SelectedTextDisplayMode.AUTO:
                    if (letters.length <= 10) {
                        updateLetterStyle(i);
                    } else {
                        drawScaledLetter(canvas, i, textY, scaleFactor, offsetY, offsetX);
                    }
                    break;
                case SelectedTextDisplayMode.ARC:
                    drawScaledLetter(canvas, i, textY, scaleFactor, offsetY, offsetX);
                    break;
                case SelectedTextDisplayMode.SCALE:
                    updateLetterStyle(i);
                    break;
            }
            canvas.drawText(letters[i], textCenterX, textY, paint);
            // Undoes the per-letter scale before the next letter is drawn.
            canvas.restore();
        }
        // Advances the release animation: starting at 0, it posts redraws 25ms apart with 0.6 and
        // then 1.2, and it resets on the frame after that.
        if (selectedIndex == -1 && isReleasing && animProgress <= 0.6f) {
            animProgress += 0.6f;
            postInvalidateDelayed(25);
        } else {
            animProgress = 0f;
            isReleasing = false;
        }
    }

    /**
     * Scales around a pivot at 1.2 times textCenterX, moved by the offsets. Enlarged letters are
     * drawn bold and fade with size: scale 1.5 gives alpha 127, and scale 2.2 is capped at 25. The
     * selected letter stays opaque.
     */
    private void drawScaledLetter(Canvas canvas, int letterIndex, float textY, float scaleFactor, float offsetY, float offsetX) {
        canvas.scale(scaleFactor, scaleFactor, textCenterX * 1.2f + offsetX, textY + offsetY);
        if (scaleFactor == 1) {
            paint.setAlpha(255);
            paint.setTypeface(Typeface.DEFAULT);
        } else {
            int alpha = (int) (255 * (1 - Math.min(0.9, scaleFactor - 1)));
            paint.setAlpha(selectedIndex != letterIndex ? alpha : 255);
            paint.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    /**
     * The selected letter is drawn 2dp larger and bold; every other letter gets the base size and
     * typeface back.
     */
    private void updateLetterStyle(int i) {
        if (selectedIndex == i) {
            paint.setTextSize(textSize + dpToPx(2));
            paint.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            paint.setTextSize(textSize);
            paint.setTypeface(Typeface.DEFAULT);
        }
    }

    private int getLettersSize() {
        return letters.length;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Letters are centered 5dp plus the side padding in from the right edge.
        textCenterX = w - dpToPx(5) - sidePadding;
        // 每个字母的高度等于，当前字体大小+每个字母间空开的高度
        cellHeight = paint.getTextSize() + lineSpacing / 2;
        // 总体的高度就等于，字母个数*单体的高度
        totalHeight = getLettersSize() * cellHeight;
        // Centers the letter block within the padded height; e.g. measured height 1400, padding 55
        // + 55 and block 1092 give an offset of 99.
        topOffset = centerVertically
                ? (getMeasuredHeight() - getPaddingTop() - getPaddingBottom() - totalHeight) / 2
                : 0;
        // Only the rightmost 32dp strip, across the full height, accepts a new touch.
        touchArea.set(w - dpToPx(32), 0, w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = MotionEventCompat.getActionMasked(event);
        float y;
        switch (action) {
            // Returning false for a touch outside the strip means the view gets no further events
            // for that gesture.
            case MotionEvent.ACTION_DOWN:
                pointerId = MotionEventCompat.getPointerId(event, 0);
                isSliding = false;
                y = getPointerY(event, pointerId);
                if (y == -1) {
                    return false;
                }
                if (!touchArea.contains(event.getX(), event.getY())) {
                    return false;
                }
                downY = y;
                break;
            case MotionEventCompat.ACTION_POINTER_UP:
                onPointerUp(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (pointerId == -1) {
                    return false;
                }
                y = getPointerY(event, pointerId);
                if (y == -1) {
                    return false;
                }
                // A slide starts only after the finger moves more than the touch slop; until then,
                // moves only keep the gesture alive.
                if (Math.abs(y - downY) > touchSlop && !isSliding) {
                    isSliding = true;
                }
                if (!isSliding) {
                    break;
                }
                touchY = y;
                // 当前选中字母的position
                int newSelectedIndex = (int) (((touchY - getPaddingTop() - cellHeight / 1.64f - topOffset) / totalHeight) * letters.length);
                // The listener and hint update only when the index changes and is in range, so
                // repeated moves within one letter send nothing.
                if (selectedIndex != newSelectedIndex && newSelectedIndex >= 0
                        && newSelectedIndex < letters.length) {
                    selectedIndex = newSelectedIndex;
                    if (listener != null && slideMode == -1) {
                        listener.onTouchingLetterChanged(letters[newSelectedIndex]);
                    }
                    if (hintView != null) {
                        hintView.setText(letters[selectedIndex]);
                        hintView.setVisibility(VISIBLE);
                    }
                }
                invalidate();
                return true;
            case MotionEventCompat.ACTION_POINTER_DOWN:
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // On lift, but not on cancel, a slide reports its last selection if there is one.
                // A tap maps its raw y to a letter without the cellHeight/1.64 shift.
                if (listener != null && action != MotionEvent.ACTION_CANCEL) {
                    if (isSliding) {
                        if (selectedIndex >= 0 && selectedIndex < letters.length) {
                            listener.onTouchingLetterChanged(letters[selectedIndex]);
                        }
                    } else {
                        int i = (int) (((event.getY() - getPaddingTop() - topOffset) / (totalHeight)) * letters.length);
                        if (i >= 0 && i < letters.length) {
                            listener.onTouchingLetterChanged(letters[i]);
                        }
                    }
                }

                // Only a slide plays the shrink animation; all selection state is cleared before
                // the redraw.
                isReleasing = isSliding;
                isSliding = false;
                pointerId = -1;
                selectedIndex = -1;
                animProgress = 0f;
                invalidate();
                if (hintView != null) {
                    hintView.setVisibility(INVISIBLE);
                }
                return false;
            default:
                break;
        }
        // Returning true keeps this view receiving the rest of the gesture.
        return true;
    }

    /**
     * When the tracked pointer lifts, tracking switches to whichever of the first two pointers
     * remains; lifting any other pointer changes nothing.
     */
    private void onPointerUp(MotionEvent event) {
        final int pointerIndex = MotionEventCompat.getActionIndex(event);
        final int pointerId = MotionEventCompat.getPointerId(event, pointerIndex);
        if (pointerId == this.pointerId) {
            // This was our active pointer going up. Choose a new
            // active pointer and adjust accordingly.
            final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            this.pointerId = MotionEventCompat.getPointerId(event, newPointerIndex);
        }
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    /**
     * A null or empty array is ignored and the previous letters stay in use.
     */
    public void setRightLetter(String[] rightLetter) {
        if (rightLetter == null || rightLetter.length == 0) {
            return;
        }
        letters = rightLetter;
        // The cell and block sizes follow the new letter count, so touches map onto the letters drawn.
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        invalidate();
    }

    /**
     * Pass -1 to be notified on every letter change during a slide; any other value reports only
     * on lift.
     */
    public void setSlideMode(int mode) {
        slideMode = mode;
    }

    /**
     * This view shows the selected letter while sliding and is hidden on lift or cancel.
     */
    public void setTextView(TextView hintTv) {
        hintView = hintTv;
    }
}
