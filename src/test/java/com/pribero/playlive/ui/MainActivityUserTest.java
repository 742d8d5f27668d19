/*
 * Covers what MainActivity does once a user is saved as logged in: refreshing the user and unread
 * count on resume, the virtual-number two-factor dialog, logging out on an unknown token, the
 * official announcement, the first-charge and bridal-package offers, and the limited-time charge
 * banner. logIn saves the server's login answer for PHONE straight into AppContext, so each test
 * starts logged in without the login screen. Server answers are set or altered through
 * server.state() before the activity is built. Each test then waits with StandIn.await or advances
 * the main looper clock with idle, and pending requests are cancelled before and after it.
 */
package com.pribero.playlive.ui;

import static com.pribero.playlive.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.pribero.base.common.LiveDataBus;
import com.pribero.base.util.SPUtils;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.ChargeSale;
import com.pribero.playlive.bean.ChargeSaleChance;
import com.pribero.playlive.bean.LimitedTimeActivityHomeBean;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.dialog.BridalPackageDialog;
import com.pribero.playlive.dialog.BuildingGrabRedEnvelopeDetailsDialog;
import com.pribero.playlive.dialog.ChargeSaleDialog;
import com.pribero.playlive.dialog.FirstChargeDialog;
import com.pribero.playlive.dialog.OfficialAnnouncementDialog;
import com.pribero.playlive.dialog.PaymentDialog;
import com.pribero.playlive.ui.home.HomeFragment;
import com.pribero.playlive.util.StorageHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import server.StandInServer;
import server.State;

