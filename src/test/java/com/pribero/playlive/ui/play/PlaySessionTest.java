package com.pribero.playlive.ui.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.pribero.base.util.SPUtils;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.bean.Room;
import com.pribero.playlive.databinding.ActivityPushCoinBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import server.StandInServer;

/**
 * The game session of a coin pusher room against the stand-in's WebSocket: each reply reaches its
 * handler and, through it, the room.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaySessionTest {
    private StandInServer server;

    @Before
    public void setUp() {
        SPUtils.clear();
        server = StandIn.start();
    }

    @Test
    public void connectStartPlayCoinsAndSettle() {
        PlayerUser user = JSON.toJavaObject(server.state().login("13800000003"), PlayerUser.class);
        AppContext.getInstance().savePlayerUser(user);
        AtomicReference<Room> room = new AtomicReference<>();
        Restful.roomCheckInto.taskPost().addParam("roomId", 1).listenSuccess(room::set).doTask();
        StandIn.await(() -> room.get() != null);

        Intent intent = new Intent(AppContext.getInstance(), PushCoinActivity.class)
                .putExtra("key_current_room", room.get());
        PushCoinActivity activity = Robolectric.buildActivity(PushCoinActivity.class, intent).setup().get();
        ActivityPushCoinBinding ui = (ActivityPushCoinBinding) activity.ui;
        // CONNECT answers with the seats (SeatHandler → showSeat).
        StandIn.await(() -> "当前空闲".contentEquals(ui.tvNickname.getText()));
        assertFalse(activity.isPlaying);

        long coins = activity.player.getCoinBalance();
        // The play button sends START_PLAY, answered by CONNECT "new" (ConnectHandler → startGame).
        tap(ui.ivBgPlay);
        StandIn.await(() -> activity.isPlaying);

        // Pressed again it sends COIN_CHANGE, answered with the new balances (CoinChangeHandler →
        // changeBalance).
        tap(ui.ivBgPlay);
        StandIn.await(() -> activity.player.getCoinBalance() < coins);

        // SETTLE frees the seat (SettleHandler → settleGame).
        activity.session.sendSettle();
        StandIn.await(() -> !activity.isPlaying);
        // The balances the room shows and stores follow the coins the server counted.
        long serverCoins = server.state().playerFor("13800000003").coin();
        assertTrue(serverCoins < coins);
        assertEquals(serverCoins, (long) activity.player.getCoinBalance());
        assertEquals(serverCoins, (long) AppContext.getInstance().getPlayerUser().getCoinBalance());
        assertTrue(activity.session.isOpen());
    }

    private static void tap(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
    }
}
