/*
 * Drives the ranking screen under Robolectric. Each test clears shared preferences, starts
 * StandIn's server, drops pending answers and optionally logs a user in through the server's
 * state. It then opens RankingActivity from the intent that MainActivity's index tab starts.
 * StandIn.await polls until answers reach the views, and reward only counts a RewardDialog that is
 * attached and showing. The tests cover claiming weekly and luck awards, tabs driven by the
 * "x/opens" answer, the rules dialog and the logged-out layout.
 */
package com.pribero.playlive.ui.ranking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pribero.base.util.SPUtils;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.dialog.HtmlDialog;
import com.pribero.playlive.dialog.RewardDialog;
import com.pribero.playlive.ui.MainActivity;
import com.pribero.playlive.ui.index.IndexFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * The rankings, opened from the index tab: the weekly rankings, the luck rankings and the rules.
 */
@RunWith(RobolectricTestRunner.class)
public class RankingActivityTest {
    /**
     * A fresh server from each setUp; tests read it for login and change it through setAnswer.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Cleared before the server starts, so preferences written by an earlier test, such as
        // click times, do not carry over.
        SPUtils.clear();
        server = StandIn.start();
        // Answers to requests of an earlier test are dropped, and so are this test's at its end.
        StandIn.cancelPending();
        // The safe clicks ignore a click within a second of the previous one.
        Screens.forgetClicks();
    }

    @After
    public void dropLateAnswers() {
        StandIn.cancelPending();
    }

    /**
     * Turns the server's login answer into a PlayerUser with fastjson and saves it in AppContext,
     * so the app's requests go out as that user.
     */
    private void login() {
        PlayerUser user = JSON.toJavaObject(server.state().login("13800000144"), PlayerUser.class);
        AppContext.getInstance().savePlayerUser(user);
    }

    /** The ranking screen as the index tab's ranking menu opens it, its tabs built from `opens`. */
    static RankingActivity openRankings() {
        // MainActivity is fully set up first so that its IndexFragment exists before the menu is
        // clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.fragment(main.getSupportFragmentManager(), IndexFragment.class).ui.menuRanking.performClick();
        // Robolectric records the start rather than running it, so RankingActivity is built by
        // hand from the recorded intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(RankingActivity.class.getName(), intent.getComponent().getClassName());
        RankingActivity rankings = Robolectric.buildActivity(RankingActivity.class, intent).setup().get();
        // The pager's adapter appears only once the opens answer has arrived; reading counts
        // before that would hit null.
        StandIn.await(() -> rankings.ui.viewPager.getAdapter() != null);
        return rankings;
    }

    /**
     * Returns null both for a missing dialog and for one that is attached but not showing, so
     * awaits can poll on non-null.
     */
    static RewardDialog reward(FragmentManager fm) {
        RewardDialog dialog = Screens.fragment(fm, RewardDialog.class);
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void weeklyRankingAwardIsClaimedOnce() {
        login();
        RankingActivity rankings = openRankings();
        // With the server's default opens answer, all four ranking pages are built.
        assertEquals(4, rankings.ui.viewPager.getAdapter().getCount());
        RankingFragment total = Screens.fragment(rankings.getSupportFragmentManager(), RankingFragment.class);
        // Waits for the three rows before reading the top entries, which fill from the same
        // answer.
        StandIn.await(() -> total.ui.list.getAdapter().getCount() == 3);
        assertEquals("玩家A", total.ui.ranking1Name.getText().toString());
        assertEquals("98000分", total.ui.ranking1Score.getText().toString());
        assertEquals("12", total.ui.userRanking.getText().toString());
        assertEquals("领取奖励", total.ui.submit.getText().toString());

        total.ui.submit.performClick();
        // The reward dialog is attached to the fragment's child manager, not the activity's.
        StandIn.await(() -> reward(total.getChildFragmentManager()) != null);
        assertEquals("100", reward(total.getChildFragmentManager()).ui.conin1.getText().toString());
        // Reloaded: the award is claimed, the week goes on.
        StandIn.await(() -> "进行中".contentEquals(total.ui.submit.getText()));
    }

    @Test
    public void luckRankingAwardIsClaimed() {
        login();
        RankingActivity rankings = openRankings();
        // The fourth tab maps to page index 3.
        rankings.ui.tab4.performClick();
        assertEquals(3, rankings.ui.viewPager.getCurrentItem());
        assertTrue(rankings.ui.tab4.isSelected());
        LuckFragment luck = Screens.fragment(rankings.getSupportFragmentManager(), LuckFragment.class);
        StandIn.await(() -> luck.ui.viewPager.getAdapter() != null);
        // The luck page has its own nested pager, so its ranking fragment lives in LuckFragment's
        // child manager.
        LuckRankingFragment all = Screens.fragment(luck.getChildFragmentManager(), LuckRankingFragment.class);
        // The adapter is checked for null first because it is set only when the answer arrives.
        StandIn.await(() -> all.ui.list.getAdapter() != null && all.ui.list.getAdapter().getCount() == 3);
        StandIn.await(() -> "领取奖励".contentEquals(all.ui.status.getText()));

        all.ui.status.performClick();
        StandIn.await(() -> reward(all.getChildFragmentManager()) != null);
        RewardDialog dialog = reward(all.getChildFragmentManager());
        assertEquals("800", dialog.ui.conin1.getText().toString());
        dialog.ui.btn.performClick();
        // Asserted without waiting, so the status has already changed by the time the dialog
        // button's click returns.
        assertEquals("进行中", all.ui.status.getText().toString());
        // Nothing left to claim: the tap is ignored.
        all.ui.status.performClick();
        // Running the looper lets any dialog the second tap posted get attached, so the null check
        // below proves the tap did nothing.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(reward(all.getChildFragmentManager()));
    }

    @Test
    public void tabsFollowTheOpenGamesAndTheRulesOpen() {
        JSONObject fishOnly = new JSONObject();
        fishOnly.put("openAll", false);
        fishOnly.put("fishOpenTime", "*");
        // Replaces the server's opens answer before the screen is opened, since the tabs are built
        // from it.
        server.state().setAnswer("x/opens", fishOnly);
        RankingActivity rankings = openRankings();
        // The total ranking and the fish (pumpkin) ranking.
        assertEquals(2, rankings.ui.viewPager.getAdapter().getCount());
        assertEquals(View.VISIBLE, rankings.ui.tab2.getVisibility());
        assertEquals(View.GONE, rankings.ui.tab4.getVisibility());
        rankings.ui.tab2.performClick();
        assertEquals(1, rankings.ui.viewPager.getCurrentItem());
        assertTrue(rankings.ui.tab2.isSelected());

        // The bar's right image opens the rules; the looper is idled so the dialog is attached
        // before it is looked up.
        rankings.ui.barView.getBarRightImg().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        HtmlDialog rules = Screens.dialog(rankings, HtmlDialog.class);
        assertEquals("排行说明", rules.ui.tvTitle.getText().toString());
    }

    @Test
    public void loggedOutSeeNoOwnRanking() {
        // No login here, so no user is saved in AppContext.
        RankingActivity rankings = openRankings();
        RankingFragment total = Screens.fragment(rankings.getSupportFragmentManager(), RankingFragment.class);
        StandIn.await(() -> total.ui.list.getAdapter().getCount() == 3);
        assertEquals(View.GONE, total.ui.myRankingLayout.getVisibility());
    }
}
