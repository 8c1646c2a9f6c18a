package utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

public class ApkUtils {

    private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    public static void apkInstall(Context context, String apkPath) {
        apkInstall(context, new File(apkPath));
    }

    /**
     * Opens the system installer for the APK. From Android 7 the file is handed over through the
     * app's FileProvider (authority: package name + ".fileprovider").
     */
    public static void apkInstall(Context context, File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        intent.setDataAndType(uri, APK_MIME_TYPE);
        context.startActivity(intent);
    }

    /**
     * True when the file is an APK of this app with a higher version code than the installed one,
     * i.e. an update worth installing.
     */
    public static boolean compareApkFileWithCurrentAppVersionLevel(Context context, String apkPath) {
        PackageManager pm = context.getPackageManager();
        PackageInfo apkInfo = pm.getPackageArchiveInfo(apkPath, 0);
        if (apkInfo == null || !context.getPackageName().equals(apkInfo.packageName)) {
            return false;
        }
        return apkInfo.versionCode > PackageUtils.getVersionCode();
    }
}
