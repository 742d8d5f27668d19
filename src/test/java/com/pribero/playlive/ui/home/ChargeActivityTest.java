/*
 * Checks the charge screen three ways: reached from the Mine tab's charge button, opened directly
 * and then recreated, and opened for a player who has a young-mode password. Each test logs in
 * through Charges against the server started in setUp and turns started intents into activities by
 * hand, since Robolectric only records them. The plans appear in two lists, normal and sale; a
 * sale row opens PaymentDialog and the bar's right image opens HtmlDialog with the charge help.
 * The recreate test reads the activity from its controller again, since recreation replaces the
 * instance.
 */
package com.pribero.playlive.ui.home;

import static com.pribero.playlive.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.pribero.base.util.SPUtils;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.Charges;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.dialog.HtmlDialog;
import com.pribero.playlive.dialog.PaymentDialog;
import com.pribero.playlive.ui.MainActivity;
import com.pribero.playlive.ui.young.YoungModeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.StandInServer;

/**
 * The charge screen, opened as the Mine tab's charge button opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChargeActivityTest {
    private static final String PHONE = "13800001203";
    private StandInServer server;

    @Before
    public void setUp() {
        SPUtils.clear();
        server = StandIn.start();
    }

    /** The intent the Mine tab's charge button starts. */
    private Intent fromMineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.ui.home.performClick();
        HomeFragment home = Screens.fragment(main, HomeFragment.class);
        // The intent returned is only the recorded start; each call builds a new main screen
        // before tapping.
        tap(home.ui.btnCharge);
        return Charges.nextStarted(main);
    }

    @Test
    public void mineTabOpensThePlansTheirPaymentAndTheHelp() {
        Charges.login(server, PHONE);
        Intent intent = fromMineTab();
        assertEquals(ChargeActivity.class.getName(), intent.getComponent().getClassName());
        // The balance travels as a String extra named coinBalance, so it is compared as text.
        assertEquals("500", intent.getStringExtra("coinBalance"));

        ChargeActivity charge = Robolectric.buildActivity(ChargeActivity.class, intent).setup().get();
        StandIn.await(() -> charge.ui.plansNormal.getAdapter().getItemCount() == 3);
        assertEquals(1, charge.ui.plansSale.getAdapter().getItemCount());
        assertTrue(Screens.texts(charge.ui.plansSale).contains("￥ 18.00"));

        // Tapping the first sale row's itemView needs that row laid out, which the wait above on
        // the plan lists gives; the dialog title is the sale plan's name.
        tap(charge.ui.plansSale.findViewHolderForAdapterPosition(0).itemView);
        StandIn.await(() -> Screens.dialog(charge, PaymentDialog.class) != null);
        assertEquals("限时特惠", Screens.dialog(charge, PaymentDialog.class).ui.name.getText().toString());
        // Dismissed before the help is opened, so one dialog is showing at a time.
        Screens.dialog(charge, PaymentDialog.class).dismiss();

        tap(charge.ui.barView.getBarRightImage());
        StandIn.await(() -> Screens.dialog(charge, HtmlDialog.class) != null);
        assertEquals("充值说明", Screens.dialog(charge, HtmlDialog.class).ui.tvTitle.getText().toString());
    }

    @Test
    public void theHelpOpenWhenTheScreenIsRecreatedKeepsItsPage() {
        Charges.login(server, PHONE);
        // Built from a plain explicit intent with no coinBalance extra, unlike the Mine tab path.
        ActivityController<ChargeActivity> controller = Robolectric.buildActivity(ChargeActivity.class,
                new Intent(AppContext.getInstance(), ChargeActivity.class)).setup();
        tap(controller.get().ui.barView.getBarRightImage());
        StandIn.await(() -> Screens.dialog(controller.get(), HtmlDialog.class) != null);

        // A rotation recreates the screen; the help comes back with its page.
        controller.recreate();
        // recreate() puts a new instance in the controller; the old reference would point at the
        // destroyed screen.
        ChargeActivity again = controller.get();
        StandIn.await(() -> Screens.dialog(again, HtmlDialog.class) != null);
        assertEquals("充值说明", Screens.dialog(again, HtmlDialog.class).ui.tvTitle.getText().toString());
    }

    @Test
    public void youngModeSwapsTheScreenForYoungMode() {
        // The young-mode password goes on the server's player record before login, so the user
        // saved at login already carries it.
        server.state().playerFor(PHONE).user.put("youngPwd", "1234");
        Charges.login(server, PHONE);
        // As the task centre's charge tasks open it (TaskCenterSubType.exec).
        Intent intent = new Intent(AppContext.getInstance(), ChargeActivity.class);
        ChargeActivity charge = Robolectric.buildActivity(ChargeActivity.class, intent).setup().get();
        // The screen starts YoungModeActivity during setup and finishes itself, so no plan list is
        // checked here.
        Intent next = Charges.nextStarted(charge);
        assertEquals(YoungModeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(charge.isFinishing());
    }
}
