package com.pribero.playlive.ui.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.pribero.base.util.SPUtils;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.dialog.InsertCoinDialog;
import com.pribero.playlive.dialog.RewardDialog;
import com.pribero.playlive.dialog.SettleDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * The 金币传说 room (room 2, gameCode "legend", 20 coins a play).
 */
@RunWith(RobolectricTestRunner.class)
public class GoldCoinLegendActivityTest {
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
        server.state().setBalance("13800001002", 5000L, 2000L, null);
        Rooms.login(server, "13800001002");
        GoldCoinLegendActivity room = Rooms.<GoldCoinLegendActivity>enter(2).get();
        // Connected: the free seat offers the start button, this user watches, the balance shows.
        StandIn.await(() -> room.ui.btnPlayGame.getVisibility() == View.VISIBLE
                && "1".contentEquals(room.ui.tvSpectatorCount.getText()));
        assertEquals("5000", room.ui.tvBalanceCoin.getText().toString());

        // Start takes the seat; the server's "new" start inserts the first coin (20).
        Rooms.tap(room.ui.btnPlayGame);
        StandIn.await(() -> "4980".contentEquals(room.ui.tvBalanceCoin.getText()));
        assertEquals(View.VISIBLE, room.ui.btnInsertCoin.getVisibility());

        // The insert-coin dialog offers multiples of the room's price: 100 × 20 coins.
        Rooms.tap(room.ui.btnInsertCoin);
        StandIn.await(() -> Screens.dialog(room, InsertCoinDialog.class) != null);
        InsertCoinDialog coins = Screens.dialog(room, InsertCoinDialog.class);
        assertEquals(100, coins.ui.coin10.getValue());
        Rooms.click(coins.ui.coin10);
        StandIn.await(() -> "2980".contentEquals(room.ui.tvBalanceCoin.getText()));

        // Leaving while playing asks first; confirming shows the settle dialog, which settles.
        Rooms.confirmLeave(room, room.ui.btnExit);
        StandIn.await(() -> Screens.dialog(room, RewardDialog.class) != null);
        assertFalse(room.isPlaying);
        assertEquals(String.valueOf(server.state().playerFor("13800001002").score()),
                room.ui.tvBalanceScore.getText().toString());
    }
}
