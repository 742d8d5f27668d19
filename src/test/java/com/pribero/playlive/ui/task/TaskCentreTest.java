/*
 * Exercises MainActivity's task tab. Each test clears preferences, starts StandIn's server, drops
 * pending answers and click history, and optionally logs a fixed phone in. It then opens the tab
 * through openTaskTab, which keeps the controller and activity in fields for later lifecycle calls
 * and started-intent checks. The row helpers rebuild a list row through the adapter and read its
 * binding from the view's tag, and dialog returns only a showing RewardDialog. The tests cover
 * claiming daily and achievement tasks, where go buttons and TaskCenterSubType.exec lead, the
 * logged-out prompt and repeated resumes.
 */
package com.pribero.playlive.ui.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.pribero.base.util.SPUtils;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.R;
import com.pribero.playlive.Screens;
import com.pribero.playlive.StandIn;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.databinding.ItemAchievementTaskBinding;
import com.pribero.playlive.databinding.ItemDailyTaskBinding;
import com.pribero.playlive.dialog.DailySignDialog;
import com.pribero.playlive.dialog.RewardDialog;
import com.pribero.playlive.dialog.UpdateUserInfoByPhoneDialog;
import com.pribero.playlive.menus.TaskCenterSubType;
import com.pribero.playlive.ui.LoginActivity;
import com.pribero.playlive.ui.MainActivity;
import com.pribero.playlive.ui.home.ChargeActivity;
import com.pribero.playlive.ui.home.InviteQrActivity;
import com.pribero.playlive.ui.home.InviterActivity;
import com.pribero.playlive.ui.home.VipCenterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import server.StandInServer;

