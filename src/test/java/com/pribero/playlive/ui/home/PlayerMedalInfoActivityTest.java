/*
 * Checks how a player's medal card is reached and what it shows: from the first row of the total
 * ranking, from the Mine tab's avatar, from the seated player's avatar in a coin pusher room, and
 * through PlayerMedalInfoActivity.start with no id or while logged out. Each test starts from
 * cleared preferences, a new server, no pending answers and a reset click guard, and pending
 * answers are cancelled again at the end. login() saves the server's login answer as the user,
 * whose id the own-avatar and seat checks compare against. Started intents are read from
 * Robolectric's shadows and built into the next screen by hand.
 */
package com.pribero.playlive.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.pribero.base.util.SPUtils;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.bean.Room;
import com.pribero.playlive.databinding.ActivityPushCoinBinding;
import com.pribero.playlive.databinding.ItemRankingBinding;
import com.pribero.playlive.ui.LoginActivity;
import com.pribero.playlive.ui.MainActivity;
import com.pribero.playlive.ui.index.IndexFragment;
import com.pribero.playlive.ui.play.PushCoinActivity;
import com.pribero.playlive.ui.ranking.RankingActivity;
import com.pribero.playlive.ui.ranking.RankingFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.atomic.AtomicReference;

import server.StandInServer;

/**
 * A player's medal card, from the rankings, the mine tab and a room's seat.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerMedalInfoActivityTest {
    private static final String PHONE = "13800000145";
    private StandInServer server;
    /**
     * Set only by login(); a test that stays logged out leaves it null.
     */
    private PlayerUser user;

    @Before
    public void setUp() throws Exception {
        SPUtils.clear();
        server = StandIn.start();
        // Answers to requests of an earlier test are dropped, and so are this test's at its end.
        StandIn.cancelPending();
        // The safe clicks ignore a click within a second of the previous one.
        Screens.forgetClicks();
    }

    @After
    public void dropLateAnswers() {
        StandIn.cancelPending();
    }

    private void login() {
        user = JSON.toJavaObject(server.state().login(PHONE), PlayerUser.class);
        AppContext.getInstance().savePlayerUser(user);
    }

    /** The first row of the total ranking, as the ranking screen from the index tab shows it. */
    private ItemRankingBinding firstRankingRow() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.fragment(main.getSupportFragmentManager(), IndexFragment.class).ui.menuRanking.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        RankingActivity rankings = Robolectric.buildActivity(RankingActivity.class, intent).setup().get();
        // The pager gets its adapter after loading, and the total RankingFragment is looked up
        // only once it exists.
        StandIn.await(() -> rankings.ui.viewPager.getAdapter() != null);
        RankingFragment total = Screens.fragment(rankings.getSupportFragmentManager(), RankingFragment.class);
        ListView list = total.ui.list;
        StandIn.await(() -> list.getAdapter().getCount() == 3);
        // getView with a null convertView inflates a new row, whose tag holds the
        // ItemRankingBinding the assertions use.
        return (ItemRankingBinding) list.getAdapter().getView(0, null, list).getTag();
    }

    @Test
    public void aRankingRowOpensThePlayersMedalCard() {
        login();
        ItemRankingBinding row = firstRankingRow();
        // The card is started through the application, so the intent is read from AppContext's
        // shadow and not from the ranking screen.
        row.itemParent.performClick();
        Intent intent = shadowOf(AppContext.getInstance()).getNextStartedActivity();
        assertEquals(PlayerMedalInfoActivity.class.getName(), intent.getComponent().getClassName());
        // A missing extra would read as the default 0, and start with 0 opens nothing, as the last
        // test shows.
        assertEquals(20001, intent.getLongExtra("playerId", 0));

        PlayerMedalInfoActivity card = Robolectric.buildActivity(PlayerMedalInfoActivity.class, intent).setup().get();
        StandIn.await(() -> "玩家A".contentEquals(card.ui.tvNickname.getText()));
        assertEquals("3", card.ui.ivMaxSize.getText().toString());
        assertEquals("5", card.ui.ivMinSize.getText().toString());
        assertEquals("35.0", card.ui.rate.getText().toString());
        // Two medals fill one row of three; the card shows five rows.
        assertEquals(View.VISIBLE, card.ui.medalNullNo.getVisibility());
        assertEquals(5, card.ui.piBadgesRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void theMineTabAndARoomSeatOpenTheCard() {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.ui.home.performClick();
        HomeFragment home = Screens.fragment(main.getSupportFragmentManager(), HomeFragment.class);
        home.ui.ivAvatar.performClick();
        Intent own = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayerMedalInfoActivity.class.getName(), own.getComponent().getClassName());
        assertEquals((long) user.getId(), own.getLongExtra("playerId", 0));

        // The seated player's avatar in a coin pusher room.
        AtomicReference<Room> room = new AtomicReference<>();
        // Checks into room 1 through the app's own Restful call; the Room it answers is passed to
        // PushCoinActivity under key_current_room.
        Restful.roomCheckInto.taskPost().addParam("roomId", 1).listenSuccess(room::set).doTask();
        StandIn.await(() -> room.get() != null);
        ActivityController<PushCoinActivity> room1 = Robolectric.buildActivity(PushCoinActivity.class,
                new Intent(main, PushCoinActivity.class).putExtra("key_current_room", room.get())).setup();
        PushCoinActivity play = room1.get();
        ActivityPushCoinBinding ui = play.ui;
        StandIn.await(() -> "当前空闲".contentEquals(ui.tvNickname.getText()));
        // A DOWN then UP on the play background at (1, 1), both at time 0, comes before the avatar
        // is awaited as visible and clicked.
        ui.ivBgPlay.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        ui.ivBgPlay.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        StandIn.await(() -> ui.ivAvatar.getVisibility() == View.VISIBLE);
        ui.ivAvatar.performClick();
        Intent seat = shadowOf(play).getNextStartedActivity();
        assertEquals(PlayerMedalInfoActivity.class.getName(), seat.getComponent().getClassName());
        assertEquals((long) user.getId(), seat.getLongExtra("playerId", 0));
        // Leaving closes the room's socket, which would otherwise outlive the test.
        room1.pause().stop().destroy();
    }

    @Test
    public void noPlayerOpensNothingAndLoggedOutGoesToLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // An id of 0 starts nothing at all, not even the login screen.
        PlayerMedalInfoActivity.start(main, 0);
        assertNull(shadowOf(main).getNextStartedActivity());

        // A real id while logged out starts LoginActivity in place of the card.
        PlayerMedalInfoActivity.start(main, 20001);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
