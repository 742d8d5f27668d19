/*
 * Tests the build-a-tower envelope page of the leisure tab under Robolectric, with a player logged
 * in on the StandIn server. setUp opens the leisure tab, chooses this page and waits for the
 * current floor to read 25, so each test starts from a loaded tower. Building goes through the
 * dialog that openBuild returns. Envelope dialogs are found as child fragments of whatever opened
 * them, so the winners' dialog is looked up on the envelope, not on the page. tearDown closes the
 * leisure tab.
 */
package com.pribero.playlive.ui.leisure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.pribero.base.util.SPUtils;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.R;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.ui.MainActivity;
import com.pribero.playlive.ui.home.InviterActivity;
import com.pribero.playlive.ui.leisure.dialog.BuildingGrabRedEnvelopeAddedDialog;
import com.pribero.playlive.ui.leisure.dialog.BuildingGrabRedEnvelopeDetailsDialog;
import com.pribero.playlive.ui.leisure.dialog.BuildingRedEnvelopeRecordDialog;
import com.pribero.playlive.ui.leisure.dialog.SetCardGrabRedEnvelopeDialog;
import com.pribero.playlive.ui.leisure.subpage.BuildingRedEnvelopeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.StandInServer;

/**
 * Build-a-tower red envelopes (E3): building with points, a reward floor's envelope, the logs,
 * the reward floors and the invite.
 */
@RunWith(RobolectricTestRunner.class)
public class BuildingRedEnvelopeFragmentTest {
    /**
     * The same phone is used in every test, so score checks and setBalance reach the same server
     * player as the login.
     */
    private static final String PHONE = "13800001304";
    private StandInServer server;
    private MainActivity main;
    private BuildingRedEnvelopeFragment tower;

    @Before
    public void setUp() {
        StandIn.cancelPending();
        SPUtils.clear();
        server = StandIn.start();
        PlayerUser user = JSON.toJavaObject(server.state().login(PHONE), PlayerUser.class);
        AppContext.getInstance().savePlayerUser(user);
        main = LeisureTab.open();
        tower = LeisureTab.choose(main, 3, BuildingRedEnvelopeFragment.class);
        StandIn.await(() -> "25 层".contentEquals(tower.ui.currentFloor.getText()));
    }

    @After
    public void tearDown() {
        LeisureTab.close();
    }

    private BuildingGrabRedEnvelopeAddedDialog openBuild() {
        LeisureTab.tap(tower.ui.surname);
        StandIn.await(() -> Screens.dialog(tower, BuildingGrabRedEnvelopeAddedDialog.class) != null);
        return Screens.dialog(tower, BuildingGrabRedEnvelopeAddedDialog.class);
    }

    @Test
    public void buildingLayersRaisesTheFloorForPoints() {
        // The page starts with five child views in its floor display.
        assertEquals(5, tower.ui.displayRootView.getChildCount());
        BuildingGrabRedEnvelopeAddedDialog build = openBuild();
        // The dialog opens saying how many layers are left to build: 95 for this player.
        assertEquals("此楼层范围您还能再盖95层", build.ui.size.getText().toString());

        build.ui.editStr.setText("2");
        LeisureTab.tap(build.ui.tvAction);
        // Two layers raise floor 25 to 27; the label is awaited because it changes only after the
        // server answers.
        StandIn.await(() -> "27 层".contentEquals(tower.ui.currentFloor.getText()));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // A successful build closes the dialog; two layers at 10 points take 20 from the score
        // checked next.
        assertFalse(build.isShowing());
        // 10 points a layer.
        assertEquals(1980, server.state().playerFor(PHONE).score());
    }

    @Test
    public void aRewardFloorsEnvelopeOpenWhenTheScreenIsRecreatedCloses() {
        // The entry is tapped only once it shows 6, the count loaded for this player.
        StandIn.await(() -> "6".contentEquals(tower.ui.tvReceiveRedEnvelopesTop.getText()));
        LeisureTab.tap(tower.ui.receiveRedEnvelopesTop);
        StandIn.await(() -> Screens.dialog(tower, SetCardGrabRedEnvelopeDialog.class) != null);
        SetCardGrabRedEnvelopeDialog envelope = Screens.dialog(tower, SetCardGrabRedEnvelopeDialog.class);
        LeisureTab.tap(envelope.ui.action);
        // The winners' dialog opens as a child of the envelope dialog.
        StandIn.await(() -> Screens.dialog(envelope, BuildingGrabRedEnvelopeDetailsDialog.class) != null);

        // A rotation recreates the screen; the envelope and its winners, which no longer know their floor, go.
        MainActivity again = LeisureTab.recreate(main);
        StandIn.await(() -> LeisureTab.current(again, BuildingRedEnvelopeFragment.class) != null);
        BuildingRedEnvelopeFragment restored = LeisureTab.current(again, BuildingRedEnvelopeFragment.class);
        // The restored page's own child fragments must lose the envelope dialog; the old page's
        // reference says nothing about the new one.
        StandIn.await(() -> Screens.fragment(restored.getChildFragmentManager(), SetCardGrabRedEnvelopeDialog.class) == null);
    }

