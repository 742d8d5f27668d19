/*
 * Drives MainActivity's leisure tab under Robolectric against the StandInServer and checks the
 * activity switcher built from the index config: its entry count, which page each entry id opens,
 * that a task-centre action lands on the tower page, that a pull reloads an empty config, and that
 * calling initUI again keeps the "bus_leisure" observer count. Each test starts with pending
 * answers cancelled, preferences cleared, a fresh server and user 13800001301 logged in.
 * LeisureTab.close in tearDown ends every screen opened and drops late answers, so nothing carries
 * into the next test.
 */
package com.pribero.playlive.ui.leisure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pribero.base.common.LiveDataBus;
import com.pribero.base.util.SPUtils;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.menus.TaskCenterSubType;
import com.pribero.playlive.ui.MainActivity;
import com.pribero.playlive.ui.leisure.points_lottery.PointsLotteryFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

import server.StandInServer;

/**
 * The leisure tab's activity switcher (E0): tabs from the index config, entry ids.
 */
@RunWith(RobolectricTestRunner.class)
public class LeisureFragmentTest {
    private StandInServer server;

    @Before
    public void setUp() {
        // Late answers from the previous test are dropped before the preferences are cleared and
        // the new server starts, so none of them can land in this test's fresh state.
        StandIn.cancelPending();
        SPUtils.clear();
        server = StandIn.start();
        // The server's login answer becomes a PlayerUser saved in AppContext, so every test here
        // runs as this logged-in player.
        PlayerUser user = JSON.toJavaObject(server.state().login("13800001301"), PlayerUser.class);
        AppContext.getInstance().savePlayerUser(user);
    }

    @After
    public void tearDown() {
        LeisureTab.close();
    }

    @Test
    public void eachEntryOfTheConfigOpensItsPage() {
        MainActivity main = LeisureTab.open();
        // LinkedHashMap keeps insertion order, so the entries are chosen in the order 3, 2, 6, 4,
        // 1, each one being expected to resume the page type mapped to it.
        Map<Integer, Class<? extends Fragment>> pages = new LinkedHashMap<>();
        pages.put(3, BuildingRedEnvelopeFragment.class);
        pages.put(2, LuckyCardFragment.class);
        pages.put(6, SubscribeFragment.class);
        pages.put(4, PointsLotteryFragment.class);
        pages.put(1, ArcadeRankingCompetitionFragment.class);
        // The stand-in's config turns on these five; the three web pages are off.
        assertEquals(5, LeisureTab.switcher(main).getAdapter().getItemCount());
        for (Map.Entry<Integer, Class<? extends Fragment>> page : pages.entrySet()) {
            // choose scrolls the strip to each icon, taps the one whose item id matches, and waits
            // until that page is the resumed child of LeisureFragment; a null result fails with
            // the message naming the entry.
            assertNotNull("entry " + page.getKey(), LeisureTab.choose(main, page.getKey(), page.getValue()));
        }
    }

    @Test
    public void theRedEnvelopeTaskOpensTheTowerPage() {
        MainActivity main = LeisureTab.start();
        LeisureTab.tap(main.ui.task);
        // The wait ends only once LeisureFragment's switcher has rows, even though the task tab
        // was tapped, so the config is applied before the task action navigates.
        LeisureTab.awaitLaidOut(() -> LeisureTab.switcher(main) != null && LeisureTab.switcher(main).getChildCount() > 0);

        // The task centre's "领取1次红包" button.
        TaskCenterSubType.daily_redpage.exec(main, main.getSupportFragmentManager());
        StandIn.await(() -> LeisureTab.current(main, BuildingRedEnvelopeFragment.class) != null);
        // Besides resuming the tower page, the action must switch MainActivity's pager to item 2.
        assertEquals(2, main.ui.viewPager.getCurrentItem());
    }

    @Test
    public void withNoActivityAPullLoadsTheConfigAgain() throws Exception {
        // load returns the server's stored answer object, and the test keeps editing that same
        // object, so both setAnswer and the later put change what the server sends next.
        JSONObject index = (JSONObject) server.state().load("x/index");
        // With every activeConfig flag at "0" the switcher has no entry; the page then toasts and
        // leaves its refresh layout enabled.
        index.getJSONObject("activeConfig").replaceAll((k, v) -> "0");
        server.state().setAnswer("x/index", index);
        MainActivity main = LeisureTab.start();
        LeisureTab.tap(main.ui.leisure);
        StandIn.await(() -> "暂无活动".equals(ShadowToast.getTextOfLatestToast()));
        LeisureFragment leisure = LeisureTab.leisure(main);
        assertTrue(leisure.ui.refresh.isEnabled());

        // The contest starts (the stand-in answers this same config object), and a pull asks again.
        index.getJSONObject("activeConfig").put("rankRace", "1");
        // The pull is made by reading SwipeRefreshLayout's private mListener by reflection and
        // calling onRefresh on it directly, with no drag gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(leisure.ui.refresh)).onRefresh();
        StandIn.await(() -> LeisureTab.current(main, ArcadeRankingCompetitionFragment.class) != null);
        // Only rankRace is on now, so the list holds one entry, and refreshing is disabled again
        // once an activity exists.
        assertEquals(1, leisure.ui.recyclerView.getAdapter().getItemCount());
        assertFalse(leisure.ui.refresh.isEnabled());
    }

    @Test
    public void aNewConfigKeepsOneBusObserver() throws Exception {
        MainActivity main = LeisureTab.open();
        LeisureFragment leisure = LeisureTab.leisure(main);
        // The observer count is taken after open() has already run initUI once; two more calls
        // must leave it unchanged.
        int before = observers("bus_leisure");
        // MainActivity hands each index answer on to initUI.
        leisure.initUI();
        leisure.initUI();
        assertEquals(before, observers("bus_leisure"));
    }

    private static int observers(String key) throws Exception {
        // LiveData's observer map is a private field of a library-internal type, so both the field
        // and its size method are reached by reflection.
        Field field = LiveData.class.getDeclaredField("mObservers");
        field.setAccessible(true);
        Object map = field.get(LiveDataBus.get().with(key, Integer.class));
        return (int) map.getClass().getMethod("size").invoke(map);
    }
}
