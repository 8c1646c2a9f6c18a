// Stand-in for skin-support (skin.support:skin-support): in-app skins chosen by resource-name suffix.
package skin.support;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import skin.support.app.SkinLayoutInflater;
import skin.support.utils.SkinPreference;
import skin.support.widget.SkinCompatSupportable;

/**
 * Remembers the current skin name and re-skins the views of live activities when it changes.
 * Skin resources come from the app itself: for resource "name" and skin "bee", entry "name_bee"
 * when it exists, else "name" (see SkinCompatResources).
 */
public class SkinCompatManager {
    private static SkinCompatManager sInstance;

    private final Set<Activity> activities = Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>());

    public interface SkinLoaderListener {
        void onStart();

        void onSuccess();

        void onFailed(String errMsg);
    }

    public static SkinCompatManager withoutActivity(Application application) {
        SkinPreference.init(application);
        sInstance = new SkinCompatManager();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                sInstance.activities.add(activity);
            }

            public void onActivityStarted(Activity activity) {
            }

            public void onActivityResumed(Activity activity) {
            }

            public void onActivityPaused(Activity activity) {
            }

            public void onActivityStopped(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            public void onActivityDestroyed(Activity activity) {
                sInstance.activities.remove(activity);
            }
        });
        return sInstance;
    }

    public static SkinCompatManager getInstance() {
        return sInstance;
    }

    /**
     * Views are not swapped at inflation here: the app's skinnable views subclass the SkinCompat*
     * views themselves, so the inflaters are accepted and not needed.
     */
    public SkinCompatManager addInflater(SkinLayoutInflater inflater) {
        return this;
    }

    /** The status bar and window background are never re-skinned here, which is what false asks. */
    public SkinCompatManager setSkinStatusBarColorEnable(boolean enable) {
        return this;
    }

    public SkinCompatManager setSkinWindowBackgroundEnable(boolean enable) {
        return this;
    }

    /** Re-applies the skin saved by an earlier run. */
    public void loadSkin() {
        loadSkin(SkinPreference.getInstance().getSkinName(), null, 1);
    }

    /** Only the in-app (suffix) strategy exists here, so every strategy value loads by suffix. */
    public void loadSkin(String skinName, SkinLoaderListener listener, int strategy) {
        if (listener != null) {
            listener.onStart();
        }
        SkinPreference.getInstance().setSkinName(skinName == null ? "" : skinName);
        for (Activity activity : new ArrayList<>(activities)) {
            applySkin(activity.getWindow().getDecorView());
        }
        if (listener != null) {
            listener.onSuccess();
        }
    }

    public String getCurSkinName() {
        return SkinPreference.getInstance().getSkinName();
    }

    private static void applySkin(View view) {
        if (view instanceof SkinCompatSupportable) {
            ((SkinCompatSupportable) view).applySkin();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applySkin(group.getChildAt(i));
            }
        }
    }
}
