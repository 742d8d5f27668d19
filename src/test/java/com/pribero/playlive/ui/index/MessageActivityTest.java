/*
 * Logs a player in, opens MessageActivity and runs its mailbox flow: claiming all attachments,
 * then deleting the mails that are read or already claimed after a confirmation. Pending requests
 * are cancelled before and after each test so that answers meant for another test are not handled
 * here.
 */
package com.pribero.playlive.ui.index;

import static com.pribero.playlive.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.ListView;

import com.pribero.base.util.SPUtils;
import com.pribero.playlive.Charges;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.bean.Message;
import com.pribero.playlive.dialog.ConfirmDialog;
import com.pribero.playlive.dialog.RewardDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/**
 * Mailbox, opened as HomeFragment's btnMessage opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {
    private static final String PHONE = "13800001601";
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
    public void claimAllThenDeleteTheFinishedMails() {
        // The login must come before the activity is built, because the mailbox is loaded for the
        // logged-in player.
        Charges.login(server, PHONE);
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        ListView list = activity.ui.listMessage;
        // data/x/member/msg_box_post/query_by_auth: three mails, the second with two attachments.
        StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);

        tap(activity.ui.receive);
        // Claiming all attachments shows a reward dialog and a toast; the dialog is dismissed
        // before the next tap.
        StandIn.await(() -> Screens.dialog(activity, RewardDialog.class) != null);
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        Screens.dialog(activity, RewardDialog.class).dismiss();

        // Now the read mail 3 and the claimed mail 2 can go; the unread mail 1 stays.
        StandIn.await(() -> ((Message) list.getAdapter().getItem(1)).getReceivedStatus() == 5);
        tap(activity.ui.receive);
        assertEquals("暂无奖励可领取", ShadowToast.getTextOfLatestToast());
        // Deleting asks for confirmation first, and after it the list drops to the one unread
        // mail.
        tap(activity.ui.del);
        ConfirmDialog confirm = Screens.dialog(activity, ConfirmDialog.class);
        assertNotNull(confirm);
        tap(confirm.ui.tvSure);
        StandIn.await(() -> list.getAdapter().getCount() == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }
}
