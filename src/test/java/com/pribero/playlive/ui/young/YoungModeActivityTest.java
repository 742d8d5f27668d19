/*
 * Tests YoungModeActivity and the screens it leads to, logging in through Charges.login and
 * building each activity directly. A password is set through the code view's hidden EditText,
 * after which AppContext reports young mode and ChargeActivity finishes and redirects here.
 * Closing is then tried with a too-short password, a wrong one the server rejects, and the right
 * one. Other tests turn young mode on by saving a user with a young password, then check the
 * forgot-password flow and the double-back exit. Pending answers are cancelled before and after
 * each test.
 */
package com.pribero.playlive.ui.young;

import static com.pribero.playlive.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.pribero.base.util.SPUtils;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.Charges;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.dialog.ConfirmDialog;
import com.pribero.playlive.ui.MainActivity;
import com.pribero.playlive.ui.home.ChargeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/**
 * Young mode, opened as SettingActivity's young entry opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class YoungModeActivityTest {
    private static final String PHONE = "13800001603";
    private StandInServer server;

    @Before
    public void setUp() {
        SPUtils.clear();
        server = StandIn.start();
        // Drops answers to requests left by an earlier test so they cannot reach this test's
        // screens.
        StandIn.cancelPending();
    }

    @After
    public void tearDown() {
        StandIn.cancelPending();
    }

    @Test
    public void setPasswordBlocksChargeThenCloseWithIt() {
        Charges.login(server, PHONE);
        YoungModeActivity young = Robolectric.buildActivity(YoungModeActivity.class).setup().get();
        // Opening asks for confirmation first; the password step follows only after the dialog's
        // sure button.
        tap(young.ui.open);
        tap(Screens.dialog(young, ConfirmDialog.class).ui.tvSure);
        // setText replaces the field's content, so the view sees two complete four-digit entries
        // before submit.
        type(young.ui.pwd, "1234");
        type(young.ui.pwd, "1234");
        tap(young.ui.submit);
        // Young mode is set only after the server answers, so it is awaited.
        StandIn.await(() -> AppContext.getInstance().isYoungMode());
        assertEquals("青少年模式开启成功", ShadowToast.getTextOfLatestToast());

        ChargeActivity charge = Robolectric.buildActivity(ChargeActivity.class).setup().get();
        // With young mode on, ChargeActivity finishes during setup and starts YoungModeActivity
        // instead.
        assertTrue(charge.isFinishing());
        assertEquals(YoungModeActivity.class.getName(),
                Charges.nextStarted(charge).getComponent().getClassName());

        YoungModeActivity on = Robolectric.buildActivity(YoungModeActivity.class).setup().get();
        tap(on.ui.open);
        tap(Screens.dialog(on, ConfirmDialog.class).ui.tvSure);
        type(on.ui.pwd, "12");
        tap(on.ui.submit);
        // Two digits are rejected on the spot, so the toast is checked without waiting.
        assertEquals("请输入4位数的密码", ShadowToast.getTextOfLatestToast());
        type(on.ui.pwd, "4321");
        tap(on.ui.submit);
        // A wrong password needs the server's answer, hence the await.
        StandIn.await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(on.ui.pwd, "1234");
        tap(on.ui.submit);
        // The right password leads back to MainActivity with young mode turned off.
        Intent main = Charges.nextStarted(on);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertFalse(AppContext.getInstance().isYoungMode());
    }

    @Test
    public void forgottenPasswordCopiesTheIdAndOpensCustomerService() {
        PlayerUser user = Charges.login(server, PHONE);
        // Young mode on, as a user fetch stores it: the close step shows the forgot entry.
        user.setYoungPwd("1234");
        // Saved before the activity is built, so it starts in the close step.
        AppContext.getInstance().savePlayerUser(user);
        YoungModeActivity young = Robolectric.buildActivity(YoungModeActivity.class).setup().get();
        tap(young.ui.open);
        tap(Screens.dialog(young, ConfirmDialog.class).ui.tvSure);
        // The forgot entry is visible in the close step.
        assertEquals(View.VISIBLE, young.ui.forgetPwd.getVisibility());
        tap(young.ui.forgetPwd);
        Intent forgetIntent = Charges.nextStarted(young);
        assertEquals(ForgetYoungModePwdActivity.class.getName(), forgetIntent.getComponent().getClassName());

        // Built from the recorded intent so the screen gets whatever extras YoungModeActivity put
        // in it.
        ForgetYoungModePwdActivity forget = Robolectric.buildActivity(ForgetYoungModePwdActivity.class, forgetIntent)
                .setup().get();
        tap(forget.ui.copyId);
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                forget.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // The clipboard holds the user's id as text.
        assertEquals(String.valueOf(user.getId()), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        tap(forget.ui.customerService);
        assertEquals(com.pribero.playlive.ui.index.CustomerServiceActivity.class.getName(),
                Charges.nextStarted(forget).getComponent().getClassName());
    }

    @Test
    public void withYoungModeOnBackTwiceExitsTheApp() {
        PlayerUser user = Charges.login(server, PHONE);
        user.setYoungPwd("1234");
        AppContext.getInstance().savePlayerUser(user);
        YoungModeActivity young = Robolectric.buildActivity(YoungModeActivity.class).setup().get();
        // The exit entry is shown while young mode is on.
        assertEquals(View.VISIBLE, young.ui.exitApp.getVisibility());

        // The first back only shows a toast; the second finishes the screen.
        back(young);
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(young.isFinishing());
        back(young);
        assertTrue(young.isFinishing());
    }

    /**
     * A key down then up, as a real press of back delivers it.
     */
    private static void back(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** Types into the code view's hidden input, replacing what was there. */
    private static void type(View codeView, String code) {
        find(codeView).setText(code);
    }

    /**
     * Depth-first search that returns the first EditText found, or null when the tree has none;
     * type would then fail on the null.
     */
    private static EditText find(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText e = find(((ViewGroup) view).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }
}
