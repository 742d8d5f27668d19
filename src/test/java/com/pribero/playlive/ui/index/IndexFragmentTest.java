/*
 * Drives MainActivity's index tab under Robolectric against the server from StandIn.start, and
 * checks the banner links, the win ticker, the shortcut menus and the newcomer task card. Every
 * test clears saved preferences, starts the server, snapshots the HTTP requests that are already
 * open and resets the click throttle. After each test, IndexTab.settle waits for the requests this
 * test sent. The clock moves only through IndexTab.pass and looper idling, so delayed work such as
 * ticker fetches runs only when a test lets time pass. The private helpers turn a banner position
 * or a day's award into a view the tests can tap and read.
 */
package com.pribero.playlive.ui.index;

import static com.pribero.playlive.Screens.forgetClicks;
import static com.pribero.playlive.ui.index.IndexTab.index;
import static com.pribero.playlive.ui.index.IndexTab.login;
import static com.pribero.playlive.ui.index.IndexTab.open;
import static com.pribero.playlive.ui.index.IndexTab.pass;
import static com.pribero.playlive.ui.index.IndexTab.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pribero.base.util.SPUtils;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.R;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.bean.Room;
import com.pribero.playlive.databinding.FragmentIndexBinding;
import com.pribero.playlive.dialog.DailySignDialog;
import com.pribero.playlive.dialog.LoginDialog;
import com.pribero.playlive.dialog.WelfareCanDialog;
import com.pribero.playlive.ui.LoginActivity;
import com.pribero.playlive.ui.MainActivity;
import com.pribero.playlive.ui.WebActivity;
import com.pribero.playlive.ui.home.InviterActivity;
import com.pribero.playlive.ui.leisure.LeisureFragment;
import com.pribero.playlive.ui.leisure.adapter.LeisurePageAdapter;
import com.pribero.playlive.ui.leisure.dialog.ContactCustomerServiceDialog;
import com.pribero.playlive.ui.leisure.points_lottery.PointsLotteryFragment;
import com.pribero.playlive.ui.leisure.treasureBowl.TreasureBowlActivity;
import com.pribero.playlive.ui.play.FishingActivity;
import com.pribero.playlive.ui.ranking.RankingActivity;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.StandInServer;
import server.State;

/**
 * The index tab around the room lists: the banner and its links, the win ticker, the shortcuts
 * and the newcomer seven-day task card.
 */
