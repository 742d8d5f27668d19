package com.pribero.playlive.ui.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.pribero.base.util.SPUtils;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.dialog.DollResultDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * The claw room (room 8, gameType 1, 20 coins a catch).
 */
@RunWith(RobolectricTestRunner.class)
public class PlayDollActivityTest {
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
    public void startCatchAndSeeTheResult() {
        Rooms.login(server, "13800001008");
        PlayDollActivity room = Rooms.<PlayDollActivity>enter(8).get();
        // Connected: the free machine offers start, this user watches, the balance shows.
        StandIn.await(() -> room.ui.startLayout.getVisibility() == View.VISIBLE
                && "---".contentEquals(room.ui.tvNickname.getText())
                && "1".contentEquals(room.ui.tvSpectatorCount.getText()));
        assertEquals("500", room.ui.tvBalanceCoin.getText().toString());
        assertEquals("20币/次", room.ui.dollPrice.getText().toString());

        // Start pays the first catch (20 coins) and swaps start for the claw controls.
        Rooms.click(room.ui.tossCoin);
        StandIn.await(() -> "480".contentEquals(room.ui.tvBalanceCoin.getText()));
        assertTrue(room.isPlaying);
        assertEquals(View.VISIBLE, room.ui.playing.getVisibility());
        assertEquals(View.VISIBLE, room.ui.userLayout.getVisibility());

        // The catch button drops the claw; the machine settles the round and the result shows.
        Rooms.click(room.ui.btnDollCatch);
        StandIn.await(() -> Screens.dialog(room, DollResultDialog.class) != null);
        assertFalse(room.isPlaying);
        assertEquals(View.VISIBLE, room.ui.startLayout.getVisibility());
        assertEquals("0", Screens.dialog(room, DollResultDialog.class).ui.winScore.getText().toString());
    }
}