/**
 * The task tab of MainActivity: daily tasks, achievements and their go buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskCentreTest {
    /**
     * One phone for both login and server lookups, so coin totals are read for the user the app
     * acts as.
     */
    private static final String PHONE = "13800000141";
    private StandInServer server;
    /**
     * Both fields are set only by openTaskTab, so any test that reads main or drives the lifecycle
     * must open the tab first.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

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

    /**
     * Saves the server's login answer as the app's user, so task requests are made for PHONE.
     */
    private void login() {
        PlayerUser user = JSON.toJavaObject(server.state().login(PHONE), PlayerUser.class);
        AppContext.getInstance().savePlayerUser(user);
    }

    /** MainActivity with its task tab tapped, once the tabs from `opens` are built. */
    private TaskFragment openTaskTab() {
        // setup() runs create, start and resume; the controller is kept for the later pause and
        // resume cycles.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        main.ui.task.performClick();
        TaskFragment task = Screens.fragment(main.getSupportFragmentManager(), TaskFragment.class);
        // The task pages are built only after the opens answer arrives, so the adapter is awaited
        // before any page fragment is looked up.
        StandIn.await(() -> task.ui.viewPager.getAdapter() != null);
        return task;
    }

    @Test
    public void dailyTaskClaimShowsTheRewardAndMarksTheTaskDone() {
        login();
        TaskFragment task = openTaskTab();
        assertEquals(View.VISIBLE, task.ui.achievement.getVisibility());
        DailyTaskFragment daily = Screens.fragment(task.getChildFragmentManager(), DailyTaskFragment.class);
        ListView list = daily.ui.list;
        StandIn.await(() -> list.getAdapter().getCount() == 3);
        assertEquals("30", daily.ui.todayActivity.getText().toString());

        // Read from the server before the claim, so the later check compares server balances, not
        // text on screen.
        long coins = server.state().playerFor(PHONE).coin();
        ItemDailyTaskBinding row = dailyRow(list, 0);
        assertEquals("在街机秀中签到", row.name.getText().toString());
        assertEquals("领取", row.btn.getText().toString());
        row.btn.performClick();

        // The reward dialog is attached to the daily fragment's child manager.
        StandIn.await(() -> dialog(daily.getChildFragmentManager()) != null);
        assertEquals("10", dialog(daily.getChildFragmentManager()).ui.conin1.getText().toString());
        // The list is reloaded from the server, which now has the task claimed.
        StandIn.await(() -> "已完成".contentEquals(dailyRow(list, 0).btn.getText()));
        // The server's balance grew by exactly the 10 coins the dialog showed.
        assertEquals(coins + 10, server.state().playerFor(PHONE).coin());
    }

    @Test
    public void achievementClaimAndProgress() {
        login();
        TaskFragment task = openTaskTab();
        // Tapping the achievement tab moves the pager to page 1 and swaps which tab is selected.
        task.ui.achievement.performClick();
        assertEquals(1, task.ui.viewPager.getCurrentItem());
        assertTrue(task.ui.achievement.isSelected());
        assertFalse(task.ui.daily.isSelected());
        AchievementTaskFragment achievement = Screens.fragment(task.getChildFragmentManager(), AchievementTaskFragment.class);
        ListView list = achievement.ui.list;
        StandIn.await(() -> list.getAdapter().getCount() == 3);
        assertEquals("总完成度33%", achievement.ui.completeProgress.getText().toString());
        // The stage reward (3 points) is not reached yet.
        assertEquals("成就点数达到3点可领奖", achievement.ui.nextPoint.getText().toString());
        // The stage reward button stays disabled until the stated points are reached.
        assertFalse(achievement.ui.receiveRewardBtn.isEnabled());

        achievementRow(list, 0).btn.performClick();
        // The toast comes with the claim; the row label changes only after the list reloads, so
        // each is awaited in turn.
        StandIn.await(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        StandIn.await(() -> "已完成".contentEquals(achievementRow(list, 0).btn.getText()));
    }

    @Test
    public void goButtonsOpenWhereTheTaskIsDone() {
        login();
        TaskFragment task = openTaskTab();
        DailyTaskFragment daily = Screens.fragment(task.getChildFragmentManager(), DailyTaskFragment.class);
        StandIn.await(() -> daily.ui.list.getAdapter().getCount() == 3);
        // daily_share, not done: its button opens the invite QR page.
        ItemDailyTaskBinding share = dailyRow(daily.ui.list, 2);
        assertEquals("未完成", share.btn.getText().toString());
        share.btn.performClick();
        // getNextStartedActivity removes the intent it returns, so each later call sees only newer
        // starts.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(InviteQrActivity.class.getName(), started.getComponent().getClassName());

        // achievement_doll, not done: back to the index tab, to play.
        task.ui.achievement.performClick();
        AchievementTaskFragment achievement = Screens.fragment(task.getChildFragmentManager(), AchievementTaskFragment.class);
        StandIn.await(() -> achievement.ui.list.getAdapter().getCount() == 3);
        achievementRow(achievement.ui.list, 2).btn.performClick();
        // Going back to play means main's pager shows page 0, the index tab.
        assertEquals(0, main.ui.viewPager.getCurrentItem());
        assertTrue(main.ui.index.isSelected());
    }

    @Test
    public void eachTaskTypeOpensWhatItNames() {
        login();
        TaskFragment task = openTaskTab();
        DailyTaskFragment daily = Screens.fragment(task.getChildFragmentManager(), DailyTaskFragment.class);
        // exec shows its dialogs in this manager, so the dialogs are looked up here below.
        FragmentManager fm = daily.getChildFragmentManager();
        Object[][] screens = {
                {TaskCenterSubType.enduring_total_invite, InviterActivity.class},
                {TaskCenterSubType.daily_charge, ChargeActivity.class},
                {TaskCenterSubType.enduring_to_level, VipCenterActivity.class},
        };
        for (Object[] s : screens) {
            ((TaskCenterSubType) s[0]).exec(main, fm);
            // The subtype is the failure message, naming which entry opened the wrong screen.
            assertEquals(s[0].toString(), ((Class<?>) s[1]).getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        TaskCenterSubType.newbie_bind_phone.exec(main, fm);
        TaskCenterSubType.enduring_total_sign.exec(main, fm);
        // Both dialogs are shown through fragment transactions, which run only once the looper is
        // idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Screens.fragment(fm, UpdateUserInfoByPhoneDialog.class).isShowing());
        assertTrue(Screens.fragment(fm, DailySignDialog.class).isShowing());

        // The points lottery is an entry of the leisure tab.
        TaskCenterSubType.daily_lucky.exec(main, fm);
        // daily_lucky switches main's pager to page 2.
        assertEquals(2, main.ui.viewPager.getCurrentItem());
    }

    @Test
    public void loggedOutTaskTabAsksToLogIn() {
        // No login, so the daily list fails to load and shows its fail view.
        TaskFragment task = openTaskTab();
        DailyTaskFragment daily = Screens.fragment(task.getChildFragmentManager(), DailyTaskFragment.class);
        StandIn.await(() -> daily.ui.loadFailView.getVisibility() == View.VISIBLE);
        // The fail view's refresh button doubles as the login entry when no user is saved.
        View login = daily.ui.loadFailView.findViewById(R.id.bvRefresh);
        assertEquals("登录", ((TextView) login).getText().toString());
        login.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void eachResumeKeepsOnePageListener() {
        login();
        TaskFragment task = openTaskTab();
        for (int i = 0; i < 2; i++) {
            // The user opens another screen and comes back.
            controller.pause().stop().restart().start().resume();
            // Each resume fetches `opens` again and rebuilds the pages.
            Object pages = task.ui.viewPager.getAdapter();
            // Pages are compared by identity: the await ends only when a new adapter replaces the
            // one taken before the resume.
            StandIn.await(() -> task.ui.viewPager.getAdapter() != pages);
        }
        // Three resumes: still one listener moving the tab marks.
        assertEquals(1, pageListeners(task.ui.viewPager));
        // Moving the pager checks that the one remaining listener still updates the tab marks.
        task.ui.viewPager.setCurrentItem(1);
        assertTrue(task.ui.achievement.isSelected());
        assertFalse(task.ui.daily.isSelected());
    }

    /**
     * Reads ViewPager's private listener list by reflection; a null list means no listener was
     * ever added, and a missing field fails the test.
     */
    private static int pageListeners(ViewPager pager) {
        try {
            Field f = ViewPager.class.getDeclaredField("mOnPageChangeListeners");
            f.setAccessible(true);
            List<?> listeners = (List<?>) f.get(pager);
            return listeners == null ? 0 : listeners.size();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A row of the list as the list binds it. */
    static ItemDailyTaskBinding dailyRow(ListView list, int position) {
        // Asks the adapter for the row with no view to reuse and reads the binding stored in its
        // tag; calling again after a reload reads the fresh data.
        return (ItemDailyTaskBinding) list.getAdapter().getView(position, null, list).getTag();
    }

    static ItemAchievementTaskBinding achievementRow(ListView list, int position) {
        return (ItemAchievementTaskBinding) list.getAdapter().getView(position, null, list).getTag();
    }

    /**
     * Null both when no RewardDialog is attached and when one is attached but not showing.
     */
    static RewardDialog dialog(FragmentManager fm) {
        RewardDialog dialog = Screens.fragment(fm, RewardDialog.class);
        return dialog != null && dialog.isShowing() ? dialog : null;
    }
}
