package io.free.updater.http;

import java.io.File;

/**
 * Downloads a file for {@link io.free.updater.service.DownloadService}. Listener calls come on the
 * main thread, in order: onStart, any onProgress, then exactly one of onFinish, onError, onCancel.
 */
public interface IHttpManager {

    void download(String url, File file, DownloadListener listener);

    /** Stops the running download, which then reports onCancel. */
    void cancel();

    interface DownloadListener {
        void onStart(String url);

        /** @param total -1 when unknown */
        void onProgress(long progress, long total);

        void onFinish(File file);

        void onError(Exception e);

        void onCancel();
    }
}
