/*
 * Opens BlindBoxActivity for a logged-in player and buys a box through BlindBoxChargeDialog. The
 * dialog's submit starts AlipayH5Activity with an order URL, and the dialog then queries the order
 * status until it sees payment or gives up. The tests pay the order on the server using the
 * orderNo from that URL, or make the first status query fail with a 500, or never pay. They then
 * check the dialog's success view or its customer-service message. Charges.poll, given a
 * one-second Duration, waits for the view each test expects.
 */
package com.pribero.playlive.ui.index;

import static com.pribero.playlive.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pribero.base.util.SPUtils;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.Charges;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.bean.Charge;
import com.pribero.playlive.dialog.BlindBoxChargeDialog;
import com.pribero.playlive.ui.AlipayH5Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import server.StandInServer;
import server.State;

/**
 * The blind box sale, opened as a banner's xiu://activity/ link opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class BlindBoxActivityTest {
    private static final String PHONE = "13800001206";
    private StandInServer server;

    @Before
    public void setUp() {
        SPUtils.clear();
        server = StandIn.start();
    }

    private BlindBoxActivity open() {
        Charges.login(server, PHONE);
        return Robolectric.buildActivity(BlindBoxActivity.class,
                new Intent(AppContext.getInstance(), BlindBoxActivity.class)).setup().get();
    }

    @Test
    public void boughtBoxShowsItsCoinsOnceTheOrderIsPaid() {
        BlindBoxActivity boxes = open();
        // Waiting for both entries of list B means the prices on both charge buttons have loaded.
        StandIn.await(() -> boxes.ui.boxesB.getAdapter().getItemCount() == 2);
        assertEquals("充值（￥10.00）", boxes.ui.btnChargeA.getText().toString());
        assertEquals("充值（￥30.00）", boxes.ui.btnChargeB.getText().toString());
        assertTrue(Screens.texts(boxes.ui.boxesA).contains("收益30%"));

        tap(boxes.ui.btnChargeA);
        StandIn.await(() -> Screens.dialog(boxes, BlindBoxChargeDialog.class) != null);
        BlindBoxChargeDialog dialog = Screens.dialog(boxes, BlindBoxChargeDialog.class);
        assertEquals("盲盒充值￥10.00", dialog.ui.textPrice.getText().toString());
        // The coin balance is read before buying, so the credit can be checked as a difference.
        long coins = server.state().playerFor(PHONE).coin();

        tap(dialog.ui.submit);
        Intent alipay = Charges.nextStarted(boxes);
        assertEquals(AlipayH5Activity.class.getName(), alipay.getComponent().getClassName());
        // A visible query view shows the dialog has moved on to checking the order while the
        // payment page is open.
        assertEquals(View.VISIBLE, dialog.ui.query.getVisibility());
        Charge order = Charges.orders().get(0);
        // The amount is in hundredths: ￥10.00 is 1000.
        assertEquals(1000L, (long) order.getAmount());
        // The page URL's orderNo query parameter identifies the order that the server marks paid.
        server.state().pay(Uri.parse(alipay.getStringExtra("url")).getQueryParameter("orderNo"));

        Charges.poll(Duration.ofSeconds(1), () -> dialog.ui.success.getVisibility() == View.VISIBLE);
        // 120 coins are credited, on screen and on the server's balance alike.
        assertEquals("120", dialog.ui.coinCount.getText().toString());
        assertEquals(coins + 120, server.state().playerFor(PHONE).coin());
        tap(dialog.ui.finish);
        // finish closes the dialog.
        StandIn.await(() -> Screens.dialog(boxes, BlindBoxChargeDialog.class) == null);
    }

    @Test
    public void aFailedStatusQueryIsFollowedByTheNextOne() {
        BlindBoxActivity boxes = open();
        StandIn.await(() -> boxes.ui.boxesB.getAdapter().getItemCount() == 2);
        tap(boxes.ui.btnChargeA);
        StandIn.await(() -> Screens.dialog(boxes, BlindBoxChargeDialog.class) != null);
        BlindBoxChargeDialog dialog = Screens.dialog(boxes, BlindBoxChargeDialog.class);
        // The status query is made to answer 500. The test waits until at least one query has hit
        // it before passing null, which drops the forced answer, and paying.
        server.state().setAnswer("x/charge/query", new State.Fail(500, "系统繁忙"));
        tap(dialog.ui.submit);
        Intent alipay = Charges.nextStarted(boxes);
        StandIn.await(() -> server.state().lastRequest("x/charge/query") != null);

        server.state().setAnswer("x/charge/query", null);
        server.state().pay(Uri.parse(alipay.getStringExtra("url")).getQueryParameter("orderNo"));
        // After the failed query the dialog keeps querying and still reaches success.
        Charges.poll(Duration.ofSeconds(1), () -> dialog.ui.success.getVisibility() == View.VISIBLE);
        assertEquals("120", dialog.ui.coinCount.getText().toString());
    }

    @Test
    public void unpaidBoxEndsAskingToContactCustomerService() {
        BlindBoxActivity boxes = open();
        // This test waits for list A, since it buys box B.
        StandIn.await(() -> boxes.ui.boxesA.getAdapter().getItemCount() == 2);
        tap(boxes.ui.btnChargeB);
        StandIn.await(() -> Screens.dialog(boxes, BlindBoxChargeDialog.class) != null);
        BlindBoxChargeDialog dialog = Screens.dialog(boxes, BlindBoxChargeDialog.class);
        tap(dialog.ui.submit);
        // With the order never paid, the polling ends on the contact-customer-service view with
        // this message, and success stays hidden.
        Charges.poll(Duration.ofSeconds(1), () -> dialog.ui.contactKefu.getVisibility() == View.VISIBLE);
        assertEquals("请确认已正确付款？\n如有问题请及时联系客服", dialog.ui.message.getText().toString());
        assertEquals(View.GONE, dialog.ui.success.getVisibility());
    }
}
