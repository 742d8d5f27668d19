/*
 * Runs end-to-end download tests under Robolectric. Each test starts a loopback HTTP server that
 * serves a fixed random body, starts AppUpdater with OkHttpManager and a Recorder callback, and
 * pumps the main looper until a final callback arrives. setUp must run before each test: it starts
 * the server and registers the DownloadService binder that binding needs. One test checks a
 * successful download: its content, its progress and that no .tmp file is left. The other checks
 * that a 404 is reported as an error.
 */
package io.free.updater;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import io.free.updater.callback.UpdateCallback;
import io.free.updater.http.OkHttpManager;
import io.free.updater.service.DownloadService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Random;

/**
 * Downloads from a local HTTP server through AppUpdater, DownloadService and OkHttpManager.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppUpdaterTest {

    /**
     * 300,000 bytes, filled the same way on every run with seed 42, served as /update.bin and
     * compared byte for byte with the downloaded file.
     */
    private final byte[] body = new byte[300_000];
    private HttpServer server;
    private Application app;

    /** Records what the updater reports. */
    private static final class Recorder implements UpdateCallback {
        /**
         * Null until onDownloading is called; download() expects Boolean.FALSE here once a final
         * callback has come.
         */
        Boolean downloading;
        String started;
        /**
         * -1 means onProgress was never called: the 404 test relies on this, and a first report of
         * 0 still passes the non-decreasing check.
         */
        long lastProgress = -1;
        long lastTotal;
        boolean anyChanged;
        File finished;
        Exception error;
        boolean cancelled;

        /**
         * Any one of the three final callbacks ends the polling loop in download().
         */
        boolean done() {
            return finished != null || error != null || cancelled;
        }

        @Override public void onDownloading(boolean isDownloading) { downloading = isDownloading; }
        @Override public void onStart(String url) { started = url; }
        @Override public void onProgress(long progress, long total, boolean isChanged) {
            assertTrue("progress must not go back", progress >= lastProgress);
            lastProgress = progress;
            lastTotal = total;
            // OR-ed across calls, so a single report with isChanged true is enough for the test.
            anyChanged |= isChanged;
        }
        @Override public void onFinish(File file) { finished = file; }
        @Override public void onError(Exception e) { error = e; }
        @Override public void onCancel() { cancelled = true; }
    }

    @Before
    public void setUp() throws Exception {
        new Random(42).nextBytes(body);
        // Port 0 lets the system pick a free port, which download() reads back; a backlog of 0
        // means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Only this path has a handler, so any other path, such as /missing.apk, gets the server's
        // own 404 response.
        server.createContext("/update.bin", exchange -> {
            // Giving the length up front sends a Content-Length of 300,000, which the test expects
            // as the reported total.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();

        app = RuntimeEnvironment.getApplication();
        // Robolectric does not create bound services itself: hand it the real service's binder.
        DownloadService service = Robolectric.setupService(DownloadService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, DownloadService.class), service.onBind(null));
    }

    @After
    public void tearDown() {
        // Stops at once, without waiting for open exchanges.
        server.stop(0);
    }

    private Recorder download(String path) {
        UpdateConfig config = new UpdateConfig();
        config.setUrl("http://127.0.0.1:" + server.getAddress().getPort() + path);
        Recorder recorder = new Recorder();
        new AppUpdater(app, config)
                .setHttpManager(OkHttpManager.getInstance())
                .setUpdateCallback(recorder)
                .start();
        // At most 1000 rounds of idling plus 10 ms sleep, about 10 s. Robolectric does not run
        // posted main-looper work by itself, so each round idles the main looper to deliver
        // pending callbacks.
        for (int i = 0; i < 1000 && !recorder.done(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupted wait becomes a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        assertTrue("no final callback within 10 s", recorder.done());
        assertEquals(Boolean.FALSE, recorder.downloading);
        assertEquals(config.getUrl(), recorder.started);
        return recorder;
    }

    @Test
    public void downloadsFileWithProgress() throws Exception {
        Recorder r = download("/update.bin");
        assertNull(r.error);
        assertNotNull(r.finished);
        // The file takes the last path segment of the URL, so "/update.bin" gives "update.bin".
        assertEquals("update.bin", r.finished.getName());
        assertArrayEquals(body, Files.readAllBytes(r.finished.toPath()));
        // Both the total and the last progress must equal 300,000, the full body.
        assertEquals(body.length, r.lastTotal);
        assertEquals(body.length, r.lastProgress);
        assertTrue(r.anyChanged);
        // No "update.bin.tmp" may be left beside the finished file.
        assertFalse(new File(r.finished.getPath() + ".tmp").exists());
    }

    @Test
    public void missingFileReportsError() {
        Recorder r = download("/missing.apk");
        assertNull(r.finished);
        assertNotNull(r.error);
        // The error message is also the assertion message, so a failure shows it; it must mention
        // the 404 status.
        assertTrue(r.error.getMessage(), r.error.getMessage().contains("404"));
        // Still -1, so onProgress was never called for the failed request.
        assertEquals(-1, r.lastProgress);
    }
}
