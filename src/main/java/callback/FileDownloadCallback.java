package callback;

import java.io.File;

/** Callbacks of a FileDownloadTask, all on the main thread. */
public interface FileDownloadCallback {

    /** downloaded bytes so far; total is -1 when the server sends no length. */
    void onProgress(long downloaded, long total);

    void onSuccess(File file);

    void onFail(Exception e);
}
