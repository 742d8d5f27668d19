/*
 * Plays the feverish competition flows in coin pusher room 1 under Robolectric against the
 * StandInServer. room() opens the room and seats the user when asked, and home() opens the home
 * dialog and waits until its award count has loaded. Tests then work the dialog's two child
 * fragments, or trigger server events such as battleInvite and battleEnd, which reach the room
 * through its pipeline. For those, the tests poll with InRoom.pass in 500 ms steps until a dialog
 * or a visibility changes; tearDown closes every room opened.
 */
package com.pribero.playlive.ui.play;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.pribero.base.util.SPUtils;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.databinding.ActivityPushCoinBinding;
import com.pribero.playlive.databinding.FeverishCompetitionHomeFragmentMountChallengeItemBinding;
import com.pribero.playlive.databinding.FeverishCompetitionHomeFragmentSelectUserItemBinding;
import com.pribero.playlive.ui.play.game_activity.feverish_competition.FeverishCompetitionHomeDialog;
import com.pribero.playlive.ui.play.game_activity.feverish_competition.FeverishCompetitionLossDialog;
import com.pribero.playlive.ui.play.game_activity.feverish_competition.FeverishCompetitionMountChallengeFragment;
import com.pribero.playlive.ui.play.game_activity.feverish_competition.FeverishCompetitionSelectUserFragment;
import com.pribero.playlive.ui.play.game_activity.feverish_competition.FeverishCompetitionTipDialog;
import com.pribero.playlive.ui.play.game_activity.feverish_competition.FeverishCompetitionWaitForConsentDialog;
import com.pribero.playlive.ui.play.game_activity.feverish_competition.FeverishCompetitionWinAwardDialog;
import com.pribero.playlive.ui.play.game_activity.feverish_competition.FeverishCompetitionWinDialog;
import com.pribero.playlive.ui.play.game_activity.feverish_competition.MatchInitiationConfirmationDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.StandInServer;

/**
 * Feverish competition (炽热竞逐), player against player, from the coin pusher room's button: the
 * home dialog, a challenge joined, won and its awards; an invitation accepted and lost; a player
 * chosen who declines; and the rules the tabs check.
 */
@RunWith(RobolectricTestRunner.class)
public class FeverishCompetitionTest {
    /**
     * The one player setUp logs in, and whom the battle calls on the server name.
     */
    private static final String PHONE = "13800001103";
    private StandInServer server;

    @Before
    public void setUp() {
        SPUtils.clear();
        server = StandIn.start();
        PlayerUser user = JSON.toJavaObject(server.state().login(PHONE), PlayerUser.class);
        AppContext.getInstance().savePlayerUser(user);
    }

    @After
    public void tearDown() {
        // Closes all rooms opened through InRoom, so no room of one test stays open into the next.
        InRoom.closeAll();
    }

    /**
     * Waits for the idle nickname text, and with seated also taps play and waits for isPlaying.
     * With seated false the user stays a spectator, as the rule test needs.
     */
    private PushCoinActivity room(boolean seated) {
        PushCoinActivity room = InRoom.open(PushCoinActivity.class, 1);
        ActivityPushCoinBinding ui = room.ui;
        StandIn.await(() -> "当前空闲".contentEquals(ui.tvNickname.getText()));
        if (seated) {
            InRoom.tap(ui.ivBgPlay);
            StandIn.await(() -> room.isPlaying);
        }
        return room;
    }

    /**
     * The award-count label is the sign that the home data arrived; settle then lets the remaining
     * answers land, so the fragments are read after them.
     */
    private FeverishCompetitionHomeDialog home(PushCoinActivity room) {
        InRoom.open(server, room.ui.feverishCompetition);
        FeverishCompetitionHomeDialog home = Screens.dialog(room, FeverishCompetitionHomeDialog.class);
        StandIn.await(() -> "领奖次数：3".contentEquals(home.ui.receiveFalse.getText()));
        InRoom.settle();
        return home;
    }

