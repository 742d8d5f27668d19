/*
 * Robolectric tests that log a user into the server returned by StandIn.start, enter a room
 * activity by its number, open a records or jackpot dialog, and read the rows through the list's
 * adapter. Tests both rewrite the server's state with setAnswer and read it back with load and
 * lastRequest, to shape what the app receives and to check what it sent. setUp clears SPUtils and
 * starts a new server before each test, and tearDown leaves all rooms, so no test inherits
 * another's preferences or open rooms. Each dialog is read only after StandIn.await sees it
 * filled, because lists and texts arrive after the requests answer.
 */
package com.pribero.playlive.ui.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pribero.base.util.SPUtils;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.R;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.dialog.BigbangRecordDialog;
import com.pribero.playlive.dialog.GameCoinWinningRecordDialog;
import com.pribero.playlive.dialog.GameDollWinningRecordDialog;
import com.pribero.playlive.dialog.JackpotDialog;
import com.pribero.playlive.dialog.LiveMenuDialog;
import com.pribero.playlive.dialog.RewardDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.State;
import server.StandInServer;

/**
 * Winning records and the jackpot in the rooms: coin pusher, claw and 万圣夜 (with its big-win gifts).
 */
@RunWith(RobolectricTestRunner.class)
public class RoomRecordsTest {
    /**
     * Replaced in setUp for every test; tests log in through it and change or inspect its answers.
     */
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

