package com.pribero.playlive.ui.play;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.pribero.base.util.SPUtils;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.R;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.bean.Room;
import com.pribero.playlive.databinding.ActivityPushCoinBinding;
import com.pribero.playlive.view.AchievementTaskReachView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import server.StandInServer;

/**
 * A win in a coin pusher room announces the achievement it reached (getCoinLotteryReach), once.
 */
@RunWith(RobolectricTestRunner.class)
public class AchievementTaskReachTest {
    private StandInServer server;

    @Before
    public void setUp() {
        SPUtils.clear();
        server = StandIn.start();
        // Answers to requests of an earlier test are dropped, and so are this test's at its end.
        StandIn.cancelPending();
    }

    @After
    public void dropLateAnswers() {
        StandIn.cancelPending();
    }

    @Test
    public void aWinShowsTheReachedAchievementOnce() {
        PlayerUser user = JSON.toJavaObject(server.state().login("13800000143"), PlayerUser.class);
        AppContext.getInstance().savePlayerUser(user);
        AtomicReference<Room> room = new AtomicReference<>();
        Restful.roomCheckInto.taskPost().addParam("roomId", 1).listenSuccess(room::set).doTask();
        StandIn.await(() -> room.get() != null);
        Intent intent = new Intent(AppContext.getInstance(), PushCoinActivity.class)
                .putExtra("key_current_room", room.get());
        ActivityController<PushCoinActivity> controller = Robolectric.buildActivity(PushCoinActivity.class, intent).setup();
        PushCoinActivity activity = controller.get();
        ActivityPushCoinBinding ui = activity.ui;
        AchievementTaskReachView reach = ui.taskReach;
        StandIn.await(() -> "当前空闲".contentEquals(ui.tvNickname.getText()));
        assertEquals(View.GONE, reach.getVisibility());
        tap(ui.ivBgPlay);
        StandIn.await(() -> activity.isPlaying);

        // The stand-in pays a 连线奖 (WIN_LOTTERY) on the 10th coin.
        activity.session.sendInsertCoin(10);
        StandIn.await(() -> reach.getVisibility() == View.VISIBLE);
        assertEquals("JP1中奖1次", ((TextView) reach.findViewById(R.id.title)).getText().toString());
        // It hides itself after 10 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(View.GONE, reach.getVisibility());

        // The next win reaches the same achievement, which was announced already. (Each answer
        // stamps its time under the win type, 5.)
        long answered = SPUtils.getLong("SP_USER_taskAchievementTask5", 0);
        activity.session.sendInsertCoin(10);
        StandIn.await(() -> SPUtils.getLong("SP_USER_taskAchievementTask5", 0) != answered);
        assertEquals(View.GONE, reach.getVisibility());
        // Leaving closes the room's socket, which would otherwise outlive the test.
        controller.pause().stop().destroy();
    }

    private static void tap(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
    }
}