    @Test
    public void aRewardFloorsEnvelopeOpensOnItsWinners() {
        StandIn.await(() -> "6".contentEquals(tower.ui.tvReceiveRedEnvelopesTop.getText()));
        LeisureTab.tap(tower.ui.receiveRedEnvelopesTop);
        StandIn.await(() -> Screens.dialog(tower, SetCardGrabRedEnvelopeDialog.class) != null);
        SetCardGrabRedEnvelopeDialog envelope = Screens.dialog(tower, SetCardGrabRedEnvelopeDialog.class);
        // The top envelope belongs to the reward for floor 30.
        assertEquals("30层达成奖励", envelope.ui.timeHint.getText().toString());

        LeisureTab.tap(envelope.ui.action);
        StandIn.await(() -> Screens.dialog(envelope, BuildingGrabRedEnvelopeDetailsDialog.class) != null);
        BuildingGrabRedEnvelopeDetailsDialog details = Screens.dialog(envelope, BuildingGrabRedEnvelopeDetailsDialog.class);
        // Five of floor 30's 20 envelopes are left, and the winners list holds two rows.
        assertEquals("红包还剩5个，30层共奖励红包20个", details.ui.redEnvelopeSituation.getText().toString());
        StandIn.await(() -> details.ui.recyclerView.getAdapter().getItemCount() == 2);

        // Closing the details closes the envelope too.
        LeisureTab.tap(details.ui.close);
        StandIn.await(() -> !envelope.isShowing());

        // An envelope opens once. (The same dialog shows again only a second after its last show.)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        StandIn.await(() -> "6".contentEquals(tower.ui.tvReceiveRedEnvelopesTop.getText()));
        LeisureTab.tap(tower.ui.receiveRedEnvelopesTop);
        StandIn.await(() -> Screens.dialog(tower, SetCardGrabRedEnvelopeDialog.class) != null);
        LeisureTab.tap(Screens.dialog(tower, SetCardGrabRedEnvelopeDialog.class).ui.action);
        // The second grab is refused with a toast because this player's reward was already taken.
        StandIn.await(() -> "奖励已领取".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theLogsTheRewardFloorsAndTheInvite() {
        LeisureTab.tap(tower.ui.accumulatePointsHint);
        StandIn.await(() -> Screens.dialog(tower, BuildingRedEnvelopeRecordDialog.class) != null);
        BuildingRedEnvelopeRecordDialog logs = Screens.dialog(tower, BuildingRedEnvelopeRecordDialog.class);
        // The log dialog lists two entries and is dismissed before the floors button is tapped.
        StandIn.await(() -> logs.ui.recyclerView.getAdapter().getItemCount() == 2);
        logs.dismiss();

        LeisureTab.tap(tower.ui.buildingRedEnvelope);
        Intent toFloors = shadowOf(main).getNextStartedActivity();
        // The floors screen receives the current floor, 25, as the int extra floor.
        assertEquals(25, toFloors.getIntExtra("floor", 0));
        BuildingRedEnvelopeActivity floors = Robolectric.buildActivity(BuildingRedEnvelopeActivity.class, toFloors).setup().get();
        // Row 1 must be laid out as well as the adapter holding three ranges, because its status
        // text is read next.
        LeisureTab.awaitLaidOut(() -> floors.ui.recyclerView.getAdapter().getItemCount() == 3
                && floors.ui.recyclerView.findViewHolderForAdapterPosition(1) != null);
        // Floor 25 is in the 11~30 range, which still has envelopes to grab.
        TextView grab = floors.ui.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.action_status);
        assertEquals("抢红包", grab.getText().toString());
        LeisureTab.tap(grab);
        StandIn.await(() -> Screens.dialog(floors, SetCardGrabRedEnvelopeDialog.class) != null);
        // Grabbing from the floors screen opens the same floor-30 envelope, this time as a dialog
        // of that screen.
        assertEquals("30层达成奖励", Screens.dialog(floors, SetCardGrabRedEnvelopeDialog.class).ui.timeHint.getText().toString());

        // The invite is tapped on the tower page, whose activity is still main, so the inviter
        // screen is main's next start.
        LeisureTab.tap(tower.ui.inviteFriends);
        assertEquals(InviterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEmptyOrTooCostlyBuildIsRefused() {
        BuildingGrabRedEnvelopeAddedDialog build = openBuild();
        LeisureTab.tap(build.ui.tvAction);
        // An empty field is refused at once with a toast, checked without any wait.
        assertEquals("请输入楼层", ShadowToast.getTextOfLatestToast());

        // After the server's balance for this player is changed, one layer is refused, and the
        // error shows inside the dialog.
        server.state().setBalance(PHONE, null, 5L, null);
        build.ui.editStr.setText("1");
        LeisureTab.tap(build.ui.tvAction);
        StandIn.await(() -> build.ui.error.getVisibility() == View.VISIBLE);
        assertEquals("积分不足", build.ui.error.getText().toString());
        // A refused build leaves the floor at 25.
        assertEquals("25 层", tower.ui.currentFloor.getText().toString());
    }
}
