package com.pribero.playlive.ui.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;
import android.view.WindowManager;

import com.pribero.base.util.SPUtils;
import com.pribero.playlive.R;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.common.PlaySetting;
import com.pribero.playlive.dialog.LiveConfigDialog;
import com.pribero.playlive.dialog.LiveMenuDialog;
import com.pribero.playlive.dialog.SettingsDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import io.free.zegoplayer.ZegoLiveView;
import server.StandInServer;

/**
 * The live video of a room whose config names the Zego player for both streams, with automatic
 * switching (room 2, 金币传说).
 */
@RunWith(RobolectricTestRunner.class)
public class LiveVideoTest {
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

    private GoldCoinLegendActivity enterWhenPlaying(String phone) {
        Rooms.login(server, phone);
        GoldCoinLegendActivity room = Rooms.<GoldCoinLegendActivity>enter(2).get();
        // The Zego stand-in reports the stream playing, and the loading cover goes.
        StandIn.await(() -> {
            Rooms.idleFor(100);
            return room.ui.loadingLayout.getVisibility() == View.GONE;
        });
        return room;
    }

    @Test
    public void theStreamPlaysAndTheMenuSwitchesDisplayAndSound() {
        GoldCoinLegendActivity room = enterWhenPlaying("13800001201");
        assertTrue(room.ui.liveVideo.getChildAt(0) instanceof ZegoLiveView);
        assertTrue(room.ui.liveVideo.isUseMaster());
        assertFalse(room.ui.liveVideo.isMuted());

        // Menu → 画面: the display mode is full; 原比例 fits the picture and is kept for the room.
        Rooms.click(room.ui.menuAll);
        StandIn.await(() -> Screens.dialog(room, LiveMenuDialog.class) != null);
        // The menu fills the window, as it asks.
        WindowManager.LayoutParams menu = Screens.dialog(room, LiveMenuDialog.class).requireDialog().getWindow().getAttributes();
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, menu.width);
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, menu.height);
        Rooms.click(Rooms.view(Screens.dialog(room, LiveMenuDialog.class), R.id.graphics));
        StandIn.await(() -> Screens.dialog(room, LiveConfigDialog.class) != null);
        LiveConfigDialog config = Screens.dialog(room, LiveConfigDialog.class);
        assertFalse(Rooms.view(config, R.id.full).isEnabled());
        Rooms.click(Rooms.view(config, R.id.fidelity));
        assertFalse(Rooms.view(config, R.id.fidelity).isEnabled());
        assertFalse(PlaySetting.getInstance(room.room).isDisplayModeFull());

        // Menu → 设置: game music off mutes the stream, on gives its sound back.
        config.dismiss();
        Rooms.click(room.ui.menuAll);
        StandIn.await(() -> Screens.dialog(room, LiveMenuDialog.class) != null);
        Rooms.click(Rooms.view(Screens.dialog(room, LiveMenuDialog.class), R.id.btnSetting));
        StandIn.await(() -> Screens.dialog(room, SettingsDialog.class) != null);
        SettingsDialog settings = Screens.dialog(room, SettingsDialog.class);
        settings.ui.switchGameMusic.setChecked(false);
        assertTrue(room.ui.liveVideo.isMuted());
        settings.ui.switchGameMusic.setChecked(true);
        assertFalse(room.ui.liveVideo.isMuted());
    }

    @Test
    public void aMenuOpenWhenTheRoomIsRecreatedClosesItself() {
        Rooms.login(server, "13800001205");
        ActivityController<GoldCoinLegendActivity> controller = Rooms.enter(2);
        GoldCoinLegendActivity room = controller.get();
        Rooms.click(room.ui.menuAll);
        StandIn.await(() -> Screens.dialog(room, LiveMenuDialog.class) != null);

        // A rotation recreates the room; the menu, which no longer has its listener, goes.
        controller.recreate();
        GoldCoinLegendActivity again = controller.get();
        StandIn.await(() -> Screens.fragment(again, LiveMenuDialog.class) == null);
    }

    @Test
    public void startingARoundSwitchesToTheSlaveStream() {
        GoldCoinLegendActivity room = enterWhenPlaying("13800001202");

        Rooms.tap(room.ui.btnPlayGame);
        StandIn.await(() -> {
            Rooms.idleFor(100);
            return room.isPlaying && !room.ui.liveVideo.isUseMaster()
                    && room.ui.loadingLayout.getVisibility() == View.GONE;
        });
        assertTrue(room.ui.liveVideo.isPlaying());
    }

    @Test
    public void thePlayerAlreadyPlayingIsKept() {
        GoldCoinLegendActivity room = enterWhenPlaying("13800001203");
        View player = room.ui.liveVideo.getChildAt(0);

        // Asking again for the player that plays the stream leaves it playing as it is.
        room.ui.liveVideo.startMaster();
        assertSame(player, room.ui.liveVideo.getChildAt(0));
        assertTrue(room.ui.liveVideo.isPlaying());
    }

    @Test
    public void aSnapshotIsUploadedAsAJpeg() {
        GoldCoinLegendActivity room = enterWhenPlaying("13800001204");
        Bitmap frame = Bitmap.createBitmap(320, 180, Bitmap.Config.ARGB_8888);

        // Leaving a round, the room crops its part of the frame and uploads it, marked with the
        // user's id.
        room.uploadCapture(Bitmap.createBitmap(frame, 0, 90, 320, 90));
        StandIn.await(() -> server.state().lastRequest("x/common/uploadCapture") != null);
        assertEquals(room.player.getId() + ".jpg", server.state().lastRequest("x/common/uploadCapture").get("file"));
    }
}
