// Stand-in for skin-support (skin.support:skin-support): keeps a TextView's text colour resource skinned.
package skin.support.widget;

import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.TextView;

import skin.support.content.res.SkinCompatResources;

class SkinCompatTextHelper {
    private final TextView view;
    private int textColorResId;

    SkinCompatTextHelper(TextView view) {
        this.view = view;
    }

    void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // Only the text colour is tracked; skin-support also re-skins the hint colour and compound
        // drawables.
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.textColor}, defStyleAttr, 0);
        textColorResId = a.getResourceId(0, 0);
        a.recycle();
        applySkin();
    }

    void applySkin() {
        int resId = SkinCompatHelper.checkResourceId(textColorResId);
        if (resId != 0) {
            view.setTextColor(ContextCompat.getColorStateList(view.getContext(), SkinCompatResources.getTargetResId(view.getContext(), resId)));
        }
    }
}
