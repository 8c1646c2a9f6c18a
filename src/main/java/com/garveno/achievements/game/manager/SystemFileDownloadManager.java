/*
 * Wraps the platform DownloadManager so a file can be queued into the public Downloads directory
 * and later looked up by its download id. startDownloadApk builds a file name from
 * FileUtils.ROOT_DIR and the package name, then hands it to enqueueDownload, which returns the id.
 * getDownloadPath, getDownloadStatus and getDownloadUri take that id back to query the system.
 * After the first getInstance call, one instance is kept and it holds the application context.
 */
package com.garveno.achievements.game.manager;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

import utils.FileUtils;

/**
 * 使用系统方法来下载文件
 */
public class SystemFileDownloadManager {
    /**
     * Set on the first getInstance call; later calls ignore their context argument.
     */
    private static SystemFileDownloadManager instance;

    private DownloadManager downloadManager;
    private Context context;

    private SystemFileDownloadManager(Context context) {
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // Only the application context is kept, so this long-lived instance does not hold on to an
        // Activity.
        this.context = context.getApplicationContext();
    }

    /**
     * @param filePath    文件存放的路径
     * @return downloadId
     */
    private long enqueueDownload(String url, String title, String description, String filePath) {
        //设置下载路径和文件名
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setVisibleInDownloadsUi(false);
        request.setAllowedOverRoaming(false);

        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        // filePath is resolved under the public Downloads directory of external storage.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filePath);

        //设置一些基本显示信息
        request.setTitle(title);
        request.setDescription(description);

        // Returns the id the system assigns; callers keep it to query the status, path or Uri
        // later.
        return downloadManager.enqueue(request);
    }

    public static SystemFileDownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new SystemFileDownloadManager(context);
        }
        return instance;
    }

    public File getDownloadApkPath() {
        File externalPublicDir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS);

        File file = new File(externalPublicDir, FileUtils.ROOT_DIR + "/" + context.getPackageName() + "_update.apk");

        return file;
    }

    public DownloadManager getDownloadManager() {
        return downloadManager;
    }

    /**
     * 下载文件的本地路径
     */
    public String getDownloadPath(long downloadId) {
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor cur = downloadManager.query(query);
        if (cur != null) {
            try {
                if (cur.moveToFirst()) {
                    // The cursor is closed in the finally block, even on this early return.
                    return cur.getString(cur.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI));
                }
            } finally {
                cur.close();
            }
        }
        // Reached when the cursor is null or no row matches the id.
        return null;
    }

    /**
     * 下载状态
     */
    public int getDownloadStatus(long downloadId) {
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor cur = downloadManager.query(query);
        if (cur != null) {
            try {
                if (cur.moveToFirst()) {
                    return cur.getInt(cur.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
                }
            } finally {
                cur.close();
            }
        }
        // -1 is not one of the DownloadManager status constants, so callers can tell a missing
        // download apart from a real state.
        return -1;
    }

    /**
     * 下载文件的Uri
     */
    public Uri getDownloadUri(long downloadId) {
        // Returns whatever DownloadManager reports for this id; no cursor query is made here.
        return downloadManager.getUriForDownloadedFile(downloadId);
    }


    /**
     * @return 返回 downloadId
     */
    public long startDownloadApk(String url, String title, String desc) {
        // For package a.b, the name ends in cache/a.b_update.apk.
        String saveFile = new File(FileUtils.ROOT_DIR, "cache/" + context.getPackageName() + "_update.apk").getAbsolutePath();

        return enqueueDownload(url, title, desc, saveFile);
    }

}
