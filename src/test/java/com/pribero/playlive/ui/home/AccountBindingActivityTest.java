/*
 * Robolectric tests for AccountBindingActivity, which fills its phone, WeChat and real-name rows
 * from the playerInfo answer and lets each be bound. open logs in a fixed player, optionally
 * without a phone, and waits until the rows are filled. The WeChat test sets the app channel and
 * installs WeChatApp, then feeds an authorisation answer through WXEntryActivity. The phone and
 * real-name tests fill the dialog each row opens. Each binding is checked both on screen and in
 * the server's stored player.
 */
package com.pribero.playlive.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.pribero.base.util.SPUtils;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.WeChatApp;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.dialog.RealNameAuthenticationDialog;
import com.pribero.playlive.dialog.UpdateUserInfoByPhoneDialog;
import com.pribero.playlive.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import server.StandInServer;

/**
 * Account security (Mine tab → 账号安全): the phone, WeChat and real-name rows as playerInfo gives
 * them, and binding each.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountBindingActivityTest {
    /**
     * Phone of the player every test logs in; the server keeps that player's fields under this
     * key.
     */
    private static final String PHONE = "13800000805";
    private StandInServer server;

    @Before
    public void setUp() {
        SPUtils.clear();
        server = StandIn.start();
        // Answers to an earlier test's requests would log this test's user out.
        StandIn.cancelPending();
        Screens.forgetClicks();
        // Starting each test with the ID card marked unbound makes the real-name row ask for
        // verification.
        server.state().playerFor(PHONE).user.put("isBindIdCard", "N");
    }

    @After
    public void tearDown() {
        StandIn.cancelPending();
    }

    /**
     * Logs in and opens the screen; withPhone false gives a player with no phone number.
     */
    private AccountBindingActivity open(boolean withPhone) {
        PlayerUser user = JSON.toJavaObject(server.state().login(PHONE), PlayerUser.class);
        if (!withPhone) {
            // A player without a phone, as a WeChat login leaves one.
            server.state().playerFor(PHONE).user.put("phone", null);
            // The local user is cleared too, so the app and the server agree there is no phone.
            user.setPhone(null);
        }
        AppContext.getInstance().savePlayerUser(user);
        AccountBindingActivity activity = Robolectric.buildActivity(AccountBindingActivity.class,
                new Intent(AppContext.getInstance(), AccountBindingActivity.class)).setup().get();
        // The rows show what playerInfo answers.
        StandIn.await(() -> activity.ui.realNameAuthentication.length() > 0);
        return activity;
    }

    @Test
    public void showsTheBindingsAndBindsWechat() throws ReflectiveOperationException {
        // The WeChat row shows in the app-market packages only.
        Field channel = AppContext.class.getDeclaredField("appChannel");
        // setAccessible lets the test write the channel field directly before the screen reads it.
        channel.setAccessible(true);
        channel.set(AppContext.getInstance(), "huawei");
        WeChatApp.install();
        AccountBindingActivity security = open(true);
        assertEquals(View.VISIBLE, security.ui.rootWxView.getVisibility());
        // The row shows the phone masked, with the first three and last four digits kept.
        assertEquals("138****0805", security.ui.phone.getText().toString());
        assertEquals("已绑定", security.ui.phoneIsBind.getText().toString());
        assertEquals("去认证", security.ui.realNameAuthentication.getText().toString());
        assertEquals("点击绑定", security.ui.wxBindIs.getText().toString());

        security.ui.wxBindIs.performClick();
        // The WeChat click leaves an authorisation request with WeChatApp; its state must be
        // echoed in the answer.
        SendAuth.Req request = WeChatApp.takeAuthRequest();
        // Building WXEntryActivity with the answer Intent is how the authorisation code reaches
        // the app, which then binds it on the server.
        Robolectric.buildActivity(WXEntryActivity.class, WeChatApp.authAnswer("auth-805", request.state)).setup();
        StandIn.await(() -> "已绑定".contentEquals(security.ui.wxBindIs.getText()));
        assertEquals("微信绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("Y", server.state().playerFor(PHONE).user.getString("isBindwx"));
    }

    @Test
    public void bindsAPhone() {
        AccountBindingActivity security = open(false);
        assertEquals("点击绑定", security.ui.phoneIsBind.getText().toString());

        security.ui.phoneIsBind.performClick();
        // The row opens the dialog by a posted action, so the looper is idled before looking for
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        UpdateUserInfoByPhoneDialog dialog = Screens.dialog(security, UpdateUserInfoByPhoneDialog.class);
        dialog.ui.phone.setText("13900000805");
        // This click asks the server for an SMS code; the test waits until the server has recorded
        // one and types it in.
        dialog.ui.codeText.performClick();
        StandIn.await(() -> server.state().smsCode("13900000805") != null);
        dialog.ui.code.setText(server.state().smsCode("13900000805"));
        dialog.ui.submit.performClick();
        StandIn.await(() -> "已绑定".contentEquals(security.ui.phoneIsBind.getText()));
        assertEquals("139****0805", security.ui.phone.getText().toString());
        // The saved local user is updated to the new number, not only the row.
        assertEquals("13900000805", AppContext.getInstance().getPlayerUser().getPhone());
    }

    @Test
    public void shortSmsCodeIsRefused() {
        AccountBindingActivity security = open(false);
        security.ui.phoneIsBind.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        UpdateUserInfoByPhoneDialog dialog = Screens.dialog(security, UpdateUserInfoByPhoneDialog.class);
        dialog.ui.phone.setText("13900000805");
        // A three-digit code is refused before any request, and the dialog stays open.
        dialog.ui.code.setText("123");
        dialog.ui.submit.performClick();
        assertEquals("请输入6位验证码", ShadowToast.getTextOfLatestToast());
        assertNotNull(Screens.dialog(security, UpdateUserInfoByPhoneDialog.class));
    }

    @Test
    public void verifiesTheRealName() {
        AccountBindingActivity security = open(true);
        security.ui.realNameAuthentication.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RealNameAuthenticationDialog dialog = Screens.dialog(security, RealNameAuthenticationDialog.class);
        dialog.ui.name.setText("李四");
        dialog.ui.idCard.setText("110101199003071234");
        // In this dialog tvSwitchAccount is the button that submits the name and ID number.
        dialog.ui.tvSwitchAccount.performClick();
        // The row follows the player fetched again after the verification.
        StandIn.await(() -> "已认证".contentEquals(security.ui.realNameAuthentication.getText()));
        // The server has marked the ID card bound after the verification.
        assertEquals("Y", server.state().playerFor(PHONE).user.getString("isBindIdCard"));
    }
}
