/*
 * Plays a web page's side of a purchase by calling the appjs bridge object directly, both on a
 * WebActivity and on a WebFragment opened from the leisure tab. A plan in JSON goes to
 * formFlutterMessage. A logged-in user then sees PaymentDialog, payAndConfirm marks the order paid
 * on the server and confirms QueryChargeDialog, and the test checks the exact javascript evaluated
 * on the WebView. Logged out, the same call opens LoginActivity instead.
 */
package com.pribero.playlive.ui;

import static com.pribero.playlive.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pribero.base.util.SPUtils;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.Charges;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.common.Config;
import com.pribero.playlive.dialog.PaymentDialog;
import com.pribero.playlive.dialog.QueryChargeDialog;
import com.pribero.playlive.ui.leisure.LeisureTab;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import server.StandInServer;

/**
 * A purchase from a web page: the page calls appjs.formFlutterMessage with a plan,
 * the app pays it through PaymentDialog and hands the plan back to javascript:onPaySuccess. The
 * tests play the page's part by calling the bridge object.
 */
@RunWith(RobolectricTestRunner.class)
public class WebActivityPayTest {
    private static final String PHONE = "13800001210";
    /** The weekly card as a page offers it (data/x/playercard/index, plan 41). */
    private static final String WEEK_CARD = "{\"id\":41,\"name\":\"周卡\",\"price\":3000,\"amount\":100,\"freeAmount\":20,\"saleType\":7}";
    private StandInServer server;

    @Before
    public void setUp() {
        SPUtils.clear();
        server = StandIn.start();
    }

    /** The shown dialog of the type anywhere under the manager (pages show theirs in their own). */
    private static <T extends DialogFragment> T dialog(FragmentManager fm, Class<T> type) {
        // Depth first: each fragment is checked before its children, and only added fragments are
        // searched inside, since getChildFragmentManager can throw on one that is not attached.
        for (Fragment f : fm.getFragments()) {
            // A DialogFragment counts only when its Dialog exists and is showing, so dismissed
            // ones left in the manager are skipped.
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return type.cast(f);
            }
            T inner = f.isAdded() ? dialog(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** Pays the shown PaymentDialog through Alipay, with the order marked paid, and confirms. */
    private void payAndConfirm(FragmentActivity host) {
        FragmentManager fm = host.getSupportFragmentManager();
        PaymentDialog payment = dialog(fm, PaymentDialog.class);
        tap(payment.ui.submit);
        // The order number comes from the query of the url extra on the activity started for
        // payment.
        String orderNo = Uri.parse(Charges.nextStarted(host).getStringExtra("url")).getQueryParameter("orderNo");
        // Marking the order paid before the query dialog checks lets it reach the success title.
        server.state().pay(orderNo);
        StandIn.await(() -> dialog(fm, QueryChargeDialog.class) != null);
        QueryChargeDialog query = dialog(fm, QueryChargeDialog.class);
        Charges.poll(Duration.ofMillis(1500), () -> "充值成功".contentEquals(query.ui.title.getText()));
        // Confirming closes the flow, after which the plan is handed back to the page.
        tap(query.ui.btnSure);
    }

    @Test
    public void paidPurchaseIsHandedBackToThePage() {
        Charges.login(server, PHONE);
        // As WebActivity.show(context, url, title) starts it, e.g. for a banner's page.
        Intent intent = new Intent(AppContext.getInstance(), WebActivity.class)
                .putExtra("url", Config.H5_URL + "/card.html").putExtra("hasToolbar", true).putExtra("title", "周卡");
        WebActivity page = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView web = page.ui.webview;
        // The object registered as appjs is the activity itself, hence the cast.
        WebActivity appjs = (WebActivity) shadowOf(web).getJavascriptInterface("appjs");

        appjs.formFlutterMessage(WEEK_CARD);
        StandIn.await(() -> Screens.dialog(page, PaymentDialog.class) != null);
        PaymentDialog payment = Screens.dialog(page, PaymentDialog.class);
        assertEquals("周卡", payment.ui.name.getText().toString());
        assertEquals("240", payment.ui.coinTotal.getText().toString());
        payAndConfirm(page);

        StandIn.await(() -> shadowOf(web).getLastEvaluatedJavascript() != null);
        // JSON.toJSONString quotes and escapes the plan string, so the page receives the whole
        // plan as one JavaScript string literal.
        assertEquals("javascript:onPaySuccess(" + JSON.toJSONString(WEEK_CARD) + ")", shadowOf(web).getLastEvaluatedJavascript());
        // The payment dialog is gone once the purchase is handed back.
        assertEquals(null, Screens.dialog(page, PaymentDialog.class));
    }

    @Test
    public void leisurePageGetsItsPlanBackWhateverItsQuotes() {
        Charges.login(server, PHONE);
        JSONObject index = (JSONObject) server.state().load("x/index");
        // labourDay is set in the index answer's activeConfig before the main screen fetches it.
        index.getJSONObject("activeConfig").put("labourDay", "1");
        server.state().setAnswer("x/index", index);
        MainActivity main = LeisureTab.open();
        WebFragment page = LeisureTab.choose(main, 9, WebFragment.class);
        WebView web = page.ui.webview;
        // Calls the client's onPageStarted by hand with the last loaded url, since nothing else
        // does so in this test.
        shadowOf(web).getWebViewClient().onPageStarted(web, shadowOf(web).getLastLoadedUrl(), null);
        WebFragment appjs = (WebFragment) shadowOf(web).getJavascriptInterface("appjs");

        // Quotes in the name check that the plan comes back unchanged whatever characters it
        // holds.
        String plan = WEEK_CARD.replace("周卡", "周卡 'VIP'");
        appjs.formFlutterMessage(plan);
        // The search starts at the activity's manager and goes down, since the fragment shows the
        // dialog in its own.
        StandIn.await(() -> dialog(main.getSupportFragmentManager(), PaymentDialog.class) != null);
        payAndConfirm(main);

        StandIn.await(() -> shadowOf(web).getLastEvaluatedJavascript() != null);
        assertEquals("javascript:onPaySuccess(" + JSON.toJSONString(plan) + ")", shadowOf(web).getLastEvaluatedJavascript());
    }

    @Test
    public void loggedOutPurchaseOpensTheLogin() {
        Intent intent = new Intent(AppContext.getInstance(), WebActivity.class).putExtra("url", Config.H5_URL + "/card.html");
        WebActivity page = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebActivity appjs = (WebActivity) shadowOf(page.ui.webview).getJavascriptInterface("appjs");
        appjs.formFlutterMessage(WEEK_CARD);
        // Logged out, the call starts LoginActivity and shows no payment dialog.
        assertEquals(LoginActivity.class.getName(), Charges.nextStarted(page).getComponent().getClassName());
        assertEquals(null, Screens.dialog(page, PaymentDialog.class));
    }
}
