/*
 * Runs downloads for AppUpdater and for notification actions, keeps a notification in step and
 * opens finished APKs with the installer. start is the single entry point: it refuses while the
 * downloading flag is set, stores the IHttpManager for later cancels, sets the FileProvider
 * authority, and queues the download into downloadDir under fileName. The anonymous
 * DownloadListener turns manager events into notifications and forwards them to the optional
 * callback; each end event clears downloading and calls stopSelf. onStartCommand and onDestroy
 * only cancel through the stored manager or stop the service, and a retry request re-enters start
 * without a callback.
 */
package io.free.updater.service;

import android.app.Service;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Binder;
import android.os.Environment;
import android.os.IBinder;
import android.util.Log;
import android.webkit.MimeTypeMap;

import io.free.updater.R;
import io.free.updater.UpdateConfig;
import io.free.updater.callback.UpdateCallback;
import io.free.updater.http.IHttpManager;
import io.free.updater.http.OkHttpManager;
import io.free.updater.util.NotificationHelper;
import io.free.updater.util.SrsHttpResponse;

import java.io.File;
import java.util.Locale;

/**
 * Downloads the config's url into the app's external "Download" folder (internal files folder
 * when there is none), keeping the last path segment as the file name, with notifications, and
 * opens a finished APK with the installer. {@link io.free.updater.AppUpdater} binds to it and
 * passes a callback through {@link DownloadBinder}; notifications reach it through
 * onStartCommand ("stop_download_service", "app_update_re_download" + "app_update_config").
 * One download at a time.
 */
public class DownloadService extends Service {
    private static final String TAG = "AppUpdater";

    public static final String EXTRA_STOP = "stop_download_service";
    public static final String EXTRA_RE_DOWNLOAD = "app_update_re_download";
    public static final String EXTRA_CONFIG = "app_update_config";

    /**
     * All notifications share this id, so each new one replaces the previous one instead of
     * stacking.
     */
    private static final int NOTIFICATION_ID = 0x6a11;
    private static final String CHANNEL_ID = "app_updater";
    private static final String APK_TYPE = "application/vnd.android.package-archive";

    private final DownloadBinder binder = new DownloadBinder();
    /**
     * Kept after start, so a stop request or onDestroy can cancel the running download.
     */
    private IHttpManager httpManager;
    /**
     * True from a started download until the listener's onFinish, onError or onCancel; while it is
     * true, start refuses new requests.
     */
    private boolean downloading;

    public class DownloadBinder extends Binder {
        /**
         * Starts a download, or reports onDownloading(true) when one is running. Main thread only.
         */
        public void start(UpdateConfig config, IHttpManager manager, UpdateCallback callback) {
            DownloadService.this.start(config, manager, callback);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (intent.getBooleanExtra(EXTRA_STOP, false)) {
                // While a download runs, cancelling leads to the listener's onCancel, which stops
                // the service itself; otherwise only the service is left to stop.
                if (downloading && httpManager != null) {
                    httpManager.cancel();
                } else {
                    stopSelf(startId);
                }
            } else if (intent.getBooleanExtra(EXTRA_RE_DOWNLOAD, false)) {
                // The config comes with the retry request; with no callback, the outcome shows
                // only in notifications.
                UpdateConfig config = (UpdateConfig) intent.getSerializableExtra(EXTRA_CONFIG);
                if (config != null) {
                    start(config, httpManager != null ? httpManager : OkHttpManager.getInstance(), null);
                }
            }
        }
        // The service is not recreated after its process is killed, so a lost download is not
        // resumed.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Stops the worker's download when the service is destroyed in the middle of it.
        if (downloading && httpManager != null) {
            httpManager.cancel();
        }
        super.onDestroy();
    }

