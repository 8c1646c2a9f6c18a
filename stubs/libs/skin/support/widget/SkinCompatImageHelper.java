// Stand-in for skin-support (skin.support:skin-support): keeps an ImageView's image resource skinned.
package skin.support.widget;

import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.ImageView;

import skin.support.content.res.SkinCompatResources;

public class SkinCompatImageHelper {
    private final ImageView view;
    private int srcResId;

    public SkinCompatImageHelper(ImageView view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // Only android:src is read; skin-support also reads app:srcCompat, so a srcCompat image is
        // not re-skinned here.
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.src}, defStyleAttr, 0);
        srcResId = a.getResourceId(0, 0);
        a.recycle();
        applySkin();
    }

    /** Sets the drawable itself (not through view.setImageResource), so views may route that here. */
    public void setImageResource(int resId) {
        srcResId = resId;
        if (SkinCompatHelper.checkResourceId(resId) == 0) {
            view.setImageDrawable(resId == 0 ? null : ContextCompat.getDrawable(view.getContext(), resId));
        } else {
            applySkin();
        }
    }

    public void applySkin() {
        int resId = SkinCompatHelper.checkResourceId(srcResId);
        if (resId != 0) {
            view.setImageDrawable(SkinCompatResources.getDrawable(view.getContext(), resId));
        }
    }
}
