/*
 * Robolectric tests that open WebActivity the way SettingActivity's user-agreement row opens it,
 * then drive its WebView through the shadow. They check the loaded URL and bar title, and call the
 * object registered as "appjs" the way page script would. They also call the WebViewClient's
 * onPageStarted and shouldOverrideUrlLoading, and the empty-URL guard of show. Each test starts
 * from cleared preferences, a fresh StandIn server and a player saved in AppContext. In the first
 * test the order of steps matters, because what the bridge answers depends on the host of the page
 * that started last.
 */
package com.pribero.playlive.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.pribero.base.util.SPUtils;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.common.Config;
import com.pribero.playlive.dialog.PaymentDialog;
import com.pribero.playlive.ui.home.SettingActivity;
import com.pribero.playlive.ui.leisure.LeisureTab;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/**
 * WebActivity.show(url, title) (L1), as the settings open the user agreement: the title bar, the
 * page, its appjs bridge called as the page's script would, and links that are not http.
 */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    private StandInServer server;
    /**
     * The player the server's login returns; tests compare its token and id with what the bridge
     * hands to the page.
     */
    private PlayerUser user;

    @Before
    public void setUp() {
        // Cancelled before preferences are cleared, so that late answers to an earlier test cannot
        // write into this test's user.
        StandIn.cancelPending();
        SPUtils.clear();
        server = StandIn.start();
        // The login answer is JSON, converted to PlayerUser and saved so that the bridge has a
        // token and a player to give.
        user = JSON.toJavaObject(server.state().login("13800001312"), PlayerUser.class);
        AppContext.getInstance().savePlayerUser(user);
    }

    @After
    public void tearDown() {
        LeisureTab.close();
    }

    /**
     * Taps the real settings row and builds WebActivity from the Intent it started, so the url and
     * title extras are exactly what the settings pass.
     */
    private WebActivity openAgreement() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        LeisureTab.tap(settings.ui.userAgreement);
        Intent intent = shadowOf(settings).getNextStartedActivity();
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    @Test
    public void thePageOpensUnderItsTitleAndReadsTheUser() {
        WebActivity page = openAgreement();
        WebView web = page.ui.webview;
        assertEquals(Config.USER_AGREEMENT_URL, shadowOf(web).getLastLoadedUrl());
        assertEquals("用户协议", page.ui.barView.getBarTitle().getText().toString());

        // The registered bridge object is the activity itself, hence the cast.
        WebActivity appjs = (WebActivity) shadowOf(web).getJavascriptInterface("appjs");
        assertEquals(user.getToken(), appjs.getToken());
        assertEquals(user.getId(), JSON.parseObject(appjs.getPlayerJson(), PlayerUser.class).getId());
        // A page from another host gets no token, no user, no purchase and runs no command.
        shadowOf(web).getWebViewClient().onPageStarted(web, "http://other.example/steal.html", null);
        // After onPageStarted reports another host, getToken gives null and getPlayerJson gives
        // "{}".
        assertNull(appjs.getToken());
        assertEquals("{}", appjs.getPlayerJson());
        appjs.formFlutterMessage("{\"id\":41,\"name\":\"周卡\",\"price\":3000,\"amount\":100,\"freeAmount\":20,\"saleType\":7}");
        appjs.jsExec("{\"action\":\"close\"}");
        // Idling runs anything the purchase or close posted, so the two asserts below prove that
        // neither had an effect.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(Screens.dialog(page, PaymentDialog.class));
        assertFalse(page.isFinishing());
        // Back on the opened page's host, the page closes itself.
        shadowOf(web).getWebViewClient().onPageStarted(web, Config.USER_AGREEMENT_URL, null);
        appjs.jsExec("{\"action\":\"close\"}");
        // The close may be posted rather than done at once, so the test waits for it.
        StandIn.await(page::isFinishing);
    }

    @Test
    public void aLinkThatIsNotHttpOpensItsAppAndHttpStaysInThePage() {
        WebActivity page = openAgreement();
        WebView web = page.ui.webview;
        // An http(s) URL returns false, which leaves the loading to the WebView.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, Config.PRIVACY_AGREEMENT_URL));
        // A non-http scheme returns true and is handed on as an ACTION_VIEW Intent.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "alipays://platformapi/startapp"));
        Intent view = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("alipays://platformapi/startapp", view.getDataString());
    }

    @Test
    public void afterALogoutThePageGetsTheBackedUpUserWithoutAToken() {
        // As the settings' logout does.
        SPUtils.put("back_user", AppContext.getInstance().getPlayerUser());
        AppContext.getInstance().logout();
        WebActivity page = openAgreement();
        WebActivity appjs = (WebActivity) shadowOf(page.ui.webview).getJavascriptInterface("appjs");
        // After logout the token is the empty string rather than null, because the page's host
        // still matches.
        assertEquals("", appjs.getToken());
        // The player comes from the "back_user" preference saved above, not from AppContext's
        // cleared user.
        assertEquals(user.getId(), JSON.parseObject(appjs.getPlayerJson(), PlayerUser.class).getId());
    }

    @Test
    public void anEmptyUrlIsRefused() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        WebActivity.show(settings, "", "空白");
        // A blank url gives this toast and starts nothing.
        assertEquals("URL不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(settings).getNextStartedActivity());
    }
}
