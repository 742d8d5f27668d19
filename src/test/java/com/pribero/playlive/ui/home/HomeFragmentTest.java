/*
 * Checks the Mine tab's header by building MainActivity with a tab extra and finding its
 * HomeFragment. Logged-in tests save a PlayerUser made from the server's login answer, wait for
 * the header to load, then copy the UID, open the medal card from the avatar, or change the
 * server's playerInfo answer and pull down to see the new nickname. The logged-out test shows an
 * item redirecting to login while settings still open. Started activities are read through next(),
 * which pulls the next one Robolectric recorded, and tearDown cancels pending answers so none
 * reach the following test.
 */
package com.pribero.playlive.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pribero.base.util.SPUtils;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.ui.LoginActivity;
import com.pribero.playlive.ui.MainActivity;
import com.pribero.playlive.ui.leisure.LeisureTab;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/**
 * J1: the mine tab's header: the user and the worn medals load, the UID copies, the avatar opens
 * the medal card, a pull down reloads the user; logged out, an item asks for a login and the
 * settings open.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private StandInServer server;

    @Before
    public void setUp() {
        SPUtils.clear();
        server = StandIn.start();
    }

    @After
    public void tearDown() {
        StandIn.cancelPending();
    }

    /**
     * Scans the main screen's attached fragments and returns the first HomeFragment, throwing an
     * AssertionError if the Mine tab was never attached.
     */
    private static HomeFragment open(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return (HomeFragment) f;
            }
        }
        throw new AssertionError("no mine tab");
    }

    private static MainActivity mineTab() {
        // The tab extra set to home lets open() find HomeFragment with no tab click.
        Intent intent = new Intent(AppContext.getInstance(), MainActivity.class).putExtra("tab", "home");
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * Each call takes one recorded start off the queue, so a second call reads the next activity
     * started, not the same one again.
     */
    private static String next(MainActivity main) {
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        return next.getComponent().getClassName();
    }

    @Test
    public void theHeaderLoadsCopiesTheUidAndOpensTheMedalCard() {
        // The server's login answer is turned into a PlayerUser and saved, so the main screen
        // starts already logged in.
        PlayerUser user = JSON.toJavaObject(server.state().login("13800001504"), PlayerUser.class);
        AppContext.getInstance().savePlayerUser(user);
        MainActivity main = mineTab();
        HomeFragment home = open(main);
        // The adapter may be null until loading ends, so it is null-checked before the two worn
        // medals are counted.
        StandIn.await(() -> home.ui.recyclerView.getAdapter() != null
                && home.ui.recyclerView.getAdapter().getItemCount() == 2);

        LeisureTab.tap(home.ui.tvUserID);
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager cm = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item is the user id as plain text.
        assertEquals(String.valueOf(user.getId()), cm.getPrimaryClip().getItemAt(0).getText().toString());

        LeisureTab.tap(home.ui.ivAvatar);
        assertEquals(PlayerMedalInfoActivity.class.getName(), next(main));
    }

    /** A finger pulls the view down far past its header and lets go. */
    private static void pullDown(View view) {
        // All four events share time t at x = 50: from y = 10 the moves go to 100 and then 1500, a
        // 1490 px drag before the release.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, 1500, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, 1500, 0));
    }

    @Test
    public void aPullDownAsksForThePlayerAgain() {
        JSONObject me = server.state().login("13800001505");
        AppContext.getInstance().savePlayerUser(JSON.toJavaObject(me, PlayerUser.class));
        MainActivity main = mineTab();
        HomeFragment home = open(main);
        String nickname = me.getString("nickname");
        StandIn.await(() -> nickname.contentEquals(home.ui.tvNickname.getText()));

        // The player was renamed elsewhere.
        JSONObject renamed = (JSONObject) server.state().load("x/playerInfo");
        renamed.putAll(me);
        renamed.put("nickname", "新名字");
        // The changed answer is set before the pull, so the refresh request gets the renamed
        // player.
        server.state().setAnswer("x/playerInfo", renamed);
        pullDown(home.ui.refresh);
        StandIn.await(() -> "新名字".contentEquals(home.ui.tvNickname.getText()));
    }

    @Test
    public void loggedOutAnItemAsksForALoginButTheSettingsOpen() {
        MainActivity main = mineTab();
        HomeFragment home = open(main);
        // Starts recorded while the screen was set up are dropped, so next() reads only what the
        // taps below start.
        shadowOf(main).clearNextStartedActivities();

        // With no saved user the badge item goes to LoginActivity, while settings open anyway.
        LeisureTab.tap(home.ui.myBadge);
        assertEquals(LoginActivity.class.getName(), next(main));
        LeisureTab.tap(home.ui.setting);
        assertEquals(SettingActivity.class.getName(), next(main));
    }
}
