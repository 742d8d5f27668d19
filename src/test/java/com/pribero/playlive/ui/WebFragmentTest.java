/*
 * Robolectric tests for the WebFragment that shows the labour-day H5 page inside the leisure tab
 * of MainActivity. setUp logs a player in and turns the page on in the server's x/index answer;
 * openPage then selects the fragment and reports a page start with a chosen URL. The tests call
 * the "appjs" bridge the way page script would: to read the user, to run a toast command and to
 * buy. They also check a reload on a "bus_login" event and how a non-http link is handled. The URL
 * passed to onPageStarted decides whether the bridge hands out the user.
 */
package com.pribero.playlive.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pribero.base.common.LiveDataBus;
import com.pribero.base.util.SPUtils;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.common.Config;
import com.pribero.playlive.ui.leisure.LeisureTab;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/**
 * An H5 activity page of the leisure tab (E1): the labour-day page, its appjs bridge called as the
 * page's script would, and its reload on login.
 */
@RunWith(RobolectricTestRunner.class)
public class WebFragmentTest {
    /**
     * Path appended to Config.H5_URL to form the URL the fragment is expected to load.
     */
    private static final String PAGE = "/2451/#/A51PageRoute";
    private StandInServer server;
    private PlayerUser user;

    @Before
    public void setUp() {
        StandIn.cancelPending();
        SPUtils.clear();
        server = StandIn.start();
        user = JSON.toJavaObject(server.state().login("13800001302"), PlayerUser.class);
        AppContext.getInstance().savePlayerUser(user);
        JSONObject index = (JSONObject) server.state().load("x/index");
        // Setting labourDay to "1" in activeConfig is what makes the leisure tab offer this page.
        index.getJSONObject("activeConfig").put("labourDay", "1");
        server.state().setAnswer("x/index", index);
    }

    @After
    public void tearDown() {
        LeisureTab.close();
    }

    /** The labour-day page, the first of the switcher, with its page started in the web view. */
    private WebFragment openPage(MainActivity main, String pageUrl) {
        // The index 9 is passed to LeisureTab.choose as it stands; the helper returns the
        // WebFragment it selected.
        WebFragment page = LeisureTab.choose(main, 9, WebFragment.class);
        WebView web = page.ui.webview;
        assertEquals(Config.H5_URL + PAGE, shadowOf(web).getLastLoadedUrl());
        // The bridge's host check uses this started URL, so each test chooses here whether the
        // page counts as its own.
        shadowOf(web).getWebViewClient().onPageStarted(web, pageUrl, null);
        return page;
    }

    @Test
    public void thePageReadsTheUserAndRunsCommandsThroughAppjs() {
        MainActivity main = LeisureTab.open();
        WebFragment page = openPage(main, Config.H5_URL + PAGE);
        WebFragment appjs = (WebFragment) shadowOf(page.ui.webview).getJavascriptInterface("appjs");

        assertEquals(user.getToken(), appjs.getToken());
        assertEquals(user.getId(), JSON.parseObject(appjs.getPlayerJson(), PlayerUser.class).getId());
        appjs.jsExec("{\"action\":\"toast\",\"data\":\"已报名\"}");
        // The toast command is carried out asynchronously, so the test waits until the toast text
        // appears.
        StandIn.await(() -> "已报名".equals(ShadowToast.getTextOfLatestToast()));

        // A login (here: the same user again) reloads the page for the new token.
        int reloads = shadowOf(page.ui.webview).getReloadInvocations();
        LiveDataBus.get().with("bus_login", PlayerUser.class).setValue(user);
        // One event on "bus_login" gives exactly one more reload, even when the user is the same.
        assertEquals(reloads + 1, shadowOf(page.ui.webview).getReloadInvocations());
    }

    @Test
    public void aPageFromAnotherHostGetsNoUser() {
        MainActivity main = LeisureTab.open();
        WebFragment page = openPage(main, "http://other.example/steal.html");
        WebFragment appjs = (WebFragment) shadowOf(page.ui.webview).getJavascriptInterface("appjs");

        assertNull(appjs.getToken());
        assertEquals("{}", appjs.getPlayerJson());
    }

    @Test
    public void aLinkThatIsNotHttpOpensItsApp() {
        MainActivity main = LeisureTab.open();
        WebFragment page = openPage(main, Config.H5_URL + PAGE);
        WebView web = page.ui.webview;

        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "weixin://dl/business/?t=abc"));
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("weixin://dl/business/?t=abc", view.getDataString());
    }

    @Test
    public void buyingWhileLoggedOutOpensTheLogin() {
        MainActivity main = LeisureTab.open();
        WebFragment page = openPage(main, Config.H5_URL + PAGE);
        WebFragment appjs = (WebFragment) shadowOf(page.ui.webview).getJavascriptInterface("appjs");
        // Logging out after the bridge is obtained, so the purchase below finds no user.
        AppContext.getInstance().logout();

        appjs.formFlutterMessage("{\"id\":41,\"name\":\"周卡\",\"price\":3000}");
        // With no user, a purchase message opens LoginActivity instead of a payment.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
