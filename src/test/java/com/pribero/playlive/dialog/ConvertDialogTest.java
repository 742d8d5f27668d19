/*
 * Drives the home tab's convert dialog against the StandInServer to show how points become coins.
 * Each test logs in, opens MainActivity, switches to the home tab and taps its convert button,
 * waiting for the dialog because it appears only after asynchronous work. One test converts the
 * full prefilled amount and checks both balances on the server; the other enters empty, too-large
 * and long-overflowing amounts and checks that each gets a toast while the balances stay put.
 */
package com.pribero.playlive.dialog;

import static com.pribero.playlive.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.pribero.base.util.SPUtils;
import com.pribero.playlive.Charges;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.ui.MainActivity;
import com.pribero.playlive.ui.home.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/**
 * Score to coins from the Mine tab's convert button. The stand-in's user has 500
 * coins, 2000 points and a rate of 10 points a coin.
 */
@RunWith(RobolectricTestRunner.class)
public class ConvertDialogTest {
    private static final String PHONE = "13800001204";
    private StandInServer server;
    private MainActivity main;

    @Before
    public void setUp() {
        // Clearing stored preferences keeps values written by an earlier test out of this one.
        SPUtils.clear();
        server = StandIn.start();
    }

    /**
     * Logging in must come before MainActivity is built, so the activity starts with a user.
     */
    private ConvertDialog openConvert() {
        Charges.login(server, PHONE);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.ui.home.performClick();
        HomeFragment home = Screens.fragment(main, HomeFragment.class);
        tap(home.ui.btnConvert);
        StandIn.await(() -> Screens.dialog(main, ConvertDialog.class) != null);
        return Screens.dialog(main, ConvertDialog.class);
    }

    @Test
    public void convertsTheWholeScoreItOffers() {
        ConvertDialog convert = openConvert();
        assertEquals("当前兑换比例：10:1", convert.ui.ratable.getText().toString());
        // The prefilled amount is the most the score allows: 2000 points at 10 points a coin gives
        // 200.
        assertEquals("200", convert.ui.convertAmount.getText().toString());
        assertEquals("0", convert.ui.convertTotal.getText().toString());

        tap(convert.ui.btnConvert);
        StandIn.await(() -> Screens.dialog(main, ConvertDialog.class) == null);
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        // Coins go from 500 to 500 + 200 = 700, and the score from 2000 to 2000 - 200 × 10 = 0.
        assertEquals(700, server.state().playerFor(PHONE).coin());
        assertEquals(0, server.state().playerFor(PHONE).score());
    }

    @Test
    public void emptyOrTooLargeAmountGetsTheMessageAndNoRequest() {
        ConvertDialog convert = openConvert();
        convert.ui.convertAmount.setText("");
        tap(convert.ui.btnConvert);
        assertEquals("请输入数量", ShadowToast.getTextOfLatestToast());

        // 201 coins would need 2010 points, ten more than the 2000 held.
        convert.ui.convertAmount.setText("201");
        tap(convert.ui.btnConvert);
        assertEquals("超出最大可兑换数量", ShadowToast.getTextOfLatestToast());

        // Amounts whose points pass the long range, or that pass it themselves.
        for (String amount : new String[]{"1000000000000000000", "100000000000000000000"}) {
            // 1e18 coins times 10 points is 1e19, past Long.MAX_VALUE (about 9.22e18), and 1e20 is
            // past it on its own; resetting the toast shadow makes each assertion read that
            // amount's message.
            ShadowToast.reset();
            convert.ui.convertAmount.setText(amount);
            tap(convert.ui.btnConvert);
            assertEquals(amount, "超出最大可兑换数量", ShadowToast.getTextOfLatestToast());
        }
        StandIn.await(() -> true);
        assertNotNull(Screens.dialog(main, ConvertDialog.class));
        // Unchanged balances of 500 coins and 2000 points show none of the rejected taps converted
        // anything.
        assertEquals(500, server.state().playerFor(PHONE).coin());
        assertEquals(2000, server.state().playerFor(PHONE).score());
    }
}
