package io.free.updater.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Builds the Intent that opens a downloaded file (the installer, for an APK). The class name is the
 * one {@link NotificationHelper} refers to; it is unrelated to io.free.srsplayer.webrtc.SrsHttpResponse.
 */
public final class SrsHttpResponse {
    private static final String TAG = "AppUpdater";

    /**
     * FileProvider authority for content URIs; {@link io.free.updater.service.DownloadService}
     * sets it from the config. Without it (or without that provider in the manifest) a file:// URI
     * is used, which Android 7 and later refuse to pass to another app.
     */
    public static volatile String authority;

    private SrsHttpResponse() {
    }

    public static Intent createIntent(Context context, File file, String type) {
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && authority != null) {
            try {
                uri = FileProvider.getUriForFile(context, authority, file);
            } catch (IllegalArgumentException e) {
                Log.w(TAG, "No FileProvider for " + authority + " covering " + file, e);
            }
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (uri != null) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, type);
        return intent;
    }
}
