/*
 * Robolectric tests for CarnivalActivity, built in setUp before any login. One test taps the
 * roulette entry, builds RouletteActivity from the Intent it starts and checks its X5 web view:
 * the loaded URL and the "appjs" bridge. The bridge gives the token and player only while the
 * started page is on the app's own host, and ignores commands otherwise. The other test checks
 * that the invitation banner opens SendInviteActivity.
 */
package com.pribero.playlive.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.pribero.base.util.SPUtils;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.common.Config;
import com.pribero.playlive.ui.home.SendInviteActivity;
import com.pribero.playlive.ui.leisure.LeisureTab;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * The legacy carnival screen (E8), started by its intent: its roulette page in the X5 web view
 * with the appjs bridge, and its invitation banner.
 */
@RunWith(RobolectricTestRunner.class)
public class CarnivalActivityTest {
    private StandInServer server;
    private CarnivalActivity carnival;

    @Before
    public void setUp() {
        StandIn.cancelPending();
        SPUtils.clear();
        server = StandIn.start();
        // Carnival is built with no user saved; only the roulette test logs in.
        carnival = Robolectric.buildActivity(CarnivalActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        LeisureTab.close();
    }

    @Test
    public void theRouletteLoadsItsPageWithTheBridge() {
        PlayerUser user = JSON.toJavaObject(server.state().login("13800001310"), PlayerUser.class);
        AppContext.getInstance().savePlayerUser(user);
        LeisureTab.tap(carnival.ui.roulette);
        Intent toRoulette = shadowOf(carnival).getNextStartedActivity();
        // RouletteActivity is built from the Intent the carnival started, so it receives whatever
        // extras the entry passes.
        RouletteActivity roulette = Robolectric.buildActivity(RouletteActivity.class, toRoulette).setup().get();

        // The X5 web view runs on the system web view here.
        WebView web = (WebView) roulette.ui.webview.getView();
        assertEquals(Config.H5_URL + "/v57/roulette.html", shadowOf(web).getLastLoadedUrl());
        // The registered bridge object is the RouletteActivity, which the casts below rely on.
        Object appjs = shadowOf(web).getJavascriptInterface("appjs");
        assertEquals(user.getToken(), ((RouletteActivity) appjs).getToken());
        assertEquals(user.getId(), JSON.parseObject(((RouletteActivity) appjs).getPlayerJson(), PlayerUser.class).getId());
        // A page from another host gets no token, no user and runs no command.
        shadowOf(web).getWebViewClient().onPageStarted(web, "http://other.example/steal.html", null);
        assertNull(((RouletteActivity) appjs).getToken());
        assertEquals("{}", ((RouletteActivity) appjs).getPlayerJson());
        ((RouletteActivity) appjs).jsExec("{\"action\":\"close\"}");
        // Idling runs anything the close command posted, so the assert below shows it was ignored
        // for the foreign host.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(roulette.isFinishing());
    }

    @Test
    public void theInvitationBannerOpensTheInvitation() {
        LeisureTab.tap(carnival.ui.invitationGift);
        assertEquals(SendInviteActivity.class.getName(), shadowOf(carnival).getNextStartedActivity().getComponent().getClassName());
    }
}
