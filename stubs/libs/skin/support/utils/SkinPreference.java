// Stand-in for skin-support (skin.support:skin-support): the saved skin name.
package skin.support.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SkinPreference {
    private static SkinPreference sInstance;
    private final SharedPreferences prefs;

    private SkinPreference(Context context) {
        prefs = context.getSharedPreferences("meta-data", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        sInstance = new SkinPreference(context.getApplicationContext());
    }

    public static SkinPreference getInstance() {
        return sInstance;
    }

    /** "" is the default skin. */
    public String getSkinName() {
        return prefs.getString("skin-name", "");
    }

    /**
     * Saves at once here; skin-support only stages the name until commitEditor is called.
     */
    public void setSkinName(String skinName) {
        prefs.edit().putString("skin-name", skinName).apply();
    }
}
