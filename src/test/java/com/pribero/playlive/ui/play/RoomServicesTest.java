/*
 * Checks the claw room's menu in room 8. enterWithMenuOpen logs in, enters, waits for the
 * spectator count to read 1, then clicks menuAll, which shows menuLayout within the room instead
 * of opening a dialog. Each test clicks one entry and checks the dialog, server request or started
 * activity that follows. Fault messages are pushed through server.game() and checked as toasts and
 * as FaultDialog state.
 */
package com.pribero.playlive.ui.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.pribero.base.util.SPUtils;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.common.Config;
import com.pribero.playlive.dialog.FaultDialog;
import com.pribero.playlive.dialog.HtmlDialog;
import com.pribero.playlive.dialog.RepairDialog;
import com.pribero.playlive.menus.RepairType;
import com.pribero.playlive.ui.index.CustomerServiceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import server.StandInServer;

/**
 * The claw room's menu (room 8): the rules, machine faults and repair reports, customer service.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomServicesTest {
    private StandInServer server;

    @Before
    public void setUp() {
        SPUtils.clear();
        server = StandIn.start();
    }

    @After
    public void tearDown() {
        Rooms.leaveAll();
    }

    private PlayDollActivity enterWithMenuOpen(String phone) {
        Rooms.login(server, phone);
        PlayDollActivity room = Rooms.<PlayDollActivity>enter(8).get();
        // The menu is opened only after the spectator count shows 1, so each test starts from a
        // room whose count has arrived.
        StandIn.await(() -> "1".contentEquals(room.ui.tvSpectatorCount.getText()));
        Rooms.click(room.ui.menuAll);
        // Checked right after the click with no await, so the menu layout shows synchronously.
        assertEquals(View.VISIBLE, room.ui.menuLayout.getVisibility());
        return room;
    }

    @Test
    public void theRulesShowTheRoomsGuide() {
        PlayDollActivity room = enterWithMenuOpen("13800001401");

        Rooms.click(room.ui.llGameBook);
        StandIn.await(() -> Screens.dialog(room, HtmlDialog.class) != null);
        HtmlDialog rules = Screens.dialog(room, HtmlDialog.class);
        assertEquals("娃娃机游戏说明", rules.ui.tvTitle.getText().toString());
        // The web view's shadow reports the last URL loaded, which must be the claw game's
        // explanation URL from Config.
        assertEquals(Config.GAME_EXPLAIN_DOLL_URL, shadowOf(rules.ui.webview).getLastLoadedUrl());
    }

    @Test
    public void aMachineFaultShowsTheFaultDialog() {
        PlayDollActivity room = enterWithMenuOpen("13800001402");

        // A passing error is only told.
        server.game().push(8, "ERROR", 1, "网络波动");
        StandIn.await(() -> "网络波动".equals(ShadowToast.getTextOfLatestToast()));
        // After code 1 only the toast appears, and no FaultDialog is shown.
        assertEquals(null, Screens.dialog(room, FaultDialog.class));

        // A machine fault (7) also shows the fault notice.
        server.game().push(8, "ERROR", 7, "设备故障，正在维修");
        StandIn.await(() -> Screens.dialog(room, FaultDialog.class) != null);
        // The fault message still appears as a toast alongside the dialog.
        assertEquals("设备故障，正在维修", ShadowToast.getTextOfLatestToast());
        // A fault code other than 0 shows the waiting state, not the finished one.
        assertEquals(View.GONE, Screens.dialog(room, FaultDialog.class).ui.finishFix.getVisibility());
        assertEquals(View.VISIBLE, Screens.dialog(room, FaultDialog.class).ui.waitFix.getVisibility());
        Rooms.click(Screens.dialog(room, FaultDialog.class).ui.submit);
        StandIn.await(() -> Screens.dialog(room, FaultDialog.class) == null);
    }

    @Test
    public void aRepairReportSendsTheChosenIssue() {
        PlayDollActivity room = enterWithMenuOpen("13800001403");

        Rooms.click(room.ui.llRepair);
        StandIn.await(() -> Screens.dialog(room, RepairDialog.class) != null);
        RepairDialog repair = Screens.dialog(room, RepairDialog.class);
        // The claw machine's issues; picking one fills the report.
        assertEquals(RepairType.DOLL.getList().size(), repair.ui.type.getAdapter().getCount());
        // Selects the third issue; the wait covers the selection filling tvContent with that
        // issue's text.
        repair.ui.type.setSelection(2);
        StandIn.await(() -> "抓中未得积分".contentEquals(repair.ui.tvContent.getText()));

        Rooms.click(repair.ui.btnReport);
        StandIn.await(() -> repair.ui.llReportResult.getVisibility() == View.VISIBLE);
        // After reporting, the result area shows RepairType.DOLL's feedback text, and the last
        // x/repair/report request carries the chosen type and content.
        assertEquals(RepairType.DOLL.getFeedbackResults(), repair.ui.tileContent.getText().toString());
        Map<String, String> report = server.state().lastRequest("x/repair/report");
        assertEquals("1", report.get("type"));
        assertEquals("抓中未得积分", report.get("content"));
    }

    @Test
    public void customerServiceOpensFromTheRoom() {
        PlayDollActivity room = enterWithMenuOpen("13800001404");

        Rooms.click(room.ui.llCustomerService);
        AtomicReference<Intent> next = new AtomicReference<>();
        // getNextStartedActivity removes the intent it returns from the queue, so it is polled
        // only until it yields one and that intent is kept in next.
        StandIn.await(() -> {
            if (next.get() == null) {
                next.set(shadowOf(room).getNextStartedActivity());
            }
            return next.get() != null;
        });
        assertNotNull(next.get().getComponent());
        assertEquals(CustomerServiceActivity.class.getName(), next.get().getComponent().getClassName());
    }
}