/**
 * What a logged-in user meets on the main screen: the refresh on resume, the official
 * announcement, the first-charge offer and the limited-time charge banner.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityUserTest {
    /**
     * The one phone every test logs in, so server changes keyed by phone reach the saved user.
     */
    private static final String PHONE = "13800000073";
    private StandInServer server;

    @Before
    public void setUp() {
        // Answers to an earlier test's requests would reach this test's user.
        StandIn.cancelPending();
        SPUtils.clear();
        server = StandIn.start();
        AppContext.getInstance().agreeProtocol();
    }

    @After
    public void tearDown() {
        StandIn.cancelPending();
    }

    /**
     * Converts the login answer with fastjson and saves it; returning the user lets a test change
     * it and save again.
     */
    private PlayerUser logIn() {
        PlayerUser user = JSON.toJavaObject(server.state().login(PHONE), PlayerUser.class);
        AppContext.getInstance().savePlayerUser(user);
        return user;
    }

    /**
     * Intent whose tab extra chooses the tab MainActivity shows first.
     */
    private static Intent tab(String tab) {
        return new Intent(AppContext.getInstance(), MainActivity.class).putExtra("tab", tab);
    }

    /**
     * Moves the main looper clock on by the duration, running every task that falls due within it.
     */
    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    @Test
    public void resumeRefreshesTheUserAndTheUnreadBadge() {
        logIn();
        // The balance 777 is set on the server only, so seeing it on screen proves the user was
        // fetched again.
        server.state().setBalance(PHONE, 777L, null, null);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, tab("home")).setup();
        HomeFragment home = Screens.fragment(controller.get(), HomeFragment.class);
        // Back in the app, with the mine tab shown: two of the stand-in's three mails are unread.
        controller.pause().resume();
        // The badge text is awaited before its visibility is checked, since the count comes from
        // the server.
        StandIn.await(() -> "2".contentEquals(home.ui.messageDotText.getText()));
        assertEquals(View.VISIBLE, home.ui.messageDot.getVisibility());
        StandIn.await(() -> "777".contentEquals(home.ui.tvCoinBalance.getText()));
        // The saved user holds the new balance too, not just the screen.
        assertEquals(777L, (long) AppContext.getInstance().getPlayerUser().getCoinBalance());
    }

    @Test
    public void theMineTabShowsTheUnreadBadgeCountedBeforeItsFirstOpen() {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The count arrives as the main screen resumes, before the mine tab exists.
        StandIn.await(() -> LiveDataBus.get().with("bus_msg_unread", Long.class).getValue() != null);

        tap(main.ui.home);
        HomeFragment home = Screens.fragment(main, HomeFragment.class);
        StandIn.await(() -> "2".contentEquals(home.ui.messageDotText.getText()));
    }

    @Test
    public void aVirtualNumberAsksForTheTwoFactorCheck() {
        logIn();
        // playerInfo now fails with code 202 and message 5821, and the dialog must show that
        // message as the code to reply with.
        server.state().setAnswer("x/playerInfo", new State.Fail(202, "5821"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.await(() -> Screens.dialog(main, BuildingGrabRedEnvelopeDetailsDialog.class) != null);
        BuildingGrabRedEnvelopeDetailsDialog check = Screens.dialog(main, BuildingGrabRedEnvelopeDetailsDialog.class);
        StandIn.await(() -> "请回复校验码:5821".contentEquals(check.ui.tvVerify.getText()));

        // The user replies to the SMS; the server then knows the number again.
        server.state().setAnswer("x/playerInfo", null);
        tap(check.ui.tvIHaveSent);
        // Three seconds of looper time pass before step 3 is awaited, letting any delayed recheck
        // run against the restored answer.
        idle(Duration.ofSeconds(3));
        StandIn.await(() -> check.ui.llCheckStep3.getVisibility() == View.VISIBLE);
        StandIn.await(() -> !check.isShowing());
        // Passing the check leaves the user logged in.
        assertTrue(AppContext.getInstance().isLogin());
    }

    @Test
    public void anUnknownTokenLogsOut() {
        PlayerUser user = logIn();
        // A token the server never issued, saved over the real one before the screen starts.
        user.setToken("expired0000");
        AppContext.getInstance().savePlayerUser(user);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, tab("home")).setup().get();
        StandIn.await(() -> !AppContext.getInstance().isLogin());
        // The mine tab turns to its logged-out view.
        HomeFragment home = Screens.fragment(main, HomeFragment.class);
        StandIn.await(() -> "未登录".contentEquals(home.ui.tvNickname.getText()));
    }

    @Test
    public void announcementShowsOnResumeWithThreePagesAndFromTheMineTab() {
        logIn();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // One second of looper time lets the announcement show on start.
        idle(Duration.ofSeconds(1));
        OfficialAnnouncementDialog announcement = Screens.dialog(main, OfficialAnnouncementDialog.class);
        assertNotNull(announcement);
        // Tab titles and the opening of each page's text, matched index for index.
        String[] tabs = {"防沉迷公告", "健康娱乐忠告", "反作弊公告"};
        String[] openings = {"亲爱的玩家们", "尊敬的玩家们", "致亲爱的玩家"};
        for (int i = 0; i < tabs.length; i++) {
            // Switching without smooth scroll and then idling lays the page out before its texts
            // are read.
            announcement.ui.viewPager.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(tabs[i], announcement.ui.tabLayout.getTabAt(i).getText().toString());
            String opening = openings[i];
            // Texts from every view in the dialog's window are searched; the failure message lists
            // them all.
            List<String> texts = Screens.texts(announcement.getDialog().getWindow().getDecorView());
            assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith(opening)));
        }

        // Confirmed, it no longer shows on resume; the mine tab's item still opens it.
        tap(announcement.ui.btnConfirm);
        assertFalse(announcement.isShowing());
        // Confirming clears the stored flag, which is why the next resume shows nothing.
        assertFalse(StorageHelper.isShowOfficialAnnouncement());
        controller.pause().resume();
        idle(Duration.ofSeconds(1));
        assertNull(Screens.dialog(main, OfficialAnnouncementDialog.class));
        tap(main.ui.home);
        tap(Screens.fragment(main, HomeFragment.class).ui.guanfanggonggao);
        assertNotNull(Screens.dialog(main, OfficialAnnouncementDialog.class));
    }

    @Test
    public void firstChargeOfferLeadsToPayment() {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Two seconds of looper time run any delayed showing before the offer dialog is awaited.
        idle(Duration.ofSeconds(2));
        StandIn.await(() -> Screens.dialog(main, FirstChargeDialog.class) != null);
        FirstChargeDialog offer = Screens.dialog(main, FirstChargeDialog.class);
        assertEquals("6.00¥", offer.ui.price.getText().toString());
        assertEquals("100币", offer.ui.chain.getText().toString());
        assertTrue(AppContext.getInstance().isFirstCoin());

        tap(offer.ui.submit);
        // PaymentDialog is found in the offer's own child fragment manager, not the activity's.
        PaymentDialog payment = Screens.fragment(offer.getChildFragmentManager(), PaymentDialog.class);
        assertNotNull(payment);
        assertEquals("首充礼包", payment.ui.name.getText().toString());
        assertEquals("¥6.00", payment.ui.price.getText().toString());
    }

    @Test
    public void aChargedUserGetsTheBridalPackageInstead() {
        logIn();
        // With hasCharge true on the server's user, the bridal package shows and the first-charge
        // offer does not.
        server.state().playerFor(PHONE).user.put("hasCharge", true);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(Duration.ofSeconds(2));
        StandIn.await(() -> Screens.dialog(main, BridalPackageDialog.class) != null);
        assertNull(Screens.dialog(main, FirstChargeDialog.class));
    }

    @Test
    public void aFirstChargeBringsTheBridalPackageThreeMinutesLater() {
        logIn();
        server.state().playerFor(PHONE).user.put("hasCharge", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(Duration.ofSeconds(2));
        StandIn.await(() -> Screens.dialog(main, BridalPackageDialog.class) != null);
        tap(Screens.dialog(main, BridalPackageDialog.class).ui.cancel);

        // What the Alipay page's return posts after a first charge.
        LiveDataBus.get().with("first_charge_success", Boolean.class).setValue(true);
        // 179 seconds after the post the package must not be back; two more seconds, past three
        // minutes, bring it.
        idle(Duration.ofSeconds(179));
        // Runs whatever is due right at the 179-second mark before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(Screens.dialog(main, BridalPackageDialog.class));
        idle(Duration.ofSeconds(2));
        StandIn.await(() -> Screens.dialog(main, BridalPackageDialog.class) != null);
    }

    @Test
    public void aRoomsLimitSaleShowsTheBannerOnTheIndexTab() {
        logIn();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // With no sale received yet, the banner is hidden.
        assertEquals(View.GONE, main.ui.chargeSale.getVisibility());
        // Stopped while the sale is posted, then restarted below, as when returning from a room.
        controller.pause().stop();

        // In a room, low on coins: the room's sale and the chance the server gives, which the room
        // posts (its live video does not play here, and it checks only once the video shows).
        AtomicReference<ChargeSale> sale = new AtomicReference<>();
        AtomicReference<ChargeSaleChance> chance = new AtomicReference<>();
        // Both queries run for roomId 1 and store their answers for the post below.
        Restful.limitSaleQuery.taskGet().addParam("roomId", 1).listenSuccess(sale::set).doTask();
        Restful.limitSaleCheck.taskGet().addParam("roomId", 1).listenSuccess(chance::set).doTask();
        StandIn.await(() -> sale.get() != null && chance.get() != null);
        assertTrue(chance.get().available());
        LiveDataBus.get().with("limited_time_top_up_activity", LimitedTimeActivityHomeBean.class)
                .setValue(new LimitedTimeActivityHomeBean(chance.get(), sale.get()));

        // Back on the main screen the banner counts down, on the index tab only.
        controller.restart().resume();
        // The banner is visible right after resume, before any idling.
        assertEquals(View.VISIBLE, main.ui.chargeSale.getVisibility());
        idle(Duration.ofSeconds(1));
        // Once a second has run, the countdown text must contain a colon; the assertion message
        // shows the text it had.
        assertTrue(main.ui.chargeSaleTime.getText().toString(), main.ui.chargeSaleTime.getText().toString().contains(":"));
        // Leaving the index tab hides the banner and returning shows it again.
        tap(main.ui.charge);
        assertEquals(View.GONE, main.ui.chargeSale.getVisibility());
        tap(main.ui.index);
        assertEquals(View.VISIBLE, main.ui.chargeSale.getVisibility());
        tap(main.ui.chargeSale);
        ChargeSaleDialog dialog = Screens.dialog(main, ChargeSaleDialog.class);
        assertNotNull(dialog);
        assertEquals("￥ 12.00", dialog.ui.amt.getText().toString());

        // The sale is kept: the next start shows the banner at once.
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, next.ui.chargeSale.getVisibility());
    }
}
