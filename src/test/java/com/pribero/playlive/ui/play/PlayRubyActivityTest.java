/*
 * Plays one round in the ruby room, room 6: sign in, enter, start, insert coins through the
 * dialog, then leave with confirmation, which settles the round. The balance label carries a 余币:
 * prefix and goes from 500 to 450 at the start (10 plays × 5 coins), then to 400 after ten more
 * plays. After settling, the score label with its 积分: prefix must match the score that the server
 * holds for the user.
 */
package com.pribero.playlive.ui.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.pribero.base.util.SPUtils;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.dialog.InsertCoinDialog;
import com.pribero.playlive.dialog.RewardDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * The 红宝石 room (room 6, gameCode "ruby", 5 coins a play).
 */
@RunWith(RobolectricTestRunner.class)
public class PlayRubyActivityTest {
    /**
     * Started afresh for each test in setUp; the login and the final score check both go through
     * it.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        // Cleared stored preferences keep an earlier test's login or settings from carrying over.
        SPUtils.clear();
        server = StandIn.start();
    }

    @After
    public void tearDown() {
        // Leaves every room the test entered.
        Rooms.leaveAll();
    }

    @Test
    public void takeTheSeatInsertCoinsAndSettle() {
        Rooms.login(server, "13800001006");
        PlayRubyActivity room = Rooms.<PlayRubyActivity>enter(6).get();
        // The room counts as connected only when the start button shows, this user is the one
        // spectator, and the balance reads 500.
        StandIn.await(() -> room.ui.btnRubyStart.getVisibility() == View.VISIBLE
                && "1".contentEquals(room.ui.tvSpectatorCount.getText())
                && "余币:500".contentEquals(room.ui.tvBalanceCoin.getText()));

        // Start takes the seat; the server's "new" start puts in 10 × 5 coins.
        Rooms.click(room.ui.btnRubyStart);
        // 500 − 10 × 5 = 450 confirms that the server's start put in ten plays.
        StandIn.await(() -> "余币:450".contentEquals(room.ui.tvBalanceCoin.getText()));
        assertEquals(View.VISIBLE, room.ui.btnInsertCoin.getVisibility());

        // The insert-coin dialog offers multiples of the price 5: 10 of them cost 50 coins.
        Rooms.click(room.ui.btnInsertCoin);
        StandIn.await(() -> Screens.dialog(room, InsertCoinDialog.class) != null);
        InsertCoinDialog coins = Screens.dialog(room, InsertCoinDialog.class);
        // The value counts plays, not coins: 10 plays at the price of 5 cost 50, so the balance
        // goes from 450 to 400.
        assertEquals(10, coins.ui.coin10.getValue());
        Rooms.click(coins.ui.coin10);
        StandIn.await(() -> "余币:400".contentEquals(room.ui.tvBalanceCoin.getText()));

        // Leaving while playing asks first; confirming shows the settle dialog, which settles.
        Rooms.confirmLeave(room, room.ui.btnExitGame);
        // The reward dialog appears only once the round has settled, after which isPlaying is
        // false.
        StandIn.await(() -> Screens.dialog(room, RewardDialog.class) != null);
        assertFalse(room.isPlaying);
        assertEquals("积分:" + server.state().playerFor("13800001006").score(),
                room.ui.tvBalanceScore.getText().toString());
    }
}
