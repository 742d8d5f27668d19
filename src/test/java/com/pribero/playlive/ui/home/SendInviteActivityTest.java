/*
 * Opens SendInviteActivity for a logged-in player, and setUp waits until the invitation count from
 * the server reads "2人", so each test starts from a loaded summary. One test claims the pending
 * reward and checks that the received total goes from 100 to 150 coins, that the button is
 * disabled, and that a second tap only toasts. The other test checks the empty-code toast, then a
 * code the server accepts. Taps go through LeisureTab.tap, and LeisureTab.close runs after each
 * test.
 */
package com.pribero.playlive.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.pribero.base.util.SPUtils;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.dialog.ReceiveAwardResultDialog;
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
 * The legacy invitation screen (E8), started by its intent, on the legacy Api layer: the summary,
 * the invitation reward and entering an inviter's code.
 */
@RunWith(RobolectricTestRunner.class)
public class SendInviteActivityTest {
    private SendInviteActivity invite;

    @Before
    public void setUp() {
        // Pending answers are cancelled before the server starts, so replies to an earlier test's
        // requests cannot land here.
        StandIn.cancelPending();
        SPUtils.clear();
        StandInServer server = StandIn.start();
        PlayerUser user = JSON.toJavaObject(server.state().login("13800001311"), PlayerUser.class);
        AppContext.getInstance().savePlayerUser(user);
        invite = Robolectric.buildActivity(SendInviteActivity.class).setup().get();
        // The summary loads asynchronously. Without this wait the tests would read the views
        // before the server's answer is shown.
        StandIn.await(() -> "2人".contentEquals(invite.ui.inviteNum.getText()));
    }

    @After
    public void tearDown() {
        LeisureTab.close();
    }

    @Test
    public void theSummaryShowsAndThePendingRewardIsPaid() {
        assertEquals("100游戏币", invite.ui.receivedAward.getText().toString());
        LeisureTab.tap(invite.ui.receiveInviteReward);
        StandIn.await(() -> Screens.dialog(invite, ReceiveAwardResultDialog.class) != null);
        // The result dialog shows the 50 just claimed, and the total then rises from 100 to 150.
        assertEquals("50", Screens.dialog(invite, ReceiveAwardResultDialog.class).ui.conin1.getText().toString());
        StandIn.await(() -> "150游戏币".contentEquals(invite.ui.receivedAward.getText()));
        assertFalse(invite.ui.receiveInviteReward.isEnabled());

        // Nothing is pending any more.
        LeisureTab.tap(invite.ui.receiveInviteReward);
        // With nothing left to claim, the tap only shows this toast and no dialog.
        assertEquals("暂无奖励，快去邀请新人吧", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anInviterCodeIsNeededAndAccepted() {
        LeisureTab.tap(invite.ui.submit);
        // An empty code is refused on the screen with a toast, before any request.
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast());

        invite.ui.inviteCode.setText("10001");
        LeisureTab.tap(invite.ui.submit);
        StandIn.await(() -> Screens.dialog(invite, ReceiveAwardResultDialog.class) != null);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // Once a code is accepted, repairReportLayout is hidden so no second code can be entered.
        assertEquals(View.GONE, invite.ui.repairReportLayout.getVisibility());
    }
}
