/*
 * Checks charging from inside a room, running the room screens under Robolectric against the
 * server that StandIn.start returns. Each test logs in and checks the user into a room through
 * roomCheckInto. It then builds the activity that GameFactory picks for the room's game and
 * follows the dialogs from the charge button, or from the sale offer, to PaymentDialog. The sale
 * test goes further: it pays the order on the server, waits for QueryChargeDialog to report
 * success, then asks limitSaleCheck whether the chance is now marked used.
 */
package com.pribero.playlive.ui.play;

import static com.pribero.playlive.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.pribero.base.util.SPUtils;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.Charges;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.ChargeSaleChance;
import com.pribero.playlive.bean.Room;
import com.pribero.playlive.dialog.ChargeDialog;
import com.pribero.playlive.dialog.ChargeLandscapeDialog;
import com.pribero.playlive.dialog.ChargeSaleDialog;
import com.pribero.playlive.dialog.PaymentDialog;
import com.pribero.playlive.dialog.QueryChargeDialog;
import com.pribero.playlive.game.GameFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import server.StandInServer;

/**
 * Charging inside rooms and the rooms' limited-time sale.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomChargeTest {
    /**
     * Shared by the login in enter and by setBalance in the sale test, so the balance set there
     * belongs to the user who then enters the room.
     */
    private static final String PHONE = "13800001205";
    private StandInServer server;

    @Before
    public void setUp() {
        // Runs before each test's server is started, so entries stored by an earlier test are not
        // read by this one.
        SPUtils.clear();
        server = StandIn.start();
    }

    /** Opens the room's screen as the room list does: roomCheckInto, then GameFactory's screen. */
    @SuppressWarnings("unchecked")
    private <T extends PlayActivity<?>> T enter(long roomId) {
        // The room is read only after StandIn.await sees the success listener store it, because
        // the check-in answer arrives asynchronously.
        Charges.login(server, PHONE);
        AtomicReference<Room> room = new AtomicReference<>();
        Restful.roomCheckInto.taskPost().addParam("roomId", roomId).listenSuccess(room::set).doTask();
        StandIn.await(() -> room.get() != null);
        // The activity class is not known here: GameFactory chooses it from the room's game type
        // and code, and the checked-in room travels in the "key_current_room" extra.
        Intent intent = GameFactory.createIntent(AppContext.getInstance(), room.get().getGameType(), room.get().getGameCode())
                .putExtra("key_current_room", room.get());
        try {
            // The class is read back from the intent's component, and the unchecked cast relies on
            // the caller's T matching it, as when enter(1) is assigned to a PushCoinActivity.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup() drives the activity through create, start and resume, so its views are ready
            // to be tapped when it returns.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A component class that cannot be loaded fails the test as an assertion error instead
            // of a checked exception.
            throw new AssertionError(e);
        }
    }

    @Test
    public void coinPusherChargeButtonListsPlansThatOpenPayment() {
        PushCoinActivity room = enter(1);
        tap(room.ui.btnCharge);
        // The dialog is awaited twice, first to appear and then for its 3 normal plans, because
        // the plans load from the server after the dialog shows.
        StandIn.await(() -> Screens.dialog(room, ChargeDialog.class) != null);
        ChargeDialog charge = Screens.dialog(room, ChargeDialog.class);
        StandIn.await(() -> charge.ui.plansNormal.getAdapter().getItemCount() == 3);
        assertEquals(1, charge.ui.plansSale.getAdapter().getItemCount());

        // Position 2 is the third normal plan, and the payment dialog it opens shows that plan's
        // name.
        tap(charge.ui.plansNormal.findViewHolderForAdapterPosition(2).itemView);
        StandIn.await(() -> Screens.dialog(room, PaymentDialog.class) != null);
        assertEquals("680游戏币", Screens.dialog(room, PaymentDialog.class).ui.name.getText().toString());
    }

    @Test
    public void landscapeRoomShowsTheSaleTabFirstThenTheNormalPlans() {
        // Room 3 enters as a FishingActivity, whose charge button opens the landscape dialog.
        FishingActivity room = enter(3);
        tap(room.ui.btnCharge);
        StandIn.await(() -> Screens.dialog(room, ChargeLandscapeDialog.class) != null);
        ChargeLandscapeDialog charge = Screens.dialog(room, ChargeLandscapeDialog.class);
        StandIn.await(() -> charge.ui.plansNormal.getAdapter().getItemCount() == 3);
        // Even after its plans have loaded, this dialog starts on the sale list with the normal
        // list hidden.
        assertEquals(View.VISIBLE, charge.ui.plansSale.getVisibility());
        assertEquals(View.GONE, charge.ui.plansNormal.getVisibility());

        tap(charge.ui.btnSelectNormalCharge);
        // The tab switch is checked right after the tap with no await, so it happens
        // synchronously.
        assertEquals(View.VISIBLE, charge.ui.plansNormal.getVisibility());
        tap(charge.ui.plansNormal.findViewHolderForAdapterPosition(0).itemView);
        StandIn.await(() -> Screens.dialog(room, PaymentDialog.class) != null);
        assertEquals("60游戏币", Screens.dialog(room, PaymentDialog.class).ui.name.getText().toString());
    }

    @Test
    public void lowBalanceWhilePlayingOffersTheSaleWhichIsBoughtAndSaved() {
        // 50 coins and no points are below the sale's limit of 100 (data/x/chargeSale/queryLimitSale).
        server.state().setBalance(PHONE, 50L, 0L, null);
        // Room 2 has live video; the rooms look for a sale only once their video plays.
        GoldCoinLegendActivity room = enter(2);
        // Polls every 500 ms and presses play each time the session is open but the room is not
        // yet playing, so a press that comes too early is retried.
        Charges.poll(Duration.ofMillis(500), () -> {
            if (room.session.isOpen() && !room.isPlaying) press(room.ui.btnPlayGame);
            return room.isPlaying;
        });

        // limitSaleQuery answered; 4 s later the room asks limitSaleCheck and offers the chance.
        Charges.poll(Duration.ofSeconds(1), () -> Screens.dialog(room, ChargeSaleDialog.class) != null);
        // Once the offer dialog is up, the room's sale banner is visible as well.
        assertEquals(View.VISIBLE, room.ui.chargeSale.getVisibility());
        ChargeSaleDialog sale = Screens.dialog(room, ChargeSaleDialog.class);
        assertEquals("150", sale.ui.coin.getText().toString());
        assertEquals("￥ 12.00", sale.ui.amt.getText().toString());
        assertEquals("原价￥ 20.00", sale.ui.invalidAmt.getText().toString());

        tap(sale.ui.submit);
        StandIn.await(() -> Screens.dialog(room, PaymentDialog.class) != null);
        PaymentDialog payment = Screens.dialog(room, PaymentDialog.class);
        assertEquals("限时特惠", payment.ui.name.getText().toString());
        tap(payment.ui.submit);
        // The payment submit starts another activity whose "url" extra carries the orderNo; paying
        // that order on the server lets QueryChargeDialog find it paid.
        String orderNo = Uri.parse(Charges.nextStarted(room).getStringExtra("url")).getQueryParameter("orderNo");
        server.state().pay(orderNo);
        StandIn.await(() -> Screens.dialog(room, QueryChargeDialog.class) != null);
        QueryChargeDialog query = Screens.dialog(room, QueryChargeDialog.class);
        // Polls every 1.5 s until the title reads success, because the payment result is not known
        // at once.
        Charges.poll(Duration.ofMillis(1500), () -> "充值成功".contentEquals(query.ui.title.getText()));
        tap(query.ui.btnSure);

        // The success call closes the sale, hides its banner and marks the chance used (limitSaleSave).
        StandIn.await(() -> Screens.dialog(room, ChargeSaleDialog.class) == null);
        // The payment dialog has closed along with the sale dialog.
        assertNull(Screens.dialog(room, PaymentDialog.class));
        assertEquals(View.GONE, room.ui.chargeSale.getVisibility());
        AtomicReference<ChargeSaleChance> chance = new AtomicReference<>();
        // Asks limitSaleCheck for room 2 directly, the same call the room makes, to read the
        // chance's isUsed flag as the server now holds it.
        Restful.limitSaleCheck.taskGet().addParam("roomId", 2).listenSuccess(chance::set).doTask();
        StandIn.await(() -> chance.get() != null);
        assertEquals("Y", chance.get().getIsUsed());
    }

    /** A finger down and up (the rooms' buttons act on touch, not on click). */
    private static void press(View view) {
        // The event arguments are downTime 0, eventTime 0, the action, x 1, y 1 and metaState 0.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        // Idling the main looper runs whatever the touch handlers posted before the caller reads
        // the room's state.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