    @Test
    public void aChallengeIsJoinedFoughtAndWon() {
        PushCoinActivity room = room(true);
        ActivityPushCoinBinding ui = room.ui;
        FeverishCompetitionHomeDialog home = home(room);
        // The challenge list lives in the dialog's child fragment manager, not the activity's.
        FeverishCompetitionMountChallengeFragment challenges = Screens.fragment(home.getChildFragmentManager(), FeverishCompetitionMountChallengeFragment.class);
        StandIn.await(() -> challenges.ui.recyclerView.getAdapter().getItemCount() == 2);

        // 玩家A's challenge for two: the user joins it, which fills it and starts the battle.
        FeverishCompetitionHomeFragmentMountChallengeItemBinding first =
                FeverishCompetitionHomeFragmentMountChallengeItemBinding.bind(InRoom.row(challenges.ui.recyclerView, 0));
        assertEquals("玩家A", first.tvName.getText().toString());
        // Tapping the third challenger avatar of row 0 is the join action; it first brings a
        // confirmation dialog.
        Screens.tap(first.avatarChallenger3);
        MatchInitiationConfirmationDialog confirm = Screens.dialog(challenges, MatchInitiationConfirmationDialog.class);
        assertEquals("你确认要加入此对战吗？", confirm.ui.hint.getText().toString());
        Screens.tap(confirm.ui.btnOk);

        // The pipeline brings the start: the room shows the schedule of the two fighters.
        StandIn.await(() -> {
            InRoom.pass(Duration.ofMillis(500));
            return ui.feverishCompetition.getVisibility() == View.GONE;
        });
        assertEquals(View.VISIBLE, ui.bracedWithOneHeartShapeLinearLayout.getVisibility());
        assertEquals("100", ui.competitionPrizeMoney.getText().toString());
        assertEquals(2, ui.bracedWithOneHeartRecyclerView.getAdapter().getItemCount());
        // The battle start also closes the home dialog.
        assertEquals(null, Screens.dialog(room, FeverishCompetitionHomeDialog.class));

        // The battle ends and the user has won: the win dialog, then the award of the first win.
        server.state().battleEnd(PHONE, true);
        StandIn.await(() -> {
            InRoom.pass(Duration.ofMillis(500));
            return Screens.dialog(room, FeverishCompetitionWinDialog.class) != null;
        });
        FeverishCompetitionWinDialog win = Screens.dialog(room, FeverishCompetitionWinDialog.class);
        assertEquals("今日还可获得奖励：3次", win.ui.awardText.getText().toString());
        assertEquals("100", win.ui.awardCoin.getText().toString());
        assertEquals("再赢 5 场即可获得", win.ui.playerLayoutAvatar.getText().toString());
        // The competition button returns once the battle is over.
        assertEquals(View.VISIBLE, ui.feverishCompetition.getVisibility());
        // The award dialog is read right after the win dialog is cancelled, so cancelling is what
        // brings it.
        Screens.tap(win.ui.cancel);
        FeverishCompetitionWinAwardDialog award = Screens.dialog(room, FeverishCompetitionWinAwardDialog.class);
        assertEquals("炽热竞逐 赢1场 达成", award.ui.awardText.getText().toString());
    }

    @Test
    public void anInvitationIsAcceptedAndTheBattleLost() {
        PushCoinActivity room = room(true);
        ActivityPushCoinBinding ui = room.ui;
        // 玩家A invites the user: the room asks for consent, counting down.
        server.state().battleInvite(PHONE);
        // Polls in 500 ms steps until the invitation's consent dialog is shown.
        StandIn.await(() -> {
            InRoom.pass(Duration.ofMillis(500));
            return Screens.dialog(room, FeverishCompetitionWaitForConsentDialog.class) != null;
        });
        FeverishCompetitionWaitForConsentDialog consent = Screens.dialog(room, FeverishCompetitionWaitForConsentDialog.class);
        assertEquals("玩家A", consent.ui.tvName.getText().toString());
        // Accepting starts the battle, which again hides the competition button and shows the
        // fighters' layout.
        Screens.tap(consent.ui.join);
        StandIn.await(() -> {
            InRoom.pass(Duration.ofMillis(500));
            return ui.feverishCompetition.getVisibility() == View.GONE;
        });
        assertEquals(View.VISIBLE, ui.bracedWithOneHeartShapeLinearLayout.getVisibility());
        // The consent dialog is gone once the battle has started.
        assertEquals(null, Screens.dialog(room, FeverishCompetitionWaitForConsentDialog.class));

        // false makes the user lose, which must bring the loss dialog.
        server.state().battleEnd(PHONE, false);
        StandIn.await(() -> {
            InRoom.pass(Duration.ofMillis(500));
            return Screens.dialog(room, FeverishCompetitionLossDialog.class) != null;
        });
        assertEquals(View.VISIBLE, ui.feverishCompetition.getVisibility());
    }

