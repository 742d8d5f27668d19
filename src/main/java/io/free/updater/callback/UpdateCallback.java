package io.free.updater.callback;

import java.io.File;

/**
 * Reports one download of {@link io.free.updater.AppUpdater}. Every method runs on the main thread.
 */
public interface UpdateCallback {
    /**
     * Called first: true when a download is already running (this request is dropped and gets no
     * further calls), false when this request starts one.
     */
    void onDownloading(boolean isDownloading);

    /** The request for url is about to be sent. */
    void onStart(String url);

    /**
     * @param progress  bytes received so far
     * @param total     expected bytes, or -1 when the server did not say
     * @param isChanged whether the whole percentage moved since the previous call (always true
     *                  when total is unknown)
     */
    void onProgress(long progress, long total, boolean isChanged);

    /** The complete file. */
    void onFinish(File file);

    /** The download failed (HTTP status of 400 and above, network or file error). */
    void onError(Exception e);

    /** The download was stopped before it ended. */
    void onCancel();
}
