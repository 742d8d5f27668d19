package com.pribero.playlive.ui.play;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.Room;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import server.StandInServer;

/**
 * A room as the room list opens it, for the tests of the activities inside the rooms.
 */
public final class InRoom {

    private static final List<ActivityController<?>> OPENED = new ArrayList<>();
    private static final List<WebSocketClient> OTHERS = new ArrayList<>();

    private InRoom() {
    }

    /** Checks into a room of the stand-in and starts its screen with the intent the app uses. */
    public static <T extends Activity> T open(Class<T> screen, long roomId) {
        AtomicReference<Room> room = new AtomicReference<>();
        Restful.roomCheckInto.taskPost().addParam("roomId", roomId).listenSuccess(room::set).doTask();
        StandIn.await(() -> room.get() != null);
        Intent intent = new Intent(AppContext.getInstance(), screen).putExtra("key_current_room", room.get());
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        OPENED.add(controller);
        return controller.get();
    }

    /** The screen the system makes anew in place of room (as on a rotation), from its saved state. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T recreate(T room) {
        for (ActivityController<?> controller : OPENED) {
            if (controller.get() == room) {
                return (T) controller.recreate().get();
            }
        }
        throw new IllegalStateException("not opened by open()");
    }

    /** Closes the rooms a test opened and the other users' sockets, so that nothing of theirs outlives the test. */
    public static void closeAll() {
        for (ActivityController<?> controller : OPENED) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        OPENED.clear();
        for (WebSocketClient other : OTHERS) {
            other.close();
        }
        OTHERS.clear();
    }

    /**
     * Another user of the stand-in takes a seat of the room over a socket of their own, as their app
     * does (CONNECT, then START_PLAY); close() leaves the room.
     */
    public static WebSocketClient seatOther(StandInServer server, long roomId, String phone, long seatId) {
        String token = server.state().login(phone).getString("token");
        WebSocketClient ws = new WebSocketClient(URI.create(server.wsUrl() + "room/" + roomId)) {
            @Override
            public void onOpen(ServerHandshake handshake) {
            }

            @Override
            public void onMessage(String message) {
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
            }

            @Override
            public void onError(Exception ex) {
            }
        };
        try {
            ws.connectBlocking(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        ws.send(command("CONNECT", "{\"roomId\":" + roomId + ",\"token\":\"" + token + "\"}"));
        ws.send(command("START_PLAY", "{\"seatId\":" + seatId + ",\"token\":\"" + token + "\"}"));
        OTHERS.add(ws);
        return ws;
    }

    private static String command(String cmd, String data) {
        JSONObject o = new JSONObject();
        o.put("from", "PlayLive");
        o.put("target", "SERVER");
        o.put("cmd", cmd);
        o.put("version", 3);
        o.put("data", data);
        return o.toJSONString();
    }

    /** A finger's press and lift, for the room buttons that act on touch. */
    public static void tap(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens a dialog with a click while the stand-in holds its answers back: the dialog's window is
     * shown and laid out before the answers to the requests it sends on opening arrive, as on a device.
     */
    public static void open(StandInServer server, View view) {
        synchronized (server.state()) {
            Screens.tap(view);
            pass(Duration.ofMillis(50));
        }
    }

    /** Runs the main looper for half a second of real time, taking in the answers still on their way. */
    public static void settle() {
        for (int i = 0; i < 50; i++) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Runs what is due on the main looper (fragment transactions, posted work). */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view of a list row, laying the list out first where its window has not. */
    public static View row(RecyclerView list, int position) {
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lets the given time pass on the main looper (delayed posts and timers). */
    public static void pass(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }
}
