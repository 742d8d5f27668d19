package com.pribero.playlive.ui.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.pribero.base.util.SPUtils;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.databinding.ItemViewCriticalStrikeRecordBinding;
import com.pribero.playlive.databinding.BracedWithOneHeartOpenChestViewItemBinding;
import com.pribero.playlive.databinding.BracedWithOneHeartRecordsDialogItemBinding;
import com.pribero.playlive.dialog.RewardDialog;
import com.pribero.playlive.ui.play.game_activity.BracedWithOneHeartHomeDialog;
import com.pribero.playlive.ui.play.game_activity.BracedWithOneHeartOpenChestDialog;
import com.pribero.playlive.ui.play.game_activity.BracedWithOneHeartRecordsDialog;
import com.pribero.playlive.ui.play.game_activity.BracedWithOneHeartStateHintsDialog;
import com.pribero.playlive.ui.play.game_activity.SuperMachineBusterDialog;
import com.pribero.playlive.ui.play.game_activity.SuperMachineBusterHomeDialog;
import com.pribero.playlive.ui.play.game_activity.SuperMachineBusterRecordsDialog;
import com.pribero.playlive.ui.play.game_activity.SuperMachineBusterTopDialog;
import com.pribero.playlive.ui.play.game_activity.TheDoubleChallengeDialog;
import com.pribero.playlive.ui.play.game_activity.TheSlaughterListIsWonDialog;
import com.pribero.playlive.ui.play.game_activity.TheSupremeButcherDialog;

import org.java_websocket.client.WebSocketClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import server.StandInServer;

