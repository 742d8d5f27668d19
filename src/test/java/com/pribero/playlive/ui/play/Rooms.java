package com.pribero.playlive.ui.play;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.alibaba.fastjson.JSON;
import com.pribero.base.util.SPUtils;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.bean.Room;
import com.pribero.playlive.dialog.ConfirmDialog;
import com.pribero.playlive.game.GameFactory;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import server.StandInServer;

/**
 * Enters the stand-in's rooms as the room list does: roomCheckInto, then the screen that
 * GameFactory picks for the room, with the room in "key_current_room".
 */
final class Rooms {
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    private Rooms() {
    }

    /** Logs the phone's user in through the stand-in's state and saves it in the app. */
    static PlayerUser login(StandInServer server, String phone) {
        PlayerUser user = JSON.toJavaObject(server.state().login(phone), PlayerUser.class);
        AppContext.getInstance().savePlayerUser(user);
        return user;
    }

    /** The room as roomCheckInto answers it. */
    static Room checkInto(long roomId) {
        AtomicReference<Room> room = new AtomicReference<>();
        Restful.roomCheckInto.taskGet().addParam("roomId", roomId).listenSuccess(room::set).doTask();
        StandIn.await(() -> room.get() != null);
        return room.get();
    }

    /** The intent the room list starts for the room. */
    static Intent intent(Room room) {
        Intent intent = GameFactory.createIntent(AppContext.getInstance(), room.getGameType(), room.getGameCode());
        return intent.putExtra("key_current_room", room);
    }

    /** Opens the room's screen as the room list does. */
    static <T extends PlayActivity<?>> ActivityController<T> enter(long roomId) {
        return open(intent(checkInto(roomId)));
    }

    /** Opens a legacy room screen with the intent its older room list used. */
    static <T extends PlayActivity<?>> ActivityController<T> start(Class<T> type, long roomId) {
        return open(new Intent(AppContext.getInstance(), type).putExtra("key_current_room", checkInto(roomId)));
    }

    /** Opens the screen the intent names; leaveAll() closes it again. */
    @SuppressWarnings("unchecked")
    static <T extends PlayActivity<?>> ActivityController<T> open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> room = Robolectric.buildActivity(type, intent);
            OPENED.add(room);
            return room.setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Destroys the rooms the test opened, so that their sockets and polls (which the stand-in's
     * reset turns into 401s, logging the next test's user out) end with the test.
     */
    static void leaveAll() {
        for (ActivityController<?> room : OPENED) {
            try {
                room.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already gone
            }
        }
        OPENED.clear();
    }

    /** A view of a shown dialog (for the dialogs whose binding is not public). */
    static View view(DialogFragment dialog, int id) {
        return dialog.requireDialog().findViewById(id);
    }

    /** A finger down and up on the view (the rooms' buttons act on touch, not on click). */
    static void tap(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** A click that the click guards let through however soon after the last one. */
    static void click(View view) {
        Screens.forgetClicks();
        // playlive.util.ViewUtil keeps the last click of each view id in SPUtils.
        SPUtils.remove("ViewUtil" + view.getId());
        view.performClick();
    }

    /** Leaving while playing asks first: taps the room's exit and confirms. */
    static void confirmLeave(PlayActivity<?> room, View exit) {
        click(exit);
        StandIn.await(() -> Screens.dialog(room, ConfirmDialog.class) != null);
        click(Screens.dialog(room, ConfirmDialog.class).ui.tvSure);
    }

    /**
     * The texts handed to a room's danmaku view (the stand-in DanmakuView), waiting or scrolling.
     */
    static List<String> danmaku(View danmakuView) {
        List<String> texts = new ArrayList<>();
        try {
            Field pending = danmakuView.getClass().getDeclaredField("pending");
            pending.setAccessible(true);
            for (Object text : (List<?>) pending.get(danmakuView)) {
                texts.add(String.valueOf(text));
            }
            Field items = danmakuView.getClass().getDeclaredField("items");
            items.setAccessible(true);
            for (Object item : (List<?>) items.get(danmakuView)) {
                Field text = item.getClass().getDeclaredField("text");
                text.setAccessible(true);
                texts.add(String.valueOf(text.get(item)));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return texts;
    }

    /** Moves the main looper's clock on, running the delayed posts that fall due. */
    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
