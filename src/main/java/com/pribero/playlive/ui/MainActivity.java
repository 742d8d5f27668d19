/*
 * Hosts the app's five main tabs in a ViewPager and shows startup popups, a limited-time top-up
 * badge and per-resume user data. Tab views carry integer tags used as pager indexes. selectedTab
 * keeps their selected state, the pager and the badge in step, and optionally hands an Intent's
 * "params" bundle to the matching fragment. LiveDataBus events drive the leisure tab switch, the
 * top-up badge and the follow-up new-user package popup. The countdown timers and dialogs held in
 * fields are cancelled or dismissed in onDestroy.
 */
package com.pribero.playlive.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.pribero.base.base.BasicActivity;
import com.pribero.base.base.ViewPagerAdapter;
import com.pribero.base.common.LiveDataBus;
import com.pribero.base.util.Handlers;
import com.pribero.base.util.LogUtil;
import com.pribero.base.util.NumUtil;
import com.pribero.base.util.ObjUtil;
import com.pribero.base.util.SPUtils;
import com.pribero.base.util.Toasts;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.R;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.ChargeSale;
import com.pribero.playlive.bean.ChargeSaleChance;
import com.pribero.playlive.bean.IndexConfig;
import com.pribero.playlive.bean.LimitedTimeActivityHomeBean;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.common.AdChannel;
import com.pribero.playlive.databinding.ActivityMainBinding;
import com.pribero.playlive.dialog.BridalPackageDialog;
import com.pribero.playlive.dialog.BuildingGrabRedEnvelopeDetailsDialog;
import com.pribero.playlive.dialog.ChargeSaleDialog;
import com.pribero.playlive.dialog.FirstChargeDialog;
import com.pribero.playlive.dialog.OfficialAnnouncementDialog;
import com.pribero.playlive.dialog.UpdateRewardDialog;
import com.pribero.playlive.menus.GameType;
import com.pribero.playlive.ui.home.ChargeFragment;
import com.pribero.playlive.ui.home.HomeFragment;
import com.pribero.playlive.ui.index.IndexFragment;
import com.pribero.playlive.ui.leisure.LeisureFragment;
import com.pribero.playlive.ui.task.TaskFragment;
import com.pribero.playlive.util.StorageHelper;
import com.pribero.playlive.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BasicActivity<ActivityMainBinding> {

    private static final String TAG = "MainActivity";

    /** 上次按下返回键的时间 */
    private long lastBackTapTime = 0;

    /**
     * The five fragments are created once with the activity, and their order here must match the
     * tab tags and the switch in selectedTab.
     */
    private final IndexFragment index = new IndexFragment();
    private final ChargeFragment charge = new ChargeFragment();
    private final LeisureFragment leisure = new LeisureFragment();
    private final TaskFragment task = new TaskFragment();
    private final HomeFragment home = new HomeFragment();

    /** 首冲弹窗 */
    private FirstChargeDialog firstChargeDialog;

    /** 新版本更新奖励弹窗 */
    private final UpdateRewardDialog updateRewardDialog = new UpdateRewardDialog();

    /**
     * 提示弹窗
     */
    private final BuildingGrabRedEnvelopeDetailsDialog detailsDialog = new BuildingGrabRedEnvelopeDetailsDialog();

    /**
     * The returned binding becomes the ui field through which every view in this class is reached.
     */
    @Override
    protected ActivityMainBinding createUI() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initUI must run before execIntentParams, because selecting a tab needs the pager adapter
        // and click listeners already set up.
        initUI();
        execIntentParams(getIntent());

        // 检查用户首充信息
        checkFirstCharge();

        // The posted Integer is ignored, and any event on this channel just switches to the
        // leisure tab without passing params.
        LiveDataBus.get().with("bus_leisure", Integer.class).observe(this, tabIndex -> {
            selectedTab(ui.leisure, null);
        });

        loadIndexData();
        showLimitedTimeCharge();
        AdChannel.onActive();
    }

    /**
     * 初始化UI
     */
    private void initUI() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .init();
        // With a transparent status bar and fullscreen layout flags, fitsSystemWindows on the root
        // keeps content from being drawn under the status bar.
        ui.getRoot().setFitsSystemWindows(true);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // List position is the pager index, so index is 0 through home at 4, which is what each
        // tab's tag is parsed into.
        List<Fragment> list = new ArrayList<>();
        list.add(index);
        list.add(charge);
        list.add(leisure);
        list.add(task);
        list.add(home);

        ViewPagerAdapter<Fragment> adapter = new ViewPagerAdapter<>(getSupportFragmentManager(), list);
        ui.viewPager.setAdapter(adapter);

        ui.index.setOnClickListener(v -> selectedTab(v, null));
        ui.charge.setOnClickListener(v -> selectedTab(v, null));
        ui.leisure.setOnClickListener(v -> selectedTab(v, null));
        ui.task.setOnClickListener(v -> selectedTab(v, null));
        ui.home.setOnClickListener(v -> selectedTab(v, null));

        // Selects the first tab at startup, which also sets the initial visibility of the top-up
        // badge.
        selectedTab(ui.index, null);
    }

    /** 限时充值活动View */
    private boolean isShowLimitedTimeTopUpActivityView;

    /**
     * Selects the tab whose view was tapped or chosen by an intent, then moves the pager to the
     * index stored in that view's tag, optionally forwarding intent params.
     */
    private void selectedTab(View view, Intent intent) {
        Log.i(TAG, "点击TAB，view.getTag=" + view.getTag());

        // The top-up badge shows only on the index tab, and only while an active offer has set the
        // flag, so it is hidden on other tabs.
        if (isShowLimitedTimeTopUpActivityView && view.getId() == R.id.index) {
            ui.chargeSale.setVisibility(View.VISIBLE);
        } else {
            ui.chargeSale.setVisibility(View.GONE);
        }

        // An intent's params are still handed on when its tab is already selected.
        if (view.isSelected() && intent == null) {
            return;
        }

        // Exactly one tab view is marked selected, and the others are cleared so the bar shows a
        // single highlight.
        ui.index.setSelected(view == ui.index);
        ui.charge.setSelected(view == ui.charge);
        ui.leisure.setSelected(view == ui.leisure);
        ui.task.setSelected(view == ui.task);
        ui.home.setSelected(view == ui.home);
        // The tag is parsed to an int, and that same value picks both the pager page and the
        // fragment in the delayed switch below.
        int tabIndex = NumUtil.parseInt(view.getTag());

        Log.i(TAG, "点击TAB，tabIndex=" + tabIndex);
        ui.viewPager.setCurrentItem(tabIndex);

        if (intent == null) {
            return;
        }

        Log.i(TAG, "点击TAB，intent=" + intent);

        // Only a Bundle under the "params" extra is forwarded, and an intent without it just
        // switches the tab.
        final Bundle bundle = intent.getBundleExtra("params");
        if (bundle == null) {
            return;
        }

        Log.i(TAG, "点击TAB，bundle=" + bundle);
        // 延迟500毫秒后把参数交给对应的页面
        Handlers.runOnUIDelay(() -> {
            // tabIndex is captured from the call, so the bundle goes to the fragment for the tab
            // chosen then. For example, inMainIndex puts a gameType into params, the tab becomes
            // index (tag 0), and index.setArguments runs 500 ms later. Any exception from
            // setArguments is caught and printed, leaving the tab selected without params.
            try {
                switch (tabIndex) {
                    case 0:
                        index.setArguments(bundle);
                        break;
                    case 1:
                        charge.setArguments(bundle);
                        break;
                    case 2:
                        leisure.setArguments(bundle);
                        break;
                    case 3:
                        task.setArguments(bundle);
                        break;
                    case 4:
                        home.setArguments(bundle);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 500);
    }

    /** 倒计时器 */
    private CountDownTimer time;

    /**
     * 展示活动
     */
    private void showLimitedTimeCharge() {
        // 默认缓存
        ChargeSaleChance chargeSaleChance = SPUtils.getObj("home_limited_time_activity_display_control_chargesalechance", ChargeSaleChance.class);
        // The last cached offer is shown first, so the badge can appear before any fresh event
        // arrives on the bus.
        ChargeSale chargeSale = SPUtils.getObj("home_limited_time_activity_display_control2", ChargeSale.class);
        showLimitedTimeTopUpActivityView(new LimitedTimeActivityHomeBean(chargeSaleChance, chargeSale));

        // Each new event redraws the badge. A non-null bean is also cached under the same keys
        // read above, so the next launch starts from it.
        LiveDataBus.get().with("limited_time_top_up_activity", LimitedTimeActivityHomeBean.class).observe(this, bean -> {
            showLimitedTimeTopUpActivityView(bean);
            if (bean != null) {

                // 缓存活动数据
                SPUtils.put("home_limited_time_activity_display_control_chargesalechance", bean.getChargeSaleChance());
                SPUtils.put("home_limited_time_activity_display_control2", bean.getChargeSale());
            }
        });
    }

    /**
     * 展示限时充值活动View
     * @param bean 数据
     */
    private void showLimitedTimeTopUpActivityView(LimitedTimeActivityHomeBean bean) {
        // Any running countdown is cancelled first, so a new event never leaves two timers writing
        // the same text view.
        if (time != null) {
            time.cancel();
        }

        if (bean == null) {
            return;
        }

        ChargeSaleChance chargeSaleChance = bean.getChargeSaleChance();
        ChargeSale chargeSale = bean.getChargeSale();

        // If either part of the offer is missing, the method returns with the badge as it was,
        // after the timer has already been cancelled.
        if (chargeSaleChance == null) {
            return;
        }

        if (chargeSale == null) {
            return;
        }

        LogUtil.i("[LIMITED_TIME_TOP_UP_ACTIVITY]限时充值活动------------结束时间=" + chargeSaleChance.getExpireTime());
        LogUtil.i("[LIMITED_TIME_TOP_UP_ACTIVITY]限时充值活动------------是否使用=" + chargeSaleChance.getIsUsed());

        long expirationTime = chargeSaleChance.getExpirationTime();
        // The badge is shown only when the offer has a non-zero expiration value and is marked
        // unused with "N". Any other combination takes the else branch and hides it.
        if (expirationTime != 0 && chargeSaleChance.getIsUsed().equals("N")) {
            // 显示
            isShowLimitedTimeTopUpActivityView = true;
            ui.chargeSale.setVisibility(View.VISIBLE);
            // The timer runs for expirationTime milliseconds and ticks each second. For example,
            // 90000 gives about 90 updates of the countdown text, then onFinish hides the badge
            // and clears the flag so tab switches stop showing it.
            time = new CountDownTimer(expirationTime, 1000) {
                public void onTick(long millisUntilFinished) {
                    Log.e(TAG, "时间倒计时 :  " + TimeUtils.getCountDownTimer(millisUntilFinished));
                    ui.chargeSaleTime.setText(TimeUtils.getCountDownTimer(millisUntilFinished));
                }

                public void onFinish() {
                    Log.e(TAG, "时间倒计时完成");
                    // 不显示
                    ui.chargeSale.setVisibility(View.GONE);
                    isShowLimitedTimeTopUpActivityView = false;
                    time.cancel();
                }
            };
            time.start();
            // 点击弹出
            ui.chargeSale.setOnClickListener(v -> {
                new ChargeSaleDialog().with(chargeSale, chargeSaleChance).show(getSupportFragmentManager());
            });
        } else {
            isShowLimitedTimeTopUpActivityView = false;
            ui.chargeSale.setVisibility(View.GONE);
        }
    }

    /**
     * 检查用户首充信息
     *
     * <p>获取到首充信息时弹出首充弹窗；<br>
     * 用户不是首次充值用户时弹出新人礼包弹窗。</p>
     */
    private void checkFirstCharge() {
        // Guests get neither the first-charge check nor the bus observer below.
        if (!AppContext.getInstance().isLogin()) {
            return;
        }
        // 请求接口，获取首充信息
        Handlers.runOnUIDelay(() -> {
            // After a 2 s delay, a success sets the first-coin flag true and opens the
            // first-charge dialog, and tapping its close action resets the flag to false.
            Restful.firstCharge.taskGet().listenSuccess(plan -> {
                AppContext.getInstance().setFirstCoin(true);

                firstChargeDialog = new FirstChargeDialog().with(plan);
                firstChargeDialog.setClickDismiss(() -> {
                    AppContext.getInstance().setFirstCoin(false);
                });
                firstChargeDialog.show(getSupportFragmentManager());
            }).listenFailure(error -> {
                if (error.message == null) {
                    return;
                }

                // Only a 500 error whose message contains the first-charge-only text leads to the
                // new-user package query. Other failures, and those without a message, are
                // ignored.
                if (error.code == 500 && error.message.contains("仅限首次充值用户")) {
                    // 不是首充用户，查询新人礼包
                    firstSaleCoinDialog();
                }

            }).doTask();

        }, 2000);

        // Each true event starts a new 180-second timer, and when it finishes the new-user package
        // is queried and shown. A false event does nothing.
        LiveDataBus.get().with("first_charge_success", Boolean.class).observe(this, result -> {

            // 启动180秒倒计时
            if (result) {
                // 180 * 1000 = 180000 ms total with 1000 ms ticks. The ticks only log, and the
                // work happens in onFinish.
                firstSaleCoinTime = new CountDownTimer(180 * 1000, 1000) {
                    public void onTick(long millisUntilFinished) {
                        Log.e("TAG", "时间倒计时 :  " + TimeUtils.getCountDownTimer(millisUntilFinished));

                    }

                    public void onFinish() {
                        Log.e("TAG", "时间倒计时完成");
                        firstSaleCoinDialog();
                        firstSaleCoinTime.cancel();
                    }
                };
                firstSaleCoinTime.start();
            }
        });
    }
/**
 * Holds the latest 180-second timer so onDestroy can cancel it. A later true event overwrites the
 * field and does not cancel the earlier timer.
 */
CountDownTimer firstSaleCoinTime;

    /**
     * 查询新人礼包并弹窗
     */
final void firstSaleCoinDialog() {
        // 请求接口，获取新人礼包信息
        Restful.firstSaleCoin.taskGet().listenSuccess(discount -> {
            // The dialog opens only on success, and a failed package query shows nothing.
            new BridalPackageDialog().with(discount).show(getSupportFragmentManager());
        }).doTask();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.d("[生命周期][MainActivity]--------onResume");

        // User data reloads on every resume, so the player info and unread count on the tabs
        // refresh after returning from other screens.
        loadUserData();
    }

    /**
     * 加载用户相关信息，包括：1，用户信息。2，未读消息数量。3，官方公告。
     */
    private void loadUserData() {
        // Until the user has agreed to the protocol, none of the three requests below is made.
        if (!AppContext.getInstance().isAgreeProtocol()) {
            return;
        }

        // 加载用户信息
        Restful.playerInfo.taskGet().listenFailure(error -> {
            // For a virtual-number error, the first-charge dialog is closed and the message dialog
            // is shown unless already visible. Dismissing it calls loadUserData again, so the
            // prompt repeats until the request stops returning this error.
            if (error.isVirtualNumber()) {
                // 关闭首充弹窗
                if (firstChargeDialog != null) {
                    firstChargeDialog.dismiss();
                }

                if (!MainActivity.this.detailsDialog.isVisible()) {
                    MainActivity.this.detailsDialog.setMessage(error.message);
                    MainActivity.this.detailsDialog.show(getSupportFragmentManager());
                    MainActivity.this.detailsDialog.setClickDismiss(() -> {
                        loadUserData();
                    });
                }
            } else {
                // For any other error the message dialog is closed. A not-logged-in error logs the
                // user out, and any other shows a short toast.
                detailsDialog.dismiss();
                if (error.isNotLogin()) {
                    AppContext.getInstance().logout();
                } else {
                    Toasts.showShort(error.message);
                }
            }
        }).listenSuccess((PlayerUser user) -> {
            // On success the message dialog is closed, the user is saved to the app context, and
            // the user is posted to "bus_player" for observers.
            detailsDialog.dismiss();
            AppContext.getInstance().savePlayerUser(user);
            LiveDataBus.get().with("bus_player", PlayerUser.class).setValue(user);
        }).doTask();

        // 加载未读消息数量
        Restful.unReadMessage.taskPost().listenSuccess((Long result) -> {
            // The unread count is only posted on success, so observers keep their last value when
            // the request fails.
            LiveDataBus.get().with("bus_msg_unread", Long.class).setValue(result);
        }).doTask();

        // 是否登陆
        boolean isLogin = AppContext.getInstance().isLogin();
        // 官方公告
        boolean showAnnouncement = StorageHelper.isShowOfficialAnnouncement();
        // The announcement opens 1 s later, and only when storage says to show it and the user is
        // logged in. Because this runs on each resume, it repeats whenever both stay true.
        if (showAnnouncement && isLogin) {
            Handlers.runOnUIDelay(() -> {
                OfficialAnnouncementDialog announcementDialog = new OfficialAnnouncementDialog();
                announcementDialog.show(getSupportFragmentManager());
            }, 1000);
        }
    }

    /**
     * 加载首页相关信息，包括：1，首页配置。2，新版本更新奖励。
     */
    private void loadIndexData() {
        // 加载微信参数
        Restful.index.taskGet().listenSuccess((IndexConfig config) -> {
            // An empty app id is logged and not stored, so any id saved earlier in the app context
            // is kept.
            if (TextUtils.isEmpty(config.wxAppid)) {
                LogUtil.e("服务器返回的微信openId为空，微信登录将不可用！！！");
            } else {
                AppContext.getInstance().setWxOpenId(config.wxAppid);
            }

            if (TextUtils.isEmpty(config.wxMinAppid)) {
                LogUtil.e("服务器返回的微信小程序originalId为空，微信小程序支付将不可用！！！");
            } else {
                AppContext.getInstance().setWxOriginalId(config.wxMinAppid);
            }

            // The active config is stored first, then the leisure fragment's UI is rebuilt so it
            // can read the new config.
            if (config.getActiveConfig() != null) {
                AppContext.getInstance().setActiveConfig(config.getActiveConfig());
                // 重新加载Leisure
                leisure.initUI();
            }

        }).doTask();

        // 查询新版本的金额信息
        Restful.updateReward.taskGet().listenSuccess((Long reward) -> {
            // The update reward dialog opens only for a positive amount, and null or zero shows
            // nothing.
            if (reward != null && reward > 0) {
                updateRewardDialog.with(reward).show(getSupportFragmentManager());
            }
        }).doTask();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // 两次按下返回键时退出应用APP
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back on key-up needs two presses within 2000 ms to exit. With lastBackTapTime 0, a
            // press at 10000 gives diff 10000 ≥ 2000, so it toasts, records 10000 and consumes the
            // event. A press at 11500 gives diff 1500, so exitApp runs.
            long newTime = System.currentTimeMillis();
            long diff = newTime - lastBackTapTime;
            // 两次点击间隔大于等于2000毫秒（2秒）时只提示
            if (diff >= 2000) {
                lastBackTapTime = newTime;
                Toasts.showShort("再按一次退出应用");

                return true;
            }
            // 执行关闭应用APP逻辑
            AppContext.getInstance().exitApp();
        }
        // Non-back keys, and the back press that triggered exitApp, still reach the superclass
        // handler.
        return super.onKeyUp(keyCode, event);
    }

    /**
     * 解析Intent参数，根据参数跳转到指定的页面中
     * @param intent {@link Intent}
     */
    public void execIntentParams(Intent intent) {
        // A null intent or an empty or missing "tab" extra leaves the current tab as it is.
        if (intent == null) {
            return;
        }
        String tab = intent.getStringExtra("tab");
        if (tab == null || tab.isEmpty()) {
            return;
        }
        // An unrecognised tab name falls back to the index tab, and the intent is still passed so
        // its params are forwarded.
        FrameLayout layout = ui.index;
        if ("index".equals(tab)) {
            layout = ui.index;
        } else if ("charge".equals(tab)) {
            layout = ui.charge;
        } else if ("leisure".equals(tab)) {
            layout = ui.leisure;
        } else if ("home".equals(tab)) {
            layout = ui.home;
        } else if ("task".equals(tab)) {
            layout = ui.task;
        }

        selectedTab(layout, intent);
    }

    /**
     * 帮助用户选择游戏跳转到首页的指定游戏中
     *
     * @param context {@link Context}
     * @param gameType {@link GameType}
     */
    public static void inMainIndex(Context context, GameType gameType) {
        // FLAG_ACTIVITY_SINGLE_TOP means an instance already at the top of the task is reused
        // rather than stacked again.
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("tab", "index");
        Bundle bundle = new Bundle();
        // A null gameType still sends an empty params bundle, so the index tab gets an argument
        // bundle with no gameType key.
        if (gameType != null) {
            bundle.putString("gameType", gameType.name());
        }
        intent.putExtra("params", bundle);

        try {
            // 获取顶层Activity
            Activity activity = AppContext.getInstance().getTopActivity();
            // If the top activity's simple class name matches, the tab switch runs directly on
            // that instance without starting an activity. Otherwise the intent is started, and the
            // same happens if getting or inspecting the top activity throws.
            if (ObjUtil.eq(activity.getClass().getSimpleName(), MainActivity.class.getSimpleName())) {
                ((MainActivity) activity).execIntentParams(intent);
            } else {
                context.startActivity(intent);
            }
        } catch (Exception e) {
            // 直接启动
            context.startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        // Both countdown timers are cancelled so their callbacks cannot touch views or open
        // dialogs after destruction, and the held dialogs are dismissed.
        super.onDestroy();
        if (time != null) {
            time.cancel();
        }
        if (firstSaleCoinTime != null) {
            firstSaleCoinTime.cancel();
        }
        // 关闭首冲弹窗
        if (firstChargeDialog != null) {
            firstChargeDialog.dismiss();
        }
        // 关闭提示弹窗
        if (detailsDialog != null) {
            detailsDialog.dismiss();
        }
    }
}