    /** The text of a view in the row that the list shows at the position. */
    private static String text(ListView list, int position, int id) {
        // A null convertView makes the adapter build a new row on each call, so the text follows
        // the adapter's current data; the claim test relies on this after a row changes.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * The touch flag chooses a tap or a click on the menu view; the coin pusher test taps and the
     * 万圣夜 test clicks, and both then pick the entry by id inside LiveMenuDialog.
     */
    private static void openMenuEntry(PlayActivity<?> room, View menu, int entry, boolean touch) {
        if (touch) {
            Rooms.tap(menu);
        } else {
            Rooms.click(menu);
        }
        // The entry can only be clicked once the menu dialog exists, which is not yet the case
        // right after the tap or click.
        StandIn.await(() -> Screens.dialog(room, LiveMenuDialog.class) != null);
        Rooms.click(Rooms.view(Screens.dialog(room, LiveMenuDialog.class), entry));
    }

    @Test
    public void theCoinPusherListsItsWins() {
        Rooms.login(server, "13800001601");
        PushCoinActivity room = Rooms.<PushCoinActivity>enter(1).get();

        openMenuEntry(room, room.ui.menuAll, R.id.lotteryRecord, true);
        // Both conditions are needed: the dialog can be open before its records arrive, and
        // reading row 0 of an empty list would fail.
        StandIn.await(() -> Screens.dialog(room, GameCoinWinningRecordDialog.class) != null
                && Screens.dialog(room, GameCoinWinningRecordDialog.class).ui.list.getCount() == 3);
        ListView list = Screens.dialog(room, GameCoinWinningRecordDialog.class).ui.list;
        assertEquals("魔幻推币机1号", text(list, 0, R.id.name));
        assertEquals("JP1", text(list, 0, R.id.type));
        assertEquals("800分", text(list, 0, R.id.coin));
    }

    @Test
    public void aLinkedRoomShowsItsJackpot() {
        Rooms.login(server, "13800001602");
        // Room 1's data is cloned, marked as linked, and given as the checkInto answer before
        // enter, so the room sees link as true when it opens and shows the links view.
        JSONObject linked = server.state().room(1).clone();
        linked.put("link", true);
        server.state().setAnswer("x/room/checkInto", linked);
        PushCoinActivity room = Rooms.<PushCoinActivity>enter(1).get();
        assertEquals(View.VISIBLE, room.ui.links.getVisibility());

        Rooms.click(room.ui.links);
        // The dialog can show before its jackpot numbers are set, so the wait holds until the
        // total reads "10000".
        StandIn.await(() -> Screens.dialog(room, JackpotDialog.class) != null
                && "10000".contentEquals(Screens.dialog(room, JackpotDialog.class).ui.jpALl.getText()));
        JackpotDialog jackpot = Screens.dialog(room, JackpotDialog.class);
        assertEquals("5000", jackpot.ui.jp1.getText().toString());
        assertEquals("玩家A", jackpot.ui.linkUser1.getText().toString());
        assertEquals("[魔幻推币机2号]", jackpot.ui.linkRoom2.getText().toString());
    }

    @Test
    public void theClawRoomListsItsCatches() {
        Rooms.login(server, "13800001603");
        PlayDollActivity room = Rooms.<PlayDollActivity>enter(8).get();

        Rooms.click(room.ui.winningRecord);
        StandIn.await(() -> Screens.dialog(room, GameDollWinningRecordDialog.class) != null
                && Screens.dialog(room, GameDollWinningRecordDialog.class).ui.list.getCount() == 2);
        ListView list = Screens.dialog(room, GameDollWinningRecordDialog.class).ui.list;
        assertEquals("玩家A", text(list, 0, R.id.name));
        // The row's avatar has no size attribute, so the avatar keeps its layout's size.
        View row = list.getAdapter().getView(0, null, list);
        // A width above zero excludes MATCH_PARENT (-1) and WRAP_CONTENT (-2), so only a fixed
        // size from the layout passes.
        assertTrue(row.findViewById(R.id.avatar_img).getLayoutParams().width > 0);
    }

    @Test
    public void theClawRoomsCatchesOpenWhenTheRoomIsRecreatedStay() {
        Rooms.login(server, "13800001603");
        // The controller is kept rather than the activity, because recreate makes a new activity
        // that only the controller's get returns.
        ActivityController<PlayDollActivity> controller = Rooms.enter(8);
        Rooms.click(controller.get().ui.winningRecord);
        StandIn.await(() -> Screens.dialog(controller.get(), GameDollWinningRecordDialog.class) != null);

        // A rotation recreates the room and the open dialog, which still lists the room's catches.
        controller.recreate();
        // Fetched again after recreate so the checks run against the recreated activity and its
        // dialog.
        PlayDollActivity again = controller.get();
        StandIn.await(() -> Screens.dialog(again, GameDollWinningRecordDialog.class) != null
                && Screens.dialog(again, GameDollWinningRecordDialog.class).ui.list.getCount() == 2);
    }

    @Test
    public void aBigWinGiftIsClaimedOnce() {
        Rooms.login(server, "13800001604");
        // The stand-in's records are "我" (its first user); they are this user's here.
        JSONArray records = (JSONArray) server.state().load("x/lottery/list/halloween");
        for (Object record : records) {
            // The id is read after login, and every record is rewritten before the list is set as
            // the answer and before room 3 is entered, so the rows load as this user's.
            long me = AppContext.getInstance().getPlayerUser().getId();
            ((JSONObject) record).put("playerId", me);
        }
        server.state().setAnswer("x/lottery/list/halloween", records);
        FishingActivity room = Rooms.<FishingActivity>enter(3).get();

        openMenuEntry(room, room.ui.menuAll, R.id.lotteryRecord, false);
        StandIn.await(() -> Screens.dialog(room, BigbangRecordDialog.class) != null
                && Screens.dialog(room, BigbangRecordDialog.class).ui.list.getCount() == 2);
        ListView list = Screens.dialog(room, BigbangRecordDialog.class).ui.list;
        // Row 0 is still open to claim, while row 1 already reads as claimed.
        assertEquals("领取奖励", text(list, 0, R.id.btn));
        assertEquals("已领取", text(list, 1, R.id.btn));

        // Claiming the open gift shows the reward; confirmed, the row reads claimed.
        Rooms.click(list.getAdapter().getView(0, null, list).findViewById(R.id.btn));
        StandIn.await(() -> Screens.dialog(room, RewardDialog.class) != null);
        // The receive request must carry the first record's id, "801".
        assertEquals("801", server.state().lastRequest("x/gift/receive").get("id"));
        Rooms.click(Screens.dialog(room, RewardDialog.class).ui.btn);
        // Built again through getView after the reward is confirmed, so it shows the updated
        // record and not the row clicked before.
        View claimed = list.getAdapter().getView(0, null, list).findViewById(R.id.btn);
        assertEquals("已领取", ((TextView) claimed).getText().toString());
        assertFalse(claimed.isEnabled());

        // A gift the server already counts as claimed is refused with its message.
        server.state().setAnswer("x/gift/receive", new State.Fail(500, "奖励已领取"));
        Rooms.click(list.getAdapter().getView(0, null, list).findViewById(R.id.btn));
        StandIn.await(() -> "奖励已领取".equals(ShadowToast.getTextOfLatestToast()));
    }
}
