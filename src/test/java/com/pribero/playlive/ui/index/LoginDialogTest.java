/*
 * Checks the login dialog that the index tab's invite menu shows to a logged-out user, through a
 * WeChat sign-in that WeChatApp captures and answers, then the award dialogs after a first login.
 * Before each test, preferences are cleared, the server starts, pending requests are cancelled,
 * the click throttle is reset and LoginDialog's static INSTANCE is set to null; pending requests
 * are cancelled again afterwards. The shown helper finds a visible dialog of one type under a
 * given fragment manager, and the tests use it to follow the chain from login to award to result.
 */
package com.pribero.playlive.ui.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pribero.base.util.SPUtils;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.WeChatApp;
import com.pribero.playlive.dialog.LoginDialog;
import com.pribero.playlive.dialog.NewUserAwardDialog;
import com.pribero.playlive.dialog.ReceiveAwardResultDialog;
import com.pribero.playlive.ui.MainActivity;
import com.pribero.playlive.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import server.StandInServer;

/**
 * The legacy login dialog that the index tab's login-gated menus open, with the new-user award
 * that follows a first login (legacy Api layer).
 */
@RunWith(RobolectricTestRunner.class)
public class LoginDialogTest {
    private StandInServer server;

    @Before
    public void setUp() throws ReflectiveOperationException {
        SPUtils.clear();
        server = StandIn.start();
        // Answers to an earlier test's requests would log this test's user out.
        StandIn.cancelPending();
        Screens.forgetClicks();
        // The dialog is one instance for the process; a new test's activity needs a fresh one.
        Field instance = LoginDialog.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void tearDown() {
        StandIn.cancelPending();
    }

    /** The shown dialog of a type under the fragment manager, or null. */
    private static <T extends DialogFragment> T shown(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            // A dialog counts only when its Dialog exists and is showing, so fragments that are
            // still attached but dismissed are skipped.
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return type.cast(f);
            }
        }
        return null;
    }

    private static IndexFragment indexTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof IndexFragment) return (IndexFragment) f;
        }
        throw new AssertionError("no index tab");
    }

    @Test
    public void wechatLoginThenNewUserAward() {
        // WeChatApp is installed before the activity is built, so the sign-in request the button
        // sends can be taken back with takeAuthRequest.
        WeChatApp.install();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        IndexFragment index = indexTab(main);
        // Inviting friends needs a login.
        index.ui.menuInvite.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LoginDialog login = shown(index.getChildFragmentManager(), LoginDialog.class);
        assertNotNull(login);

        // The agreement box must be ticked; otherwise the WeChat button only shows a toast, as the
        // second test shows.
        login.ui.cbxAgree.setChecked(true);
        login.ui.btnWechatLogin.performClick();
        SendAuth.Req request = WeChatApp.takeAuthRequest();
        // The answer carries the captured request's state value back to WXEntryActivity, together
        // with the auth code.
        Robolectric.buildActivity(WXEntryActivity.class, WeChatApp.authAnswer("auth-802", request.state)).setup();

        // A first login: the award dialog replaces the login dialog.
        StandIn.await(() -> shown(index.getChildFragmentManager(), NewUserAwardDialog.class) != null);
        assertTrue(AppContext.getInstance().isLogin());
        assertFalse(login.isShowing());
        NewUserAwardDialog award = shown(index.getChildFragmentManager(), NewUserAwardDialog.class);
        // The throttle is reset so the confirm tap that comes right after the login taps is not
        // ignored.
        Screens.forgetClicks();
        award.ui.confirm.performClick();
        StandIn.await(() -> shown(award.getChildFragmentManager(), ReceiveAwardResultDialog.class) != null);
        // Closing the result dialog must also close the award dialog and record the new-user award
        // in preferences.
        shown(award.getChildFragmentManager(), ReceiveAwardResultDialog.class).ui.btn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(award.isShowing());
        assertTrue(SPUtils.getBoolean("SP_USER_isNewUserAward"));
    }

    @Test
    public void untickedAgreementKeepsTheDialogOpen() {
        WeChatApp.install();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        IndexFragment index = indexTab(main);
        index.ui.menuInvite.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LoginDialog login = shown(index.getChildFragmentManager(), LoginDialog.class);

        // With the box unticked, no auth request reaches WeChat and the dialog stays open.
        login.ui.btnWechatLogin.performClick();
        assertEquals("请阅读并同意协议", ShadowToast.getTextOfLatestToast());
        assertNull(WeChatApp.takeAuthRequest());
        assertTrue(login.isShowing());

        // Reset again so the close tap right after the login tap counts.
        Screens.forgetClicks();
        login.ui.btnClose.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(login.isShowing());
    }
}
