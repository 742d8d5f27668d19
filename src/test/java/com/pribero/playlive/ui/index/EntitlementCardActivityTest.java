/*
 * Covers EntitlementCardActivity, reached through the Mine tab of MainActivity or built directly,
 * and fed by the StandIn server's property lists. Each test logs in with Charges.login first. The
 * tests check the card kinds with their counts, the details dialog of the second row, PropDialog's
 * list, that open details are gone after the screen is recreated, and the toast for an empty list.
 */
package com.pribero.playlive.ui.index;

import static com.pribero.playlive.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.pribero.base.util.SPUtils;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.Charges;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.dialog.EntitlementCardDetailsDialog;
import com.pribero.playlive.dialog.PropDialog;
import com.pribero.playlive.ui.MainActivity;
import com.pribero.playlive.ui.home.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/**
 * Entitlement cards, from the Mine tab's entry.
 */
@RunWith(RobolectricTestRunner.class)
public class EntitlementCardActivityTest {
    private static final String PHONE = "13800001211";
    private StandInServer server;

    @Before
    public void setUp() {
        SPUtils.clear();
        server = StandIn.start();
    }

    @Test
    public void mineTabListsTheCardsAndACardShowsItsDetails() {
        Charges.login(server, PHONE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clicking main.ui.home shows HomeFragment, whose entitlementCard entry starts the screen.
        main.ui.home.performClick();
        HomeFragment home = Screens.fragment(main, HomeFragment.class);
        tap(home.ui.entitlementCard);
        Intent intent = Charges.nextStarted(main);
        assertEquals(EntitlementCardActivity.class.getName(), intent.getComponent().getClassName());

        EntitlementCardActivity cards = Robolectric.buildActivity(EntitlementCardActivity.class, intent).setup().get();
        RecyclerView list = cards.ui.recyclerView;
        // data/x/property/listPlay: two lock-seat cards and one no-look card.
        StandIn.await(() -> list.getAdapter().getItemCount() == 2);
        // Three cards give two rows: the cards are grouped by kind, with counts shown as "2张" and
        // "1张".
        assertTrue(Screens.texts(list).containsAll(java.util.List.of("锁位卡", "2张", "禁止围观卡", "1张")));

        // Row 1 is the no-look card, and its rootView carries the click that opens the details.
        tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(com.pribero.playlive.R.id.rootView));
        StandIn.await(() -> Screens.dialog(cards, EntitlementCardDetailsDialog.class) != null);
        EntitlementCardDetailsDialog details = Screens.dialog(cards, EntitlementCardDetailsDialog.class);
        assertEquals("禁止围观卡", details.ui.title.getText().toString());
        assertEquals("2099-12-31前有效", details.ui.time.getText().toString());
        assertEquals("2099-12-31 23:59:59", details.ui.edTime.getText().toString());
        assertEquals("禁止围观卡说明", details.ui.content.getText().toString());
        tap(details.ui.cancel);
        // cancel removes the dialog without any wait.
        assertEquals(null, Screens.dialog(cards, EntitlementCardDetailsDialog.class));
    }

    @Test
    public void propListDialogShowsTheLoadedProps() {
        Charges.login(server, PHONE);
        EntitlementCardActivity cards = Robolectric.buildActivity(EntitlementCardActivity.class,
                new Intent(AppContext.getInstance(), EntitlementCardActivity.class)).setup().get();
        PropDialog dialog = new PropDialog();
        // The dialog is shown directly on the screen's support FragmentManager. Its ui stays null
        // until its view exists, which is why the wait checks that first.
        dialog.show(cards.getSupportFragmentManager());
        // data/x/property/list: two lock-seat cards and one no-look card.
        StandIn.await(() -> dialog.ui != null && dialog.ui.props.getChildCount() == 2);
        // In this dialog the counts are bare numbers, without "张".
        assertTrue(Screens.texts(dialog.ui.props).containsAll(java.util.List.of("锁位卡", "2", "禁止围观卡", "1")));
    }

    @Test
    public void cardDetailsOpenWhenTheScreenIsRecreatedCloseThemselves() {
        Charges.login(server, PHONE);
        // The controller is kept so the same screen can be recreated later.
        ActivityController<EntitlementCardActivity> controller = Robolectric.buildActivity(EntitlementCardActivity.class,
                new Intent(AppContext.getInstance(), EntitlementCardActivity.class)).setup();
        RecyclerView list = controller.get().ui.recyclerView;
        StandIn.await(() -> list.getAdapter().getItemCount() == 2);
        tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(com.pribero.playlive.R.id.rootView));
        StandIn.await(() -> Screens.dialog(controller.get(), EntitlementCardDetailsDialog.class) != null);

        // A rotation recreates the screen; the details, which no longer know their card, go.
        controller.recreate();
        // After recreate, controller.get() returns the new instance, and its fragments are
        // searched for the details dialog.
        EntitlementCardActivity again = controller.get();
        StandIn.await(() -> Screens.fragment(again, EntitlementCardDetailsDialog.class) == null);
    }

    @Test
    public void noCardsSaysSo() {
        Charges.login(server, PHONE);
        // An empty array becomes the listPlay answer before the screen opens.
        server.state().setAnswer("x/property/listPlay", new JSONArray());
        EntitlementCardActivity cards = Robolectric.buildActivity(EntitlementCardActivity.class,
                new Intent(AppContext.getInstance(), EntitlementCardActivity.class)).setup().get();
        // An empty list shows this toast and leaves the adapter with no rows.
        StandIn.await(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, cards.ui.recyclerView.getAdapter().getItemCount());
    }
}
