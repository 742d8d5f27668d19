/*
 * Tests the room search screen under Robolectric against the StandIn server. search() submits a
 * query as the search view's submit does and waits until the list holds the expected count. It
 * then has Robolectric create the rows so getChildAt can reach them. A game result opens the coin
 * pusher screen with the room as an extra; a shop result only shows a toast.
 */
package com.pribero.playlive.ui.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.pribero.base.util.SPUtils;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.R;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.bean.Room;
import com.pribero.playlive.ui.play.PlayCoinActivity;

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
 * The legacy room search, started by its intent: searchGames and getSeat through the legacy Api
 * layer (/m/), then the legacy coin pusher screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private StandInServer server;

    @Before
    public void setUp() {
        SPUtils.clear();
        server = StandIn.start();
        IndexTab.forgetOpenRequests();
        Screens.forgetClicks();
    }

    @After
    public void answerWhatIsOnItsWay() {
        IndexTab.settle();
    }

    /** Searches as a person does and waits for that many results. */
    private static ListView search(SearchActivity activity, String words, int count) {
        // Passing true submits the query, which is what starts the search request.
        activity.ui.searchView.setQuery(words, true);
        ListView results = activity.findViewById(R.id.searchList);
        StandIn.await(() -> results.getAdapter().getCount() == count);
        // Under Robolectric a ListView has no child rows until populateItems lays them out.
        shadowOf(results).populateItems();
        return results;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aFoundGameOpensItsRoom() {
        // Only the game test logs in; the shop and replace tests run logged out.
        IndexTab.login(server, "13800000921");
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class,
                new Intent(AppContext.getInstance(), SearchActivity.class)).setup().get();
        ListView results = search(activity, "推币", 2);
        assertEquals("魔幻推币机1号", text(results.getChildAt(0), R.id.tvName));
        assertEquals("分类：游戏", text(results.getChildAt(0), R.id.tvType));

        results.getChildAt(0).performClick();
        Intent intent = IndexTab.started(activity);
        assertEquals(PlayCoinActivity.class.getName(), intent.getComponent().getClassName());
        Room room = (Room) intent.getSerializableExtra("key_current_room");
        assertEquals(1, room.getId());
        // The room carries gameType "2" as a string, and this screen opens PlayCoinActivity, not
        // the index tab's PushCoinActivity.
        assertEquals("2", room.getGameType());
    }

    @Test
    public void aFoundShopIsNoLongerOffered() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class,
                new Intent(AppContext.getInstance(), SearchActivity.class)).setup().get();
        ListView results = search(activity, "魔幻", 2);
        assertEquals("分类：店铺", text(results.getChildAt(1), R.id.tvType));

        results.getChildAt(1).performClick();
        assertEquals("已弃用", ShadowToast.getTextOfLatestToast());
        // A second passes before the check that nothing started, so a delayed start would be
        // caught.
        IndexTab.pass(Duration.ofSeconds(1));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aNewSearchReplacesTheResults() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class,
                new Intent(AppContext.getInstance(), SearchActivity.class)).setup().get();
        search(activity, "推币", 2);
        JSONArray shops = new JSONArray();
        // Entry 1 of the stored answer becomes the only result, so the next search must show one
        // row, 魔幻商城, in place of the two.
        shops.add(((JSONArray) server.state().load("m/searchGames")).get(1));
        server.state().setAnswer("m/searchGames", shops);
        ListView results = search(activity, "商城", 1);
        assertEquals("魔幻商城", text(results.getChildAt(0), R.id.tvName));
    }
}
