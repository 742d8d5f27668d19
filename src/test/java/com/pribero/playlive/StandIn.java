package com.pribero.playlive;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.RequestQueue;
import com.pribero.base.common.LiveDataBus;
import com.pribero.playlive.api.HttpCore;
import com.pribero.playlive.util.StorageHelper;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/**
 * Starts the stand-in game server from stubs/ once per test sandbox and points the app's settings
 * at it, before Config reads them.
 */
public final class StandIn {
    private static StandInServer server;

    private StandIn() {
    }

    public static synchronized StandInServer start() {
        try {
            if (server == null) {
                server = new StandInServer(0, 0, null).start();
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // Answers to an earlier test's requests must not reach this test, nor the messages that
        // its screens left on the bus: each test starts with an empty bus, as a new process does.
        cancelPending();
        server.reset();
        try {
            Field bus = LiveDataBus.class.getDeclaredField("bus");
            bus.setAccessible(true);
            ((Map<?, ?>) bus.get(LiveDataBus.get())).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        String api = server.httpUrl().substring(0, server.httpUrl().length() - 1);
        StorageHelper.setApiUrl(api);
        StorageHelper.setApiUrlH5(api + "/h5");
        return server;
    }

    /**
     * Runs the main looper, where Volley and the game socket deliver, until done or 30 s.
     */
    public static void await(BooleanSupplier done) {
        // Counted in real waits: Robolectric moves the clocks that the System time calls read.
        CountDownLatch never = new CountDownLatch(1);
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                never.await(10, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out waiting for the stand-in server", done.getAsBoolean());
    }

    /**
     * Cancels the requests of the app's queue (HttpCore) that are not answered yet, so that their
     * answers are dropped: call it when a test ends, or an answer still on its way would arrive in
     * the next test, where a 401 or another user's playerInfo logs that test's user out.
     */
    public static void cancelPending() {
        try {
            Field queue = HttpCore.class.getDeclaredField("queue");
            queue.setAccessible(true);
            ((RequestQueue) queue.get(HttpCore.getInstance())).cancelAll(request -> true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
