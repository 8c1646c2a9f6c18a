/*
 * Installs an app update once the system download manager reports a finished download. onReceive
 * compares the broadcast's download id with the one saved under the "apkDownloadId" preference and
 * then queries that download's status. On success it copies the downloaded file to a path without
 * "/cache" and hands the copy to ApkUtils.apkInstall; a failed download shows a toast.
 */
package com.garveno.achievements.game.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.widget.Toast;

import utils.ApkUtils;
import utils.FileUtils;
import utils.PrefUtils;

/**
 * 安装app更新
 */
public class ApkDownloadReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast without the id extra yields -1, while the preference lookup defaults to 0,
        // so the two cannot match when no id was saved.
        long downloadApkId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);

        if (downloadApkId == PrefUtils.getLong("apkDownloadId", 0l)) {
            DownloadManager dManager = (DownloadManager)context.getSystemService(Context.DOWNLOAD_SERVICE);
            Cursor c = dManager.query(new DownloadManager.Query()
                    .setFilterById(downloadApkId));
            try {
                if (c.moveToFirst()) {
                    // 获取下载状态
                    int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    switch (status) {
                        case DownloadManager.STATUS_SUCCESSFUL:
                            // 下载完成
                            String localUri = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME));
                            // String.replace drops every "/cache" segment, so /x/cache/app.apk
                            // becomes /x/app.apk; installation runs only when the copy reports
                            // success.
                            String newUrl = localUri.replace("/cache", "");
                            if (FileUtils.copyFile(localUri, newUrl, true)) {
                                ApkUtils.apkInstall(context, newUrl);
                            }
                            break;
                        case DownloadManager.STATUS_FAILED:
                            // 下载失败
                            Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                            break;
                        default:
                            break;
                    }

                }
            } finally {
                // Closed in finally so the cursor is released whether or not a row was found.
                c.close();
            }
        }
    }
}
