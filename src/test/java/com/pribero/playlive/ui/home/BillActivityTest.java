/*
 * Drives the bill screen under Robolectric, starting from a logged-in player tapping the Mine
 * tab's bill entry. The started intent is built by hand into a BillActivity, whose list is checked
 * per tab and then swiped open so a row can be deleted. The bar's right title then leads to
 * ChargeOrderActivity, where the same swipe helper deletes an order and Charges.orders() is
 * checked. setUp clears shared preferences and starts a new server from StandIn.start before each
 * test, which Charges.login then uses.
 */
package com.pribero.playlive.ui.home;

import static com.pribero.playlive.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pribero.base.util.SPUtils;
import com.pribero.playlive.Charges;
import com.pribero.playlive.R;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.StandInServer;

/**
 * Bills and charge orders, from the Mine tab's bill entry.
 */
@RunWith(RobolectricTestRunner.class)
public class BillActivityTest {
    private static final String PHONE = "13800001208";
    private StandInServer server;

    @Before
    public void setUp() {
        // Cleared before the server starts, so a user or setting saved by an earlier test is not
        // read by the screens built here.
        SPUtils.clear();
        server = StandIn.start();
    }

    @Test
    public void billsByTabDeleteOneAndOpenTheOrders() {
        Charges.login(server, PHONE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.ui.home.performClick();
        HomeFragment home = Screens.fragment(main, HomeFragment.class);
        tap(home.ui.bill);
        // Robolectric records started activities but does not launch them, so the intent is
        // checked and then built into the next activity by hand.
        Intent intent = Charges.nextStarted(main);
        assertEquals(BillActivity.class.getName(), intent.getComponent().getClassName());

        BillActivity bill = Robolectric.buildActivity(BillActivity.class, intent).setup().get();
        RecyclerView bills = bill.ui.bills;
        // data/x/bill/list: two coin records (type 1), one points record (type 2).
        StandIn.await(() -> bills.getAdapter().getItemCount() == 2);
        assertTrue(Screens.texts(bills).containsAll(java.util.List.of("60币", "-10币", "魔幻推币机1号投币")));
        // Tab 1 lists only the points record, so the count drops to the single 300-point row.
        bill.ui.tabs.getTabAt(1).select();
        StandIn.await(() -> bills.getAdapter().getItemCount() == 1 && Screens.texts(bills).contains("300分"));
        // Back to tab 0, so the delete below works on the coin list and not on the points list.
        bill.ui.tabs.getTabAt(0).select();
        StandIn.await(() -> bills.getAdapter().getItemCount() == 2);

        // Row 0 goes, and the -10 coin record is the one left, shown by the checks that follow.
        swipeOpenAndDelete(bills, 0);
        StandIn.await(() -> bills.getAdapter().getItemCount() == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.texts(bills).contains("-10币"));

        tap(bill.ui.barView.getBarRightTitle());
        intent = Charges.nextStarted(bill);
        assertEquals(ChargeOrderActivity.class.getName(), intent.getComponent().getClassName());
        ChargeOrderActivity orders = Robolectric.buildActivity(ChargeOrderActivity.class, intent).setup().get();
        RecyclerView list = orders.ui.orders;
        // data/x/charge/list: two paid orders.
        StandIn.await(() -> list.getAdapter().getItemCount() == 2);
        // The second order is deleted; the one left must be id 9001 both on screen and in
        // Charges.orders().
        swipeOpenAndDelete(list, 1);
        StandIn.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Charges.orders().size());
        assertEquals(9001L, (long) Charges.orders().get(0).getId());
    }

    /** Swipes the row left until its delete button shows, and taps it. */
    private static void swipeOpenAndDelete(RecyclerView list, int position) {
        // The row must be laid out: findViewHolderForAdapterPosition returns null for a row with
        // no view holder, and this line would then throw.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // The vertical middle keeps every event on this row; a row at top 120 with height 80 gives
        // y = 160.
        float y = row.getTop() + row.getHeight() / 2f;
        float right = list.getWidth() - 5;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, right, y, 0));
        // Steps left 40 px at a time, all at time t; for a 400 px list x runs 395, 355 down to 35,
        // ten MOVE events, before the UP at x = 5.
        for (float x = right; x > 5; x -= 40) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 5, y, 0));
        // Runs 300 ms of main-looper time so the row settles before its scroll offset is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // A positive scrollX shows the row slid open; without it the delete view would not be
        // reachable by the tap below.
        assertTrue("the row is open", row.getScrollX() > 0);
        tap(row.findViewById(R.id.itemDelete));
    }
}
