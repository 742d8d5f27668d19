/*
 * Checks the settings dialog reached through each room's menu and the PlaySetting values it
 * stores. openSettings opens the menu, clicks the settings entry and returns the SettingsDialog.
 * Tests flip switches, then read PlaySetting.getInstance for the room, or for another game type
 * and code, to see the values kept per game. Other tests enter the room again, or recreate it with
 * the dialog open, and check that the switches still show or still save the chosen values.
 */
package com.pribero.playlive.ui.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.pribero.base.util.SPUtils;
import com.pribero.playlive.R;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.common.PlaySetting;
import com.pribero.playlive.dialog.LiveMenuDialog;
import com.pribero.playlive.dialog.SettingsDialog;
import com.pribero.playlive.menus.GameType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.StandInServer;

/**
 * The room settings (music, sound, danmaku), kept per game and read back by the room.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomSettingsTest {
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

    private static SettingsDialog openSettings(PlayActivity<?> room, View menu) {
        // The coin pusher's menu button acts on touch, the others on click.
        if (room instanceof PushCoinActivity) {
            Rooms.tap(menu);
        } else {
            Rooms.click(menu);
        }
        StandIn.await(() -> Screens.dialog(room, LiveMenuDialog.class) != null);
        Rooms.click(Rooms.view(Screens.dialog(room, LiveMenuDialog.class), R.id.btnSetting));
        // The dialog is returned only once it has appeared, so callers can use its ui fields at
        // once.
        StandIn.await(() -> Screens.dialog(room, SettingsDialog.class) != null);
        return Screens.dialog(room, SettingsDialog.class);
    }

    @Test
    public void settingsAreKeptForTheRoomsGameCode() {
        Rooms.login(server, "13800001301");
        PlayRubyActivity room = Rooms.<PlayRubyActivity>enter(6).get();
        SettingsDialog settings = openSettings(room, room.ui.menuAll);
        // Music starts on, because setUp clears stored values before any setting is saved.
        assertTrue(settings.ui.switchGameMusic.isChecked());

        settings.ui.switchGameMusic.setChecked(false);
        settings.ui.switchSoundEffect.setChecked(false);
        Rooms.click(settings.ui.ivClose);

        // The room reads them back under its own game (CHEER "ruby"); another CHEER game keeps its
        // own.
        PlaySetting ruby = PlaySetting.getInstance(room.room);
        assertFalse(ruby.isGameMusic());
        assertFalse(ruby.isSoundEffect());
        // A different CHEER game code still reads music on, which shows the values are kept per
        // game code and not per game type.
        assertTrue(PlaySetting.getInstance(GameType.CHEER, "ball").isGameMusic());

        // Opened again, in the room entered anew, the dialog shows what was chosen.
        room.finish();
        PlayRubyActivity again = Rooms.<PlayRubyActivity>enter(6).get();
        SettingsDialog reopened = openSettings(again, again.ui.menuAll);
        assertFalse(reopened.ui.switchGameMusic.isChecked());
        assertFalse(reopened.ui.switchSoundEffect.isChecked());
    }

    @Test
    public void theCoinPusherHasADanmakuSwitch() {
        Rooms.login(server, "13800001302");
        PushCoinActivity room = Rooms.<PushCoinActivity>enter(1).get();
        SettingsDialog settings = openSettings(room, room.ui.menuAll);
        assertEquals(View.VISIBLE, settings.ui.switchDanmuku.getVisibility());

        settings.ui.switchDanmuku.setChecked(false);
        // Turning danmaku off applies at once: the danmu view becomes INVISIBLE, not GONE, and the
        // stored flag reads off.
        assertEquals(View.INVISIBLE, room.ui.danmu.getVisibility());
        assertFalse(PlaySetting.getInstance(room.room).isDanmuku());
    }

    @Test
    public void settingsOpenWhenTheRoomIsRecreatedStayWithTheRoomsGame() {
        Rooms.login(server, "13800001303");
        ActivityController<PlayRubyActivity> controller = Rooms.enter(6);
        PlayRubyActivity room = controller.get();
        openSettings(room, room.ui.menuAll);

        // A rotation recreates the room and the open dialog; the dialog still saves for the room.
        controller.recreate();
        PlayRubyActivity again = controller.get();
        // Waits for the dialog restored on the recreated activity, a new instance whose switch
        // must still save under again.room.
        StandIn.await(() -> Screens.dialog(again, SettingsDialog.class) != null);
        SettingsDialog restored = Screens.dialog(again, SettingsDialog.class);
        restored.ui.switchGameMusic.setChecked(false);
        assertFalse(PlaySetting.getInstance(again.room).isGameMusic());
        // Its close button still closes it.
        Rooms.click(restored.ui.ivClose);
        StandIn.await(() -> Screens.dialog(again, SettingsDialog.class) == null);
    }
}
