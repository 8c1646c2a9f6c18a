/*
 * Draws the image clipped to a rounded rectangle or an oval inside the padding, then strokes an
 * optional border along the same shape. The constructor reads corner radius, border width, border
 * colour and the oval flag once from the layout attributes. onDraw rebuilds the shape from the
 * current size on every draw, so size changes need no separate handling. The path and rectangle
 * are fields reused across draws instead of being created on each frame.
 */
package widget.view.roundedimageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.tools.R;

/**
 * ImageView drawn with rounded corners (riv_corner_radius) or as an oval (riv_oval), with an
 * optional border (riv_border_width, riv_border_color).
 */
public class RoundedImageView extends ImageView {

    /**
     * Shared by the clip and the border; onDraw resets it before each use so the two shapes never
     * pile up in one path.
     */
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float cornerRadius;
    private float borderWidth;
    private boolean oval;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes left out of the layout give radius 0 (square corners), border width 0 (no
        // border), a white border colour and no oval.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView, defStyleAttr, 0);
        cornerRadius = a.getDimension(R.styleable.RoundedImageView_riv_corner_radius, 0);
        borderWidth = a.getDimension(R.styleable.RoundedImageView_riv_border_width, 0);
        borderPaint.setColor(a.getColor(R.styleable.RoundedImageView_riv_border_color, Color.WHITE));
        oval = a.getBoolean(R.styleable.RoundedImageView_riv_oval, false);
        // The TypedArray goes back to the system here, so every attribute must be read before this
        // call.
        a.recycle();
        // STROKE makes drawPath outline the shape instead of filling it over the image.
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        clipPath.reset();
        addShape(clipPath, bounds);
        // The save and restore limit the clip to the image; after restoring, the border is drawn
        // without it.
        int saveCount = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
        // Width 4 insets the bounds by 2 on each side, so the 4-pixel stroke runs from the view's
        // edge inward and is fully visible.
        if (borderWidth > 0) {
            // The stroke is centred on its path, so inset by half of it to keep it inside.
            bounds.inset(borderWidth / 2, borderWidth / 2);
            clipPath.reset();
            addShape(clipPath, bounds);
            canvas.drawPath(clipPath, borderPaint);
        }
    }

    /**
     * The clip and the border both come from here, so oval and rounded modes always match; in oval
     * mode cornerRadius is not used.
     */
    private void addShape(Path path, RectF rect) {
        if (oval) {
            path.addOval(rect, Path.Direction.CW);
        } else {
            path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        }
    }
}
