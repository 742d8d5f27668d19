/*
 * Checks the game-prop flow in room 1 through the Rooms helpers. enterAndOpenProps waits for the
 * room to show the idle text, then opens the menu and picks its prop entry to reach
 * PlayPropDialog. use then picks a prop by list position, confirms it in UsePropDialog and waits
 * for the toast saying it took effect. The tests check the lock-seat request and countdown, the
 * no-look countdown, the empty list when the server returns no props, and that UsePropDialog is
 * not restored after the activity is recreated.
 */
package com.pribero.playlive.ui.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.pribero.base.util.SPUtils;
import com.pribero.playlive.R;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.dialog.LiveMenuDialog;
import com.pribero.playlive.dialog.PlayPropDialog;
import com.pribero.playlive.dialog.UsePropDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/**
 * Game props in the coin pusher room (room 1): the lock-seat and no-look cards.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomPropsTest {
    private StandInServer server;

    @Before
    public void setUp() {
        SPUtils.clear();
        server = StandIn.start();
    }

    @After
    public void tearDown() {
        // As an @After method this runs after failed tests too.
        Rooms.leaveAll();
    }

    private PushCoinActivity enterAndOpenProps(String phone) {
        Rooms.login(server, phone);
        PushCoinActivity room = Rooms.<PushCoinActivity>enter(1).get();
        // Waits for the nickname line to read the idle text before the menu is used.
        StandIn.await(() -> "当前空闲".contentEquals(room.ui.tvNickname.getText()));
        // menuAll takes Rooms.tap while the menu entry takes Rooms.click; as openSettings in
        // RoomSettingsTest notes, the coin pusher's menu button acts on touch.
        Rooms.tap(room.ui.menuAll);
        StandIn.await(() -> Screens.dialog(room, LiveMenuDialog.class) != null);
        Rooms.click(Rooms.view(Screens.dialog(room, LiveMenuDialog.class), R.id.gameProp));
        StandIn.await(() -> Screens.dialog(room, PlayPropDialog.class) != null);
        return room;
    }

    /** Taps the prop at the position and confirms it in the use dialog. */
    private static void use(PushCoinActivity room, int position, String name) {
        RecyclerView props = (RecyclerView) Rooms.view(Screens.dialog(room, PlayPropDialog.class), R.id.props);
        // Waits for the two props and also for the row at the position to be laid out, because
        // findViewHolderForAdapterPosition returns null for a row that has no view holder yet.
        StandIn.await(() -> props.getAdapter().getItemCount() == 2
                && props.findViewHolderForAdapterPosition(position) != null);
        Rooms.click(props.findViewHolderForAdapterPosition(position).itemView);
        StandIn.await(() -> Screens.dialog(room, UsePropDialog.class) != null);
        UsePropDialog use = Screens.dialog(room, UsePropDialog.class);
        assertEquals(name, use.ui.name.getText().toString());
        use.ui.btnSure.performClick();
        // The toast must equal the prop name followed by the effect suffix exactly, which ties the
        // toast to the prop that was just confirmed.
        StandIn.await(() -> (name + "开始生效").equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theLockSeatCardLocksTheSeat() {
        PushCoinActivity room = enterAndOpenProps("13800001501");
        // Play is started before the lock-seat card is used.
        Rooms.tap(room.ui.ivBgPlay);
        StandIn.await(() -> room.isPlaying);

        use(room, 0, "锁位卡");
        // The use request carries the id of the first prop in the server's list.
        assertEquals("601", server.state().lastRequest("x/property/useGameProp").get("propertyId"));
        // The room asks for the seat's lock (5 minutes) and counts it down.
        StandIn.await(() -> room.ui.llLockSeat.getVisibility() == View.VISIBLE
                && room.ui.tvLockSeat.getText().toString().matches("0[45]:\\d\\d"));
        // The countdown is compared as strings; in the fixed mm:ss form, string order follows time
        // order, so a smaller string after idling 1000 ms means it counted down.
        String left = room.ui.tvLockSeat.getText().toString();
        Rooms.idleFor(1000);
        assertTrue(room.ui.tvLockSeat.getText().toString().compareTo(left) < 0);
    }

    @Test
    public void theNoLookCardKeepsSpectatorsOut() {
        PushCoinActivity room = enterAndOpenProps("13800001502");

        use(room, 1, "禁止围观卡");
        StandIn.await(() -> room.ui.llNotLook.getVisibility() == View.VISIBLE
                && room.ui.tvNotLook.getText().toString().matches("0[45]:\\d\\d"));
    }

    @Test
    public void noPropsShowTheEmptyList() {
        // The empty answer is set before entering, so the dialog's first load already sees no
        // props.
        server.state().setAnswer("x/property/listPlay", new JSONArray());
        PushCoinActivity room = enterAndOpenProps("13800001503");

        PlayPropDialog props = Screens.dialog(room, PlayPropDialog.class);
        StandIn.await(() -> Rooms.view(props, R.id.empty).getVisibility() == View.VISIBLE
                && Rooms.view(props, R.id.props).getVisibility() == View.GONE);
    }

    @Test
    public void aUseDialogOpenWhenTheRoomIsRecreatedClosesItself() {
        // The use dialog is opened step by step instead of through use(), so it is still open when
        // the controller recreates the activity.
        Rooms.login(server, "13800001504");
        ActivityController<PushCoinActivity> controller = Rooms.enter(1);
        PushCoinActivity room = controller.get();
        Rooms.tap(room.ui.menuAll);
        StandIn.await(() -> Screens.dialog(room, LiveMenuDialog.class) != null);
        Rooms.click(Rooms.view(Screens.dialog(room, LiveMenuDialog.class), R.id.gameProp));
        StandIn.await(() -> Screens.dialog(room, PlayPropDialog.class) != null);
        RecyclerView props = (RecyclerView) Rooms.view(Screens.dialog(room, PlayPropDialog.class), R.id.props);
        StandIn.await(() -> props.findViewHolderForAdapterPosition(0) != null);
        Rooms.click(props.findViewHolderForAdapterPosition(0).itemView);
        StandIn.await(() -> Screens.dialog(room, UsePropDialog.class) != null);

        // A rotation recreates the room; the use dialog, which no longer knows its prop, goes.
        controller.recreate();
        PushCoinActivity again = controller.get();
        // The check uses Screens.fragment on the new instance that controller.get() returns after
        // recreate.
        StandIn.await(() -> Screens.fragment(again, UsePropDialog.class) == null);
    }
}
