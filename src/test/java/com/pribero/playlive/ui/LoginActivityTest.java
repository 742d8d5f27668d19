/*
 * Drives LoginActivity under Robolectric against the local server that StandIn.start returns. It
 * covers the route in from a login-gated item on MainActivity, the agreement box that must be
 * ticked before any login starts, and the SMS dialog's picture code, countdown and submit. It also
 * covers the WeChat auth round trip through WXEntryActivity. Results are read from the AppContext
 * user, the latest toast, the LiveDataBus channels and the server's recorded codes. StandIn.await
 * is used wherever an answer arrives on another thread.
 */
package com.pribero.playlive.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import com.pribero.base.common.LiveDataBus;
import com.pribero.base.util.SPUtils;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.R;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.WeChatApp;
import com.pribero.playlive.api.Wechat;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.common.Config;
import com.pribero.playlive.dialog.SmsLoginDialog;
import com.pribero.playlive.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

/**
 * The login screen, opened from a login-gated place, and its two logins: SMS and WeChat.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Set fresh in setUp; its state() gives the picture and SMS codes the server issued, so tests
     * can type what a user would have received.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        // Clears persisted preferences so nothing saved by an earlier test carries over into this
        // one.
        SPUtils.clear();
        server = StandIn.start();
        // Answers to an earlier test's requests would log this test's user out.
        StandIn.cancelPending();
        Screens.forgetClicks();
    }

    @After
    public void tearDown() {
        // Cancelling again after the test keeps this test's late answers from reaching the next
        // one.
        StandIn.cancelPending();
    }

    /**
     * Starts LoginActivity directly, without the gated route, and setup() runs it through create,
     * start and resume so its views are ready to click.
     */
    private static LoginActivity openLogin() {
        return Robolectric.buildActivity(LoginActivity.class,
                new Intent(AppContext.getInstance(), LoginActivity.class)).setup().get();
    }

    @Test
    public void gatedPlaceOpensLoginWhichWantsTheAgreementFirst() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Switching to the mine tab and idling the main looper lets its fragment attach before the
        // account-security item is looked up by id.
        main.ui.home.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Account security needs a login.
        main.findViewById(R.id.anquanbangding).performClick();
        // getNextStartedActivity only records the intent the click asked for, so the test builds
        // the login screen from it itself on the next line.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), opened.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, opened).setup().get();
        Screens.forgetClicks();
        // With the box unticked the click must only toast; idling afterwards gives a dialog every
        // chance to appear before asserting that none did.
        login.ui.btnSmsLogin.performClick();
        assertEquals("请阅读并同意协议", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(Screens.dialog(login, SmsLoginDialog.class));

        // Ticking the box is the only change between the refused click and the accepted one.
        login.ui.cbxAgree.performClick();
        Screens.forgetClicks();
        login.ui.btnSmsLogin.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(Screens.dialog(login, SmsLoginDialog.class));

        // The agreement's titles open their documents.
        List<String> urls = new ArrayList<>();
        // The tip text carries a ClickableSpan per document title; a span that starts nothing is
        // skipped by the null check, and the assertion expects the user agreement first, then the
        // privacy one.
        Spanned tip = (Spanned) login.ui.tip.getText();
        for (ClickableSpan link : tip.getSpans(0, tip.length(), ClickableSpan.class)) {
            link.onClick(login.ui.tip);
            Intent page = shadowOf(login).getNextStartedActivity();
            if (page != null) {
                assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
                urls.add(page.getStringExtra("url"));
            }
        }
        assertEquals(List.of(Config.USER_AGREEMENT_URL, Config.PRIVACY_AGREEMENT_URL), urls);
    }

    @Test
    public void smsLoginStoresTheUserAndCloses() {
        LoginActivity login = openLogin();
        List<String> buses = new ArrayList<>();
        // Both channels are observed with the activity as lifecycle owner; the expected list below
        // fixes the order, player before login.
        LiveDataBus.get().with("bus_player", PlayerUser.class).observe(login, u -> buses.add("player " + u.getPhone()));
        LiveDataBus.get().with("bus_login", PlayerUser.class).observe(login, u -> buses.add("login " + u.getPhone()));
        login.ui.cbxAgree.performClick();
        login.ui.btnSmsLogin.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SmsLoginDialog sms = Screens.dialog(login, SmsLoginDialog.class);

        // The picture code comes first, then the SMS code with its countdown on the send button.
        StandIn.await(() -> !server.state().codes().getJSONObject("pictures").isEmpty());
        // Any recorded picture code is taken, since this test opens the dialog only once.
        String picture = (String) server.state().codes().getJSONObject("pictures").values().iterator().next();
        sms.ui.phone.setText("13800000801");
        sms.ui.inputGraphicVerificationCode.setText(picture);
        Screens.forgetClicks();
        sms.ui.send.performClick();
        // Awaiting the text 59 instead of a fixed delay waits for the first countdown tick,
        // however long the send's answer takes.
        StandIn.await(() -> "59".contentEquals(sms.ui.send.getText()));
        // Moving the looper clock 60 seconds on runs the rest of the countdown, after which the
        // button shows its idle label again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("获取", sms.ui.send.getText().toString());

        // The code the server recorded for this phone is typed back, so the submit passes the
        // server's check.
        sms.ui.code.setText(server.state().smsCode("13800000801"));
        Screens.forgetClicks();
        sms.ui.submit.performClick();
        // The activity finishing marks the end of the flow; the assertions after it expect the
        // user to be saved and both buses posted by then.
        StandIn.await(login::isFinishing);
        assertTrue(AppContext.getInstance().isLogin());
        assertEquals("13800000801", AppContext.getInstance().getPlayerUser().getPhone());
        assertEquals(List.of("player 13800000801", "login 13800000801"), buses);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongSmsCodeShowsTheServerMessage() {
        LoginActivity login = openLogin();
        login.ui.cbxAgree.performClick();
        login.ui.btnSmsLogin.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SmsLoginDialog sms = Screens.dialog(login, SmsLoginDialog.class);
        sms.ui.phone.setText("13800000802");
        // Fixed codes not read from the server; the test expects the server's error text to reach
        // the toast unchanged.
        sms.ui.inputGraphicVerificationCode.setText("1234");
        sms.ui.code.setText("000000");
        Screens.forgetClicks();
        sms.ui.submit.performClick();
        // String.valueOf keeps the poll from failing while no toast has been shown yet.
        StandIn.await(() -> "短信验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(AppContext.getInstance().isLogin());
        // A failed check leaves the screen open and nobody logged in.
        assertFalse(login.isFinishing());
    }

    @Test
    public void emptyPhoneGetsNoCode() {
        LoginActivity login = openLogin();
        login.ui.cbxAgree.performClick();
        login.ui.btnSmsLogin.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SmsLoginDialog sms = Screens.dialog(login, SmsLoginDialog.class);
        sms.ui.inputGraphicVerificationCode.setText("1234");
        Screens.forgetClicks();
        sms.ui.send.performClick();
        // The toast is checked before any idling, so the refusal must happen within the click
        // itself.
        assertEquals("请输入11位手机号", ShadowToast.getTextOfLatestToast());
        // One second of looper time lets any request that did start reach the server, so an empty
        // sms map proves none was sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(server.state().codes().getJSONObject("sms").isEmpty());
    }

    @Test
    public void wechatLoginThroughTheEntryActivity() {
        WeChatApp.install();
        // On a phone the app's process is named after its package; the WeChat button shows then.
        AppContext.getInstance().getApplicationInfo().processName = "com.pribero.playlive";
        LoginActivity login = openLogin();
        assertEquals(View.VISIBLE, login.ui.btnWechatLogin.getVisibility());
        login.ui.cbxAgree.performClick();
        login.ui.btnWechatLogin.performClick();
        // After WeChatApp.install, takeAuthRequest returns the request the WeChat button sent; its
        // state is passed into the answer below so the response matches it.
        SendAuth.Req request = WeChatApp.takeAuthRequest();
        assertEquals("snsapi_userinfo", request.scope);

        // WeChat answers with an auth code; the app logs in with it.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class,
                WeChatApp.authAnswer("auth-801", request.state)).setup().get();
        // The entry activity finishes at once; the login completes later and is seen through the
        // original LoginActivity finishing.
        assertTrue(entry.isFinishing());
        StandIn.await(login::isFinishing);
        assertTrue(AppContext.getInstance().isLogin());
        // The saved user comes back marked as WeChat-bound, showing the login went through the
        // WeChat path.
        assertEquals("Y", AppContext.getInstance().getPlayerUser().getIsBindwx());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelledWechatAuthDoesNotLogIn() throws InterruptedException {
        WeChatApp.install();
        List<String> outcomes = new ArrayList<>();
        // Listeners on the Wechat singleton record any outcome; a cancel must produce neither
        // success nor failure.
        Wechat.getInstance().listenSuccess(user -> outcomes.add("success"))
                .listenFailure(res -> outcomes.add("failure " + res.message));
        // The user cancels in WeChat, which answers without a code.
        Intent cancelled = WeChatApp.authAnswer(null, "wechat_login_for_paylive")
                .putExtra("_wxapi_baseresp_errcode", -2);
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, cancelled).setup().get();
        assertTrue(entry.isFinishing());
        // A login request would be answered well within this time.
        Thread.sleep(500);
        // Idling after the sleep delivers any callback posted to the main thread meanwhile, so an
        // empty list means none came.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), outcomes);
        assertFalse(AppContext.getInstance().isLogin());
    }
}
