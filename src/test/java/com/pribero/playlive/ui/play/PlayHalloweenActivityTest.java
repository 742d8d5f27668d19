package com.pribero.playlive.ui.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.pribero.base.util.SPUtils;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.dialog.InsertCoinDialog;
import com.pribero.playlive.dialog.SettleDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * The legacy 万圣夜 screen, started by its intent with the fishing room (room 3, four seats, 10
 * coins a play).
 */
@RunWith(RobolectricTestRunner.class)
public class PlayHalloweenActivityTest {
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
    public void takeASeatInsertCoinsAndSettle() {
        server.state().setBalance("13800001103", 5000L, null, null);
        Rooms.login(server, "13800001103");
        PlayHalloweenActivity room = Rooms.start(PlayHalloweenActivity.class, 3).get();
        StandIn.await(() -> room.ui.btnUpSeat1P.getVisibility() == View.VISIBLE
                && "1".contentEquals(room.ui.tvSpectatorCount.getText())
                && "余币:5000".contentEquals(room.ui.tvBalanceCoin.getText()));

        // Seat 1P; the server's "new" start puts in the first 10 × 10 coins.
        Rooms.click(room.ui.btnUpSeat1P);
        StandIn.await(() -> "余币:4900".contentEquals(room.ui.tvBalanceCoin.getText()));
        assertTrue(room.isPlaying);

        // The insert-coin dialog offers multiples of the price 10: 100 of them cost 1000 coins.
        Rooms.click(room.ui.btnInsertCoin);
        StandIn.await(() -> Screens.dialog(room, InsertCoinDialog.class) != null);
        InsertCoinDialog coins = Screens.dialog(room, InsertCoinDialog.class);
        assertEquals(100, coins.ui.coin10.getValue());
        Rooms.click(coins.ui.coin10);
        StandIn.await(() -> "余币:3900".contentEquals(room.ui.tvBalanceCoin.getText()));

        // Leaving while playing asks first; confirming opens the settle dialog, which settles.
        Rooms.confirmLeave(room, room.ui.btnExitGame);
        StandIn.await(() -> Screens.dialog(room, SettleDialog.class) != null
                && ("积分:" + server.state().playerFor("13800001103").score()).contentEquals(room.ui.tvBalanceScore.getText())
                && room.ui.btnUpSeat1P.getVisibility() == View.VISIBLE);
        assertFalse(room.isPlaying);
    }
}
