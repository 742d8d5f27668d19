/*
 * Checks under Robolectric that the message list screen, opened for a logged-in player, fills its
 * list from the StandIn server's answer. setUp clears shared preferences and starts the StandIn
 * server before any screen exists. Pending work is cancelled before and after each test, so
 * nothing queued elsewhere lands in this list.
 */
package com.pribero.playlive.ui.index;

import com.pribero.base.util.SPUtils;
import com.pribero.playlive.Charges;
import com.pribero.playlive.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * The legacy message list through the legacy Api layer, started by its intent.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageListActivityTest {
    private static final String PHONE = "13800001605";
    private StandInServer server;

    @Before
    public void setUp() {
        SPUtils.clear();
        server = StandIn.start();
        StandIn.cancelPending();
    }

    @After
    public void tearDown() {
        StandIn.cancelPending();
    }

    @Test
    public void listsTheMessages() {
        Charges.login(server, PHONE);
        // The count is polled because the list fills after the answer arrives, not during setup().
        MessageListActivity activity = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        // data/m/messageList.json: three messages.
        StandIn.await(() -> activity.ui.listMessage.getAdapter().getCount() == 3);
    }
}
