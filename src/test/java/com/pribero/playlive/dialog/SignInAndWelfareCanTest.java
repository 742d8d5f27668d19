/*
 * Tests the index tab's daily sign-in dialog and weekly welfare can dialog against the
 * StandInServer. setUp drops pending answers, resets the click guard, logs the user in directly on
 * the server, saves it in AppContext and opens MainActivity's index fragment. Sign-in tests open
 * the dialog, wait for its seven day items and read each day's signed marker. One signs today and
 * checks the reward; another signs through Restful first so the dialog's own tap meets the
 * server's refusal. The welfare test claims once and checks that a second tap is refused without
 * reaching the server.
 */
package com.pribero.playlive.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.pribero.base.util.SPUtils;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.R;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.ui.MainActivity;
import com.pribero.playlive.ui.index.IndexFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicBoolean;

import server.StandInServer;

/**
 * The index tab's daily sign-in and weekly welfare can dialogs.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInAndWelfareCanTest {
    private static final String PHONE = "13800000142";
    private StandInServer server;
    private MainActivity main;
    private IndexFragment index;

    @Before
    public void setUp() throws Exception {
        SPUtils.clear();
        server = StandIn.start();
        // Answers to requests of an earlier test are dropped, and so are this test's at its end.
        StandIn.cancelPending();
        // The safe clicks ignore a click within a second of the previous one.
        Screens.forgetClicks();
        // The login answer from the server's state is turned into a PlayerUser and saved, skipping
        // the login screen entirely.
        PlayerUser user = JSON.toJavaObject(server.state().login(PHONE), PlayerUser.class);
        AppContext.getInstance().savePlayerUser(user);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        index = Screens.fragment(main, IndexFragment.class);
    }

    @After
    public void dropLateAnswers() {
        StandIn.cancelPending();
    }

    /**
     * The dialog opens asynchronously and fills its day items from the server, so both waits are
     * needed before signed() can index children.
     */
    private DailySignDialog openSignIn() {
        index.ui.menuSign.performClick();
        StandIn.await(() -> Screens.dialog(main, DailySignDialog.class) != null);
        DailySignDialog sign = Screens.dialog(main, DailySignDialog.class);
        StandIn.await(() -> sign.ui.itemLayout.getChildCount() == 7);
        return sign;
    }

    /**
     * day is a zero-based child index; true when that item's signed marker is visible.
     */
    private static boolean signed(DailySignDialog sign, int day) {
        return sign.ui.itemLayout.getChildAt(day).findViewById(R.id.signed).getVisibility() == View.VISIBLE;
    }

    @Test
    public void signingInMarksTheDayAndPaysItsCoins() {
        DailySignDialog sign = openSignIn();
        // The first child is labelled as day one and starts unsigned with the button enabled.
        assertEquals("第1天", ((TextView) sign.ui.itemLayout.getChildAt(0).findViewById(R.id.dayNum)).getText().toString());
        assertFalse(signed(sign, 0));
        assertTrue(sign.ui.submit.isEnabled());
        long coins = server.state().playerFor(PHONE).coin();

        sign.ui.submit.performClick();
        // Reloaded from the server: the first day is signed and today cannot be signed again.
        StandIn.await(() -> signed(sign, 0));
        assertFalse(signed(sign, 1));
        assertFalse(sign.ui.submit.isEnabled());
        // Signing the first day adds 10 coins on the server.
        assertEquals(coins + 10, server.state().playerFor(PHONE).coin());
    }

    @Test
    public void secondSignInTheSameDayShowsTheServersAnswer() {
        DailySignDialog sign = openSignIn();
        // Today is signed elsewhere (another sign-in dialog) while this one is open.
        AtomicBoolean done = new AtomicBoolean();
        // Signs today straight through Restful, bypassing the dialog, and waits for success so the
        // server has recorded it before the dialog's tap.
        Restful.sign.taskGet().listenSuccess(s -> done.set(true)).doTask();
        StandIn.await(done::get);
        long coins = server.state().playerFor(PHONE).coin();

        sign.ui.submit.performClick();
        // The open dialog still allows the tap, so the request reaches the server and its refusal
        // text shows as a toast.
        StandIn.await(() -> "今日已签到".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(coins, server.state().playerFor(PHONE).coin());
        // Coins stay the same, and the dialog still shows the first day unsigned after the
        // refusal.
        assertFalse(signed(sign, 0));
    }

    @Test
    public void welfareCanIsClaimedOnce() {
        index.ui.menuWelfareCan.performClick();
        StandIn.await(() -> Screens.dialog(main, WelfareCanDialog.class) != null);
        WelfareCanDialog can = Screens.dialog(main, WelfareCanDialog.class);
        // Waits for the claimable label, since the can's state loads from the server after the
        // dialog appears.
        StandIn.await(() -> "可领取".contentEquals(can.ui.btnReceive.getText()));
        // This week's award is 50 and the next is 80; the claim must add exactly the 50.
        assertEquals("50", can.ui.award.getText().toString());
        assertEquals("80", can.ui.nextAward.getText().toString());
        long coins = server.state().playerFor(PHONE).coin();

        can.ui.btnReceive.performClick();
        StandIn.await(() -> "已领取".contentEquals(can.ui.btnReceive.getText()));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertEquals(coins + 50, server.state().playerFor(PHONE).coin());

        // Claimed: a second tap is refused before it reaches the server.
        can.ui.btnReceive.performClick();
        // The second tap gets a refusal toast and the balance stays at coins + 50, so no claim was
        // paid.
        assertEquals("无法领取", ShadowToast.getTextOfLatestToast());
        assertEquals(coins + 50, server.state().playerFor(PHONE).coin());
    }
}
