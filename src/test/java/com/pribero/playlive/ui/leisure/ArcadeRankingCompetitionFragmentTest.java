/*
 * Tests the arcade ranking contest under Robolectric: the contest page in the leisure tab, its
 * introduction dialog, the top-tier screen, and the point exchange from goods list through details
 * and confirmation to the record. openContest picks the contest in the leisure tab and waits for
 * the issue's title, so every test starts on a loaded page. Robolectric does not launch the
 * screens the page starts; each test takes the next started intent and builds the activity from
 * it. setUp cancels pending work before clearing state and starting the StandIn server, and
 * tearDown closes the leisure tab.
 */
package com.pribero.playlive.ui.leisure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.pribero.base.util.SPUtils;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.R;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.dialog.ConfirmDialog;
import com.pribero.playlive.dialog.DescriptionDialog;
import com.pribero.playlive.ui.LoginActivity;
import com.pribero.playlive.ui.MainActivity;
import com.pribero.playlive.ui.leisure.subpage.CountRecordActivity;
import com.pribero.playlive.ui.leisure.subpage.ExchangeParticularsActivity;
import com.pribero.playlive.ui.leisure.subpage.PointExchangeActivity;
import com.pribero.playlive.ui.leisure.subpage.TheArcadeSTopTierActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/**
 * The arcade ranking contest (E2): its home, the top tier, and the point exchange with its
 * details and record.
 */
@RunWith(RobolectricTestRunner.class)
public class ArcadeRankingCompetitionFragmentTest {
    private StandInServer server;

    @Before
    public void setUp() {
        StandIn.cancelPending();
        SPUtils.clear();
        server = StandIn.start();
    }

    @After
    public void tearDown() {
        LeisureTab.close();
    }

    private void login() {
        // The player returned by the server's login is saved as the app's user; the logged-out
        // test skips this step and sees no rank.
        PlayerUser user = JSON.toJavaObject(server.state().login("13800001303"), PlayerUser.class);
        AppContext.getInstance().savePlayerUser(user);
    }

    private ArcadeRankingCompetitionFragment openContest(MainActivity main) {
        ArcadeRankingCompetitionFragment race = LeisureTab.choose(main, 1, ArcadeRankingCompetitionFragment.class);
        StandIn.await(() -> "第12期：街机之神争霸赛".contentEquals(race.ui.subjectName.getText()));
        return race;
    }

    @Test
    public void theContestShowsTheRankAndOpensTheTopTier() {
        login();
        MainActivity main = LeisureTab.open();
        ArcadeRankingCompetitionFragment race = openContest(main);
        // 200 coins is above the 100 threshold: the player's stats and the rank entry show.
        assertEquals("200", race.ui.size1.getText().toString());
        assertEquals(View.VISIBLE, race.ui.tvRank.getVisibility());
        LeisureTab.tap(race.ui.ivExplanatoryIntroduction);
        StandIn.await(() -> Screens.dialog(main, DescriptionDialog.class) != null);
        DescriptionDialog intro = Screens.dialog(main, DescriptionDialog.class);
        assertEquals("街机之神争霸赛介绍", intro.ui.title.getText().toString());
        // The content is trimmed before comparing, so whitespace around the shown text does not
        // matter.
        assertEquals("比赛期间按投币量排名，排名越高奖励越多。", intro.ui.content.getText().toString().trim());
        // The dialog is dismissed before the rank entry behind it is tapped.
        intro.dismiss();

        LeisureTab.tap(race.ui.tvRank);
        // The rank tap's intent is built into the top-tier screen, which must list three rows and
        // name the player's tier.
        TheArcadeSTopTierActivity top = Robolectric.buildActivity(TheArcadeSTopTierActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        StandIn.await(() -> top.ui.recyclerView.getAdapter().getItemCount() == 3);
        assertEquals("当前段位：青铜", top.ui.title.getText().toString());
    }

    @Test
    public void pointsBuyGoodsAfterConfirmingAndShowInTheRecord() {
        login();
        MainActivity main = LeisureTab.open();
        LeisureTab.tap(openContest(main).ui.toExchange);
        Intent toExchange = shadowOf(main).getNextStartedActivity();
        PointExchangeActivity exchange = Robolectric.buildActivity(PointExchangeActivity.class, toExchange).setup().get();
        // The wait needs both the point total and all three goods, since they may appear at
        // different times.
        StandIn.await(() -> "260".contentEquals(exchange.ui.points.getText())
                && exchange.ui.recyclerView.getAdapter().getItemCount() == 3);

        // The first goods: 100游戏币 for 100 points.
        LeisureTab.awaitLaidOut(() -> exchange.ui.recyclerView.findViewHolderForAdapterPosition(0) != null);
        LeisureTab.tap(exchange.ui.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rootView));
        Intent toDetails = shadowOf(exchange).getNextStartedActivity();
        // The goods id reaches the details screen as the int extra id; 0 would be the value if the
        // extra were missing.
        assertEquals(1, toDetails.getIntExtra("id", 0));
        ExchangeParticularsActivity details = Robolectric.buildActivity(ExchangeParticularsActivity.class, toDetails).setup().get();
        StandIn.await(() -> "100游戏币".contentEquals(details.ui.title.getText()));
        assertEquals("本周还可以兑换5次", details.ui.haveSize.getText().toString());

        LeisureTab.tap(details.ui.tvExchange);
        StandIn.await(() -> Screens.dialog(details, ConfirmDialog.class) != null);
        ConfirmDialog confirm = Screens.dialog(details, ConfirmDialog.class);
        assertEquals("您确认要兑换100游戏币？", confirm.ui.tvMessage.getText().toString());
        // This dialog shows the confirm picture on its left button, which runs the exchange.
        assertEquals(R.drawable.icon_dialog_btn_confirm, shadowOf(confirm.ui.tvCancel.getDrawable()).getCreatedFromResId());
        LeisureTab.tap(confirm.ui.tvCancel);
        StandIn.await(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));

        // The record button is on the exchange screen, which stays open under the details screen;
        // after the exchange, the record lists two entries.
        LeisureTab.tap(exchange.ui.ivCountRecord);
        CountRecordActivity record = Robolectric.buildActivity(CountRecordActivity.class,
                shadowOf(exchange).getNextStartedActivity()).setup().get();
        StandIn.await(() -> record.ui.recyclerView.getAdapter().getItemCount() == 2);
    }

    @Test
    public void loggedOutTheContestShowsNoRankAndTheExchangeAsksForLogin() {
        MainActivity main = LeisureTab.open();
        ArcadeRankingCompetitionFragment race = openContest(main);
        // Logged out, the rank entry is GONE, and the no-rank view shows the 100 arcade-coin entry
        // threshold in its place.
        assertEquals(View.GONE, race.ui.tvRank.getVisibility());
        assertEquals(View.VISIBLE, race.ui.subviewNorankArcadeRankingCompetition.getVisibility());
        assertEquals("100街机币", race.ui.participationThreshold.getText().toString());

        LeisureTab.tap(race.ui.toExchange);
        // Exchanging needs a login, so the tap starts the login screen instead of the exchange.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
