/*
 * Robolectric test showing that a connectivity broadcast reaches RouletteActivity and reloads a
 * page that failed. The test reports a load error to the web view client, which makes the error
 * view visible. It then delivers the broadcast through NetworkChangeReceiver and idles the main
 * looper. After that, the error view must be hidden and the WebView reloaded exactly once.
 */
package com.pribero.playlive.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.pribero.base.util.SPUtils;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.receiver.NetworkChangeReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The local DataReceiver broadcast reaching a legacy BaseActivity screen: a network
 * change reloads the roulette page (a WebBaseActivity) that failed to load.
 */
@RunWith(RobolectricTestRunner.class)
public class RouletteActivityTest {

    @Before
    public void setUp() {
        SPUtils.clear();
        StandIn.start();
    }

    @Test
    public void aNetworkChangeReloadsTheFailedPage() {
        RouletteActivity roulette = Robolectric.buildActivity(RouletteActivity.class).setup().get();
        WebView web = (WebView) roulette.ui.webview.getView();
        // Error code -2 with a name-resolution message is reported as a failed load, which shows
        // the error view.
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "net::ERR_NAME_NOT_RESOLVED", "");
        assertEquals(View.VISIBLE, roulette.ui.error.getVisibility());
        // The count before the broadcast, so the check below measures only the reload it causes.
        int reloads = shadowOf(web).getReloadInvocations();

        // The receiver is called directly with a connectivity action; it passes the change on to
        // the open screen.
        new NetworkChangeReceiver().onReceive(roulette, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The forwarded broadcast is delivered through the main looper, so idling is needed before
        // the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, roulette.ui.error.getVisibility());
        assertEquals(reloads + 1, shadowOf(web).getReloadInvocations());
    }
}
