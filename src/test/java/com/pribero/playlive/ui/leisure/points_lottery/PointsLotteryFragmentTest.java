/*
 * Tests the points lottery page, switcher entry 4, against the StandInServer: a points draw that
 * spins to the server's prize and shows it, the free-draw dialog's routes to the invite and charge
 * screens, and the logged-out login prompt. openFreeDraw logs in an account with no free draws
 * left today, opens the page and taps the grid's middle cell to get GetFreePrizeDrawDialog, whose
 * buttons the tests then press. The spin, the reward dialog's delay and the dialog's one-second
 * reshow guard all run on the main looper, so the tests idle it for set amounts of time.
 */
package com.pribero.playlive.ui.leisure.points_lottery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.pribero.base.util.SPUtils;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.R;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.dialog.RewardDialog;
import com.pribero.playlive.ui.LoginActivity;
import com.pribero.playlive.ui.MainActivity;
import com.pribero.playlive.ui.home.ChargeActivity;
import com.pribero.playlive.ui.home.InviterActivity;
import com.pribero.playlive.ui.leisure.LeisureTab;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import server.StandInServer;

/**
 * The points lottery (E6): a draw through the free-draw dialog ends on the prize the server
 * picked, and the dialog's other ways lead to the invite and charge screens.
 */
@RunWith(RobolectricTestRunner.class)
public class PointsLotteryFragmentTest {
    private StandInServer server;
    private MainActivity main;
    private PointsLotteryFragment lottery;

    @Before
    public void setUp() {
        StandIn.cancelPending();
        SPUtils.clear();
        server = StandIn.start();
    }

    @After
    public void tearDown() {
        LeisureTab.close();
    }

    private void open() {
        main = LeisureTab.open();
        lottery = LeisureTab.choose(main, 4, PointsLotteryFragment.class);
    }

    /** The middle cell of the 3 x 3 grid, the draw button. */
    private View drawCell() {
        RecyclerView grid = lottery.ui.lrvGetPrize.findViewById(R.id.rv_draw);
        // The middle cell is adapter position 4; the wait also needs the first prize's type to be
        // set, so the grid shows the loaded prize list.
        LeisureTab.awaitLaidOut(() -> grid.findViewHolderForAdapterPosition(4) != null
                && lottery.ui.lrvGetPrize.getList().get(0).getType() != null);
        return grid.findViewHolderForAdapterPosition(4).itemView;
    }

    private GetFreePrizeDrawDialog openFreeDraw() {
        // Account 13800001308 has today's free draws used up, so the middle cell shows the limit
        // text and tapping it opens the free-draw dialog.
        PlayerUser user = JSON.toJavaObject(server.state().login("13800001308"), PlayerUser.class);
        AppContext.getInstance().savePlayerUser(user);
        open();
        View draw = drawCell();
        // Show type 3: today's free draws are used up.
        assertEquals("今日已达上限", ((TextView) draw.findViewById(R.id.txt_ranks)).getText().toString());
        LeisureTab.tap(draw.findViewById(R.id.item_root_view));
        StandIn.await(() -> Screens.dialog(lottery, GetFreePrizeDrawDialog.class) != null);
        return Screens.dialog(lottery, GetFreePrizeDrawDialog.class);
    }

    @Test
    public void aDrawWithPointsSpinsToThePrizeAndShowsIt() {
        GetFreePrizeDrawDialog free = openFreeDraw();
        // pointsDrawOnce makes the draw with points, not with a free draw.
        LeisureTab.tap(free.ui.pointsDrawOnce);
        // The roll answers prize 3, 50 coins; the wheel spins 5 s and shows it a second later.
        StandIn.await(() -> {
            // Each try moves the looper on 200 ms, so the 5 s spin and the 1 s delay pass over
            // about 30 tries.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return Screens.dialog(lottery, RewardDialog.class) != null;
        });
        // conin1 shows the coin count of the prize the server picked.
        assertEquals("50", Screens.dialog(lottery, RewardDialog.class).ui.conin1.getText().toString());
    }

    @Test
    public void freeDrawsComeFromInvitingOrCharging() {
        GetFreePrizeDrawDialog free = openFreeDraw();
        // getFreeTimes reveals the invite and charge choices and changes the hint.
        LeisureTab.tap(free.ui.getFreeTimes);
        assertEquals(View.VISIBLE, free.ui.inviteFriendsRecharge.getVisibility());
        assertEquals("请选择免费获取次数的方式", free.ui.tvHint.getText().toString());

        LeisureTab.tap(free.ui.tvInviteFriends);
        // Inviting starts InviterActivity; the dialog is then opened again to take the charge
        // path.
        assertEquals(InviterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        GetFreePrizeDrawDialog again = openFreeDrawAgain();
        LeisureTab.tap(again.ui.getFreeTimes);
        LeisureTab.tap(again.ui.tvInviteFriendsRecharge);
        assertEquals(ChargeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Reopens the free-draw dialog on the page already open; unlike openFreeDraw it neither logs
     * in nor opens the page again.
     */
    private GetFreePrizeDrawDialog openFreeDrawAgain() {
        // The same dialog shows again only a second after its last show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        LeisureTab.tap(drawCell().findViewById(R.id.item_root_view));
        StandIn.await(() -> Screens.dialog(lottery, GetFreePrizeDrawDialog.class) != null);
        return Screens.dialog(lottery, GetFreePrizeDrawDialog.class);
    }

    @Test
    public void loggedOutThePageAsksForLogin() {
        open();
        // Logged out, the page shows its login prompt and leaves the prize grid INVISIBLE; tapping
        // the prompt starts LoginActivity.
        StandIn.await(() -> lottery.ui.toLogin.getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, lottery.ui.lrvGetPrize.getVisibility());
        LeisureTab.tap(lottery.ui.toLogin);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
