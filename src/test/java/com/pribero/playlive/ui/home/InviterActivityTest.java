/*
 * Checks the invitation screens for a logged-in player, with setUp building InviterActivity and
 * waiting for its summary before each test. Tests claim the pending reward, enter an inviter code,
 * open the invitees screen, and build InviteQrActivity to save and share the poster. The share
 * path depends on device state set up in the test: a resolvable image-send target gives an
 * ACTION_CHOOSER, while a market channel set by reflection plus WeChatApp.install sends a
 * SendMessageToWX request straight to WeChat. In both share tests, pausing the QR screen
 * afterwards must produce the daily share submit request on the server.
 */
package com.pribero.playlive.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Environment;

import com.alibaba.fastjson.JSON;
import com.pribero.base.util.SPUtils;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.WeChatApp;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.dialog.RewardDialog;
import com.pribero.playlive.ui.leisure.LeisureTab;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/**
 * J7: the invitation screen as the mine tab opens it: the summary, the pending reward, an
 * inviter's code (an empty one is refused), the invitee screen behind the title's right link and
 * the poster screen: saved, shared (on a market channel straight to a WeChat chat), and the daily
 * share task submitted.
 */
@RunWith(RobolectricTestRunner.class)
public class InviterActivityTest {
    /**
     * Built fresh by setUp for each test, already showing its loaded summary.
     */
    private InviterActivity invite;
    private StandInServer server;

    @Before
    public void setUp() {
        SPUtils.clear();
        server = StandIn.start();
        PlayerUser user = JSON.toJavaObject(server.state().login("13800001501"), PlayerUser.class);
        AppContext.getInstance().savePlayerUser(user);
        invite = Robolectric.buildActivity(InviterActivity.class).setup().get();
        // The vip1 count reading 2人 marks the summary as loaded; every test starts from that
        // point.
        StandIn.await(() -> "2人".contentEquals(invite.ui.vip1.getText()));
    }

    @After
    public void tearDown() {
        StandIn.cancelPending();
    }

    @Test
    public void thePendingRewardIsPaidAndTheInviteesOpen() {
        assertEquals("50街机币", invite.ui.pendingAward.getText().toString());
        LeisureTab.tap(invite.ui.btnReceiveAward);
        StandIn.await(() -> Screens.dialog(invite, RewardDialog.class) != null);

        // The right title's start is only recorded, then checked as InviteeActivity.
        invite.ui.barView.getBarRightTitle().performClick();
        Intent next = shadowOf(invite).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(InviteeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anInviterCodeIsNeededAndAccepted() {
        // With the code box empty, the button shows the toast below.
        LeisureTab.tap(invite.ui.btnInputCode);
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast());

        invite.ui.inviteCode.setText("SI8K2Q");
        LeisureTab.tap(invite.ui.btnInputCode);
        StandIn.await(() -> Screens.dialog(invite, RewardDialog.class) != null);
        // The body the server last received on x/invite/accept carries the typed code unchanged.
        assertEquals("SI8K2Q", server.state().lastRequest("x/invite/accept").get("inviteCode"));
    }

    @Test
    public void theInviteesAndMyInviterShow() {
        // Built directly, with no intent extras; the inviter line and a list of two invitees both
        // load from the server.
        InviteeActivity invitees = Robolectric.buildActivity(InviteeActivity.class).setup().get();
        StandIn.await(() -> "我的邀请者：邀请人(VIP3,V3)".contentEquals(invitees.ui.myInviter.getText()));
        StandIn.await(() -> invitees.ui.myInvitee.getAdapter().getItemCount() == 2);
    }

    @Test
    public void thePosterIsSavedAndSharedThenTheDailyShareIsSubmitted() {
        // A device has a DCIM folder, and a WeChat that takes shared images.
        new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM).mkdirs();
        // Registering a resolvable activity for image sends lets the share build a chooser whose
        // inner intent targets that activity.
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/*");
        ResolveInfo wechat = new ResolveInfo();
        wechat.activityInfo = new ActivityInfo();
        wechat.activityInfo.packageName = "com.tencent.mm";
        wechat.activityInfo.name = "com.tencent.mm.ui.tools.ShareImgUI";
        shadowOf(invite.getPackageManager()).addResolveInfoForIntent(send, wechat);

        // The controller is kept so the QR screen can be paused after sharing.
        ActivityController<InviteQrActivity> controller = Robolectric.buildActivity(InviteQrActivity.class).setup();
        InviteQrActivity qr = controller.get();
        StandIn.await(() -> "SI8K2Q".contentEquals(qr.ui.myCode.getText()));
        LeisureTab.tap(qr.ui.btnInvite);
        // The share is an ACTION_CHOOSER whose EXTRA_INTENT holds the real send, aimed at the
        // activity registered above.
        Intent chooser = shadowOf(qr).getNextStartedActivity();
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent target = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.tencent.mm.ui.tools.ShareImgUI", target.getComponent().getClassName());
        // listFiles returns null for a missing folder, so the DCIM folder made at the start must
        // exist; it holds exactly one saved poster.
        File[] posters = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM).listFiles();
        assertEquals(1, posters.length);

        // Back from sharing, the daily share task is submitted once.
        controller.pause();
        // lastRequest stays null until the submit reaches the server.
        StandIn.await(() -> server.state().lastRequest("x/task/dailyTaskShareSubmit") != null);
    }

    @Test
    public void onAMarketChannelThePosterGoesStraightToAWeChatChat() throws Exception {
        // Huawei's package (the manifest's APP_CHANNEL), on a device with WeChat.
        Field channel = AppContext.class.getDeclaredField("appChannel");
        // appChannel is private, so it is opened with setAccessible before being set.
        channel.setAccessible(true);
        channel.set(AppContext.getInstance(), "huawei");
        WeChatApp.install();
        new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM).mkdirs();

        ActivityController<InviteQrActivity> controller = Robolectric.buildActivity(InviteQrActivity.class).setup();
        InviteQrActivity qr = controller.get();
        StandIn.await(() -> "SI8K2Q".contentEquals(qr.ui.myCode.getText()));
        // The send is read from the application's record of started activities, so that record is
        // cleared first.
        shadowOf(qr.getApplication()).clearNextStartedActivities();
        LeisureTab.tap(qr.ui.btnInvite);
        Intent sent = shadowOf(qr.getApplication()).getNextStartedActivity();
        assertNotNull(sent);
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        // The extras rebuild a SendMessageToWX.Req; its scene must be a chat session and its media
        // object an image.
        SendMessageToWX.Req req = new SendMessageToWX.Req(sent.getExtras());
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertTrue(req.message.mediaObject instanceof WXImageObject);

        // Back from WeChat, the daily share task is submitted.
        controller.pause();
        StandIn.await(() -> server.state().lastRequest("x/task/dailyTaskShareSubmit") != null);
    }
}