    private void start(UpdateConfig config, IHttpManager manager, UpdateCallback callback) {
        if (downloading) {
            if (callback != null) {
                callback.onDownloading(true);
            }
            return;
        }
        // Checked before downloading is set, so a config without a url is reported without
        // blocking later requests.
        if (config.getUrl() == null || config.getUrl().isEmpty()) {
            if (callback != null) {
                callback.onError(new IllegalArgumentException("UpdateConfig has no url"));
            }
            return;
        }
        downloading = true;
        httpManager = manager != null ? manager : OkHttpManager.getInstance();
        // A static field that SrsHttpResponse.createIntent reads when the finished file is opened;
        // each start overwrites it.
        SrsHttpResponse.authority = config.getAuthority();
        if (callback != null) {
            // Sent before download is called, so the callback gets it before onStart.
            callback.onDownloading(false);
        }
        File file = new File(downloadDir(), fileName(config.getUrl()));
        httpManager.download(config.getUrl(), file, new IHttpManager.DownloadListener() {
            // Starts at -1, so the first known percentage, even 0, counts as a change.
            private int lastPercent = -1;

            @Override
            public void onStart(String url) {
                notify(R.string.app_updater_start_notification_title, "Downloading",
                        R.string.app_updater_start_notification_content, "Starting download", -1);
                if (callback != null) {
                    callback.onStart(url);
                }
            }

            @Override
            public void onProgress(long progress, long total) {
                // Example: progress 512 of total 2048 gives 25; a total of -1 or 0 gives -1, and
                // every call then counts as changed.
                int percent = total > 0 ? (int) (progress * 100 / total) : -1;
                boolean changed = percent < 0 || percent != lastPercent;
                lastPercent = percent;
                // The notification is rebuilt only when the whole percentage moves, while the
                // callback still gets every report.
                if (changed && percent >= 0) {
                    notify(R.string.app_updater_progress_notification_title, "Downloading",
                            R.string.app_updater_progress_notification_content, "Downloaded", percent);
                }
                if (callback != null) {
                    callback.onProgress(progress, total, changed);
                }
            }

            @Override
            public void onFinish(File file) {
                // Cleared first, so a request that arrives from the callbacks below is not
                // refused.
                downloading = false;
                String type = mimeType(file);
                try {
                    // Notification failures are logged and swallowed, so the installer, the
                    // callback and stopSelf still run.
                    NotificationHelper.showFileNotification(DownloadService.this, NOTIFICATION_ID, CHANNEL_ID,
                            android.R.drawable.stat_sys_download_done,
                            text(R.string.app_updater_finish_notification_title, "Download complete"),
                            text(R.string.app_updater_finish_notification_content, file.getName()), file, type);
                } catch (RuntimeException e) {
                    Log.w(TAG, "finish notification failed", e);
                }
                // Only APKs are opened automatically; other types are only shown in the
                // notification.
                if (APK_TYPE.equals(type)) {
                    try {
                        startActivity(SrsHttpResponse.createIntent(DownloadService.this, file, type));
                    } catch (RuntimeException e) {
                        Log.e(TAG, "cannot open installer for " + file, e);
                    }
                }
                if (callback != null) {
                    callback.onFinish(file);
                }
                // Ends the started state; while AppUpdater is still bound, the service stays until
                // its Relay unbinds.
                stopSelf();
            }

            @Override
            public void onError(Exception e) {
                downloading = false;
                Log.e(TAG, "download failed: " + config.getUrl(), e);
                try {
                    // The config is passed along, so a retry can start the same download again.
                    NotificationHelper.showUpdateNotification(DownloadService.this, NOTIFICATION_ID, CHANNEL_ID,
                            android.R.drawable.stat_sys_warning,
                            text(R.string.app_updater_error_notification_title, "Download failed"),
                            text(R.string.app_updater_error_notification_content_re_download, "Tap to retry"),
                            true, config);
                } catch (RuntimeException ex) {
                    Log.w(TAG, "error notification failed", ex);
                }
                if (callback != null) {
                    callback.onError(e);
                }
                stopSelf();
            }

            @Override
            public void onCancel() {
                downloading = false;
                try {
                    // Unlike finish and error, a cancel leaves no notification behind.
                    NotificationHelper.cancelNotification(DownloadService.this, NOTIFICATION_ID);
                } catch (RuntimeException e) {
                    Log.w(TAG, "cancel notification failed", e);
                }
                if (callback != null) {
                    callback.onCancel();
                }
                stopSelf();
            }

            private void notify(int titleId, String title, int textId, String text, int percent) {
                try {
                    CharSequence t = text(titleId, title);
                    CharSequence c = text(textId, text);
                    // Only onStart passes -1, so a plain notification without a bar shows until
                    // the first known percentage.
                    if (percent < 0) {
                        NotificationHelper.showNotification(DownloadService.this, NOTIFICATION_ID, CHANNEL_ID,
                                CHANNEL_ID, android.R.drawable.stat_sys_download, t, c, false, false, true);
                    } else {
                        // Example: percent 25 shows the content text followed by " 25%", with the
                        // bar at 25 of 100.
                        NotificationHelper.showProgressNotification(DownloadService.this, NOTIFICATION_ID,
                                CHANNEL_ID, android.R.drawable.stat_sys_download, t, c + " " + percent + "%",
                                percent, 100, true);
                    }
                } catch (RuntimeException e) {
                    Log.w(TAG, "progress notification failed", e);
                }
            }
        });
    }

    /** The string resource, or the fallback when this build has no such resource. */
    private CharSequence text(int id, String fallback) {
        // getText throws Resources.NotFoundException for an id with no resource; the fallback text
        // keeps notifications working then.
        try {
            return getText(id);
        } catch (Resources.NotFoundException e) {
            return fallback;
        }
    }

    private File downloadDir() {
        // This is null when shared storage is unavailable, and the internal folder is used
        // instead; fetch creates the folder if it is missing.
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        return dir != null ? dir : new File(getFilesDir(), "download");
    }

    private String fileName(String url) {
        // The segment is decoded and excludes the query: the path "/files/app-release.apk" gives
        // "app-release.apk" whatever the query.
        String name = Uri.parse(url).getLastPathSegment();
        if (name == null || name.isEmpty()) {
            // A URL with no path segment gets the app_file_name string plus ".apk".
            name = text(R.string.app_file_name, "update") + ".apk";
        }
        // A decoded "%2F" can yield '/', which would point into a sub-folder; replacing it keeps
        // the file directly in downloadDir.
        return name.replace('/', '_');
    }

    private static String mimeType(File file) {
        String name = file.getName();
        // With no dot, lastIndexOf gives -1 and the whole name is taken as the extension. Example:
        // "Update.APK" gives "apk".
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        if ("apk".equals(ext)) {
            return APK_TYPE;
        }
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        return type != null ? type : "*/*";
    }
}
