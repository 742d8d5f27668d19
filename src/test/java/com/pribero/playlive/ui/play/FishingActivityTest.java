package com.pribero.playlive.ui.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.pribero.base.util.SPUtils;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.dialog.ConfirmDialog;
import com.pribero.playlive.dialog.RewardDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * The 万圣夜 room (room 3, gameType 3, four seats, 10 coins a play).
 */
@RunWith(RobolectricTestRunner.class)
public class FishingActivityTest {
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
        Rooms.login(server, "13800001003");
        FishingActivity room = Rooms.<FishingActivity>enter(3).get();
        // Connected: the free seats, this user among the spectators, the balance.
        StandIn.await(() -> "空闲".contentEquals(room.ui.seatName1.getText())
                && room.ui.btnUpSeat1P.getVisibility() == View.VISIBLE
                && "1".contentEquals(room.ui.tvSpectatorCount.getText())
                && "500".contentEquals(room.ui.tvBalanceCoin.getText()));
        assertEquals("当前空闲", room.ui.tvNickname.getText().toString());

        // Taking seat 1P; the server's "new" start puts in the first 10 × 10 coins.
        Rooms.click(room.ui.btnUpSeat1P);
        StandIn.await(() -> "400".contentEquals(room.ui.tvBalanceCoin.getText()));
        assertEquals(server.state().playerFor("13800001003").user.getString("nickname"),
                room.ui.seatName1.getText().toString());
        assertEquals(View.VISIBLE, room.ui.btnInsertCoin.getVisibility());

        // Leaving while playing asks first; confirming shows the settle dialog, which settles.
        Rooms.click(room.ui.btnExitGame);
        StandIn.await(() -> Screens.dialog(room, ConfirmDialog.class) != null);
        Rooms.click(Screens.dialog(room, ConfirmDialog.class).ui.tvSure);
        StandIn.await(() -> Screens.dialog(room, RewardDialog.class) != null
                && "空闲".contentEquals(room.ui.seatName1.getText()));
        assertFalse(room.isPlaying);
        assertEquals(String.valueOf(server.state().playerFor("13800001003").score()),
                room.ui.tvBalanceScore.getText().toString());
    }
}
