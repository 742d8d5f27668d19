/*
 * Starts one download in DownloadService and tracks the binding it needs. start binds the
 * application context to the service; once connected, it hands the config, the chosen IHttpManager
 * and a Relay to the binder. The Relay forwards every event to the user's callback and unbinds
 * when the request ends: on finish, on error, on cancel, or when the service refuses because
 * another download is running. The connection field is the only state shared by start, the
 * ServiceConnection and the Relay.
 */
package io.free.updater;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import io.free.updater.callback.UpdateCallback;
import io.free.updater.http.IHttpManager;
import io.free.updater.http.OkHttpManager;
import io.free.updater.service.DownloadService;

import java.io.File;

/**
 * Downloads an update through {@link DownloadService}:
 * {@code new AppUpdater(ctx, config).setHttpManager(m).setUpdateCallback(cb).start()}.
 * The service stays bound (to the application context) until the download ends, so the download
 * goes on when the calling activity closes. Callbacks run on the main thread.
 */
public class AppUpdater {
    private final Context context;
    private final UpdateConfig config;
    private IHttpManager httpManager;
    private UpdateCallback callback;
    private ServiceConnection connection;

    public AppUpdater(Context context, UpdateConfig config) {
        // The binding is made on the application context, so it does not depend on the calling
        // activity staying alive.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.config = config;
    }

    /** Default: {@link OkHttpManager#getInstance()}. */
    public AppUpdater setHttpManager(IHttpManager httpManager) {
        this.httpManager = httpManager;
        return this;
    }

    public AppUpdater setUpdateCallback(UpdateCallback callback) {
        this.callback = callback;
        return this;
    }

    /** Starts the download; call on the main thread, once per AppUpdater. */
    public void start() {
        // A non-null connection means a binding is live, and a repeat call then does nothing;
        // release clears it, so start is accepted again after the request ends.
        if (connection != null) {
            return;
        }
        // The connection and the service both report through this one Relay, so every end path
        // unbinds.
        final UpdateCallback relay = new Relay(callback);
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // Any other binder cannot be cast to reach start, so it is reported as an error,
                // which also unbinds.
                if (!(service instanceof DownloadService.DownloadBinder)) {
                    relay.onError(new IllegalStateException("DownloadService did not bind: " + service));
                    return;
                }
                // The manager is read at connect time, so a setHttpManager call made after start
                // but before the connection still takes effect.
                IHttpManager manager = httpManager != null ? httpManager : OkHttpManager.getInstance();
                ((DownloadService.DownloadBinder) service).start(config, manager, relay);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // The service's process died; nothing more will be reported.
                release();
            }
        };
        Intent intent = new Intent(context, DownloadService.class);
        // When bindService returns false, the error path's release unbinds a connection that was
        // never bound; the catch in release absorbs that.
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            relay.onError(new IllegalStateException("Cannot bind DownloadService (is it in the manifest?)"));
        }
    }

    /**
     * The field is cleared before unbinding, so calls from both the Relay and
     * onServiceDisconnected unbind at most once.
     */
    private void release() {
        if (connection != null) {
            ServiceConnection c = connection;
            connection = null;
            try {
                context.unbindService(c);
            } catch (IllegalArgumentException ignored) {
                // Not bound (bindService failed).
            }
        }
    }

    /** Forwards to the user's callback and unbinds once this request is over. */
    private final class Relay implements UpdateCallback {
        private final UpdateCallback target;

        Relay(UpdateCallback target) {
            this.target = target;
        }

        @Override
        public void onDownloading(boolean isDownloading) {
            // true means the service dropped this request and sends nothing more, so the binding
            // goes at once; false keeps it until an end event.
            if (isDownloading) {
                release();
            }
            if (target != null) {
                target.onDownloading(isDownloading);
            }
        }

        @Override
        public void onStart(String url) {
            if (target != null) {
                target.onStart(url);
            }
        }

        @Override
        public void onProgress(long progress, long total, boolean isChanged) {
            if (target != null) {
                target.onProgress(progress, total, isChanged);
            }
        }

        @Override
        public void onFinish(File file) {
            // Unbinding comes first, so connection is already null when the user's callback runs.
            release();
            if (target != null) {
                target.onFinish(file);
            }
        }

        @Override
        public void onError(Exception e) {
            release();
            if (target != null) {
                target.onError(e);
            }
        }

        @Override
        public void onCancel() {
            release();
            if (target != null) {
                target.onCancel();
            }
        }
    }
}
