package com.pribero.playlive.ui.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import com.pribero.base.util.SPUtils;
import com.pribero.playlive.R;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.dialog.RewardDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;

import java.util.Arrays;
import java.util.Collection;

import server.StandInServer;

/**
 * The rooms with seats to take, 10 coins a play: 万圣夜 (room 3, gameType 3, four seats), 星月传奇
 * (room 4, gameCode "star", two seats) and 飞机大战 (room 5, gameCode "jet").
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class SeatedRoomsTest {
    private final long roomId;
    private final String phone;
    private StandInServer server;

    public SeatedRoomsTest(long roomId, String phone) {
        this.roomId = roomId;
        this.phone = phone;
    }

    @ParameterizedRobolectricTestRunner.Parameters(name = "room {0}")
    public static Collection<Object[]> rooms() {
        return Arrays.asList(new Object[][]{{3L, "13800001003"}, {4L, "13800001004"}, {5L, "13800001005"}});
    }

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
        Rooms.login(server, phone);
        PlayActivity<?> room = Rooms.<PlayActivity<?>>enter(roomId).get();
        TextView seatName1 = room.findViewById(R.id.seatName1);
        TextView balanceCoin = room.findViewById(R.id.tvBalanceCoin);
        View upSeat1P = room.findViewById(R.id.btnUpSeat1P);
        // Connected: the free seats, this user among the spectators, the balance.
        StandIn.await(() -> "空闲".contentEquals(seatName1.getText())
                && upSeat1P.getVisibility() == View.VISIBLE
                && "1".contentEquals(((TextView) room.findViewById(R.id.tvSpectatorCount)).getText())
                && "500".contentEquals(balanceCoin.getText()));
        assertEquals("当前空闲", ((TextView) room.findViewById(R.id.tvNickname)).getText().toString());

        // Taking seat 1P; the server's "new" start puts in the first 10 × 10 coins.
        Rooms.click(upSeat1P);
        StandIn.await(() -> "400".contentEquals(balanceCoin.getText()));
        assertEquals(server.state().playerFor(phone).user.getString("nickname"), seatName1.getText().toString());
        assertEquals(View.VISIBLE, room.findViewById(R.id.btnInsertCoin).getVisibility());

        // Leaving while playing asks first; confirming shows the settle dialog, which settles.
        Rooms.confirmLeave(room, room.findViewById(R.id.btnExitGame));
        StandIn.await(() -> Screens.dialog(room, RewardDialog.class) != null
                && "空闲".contentEquals(seatName1.getText()));
        assertFalse(room.isPlaying);
        assertEquals(String.valueOf(server.state().playerFor(phone).score()),
                ((TextView) room.findViewById(R.id.tvBalanceScore)).getText().toString());
    }
}
