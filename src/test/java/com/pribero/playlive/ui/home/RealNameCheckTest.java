/*
 * Drives the charge screen through picking a plan and tapping pay, for a player whose server
 * record has isBindIdCard "N", and checks the real-name entry dialog that then appears. setUp logs
 * that player in against the StandIn server and stores the user in AppContext. Every test starts
 * from payForAPlan, which leaves the charge screen with the entry dialog open. The three tests
 * cover a successful verification, the no-prompt checkbox keeping the entry away for a second
 * charge, and a short ID number refused before anything reaches the server.
 */
package com.pribero.playlive.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.pribero.base.util.SPUtils;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.dialog.PaymentDialog;
import com.pribero.playlive.dialog.RealNameAuthenticationDialog;
import com.pribero.playlive.dialog.RealNameAuthenticationEntryDialog;
import com.pribero.playlive.ui.AlipayH5Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import server.StandInServer;

/**
 * The real-name check before a charge, for a player without a verified ID: the entry dialog, at
 * most once a day when the player asks so, then the verification.
 */
@RunWith(RobolectricTestRunner.class)
public class RealNameCheckTest {
    private static final String PHONE = "13800000803";
    private StandInServer server;

    @Before
    public void setUp() {
        // Preferences saved by an earlier test are dropped first, so nothing one test stores in
        // SPUtils carries into the next.
        SPUtils.clear();
        server = StandIn.start();
        // Answers to an earlier test's requests would log this test's user out.
        StandIn.cancelPending();
        // Click history is reset before any tap. payForAPlan resets it again before each of its
        // taps.
        Screens.forgetClicks();
        // The server record is marked unverified before login. The user the login returns, and
        // AppContext then holds, therefore carries "N", which is what makes the charge ask for the
        // real name.
        server.state().playerFor(PHONE).user.put("isBindIdCard", "N");
        // fastjson maps the login answer onto PlayerUser, and savePlayerUser makes it the current
        // player that the charge screen reads.
        PlayerUser user = JSON.toJavaObject(server.state().login(PHONE), PlayerUser.class);
        AppContext.getInstance().savePlayerUser(user);
    }

    @After
    public void tearDown() {
        // In-flight answers are cancelled after the test as well, so none of them reaches the next
        // test's freshly logged-in user.
        StandIn.cancelPending();
    }

    /** The charge screen (Mine tab → 充值), a plan, and the pay button of its payment dialog. */
    private ChargeActivity payForAPlan() {
        // The screen is built with an explicit intent on the application context and run to the
        // resumed state by setup().
        Screens.forgetClicks();
        ChargeActivity charge = Robolectric.buildActivity(ChargeActivity.class,
                new Intent(AppContext.getInstance(), ChargeActivity.class)).setup().get();
        // The plan list fills asynchronously from the server. Clicking a plan before at least one
        // has arrived would find no child.
        StandIn.await(() -> charge.ui.plansNormal.getAdapter().getItemCount() > 0);
        RecyclerView plans = charge.ui.plansNormal;
        // A fixed 1080x1920 measure and layout makes the RecyclerView create its child views.
        // Without it getChildAt(0) would return nothing to click.
        plans.measure(0, 0);
        plans.layout(0, 0, 1080, 1920);
        plans.getChildAt(0).performClick();
        // Idling the main looper runs the work the click posted, which is what shows the
        // PaymentDialog looked up next.
        shadowOf(Looper.getMainLooper()).idle();
        Screens.forgetClicks();
        // For this unverified player the submit opens the real-name entry dialog rather than the
        // payment page. Callers look that dialog up on the returned screen.
        Screens.dialog(charge, PaymentDialog.class).ui.submit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return charge;
    }

    @Test
    public void chargeAsksForTheRealNameWhichVerifies() {
        ChargeActivity charge = payForAPlan();
        RealNameAuthenticationEntryDialog entry = Screens.dialog(charge, RealNameAuthenticationEntryDialog.class);
        // tvSwitchAccount is the entry dialog's button that goes on to
        // RealNameAuthenticationDialog.
        entry.ui.tvSwitchAccount.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RealNameAuthenticationDialog dialog = Screens.dialog(charge, RealNameAuthenticationDialog.class);
        dialog.ui.name.setText("张三");
        dialog.ui.idCard.setText("110101199003071234");
        // The submit sends the name and the 18-character number. The wait ends only when
        // AppContext's user has turned to "Y", after which both the toast and the server record
        // are checked.
        dialog.ui.tvSwitchAccount.performClick();
        StandIn.await(() -> "Y".equals(AppContext.getInstance().getPlayerUser().getIsBindIdCard()));
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
        assertEquals("Y", server.state().playerFor(PHONE).user.getString("isBindIdCard"));
    }

    @Test
    public void noPromptKeepsTheEntryAwayForTheDay() {
        ChargeActivity charge = payForAPlan();
        RealNameAuthenticationEntryDialog entry = Screens.dialog(charge, RealNameAuthenticationEntryDialog.class);
        // noPrompt is ticked before tvIHaveSent closes the entry. The first screen is then
        // finished so the second payForAPlan builds a new one.
        entry.ui.noPrompt.performClick();
        entry.ui.tvIHaveSent.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        charge.finish();

        // The same day the charge goes on to the payment page without asking.
        ChargeActivity again = payForAPlan();
        // With the day's no-prompt in force, no entry dialog is shown on the second charge.
        assertNull(Screens.dialog(again, RealNameAuthenticationEntryDialog.class));
        AtomicReference<Intent> next = new AtomicReference<>();
        // getNextStartedActivity removes the intent it returns, so the first non-null one is kept
        // in the AtomicReference instead of being fetched again on each poll.
        StandIn.await(() -> {
            if (next.get() == null) next.set(shadowOf(again).getNextStartedActivity());
            return next.get() != null;
        });
        // The charge goes straight on to AlipayH5Activity.
        assertEquals(AlipayH5Activity.class.getName(), next.get().getComponent().getClassName());
    }

    @Test
    public void invalidIdNumberIsRefused() {
        ChargeActivity charge = payForAPlan();
        Screens.dialog(charge, RealNameAuthenticationEntryDialog.class).ui.tvSwitchAccount.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RealNameAuthenticationDialog dialog = Screens.dialog(charge, RealNameAuthenticationDialog.class);
        dialog.ui.name.setText("张三");
        // A ten-digit number fails the check in the dialog. The toast is already there right after
        // the click, before any looper idle, the dialog stays open, and the server record stays
        // "N".
        dialog.ui.idCard.setText("1101011990");
        dialog.ui.tvSwitchAccount.performClick();
        assertEquals("请输入正确的身份证号码", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(Screens.dialog(charge, RealNameAuthenticationDialog.class));
        assertEquals("N", server.state().playerFor(PHONE).user.getString("isBindIdCard"));
    }
}
