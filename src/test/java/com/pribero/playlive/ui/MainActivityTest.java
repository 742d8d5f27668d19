/*
 * Exercises MainActivity under Robolectric: tab buttons driving the view pager, the double back
 * press that exits, and the static inMainIndex route into the index fragment's pages. It also
 * covers intent extras that pick a tab and hand a bundle to its fragment, the index config fetched
 * at start and the update-reward dialog. Each test clears preferences, agrees to the protocol and
 * cancels pending requests around it. The reflective observers helper counts a LiveData's
 * observers to show that a re-created tab does not register twice on its bus.
 */
package com.pribero.playlive.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.alibaba.fastjson.JSON;
import com.pribero.base.common.LiveDataBus;
import com.pribero.base.util.SPUtils;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.dialog.UpdateRewardDialog;
import com.pribero.playlive.menus.GameType;
import com.pribero.playlive.ui.index.IndexFragment;
import com.pribero.playlive.ui.leisure.LeisureFragment;
import com.pribero.playlive.ui.task.TaskFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;

import server.StandInServer;

/**
 * The main shell: its five tabs, leaving with back, deep links into a tab, the index config and the
 * update reward.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Local server for the current test; its state() is read from and given canned answers.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        // Answers to an earlier test's requests would reach this test's user.
        StandIn.cancelPending();
        SPUtils.clear();
        server = StandIn.start();
        AppContext.getInstance().agreeProtocol();
    }

    @After
    public void tearDown() {
        StandIn.cancelPending();
    }

    /**
     * A full press, down then up, as a hardware back key sends it.
     */
    private static void back(MainActivity main) {
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void tabsSwitchAndBackTwiceExits() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Listed in pager order, so array index i must equal the page the click selects.
        View[] tabs = {main.ui.index, main.ui.charge, main.ui.leisure, main.ui.task, main.ui.home};
        // Going from the last tab down to the first makes every click a real change, starting with
        // a move away from page 0.
        for (int i = tabs.length - 1; i >= 0; i--) {
            tabs[i].performClick();
            assertEquals(i, main.ui.viewPager.getCurrentItem());
            assertTrue(tabs[i].isSelected());
        }

        // The first press only toasts a warning; the second follows with no looper time passed and
        // finishes the activity.
        back(main);
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        back(main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void goingToAGameOpensItsPageOnTheShownIndexTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        IndexFragment index = Screens.fragment(main, IndexFragment.class);
        // All kinds are open: coin, fish, cheer, then the doll page.
        StandIn.await(() -> index.ui.mainPager.getAdapter() != null && index.ui.mainPager.getAdapter().getCount() == 4);
        // Page 0 is shown before any routing.
        assertEquals(0, index.ui.mainPager.getCurrentItem());

        // inMainIndex takes the activity itself; the half-second idle lets any posted page switch
        // run before the pager is read.
        MainActivity.inMainIndex(main, GameType.DOLL);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(3, index.ui.mainPager.getCurrentItem());
        assertTrue(index.ui.doll.isSelected());
        // No activity was started, so the game kind is shown as a page in place.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void anIntentsTabOpensAndGetsTheParams() {
        Bundle params = new Bundle();
        params.putString("from", "banner");
        // The tab extra names the tab by string, and the params bundle becomes that tab's fragment
        // arguments.
        Intent intent = new Intent(AppContext.getInstance(), MainActivity.class)
                .putExtra("tab", "task").putExtra("params", params);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Index 3 is the task tab, matching the order in tabsSwitchAndBackTwiceExits.
        assertEquals(3, main.ui.viewPager.getCurrentItem());
        assertTrue(main.ui.task.isSelected());
        assertFalse(main.ui.index.isSelected());

        // Idling lets the task fragment be created with the bundle before its arguments are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("banner", Screens.fragment(main, TaskFragment.class).getArguments().getString("from"));
    }

    @Test
    public void indexConfigReachesTheAppAndTheLeisureTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The index config arrives asynchronously; the WeChat original id and API on AppContext
        // are asserted once it has.
        StandIn.await(() -> AppContext.getInstance().getActiveConfig() != null);
        assertEquals("gh_000000000000", AppContext.getInstance().getWxOriginalId());
        assertNotNull(AppContext.getInstance().getWxApi());

        // The leisure tab, made after the answer, shows the five open activities.
        main.ui.leisure.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LeisureFragment leisure = Screens.fragment(main, LeisureFragment.class);
        assertEquals(5, leisure.ui.recyclerView.getAdapter().getItemCount());
        // Baseline count taken while the leisure view exists, to compare after it is re-created.
        int observers = observers(LiveDataBus.get().with("bus_leisure", Integer.class));

        // Made again after the mine tab, it keeps its one bus_leisure observer.
        main.ui.home.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A null binding shows the leisure view was destroyed while the fragment object was kept.
        assertNull(leisure.ui);
        main.ui.leisure.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, leisure.ui.recyclerView.getAdapter().getItemCount());
        // An equal count shows the re-created view did not add a second observer on bus_leisure.
        assertEquals(observers, observers(LiveDataBus.get().with("bus_leisure", Integer.class)));
    }

    @Test
    public void updateRewardAboveZeroShowsItsDialog() {
        // Logs a user in by saving the server's login answer directly, skipping the login screen.
        PlayerUser user = JSON.toJavaObject(server.state().login("13800000071"), PlayerUser.class);
        AppContext.getInstance().savePlayerUser(user);
        // The reward answer is set before the main screen starts, so the value 200 must show as
        // the dialog's coin text.
        server.state().setAnswer("x/updateReward", 200);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.await(() -> Screens.dialog(main, UpdateRewardDialog.class) != null);
        UpdateRewardDialog reward = Screens.dialog(main, UpdateRewardDialog.class);
        assertEquals("200币", reward.ui.coin.getText().toString());
        reward.ui.close.performClick();
        // Closing dismisses the dialog at once, with no idling needed.
        assertFalse(reward.isShowing());
    }

    /** How many observers a LiveData has. */
    private static int observers(LiveData<?> data) throws Exception {
        // mObservers is LiveData's private observer map; its runtime class is not known here, so
        // size() is looked up and called reflectively on whatever map it is.
        Field field = LiveData.class.getDeclaredField("mObservers");
        field.setAccessible(true);
        Object map = field.get(data);
        Method size = map.getClass().getMethod("size");
        return (int) size.invoke(map);
    }
}