    @Test
    public void aChosenPlayerDeclinesTheChallenge() {
        PushCoinActivity room = room(true);
        FeverishCompetitionHomeDialog home = home(room);
        // Tab 1 holds the select-user fragment; idle runs the switch.
        home.ui.tabs.getTabAt(1).select();
        InRoom.idle();
        // The fragment is looked up again on every poll, since it may not exist yet right after
        // the tab is selected.
        StandIn.await(() -> Screens.fragment(home.getChildFragmentManager(), FeverishCompetitionSelectUserFragment.class) != null
                && Screens.fragment(home.getChildFragmentManager(), FeverishCompetitionSelectUserFragment.class).ui.recyclerView.getAdapter().getItemCount() == 2);
        // The tab loads its list on start and again on selection: both answers are in before choosing.
        InRoom.settle();
        // Read only after settle, so the rows bound below come from the last list answer.
        FeverishCompetitionSelectUserFragment users = Screens.fragment(home.getChildFragmentManager(), FeverishCompetitionSelectUserFragment.class);

        // 玩家A can fight and is chosen; 玩家B is in a battle and cannot be chosen.
        FeverishCompetitionHomeFragmentSelectUserItemBinding a =
                FeverishCompetitionHomeFragmentSelectUserItemBinding.bind(InRoom.row(users.ui.recyclerView, 0));
        FeverishCompetitionHomeFragmentSelectUserItemBinding b =
                FeverishCompetitionHomeFragmentSelectUserItemBinding.bind(InRoom.row(users.ui.recyclerView, 1));
        assertEquals("可对战", a.state.getText().toString());
        // A player who cannot be chosen has no ivSelect shown, so b offers no choice at all.
        assertEquals(View.GONE, b.ivSelect.getVisibility());
        // a is chosen first, because the challenge button asks for a chosen player, as the last
        // test shows.
        Screens.tap(a.ivSelect);
        Screens.tap(users.ui.mountChallenge);
        MatchInitiationConfirmationDialog confirm = Screens.dialog(users, MatchInitiationConfirmationDialog.class);
        assertEquals("你确认要发起2人对战吗？", confirm.ui.hint.getText().toString());
        Screens.tap(confirm.ui.btnOk);
        // The success toast only means the invitation went out; the decline comes later through
        // the pipeline.
        StandIn.await(() -> "发起挑战成功，等待对方回复中".equals(ShadowToast.getTextOfLatestToast()));

        // 玩家A declines: the pipeline tells the user.
        StandIn.await(() -> {
            InRoom.pass(Duration.ofMillis(500));
            return Screens.dialog(room, FeverishCompetitionTipDialog.class) != null;
        });
        // The tip dialog's text carries the decline message.
        assertEquals("对方已拒绝您的挑战邀请", Screens.dialog(room, FeverishCompetitionTipDialog.class).ui.text.getText().toString());
    }

    @Test
    public void challengesNeedASeatAChoiceAndAnotherPlayer() {
        // A spectator cannot start a challenge.
        PushCoinActivity spectator = room(false);
        FeverishCompetitionHomeDialog home = home(spectator);
        FeverishCompetitionMountChallengeFragment challenges = Screens.fragment(home.getChildFragmentManager(), FeverishCompetitionMountChallengeFragment.class);
        StandIn.await(() -> challenges.ui.recyclerView.getAdapter().getItemCount() == 2);
        Screens.tap(challenges.ui.mountChallenge2);
        // The refusal is a local toast, read with no wait.
        assertEquals("开始游戏后才可以发起挑战", ShadowToast.getTextOfLatestToast());
        // Closes the spectator's room before the seated one is opened.
        spectator.finish();

        // Seated, the user starts a challenge for three, and cannot join it as its own challenger.
        PushCoinActivity room = room(true);
        FeverishCompetitionHomeDialog seatedHome = home(room);
        FeverishCompetitionMountChallengeFragment mine = Screens.fragment(seatedHome.getChildFragmentManager(), FeverishCompetitionMountChallengeFragment.class);
        StandIn.await(() -> mine.ui.recyclerView.getAdapter().getItemCount() == 2);
        Screens.tap(mine.ui.mountChallenge3);
        MatchInitiationConfirmationDialog confirm = Screens.dialog(mine, MatchInitiationConfirmationDialog.class);
        assertEquals("你确认要发起3人对战吗？", confirm.ui.hint.getText().toString());
        Screens.tap(confirm.ui.btnOk);
        // The user's new challenge appears as a third row once the list reloads.
        StandIn.await(() -> {
            InRoom.pass(Duration.ofMillis(500));
            return mine.ui.recyclerView.getAdapter().getItemCount() == 3;
        });
        // Row 2 is taken as the user's own new challenge, so joining it must be refused with a
        // toast.
        Screens.tap(FeverishCompetitionHomeFragmentMountChallengeItemBinding.bind(InRoom.row(mine.ui.recyclerView, 2)).avatarChallenger3);
        assertEquals("不能挑战自己", ShadowToast.getTextOfLatestToast());

        // On the other tab, challenging needs a chosen player.
        seatedHome.ui.tabs.getTabAt(1).select();
        // Runs the tab switch so the select-user fragment is attached.
        InRoom.idle();
        StandIn.await(() -> Screens.fragment(seatedHome.getChildFragmentManager(), FeverishCompetitionSelectUserFragment.class) != null
                && Screens.fragment(seatedHome.getChildFragmentManager(), FeverishCompetitionSelectUserFragment.class).ui.recyclerView.getAdapter().getItemCount() == 2);
        // With no player chosen, the challenge button must give the choose-first toast and send
        // nothing.
        Screens.tap(Screens.fragment(seatedHome.getChildFragmentManager(), FeverishCompetitionSelectUserFragment.class).ui.mountChallenge);
        assertEquals("请先选择要挑战的用户", ShadowToast.getTextOfLatestToast());
    }
}
