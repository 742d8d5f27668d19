/*
 * Starts from CustomerWechatFocusActivity and taps its contactKefu. It takes the intent that tap
 * started, builds CustomerServiceActivity from that same intent, and checks that its WebView
 * loaded the configured customer service URL. No login is done.
 */
package com.pribero.playlive.ui.index;

import static com.pribero.playlive.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.pribero.base.util.SPUtils;
import com.pribero.playlive.Charges;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.common.Config;
import com.pribero.playlive.databinding.ActivityWebBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Customer service, from the WeChat-follow page that HomeFragment's contactKefu and
 * LoginActivity open.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceActivityTest {

    @Before
    public void setUp() {
        SPUtils.clear();
        StandIn.start();
        StandIn.cancelPending();
    }

    @After
    public void tearDown() {
        StandIn.cancelPending();
    }

    @Test
    public void followPageOpensTheKfPage() {
        CustomerWechatFocusActivity focus = Robolectric.buildActivity(CustomerWechatFocusActivity.class).setup().get();
        tap(focus.ui.contactKefu);
        Intent intent = Charges.nextStarted(focus);
        assertEquals(CustomerServiceActivity.class.getName(), intent.getComponent().getClassName());

        // Building from the captured intent passes on whatever extras the follow page put in it.
        CustomerServiceActivity kf = Robolectric.buildActivity(CustomerServiceActivity.class, intent).setup().get();
        ActivityWebBinding ui = kf.ui;
        // Robolectric's WebView shadow records the last URL loaded.
        assertEquals(Config.APP_CUSTOMER_SERVICE_URL, shadowOf(ui.webview).getLastLoadedUrl());
    }
}
