/*
 * Downloads one URL into one file on an AsyncTask worker thread and reports back through a
 * FileDownloadCallback on the main thread. doInBackground streams the response body into the file
 * and calls publishProgress, which AsyncTask delivers to onProgressUpdate. Its return value, null
 * or the caught IOException, is handed to onPostExecute, which then calls either onSuccess or
 * onFail. Apart from its four final fields, the task keeps no state between these steps.
 */
package callback;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a url into a file with the given OkHttp client, off the main thread. Progress is
 * reported at each whole percent (each chunk when the length is unknown). A failed download
 * leaves no file behind.
 */
public class FileDownloadTask extends AsyncTask<Void, Long, Exception> {

    private final String url;
    private final File file;
    private final FileDownloadCallback callback;
    private final OkHttpClient client;

    public FileDownloadTask(String url, File file, FileDownloadCallback callback, OkHttpClient client) {
        this.url = url;
        this.file = file;
        this.callback = callback;
        this.client = client;
    }

    /** Returns the failure, or null when the file was written. */
    @Override
    protected Exception doInBackground(Void... params) {
        Request request = new Request.Builder().url(url).build();
        // Try-with-resources closes the response before the catch below runs, so the connection is
        // released on the success path and on the failure path.
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                // A non-2xx status is turned into an IOException so that it takes the same
                // delete-and-report path as a network error.
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            ResponseBody body = response.body();
            // contentLength is -1 when the length is unknown, and that value is passed to the
            // callback unchanged as total.
            long total = body.contentLength();
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long downloaded = 0;
                long lastPercent = -1;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    downloaded += n;
                    // With a known length this is the whole percent, e.g. 16384 of 1000000 bytes
                    // gives 1. Without a length it is the byte count, which grows on every read,
                    // so every chunk is published. lastPercent starts at -1, so the first chunk is
                    // always reported.
                    long percent = total > 0 ? downloaded * 100 / total : downloaded;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        publishProgress(downloaded, total);
                    }
                }
            }
            return null;
        } catch (IOException e) {
            // Removes whatever part of the file was written before the failure.
            file.delete();
            return e;
        }
    }

    @Override
    protected void onProgressUpdate(Long... values) {
        // The values arrive in the order they were passed to publishProgress: downloaded first,
        // then total.
        callback.onProgress(values[0], values[1]);
    }

    @Override
    protected void onPostExecute(Exception failure) {
        if (failure == null) {
            callback.onSuccess(file);
        } else {
            callback.onFail(failure);
        }
    }
}
