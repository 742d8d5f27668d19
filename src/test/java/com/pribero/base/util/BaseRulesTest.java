/*
 * Checks the base package's shared helpers, one area per test: SPUtils scoping keys that start
 * with SP_USER_ to the current user id and storing objects and lists as JSON, StrUtil joining and
 * conversion, NumUtil parsing with defaults and mixed-type comparison, DateUtil's relative time
 * text and day start, CountDown driven by Robolectric's paused main looper, and LiveDataBus
 * handing out one instance per name with its last value for late observers. SPUtils' user id and
 * the bus map are static, so each test sets what it needs before reading.
 */
package com.pribero.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.pribero.base.base.BasicApplication;
import com.pribero.base.common.LiveDataBus;
import com.pribero.base.enums.Week;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The base package's rules that the jobs rest on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApplication.class)
public class BaseRulesTest {

    public static class Player implements Serializable {
        public String nickname;
        public long coins;
    }

    @Test
    public void spUtilsKeepsUserKeysApartPerUser() {
        SPUtils.clear();
        SPUtils.setUserId("42");
        // The SP_USER_ prefix scopes the key to user 42; a read under the same id gets t42 back.
        SPUtils.put("SP_USER_token", "t42");
        SPUtils.put("shared", "s");
        assertEquals("t42", SPUtils.getString("SP_USER_token"));

        SPUtils.setUserId("7");
        // Under user 7 the same key finds nothing, and a missing string reads as an empty string,
        // not null.
        assertEquals("", SPUtils.getString("SP_USER_token"));
        // Keys without the user prefix are shared by every user.
        assertEquals("s", SPUtils.getString("shared"));

        SPUtils.setUserId("42");
        assertEquals("t42", SPUtils.getString("SP_USER_token"));

        // A key whose name ends in another user's id is still kept apart per user.
        SPUtils.setUserId("5");
        // User 5 writes a key ending in 15; user 15 must not read it as its own.
        SPUtils.put("SP_USER_task15", "t5");
        SPUtils.setUserId("15");
        assertEquals("", SPUtils.getString("SP_USER_task15"));
        SPUtils.setUserId("");
    }

    @Test
    public void spUtilsStoresObjectsAsJson() {
        SPUtils.clear();
        Player player = new Player();
        player.nickname = "小明";
        player.coins = 120;
        SPUtils.put("player", player);
        Player read = SPUtils.getObj("player", Player.class);
        assertEquals("小明", read.nickname);
        assertEquals(120, read.coins);
        assertNull(SPUtils.getObj("missing", Player.class));

        // The same object twice gives a two-element list back, so duplicates are kept.
        SPUtils.put("players", Arrays.asList(player, player));
        assertEquals(2, SPUtils.getListObj("players", Player.class).size());
        SPUtils.put("players", "not json");
        // Overwriting the key with text that is not a JSON list makes getListObj return null
        // instead of throwing.
        assertNull(SPUtils.getListObj("players", Player.class));
    }

    @Test
    public void strUtilJoinsAndConverts() {
        // Blank and null parts are dropped before joining: a, blank, null, b joins to a,b.
        assertEquals("a,b", StrUtil.joinByNotBlank(",", "a", " ", null, "b"));
        assertEquals("", StrUtil.joinByNotBlank(",", " ", null));
        assertEquals("x|y", StrUtil.joinByNotBlank(Arrays.asList("x", "", "y"), "|"));
        assertTrue(StrUtil.isBlank("  "));
        assertFalse(StrUtil.isNotBlank(null));
        assertEquals("充值100", StrUtil.unicodeToStr(StrUtil.strToUnicode("充值100")));
        assertTrue(StrUtil.isNetUrl("https://h5.example/a"));
        assertFalse(StrUtil.isNetUrl("h5.example/a"));
    }

