// Stand-in for skin-support-appcompat (skin.support:skin-support-appcompat): AppCompatEditText with skinned background and text colour.
package skin.support.widget;

import android.content.Context;
import android.support.v7.appcompat.R;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

public class SkinCompatEditText extends AppCompatEditText implements SkinCompatSupportable {
    private SkinCompatBackgroundHelper backgroundHelper;
    private SkinCompatTextHelper textHelper;

    public SkinCompatEditText(Context context) {
        this(context, null);
    }

    public SkinCompatEditText(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.editTextStyle);
    }

    public SkinCompatEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backgroundHelper = new SkinCompatBackgroundHelper(this);
        backgroundHelper.loadFromAttributes(attrs, defStyleAttr);
        textHelper = new SkinCompatTextHelper(this);
        textHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        if (backgroundHelper != null) {
            backgroundHelper.onSetBackgroundResource(resId);
        }
    }

    /**
     * skin-support forwards setTextAppearance to its text helper; that call is not overridden
     * here, so a colour set that way is not re-skinned.
     */
    @Override
    public void applySkin() {
        backgroundHelper.applySkin();
        textHelper.applySkin();
    }
}
