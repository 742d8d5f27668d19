package com.pribero.playlive.ui.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.pribero.base.util.SPUtils;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.dialog.RewardDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * The 弹珠机 room (room 7, gameCode "ball", 5 coins a play).
 */
@RunWith(RobolectricTestRunner.class)
public class PlayBallActivityTest {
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
    public void takeTheSeatInsertCoinsAndSettle() {
        Rooms.login(server, "13800001007");
        PlayBallActivity room = Rooms.<PlayBallActivity>enter(7).get();
        StandIn.await(() -> room.ui.btnPlayGame.getVisibility() == View.VISIBLE
                && "1".contentEquals(room.ui.tvSpectatorCount.getText())
                && "500".contentEquals(room.ui.tvBalanceCoin.getText()));

        // Start takes the seat; the server's "new" start drops the first ball (5 coins).
        Rooms.click(room.ui.btnPlayGame);
        StandIn.await(() -> "495".contentEquals(room.ui.tvBalanceCoin.getText()));

        // The ×10 button puts in ten at once.
        assertEquals(View.VISIBLE, room.ui.btnInsertCoin10.getVisibility());
        Rooms.click(room.ui.btnInsertCoin10);
        StandIn.await(() -> "445".contentEquals(room.ui.tvBalanceCoin.getText()));

        // Leaving while playing asks first; confirming shows the settle dialog, which settles.
        Rooms.confirmLeave(room, room.ui.btnExit);
        StandIn.await(() -> Screens.dialog(room, RewardDialog.class) != null);
        assertFalse(room.isPlaying);
        assertEquals(String.valueOf(server.state().playerFor("13800001007").score()),
                room.ui.tvBalanceScore.getText().toString());
    }
}
