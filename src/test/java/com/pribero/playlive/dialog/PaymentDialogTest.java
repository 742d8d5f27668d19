/*
 * Exercises the charge tab's payment flow end to end against the StandInServer. openPayment logs
 * in, starts MainActivity, waits for the plan list to load and taps its first plan to open
 * PaymentDialog. Submitting then either starts AlipayH5Activity with the order in its URL or, with
 * WeChat chosen, starts nothing; both open QueryChargeDialog, whose title the tests poll until it
 * shows success or a timeout. Other tests check that an unverified user gets the real-name dialog
 * and no order, and that the Alipay page refuses a non-http link. Two reflective helpers reach the
 * page's private WebView and its script bridge method.
 */
package com.pribero.playlive.dialog;

import static com.pribero.playlive.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import com.pribero.base.util.SPUtils;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.Charges;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.bean.Charge;
import com.pribero.playlive.ui.AlipayH5Activity;
import com.pribero.playlive.ui.MainActivity;
import com.pribero.playlive.ui.home.ChargeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import server.StandInServer;

/**
 * Paying an order from the charge tab: the real-name gate, chargeCreate, Alipay's H5
 * page or WeChat's mini program, and QueryChargeDialog polling chargeQuery.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentDialogTest {
    private static final String PHONE = "13800001202";
    /**
     * Handed to Charges.poll each time a test waits on the query dialog's title.
     */
    private static final Duration QUERY_INTERVAL = Duration.ofMillis(1500);
    private StandInServer server;
    private MainActivity main;

    @Before
    public void setUp() {
        SPUtils.clear();
        server = StandIn.start();
    }

    /** Logs in, opens the charge tab and taps its first normal plan (60 coins for ¥6). */
    private PaymentDialog openPayment() {
        Charges.login(server, PHONE);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.ui.charge.performClick();
        ChargeFragment charge = Screens.fragment(main, ChargeFragment.class);
        ChargeFragment tab = charge;
        // Plans arrive from the server, so the wait lets the adapter fill; only then does
        // findViewHolderForAdapterPosition(0) return the first row's holder.
        StandIn.await(() -> tab.ui.plansNormal.getAdapter().getItemCount() > 0);
        tap(tab.ui.plansNormal.findViewHolderForAdapterPosition(0).itemView);
        StandIn.await(() -> Screens.dialog(main, PaymentDialog.class) != null);
        return Screens.dialog(main, PaymentDialog.class);
    }

    @Test
    public void alipayOrderMarkedPaidEndsInSuccess() {
        PaymentDialog payment = openPayment();
        // The balance is read before submitting, so the later +60 is measured from it.
        long coins = server.state().playerFor(PHONE).coin();
        tap(payment.ui.submit);

        // No pay way is chosen, so the dialog's default leads to the Alipay page activity with the
        // link in its "url" extra.
        Intent started = Charges.nextStarted(main);
        assertEquals(AlipayH5Activity.class.getName(), started.getComponent().getClassName());
        Uri page = Uri.parse(started.getStringExtra("url"));
        // Without its query the link must be the server's static Alipay page; the orderNo
        // parameter names the order to mark paid.
        assertEquals(server.httpUrl() + "x/static/alipay.html", page.buildUpon().clearQuery().toString());
        String orderNo = page.getQueryParameter("orderNo");
        StandIn.await(() -> Screens.dialog(main, QueryChargeDialog.class) != null);

        // The page's part: the user pays, and the page closes itself through the h5native bridge.
        AlipayH5Activity alipay = Robolectric.buildActivity(AlipayH5Activity.class, started).setup().get();
        assertEquals(started.getStringExtra("url"), shadowOf(webView(alipay)).getLastLoadedUrl());
        // The order is marked paid before the page closes, so the query dialog's polling finds it
        // paid.
        server.state().pay(orderNo);
        // Calling finishH5Pay on the "h5native" interface does what the page's script would, and
        // must finish the activity.
        invoke(shadowOf(webView(alipay)).getJavascriptInterface("h5native"), "finishH5Pay");
        assertTrue(alipay.isFinishing());

        QueryChargeDialog query = Screens.dialog(main, QueryChargeDialog.class);
        // Polls until the success title appears; the message then reports the 60 coins, and the
        // server balance has risen by the same 60.
        Charges.poll(QUERY_INTERVAL, () -> "充值成功".contentEquals(query.ui.title.getText()));
        assertEquals("60 币已到账，祝您游戏愉快~", query.ui.content.getText().toString());
        assertEquals(coins + 60, server.state().playerFor(PHONE).coin());

        tap(query.ui.btnSure);
        assertNull(Screens.dialog(main, QueryChargeDialog.class));
        // Dismissing the success dialog also removes the payment dialog.
        assertNull("a paid order closes the payment dialog", Screens.dialog(main, PaymentDialog.class));
    }

    @Test
    public void wechatOrderLeftUnpaidTimesOut() {
        PaymentDialog payment = openPayment();
        // Choosing WeChat before submitting sends the order down the mini-program path.
        tap(payment.ui.btnWxpay);
        tap(payment.ui.submit);
        StandIn.await(() -> Screens.dialog(main, QueryChargeDialog.class) != null);
        // The order goes to WeChat's mini program (not installed here); no Alipay page opens.
        assertNull(shadowOf(main).getNextStartedActivity());
        // Reads the pay-way and status codes of the first order in the server's order list.
        Charge order = Charges.orders().get(0);
        assertEquals("1", order.getPayWay());
        assertEquals("0", order.getStatus());

        QueryChargeDialog query = Screens.dialog(main, QueryChargeDialog.class);
        // Nothing marks this order paid, so polling ends on the timeout title and message.
        Charges.poll(QUERY_INTERVAL, () -> "查询结果超时".contentEquals(query.ui.title.getText()));
        assertEquals("请确认您已正确付款，\n如有问题请及时联系客服", query.ui.content.getText().toString());
        tap(query.ui.ivClose);
        assertNull(Screens.dialog(main, QueryChargeDialog.class));
        assertNotNull("an unpaid order leaves the payment dialog open", Screens.dialog(main, PaymentDialog.class));
    }

    @Test
    public void unverifiedUserIsAskedForRealNameBeforeAnOrder() {
        // Set before openPayment logs in, so the user the app receives is not bound to an ID card.
        server.state().playerFor(PHONE).user.put("isBindIdCard", "N");
        PaymentDialog payment = openPayment();
        tap(payment.ui.submit);
        StandIn.await(() -> Screens.dialog(main, RealNameAuthenticationEntryDialog.class) != null);
        // A further second of main-looper time lets anything the submit queued run before checking
        // that no query dialog and no order appeared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(Screens.dialog(main, QueryChargeDialog.class));
        List<Charge> orders = Charges.orders();
        // No order carries status "0", the code the WeChat test reads on a fresh unpaid order.
        assertTrue("no new order", orders.stream().noneMatch(o -> "0".equals(o.getStatus())));
    }

    @Test
    public void alipayPageRefusesALinkThatIsNotHttp() {
        // Starts the page straight from an intent, with no payment flow before it.
        Intent intent = new Intent(AppContext.getInstance(), AlipayH5Activity.class)
                .putExtra("url", server.httpUrl() + "x/static/alipay.html?orderNo=SI1");
        AlipayH5Activity alipay = Robolectric.buildActivity(AlipayH5Activity.class, intent).setup().get();
        WebView web = webView(alipay);
        // Returning true means the WebView does not load the link itself; a non-http scheme gets a
        // toast instead.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "alipays://platformapi/startapp"));
        assertEquals("不支持的地址", ShadowToast.getTextOfLatestToast());
        // The refused link leaves the page open.
        assertFalse(alipay.isFinishing());
    }

    /**
     * Reads AlipayH5Activity's private "webview" field; a reflection failure becomes an
     * AssertionError, so the helper fits inside expressions without a throws clause.
     */
    private static WebView webView(AlipayH5Activity alipay) {
        try {
            java.lang.reflect.Field f = AlipayH5Activity.class.getDeclaredField("webview");
            f.setAccessible(true);
            return (WebView) f.get(alipay);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * getDeclaredMethod searches only the target's own class and finds only no-argument methods;
     * setAccessible lets a non-public one be called.
     */
    private static void invoke(Object target, String method) {
        try {
            java.lang.reflect.Method m = target.getClass().getDeclaredMethod(method);
            m.setAccessible(true);
            m.invoke(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
