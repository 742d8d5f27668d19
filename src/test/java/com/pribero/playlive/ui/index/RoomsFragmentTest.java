/*
 * Tests the index tab's room pages under Robolectric with the StandIn server. It covers which
 * game-kind tabs and pages exist, what each page lists, refresh and failure handling, the
 * idle-room filter, and what tapping a room does. IndexTab helpers open MainActivity, find a page
 * by ShowType, read room names and return the next started intent. setUp clears preferences,
 * starts the server and forgets earlier open requests and clicks. After each test, settle answers
 * whatever is still on its way, so a late reply cannot reach the next test.
 */
package com.pribero.playlive.ui.index;

import static com.pribero.playlive.ui.index.IndexTab.login;
import static com.pribero.playlive.ui.index.IndexTab.open;
import static com.pribero.playlive.ui.index.IndexTab.page;
import static com.pribero.playlive.ui.index.IndexTab.pass;
import static com.pribero.playlive.ui.index.IndexTab.room;
import static com.pribero.playlive.ui.index.IndexTab.rooms;
import static com.pribero.playlive.ui.index.IndexTab.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pribero.base.util.SPUtils;
import com.pribero.playlive.R;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.bean.Room;
import com.pribero.playlive.databinding.FragmentIndexBinding;
import com.pribero.playlive.menus.ShowType;
import com.pribero.playlive.ui.LoginActivity;
import com.pribero.playlive.ui.MainActivity;
import com.pribero.playlive.ui.play.AirplaneWarActivity;
import com.pribero.playlive.ui.play.FishingActivity;
import com.pribero.playlive.ui.play.GoldCoinLegendActivity;
import com.pribero.playlive.ui.play.PlayBallActivity;
import com.pribero.playlive.ui.play.PlayDollActivity;
import com.pribero.playlive.ui.play.PlayRubyActivity;
import com.pribero.playlive.ui.play.PushCoinActivity;
import com.pribero.playlive.ui.play.StarMoonActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import server.StandInServer;
import server.State;

