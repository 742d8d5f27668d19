package com.pribero.playlive.ui.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pribero.base.util.SPUtils;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/**
 * The legacy coin pusher screen, started by its intent with a coin room (room 1, 10 coins a play).
 */
@RunWith(RobolectricTestRunner.class)
public class PlayCoinActivityTest {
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
    public void startInsertCoinsAndSettle() {
        Rooms.login(server, "13800001101");
        PlayCoinActivity room = Rooms.start(PlayCoinActivity.class, 1).get();
        // Connected: the free seat, this user watching, the balance.
        StandIn.await(() -> "---".contentEquals(room.ui.tvNickname.getText())
                && "1".contentEquals(room.ui.tvSpectatorCount.getText())
                && "500".contentEquals(room.ui.tvBalanceCoin.getText()));

        // The play button starts a round (the first coin goes in with it), then puts in coins.
        Rooms.click(room.ui.btnPlayGame);
        StandIn.await(() -> "490".contentEquals(room.ui.tvBalanceCoin.getText()));
        assertTrue(room.isPlaying);
        Rooms.click(room.ui.btnPlayGame);
        StandIn.await(() -> "480".contentEquals(room.ui.tvBalanceCoin.getText()));

        // Leaving while playing asks first; confirming settles the round.
        Rooms.confirmLeave(room, room.ui.btnExitGame);
        StandIn.await(() -> !room.isPlaying);
        assertEquals("结算完成，本局赢得0积分", ShadowToast.getTextOfLatestToast());
        assertFalse(room.isFinishing());
    }
}
