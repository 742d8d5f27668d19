/*
 * Drives the badge screen under Robolectric against the StandIn server, checking both the requests
 * the screen sends and what it shows. setUp logs a player in on the server and saves that user
 * where the app keeps its player. It then waits until the title counts two owned medals, so each
 * test starts on a loaded screen. Rows are reached through row(), which waits for the adapter,
 * scrolls and then waits for a view holder, because a RecyclerView has no view for a row it has
 * not laid out.
 */
package com.pribero.playlive.ui.index;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pribero.base.util.SPUtils;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.R;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.bean.PlayerUser;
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
 * J5: the badge screen: the worn slots (mymedal) with their removal (hidemedal), the owned page
 * (medalList, whose size is the title; a tap wears a medal with addmedal) and the not-owned page
 * (uMedalList).
 */
@RunWith(RobolectricTestRunner.class)
public class MyBadgeActivityTest {
    private StandInServer server;
    private MyBadgeActivity badges;

    @Before
    public void setUp() {
        SPUtils.clear();
        server = StandIn.start();
        PlayerUser user = JSON.toJavaObject(server.state().login("13800001502"), PlayerUser.class);
        AppContext.getInstance().savePlayerUser(user);
        badges = Robolectric.buildActivity(MyBadgeActivity.class).setup().visible().get();
        StandIn.await(() -> Screens.texts(badges).contains("我的勋章(2)"));
    }

    @After
    public void tearDown() {
        StandIn.cancelPending();
    }

    private static android.view.View row(RecyclerView list, int position) {
        StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        StandIn.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aWornMedalIsTakenOffAndAnEmptySlotAsksForOne() {
        // The worn list has three slots; the test treats position 1 as worn and position 2 as
        // empty.
        assertEquals(3, badges.adapter.getItemCount());
        LeisureTab.tap(row(badges.ui.recyclerView, 1));
        StandIn.await(() -> server.state().lastRequest("x/playermedal/hidemedal") != null);
        // Taking off the medal at adapter position 1 sends index 2, one more than the position.
        assertEquals("2", server.state().lastRequest("x/playermedal/hidemedal").get("index"));

        LeisureTab.tap(row(badges.ui.recyclerView, 2));
        assertEquals("请先在下方佩戴勋章", ShadowToast.getTextOfLatestToast());
    }

    /** The wear button's image of an owned medal's row: worn or to wear (0 before the row shows). */
    private static int action(RecyclerView list, int position) {
        list.scrollToPosition(position);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A null holder means the row is not laid out yet, so 0 matches no drawable and
        // awaitLaidOut keeps waiting.
        return holder == null ? 0
                : shadowOf(holder.itemView.findViewById(R.id.action).getBackground()).getCreatedFromResId();
    }

    @Test
    public void anOwnedMedalNotWornIsWorn() {
        // Only medal 301 is worn, so the owned medal 302 offers to be worn.
        JSONObject oneWorn = (JSONObject) server.state().load("x/playermedal/mymedal");
        // The answer is changed before this second screen is built, so it loads the one-worn
        // state; the screen built in setUp has already loaded the default.
        oneWorn.put("centerpropId", 0);
        server.state().setAnswer("x/playermedal/mymedal", oneWorn);
        MyBadgeActivity wearing = Robolectric.buildActivity(MyBadgeActivity.class).setup().visible().get();
        LeisureTab.tap(wearing.ui.enduring);
        RecyclerView owned = wearing.myBadgeOwnedFragment.ui.recyclerView;
        // Position 1 of the owned page is medal 302, whose button must show the wear image before
        // it is tapped.
        LeisureTab.awaitLaidOut(() -> action(owned, 1) == R.mipmap.btn_jieji_xunzhang_peidai);

        LeisureTab.tap(row(owned, 1).findViewById(R.id.action));
        server.state().setAnswer("x/playermedal/mymedal", null); // the server now has both worn
        StandIn.await(() -> server.state().lastRequest("x/playermedal/addmedal") != null);
        assertEquals("302", server.state().lastRequest("x/playermedal/addmedal").get("propId"));
        LeisureTab.awaitLaidOut(() -> action(owned, 1) == R.mipmap.btn_jieji_xunzhang_yipeidai);
    }

    @Test
    public void theMedalsNotOwnedAreListed() {
        LeisureTab.tap(badges.ui.daily);
        // The not-owned page lists its medals only after its unhaslist request, whose type
        // parameter is then checked.
        StandIn.await(() -> Screens.texts(badges).contains("徽章·王者"));
        assertEquals("8", server.state().lastRequest("x/playermedal/unhaslist").get("type"));
    }
}
