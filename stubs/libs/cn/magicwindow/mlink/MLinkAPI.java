// Stand-in for the MagicWindow mLink SDK (deep links): no mLink service, so links are not routed.
package cn.magicwindow.mlink;

import android.content.Context;
import android.net.Uri;

public class MLinkAPI {
    public void registerWithAnnotation(Context context) {
    }

    public void router(Context context, Uri uri) {
    }

    public void router(Uri uri) {
    }

    /** Checks the app-store (YYB) deferred link; there is never one here. */
    public void checkYYB() {
    }
}
