/*
 * Robolectric tests for WelcomeActivity on a first start. They cover the consent dialog and its
 * two links, the version check against the StandIn server, and the outcomes that follow. The
 * version check can open MainActivity, show UpdateDialog for a newer release, or show AlertDialog
 * when the check fails. Consent must be given before the check runs, so the update tests call
 * agreeProtocol first. Many steps are asynchronous, so tests poll with StandIn.await while idling
 * the main looper, and they keep the first started Intent because reading it consumes it.
 */
package com.pribero.playlive.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import androidx.recyclerview.widget.RecyclerView;

import com.pribero.base.util.SPUtils;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.R;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.common.Config;
import com.pribero.playlive.dialog.AlertDialog;
import com.pribero.playlive.dialog.ProtocolDialog;
import com.pribero.playlive.dialog.UpdateDialog;

import io.free.updater.service.DownloadService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.Comparator;
import java.util.concurrent.atomic.AtomicReference;

import server.StandInServer;
import server.State;

/**
 * A new user's first start, from the launcher to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Answers to an earlier test's requests would reach this test's user.
        StandIn.cancelPending();
        SPUtils.clear();
        server = StandIn.start();
        // The dialogs' buttons ignore a tap within a second of the last one, in any test.
        Screens.forgetClicks();
    }

    @After
    public void tearDown() {
        StandIn.cancelPending();
    }

    @Test
    public void newUserAgreesAndReachesTheRoomList() {
        // With consent not yet given, setup shows ProtocolDialog.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ProtocolDialog protocol = Screens.dialog(welcome, ProtocolDialog.class);
        assertNotNull("the consent dialog", protocol);

        protocol.ui.tvSure.performClick();
        assertTrue(AppContext.getInstance().isAgreeProtocol());
        // The update check answers this version (330), so MainActivity follows.
        AtomicReference<Intent> next = new AtomicReference<>();
        StandIn.await(() -> {
            // Each poll advances the main looper clock by 100 ms, so delayed navigation can happen
            // while the test waits.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // getNextStartedActivity removes the Intent it returns, so the first one seen is kept
            // rather than read again.
            if (next.get() == null) {
                next.set(shadowOf(welcome).getNextStartedActivity());
            }
            return next.get() != null;
        });
        assertEquals(MainActivity.class.getName(), next.get().getComponent().getClassName());
        assertTrue(welcome.isFinishing());

        // MainActivity is built from the Intent WelcomeActivity started, the way the launcher flow
        // hands it on.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next.get()).setup().get();
        // The index tab's first page lists the stand-in's coin rooms.
        StandIn.await(() -> {
            RecyclerView rooms = main.findViewById(R.id.listRoom);
            // The list is ready once its adapter reports two rooms.
            return rooms != null && rooms.getAdapter() != null && rooms.getAdapter().getItemCount() == 2;
        });
    }

    @Test
    public void newerVersionShowsTheUpdateDialog() {
        // Consent is stored first, so no consent dialog appears and the version check runs at
        // once.
        AppContext.getInstance().agreeProtocol();
        // Release 331 is newer than the app's 330, which makes WelcomeActivity show UpdateDialog.
        server.state().publishRelease(331, "3.3.1", server.httpUrl() + "x/static/playlive-3.3.1.apk");

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        StandIn.await(() -> Screens.dialog(welcome, UpdateDialog.class) != null);
        assertTrue(Screens.texts(Screens.dialog(welcome, UpdateDialog.class).getDialog().getWindow().getDecorView())
                .contains("新版本 3.3.1"));
        // A full second of idle time shows that nothing is started while the update dialog is
        // open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }

    @Test
    public void decliningClosesTheApp() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Tapping cancel in the consent dialog finishes the activity without storing consent.
        Screens.dialog(welcome, ProtocolDialog.class).ui.tvCancel.performClick();

        assertTrue(welcome.isFinishing());
        assertFalse(AppContext.getInstance().isAgreeProtocol());
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }

    @Test
    public void agreementLinksOpenTheirPages() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ProtocolDialog protocol = Screens.dialog(welcome, ProtocolDialog.class);
        Spanned content = (Spanned) protocol.ui.content.getText();
        ClickableSpan[] links = content.getSpans(0, content.length(), ClickableSpan.class);
        // Spans come back in no set order; sorting them by start position makes links[0] the user
        // agreement and links[1] the privacy policy, in text order.
        Arrays.sort(links, Comparator.comparingInt(content::getSpanStart));
        assertEquals(2, links.length);

        // Clicking a span starts WebActivity with the matching agreement URL in the "url" extra.
        links[0].onClick(protocol.ui.content);
        Intent user = shadowOf(welcome).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), user.getComponent().getClassName());
        assertEquals(Config.USER_AGREEMENT_URL, user.getStringExtra("url"));
        links[1].onClick(protocol.ui.content);
        assertEquals(Config.PRIVACY_AGREEMENT_URL, shadowOf(welcome).getNextStartedActivity().getStringExtra("url"));
        // Reading the terms neither agrees nor closes the dialog.
        assertFalse(AppContext.getInstance().isAgreeProtocol());
        assertNotNull(Screens.dialog(welcome, ProtocolDialog.class));
    }

    @Test
    public void failedCheckShowsTheAlertWhoseButtonClosesTheApp() {
        AppContext.getInstance().agreeProtocol();
        // A 500 failure answer for the version check makes WelcomeActivity show AlertDialog
        // instead of going on.
        server.state().setAnswer("x/checkUpdate", new State.Fail(500, "服务器维护中"));

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        StandIn.await(() -> Screens.dialog(welcome, AlertDialog.class) != null);
        AlertDialog alert = Screens.dialog(welcome, AlertDialog.class);
        assertEquals("检查更新失败，请检查网络后重新开打。", alert.ui.tvDescription.getText().toString());
        // The alert alone does not close the app; only its button does.
        assertFalse(welcome.isFinishing());

        alert.ui.tvSure.performClick();
        assertTrue(welcome.isFinishing());
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }

    @Test
    public void sureDownloadsTheUpdateWithProgressAndOpensTheInstaller() {
        AppContext app = AppContext.getInstance();
        app.agreeProtocol();
        server.state().publishRelease(331, "3.3.1", server.httpUrl() + "x/static/playlive-3.3.1.apk");
        // Robolectric does not create bound services itself: hand it the real service's binder.
        DownloadService service = Robolectric.setupService(DownloadService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, DownloadService.class), service.onBind(null));

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        StandIn.await(() -> Screens.dialog(welcome, UpdateDialog.class) != null);
        UpdateDialog update = Screens.dialog(welcome, UpdateDialog.class);
        // Confirming the update starts the download through the bound DownloadService.
        update.ui.tvSure.performClick();

        // The finished package goes to the installer through the download provider.
        AtomicReference<Intent> installer = new AtomicReference<>();
        StandIn.await(() -> {
            if (installer.get() == null) {
                // The installer is started from the application context, so the test reads the
                // application's started Intents, not the activity's.
                installer.set(shadowOf(app).getNextStartedActivity());
            }
            return installer.get() != null;
        });
        Uri apk = installer.get().getData();
        assertEquals(Intent.ACTION_VIEW, installer.get().getAction());
        assertEquals("application/vnd.android.package-archive", installer.get().getType());
        assertEquals("content", apk.getScheme());
        // The APK is offered through this FileProvider authority as a content URI.
        assertEquals("com.gqdiwei.xiu.DownloadFileProvider", apk.getAuthority());
        assertTrue(apk.getPath().endsWith("/playlive-3.3.1.apk"));
        // Once the download finishes, the dialog holds its downloading text with the progress bar
        // at 100 and has been dismissed.
        assertEquals("正在下载中…", update.ui.tvDescription.getText().toString());
        assertEquals(100, update.ui.progressBar.getProgress());
        assertFalse(update.isShowing());
    }

    @Test
    public void cancellingTheUpdateOpensTheMainScreen() {
        AppContext.getInstance().agreeProtocol();
        server.state().publishRelease(331, "3.3.1", server.httpUrl() + "x/static/playlive-3.3.1.apk");

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        StandIn.await(() -> Screens.dialog(welcome, UpdateDialog.class) != null);
        Screens.dialog(welcome, UpdateDialog.class).ui.tvCancel.performClick();
        // Idling lets the posted navigation to MainActivity run before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }
}
