/*
 * Opens ChargeTaskActivity for a logged-in player, waits for the two tasks, and checks each row's
 * button, the progress bar's height and claiming. row() scrolls a position into view and idles the
 * main looper so its ViewHolder exists before the cast. Tapping the unreached task shows no toast.
 * Claiming the reached one relabels its button and adds 50 coins to the server balance.
 */
package com.pribero.playlive.ui.index;

import static com.pribero.playlive.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.pribero.base.util.SPUtils;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.Charges;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.ui.index.adapter.ChargeTaskAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.StandInServer;

/**
 * Cumulative charge rewards, opened as a banner's xiu://activity/ link opens it. The
 * stand-in lists a reached task of 50 coins (701) and an unreached one (702).
 */
@RunWith(RobolectricTestRunner.class)
public class ChargeTaskActivityTest {
    private static final String PHONE = "13800001207";
    private StandInServer server;

    @Before
    public void setUp() {
        SPUtils.clear();
        server = StandIn.start();
    }

    private static ChargeTaskAdapter.ViewHolder row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // scroll and idle come first.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return (ChargeTaskAdapter.ViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void reachedTaskIsClaimedOnceAndUnreachedOneIsNot() {
        Charges.login(server, PHONE);
        ChargeTaskActivity tasks = Robolectric.buildActivity(ChargeTaskActivity.class,
                new Intent(AppContext.getInstance(), ChargeTaskActivity.class)).setup().get();
        RecyclerView list = tasks.ui.chargeTasks;
        StandIn.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("领取", row(list, 0).ui.btnReceive.getText().toString());
        assertEquals("未达成", row(list, 1).ui.btnReceive.getText().toString());
        // Progress: (3000/3000 + 3000/10000) / 2 of the full bar.
        int full = tasks.ui.fullProgress.getLayoutParams().height;
        assertTrue("the full bar has a height to scale", full > 0);
        assertEquals((int) (full * 0.65), tasks.ui.progress.getLayoutParams().height);

        tap(row(list, 1).ui.btnReceive);
        // After 300 ms no toast has been shown at all, so the unreached task's tap did nothing
        // visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertNull(ShadowToast.getTextOfLatestToast());

        // The balance before claiming, for the +50 check.
        long coins = server.state().playerFor(PHONE).coin();
        tap(row(list, 0).ui.btnReceive);
        StandIn.await(() -> "已领取".contentEquals(row(list, 0).ui.btnReceive.getText()));
        assertEquals("领取成功，街机币+50", ShadowToast.getTextOfLatestToast());
        assertEquals(coins + 50, server.state().playerFor(PHONE).coin());
    }
}
