package com.pribero.playlive.ui.play;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.pribero.base.util.SPUtils;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.dialog.DisembarkRemindDialog;
import com.pribero.playlive.dialog.RewardDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * The reminder before an idle player is taken off the seat, in the 飞机大战 room (room 5): the
 * server gives a round 80 s without play.
 */
@RunWith(RobolectricTestRunner.class)
public class DisembarkRemindTest {
    private StandInServer server;

    @Before
    public void setUp() {
        SPUtils.clear();
        server = StandIn.start();
    }

    @After
    public void tearDown() {
        Rooms.leaveAll();
    }

    @Test
    public void anIdlePlayerIsRemindedAndThenTakenOff() {
        Rooms.login(server, "13800001701");
        AirplaneWarActivity room = Rooms.<AirplaneWarActivity>enter(5).get();
        StandIn.await(() -> "空闲".contentEquals(room.ui.seatName1.getText()));
        Rooms.click(room.ui.btnUpSeat1P);
        StandIn.await(() -> room.isPlaying);

        // In the last 60 s (from 20 s after the last coin news) the reminder counts down.
        StandIn.await(() -> {
            Rooms.idleFor(1_000);
            return Screens.dialog(room, DisembarkRemindDialog.class) != null;
        });
        Rooms.idleFor(1_000);
        DisembarkRemindDialog remind = Screens.dialog(room, DisembarkRemindDialog.class);
        StandIn.await(() -> remind.ui.time.getText().toString().matches("5\\ds"));

        // "Still here": the reminder goes and the idle time starts again.
        Rooms.click(remind.ui.btn);
        Rooms.idleFor(5_000);
        assertNull(Screens.dialog(room, DisembarkRemindDialog.class));

        // Left idle to the end, the seat is settled and freed.
        StandIn.await(() -> {
            Rooms.idleFor(1_000);
            return Screens.dialog(room, RewardDialog.class) != null;
        });
        assertFalse(room.isPlaying);
        StandIn.await(() -> "空闲".contentEquals(room.ui.seatName1.getText()));
    }
}
