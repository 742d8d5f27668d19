package com.pribero.playlive.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.pribero.base.util.SPUtils;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.R;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.dialog.ProtocolDialog;
import com.pribero.playlive.dialog.UpdateDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import server.StandInServer;

/**
 * A new user's first start, from the launcher to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    private StandInServer server;

    @Before
    public void setUp() {
        SPUtils.clear();
        server = StandIn.start();
    }

    @Test
    public void newUserAgreesAndReachesTheRoomList() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ProtocolDialog protocol = Screens.dialog(welcome, ProtocolDialog.class);
        assertNotNull("the consent dialog", protocol);

        protocol.ui.tvSure.performClick();
        assertTrue(AppContext.getInstance().isAgreeProtocol());
        // The update check answers this version (330), so MainActivity follows.
        AtomicReference<Intent> next = new AtomicReference<>();
        StandIn.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (next.get() == null) {
                next.set(shadowOf(welcome).getNextStartedActivity());
            }
            return next.get() != null;
        });
        assertEquals(MainActivity.class.getName(), next.get().getComponent().getClassName());
        assertTrue(welcome.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next.get()).setup().get();
        // The index tab's first page lists the stand-in's coin rooms.
        StandIn.await(() -> {
            RecyclerView rooms = main.findViewById(R.id.listRoom);
            return rooms != null && rooms.getAdapter() != null && rooms.getAdapter().getItemCount() == 2;
        });
    }

    @Test
    public void newerVersionShowsTheUpdateDialog() {
        AppContext.getInstance().agreeProtocol();
        server.state().publishRelease(331, "3.3.1", server.httpUrl() + "static/app.apk");

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        StandIn.await(() -> Screens.dialog(welcome, UpdateDialog.class) != null);
        assertTrue(Screens.texts(Screens.dialog(welcome, UpdateDialog.class).getDialog().getWindow().getDecorView())
                .contains("新版本 3.3.1"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }
}
