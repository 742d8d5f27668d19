/*
 * Exercises the new and old VIP centre screens under Robolectric, with a player logged in on the
 * StandIn server and saved as the app's current user. The new centre's privilege label names the
 * level above the user's own: a VIP1 user sees V2, and a user raised to level 4 sees V5. Below
 * VIP4 the customer service button answers with a toast; at VIP4 it opens a dialog. The old centre
 * is read straight after setup(), with no waiting.
 */
package com.pribero.playlive.ui.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.pribero.base.util.SPUtils;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.R;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.ui.home.ChargeActivity;
import com.pribero.playlive.ui.home.VipCenterActivity;
import com.pribero.playlive.ui.leisure.dialog.ContactCustomerServiceDialog;
import com.pribero.playlive.ui.leisure.LeisureTab;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/**
 * J4: the VIP centre shows the levels (the next level's privileges for a VIP1 user); its customer
 * service needs VIP4 and then opens ContactCustomerServiceDialog (J10); a level card's upgrade opens the charge screen. The old VIP centre shows the
 * user's level.
 */
@RunWith(RobolectricTestRunner.class)
public class NewVipCenterActivityTest {

    @Before
    public void setUp() {
        SPUtils.clear();
        StandInServer server = StandIn.start();
        PlayerUser user = JSON.toJavaObject(server.state().login("13800001503"), PlayerUser.class);
        AppContext.getInstance().savePlayerUser(user);
    }

    @After
    public void tearDown() {
        StandIn.cancelPending();
    }

    @Test
    public void theLevelsShowAndCustomerServiceNeedsVip4() {
        NewVipCenterActivity vip = Robolectric.buildActivity(NewVipCenterActivity.class).setup().get();
        StandIn.await(() -> "V2特权".contentEquals(vip.ui.lvPrivilege.getText()));
        LeisureTab.tap(vip.ui.ivCountRecord);
        assertEquals("达到VIP4可拥有专属客服", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aVip4UserGetsTheCustomerServiceDialog() {
        // The level is changed on the saved user, and that user is saved again before the screen
        // is built, so the new level is the one the screen finds.
        PlayerUser user = AppContext.getInstance().getPlayerUser();
        user.setLevel(4);
        AppContext.getInstance().savePlayerUser(user);
        NewVipCenterActivity vip = Robolectric.buildActivity(NewVipCenterActivity.class).setup().get();
        StandIn.await(() -> "V5特权".contentEquals(vip.ui.lvPrivilege.getText()));
        LeisureTab.tap(vip.ui.ivCountRecord);
        StandIn.await(() -> Screens.dialog(vip, ContactCustomerServiceDialog.class) != null);
        ContactCustomerServiceDialog dialog = Screens.dialog(vip, ContactCustomerServiceDialog.class);
        LeisureTab.tap(dialog.ui.close);
        // The close tap counts as done once the dialog is gone or no longer showing; isAdded then
        // shows the fragment was removed, not only hidden.
        StandIn.await(() -> dialog.getDialog() == null || !dialog.getDialog().isShowing());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void aLevelCardsUpgradeOpensTheChargeScreen() {
        // Only this test calls visible(), and it then waits for the banner to hold an upgrade
        // button before clicking it.
        NewVipCenterActivity vip = Robolectric.buildActivity(NewVipCenterActivity.class).setup().visible().get();
        StandIn.await(() -> "V2特权".contentEquals(vip.ui.lvPrivilege.getText()));
        StandIn.await(() -> vip.ui.banner.findViewById(R.id.upgradeNow) != null);
        vip.ui.banner.findViewById(R.id.upgradeNow).performClick();
        // The started intent is looked up first on the application and then on the activity, so
        // the check holds whichever context starts the charge screen.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(vip).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(ChargeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theOldVipCentreShowsTheUsersLevel() {
        VipCenterActivity vip = Robolectric.buildActivity(VipCenterActivity.class).setup().get();
        // There is no await here: the old centre's texts are already set when setup() returns.
        assertEquals("当前VIP等级：V1-VIP1", vip.ui.vipTitle.getText().toString());
        assertEquals("880", vip.ui.experienceNeed.getText().toString());
        assertEquals("◆ 积分兑换街币比例：10.0 : 1", vip.ui.convertRate.getText().toString());
    }
}