/**
 * The index tab's room pages (one per open game kind, from opens) and entering a room from them:
 * roomCheckInto, then the screen GameFactory picks for the room's gameCode and gameType.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomsFragmentTest {
    private StandInServer server;

    @Before
    public void setUp() {
        SPUtils.clear();
        server = StandIn.start();
        IndexTab.forgetOpenRequests();
        Screens.forgetClicks();
    }

    @After
    public void answerWhatIsOnItsWay() {
        IndexTab.settle();
    }

    /** Taps a game-kind tab (the tabs ignore a tap that follows another too soon). */
    private static void tab(View tab) {
        // Clearing the click record first makes each tab() count as a fresh tap, even right after
        // another tap.
        Screens.forgetClicks();
        tab.performClick();
    }

    @Test
    public void eachOpenGameKindHasAPageListingItsRooms() {
        MainActivity main = open();
        FragmentIndexBinding ui = IndexTab.index(main).ui;
        // With every kind open, the coin page comes first and is selected. The pager holds the
        // pages in the order coin, fish, cheer, doll, as the indices 1 for halloween and 3 for
        // doll confirm.
        assertEquals(List.of("魔幻推币机1号", "金币传说2号"), rooms(page(main, ShowType.COIN)));
        assertTrue(ui.coin.isSelected());

        tab(ui.halloween);
        assertEquals(1, ui.mainPager.getCurrentItem());
        assertTrue(ui.halloween.isSelected());
        assertEquals(List.of("万圣夜3号", "星月传奇4号", "飞机大战5号"), rooms(page(main, ShowType.FISH)));
        tab(ui.cheer);
        assertEquals(List.of("红宝石6号", "弹珠机7号", "骰子机10号"), rooms(page(main, ShowType.CHEER)));
        tab(ui.doll);
        assertEquals(3, ui.mainPager.getCurrentItem());
        assertEquals(List.of("娃娃机8号", "娃娃机9号"), rooms(page(main, ShowType.DOLL)));
        // Selection moves with the page: after the doll tab, coin no longer reads as selected.
        assertFalse(ui.coin.isSelected());
    }

    @Test
    public void aClosedGameKindHasNoTabNorPage() {
        JSONObject opens = new JSONObject();
        opens.put("openAll", false);
        opens.put("coinOpenTime", "!");
        opens.put("fishOpenTime", "*");
        // openAll is false and only these two open times are given. The checks below show the
        // result: coin and cheer are hidden, fish comes first and is selected, and doll remains.
        server.state().setAnswer("x/opens", opens);
        MainActivity main = open();
        FragmentIndexBinding ui = IndexTab.index(main).ui;
        assertEquals(3, rooms(page(main, ShowType.FISH)).size());
        assertEquals(View.GONE, ui.coin.getVisibility());
        assertEquals(View.GONE, ui.cheer.getVisibility());
        assertTrue(ui.halloween.isSelected());
        assertEquals(2, ui.mainPager.getAdapter().getCount());
        tab(ui.doll);
        // With two pages, the doll page moves to index 1, so pager indices follow the open kinds
        // rather than fixed slots.
        assertEquals(1, ui.mainPager.getCurrentItem());
        assertEquals(2, rooms(page(main, ShowType.DOLL)).size());
    }

    @Test
    public void pullingTheListDownReloadsIt() {
        MainActivity main = open();
        RoomsFragment coin = page(main, ShowType.COIN);
        assertEquals(2, rooms(coin).size());

        JSONArray one = new JSONArray();
        one.add(server.state().room(2));
        // The list answer now holds only room 2, so a reload must drop room 1 from the coin page.
        server.state().setAnswer("x/room/list", one);
        IndexTab.pullDown(coin.ui.refresh);
        StandIn.await(() -> rooms(coin).size() == 1);
        assertEquals(List.of("金币传说2号"), rooms(coin));
        // The pull's spinner must stop once the new list is shown.
        assertFalse(coin.ui.refresh.isRefreshing());
    }

    @Test
    public void aFailedLoadShowsTheFailViewUntilARefreshSucceeds() {
        server.state().setAnswer("x/room/list", new State.Fail(500, "房间列表维护中"));
        MainActivity main = open();
        RoomsFragment coin = page(main, ShowType.COIN);
        assertEquals(View.VISIBLE, coin.ui.loadFailView.getVisibility());
        assertEquals(List.of("刷新", "房间列表维护中"), Screens.texts(coin.ui.loadFailView));
        // The list is made INVISIBLE, not GONE, while the fail view covers it.
        assertEquals(View.INVISIBLE, coin.ui.listRoom.getVisibility());

        // A null answer puts the StandIn server back on its stored room list.
        server.state().setAnswer("x/room/list", null);
        coin.ui.loadFailView.findViewById(R.id.bvRefresh).performClick();
        StandIn.await(() -> rooms(coin).size() == 2);
        assertEquals(View.GONE, coin.ui.loadFailView.getVisibility());

        // A failed refresh keeps the rooms already on screen.
        server.state().setAnswer("x/room/list", new State.Fail(500, "房间列表维护中"));
        IndexTab.pullDown(coin.ui.refresh);
        StandIn.await(() -> !coin.ui.refresh.isRefreshing());
        assertEquals(2, rooms(coin).size());
        // The fail view stays hidden here, since the two rooms remain on screen.
        assertEquals(View.GONE, coin.ui.loadFailView.getVisibility());
    }

    @Test
    public void theFilterShowsOnlyIdleRoomsOfItsOwnPage() {
        MainActivity main = open();
        FragmentIndexBinding ui = IndexTab.index(main).ui;
        page(main, ShowType.COIN);
        tab(ui.halloween);
        RoomsFragment fish = page(main, ShowType.FISH);

        // 万圣夜3号 has a player in it (status 1).
        ui.btnRoomFilter.performClick();
        assertTrue(ui.btnRoomFilter.isSelected());
        // Filtering is awaited because the list changes after the click; two of the three fish
        // rooms remain.
        StandIn.await(() -> rooms(fish).size() == 2);
        assertEquals(List.of("星月传奇4号", "飞机大战5号"), rooms(fish));

        // Each page keeps its own filter, and the button follows the page shown.
        tab(ui.coin);
        assertFalse(ui.btnRoomFilter.isSelected());
        // The coin page still lists both rooms, so turning the filter on for fish did not filter
        // coin.
        assertEquals(2, rooms(page(main, ShowType.COIN)).size());
        tab(ui.halloween);
        assertTrue(ui.btnRoomFilter.isSelected());
    }

    @Test
    public void tappingARoomEntersItsScreen() {
        // Entering a room needs a logged-in player, and each entry test logs in a different phone.
        login(server, "13800000901");
        MainActivity main = open();
        room(page(main, ShowType.COIN), "魔幻推币机1号").performClick();

        Intent intent = started(main);
        assertEquals(PushCoinActivity.class.getName(), intent.getComponent().getClassName());
        // The chosen room reaches the game screen as the serializable extra key_current_room,
        // carrying the id and roomHost of the server's room 1.
        Room room = (Room) intent.getSerializableExtra("key_current_room");
        assertEquals(1, room.getId());
        assertEquals(server.state().room(1).getString("roomHost"), room.getRoomHost());
    }

    @Test
    public void aRefusedEntryCanBeTriedAgain() {
        login(server, "13800000906");
        server.state().setAnswer("x/room/checkInto", new State.Fail(500, "房间已满"));
        MainActivity main = open();
        RoomsFragment coin = page(main, ShowType.COIN);
        room(coin, "魔幻推币机1号").performClick();
        StandIn.await(() -> "房间已满".equals(ShadowToast.getTextOfLatestToast()));
        // After a refused check-in no screen may start, and the toast carries the server's
        // message.
        assertNull(shadowOf(main).getNextStartedActivity());

        server.state().setAnswer("x/room/checkInto", null);
        // The same row is tapped again once checkInto succeeds, so a refusal must leave the room
        // tappable.
        room(coin, "魔幻推币机1号").performClick();
        assertEquals(PushCoinActivity.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void eachGameCodeAndGameTypeOpensItsScreen() {
        login(server, "13800000902");
        MainActivity main = open();
        FragmentIndexBinding ui = IndexTab.index(main).ui;
        // Each row gives the tab to tap, the page kind, the room's name, and the screen that
        // room's gameCode and gameType must open.
        Object[][] rooms = {
                {ui.coin, ShowType.COIN, "魔幻推币机1号", PushCoinActivity.class},
                {ui.coin, ShowType.COIN, "金币传说2号", GoldCoinLegendActivity.class},
                {ui.halloween, ShowType.FISH, "万圣夜3号", FishingActivity.class},
                {ui.halloween, ShowType.FISH, "星月传奇4号", StarMoonActivity.class},
                {ui.halloween, ShowType.FISH, "飞机大战5号", AirplaneWarActivity.class},
                {ui.cheer, ShowType.CHEER, "红宝石6号", PlayRubyActivity.class},
                {ui.cheer, ShowType.CHEER, "弹珠机7号", PlayBallActivity.class},
                {ui.doll, ShowType.DOLL, "娃娃机8号", PlayDollActivity.class},
        };
        for (Object[] r : rooms) {
            tab((View) r[0]);
            room(page(main, (ShowType) r[1]), (String) r[2]).performClick();
            // The room name is the assertion message, so a failure says which room opened the
            // wrong screen.
            assertEquals((String) r[2], ((Class<?>) r[3]).getName(), started(main).getComponent().getClassName());
        }
    }

    @Test
    public void aGameThisVersionDoesNotKnowAsksForAnUpdate() {
        login(server, "13800000903");
        MainActivity main = open();
        tab(IndexTab.index(main).ui.cheer);
        // 骰子机10号 is listed on the cheer page yet opens no screen; the toast asks for an app
        // update.
        room(page(main, ShowType.CHEER), "骰子机10号").performClick();
        StandIn.await(() -> "游戏不支持，请更新APP".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aRoomUnderMaintenanceSaysSo() {
        login(server, "13800000904");
        MainActivity main = open();
        tab(IndexTab.index(main).ui.doll);
        room(page(main, ShowType.DOLL), "娃娃机9号").performClick();
        assertEquals("抱歉，设备正在维护", ShadowToast.getTextOfLatestToast());
        // One second is allowed to pass, so a delayed start would show up before the check that
        // nothing started.
        pass(Duration.ofSeconds(1));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void youngModeBlocksEnteringARoom() {
        // youngPwd is set on the server's player before login, so the logged-in user is in young
        // mode.
        server.state().playerFor("13800000905").user.put("youngPwd", "1234");
        login(server, "13800000905");
        MainActivity main = open();
        room(page(main, ShowType.COIN), "魔幻推币机1号").performClick();
        assertEquals("抱歉，当前模式不支持游戏", ShadowToast.getTextOfLatestToast());
        pass(Duration.ofSeconds(1));
        Intent next;
        // Other screens may still start, so every started intent is drained, and none may be a
        // game screen from the ui.play package.
        while ((next = shadowOf(main).getNextStartedActivity()) != null) {
            assertFalse(next.getComponent().getClassName().startsWith("com.pribero.playlive.ui.play."));
        }
    }

    @Test
    public void aLoggedOutUserIsSentToLogIn() {
        MainActivity main = open();
        room(page(main, ShowType.COIN), "魔幻推币机1号").performClick();
        // With nobody logged in, the tap starts the login screen.
        assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
    }
}
