/*
 * Tests the week and month card page, switcher entry 6, against the StandInServer: buying the week
 * card through PaymentDialog and the server's payment, taking a subscribed card's daily coins, and
 * the login redirect when logged out. openCards sets the main and cards fields that weekCard
 * reads, so it must run before weekCard; login, when a test wants it, must come before openCards
 * so the page loads as that player.
 */
package com.pribero.playlive.ui.leisure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.pribero.base.util.SPUtils;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.R;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.Charge;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.dialog.PaymentDialog;
import com.pribero.playlive.dialog.QueryChargeDialog;
import com.pribero.playlive.ui.LoginActivity;
import com.pribero.playlive.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import server.StandInServer;

/**
 * Week and month cards (E5): buying one through PaymentDialog, and taking a subscribed card's coins
 * of the day.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscribeFragmentTest {
    /**
     * All three tests use one account, but each logs it in on a freshly started server, so a
     * purchase made in one test is not seen in another.
     */
    private static final String PHONE = "13800001307";
    private StandInServer server;
    private MainActivity main;
    private SubscribeFragment cards;

    @Before
    public void setUp() {
        StandIn.cancelPending();
        SPUtils.clear();
        server = StandIn.start();
    }

    @After
    public void tearDown() {
        LeisureTab.close();
    }

    private void login() {
        PlayerUser user = JSON.toJavaObject(server.state().login(PHONE), PlayerUser.class);
        AppContext.getInstance().savePlayerUser(user);
    }

    private void openCards() {
        main = LeisureTab.open();
        cards = LeisureTab.choose(main, 6, SubscribeFragment.class);
    }

    /** A view of the week card, the first row, once laid out. */
    private <V extends View> V weekCard(int id) {
        // Row 0 has no holder until a frame lays it out, so each try idles 16 ms before the view
        // is looked up by id in the row.
        LeisureTab.awaitLaidOut(() -> cards.ui.recyclerView.findViewHolderForAdapterPosition(0) != null);
        return cards.ui.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(id);
    }

    @Test
    public void buyingTheWeekCardSubscribesIt() {
        login();
        openCards();
        assertEquals("购买¥30", this.<TextView>weekCard(R.id.card_buy_text).getText().toString());
        // Before any purchase the receive button is hidden.
        assertEquals(View.GONE, weekCard(R.id.card_receive).getVisibility());

        LeisureTab.tap(weekCard(R.id.card_buy));
        LeisureFragment leisure = LeisureTab.leisure(main);
        // PaymentDialog is looked up on the leisure fragment, not on the card page.
        StandIn.await(() -> Screens.dialog(leisure, PaymentDialog.class) != null);
        PaymentDialog pay = Screens.dialog(leisure, PaymentDialog.class);
        assertEquals("周卡", pay.ui.name.getText().toString());
        // 100 now and 20 a day for 7 days.
        assertEquals("240", pay.ui.coinTotal.getText().toString());

        LeisureTab.tap(pay.ui.submit);
        // getNextStartedActivity hands over each started intent only once, so the first non-null
        // one is kept in the reference across the retries.
        AtomicReference<Intent> alipay = new AtomicReference<>();
        StandIn.await(() -> {
            if (alipay.get() == null) {
                alipay.set(shadowOf(main).getNextStartedActivity());
            }
            return alipay.get() != null;
        });
        // The orderNo query parameter of the intent's "url" extra names the order, which
        // server.state().pay marks as paid in the payment app's place.
        server.state().pay(Uri.parse(alipay.get().getStringExtra("url")).getQueryParameter("orderNo"));
        StandIn.await(() -> {
            // Each try idles 500 ms so the query dialog can see the paid order and set its success
            // title.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            QueryChargeDialog query = Screens.dialog(leisure, QueryChargeDialog.class);
            return query != null && "充值成功".contentEquals(query.ui.title.getText());
        });
        // Confirming the query dialog closes PaymentDialog; the row then reloads with the
        // repeat-purchase label and a visible receive button.
        LeisureTab.tap(Screens.dialog(leisure, QueryChargeDialog.class).ui.btnSure);

        StandIn.await(() -> !pay.isShowing());
        LeisureTab.awaitLaidOut(() -> cards.ui.recyclerView.findViewHolderForAdapterPosition(0) != null
                && "再次购买¥30".contentEquals(this.<TextView>weekCard(R.id.card_buy_text).getText()));
        assertEquals(View.VISIBLE, weekCard(R.id.card_receive).getVisibility());
    }

    @Test
    public void aSubscribedCardGivesItsCoinsOnceADay() {
        login();
        AtomicReference<Charge> order = new AtomicReference<>();
        // The week card, plan 41, is ordered with payway "2" straight through Restful, bypassing
        // PaymentDialog, and then paid on the server, so the page opens with the card already
        // subscribed.
        Restful.chargeCreate.taskPost().addParam("planId", 41).addParam("payway", "2").listenSuccess(order::set).doTask();
        StandIn.await(() -> order.get() != null);
        server.state().pay(order.get().getOrderNo());
        openCards();

        LeisureTab.awaitLaidOut(() -> weekCard(R.id.card_receive).getVisibility() == View.VISIBLE);
        LeisureTab.tap(weekCard(R.id.card_receive));
        // 20 coins is one day's share, matching the 20 a day of the purchase test.
        StandIn.await(() -> "领取成功，街机币+20".equals(ShadowToast.getTextOfLatestToast()));
        // The reloaded card is taken for today: its button no longer answers.
        LeisureTab.awaitLaidOut(() -> cards.ui.recyclerView.findViewHolderForAdapterPosition(0) != null
                && !weekCard(R.id.card_receive).hasOnClickListeners());
    }

    @Test
    public void loggedOutBuyingAsksForLogin() {
        openCards();
        LeisureTab.tap(weekCard(R.id.card_buy));
        // Logged out, the buy tap starts LoginActivity and no PaymentDialog appears.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(Screens.dialog(LeisureTab.leisure(main), PaymentDialog.class) != null);
    }
}
