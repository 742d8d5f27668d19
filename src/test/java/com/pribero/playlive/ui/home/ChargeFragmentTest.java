/*
 * Checks the charge tab inside the main screen: with a logged-in player its plans split into a
 * normal list and a sale list, and tapping a normal plan opens PaymentDialog with that plan's
 * name, price and coin total. A second test gives the player a young-mode password, after which
 * the main screen itself starts YoungModeActivity and finishes. setUp clears shared preferences
 * and starts the server each test logs in against.
 */
package com.pribero.playlive.ui.home;

import static com.pribero.playlive.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pribero.base.util.SPUtils;
import com.pribero.playlive.Charges;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.dialog.PaymentDialog;
import com.pribero.playlive.ui.MainActivity;
import com.pribero.playlive.ui.young.YoungModeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * The charge tab of the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ChargeFragmentTest {
    private static final String PHONE = "13800001201";
    private StandInServer server;

    @Before
    public void setUp() {
        SPUtils.clear();
        server = StandIn.start();
    }

    /**
     * Clicks the charge tab, then returns the first ChargeFragment attached to the main screen's
     * fragment manager; an AssertionError is thrown if none is attached.
     */
    private static ChargeFragment chargeTab(MainActivity main) {
        main.ui.charge.performClick();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChargeFragment) {
                return (ChargeFragment) f;
            }
        }
        throw new AssertionError("no charge tab");
    }

    @Test
    public void tabSplitsSaleAndNormalPlansAndAPlanOpensPayment() {
        Charges.login(server, PHONE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ChargeFragment charge = chargeTab(main);
        RecyclerView normal = charge.ui.plansNormal;
        RecyclerView sale = charge.ui.plansSale;
        // data/x/chargePlan/listCoin: three plans of sale type 0 and one of type 2.
        StandIn.await(() -> normal.getAdapter().getItemCount() == 3);
        assertEquals(1, sale.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, charge.ui.chargeSale.getVisibility());
        assertTrue(Screens.texts(sale).contains("￥ 18.00"));

        // Position 1 of the normal list is the 300-coin plan; its dialog shows ¥30.00 and a coin
        // total of 330, thirty more than the 300 in its name.
        tap(normal.findViewHolderForAdapterPosition(1).itemView);
        StandIn.await(() -> Screens.dialog(main, PaymentDialog.class) != null);
        PaymentDialog payment = Screens.dialog(main, PaymentDialog.class);
        assertEquals("300游戏币", payment.ui.name.getText().toString());
        assertEquals("¥30.00", payment.ui.price.getText().toString());
        assertEquals("330", payment.ui.coinTotal.getText().toString());
    }

    @Test
    public void youngModeSendsTheUserToYoungMode() {
        server.state().playerFor(PHONE).user.put("youngPwd", "1234");
        Charges.login(server, PHONE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // No tab is clicked: building the main screen alone is enough to start YoungModeActivity
        // and finish main.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(YoungModeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
