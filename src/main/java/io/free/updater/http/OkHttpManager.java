/*
 * Downloads a URL to a file with HttpURLConnection on one daemon worker thread and posts each
 * listener call to the main looper. download wraps the request in a Task, records it as current
 * and queues it. cancel flags current and disconnects its open connection, so a blocked read
 * fails. A Task writes to a ".tmp" sibling, checks the byte count, then replaces the final file by
 * renaming. Every failure or cancel lands in one catch, which deletes the temporary file and picks
 * onCancel or onError by the flag.
 */
package io.free.updater.http;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * {@link IHttpManager} over {@link HttpURLConnection} (the name is historical; okhttp is not used).
 * Downloads run one at a time on a background thread; the file is written to "name.tmp" and
 * renamed when complete, so a partial file never has the final name.
 */
public final class OkHttpManager implements IHttpManager {

    private static final int TIMEOUT_MS = 20_000;
    /** Least time between two progress reports, besides the final one. */
    private static final long PROGRESS_INTERVAL_MS = 100;

    private static volatile OkHttpManager instance;

    /**
     * With one thread, queued downloads run strictly one after another; the daemon flag keeps the
     * thread from holding the process open.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "app-updater-download");
        t.setDaemon(true);
        return t;
    });
    /**
     * The most recently queued Task, and the only one cancel acts on.
     */
    private volatile Task current;

    private OkHttpManager() {
    }

    public static OkHttpManager getInstance() {
        if (instance == null) {
            synchronized (OkHttpManager.class) {
                if (instance == null) {
                    instance = new OkHttpManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void download(String url, File file, DownloadListener listener) {
        Task task = new Task(url, file, listener);
        // current is set before queueing, so a cancel made before the task runs still sets its
        // flag; fetch then skips the read loop and run reports onCancel.
        current = task;
        executor.execute(task);
    }

    @Override
    public void cancel() {
        // Each field is read once into a local, because the worker may clear current or connection
        // at any moment.
        Task task = current;
        if (task != null) {
            task.cancelled = true;
            HttpURLConnection connection = task.connection;
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private final class Task implements Runnable {
        final String url;
        final File file;
        final DownloadListener listener;
        final Handler main = new Handler(Looper.getMainLooper());
        volatile boolean cancelled;
        volatile HttpURLConnection connection;

        Task(String url, File file, DownloadListener listener) {
            this.url = url;
            this.file = file;
            this.listener = listener;
        }

        @Override
        public void run() {
            // Posted first, so on the main looper it comes before every progress and end call of
            // this task.
            main.post(() -> listener.onStart(url));
            File tmp = new File(file.getPath() + ".tmp");
            try {
                fetch(tmp);
                // A cancel can end the read loop without an exception; throwing here routes it
                // into the catch, which removes the partial file and reports onCancel.
                if (cancelled) {
                    throw new IOException("cancelled");
                }
                if (file.exists() && !file.delete()) {
                    throw new IOException("Cannot replace " + file);
                }
                if (!tmp.renameTo(file)) {
                    throw new IOException("Cannot rename " + tmp + " to " + file);
                }
                main.post(() -> listener.onFinish(file));
            } catch (Exception e) {
                tmp.delete();
                if (cancelled) {
                    main.post(listener::onCancel);
                } else {
                    main.post(() -> listener.onError(e));
                }
            } finally {
                // current is cleared only if no newer download has replaced it meanwhile.
                if (current == this) {
                    current = null;
                }
            }
        }

        private void postProgress(long progress, long total) {
            main.post(() -> listener.onProgress(progress, total));
        }

        private void fetch(File tmp) throws IOException {
            File dir = tmp.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dir);
            }
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            connection = conn;
            try {
                conn.setConnectTimeout(TIMEOUT_MS);
                conn.setReadTimeout(TIMEOUT_MS);
                // Asks for an uncompressed body, so the bytes read can be compared with
                // Content-Length.
                conn.setRequestProperty("Accept-Encoding", "identity");
                int code = conn.getResponseCode();
                if (code >= 400) {
                    throw new IOException("HTTP " + code + " for " + url);
                }
                // This is -1 when the server sends no length; the final length check is then
                // skipped.
                final long total = conn.getContentLengthLong();
                long done = 0;
                long reported = -1;
                long lastReport = 0;
                try (InputStream in = conn.getInputStream();
                     OutputStream out = new FileOutputStream(tmp)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while (!cancelled && (n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        long now = System.nanoTime() / 1_000_000;
                        // Reports at most once per 100 ms, plus the chunk that reaches total.
                        // Example: with total 20000 and fast 8192-byte reads, 8192 may be
                        // reported, 16384 skipped, and 20000 reported because it equals total.
                        if (now - lastReport >= PROGRESS_INTERVAL_MS || done == total) {
                            lastReport = now;
                            reported = done;
                            postProgress(done, total);
                        }
                    }
                }
                // If the last chunk fell inside the throttle window, its count was never posted,
                // so it is posted here.
                if (!cancelled && reported != done) {
                    postProgress(done, total);
                }
                // A stream that ends early without an error still fails. Example: with total 5000
                // and done 4000, this throws and run reports onError.
                if (!cancelled && total >= 0 && done != total) {
                    throw new IOException("Received " + done + " of " + total + " bytes");
                }
            } finally {
                // Cleared before disconnecting, so cancel no longer reaches a finished connection.
                connection = null;
                conn.disconnect();
            }
        }
    }
}
