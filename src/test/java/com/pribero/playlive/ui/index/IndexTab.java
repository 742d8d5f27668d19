package com.pribero.playlive.ui.index;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.android.volley.RequestQueue;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.R;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.api.HttpCore;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.menus.ShowType;
import com.pribero.playlive.ui.MainActivity;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import server.StandInServer;

/**
 * The index tab as MainActivity shows it, for the tests of this package.
 */
final class IndexTab {

    private IndexTab() {
    }

    /** Logs the phone's user in through the stand-in's state and saves it in the app. */
    static PlayerUser login(StandInServer server, String phone) {
        PlayerUser user = JSON.toJavaObject(server.state().login(phone), PlayerUser.class);
        AppContext.getInstance().savePlayerUser(user);
        return user;
    }

    /** Lets the given time pass on the main looper (tips, delayed posts, click throttles). */
    static void pass(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** The main screen on its default tab, the index tab, once its start-up requests are answered. */
    static MainActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return main;
    }

    /** Requests of the app's queue (HttpCore) that an earlier test left; their answers never come. */
    private static Set<Object> stale = new HashSet<>();

    private static Set<?> requests() {
        try {
            Field queue = HttpCore.class.getDeclaredField("queue");
            queue.setAccessible(true);
            Field current = RequestQueue.class.getDeclaredField("mCurrentRequests");
            current.setAccessible(true);
            return (Set<?>) current.get(queue.get(HttpCore.getInstance()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** At a test's start: the requests still open now belong to earlier tests. */
    static void forgetOpenRequests() {
        Set<?> requests = requests();
        synchronized (requests) {
            stale = new HashSet<>(requests);
        }
    }

    /**
     * Waits until every request this test sent is answered and handled (StandIn.settle, leaving
     * out the requests of earlier tests).
     */
    static void settle() {
        Set<?> requests = requests();
        StandIn.await(() -> {
            synchronized (requests) {
                return stale.containsAll(requests);
            }
        });
    }

    static IndexFragment index(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof IndexFragment) {
                return (IndexFragment) fragment;
            }
        }
        throw new AssertionError("no index tab");
    }

    /** The room page of the show type, once it shows its rooms or why it has none. */
    static RoomsFragment page(MainActivity main, ShowType type) {
        AtomicReference<RoomsFragment> page = new AtomicReference<>();
        StandIn.await(() -> {
            pass(Duration.ofMillis(20));   // a frame, where the list lays out its rows
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof RoomsFragment && type.isType(((RoomsFragment) fragment).getShowType())
                        && ((RoomsFragment) fragment).ui != null
                        && (((RoomsFragment) fragment).ui.listRoom.getChildCount() > 0
                        || !Screens.texts(((RoomsFragment) fragment).ui.loadFailView).isEmpty())) {
                    page.set((RoomsFragment) fragment);
                    return true;
                }
            }
            return false;
        });
        return page.get();
    }

    /** The room names a page lists, scrolling through it. */
    static List<String> rooms(RoomsFragment page) {
        pass(Duration.ofMillis(20));
        List<String> names = new ArrayList<>();
        for (int i = 0; i < page.ui.listRoom.getAdapter().getItemCount(); i++) {
            names.add(((TextView) row(page, i).findViewById(R.id.gameName)).getText().toString());
        }
        return names;
    }

    /** The row of the room with this name. */
    static View room(RoomsFragment page, String name) {
        int i = rooms(page).indexOf(name);
        if (i < 0) {
            throw new AssertionError("no room " + name + " in " + rooms(page));
        }
        return row(page, i);
    }

    /** The list's row at this position, scrolled onto the screen. */
    private static View row(RoomsFragment page, int position) {
        RecyclerView list = page.ui.listRoom;
        list.scrollToPosition(position);
        pass(Duration.ofMillis(20));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The next screen the activity starts, waiting for the stand-in's answer. */
    static Intent started(Activity activity) {
        AtomicReference<Intent> next = new AtomicReference<>();
        StandIn.await(() -> {
            if (next.get() == null) {
                next.set(shadowOf(activity).getNextStartedActivity());
            }
            return next.get() != null;
        });
        return next.get();
    }

    /** A finger pulls the list down and lets go, as to refresh it. */
    static void pullDown(SwipeRefreshLayout view) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, 10 + i * 60, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, 610, 0));
        pass(Duration.ofSeconds(1));
        // The spinner reaches the refresh listener when its settling animation ends, which a
        // drawn screen reports to the spinner view; Robolectric runs the animation undrawn, so
        // that report is made here.
        try {
            Field circle = SwipeRefreshLayout.class.getDeclaredField("mCircleView");
            circle.setAccessible(true);
            Method end = circle.getType().getMethod("onAnimationEnd");
            end.setAccessible(true);
            end.invoke(circle.get(view));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