/**
 * The activities of the fishing room (万圣夜, room 3): the double challenge, the super machine buster,
 * the supreme butcher and braced with one heart, from the room's own buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class FishingActivitiesTest {
    /**
     * The same number funds the user, logs them in and is used to read their balance back, so it
     * must differ from the numbers othersSit builds.
     */
    private static final String PHONE = "13800001102";
    /**
     * A new server from StandIn.start() in each setUp, so no test sees another's balances or
     * teams.
     */
    private StandInServer server;
    /**
     * The logged-in user, whose token one test passes to a server call directly.
     */
    private PlayerUser user;

    @Before
    public void setUp() {
        // Clears shared preferences first, so nothing saved by an earlier test reaches this one.
        SPUtils.clear();
        server = StandIn.start();
        // Gives the user 5000 coins before login, enough for the 500 coins the double challenge
        // puts in.
        server.state().setBalance(PHONE, 5000L, null, null);
        // The login answer is converted into the app's PlayerUser bean.
        user = JSON.toJavaObject(server.state().login(PHONE), PlayerUser.class);
        // Stores the user in AppContext, so the room screens opened later act as this user.
        AppContext.getInstance().savePlayerUser(user);
    }

    @After
    public void tearDown() {
        // Runs even when a test fails, so no room or socket carries over into the next test.
        InRoom.closeAll();
    }

    /**
     * Opens room 3 the way the room list does, by checking in first. The wait for seat 1 to read
     * "空闲" (free) means the room's seat state has arrived before any test taps.
     */
    private FishingActivity room() {
        FishingActivity room = InRoom.open(FishingActivity.class, 3);
        StandIn.await(() -> "空闲".contentEquals(room.ui.seatName1.getText()));
        return room;
    }

    @Test
    public void superMachineBusterShowsItsTiersAndPaysLastWeeksAndOwnAwards() {
        FishingActivity room = room();
        // Holding back the server's answers means the wait below sees the dialog's tiers filled in
        // by the answer, not an early layout.
        InRoom.open(server, room.ui.superMachineBuster);
        SuperMachineBusterHomeDialog home = Screens.dialog(room, SuperMachineBusterHomeDialog.class);
        // Waits on the fifth tier's score, then checks the first tier's award.
        StandIn.await(() -> "2000".contentEquals(home.ui.settingScore4.getText()));
        assertEquals("10", home.ui.settingAward0.getText().toString());

        // Last week's hall of fame: the user's gift of 100 coins is claimed once.
        long coins = server.state().playerFor(PHONE).coin();
        // The coin count is read before any claim, so both later checks measure from it: +100
        // after the hall of fame, +200 after the record.
        Screens.tap(home.ui.hallOfFameLastWeek);
        SuperMachineBusterDialog lastWeek = Screens.dialog(home, SuperMachineBusterDialog.class);
        // The first line of last week's hall of fame has two entries and the second line has one.
        StandIn.await(() -> lastWeek.ui.hallOfFameFirstLine.getChildCount() == 2);
        assertEquals(View.VISIBLE, lastWeek.ui.receive.getVisibility());
        assertEquals(1, lastWeek.ui.hallOfFameSecondLine.getChildCount());
        Screens.tap(lastWeek.ui.receive);
        // The receive button goes invisible once the claim succeeds. The reward dialog is looked
        // up on the room, not on this dialog.
        StandIn.await(() -> lastWeek.ui.receive.getVisibility() == View.INVISIBLE);
        assertNotNull(Screens.dialog(room, RewardDialog.class));
        assertEquals(coins + 100, server.state().playerFor(PHONE).coin());

        // The user's own records: the unclaimed one pays its gift, the claimed one has no button.
        Screens.tap(home.ui.receiveAReward);
        // The records dialog opens from the home dialog, with row 0 unclaimed and row 1 claimed.
        SuperMachineBusterRecordsDialog records = Screens.dialog(home, SuperMachineBusterRecordsDialog.class);
        StandIn.await(() -> records.ui.recyclerView.getAdapter().getItemCount() == 2);
        // InRoom.row lays the list out when its window has not, so the row's view holder exists.
        ItemViewCriticalStrikeRecordBinding claimed = ItemViewCriticalStrikeRecordBinding.bind(InRoom.row(records.ui.recyclerView, 1));
        assertEquals(View.GONE, claimed.receive.getVisibility());
        ItemViewCriticalStrikeRecordBinding open = ItemViewCriticalStrikeRecordBinding.bind(InRoom.row(records.ui.recyclerView, 0));
        assertEquals("万圣夜3号", open.text1.getText().toString());
        Screens.tap(open.receive);
        // A second gift of 100: coins + 200 counts both claims from the single reading taken
        // earlier.
        StandIn.await(() -> server.state().playerFor(PHONE).coin() == coins + 200);
        // Binds the row again on each check, because the list may redraw row 0 after the claim.
        StandIn.await(() -> ItemViewCriticalStrikeRecordBinding.bind(InRoom.row(records.ui.recyclerView, 0))
                .received.getVisibility() == View.VISIBLE);

        // This week's top list.
        Screens.tap(home.ui.bombKingOfTheWeek);
        SuperMachineBusterTopDialog top = Screens.dialog(home, SuperMachineBusterTopDialog.class);
        // The top list for this week holds three entries.
        StandIn.await(() -> top.ui.recyclerView.getAdapter().getItemCount() == 3);
    }

    @Test
    public void supremeButcherShowsItsWinners() {
        FishingActivity room = room();
        // A plain tap with no waits: the assertions that follow read these dialogs as they stand
        // right after the tap.
        Screens.tap(room.ui.theSupremeButcher);
        TheSupremeButcherDialog butcher = Screens.dialog(room, TheSupremeButcherDialog.class);
        assertNotNull(butcher);

        Screens.tap(butcher.ui.runMultipleTimes);
        TheSlaughterListIsWonDialog winners = Screens.dialog(butcher, TheSlaughterListIsWonDialog.class);
        assertEquals(View.VISIBLE, winners.ui.recyclerView.getVisibility());
        // runMultipleTimes shows the winners as a list of 20 rows.
        assertEquals(20, winners.ui.recyclerView.getAdapter().getItemCount());
        // Dismissing and then running the looper lets the dismissal finish before the next dialog
        // is opened from the same parent.
        winners.dismiss();
        InRoom.idle();

        Screens.tap(butcher.ui.runOnce);
        TheSlaughterListIsWonDialog board = Screens.dialog(butcher, TheSlaughterListIsWonDialog.class);
        // runOnce shows the leaderboard layout and hides the list.
        assertEquals(View.VISIBLE, board.ui.llLeaderboard.getVisibility());
        assertEquals(View.GONE, board.ui.recyclerView.getVisibility());
    }

    @Test
    public void doubleChallengeOpensWithTheFirstCoinsAndIsClaimedAfterTheRound() {
        FishingActivity room = room();
        InRoom.open(server, room.ui.doubleChallenge);
        TheDoubleChallengeDialog dialog = Screens.dialog(room, TheDoubleChallengeDialog.class);
        // Before the user takes a seat, the challenge reads "未开始" (not started).
        StandIn.await(() -> "未开始".contentEquals(dialog.ui.action2.getText()));
        assertEquals("最少投入\n100街机币", dialog.ui.tvMinimumInput.getText().toString());
        // Later steps keep reading this same dialog object, so tapping the room's button shows
        // this instance again.
        Screens.tap(dialog.ui.cancel);

        // The coins a round starts with open the challenge; the coins put in from then on count.
        Screens.tap(room.ui.btnUpSeat1P);
        // Taking seat 1P starts a round; isPlaying turns true once the server accepts it.
        StandIn.await(() -> room.isPlaying);
        InRoom.open(server, room.ui.doubleChallenge);
        // While playing, the reopened dialog reads "挑战中" (in challenge).
        StandIn.await(() -> "挑战中".contentEquals(dialog.ui.action2.getText()));
        Screens.tap(dialog.ui.cancel);
        long coins = server.state().playerFor(PHONE).coin();
        // Choosing 50 in the popup costs 500 coins, 10 coins for each, as the balance check on the
        // next line confirms.
        insert(room, "50");
        StandIn.await(() -> server.state().playerFor(PHONE).coin() == coins - 500);

        // The machine pays 1000 points: with the round's win that is twice the 500 coins, so after
        // the round the room shows the challenge to claim.
        server.state().setBalance(PHONE, null, server.state().playerFor(PHONE).score() + 1000, null);
        // Settling the round makes the room read the raised score and show the challenge ready to
        // claim.
        room.session.sendSettle();
        StandIn.await(() -> dialog.isShowing() && "领奖".contentEquals(dialog.ui.action.getText()));
        assertEquals(View.VISIBLE, dialog.ui.action.getVisibility());
        assertEquals(View.VISIBLE, dialog.ui.checkImage1.getVisibility());
        // Three times the coins pays the second award.
        TextView award = dialog.ui.checkImage2.getVisibility() == View.VISIBLE ? dialog.ui.textImage2 : dialog.ui.textImage1;
        // The award is read from whichever tier is ticked, so the test holds whether one or both
        // tiers are reached.
        long paid = Long.parseLong(award.getText().toString());
        long before = server.state().playerFor(PHONE).coin();
        Screens.tap(dialog.ui.action);
        // Waits for the "领取成功" (claimed) toast before comparing the balance.
        StandIn.await(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before + paid, server.state().playerFor(PHONE).coin());
    }

    @Test
    public void bracedWithOneHeartStartsWhenFourPlay() {
        FishingActivity room = room();
        // Seats 2P to 4P fill first, so the user's tap takes the fourth seat and completes the
        // team.
        othersSit(room);
        // The user takes the fourth seat: the team starts, at 0 minutes, with the start hint.
        Screens.tap(room.ui.btnUpSeat1P);
        // Each check advances the main looper by 200 ms, so the room's timers run while waiting
        // for "0分钟".
        StandIn.await(() -> {
            InRoom.pass(Duration.ofMillis(200));
            return "0分钟".contentEquals(room.ui.bracedWithOneHeart.getText());
        });
        BracedWithOneHeartStateHintsDialog hint = Screens.dialog(room, BracedWithOneHeartStateHintsDialog.class);
        assertEquals(View.VISIBLE, hint.ui.start.getVisibility());
        // While a team runs, the inactive-state button is hidden.
        assertEquals(View.GONE, room.ui.bracedWithOneHeartUn.getVisibility());

        // The home dialog shows the team's steps and the earlier team's chest still to open.
        InRoom.open(server, room.ui.bracedWithOneHeart);
        BracedWithOneHeartHomeDialog home = Screens.dialog(room, BracedWithOneHeartHomeDialog.class);
        // Three step markers, and the earlier team's chest counted as 1.
        StandIn.await(() -> home.ui.progressLayout.getChildCount() == 3 && "1".contentEquals(home.ui.numberSize.getText()));
        assertEquals("100", home.ui.baseReward.getText().toString());
    }

    @Test
    public void bracedWithOneHeartReachesItsLastStepAndIsAchievedWhenAPlayerLeaves() {
        // The team the user joins has run 29:59.
        server.state().teamStartedAgo(PHONE, 1799);
        // The team was set as started 1799 s ago, so about one more second of looper time crosses
        // 1800 s, which is 30 minutes.
        FishingActivity room = room();
        List<WebSocketClient> others = othersSit(room);
        Screens.tap(room.ui.btnUpSeat1P);
        StandIn.await(() -> {
            InRoom.pass(Duration.ofMillis(200));
            return "29分钟".contentEquals(room.ui.bracedWithOneHeart.getText());
        });
        // At 30 minutes, the last step, the room shows the step's hint.
        AtomicReference<String> step = new AtomicReference<>();
        // Polls every 100 ms for the hint dialog with its step panel shown. The lambda cannot
        // assign a local variable, so it stores the step number in an AtomicReference, which also
        // keeps the value if the hint later closes.
        StandIn.await(() -> {
            InRoom.pass(Duration.ofMillis(100));
            BracedWithOneHeartStateHintsDialog shown = Screens.dialog(room, BracedWithOneHeartStateHintsDialog.class);
            if (shown != null && shown.ui.phaseState.getVisibility() == View.VISIBLE) {
                step.set(shown.ui.number.getText().toString());
            }
            return step.get() != null;
        });
        // Step 3 is the last one, reached at 30 minutes.
        assertEquals("3", step.get());
        assertEquals("30分钟", room.ui.bracedWithOneHeart.getText().toString());

        // A player leaves after the last step: the task counts as achieved.
        leave(others.get(0));
        // Once the last step is reached, a leaving player turns the label into "已达成" (achieved)
        // instead of ending the task.
        StandIn.await(() -> {
            InRoom.pass(Duration.ofMillis(200));
            return "已达成".contentEquals(room.ui.bracedWithOneHeart.getText());
        });
        assertEquals("活动已达成，可领取奖励", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bracedWithOneHeartEndsWhenAPlayerLeavesEarly() {
        // The user opened the chest of the earlier team (1) before.
        server.state().answer("x/halloween/team/receive", Map.of("teamId", "1"), user.getToken());
        // The earlier chest is already opened through the server call above, so after the early
        // leave the room has no record to offer.
        FishingActivity room = room();
        List<WebSocketClient> others = othersSit(room);
        Screens.tap(room.ui.btnUpSeat1P);
        StandIn.await(() -> {
            InRoom.pass(Duration.ofMillis(200));
            return "0分钟".contentEquals(room.ui.bracedWithOneHeart.getText());
        });
        // The third other user leaves at 0 minutes, before any step is reached.
        leave(others.get(2));
        StandIn.await(() -> {
            InRoom.pass(Duration.ofMillis(200));
            // The inactive-state button shows once the room learns of the early leave.
            return room.ui.bracedWithOneHeartUn.getVisibility() == View.VISIBLE;
        });
        assertEquals("有玩家退出，任务未达成，勠力同心活动已结束", ShadowToast.getTextOfLatestToast());
        // The running-team button is hidden, with the "activity ended" toast shown above.
        assertEquals(View.GONE, room.ui.bracedWithOneHeart.getVisibility());

        // Without a team the home dialog says the seats are not full.
        InRoom.open(server, room.ui.bracedWithOneHeartUn);
        BracedWithOneHeartHomeDialog home = Screens.dialog(room, BracedWithOneHeartHomeDialog.class);
        // With no team, the button reads "坐席未满" (seats not full); clicking it only toasts that the
        // activity starts with four seated.
        StandIn.await(() -> "坐席未满".contentEquals(home.ui.receive.getText()));
        home.ui.receive.performClick();
        assertEquals("坐席满四人后自动开启", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bracedWithOneHeartChestOfAnEarlierTeamIsOpened() {
        // An earlier team (1) of the user has an unopened chest: the room offers its record.
        FishingActivity room = room();
        // No other users sit, so the room's own record check brings up "完成记录" (completion record).
        StandIn.await(() -> {
            InRoom.pass(Duration.ofMillis(200));
            return "完成记录".contentEquals(room.ui.bracedWithOneHeart.getText());
        });
        InRoom.open(server, room.ui.bracedWithOneHeart);
        BracedWithOneHeartRecordsDialog records = Screens.dialog(room, BracedWithOneHeartRecordsDialog.class);
        // "待领取（1）" means one chest is waiting to be claimed.
        StandIn.await(() -> "待领取（1）".contentEquals(records.ui.receiveState.getText()));

        BracedWithOneHeartRecordsDialogItemBinding first = BracedWithOneHeartRecordsDialogItemBinding.bind(InRoom.row(records.ui.recyclerView, 0));
        InRoom.open(server, first.receive);
        BracedWithOneHeartOpenChestDialog chest = Screens.dialog(records, BracedWithOneHeartOpenChestDialog.class);
        // The adapter stays null until the chest's answer arrives, so it is checked before its
        // count is read.
        StandIn.await(() -> chest.ui.recyclerView.getAdapter() != null && chest.ui.recyclerView.getAdapter().getItemCount() == 2);
        BracedWithOneHeartOpenChestViewItemBinding mine = BracedWithOneHeartOpenChestViewItemBinding.bind(InRoom.row(chest.ui.recyclerView, 0));
        assertEquals("打开", mine.open.getText().toString());

        long coins = server.state().playerFor(PHONE).coin();
        // Opening the user's own chest pays 30 coins and hides the pending count.
        mine.open.performClick();
        StandIn.await(() -> records.ui.receiveState.getVisibility() == View.GONE);
        assertNotNull(Screens.dialog(room, RewardDialog.class));
        assertEquals(coins + 30, server.state().playerFor(PHONE).coin());
        // Binds row 0 again on each check, since the list redraws it after opening.
        StandIn.await(() -> BracedWithOneHeartOpenChestViewItemBinding.bind(InRoom.row(chest.ui.recyclerView, 0))
                .receiveFalse.getVisibility() == View.VISIBLE);
        // With nothing left to open, the room shows the activity's home button again.
        StandIn.await(() -> {
            // Advancing the looper lets the room recheck its records, which now hold nothing to
            // open.
            InRoom.pass(Duration.ofMillis(200));
            return room.ui.bracedWithOneHeartUn.getVisibility() == View.VISIBLE;
        });
    }

    /** Three other users take seats 2P to 4P; the room first shows the user's team records (or none). */
    private List<WebSocketClient> othersSit(FishingActivity room) {
        List<WebSocketClient> others = new ArrayList<>();
        // For i from 2 to 4 this builds phones "13800001122" to "13800001124" and seat ids 32 to
        // 34, as 30 + i.
        for (int i = 2; i <= 4; i++) {
            others.add(InRoom.seatOther(server, 3, "1380000112" + i, 30 + i));
        }
        StandIn.await(() -> {
            InRoom.pass(Duration.ofMillis(200));
            // Ready when seat 4 shows a name other than "空闲" and the team button either offers
            // records or is hidden.
            return room.ui.seatName4.getText().length() > 0 && !"空闲".contentEquals(room.ui.seatName4.getText())
                    && ("完成记录".contentEquals(room.ui.bracedWithOneHeart.getText())
                    || room.ui.bracedWithOneHeart.getVisibility() == View.GONE);
        });
        // Each seat change rechecked the records 2 s later: their answers are all in before the user sits.
        InRoom.pass(Duration.ofSeconds(3));
        // settle runs the looper for half a second of real time, so the answers from those record
        // checks are handled here.
        InRoom.settle();
        return others;
    }

    /** A seated user ends their round (SETTLE), which frees their seat. */
    private static void leave(WebSocketClient other) {
        // Sent with no data field, unlike InRoom.command; this frees the other user's seat in the
        // room.
        other.send("{\"from\":\"PlayLive\",\"target\":\"SERVER\",\"cmd\":\"SETTLE\",\"version\":3}");
    }

    /** Puts in coins with the room's coin button and the amount chosen in its popup. */
    private static void insert(FishingActivity room, String amount) {
        // InRoom.tap sends a press and a lift, because this button acts on touch rather than on
        // click.
        InRoom.tap(room.ui.btnInsertCoin);
        // Robolectric's shadow of the application keeps the latest popup window, which the coin
        // button has just opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TextView choice = find(popup.getContentView(), amount);
        choice.performClick();
        // Runs the work posted by the click, so the coin request is sent before the caller waits.
        InRoom.idle();
    }

    /**
     * Depth-first search that compares trimmed text and returns the first match in child order, or
     * null when no view in the tree has that text.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView hit = find(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }
}
