/*
 * Exercises the coin pusher room's activity dialogs under Robolectric against the StandInServer.
 * setUp logs in one player, and each test opens room 1 through InRoom. Most tests seat the player
 * with seated(), open a dialog from a room button, wait on its text, act, and then compare the
 * coin balance the server holds. The grand slam test feeds WIN_LOTTERY replies through
 * HandlerRoute, as the room socket would. The last two tests edit the player's server record and
 * log in again before opening a room, because the charge icon's target follows the saved user;
 * tearDown closes every room InRoom opened.
 */
package com.pribero.playlive.ui.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.pribero.base.util.SPUtils;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.databinding.ActivityPushCoinBinding;
import com.pribero.playlive.databinding.FragmentDoubleChallengeBinding;
import com.pribero.playlive.dialog.FirstChargeDialog;
import com.pribero.playlive.dialog.PaymentDialog;
import com.pribero.playlive.dialog.RewardDialog;
import com.pribero.playlive.ui.leisure.treasureBowl.TreasureBowlActivity;
import com.pribero.playlive.ui.play.game_activity.GameRootWebViewDialog;
import com.pribero.playlive.game.handler.HandlerRoute;
import com.pribero.playlive.game.model.CmdReply;
import com.pribero.playlive.ui.play.game_activity.GameActivitiesDailySmallGoalsDialog;
import com.pribero.playlive.ui.play.game_activity.GrandSlamDialog;
import com.pribero.playlive.ui.play.game_activity.GrandSlamStateHintsDialog;
import com.pribero.playlive.ui.play.game_activity.TimeLimitChallengeDialog;
import com.pribero.playlive.ui.play.game_activity.TimeLimitChallengeStartDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import server.StandInServer;

/**
 * The activities of the coin pusher room, from the room's own buttons: the time-limit challenge,
 * the grand slam, the daily small goals, and the beginner page (or, by first-charge state, the
 * first-charge offer or the treasure bowl).
 */
@RunWith(RobolectricTestRunner.class)
public class CoinPusherActivitiesTest {
    /**
     * The same player for setUp, for the balance reads and for the server-side edits in every
     * test.
     */
    private static final String PHONE = "13800001101";
    private StandInServer server;

    @Before
    public void setUp() {
        SPUtils.clear();
        server = StandIn.start();
        // The saved user is the one the room reads, so tests that change the server record log in
        // again and save it anew.
        PlayerUser user = JSON.toJavaObject(server.state().login(PHONE), PlayerUser.class);
        AppContext.getInstance().savePlayerUser(user);
    }

    @After
    public void tearDown() {
        // Closes every room opened through InRoom, including the ones a test opened a second time.
        InRoom.closeAll();
    }

    /**
     * Opens room 1 and waits until the seat shows as free before tapping play, then waits until
     * isPlaying turns true, so the dialogs opened afterwards see a seated player.
     */
    private PushCoinActivity seated() {
        PushCoinActivity room = InRoom.open(PushCoinActivity.class, 1);
        ActivityPushCoinBinding ui = room.ui;
        StandIn.await(() -> "当前空闲".contentEquals(ui.tvNickname.getText()));
        InRoom.tap(ui.ivBgPlay);
        StandIn.await(() -> room.isPlaying);
        return room;
    }

    @Test
    public void timeLimitChallengeIsOpenedWonAndClaimed() {
        PushCoinActivity room = seated();
        ActivityPushCoinBinding ui = room.ui;
        InRoom.tap(ui.timeLimitChallenge);
        TimeLimitChallengeDialog dialog = Screens.dialog(room, TimeLimitChallengeDialog.class);
        // challengeListScreen holds one child per challenge; two children mean the list answer has
        // been drawn.
        StandIn.await(() -> dialog.ui.challengeListScreen.getChildCount() == 2);

        // 挑战 opens the first challenge (10 minutes, 10000 points, 50 coins).
        FragmentDoubleChallengeBinding first = row(dialog, 0);
        assertEquals("挑战", first.tvClaimStatus.getText().toString());
        // The button's click listener is called directly, with no touch events.
        first.tvClaimStatus.performClick();
        // The start dialog may come and go between polls, so started latches true the first time
        // it is seen. Each round passes 50 ms of room time until the schedule reads zero of the
        // target.
        AtomicBoolean started = new AtomicBoolean();
        StandIn.await(() -> {
            InRoom.pass(Duration.ofMillis(50));
            started.compareAndSet(false, Screens.dialog(room, TimeLimitChallengeStartDialog.class) != null);
            return "0.0万/1.0万".contentEquals(ui.scheduleTimelimitchallenge.getText());
        });
        assertTrue("the start animation", started.get());
        assertEquals(View.VISIBLE, ui.displayControl.getVisibility());

        // The user reaches the target: the challenge shows 领取, which pays its 50 coins once.
        long coins = server.state().playerFor(PHONE).coin();
        // Only the score argument is given a value: the current score plus 10000, the challenge's
        // target.
        server.state().setBalance(PHONE, null, server.state().playerFor(PHONE).score() + 10000, null);
        // Three seconds of room time pass before the list is reopened.
        InRoom.pass(Duration.ofSeconds(3));
        InRoom.tap(ui.timeLimitChallenge);
        TimeLimitChallengeDialog again = Screens.dialog(room, TimeLimitChallengeDialog.class);
        // The reopened list is awaited until row 0 shows the claim label, which proves it was
        // drawn from the new score.
        StandIn.await(() -> again.ui.challengeListScreen.getChildCount() == 2
                && "领取".contentEquals(row(again, 0).tvClaimStatus.getText()));
        row(again, 0).tvClaimStatus.performClick();
        // The claim is done when the reward dialog is up and row 0 shows tvChallengeIng again; the
        // balance must then be exactly 50 higher.
        StandIn.await(() -> Screens.dialog(room, RewardDialog.class) != null
                && row(again, 0).tvChallengeIng.getVisibility() == View.VISIBLE);
        assertEquals(coins + 50, server.state().playerFor(PHONE).coin());
    }