    @Test
    public void numUtilParsesAndCompares() {
        assertEquals(Integer.valueOf(12), NumUtil.parse("12", Integer.class));
        assertEquals(Long.valueOf(5), NumUtil.parse("abc", Long.class, 5L));
        assertNull(NumUtil.parse(null, Integer.class));
        // BigDecimal.equals compares scale too, so the parse must keep the trailing zero of 1.50.
        assertEquals(new BigDecimal("1.50"), NumUtil.parse("1.50", BigDecimal.class));
        assertEquals(0, NumUtil.parseInt("x"));
        assertEquals(3, NumUtil.parseInt(null, 3));
        // Compares by numeric value across types: the string 10 against the int 9 gives 1; null
        // compares below 0.
        assertEquals(1, NumUtil.compare("10", 9));
        assertEquals(-1, NumUtil.compare(null, 0));
        assertTrue(NumUtil.gte(100L, 100));
        assertTrue(NumUtil.lt(0.5, 1));
        assertTrue(NumUtil.isRangeEe("5", "0", "10"));
        assertFalse(NumUtil.isRangeEe("abc", "0", "10"));
    }

    @Test
    public void dateUtilDescribesTimesAndDays() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        long now = System.currentTimeMillis();
        assertEquals("刚刚", DateUtil.showHumanity(format.format(new Date(now - 5_000))));
        // 7,500,000 ms is 2 h 5 min, so the hour count is expected to be rounded down to 2.
        assertEquals("2小时前", DateUtil.showHumanity(format.format(new Date(now - 7_500_000))));
        assertEquals("昨天", DateUtil.showHumanity(format.format(new Date(now - 30 * 3_600_000L))));
        String old = format.format(new Date(now - 10 * 86_400_000L));
        // Ten days back falls outside the relative labels and shows as the MM-dd part of the
        // input, characters 5 to 9.
        assertEquals(old.substring(5, 10), DateUtil.showHumanity(old));

        Date today = DateUtil.thisDayDate();
        Calendar c = Calendar.getInstance();
        c.setTime(today);
        // Hour, minute and second are never negative, so a zero sum means all three are zero: the
        // date is the start of today.
        assertEquals(0, c.get(Calendar.HOUR_OF_DAY) + c.get(Calendar.MINUTE) + c.get(Calendar.SECOND));
        assertTrue(now - today.getTime() < 86_400_000L && now >= today.getTime());

        Week week = DateUtil.thisDateToWeek();
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        // Comparing the two booleans makes each an if-and-only-if: the week is SATURDAY exactly
        // when the calendar day is, and likewise for SUNDAY.
        assertEquals(day == Calendar.SATURDAY, week == Week.SATURDAY);
        assertEquals(day == Calendar.SUNDAY, week == Week.SUNDAY);
    }

    @Test
    public void countDownTicksThenFinishes() {
        List<Long> ticks = new ArrayList<>();
        int[] finished = {0};
        // 3000 ms in all, in 1000 ms steps: the first tick reports the full 3000, and three ticks
        // are expected before onFinish.
        CountDown countDown = new CountDown(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                ticks.add(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                finished[0]++;
            }
        }.start();
        assertEquals(CountDown.Status.ing, countDown.status());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertEquals(3, ticks.size());
        assertEquals(3000L, (long) ticks.get(0));
        assertEquals(1, finished[0]);
        assertEquals(CountDown.Status.end, countDown.status());
    }

    @Test
    public void cancelledCountDownStopsTicking() {
        int[] events = {0};
        // onFinish adds 100, so a final count of 2 shows that two ticks ran and the finish never
        // did.
        CountDown countDown = new CountDown(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                events[0]++;
            }

            @Override
            public void onFinish() {
                events[0] += 100;
            }
        }.start();
        // 1500 ms covers the ticks at 0 and 1000 ms; after cancel, another 5000 ms, past the
        // original end, adds nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        countDown.cancel();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals(2, events[0]);
        assertEquals(CountDown.Status.end, countDown.status());
    }

    @Test
    public void liveDataBusHandsItsLastMessageToANewObserverByName() {
        MutableLiveData<Integer> bus = LiveDataBus.get().with("bus_leisure", Integer.class);
        assertSame(bus, LiveDataBus.get().with("bus_leisure", Integer.class));
        bus.setValue(1);

        List<Integer> received = new ArrayList<>();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // setup() leaves the activity resumed, so the observer is active at once and LiveData
        // gives it the current value, 1.
        LiveDataBus.get().with("bus_leisure", Integer.class).observe(activity, received::add);
        // The message sent before subscribing reaches the new observer.
        assertEquals(Arrays.asList(1), received);
        LiveDataBus.get().with("bus_leisure", Integer.class).setValue(2);
        LiveDataBus.get().with("other", Integer.class).setValue(9);
        assertEquals(Arrays.asList(1, 2), received);
    }
}