@RunWith(RobolectricTestRunner.class)
public class IndexFragmentTest {
    /**
     * Replaced in setUp for every test; tests script its answers through state() and read player
     * coins from it.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        // Clears saved preferences so that values an earlier test wrote do not carry into this
        // one.
        SPUtils.clear();
        server = StandIn.start();
        // Must run after the server starts and before any activity opens: requests still open at
        // this point count as stale, so settle later waits only for this test's own requests.
        IndexTab.forgetOpenRequests();
        forgetClicks();
    }

    @After
    public void answerWhatIsOnItsWay() {
        // Waits for this test's outstanding requests so their answers are not handled while the
        // next test runs.
        IndexTab.settle();
    }

    /** Taps a view as a person does, after the previous tap (taps too close are ignored). */
    private static void tap(View view) {
        // Resetting the throttle before performClick keeps two quick taps in one test from being
        // dropped.
        forgetClicks();
        view.performClick();
        // Idling runs whatever the click posted to the main looper before the caller checks the
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The banner's picture for the link at this position, slid onto the screen. */
    private static View banner(Banner banner, int position) {
        banner.setCurrentItem(position + 1, false);   // the banner loops: item 0 is a copy of the last
        // One 20 ms step lets ViewPager2 lay out the page just selected before its children are
        // searched.
        pass(Duration.ofMillis(20));
        // The first child of ViewPager2 is its internal RecyclerView, which may hold neighbouring
        // and looped copies alongside the selected picture.
        RecyclerView pictures = (RecyclerView) banner.getViewPager2().getChildAt(0);
        for (int i = 0; i < pictures.getChildCount(); i++) {
            View picture = pictures.getChildAt(i);
            // Matching on the banner library's position tag rather than on child index picks the
            // real item among the loop's copies; the first child that matches is returned.
            if (Integer.valueOf(position).equals(picture.getTag(com.youth.banner.R.id.banner_pos_key))) {
                return picture;
            }
        }
        throw new AssertionError("no banner picture " + position);
    }

    private static Banner loadedBanner(MainActivity main, int count) {
        Banner banner = index(main).ui.banner;
        // Ready means an adapter is set and it holds exactly count real items, so the banner list
        // answer has been applied.
        StandIn.await(() -> banner.getAdapter() != null && banner.getRealCount() == count);
        return banner;
    }

    @Test
    public void bannerLinksOpenTheirScreensDialogAndLeisureEntry() {
        login(server, "13800000911");
        MainActivity main = open();
        Banner banner = loadedBanner(main, 5);

        // Link 1 starts the web screen; its url extra must be built on server.httpUrl() with the
        // page path, and its title extra is checked too.
        tap(banner(banner, 1));
        Intent web = started(main);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.httpUrl() + "h5/game_book/how-to-play.html", web.getStringExtra("url"));
        assertEquals("游戏说明", web.getStringExtra("title"));

        // BlindBoxActivity and ChargeTaskActivity are not imported, so they are resolved from this
        // package.
        tap(banner(banner, 3));
        assertEquals(BlindBoxActivity.class.getName(), started(main).getComponent().getClassName());
        tap(banner(banner, 4));
        assertEquals(ChargeTaskActivity.class.getName(), started(main).getComponent().getClassName());

        // Link 2 shows a dialog instead of starting an activity; it is dismissed before the
        // leisure link is tapped.
        tap(banner(banner, 2));
        StandIn.await(() -> Screens.dialog(main, ContactCustomerServiceDialog.class) != null);
        Screens.dialog(main, ContactCustomerServiceDialog.class).dismiss();

        // xiu://leisure/4: the leisure tab with its entry 4, the points lottery.
        StandIn.await(() -> AppContext.getInstance().getActiveConfig() != null);
        // The tap waits for the active config to load first, and the assertions that follow rely
        // on it being present when the leisure link is handled.
        tap(banner(banner, 0));
        ViewPager tabs = main.findViewById(R.id.viewPager);
        // Item 2 of the main ViewPager is the leisure tab.
        assertEquals(2, tabs.getCurrentItem());
        LeisureFragment leisure = Screens.fragment(main, LeisureFragment.class);
        ViewPager entries = leisure.ui.viewPager;
        // The current page of the leisure pager is read from its adapter to confirm that entry 4
        // is selected.
        Fragment entry = ((LeisurePageAdapter) entries.getAdapter()).getItem(entries.getCurrentItem());
        assertTrue(String.valueOf(entry), entry instanceof PointsLotteryFragment);
    }