    @Test
    public void aStatusAnswerAfterTheListClosesShowsNothing() {
        // The user has a challenge running.
        AtomicBoolean opened = new AtomicBoolean();
        // The challenge is opened through the API before the room is entered, so row 0 shows it
        // running from the start.
        Restful.openCoinContest.taskGet().addParam("challengeId", 1).listenSuccess(c -> opened.set(true)).doTask();
        StandIn.await(opened::get);
        PushCoinActivity room = seated();
        ActivityPushCoinBinding ui = room.ui;
        InRoom.tap(ui.timeLimitChallenge);
        TimeLimitChallengeDialog dialog = Screens.dialog(room, TimeLimitChallengeDialog.class);
        StandIn.await(() -> dialog.ui.challengeListScreen.getChildCount() == 2
                && row(dialog, 0).challengingInProgress.getVisibility() == View.VISIBLE);

        // The running challenge's countdown asks for its status every five seconds; the list is
        // closed while such a question is on its way.
        synchronized (server.state()) {
            // This runs inside a block that holds server.state()'s monitor, so any server code
            // that needs that monitor waits until the dialog is cancelled and the toasts are
            // reset.
            InRoom.pass(Duration.ofSeconds(5));
            Screens.tap(dialog.ui.cancel);
            ShadowToast.reset();
        }
        // The late answer finds the list closed: it shows nothing, not even an error.
        InRoom.settle();
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void grandSlamIsReachedAndClaimed() {
        PushCoinActivity room = seated();
        ActivityPushCoinBinding ui = room.ui;
        ui.grandSlamImage.performClick();
        // Runs the main-thread work posted by the click that shows the dialog.
        InRoom.idle();
        GrandSlamDialog dialog = Screens.dialog(room, GrandSlamDialog.class);
        // The room price label is used as the sign that the grand slam answer has arrived.
        StandIn.await(() -> "10倍房".contentEquals(dialog.ui.gamePrice.getText()));
        assertEquals(View.VISIBLE, ui.grandSlam.getVisibility());
        assertEquals("500", dialog.ui.award.getText().toString());

        // JP1 to JP3 and 全盘 complete the day's grand slam; the last one's WIN_LOTTERY shows the hint.
        for (int type = 1; type <= 4; type++) {
            // Each jackpot is recorded on the server only; just the last type is also delivered as
            // a room reply through win.
            server.state().jackpot(PHONE, type);
        }
        win(room, 4);
        StandIn.await(() -> Screens.dialog(room, GrandSlamStateHintsDialog.class) != null);

        long coins = server.state().playerFor(PHONE).coin();
        // The balance was read just before this, so the comparison below counts only this claim of
        // 500.
        Screens.tap(dialog.ui.awardBtn);
        StandIn.await(() -> "已领取".contentEquals(dialog.ui.awardTip.getText()));
        assertNotNull(Screens.dialog(room, RewardDialog.class));
        assertEquals(coins + 500, server.state().playerFor(PHONE).coin());
        // Claimed, the button sends no second claim.
        assertFalse(dialog.ui.awardBtn.hasOnClickListeners());
    }

    @Test
    public void dailySmallGoalIsClaimed() {
        PushCoinActivity room = seated();
        ActivityPushCoinBinding ui = room.ui;
        ui.smallTarget.performClick();
        InRoom.idle();
        GameActivitiesDailySmallGoalsDialog dialog = Screens.dialog(room, GameActivitiesDailySmallGoalsDialog.class);
        // The receive button reading the claim label is the sign that the goals have loaded.
        StandIn.await(() -> "领取".contentEquals(dialog.ui.receive.getText()));
        assertEquals(3, dialog.ui.recyclerView.getAdapter().getItemCount());

        long coins = server.state().playerFor(PHONE).coin();
        // After the claim the button shows the in-progress text, and the balance must be exactly
        // 20 higher.
        dialog.ui.receive.performClick();
        StandIn.await(() -> "进行中".contentEquals(dialog.ui.receive.getText()));
        assertNotNull(Screens.dialog(room, RewardDialog.class));
        assertEquals(coins + 20, server.state().playerFor(PHONE).coin());
    }

    @Test
    public void aChallengeNeedsTheUserAtTheMachine() {
        // A spectator sees the challenges but cannot open one.
        PushCoinActivity room = InRoom.open(PushCoinActivity.class, 1);
        ActivityPushCoinBinding ui = room.ui;
        StandIn.await(() -> "当前空闲".contentEquals(ui.tvNickname.getText()));
        InRoom.tap(ui.timeLimitChallenge);
        TimeLimitChallengeDialog dialog = Screens.dialog(room, TimeLimitChallengeDialog.class);
        StandIn.await(() -> dialog.ui.challengeListScreen.getChildCount() == 2);
        // The refusal needs no server answer: the toast is read right away, and the row label
        // stays unchanged.
        row(dialog, 0).tvClaimStatus.performClick();
        assertEquals("请先开始游戏！", ShadowToast.getTextOfLatestToast());
        assertEquals("挑战", row(dialog, 0).tvClaimStatus.getText().toString());
    }

    @Test
    public void beginnerPageOpensAndItsPagePaysThroughTheBridge() {
        // A user who has charged once and is still a beginner (until 2099) gets the beginner page.
        server.state().playerFor(PHONE).user.put("hasCharge", true);
        // Logs in again after hasCharge is edited, so the saved user carries the new value.
        PlayerUser user = JSON.toJavaObject(server.state().login(PHONE), PlayerUser.class);
        AppContext.getInstance().savePlayerUser(user);
        PushCoinActivity room = InRoom.open(PushCoinActivity.class, 1);
        ActivityPushCoinBinding ui = room.ui;
        // ivShouchong gets its listener only later, so the click waits until one is set.
        StandIn.await(() -> ui.ivShouchong.hasOnClickListeners());
        ui.ivShouchong.performClick();
        InRoom.idle();
        GameRootWebViewDialog page = Screens.dialog(room, GameRootWebViewDialog.class);
        assertEquals("新手福利", page.ui.title.getText().toString());
        assertTrue(page.getUrl().endsWith("/h5/xsfl/#/XinshoufuliPageRoute"));

        // The page reads the token and asks the app to pay a plan, as its script does through appjs.
        assertEquals(user.getToken(), page.getToken());
        // The server's firstCoin plan answer is passed as a string, the message the page would
        // send; idle then lets it open the PaymentDialog.
        page.formFlutterMessage(server.state().load("x/chargePlan/firstCoin").toString());
        InRoom.idle();
        assertNotNull(Screens.dialog(room, PaymentDialog.class));
    }

    @Test
    public void firstChargeOfferOrTreasureBowlInsteadOfTheBeginnerPage() {
        // Not charged yet: the icon opens the first-charge offer.
        PushCoinActivity room = InRoom.open(PushCoinActivity.class, 1);
        ActivityPushCoinBinding ui = room.ui;
        StandIn.await(() -> ui.ivShouchong.hasOnClickListeners());
        ui.ivShouchong.performClick();
        InRoom.idle();
        assertNotNull(Screens.dialog(room, FirstChargeDialog.class));
        // Closes the first room so that the second check opens a fresh room with the new login.
        InRoom.closeAll();

        // Charged and no longer a beginner: the icon opens the treasure bowl.
        server.state().playerFor(PHONE).user.put("hasCharge", true);
        // Both fields are changed before the next login, so the saved user is charged and past the
        // beginner days.
        server.state().playerFor(PHONE).user.put("freshActivityTime", "2024-06-01 10:00:00");
        AppContext.getInstance().savePlayerUser(JSON.toJavaObject(server.state().login(PHONE), PlayerUser.class));
        PushCoinActivity next = InRoom.open(PushCoinActivity.class, 1);
        ActivityPushCoinBinding nextUi = next.ui;
        StandIn.await(() -> nextUi.ivShouchong.hasOnClickListeners());
        nextUi.ivShouchong.performClick();
        // The started intent is read right after the click, with no idle in between.
        Intent started = shadowOf(next).getNextStartedActivity();
        assertEquals(TreasureBowlActivity.class.getName(), started.getComponent().getClassName());
    }

    /** A WIN_LOTTERY of this user, as the room's socket hands it to the room. */
    private void win(PushCoinActivity room, int type) {
        CmdReply reply = new CmdReply();
        reply.cmd = "WIN_LOTTERY";
        // The payload carries this room's player id, which makes the reply this user's win;
        // HandlerRoute.handle routes it by its cmd.
        reply.setSuccess("{\"type\":" + type + ",\"amount\":1000,\"playerId\":" + room.player.getId()
                + ",\"playerAvatar\":\"\",\"playerNickname\":\"me\"}");
        HandlerRoute.handle(room, reply);
        InRoom.idle();
    }

    private static FragmentDoubleChallengeBinding row(TimeLimitChallengeDialog dialog, int index) {
        // Binds the current child at index on every call, so a list that was drawn again is read
        // through its new views.
        return FragmentDoubleChallengeBinding.bind(dialog.ui.challengeListScreen.getChildAt(index));
    }
}
