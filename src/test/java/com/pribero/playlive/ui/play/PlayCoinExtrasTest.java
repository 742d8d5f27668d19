/*
 * Tests the coin room's extras against the test server: the task treasure box, the lucky box that
 * follows a win, and the peak race ranking. Each test signs in by saving the server's login answer
 * straight into AppContext, opens room 1 through InRoom, and closes every room afterwards.
 * playing() waits until the session is open and the task box has loaded, then starts a round.
 * insert() puts in coins one tap at a time and waits for each answer before the next tap. Three of
 * the tests read the user's coins on the server before an award and expect exactly 20 more
 * afterwards.
 */
package com.pribero.playlive.ui.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pribero.base.util.SPUtils;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.dialog.LuckyBoxDialog;
import com.pribero.playlive.dialog.PlayCoinPeakRaceRankingDialog;
import com.pribero.playlive.dialog.PlayCoinPeakRaceResultDialog;
import com.pribero.playlive.dialog.PlayCoinPeakRaceRuleDialog;
import com.pribero.playlive.dialog.ReceiveAwardResultDialog;
import com.pribero.playlive.dialog.TaskTreasureBoxDialog;
import com.pribero.playlive.dialog.TaskTreasureBoxResultDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.StandInServer;

/**
 * The legacy coin room (PlayCoinActivity, started by its intent) and its extras through the
 * legacy Api layer: the task treasure box, the lucky box after a win, and the peak race.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayCoinExtrasTest {
    /**
     * One user serves every test, both for the login in setUp and for the server-side coin
     * lookups.
     */
    private static final String PHONE = "13800001104";
    private StandInServer server;

    @Before
    public void setUp() {
        SPUtils.clear();
        server = StandIn.start();
        // The server's login answer becomes a PlayerUser and is saved as the current user, so the
        // room opens as that user without the login screen.
        PlayerUser user = JSON.toJavaObject(server.state().login(PHONE), PlayerUser.class);
        AppContext.getInstance().savePlayerUser(user);
    }

    @After
    public void tearDown() {
        // Closes every room that InRoom opened, so the next test starts with none.
        InRoom.closeAll();
    }

    private PlayCoinActivity playing() {
        PlayCoinActivity room = InRoom.open(PlayCoinActivity.class, 1);
        // The box tests read taskBoxDetail as soon as the round starts, so it must already be
        // loaded; waiting for an open session keeps the start tap from going out before the socket
        // can carry it.
        StandIn.await(() -> room.session != null && room.session.isOpen() && room.taskBoxDetail != null);
        // This first tap starts the round; waiting on isPlaying confirms that the server's answer
        // has reached the room.
        Screens.tap(room.ui.btnPlayGame);
        StandIn.await(() -> room.isPlaying);
        return room;
    }

    /** Puts coins in one at a time, each after the last one's answer. */
    private void insert(PlayCoinActivity room, int coins) {
        for (int i = 0; i < coins; i++) {
            // The server's count is read before the tap and compared with the room's own balance
            // afterwards, so coins go in strictly one by one: from 490, the next tap waits until
            // the room shows less than 490.
            long before = server.state().playerFor(PHONE).coin();
            Screens.tap(room.ui.btnPlayGame);
            StandIn.await(() -> room.player.getCoinBalance() < before);
        }
    }

    @Test
    public void taskTreasureBoxIsFilledByPlayAndOpened() {
        PlayCoinActivity room = playing();
        // The box's task is 10 coins put in, 3 so far: one play at the room's price (10) completes it.
        insert(room, 1);
        // Advances time by 100 ms so that any delayed work after the coin can run before the wait
        // checks isFinish.
        InRoom.pass(Duration.ofMillis(100));
        StandIn.await(() -> room.taskBoxDetail != null && room.taskBoxDetail.isFinish());

        // The coins are read just before the box is opened, so the final check measures only the
        // box's award of 20.
        long coins = server.state().playerFor(PHONE).coin();
        Screens.tap(room.ui.taskTreasureBox);
        TaskTreasureBoxDialog box = Screens.dialog(room, TaskTreasureBoxDialog.class);
        // Once the task is finished, the progress text shows 10, the task's target.
        assertEquals("10", box.ui.progressTxt.getText().toString());
        Screens.tap(box.ui.contentImg);
        StandIn.await(() -> Screens.dialog(room, TaskTreasureBoxResultDialog.class) != null);
        assertNotNull(Screens.dialog(room, ReceiveAwardResultDialog.class));
        // Once the box has been opened, its entry disappears from the room.
        assertEquals(View.GONE, room.ui.taskTreasureBox.getVisibility());
        assertEquals(coins + 20, server.state().playerFor(PHONE).coin());
    }

    @Test
    public void aTaskBoxOpenWhenTheRoomIsRecreatedClosesItself() {
        PlayCoinActivity room = InRoom.open(PlayCoinActivity.class, 1);
        StandIn.await(() -> room.taskBoxDetail != null);
        Screens.tap(room.ui.taskTreasureBox);
        StandIn.await(() -> Screens.dialog(room, TaskTreasureBoxDialog.class) != null);

        // A rotation recreates the room; the box, which no longer knows its room or task, goes.
        PlayCoinActivity again = InRoom.recreate(room);
        StandIn.await(() -> Screens.fragment(again, TaskTreasureBoxDialog.class) == null);
    }

    @Test
    public void aLineWinFillsALineWinTaskBox() {
        // Rewrites the server's stored task box answer as a line-win task of 3 steps starting at
        // 0, so a single line win should raise progress to 1.
        JSONObject box = (JSONObject) server.state().load("m/getTaskBoxDetail");
        box.put("taskName", "连线奖3次");
        box.put("taskType", "achievement_wired_award");
        box.put("progress", 0);
        box.put("maxProgress", 3);
        server.state().setAnswer("m/getTaskBoxDetail", box);
        PlayCoinActivity room = playing();
        // The 10th coin wins a 连线奖 (type 5); the room stamps the win's time under its type.
        insert(room, 10);
        // The key ends in the win type, 5; a non-zero value means the win's time has been stored.
        StandIn.await(() -> SPUtils.getLong("SP_USER_taskAchievementTask5", 0L) != 0L);
        assertEquals(1, room.taskBoxDetail.getProgress());
    }

    @Test
    public void luckyBoxFollowsAWinAndPaysItsDraw() {
        PlayCoinActivity room = playing();
        // The 10th coin wins a 连线奖 (type 5), which the room's surprise activity covers.
        insert(room, 10);
        // Time advances 500 ms on every check, so a box that is shown after a delay can still
        // appear.
        StandIn.await(() -> {
            InRoom.pass(Duration.ofMillis(500));
            return Screens.dialog(room, LuckyBoxDialog.class) != null;
        });
        LuckyBoxDialog lucky = Screens.dialog(room, LuckyBoxDialog.class);
        long coins = server.state().playerFor(PHONE).coin();
        Screens.tap(lucky.ui.btn);
        StandIn.await(() -> Screens.dialog(room, ReceiveAwardResultDialog.class) != null);
        assertEquals(coins + 20, server.state().playerFor(PHONE).coin());
        // After its draw is paid, the lucky box closes itself.
        StandIn.await(() -> Screens.dialog(room, LuckyBoxDialog.class) == null);
    }

    @Test
    public void peakRaceRankingPaysYesterdaysAward() {
        PlayCoinActivity room = InRoom.open(PlayCoinActivity.class, 1);
        StandIn.await(() -> room.session != null && room.session.isOpen());
        Screens.tap(room.ui.peakRace);
        PlayCoinPeakRaceRankingDialog ranking = Screens.dialog(room, PlayCoinPeakRaceRankingDialog.class);
        // The list must have loaded its three rows; the join button offers 领取奖励 while yesterday's
        // award has not been claimed.
        StandIn.await(() -> ranking.ui.list.getAdapter() != null && ranking.ui.list.getAdapter().getCount() == 3);
        assertEquals("领取奖励", ranking.ui.join.getText().toString());

        Screens.tap(ranking.ui.rule);
        assertNotNull(Screens.dialog(room, PlayCoinPeakRaceRuleDialog.class));

        long coins = server.state().playerFor(PHONE).coin();
        Screens.tap(ranking.ui.join);
        // Claiming adds 20 coins on the server, turns join into 我要参加, and opens the result dialog
        // on top of the ranking, which is why that dialog is looked up from the ranking.
        StandIn.await(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("我要参加", ranking.ui.join.getText().toString());
        assertEquals(coins + 20, server.state().playerFor(PHONE).coin());
        StandIn.await(() -> Screens.dialog(ranking, PlayCoinPeakRaceResultDialog.class) != null);

        // Taking part needs a game in this room first.
        Screens.tap(ranking.ui.join);
        // No round was started in this room, so join is refused with a toast.
        assertEquals("请先开始游戏", ShadowToast.getTextOfLatestToast());

        // Closed, the ranking stops counting down to its next refresh.
        Screens.tap(ranking.ui.close2);
        // The countdown text is recorded and 2 seconds pass; unchanged text shows that closing the
        // ranking stopped its timer.
        String shown = ranking.ui.refreshTime.getText().toString();
        InRoom.pass(Duration.ofSeconds(2));
        assertEquals(shown, ranking.ui.refreshTime.getText().toString());
    }
}
