// Stand-in for com.github.mzule.activityrouter (Routers): opens the app activity whose @Router path matches a URL.
package com.github.mzule.activityrouter.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.github.mzule.activityrouter.annotation.Router;

public final class Routers {
    private Routers() {
    }

    /**
     * Opens scheme://path?key=value: the path (host plus any further segments) picks the activity
     * declared in the manifest whose @Router lists it; the query parameters become String extras.
     *
     * @return false when the URL is empty or no activity answers to its path
     */
    public static boolean open(Context context, String url) {
        if (url == null || url.isEmpty()) return false;
        Uri uri = Uri.parse(url);
        String path = ((uri.getHost() == null ? "" : uri.getHost()) + (uri.getPath() == null ? "" : uri.getPath())).replaceAll("^/+|/+$", "");
        Class<?> target = find(context, path);
        if (target == null) return false;
        Intent intent = new Intent(context, target);
        for (String key : uri.getQueryParameterNames()) intent.putExtra(key, uri.getQueryParameter(key));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    private static Class<?> find(Context context, String path) {
        ActivityInfo[] activities;
        try {
            activities = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        if (activities == null) return null;
        for (ActivityInfo info : activities) {
            Class<?> type;
            try {
                type = Class.forName(info.name, false, context.getClassLoader());
            } catch (ClassNotFoundException e) {
                continue;
            }
            Router router = type.getAnnotation(Router.class);
            if (router == null) continue;
            for (String value : router.value()) if (value.equals(path)) return type;
        }
        return null;
    }
}
