/*
 * Runs SettingActivity against the StandIn server. The unregister test logs in with Charges.login,
 * goes through two ConfirmDialogs, and checks that the player is logged out while a copy stays
 * stored under "back_user". A further dialog's tvSure then finishes the screen. The other test
 * runs without a login: it checks that the privacy entry opens WebActivity with the configured
 * URL, and that login-only entries give a toast or nothing.
 */
package com.pribero.playlive.ui.home;

import static com.pribero.playlive.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.pribero.base.util.SPUtils;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.Charges;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.common.Config;
import com.pribero.playlive.dialog.ConfirmDialog;
import com.pribero.playlive.ui.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/**
 * Settings, opened as HomeFragment's setting entry opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private static final String PHONE = "13800001602";
    private StandInServer server;

    @Before
    public void setUp() {
        SPUtils.clear();
        server = StandIn.start();
        // Cancelled after the server starts, so answers to an earlier test's requests are dropped
        // before this test logs in.
        StandIn.cancelPending();
    }

    @After
    public void tearDown() {
        // Answers still in flight when the test ends are cancelled so they cannot reach the next
        // test.
        StandIn.cancelPending();
    }

    @Test
    public void unregisterAfterTwoConfirmationsLogsOut() {
        Charges.login(server, PHONE);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(activity.ui.unregister);
        // Each confirmation goes on through its left (cancel-slot) button.
        tap(Screens.dialog(activity, ConfirmDialog.class).ui.tvCancel);
        // The second confirmation is a new ConfirmDialog, so it is looked up again after the first
        // one has gone.
        tap(Screens.dialog(activity, ConfirmDialog.class).ui.tvCancel);
        // Logging out follows the server's answer, so the test waits for isLogin to turn false
        // before checking the user.
        StandIn.await(() -> !AppContext.getInstance().isLogin());
        assertNull(AppContext.getInstance().getPlayerUser());
        // The logged-out user is still kept in SPUtils under "back_user".
        assertNotNull(SPUtils.getObj("back_user", com.pribero.playlive.bean.PlayerUser.class));
        // A third ConfirmDialog follows the logout. Its tvSure is what finishes the activity.
        tap(Screens.dialog(activity, ConfirmDialog.class).ui.tvSure);
        assertEquals(true, activity.isFinishing());
    }

    @Test
    public void agreementsOpenTheirPagesAndLoggedOutEntriesAskForLogin() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(activity.ui.privacyAgreement);
        // No wait is needed, because the tap starts WebActivity synchronously with the URL as the
        // "url" extra.
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(Config.PRIVACY_AGREEMENT_URL, web.getStringExtra("url"));

        tap(activity.ui.young);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // While logged out, unregister neither shows a confirmation nor closes the screen.
        tap(activity.ui.unregister);
        assertNull(Screens.dialog(activity, ConfirmDialog.class));
        assertFalse(activity.isFinishing());
    }
}
