package com.pribero.playlive.ui.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.pribero.base.util.SPUtils;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.dialog.ChargeDialog;
import com.pribero.playlive.dialog.LoadingDialog;
import com.pribero.playlive.ui.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import server.StandInServer;

/**
 * The game session of the coin pusher room (room 1, 10 coins a play) against the stand-in's
 * WebSocket: each reply reaches its handler and, through it, the room.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaySessionTest {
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

    private PushCoinActivity enterWhenConnected(String phone) {
        Rooms.login(server, phone);
        PushCoinActivity room = Rooms.<PushCoinActivity>enter(1).get();
        // CONNECT answers with the seats, the spectators and the balance.
        StandIn.await(() -> "当前空闲".contentEquals(room.ui.tvNickname.getText())
                && "1".contentEquals(room.ui.tvSpectatorCount.getText())
                && "500".contentEquals(room.ui.tvBalanceCoin.getText()));
        return room;
    }

    @Test
    public void connectStartPlayCoinsAndSettle() {
        PushCoinActivity room = enterWhenConnected("13800000003");
        assertFalse(room.isPlaying);

        // The play button sends START_PLAY, answered by CONNECT "new" (ConnectHandler → startGame),
        // which puts in the first coin; COIN_CHANGE answers with the new balances
        // (CoinChangeHandler → changeBalance).
        Rooms.tap(room.ui.ivBgPlay);
        StandIn.await(() -> room.isPlaying && "490".contentEquals(room.ui.tvBalanceCoin.getText()));
        assertEquals(server.state().playerFor("13800000003").user.getString("nickname"),
                room.ui.tvNickname.getText().toString());

        // Pressed again it puts in another coin.
        Rooms.tap(room.ui.ivBgPlay);
        StandIn.await(() -> "480".contentEquals(room.ui.tvBalanceCoin.getText()));

        // Leaving while playing asks first; confirming sends SETTLE, which frees the seat
        // (SettleHandler → settleGame) and carries the total score, which the counter shows.
        server.state().setBalance("13800000003", null, 230L, null);
        Rooms.confirmLeave(room, room.ui.btnExit);
        StandIn.await(() -> !room.isPlaying && "当前空闲".contentEquals(room.ui.tvNickname.getText()));
        assertEquals("结算完成，本局赢得0积分", ShadowToast.getTextOfLatestToast());
        assertEquals("230", room.ui.tvBalanceScore.getText().toString());
        // The balances the room shows and stores follow the coins the server counted.
        long serverCoins = server.state().playerFor("13800000003").coin();
        assertEquals(480, serverCoins);
        assertEquals(serverCoins, (long) AppContext.getInstance().getPlayerUser().getCoinBalance());
        assertTrue(room.session.isOpen());
    }

    @Test
    public void lostConnectionShowsReconnectingAndReconnects() {
        PushCoinActivity room = enterWhenConnected("13800000013");
        room.ui.tvSpectatorCount.setText("");

        server.game().drop(1);
        StandIn.await(() -> Screens.dialog(room, LoadingDialog.class) != null);
        assertEquals("重连中…", Screens.dialog(room, LoadingDialog.class).ui.tvMessage.getText().toString());
        // The session reconnects by itself and CONNECTs again: the room fills in once more.
        StandIn.await(() -> Screens.dialog(room, LoadingDialog.class) == null
                && "1".contentEquals(room.ui.tvSpectatorCount.getText()));
        assertTrue(room.session.isOpen());
    }

    @Test
    public void unknownCommandAsksForAnUpdate() {
        enterWhenConnected("13800000023");

        server.game().push(1, "LUCKY_WHEEL", 0, "{}");
        StandIn.await(() -> "未知指令，请更新APP".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void loggedOutUserIsSentToLogin() {
        Rooms.login(server, "13800000033");
        Intent intent = Rooms.intent(Rooms.checkInto(1));
        // The token went stale (the user signed in elsewhere): CONNECT answers code 2.
        PlayerUser stale = JSON.parseObject(JSON.toJSONString(AppContext.getInstance().getPlayerUser()), PlayerUser.class);
        stale.setToken("stale-token");
        AppContext.getInstance().savePlayerUser(stale);
        PushCoinActivity room = Rooms.<PushCoinActivity>open(intent).get();

        AtomicReference<Intent> next = new AtomicReference<>();
        StandIn.await(() -> {
            if (next.get() == null) {
                next.set(shadowOf(room).getNextStartedActivity());
            }
            return next.get() != null;
        });
        assertEquals(LoginActivity.class.getName(), next.get().getComponent().getClassName());
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertTrue(room.isFinishing());
    }

    @Test
    public void tooFewCoinsOpenTheChargeDialog() {
        server.state().setBalance("13800000043", 5L, null, null);
        Rooms.login(server, "13800000043");
        PushCoinActivity room = Rooms.<PushCoinActivity>enter(1).get();
        StandIn.await(() -> "5".contentEquals(room.ui.tvBalanceCoin.getText()));

        // 5 coins do not pay a 10-coin play: the server refuses the start (code 3) and the room
        // offers charging.
        Rooms.tap(room.ui.ivBgPlay);
        StandIn.await(() -> Screens.dialog(room, ChargeDialog.class) != null);
        assertEquals("游戏币不足，请充值", ShadowToast.getTextOfLatestToast());
        assertFalse(room.isPlaying);
    }

    @Test
    public void winLotteriesShowTheirEffects() {
        PushCoinActivity room = enterWhenConnected("13800000053");
        long me = AppContext.getInstance().getPlayerUser().getId();

        // Another player's 全盘奖 scrolls by as danmaku.
        server.game().push(1, "WIN_LOTTERY", 0,
                "{\"type\":4,\"amount\":800,\"playerId\":20001,\"playerAvatar\":\"\",\"playerNickname\":\"玩家A\"}");
        StandIn.await(() -> Rooms.danmaku(room.ui.danmu).contains("玩家[玩家A]中了【全盘奖】，共800分"));

        // Each of this user's wins, types 1 to 7, is announced; the 连线奖 (5) only in the notice.
        String[] names = {"JP1", "JP2", "JP3", "全盘奖", "连线奖", "小玛丽", "叠叠乐"};
        for (int type = 1; type <= 7; type++) {
            server.game().push(1, "WIN_LOTTERY", 0, "{\"type\":" + type + ",\"amount\":" + type * 100
                    + ",\"playerId\":" + me + ",\"playerAvatar\":\"\",\"playerNickname\":\"我\"}");
        }
        StandIn.await(() -> Rooms.danmaku(room.ui.danmu).contains("恭喜您中了【叠叠乐】，共700分"));
        List<String> danmaku = Rooms.danmaku(room.ui.danmu);
        for (int type = 1; type <= 7; type++) {
            assertEquals(names[type - 1], type != 5,
                    danmaku.contains("恭喜您中了【" + names[type - 1] + "】，共" + type * 100 + "分"));
        }
        // This user's win reaches the achievement notice.
        StandIn.await(() -> room.ui.taskReach.getVisibility() == View.VISIBLE);
        assertNotNull(Screens.texts(room.ui.taskReach));
    }
}