    @Test
    public void aBannerLinkToNothingKnownOpensNothing() {
        JSONArray links = new JSONArray();
        // Three links the app has no route for: an activity class that does not exist, a leisure
        // entry that is not a number, and an unknown scheme.
        for (String link : new String[]{"xiu://activity/com.pribero.playlive.ui.NoSuchActivity", "xiu://leisure/抽奖", "ftp://example/"}) {
            JSONObject banner = new JSONObject();
            banner.put("title", link);
            banner.put("link", link);
            links.add(banner);
        }
        // The answer is replaced before the activity opens, so the banner is built from these
        // three entries only.
        server.state().setAnswer("x/banner/list", links);
        MainActivity main = open();
        Banner banner = loadedBanner(main, 3);
        for (int i = 0; i < 3; i++) {
            tap(banner(banner, i));
        }
        // One second lets any delayed navigation run before the test checks that nothing started
        // and that the main pager stayed on tab 0.
        pass(Duration.ofSeconds(1));
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(0, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void aFailedBannerListShowsTheLastOneLoaded() {
        // The first open loads the default five-item banner list.
        loadedBanner(open(), 5);
        // From here on, the banner list request fails with a 500, so the second open has only the
        // first list to fall back on.
        server.state().setAnswer("x/banner/list", new State.Fail(500, "系统繁忙"));
        MainActivity again = open();
        StandIn.await(() -> index(again).ui.banner.getAdapter() != null);
        // An adapter alone could come before the failure is handled, so one more second passes
        // before the count is checked.
        pass(Duration.ofSeconds(1));
        assertEquals(5, index(again).ui.banner.getRealCount());
    }

    @Test
    public void theWinTickerShowsWinsAndATapEntersThatRoom() {
        login(server, "13800000912");
        MainActivity main = open();
        FragmentIndexBinding ui = index(main).ui;
        // The first tips are fetched 5 s after the tab shows.
        pass(Duration.ofSeconds(5));
        // Room id 1 in the ticker's tag marks the first tip as shown; that tip's score text is
        // checked next.
        StandIn.await(() -> Long.valueOf(1).equals(ui.tipsRoom.getTag()));
        assertEquals(View.VISIBLE, ui.tips.getVisibility());
        assertEquals("800", ui.tipsScore.getText().toString());
        // Each tip slides in for 2 s and the next follows 3 s after. The slide runs as the screen
        // draws it, which Robolectric does not do for an animation set with setAnimation; the
        // frame that ends it is drawn here.
        pass(Duration.ofSeconds(2));
        ui.tipsAnime.getAnimation().getTransformation(AnimationUtils.currentAnimationTimeMillis(), new Transformation());
        // After the 3 s gap, the tip for room 3 replaces the first one.
        pass(Duration.ofSeconds(3));
        StandIn.await(() -> Long.valueOf(3).equals(ui.tipsRoom.getTag()));
        assertEquals("120", ui.tipsScore.getText().toString());

        // A tap on the ticker opens the fishing screen for the tagged room, and the Room extra
        // must carry id 3.
        tap(ui.tipsRoom);
        Intent intent = started(main);
        assertEquals(FishingActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, ((Room) intent.getSerializableExtra("key_current_room")).getId());
    }

    @Test
    public void aTickerAnswerAfterLeavingTheTabWaitsForItsReturn() {
        MainActivity main = open();
        FragmentIndexBinding ui = index(main).ui;
        // The first tips are asked for 5 s after the tab shows; the user goes to the charge tab
        // before the answer comes, and the ticker stays still there.
        synchronized (server.state()) {
            pass(Duration.ofSeconds(5));
            tap(main.findViewById(R.id.charge));
        }
        // With the lock released, the answer is produced and settle waits for it; the extra second
        // would reveal any tip that was still applied, as a tag.
        IndexTab.settle();
        pass(Duration.ofSeconds(1));
        assertNull(ui.tipsRoom.getTag());

        // Back on the index tab, the ticker starts again.
        tap(main.findViewById(R.id.index));
        pass(Duration.ofSeconds(5));
        StandIn.await(() -> Long.valueOf(1).equals(ui.tipsRoom.getTag()));
    }

    @Test
    public void aLoggedOutTickerTapGoesToLogIn() {
        MainActivity main = open();
        FragmentIndexBinding ui = index(main).ui;
        // Logged out, a tip still arrives after 5 s, but tapping it must start LoginActivity
        // instead of a room.
        pass(Duration.ofSeconds(5));
        StandIn.await(() -> ui.tipsRoom.getTag() != null);
        tap(ui.tipsRoom);
        assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void theShortcutsOpenTheirScreensAndDialogs() {
        login(server, "13800000913");
        MainActivity main = open();
        FragmentIndexBinding ui = index(main).ui;

        tap(ui.menuInvite);
        assertEquals(InviterActivity.class.getName(), started(main).getComponent().getClassName());

        // The welfare shortcut's label and target here are those for a player still in the
        // newcomer period; the last test covers the other case.
        assertEquals("新手福利", ui.xinshoufuliText.getText().toString());
        tap(ui.xinshoufuli);
        Intent welfare = started(main);
        assertEquals(WebActivity.class.getName(), welfare.getComponent().getClassName());
        assertTrue(welfare.getStringExtra("url").endsWith("/xsfl/#/XinshoufuliPageRoute"));

        tap(ui.menuRanking);
        assertEquals(RankingActivity.class.getName(), started(main).getComponent().getClassName());

        tap(ui.menuSign);
        StandIn.await(() -> Screens.dialog(main, DailySignDialog.class) != null);
        // The sign dialog is dismissed before the welfare-can shortcut is tapped.
        Screens.dialog(main, DailySignDialog.class).dismiss();
        tap(ui.menuWelfareCan);
        StandIn.await(() -> Screens.dialog(main, WelfareCanDialog.class) != null);
    }

    @Test
    public void loggedOutShortcutsAskToLogInFirst() {
        MainActivity main = open();
        IndexFragment index = index(main);
        tap(index.ui.menuInvite);
        // Logged out, the invite shortcut shows LoginDialog under the index fragment's child
        // manager and starts no activity.
        StandIn.await(() -> Screens.dialog(index.getChildFragmentManager(), LoginDialog.class) != null);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aPlayerPastTheNewcomerTimeGetsTheTreasureBowl() {
        // freshActivityTime is set far in the past before login, so this player is past the
        // newcomer period and the shortcut switches its label and target.
        server.state().playerFor("13800000914").user.put("freshActivityTime", "2020-01-01 00:00:00");
        login(server, "13800000914");
        MainActivity main = open();
        FragmentIndexBinding ui = index(main).ui;
        assertEquals("聚宝盆", ui.xinshoufuliText.getText().toString());
        tap(ui.xinshoufuli);
        assertEquals(TreasureBowlActivity.class.getName(), started(main).getComponent().getClassName());
    }

    /** The task card's page for the day whose award is this many coins. */
    private static View dayPage(FragmentIndexBinding ui, String coins) {
        // Only the pager's attached children are searched, so a page that is not laid out is not
        // found and null comes back.
        for (int i = 0; i < ui.xinrenTaskPager.getChildCount(); i++) {
            View page = ui.xinrenTaskPager.getChildAt(i);
            TextView award = page.findViewById(R.id.xinren_task_btn_text);
            // contentEquals compares the award text whatever CharSequence type the view holds.
            if (award != null && coins.contentEquals(award.getText())) {
                return page;
            }
        }
        return null;
    }

    /** Slides the task card from the day it opens on (the latest, day 3) back to day 1. */
    private static View dayOne(FragmentIndexBinding ui) {
        // Each tap on the left arrow moves back one day, so two taps go from day 3 to day 1; day 1
        // is the page whose award reads 20.
        tap(ui.xinrenLeftSliding);
        tap(ui.xinrenLeftSliding);
        assertEquals("第1天", ui.xinrenDay.getText().toString());
        return dayPage(ui, "20");
    }

    @Test
    public void theTaskCardClaimsAFinishedDay() {
        login(server, "13800000915");
        MainActivity main = open();
        FragmentIndexBinding ui = index(main).ui;
        // The task card stays hidden until its data has loaded.
        StandIn.await(() -> ui.xinren.getVisibility() == View.VISIBLE);
        // The latest day shows first; two of the fourteen tasks are done.
        assertEquals("第3天", ui.xinrenDay.getText().toString());
        // The count reads as done over total: 2 tasks done out of 14.
        assertEquals("2/14", ui.xinrenCount.getText().toString());

        View day1 = dayOne(ui);
        assertEquals("投币10个", ((TextView) day1.findViewById(R.id.xinren_task_2_text)).getText().toString());
        assertEquals("完成", ((TextView) day1.findViewById(R.id.xinren_task_2_status)).getText().toString());
        // Coins are read before the claim, so the award can be checked as a difference of exactly
        // 20.
        long coins = server.state().playerFor("13800000915").coin();
        tap(day1.findViewById(R.id.xinren_task_btn));

        // The card reloads on the same day, and day 1 can no longer be claimed.
        StandIn.await(() -> dayPage(ui, "20") != null
                && !dayPage(ui, "20").findViewById(R.id.xinren_task_btn).hasOnClickListeners());
        assertEquals("第1天", ui.xinrenDay.getText().toString());
        assertEquals(coins + 20, server.state().playerFor("13800000915").coin());
    }

    @Test
    public void aRefusedClaimSaysWhyAndKeepsTheDayClaimable() {
        login(server, "13800000916");
        // The claim answer is set to fail with a 500 and a message, and the app must show that
        // message as a toast.
        server.state().setAnswer("x/daytask/receiveTask", new State.Fail(500, "奖励已领取"));
        MainActivity main = open();
        FragmentIndexBinding ui = index(main).ui;
        StandIn.await(() -> ui.xinren.getVisibility() == View.VISIBLE);
        tap(dayOne(ui).findViewById(R.id.xinren_task_btn));
        StandIn.await(() -> "奖励已领取".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal, day 1's button keeps its click listener.
        assertTrue(dayPage(ui, "20").findViewById(R.id.xinren_task_btn).hasOnClickListeners());
    }
}
