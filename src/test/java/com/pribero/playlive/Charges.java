package com.pribero.playlive;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.Charge;
import com.pribero.playlive.bean.PlayerUser;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/**
 * What the charging tests share: a logged-in user, taps, the started screen, the order list, and
 * waiting on polls that run on the app's timers.
 */
public final class Charges {

    private Charges() {
    }

    /** Logs the phone's user in through the stand-in's state and saves it in the app. */
    public static PlayerUser login(StandInServer server, String phone) {
        PlayerUser user = JSON.toJavaObject(server.state().login(phone), PlayerUser.class);
        AppContext.getInstance().savePlayerUser(user);
        return user;
    }

    /** The next screen the activity starts, waiting for it. */
    public static Intent nextStarted(Activity activity) {
        AtomicReference<Intent> next = new AtomicReference<>();
        StandIn.await(() -> {
            if (next.get() == null) next.set(shadowOf(activity).getNextStartedActivity());
            return next.get() != null;
        });
        return next.get();
    }

    /** Runs the app's timers by steps of `step` (e.g. a poll interval) until done. */
    public static void poll(Duration step, BooleanSupplier done) {
        StandIn.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(step);
            return done.getAsBoolean();
        });
    }

    /** The logged-in user's charge orders as the server lists them, newest first. */
    public static List<Charge> orders() {
        AtomicReference<List<Charge>> orders = new AtomicReference<>();
        Restful.chargeList.taskGet().listenSuccess(orders::set).doTask();
        StandIn.await(() -> orders.get() != null);
        return orders.get();
    }
}
