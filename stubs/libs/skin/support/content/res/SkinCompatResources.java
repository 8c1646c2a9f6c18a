// Stand-in for skin-support (skin.support:skin-support): resource lookup through the current skin.
package skin.support.content.res;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import skin.support.utils.SkinPreference;

public class SkinCompatResources {

    /** The id of entry "name_skin" of the same type and package when it exists, else resId. */
    public static int getTargetResId(Context context, int resId) {
        String skinName = SkinPreference.getInstance().getSkinName();
        if (TextUtils.isEmpty(skinName)) {
            return resId;
        }
        Resources res = context.getResources();
        int skinId = res.getIdentifier(res.getResourceEntryName(resId) + "_" + skinName,
                res.getResourceTypeName(resId), res.getResourcePackageName(resId));
        return skinId != 0 ? skinId : resId;
    }

    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, getTargetResId(context, resId));
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, getTargetResId(context, resId));
    }
}
