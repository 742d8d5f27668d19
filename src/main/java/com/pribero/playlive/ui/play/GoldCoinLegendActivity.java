/*
 * Runs the player's screen for a single-seat coin game shown over a live video stream. It loads
 * the stream, connects a PlaySession and turns taps on the coin, aim, fire and upgrade controls
 * into session commands. The session calls back through startGame, showSeat, changeBalance,
 * settleGame and the error handlers to update the seat, balances and win count. Balance changes
 * are published on the "bus_player" LiveDataBus channel that the balance labels observe. A
 * main-thread Handler runs each periodic job by message code, and a background thread repeats
 * shots every 60 ms. An idle countdown started with each game settles the round unless commands
 * reset it.
 */
package com.pribero.playlive.ui.play;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.pribero.base.common.LiveDataBus;
import com.pribero.base.util.BoolUtil;
import com.pribero.base.util.CountDown;
import com.pribero.base.util.Handlers;
import com.pribero.base.util.LogUtil;
import com.pribero.base.util.SPUtils;
import com.pribero.base.util.Toasts;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.R;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.Award;
import com.pribero.playlive.bean.ChargeSale;
import com.pribero.playlive.bean.ChargeSaleChance;
import com.pribero.playlive.bean.LimitedTimeActivityHomeBean;
import com.pribero.playlive.bean.OpenUser;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.bean.Seat;
import com.pribero.playlive.common.PlaySetting;
import com.pribero.playlive.databinding.ActivityLayoutGoldCoinLegendBinding;
import com.pribero.playlive.dialog.ChargeDialog;
import com.pribero.playlive.dialog.ChargeSaleDialog;
import com.pribero.playlive.dialog.ConfirmDialog;
import com.pribero.playlive.dialog.ConvertDialog;
import com.pribero.playlive.dialog.DisembarkRemindDialog;
import com.pribero.playlive.dialog.FaultDialog;
import com.pribero.playlive.dialog.GameCoinWinningRecordDialog;
import com.pribero.playlive.dialog.HtmlDialog;
import com.pribero.playlive.dialog.InsertCoinDialog;
import com.pribero.playlive.dialog.LiveConfigDialog;
import com.pribero.playlive.dialog.LiveMenuDialog;
import com.pribero.playlive.dialog.PlayPropDialog;
import com.pribero.playlive.dialog.RepairDialog;
import com.pribero.playlive.dialog.RewardDialog;
import com.pribero.playlive.dialog.SettingsDialog;
import com.pribero.playlive.dialog.SettleDialog;
import com.pribero.playlive.game.PlaySession;
import com.pribero.playlive.menus.DataType;
import com.pribero.playlive.menus.GameCoinWinningType;
import com.pribero.playlive.menus.GameType;
import com.pribero.playlive.menus.RepairType;
import com.pribero.playlive.service.danmu.DanmuBean;
import com.pribero.playlive.service.danmu.DanmuControl;
import com.pribero.playlive.ui.LoginActivity;
import com.pribero.playlive.ui.index.CustomerServiceActivity;
import com.pribero.playlive.util.AuthenticationHelper;
import com.pribero.playlive.util.ImgUtil;

import io.free.livecore.DisplayMode;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import master.flame.danmaku.controller.IDanmakuView;

/**
 * Three timing sources live here and all are stopped in onDestroy: the Handler message chains, the
 * shooting thread (this Runnable) and the CountDown idle timer. isPlaying, player, room, session,
 * soundPlayer and loadingDialog are not declared here and come from the parent class; every one of
 * these paths reads or writes them.
 */
public class GoldCoinLegendActivity extends PlayActivity<ActivityLayoutGoldCoinLegendBinding> implements Runnable {

    /**
     * Seconds left before the idle countdown settles the game. Each CountDown tick lowers it by
     * one, and resetTimer refills it from timerSeconds.
     */
    private int second;
    /**
     * Length of the idle countdown that launchTimer was started with, kept so resetTimer can
     * restore second to it.
     */
    private int timerSeconds;
    private CountDown timer;
    protected DanmuControl danmuControl;
    private final ChargeDialog chargeDialog = new ChargeDialog();
    private final ChargeSaleDialog chargeSaleDialog = new ChargeSaleDialog();
    private final FaultDialog faultDialog = new FaultDialog();
    private final ConvertDialog convertDialog = new ConvertDialog();
    private final SettleDialog settleDialog = new SettleDialog();
    private SettingsDialog settingsDialog;// made in onCreate, once room is set
    private final PlayPropDialog playPropDialog = new PlayPropDialog();
    private final LiveConfigDialog liveConfigDialog = new LiveConfigDialog();
    /**
     * Each menu callback opens another dialog or screen on this activity's fragment manager.
     */
    private final LiveMenuDialog liveMenuDialog = new LiveMenuDialog(new LiveMenuDialog.MenuListener() {
        @Override
        public void onOpenKefu() {
            startActivity(CustomerServiceActivity.class);
        }

        @Override
        public void onOpenSetting() {
            settingsDialog.show(getSupportFragmentManager());
        }

        @Override
        public void onOpenBook() {
            new HtmlDialog(HtmlDialog.Type.goldCoinLegend).show(getSupportFragmentManager());
        }

        @Override
        public void onOpenRepair() {
            RepairDialog.getInstance().setType(RepairType.COIN).show(getSupportFragmentManager(), true);
        }

        @Override
        public void onOpenLottery() {
            new GameCoinWinningRecordDialog().show(getSupportFragmentManager());
        }

        @Override
        public void onOpenProp() {
            // The prop listener is set again on every open and replaces the previous one. An "own"
            // effect refreshes the no-spectating countdown and a "lock" effect refreshes the
            // seat-lock countdown; other effects are ignored.
            playPropDialog.setOnUsedPropListener(use -> {
                if ("own".equals(use.getEffect())) {
                    LogUtil.i("使用了权益卡道具-------use=" + use);
                    checkNotLookActive();
                } else if ("lock".equals(use.getEffect())) {
                    LogUtil.i("使用了权益卡道具-------use=" + use);
                    checkLockSeatActive();
                }
            });
            playPropDialog.show(getSupportFragmentManager());
        }

        @Override
        public void onOpenGraphics() {
            // Graphics settings are bound to the room's saved PlaySetting, with the live-source
            // option hidden; the screen-mode listener installed in initUI handles the choice.
            liveConfigDialog.with(PlaySetting.getInstance(GoldCoinLegendActivity.this.room)).hideLiveSource().show(getSupportFragmentManager());
        }
    });// 互动菜单
    private final DisembarkRemindDialog disembarkRemindDialog = new DisembarkRemindDialog();//离场提示
    private final int IDLE_TIMEOUT = 80;

    private IDanmakuView danmakuView;

    /**
     * True while the coin loop (message 102) should keep inserting coins. It is changed through
     * setAutoCoin so that the button image stays in step with it.
     */
    private boolean autoCoin = false;
    private int lookTickCount;//禁止围观暂时
    private Seat seat;//坐位，正常只有一个p1

    // 定义的流类型
    private int soundInsertCoin;// 插币声音
    private int soundDropDown;// 游戏币下落的声音
    private int soundButtonClick;// 充值等

    /**
     * Points won in the current round. changeBalance adds to it, and the observer in initObserve
     * writes it to tvWin one second later.
     */
    private final MutableLiveData<Long> winCount = new MutableLiveData<>();
    /**
     * Limited-time top-up configuration for this room, loaded in loadChargeSale. While it is null,
     * checkChargeSale returns without querying.
     */
    private ChargeSale chargeSale = null;
    /**
     * Discount chance granted by the server. Message 202 lowers its countdown field by 1000 each
     * second while available() holds.
     */
    private ChargeSaleChance saleChance = null;

    /**
     * Every timed job runs on the main thread through this Handler under its own message code.
     * Each job re-sends its own message to continue, so removeMessages with a code stops that job.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 101:
                    // Loading-progress step; obj carries the percentage to show.
                    loadingVideo((int) msg.obj);
                    break;
                case 102:
                    // Auto-coin loop: one coin every 500 ms while both flags hold. Once either
                    // flag is false the message is not re-sent and the loop ends.
                    if (autoCoin && isPlaying) {
                        gameInsertCoin();
                        handler.sendEmptyMessageDelayed(102, 500);
                    }
                    break;
                // Hold timer started when the play button is pressed during a game. It advances
                // the ring every 100 ms and shows it only from 30 % on, so short taps never make
                // it visible. When the ring is full, auto-coin starts.
                case 104:
                    if (ui.autoTick.isOver()) {
                        setAutoCoin(true);
                    } else {
                        // 定时器显示3秒倒计时
                        ui.autoTick.tickProgress();
                        if (ui.autoTick.getPercent() >= 0.3) {
                            ui.autoTick.setVisibility(View.VISIBLE);
                        }
                        handler.sendEmptyMessageDelayed(104, 100);
                    }
                    break;
                case 105://禁止围观--计时
                    lookTickCount--;
                    if (lookTickCount <= 0) {
                        handler.removeMessages(105);
                        finish();
                    } else {
                        handler.sendEmptyMessageDelayed(105, 1000);
                    }
                    break;
                case 106://禁止围观--计时
                    updateNotLookTick();
                    break;
                case 107://锁位--计时
                    updateLockSeatTick();
                    break;
                case 201://检查有限时充值机会
                    checkChargeSale();
                    break;
                // Offer countdown: it shows the remaining time, then takes one second off it. Once
                // the chance is no longer available, it is dropped, the time reads zero and the
                // offer button hides.
                case 202:// 倒计时
                    //更新倒计时剩余时间
                    if (saleChance != null && saleChance.available()) {
                        ui.chargeSaleTime.setText(saleChance.getCountDownTimer());
                        saleChance.countdown -= 1000;
                        handler.sendEmptyMessageDelayed(202, 1000);
                    } else {
                        saleChance = null;
                        ui.chargeSaleTime.setText("00:00:00");
                        ui.chargeSale.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    };

    /**
     * Ticks the no-spectating countdown once per second (message 106). The remaining seconds are
     * kept on the room and shown as mm:ss, so 125 seconds shows "02:05". The chain stops by not
     * re-sending once the time reaches zero.
     */
    private void updateNotLookTick() {
        if (room.getNotLookTime() > 0) {
            room.setNotLookTime(room.getNotLookTime() - 1);
            ui.tvNotLook.setText(String.format(Locale.SIMPLIFIED_CHINESE, "%02d:%02d", room.getNotLookTime() / 60, room.getNotLookTime() % 60));
        } else {
            ui.llNotLook.setVisibility(View.GONE);
        }
        LogUtil.d("道具卡倒计时--------------------禁止围观=" + room.getNotLookTime() + ",锁位卡=" + seat);
        if (room.getNotLookTime() <= 0) {
            if (room.getNotLookTime() <= 0) {
                ui.llNotLook.setVisibility(View.GONE);
            }
            handler.removeMessages(106);
        } else {
            handler.sendEmptyMessageDelayed(106, 1000);
        }
    }

    /**
     * Same one-second countdown for the seat lock, kept as the Seat's lock time. Message 107 is
     * sent only by checkLockSeatActive and by this method, and checkLockSeatActive returns early
     * on a null seat, so seat is set whenever this runs.
     */
    private void updateLockSeatTick() {
        if (seat.getLockTime() > 0) {
            seat.setLockTime(seat.getLockTime() - 1);
            ui.tvLockSeat.setText(String.format(Locale.SIMPLIFIED_CHINESE, "%02d:%02d", seat.getLockTime() / 60, seat.getLockTime() % 60));
        } else {
            ui.llLockSeat.setVisibility(View.GONE);
        }
        LogUtil.d("道具卡倒计时--------------------锁位=" + seat.getLockTime());
        if (seat.getLockTime() <= 0) {
            ui.llLockSeat.setVisibility(View.GONE);
            handler.removeMessages(107);
        } else {
            handler.sendEmptyMessageDelayed(107, 1000);
        }
    }

    public GoldCoinLegendActivity() {
        super();
    }

    @Override
    protected ActivityLayoutGoldCoinLegendBinding createUI() {
        return ActivityLayoutGoldCoinLegendBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The call order matters. initListener attaches listeners to settingsDialog, so the dialog
        // must exist first. Sound ids are loaded before any button can play them. The session
        // connects last, so its callbacks find the UI and listeners in place.
        super.onCreate(savedInstanceState);
        settingsDialog = new SettingsDialog(GameType.COIN, room.getGameCode());
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
        // Starts the shooting loop in run(). It sends nothing until shootPress or autoShoot is
        // set, and it stops when onDestroy interrupts the thread.
        thread.start();
        loadResource();
        initUI();
        initData();
        initObserve();
        initListener();
        initConnect();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The bullet-comment view is resumed only if it is prepared and was paused, which mirrors
        // the pause in onPause.
        if (null != danmakuView && danmakuView.isPrepared()) {
            if (danmakuView.isPaused()) {
                // danmaku
                danmakuView.resume();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (danmakuView != null && danmakuView.isPrepared()) {
            danmakuView.pause();
        }
    }

    private void initData() {
        // Loads the top-up offer for this room, then listens for award events published on the bus
        // by other code and shows each one in a reward dialog.
        loadChargeSale();
        LiveDataBus.get()
                .with("show_receive_award_dialog", Award.class)
                .observe(this, award -> {
                    if (award != null) {
                        new RewardDialog()
                                .setAward1(award.getType(), award.getValue())
                                .show(getSupportFragmentManager());
                        // 已经处理过了，置空掉
                        LiveDataBus.get().with("show_receive_award_dialog", Long.class).setValue(null);
                    }
                });
    }

    //检查房间禁止围观道具是否生效
    private void checkNotLookActive() {
        // Asks the server whether a no-spectating prop is running in this room. With a positive
        // duration it stores the seconds on room, shows them and restarts the 106 chain. Pending
        // 106 messages are removed first to keep a single chain, so the time falls by one per
        // second and not by two.
        LogUtil.i("检查房间禁止围观道具是否生效-----room.id=" + room.getId());
        Restful.propNoLook.taskGet()
                .addParam("roomId", room.getId())
                .listenSuccess(use -> {
                    if (use != null && use.getDuration() > 0) {
                        room.setNotLookTime(use.getDuration());
                        room.setNotLook(use);
                        ui.llNotLook.setVisibility(View.VISIBLE);
                        ui.tvNotLook.setText(String.format(Locale.SIMPLIFIED_CHINESE, "%02d:%02d", room.getNotLookTime() / 60, room.getNotLookTime() % 60));
                        if (handler.hasMessages(106)) {
                            handler.removeMessages(106);
                        }
                        handler.sendEmptyMessageDelayed(106, 1000);
                    } else {
                        ui.llNotLook.setVisibility(View.GONE);
                    }
                })
                .doTask();
    }

    //检查房间锁位道具是否生效
    private void checkLockSeatActive() {
        LogUtil.i("检查房间禁止围观道具是否生效-----seat=" + seat);
        // Skipped while there is no seat yet, and while a lock countdown is running, so a second
        // query cannot restart it. showSeat calls this on every seat update.
        if (seat == null || seat.getLockTime() > 0) {
            return;
        }
        Restful.propLockSeat.taskGet()
                .addParam("seatId", seat.getId())
                .listenSuccess(use -> {
                    if (use != null && use.getDuration() > 0) {
                        seat.setLockTime(use.getDuration());
                        if (ui.llLockSeat.getVisibility() != View.VISIBLE) {
                            ui.llLockSeat.setVisibility(View.VISIBLE);
                        }
                        ui.tvLockSeat.setText(String.format(Locale.SIMPLIFIED_CHINESE, "%02d:%02d", seat.getLockTime() / 60, seat.getLockTime() % 60));
                        if (handler.hasMessages(107)) {
                            handler.removeMessages(107);
                        }
                        handler.sendEmptyMessageDelayed(107, 1000);
                    } else {
                        ui.llLockSeat.setVisibility(View.GONE);
                    }
                })
                .doTask();
    }

    //加载房间有效的充值活动信息
    private void loadChargeSale() {
        // When a purchase from the offer dialog succeeds, the check chain (201) and the countdown
        // chain (202) stop and the button hides. The chance is then marked used locally and on the
        // server.
        chargeSaleDialog.setSuccessCall(() -> {
            handler.removeMessages(201);
            handler.removeMessages(202);
            ui.chargeSale.setVisibility(View.GONE);
            if (this.saleChance != null) {
                this.saleChance.setIsUsed("Y");//设置为已使用
                Restful.limitSaleSave.taskPost()
                        .addParam("chanceId", saleChance.getId())
                        .doTask();
            }
        });
        // The first offer check runs 4 s after the configuration arrives.
        Restful.limitSaleQuery.taskGet()
                .addParam("roomId", room.getId())
                .listenSuccess(chargeSale -> {
                    this.chargeSale = chargeSale;
                    handler.sendEmptyMessageDelayed(201, 1000 * 4);
                })
                .doTask();
    }

    private void checkChargeSale() {
        // Decides whether to ask the server for a new discount chance. While the loading overlay
        // is up it retries in 4 s. In every other early return it does not reschedule, so later
        // checks come from balance changes, conversions and refreshBalance.
        LogUtil.d("检是否有限时充值机会----------------开始执行");
        if (ui.loadingLayout.getVisibility() == View.VISIBLE) {
            LogUtil.d("检是否有限时充值机会----------------处于加载状态，延后检查");
            handler.sendEmptyMessageDelayed(201, 1000 * 4);
            return;
        }
        //玩游戏时有机会查询
        if (!isPlaying || chargeSale == null) {
            LogUtil.d("检是否有限时充值机会----------------未开始游戏 或 没有限时充值配置 不检查");
            return;
        }
        // The timestamp has a fixed width. When the chance's expiry uses the same pattern,
        // comparing the strings orders them as times, and an unexpired chance means no new check.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.SIMPLIFIED_CHINESE);
        String now = format.format(new Date());
        if (saleChance != null && now.compareTo(saleChance.getExpireTime()) < 0) {
            // 还在期限内，不再检查
            LogUtil.d("检是否有限时充值机会----------------还在有效期内：now=" + now + ",过期=" + saleChance.getExpireTime());
            return;
        }
        if (ui.chargeSale.getVisibility() == View.VISIBLE && saleChance != null && saleChance.available()) {
            LogUtil.d("检是否有限时充值机会----------------还在倒计时中，秒=" + saleChance.getCountDownTimer());
            return;
        }
        // 有打折机会,开启倒计时
        if (chargeSale.getLimitCoin() < (player.getCoinBalance() + player.getScoreBalance() / 10)) {// 总魂币 积分转魂币
            // 其他地方消耗了魂币，失去打折机会
            return;
        }

        Restful.limitSaleCheck.taskGet()
                .addParam("roomId", room.getId())
                .listenSuccess(chance -> {
                    // A granted chance starts the countdown unless one is already pending, shows
                    // the offer button, publishes the pair on "limited_time_top_up_activity" and
                    // opens the offer dialog.
                    this.saleChance = chance;
                    LogUtil.d("检是否有限时充值机会----------------chance=" + chance);
                    if (saleChance.available()) {
                        // 初始化按钮
                        if (!handler.hasMessages(202)) {//未开启倒数
                            handler.sendEmptyMessage(202);
                        }
                        ImgUtil.load(ui.chargeSaleImg, chargeSale.getShowImage());
                        ui.chargeSale.setVisibility(View.VISIBLE);
                        LimitedTimeActivityHomeBean bean = new LimitedTimeActivityHomeBean(saleChance, chargeSale);
                        LiveDataBus.get()
                                .with("limited_time_top_up_activity", LimitedTimeActivityHomeBean.class)
                                .setValue(bean);
                        // 时限内弹出一次
                        chargeSaleDialog.with(chargeSale, saleChance).show(getSupportFragmentManager());
                    } else {
                        LogUtil.d("检是否有限时充值机会----------------机会已用，等待下一个时机=" + saleChance.getExpireTime());
                    }
                })
                .doTask();
    }

    private void initConnect() {
        // The session is created with this activity as its callback target. While it reconnects,
        // auto-coin is switched off on the UI thread and a loading dialog covers the screen until
        // the session reports it is back.
        session = new PlaySession(room, player, this);
        session.setOnReconnectingListener(isReConnect -> {
            if (isReConnect) {
                runOnUiThread(() -> setAutoCoin(false));
                loadingDialog.with("重连中…").show(getSupportFragmentManager());
            } else {
                loadingDialog.dismiss();
            }
        });
        session.connect();
    }

    private void initUI() {
        // Shows the loading overlay and starts its progress at 1 % after 30 ms. It then starts the
        // stream in the saved display mode and installs the settings listeners, which save each
        // change to the room's PlaySetting.
        ImgUtil.loadGif(ui.bgPlayGame, R.drawable.play_coin_coin_entry);
        // 第一步：加载过渡图
        ui.loadingLayout.setVisibility(View.VISIBLE);
        ImgUtil.loadGif(ui.loadingGif, R.drawable.icon_loading_img, R.drawable.icon_loading_img);
        // 第二步：加载视频
        handler.sendMessageDelayed(handler.obtainMessage(101, 1), 30);
        ui.tvPrice.setText(String.valueOf(room.getGamePrice()));

        ui.liveVideo.setLiveConfig(room.getLive());
        PlaySetting setting = PlaySetting.getInstance(room);
        ui.liveVideo.start();
        if (setting.isDisplayModeFull()) {
            ui.liveVideo.setDisplayMode(DisplayMode.ScaleFill);
        } else {
            ui.liveVideo.setDisplayMode(DisplayMode.AspectFit);
        }
        liveConfigDialog.setLiveScreenListener(mode -> {
            LogUtil.d("mode----------------" + mode);
            if ("full".equals(mode)) {
                setting.setDisplayMode("full");
                ui.liveVideo.setDisplayMode(DisplayMode.ScaleFill);
            } else {
                setting.setDisplayMode("fit");
                ui.liveVideo.setDisplayMode(DisplayMode.AspectFit);
            }
            setting.save();
            return true;
        });
        liveConfigDialog.setLiveSourceListener(source -> {
            LogUtil.d("source----------------" + source);
            // Only the two known sources are applied and saved; any other value returns false and
            // changes nothing.
            if ("TX".equals(source)) {
                setting.setLiveSource("TX");
                setting.save();
                ui.liveVideo.startMaster();
                return true;
            } else if ("SRS".equals(source)) {
                setting.setLiveSource("SRS");
                setting.save();
                ui.liveVideo.startSlave();
                return true;
            }
            return false;
        });
        // 房间设置
        soundPlayer.setMute(true);//初始化游戏
        danmakuView = findViewById(R.id.danmu);
        danmuControl = new DanmuControl(0, this, danmakuView);
        LogUtil.i("初始化游戏设置---------room=" + room);
        // Restores the no-spectating countdown if a prop is already active in the room.
        checkNotLookActive();
    }

    // 模拟加载进度，视频开始播放后直接跳到100%
    @SuppressLint("SetTextI18n")
    private void loadingVideo(int progress) {
        // The chain ends at 100 once the video is playing. The overlay is hidden and the saved
        // audio, effect and bullet-comment settings are applied then. Until then the bar stays at
        // 99 % and the check at 100 repeats every 20 ms.
        if (progress >= 100) {
            if (ui.liveVideo.isPlaying()) {
                ui.loadingLayout.setVisibility(View.GONE);
                // 第三步：加载设置项
                PlaySetting setting = PlaySetting.getInstance(room);
                ui.liveVideo.switchAudio(setting.isGameMusic());
                soundPlayer.setMute(!setting.isSoundEffect());
                ui.danmu.setVisibility(setting.isDanmuku() ? View.VISIBLE : View.INVISIBLE);
            } else {
                ui.loadProgress.setProgress(99);
                ui.loadProgressTxt.setText("资源加载中...99%");
                handler.sendMessageDelayed(handler.obtainMessage(101, 100), 20);
                return;
            }
            handler.removeMessages(101);
            // The authentication check runs 1.2 s after the overlay hides, and only once, because
            // removing message 101 ends the progress chain.
            handler.postDelayed(() -> AuthenticationHelper.isAuthentication(this), 1200);
        } else {
            ui.loadProgress.setProgress(progress);
            ui.loadProgressTxt.setText(String.format("资源加载中...%s%s", progress, "%"));
            // Each step adds 1 % every 20 ms, so reaching 99 takes about two seconds. If the
            // stream starts playing first, the next step jumps straight to 100.
            if (ui.liveVideo.isPlaying()) {
                handler.sendMessageDelayed(handler.obtainMessage(101, 100), 20);
            } else {
                handler.sendMessageDelayed(handler.obtainMessage(101, progress + 1), 20);
            }
        }
    }

    private void initListener() {
        // 加载中占位 不允许点击穿透
        ui.loadingLayout.setOnClickListener(null);
        // On press during a game, the play button starts the hold timer (message 104). A release
        // within 2800 ms cancels that timer, turns auto-coin off and calls playGame, which starts
        // play or inserts one coin. A later release does nothing, so auto-coin started by the
        // timer keeps running.
        ui.btnPlayGame.setOnTouchListener(new View.OnTouchListener() {
            long time = 0;

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ui.bgPlayGame.setSelected(true);
                    time = SystemClock.elapsedRealtime();
                    if (isPlaying && !autoCoin) {
                        ui.autoTick.setProgress(0);
                        handler.sendEmptyMessage(104);
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if ((SystemClock.elapsedRealtime() - time) < 2800) {
                        ui.bgPlayGame.setSelected(false);
                        handler.removeMessages(104);
                        setAutoCoin(false);
                        playGame();
                    }
                }
                return true;
            }
        });
        ViewUtil.onSafeClick(ui.btnCharge, view -> onBtnChargeClicked());
        ViewUtil.onSafeClick(ui.btnConvert, view -> onBtnConvertClicked());
        // Both exit buttons go through finish(), which asks for confirmation while a game is
        // running.
        ViewUtil.onSafeClick(view -> finish(), ui.btnExitGame2, ui.btnExit);
        ViewUtil.onSafeClick(ui.menuAll, view -> liveMenuDialog.hideLottery().show(getSupportFragmentManager()));

        // Settings switches take effect at once: the game music is switched on the video and sound
        // effects through the mute flag.
        settingsDialog.setSwitchGameMusicListener(on -> {
            ui.liveVideo.switchAudio(on);//这里需要实时更新视频声音
        });
        settingsDialog.setSwitchSoundEffectListener(on -> soundPlayer.setMute(!on));
        settingsDialog.setSwitchDanmukuListener(on -> ui.danmu.setVisibility(on ? View.VISIBLE : View.INVISIBLE));
        // 限时充值
        ViewUtil.onSafeClick(ui.chargeSale, view -> {
            chargeSaleDialog
                    .with(chargeSale, saleChance)
                    .show(getSupportFragmentManager());
        });

        // Toggles a held-fire mode. The first release sets shootPress and autoShoot and hides the
        // manual fire button, so the background loop fires every 60 ms. Because shootPress is set,
        // the loop sends hand shots. The next release fires one hand shot, clears both flags and
        // shows the button again.
        pressAndLiftProcessing(ui.automaticFiring, () -> {
            if (shootPress) {
                shootPress = false;
                gameShooting(GoldCoinLegendActivity.Shoot.Hand);
                setAutoShoot(false);
                ui.ivShooting.setVisibility(View.VISIBLE);
                ui.automaticFiring.setImageResource(R.mipmap.btn_leyou_chuanshuo_zifa);
            } else {
                shootPress = true;
                setAutoShoot(true);
                ui.ivShooting.setVisibility(View.INVISIBLE);
                ui.automaticFiring.setImageResource(R.mipmap.btn_leyou_chuanshuo_zifa_q);
            }
        });

        // Toggles auto-aim. Turning it off sends direction code 2 and turning it on sends 0, and
        // the icon follows the flag.
        pressAndLiftProcessing(ui.ivDirUp, () -> {
            if (isAutomaticAiming) {
                gameDirection(2);
                isAutomaticAiming = false;
                ui.ivDirUp.setImageResource(R.mipmap.btn_leyou_chuanshuo_zimiao_quxiao);
            } else {
                gameDirection(0);
                isAutomaticAiming = true;
                ui.ivDirUp.setImageResource(R.mipmap.btn_leyou_chuanshuo_zimiao);
            }
        });

        // Left and right send 3 or 4 while pressed and 0 on release or cancel, so the direction is
        // cleared when the finger leaves.
        pressAndLiftProcessingUp(ui.ivDirLeft, () -> {
            gameDirection(3);
        }, () -> {
            gameDirection(0);
        });

        pressAndLiftProcessingUp(ui.ivDirRight, () -> {
            gameDirection(4);
        }, () -> {
            gameDirection(0);
        });


        // Opens the coin dialog at the room price. Its multiple goes through gameInsertCoin(int),
        // whose result tells the dialog whether the coins were sent.
        pressAndLiftProcessing(ui.btnInsertCoin, () -> {
            InsertCoinDialog.create().with(room.getGamePrice())
                    .setInsertCoinClick(new InsertCoinDialog.InsertCoinClickListener() {
                        @Override
                        public boolean onClick(int multiple) {
                            return gameInsertCoin(multiple);
                        }

                        @Override
                        public void onCharge() {
                            onBtnChargeClicked(null);
                        }

                        @Override
                        public void onConvert() {
                            onBtnConvertClicked(null);
                        }
                    })
                    .show(getSupportFragmentManager());
        });

        pressAndLiftProcessing(ui.ivUpgrade, () -> {
            gameUpgrade();
        });

        // Manual fire: a press within 60 ms of the last recorded shot only shows a toast;
        // otherwise one shot is sent and its time recorded. While the button is held, shootPress
        // keeps the loop firing. On release, if at least 3 s passed since the recorded shot, auto
        // shooting turns on, so a hold of 3 s switches to auto fire.
        pressAndLiftProcessingUp(ui.ivShooting, () -> {
            if (System.currentTimeMillis() - shootTouchTime < MIN_DELAY) {
                Toasts.showShort("操作太快");
            } else {
                gameShooting(GoldCoinLegendActivity.Shoot.Hand);
                shootTouchTime = System.currentTimeMillis();
            }
            shootPress = true;
            setAutoShoot(false);
        }, () -> {
            shootPress = false;
            if (System.currentTimeMillis() - shootTouchTime >= 3000) {
                setAutoShoot(true);
            }
        });

        // Game controls start hidden until startGame, showSeat or setAutoCoin shows them.
        changePlayUI(false);
    }

    public void gameUpgrade() {
        if (!isPlaying) {
            return;
        }
        // Every command sent during a game refills the idle countdown.
        session.sendUpgrade();
        resetTimer();
    }

    public void gameDirection(int dir) {
        if (!isPlaying) {
            return;
        }
        session.sendDirection(dir);
        resetTimer();
    }

    private void setAutoShoot(boolean auto) {
        // May be called from any thread. The flag is volatile for the shooting loop, and the view
        // update is posted to the UI thread.
        autoShoot = auto;
        runOnUiThread(() -> {
            ui.ivShooting.setSelected(autoShoot);
        });
    }

    public void onBtnChargeClicked(View v) {
        soundPlayer.play(soundButtonClick);
        // The coin dialog calls this variant with a null View.
        chargeDialog.show(getSupportFragmentManager());
    }

    public void onBtnConvertClicked(View v) {
        soundPlayer.play(soundButtonClick);
        // After a conversion the offer is checked again, because converting changes the
        // coins-plus-points total that is measured against its limit.
        convertDialog.with(player).setOnConvertListener(() -> {
            checkChargeSale();
        }).show(getSupportFragmentManager());
    }

    /**
     * Set while the manual fire button is held or the held-fire mode is on. The shooting thread
     * reads it, so it is volatile.
     */
    private volatile boolean shootPress = false;

    private boolean isAutomaticAiming = true;
    private volatile boolean autoShoot = false;
    /**
     * Time of the last manual shot that passed the 60 ms check; it stays 0 until the first such
     * shot.
     */
    private volatile long shootTouchTime = 0L;


    public void gameShooting(GoldCoinLegendActivity.Shoot type) {
        if (!isPlaying) {
            return;
        }
        // Sends the shot type's text. Only hand shots refill the idle countdown, so auto fire
        // alone lets the countdown run out.
        session.sendShooting(type.value);
        if (type == GoldCoinLegendActivity.Shoot.Hand) {
            resetTimer();
        }
    }

    /**
     * Minimum gap between manual shots, and the sleep of each pass of the shooting loop, in
     * milliseconds.
     */
    private final long MIN_DELAY = 60;

    private final Thread thread = new Thread(this);

    @Override
    public void run() {
        // One pass every 60 ms. When manual fire is held and 60 ms have passed since the recorded
        // shot, or auto mode is on, one shot is posted to the UI thread. onDestroy interrupts the
        // thread, sleep then throws, and the loop exits through the catch.
        try {
            while (true) {
                if ((shootPress && System.currentTimeMillis() - shootTouchTime >= MIN_DELAY) || autoShoot) {
                    if (shootPress) {
                        runOnUiThread(() -> gameShooting(GoldCoinLegendActivity.Shoot.Hand));
                    } else {
                        runOnUiThread(() -> gameShooting(GoldCoinLegendActivity.Shoot.Auto));
                    }
                }
                Thread.sleep(MIN_DELAY);
            }
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
        }
    }

    // 发射方式：手动 / 自动
    enum Shoot {
        /**
         * value is the text sent to the session for each shot of that type.
         */
        Hand("hand"), Auto("auto");
        String value;

        Shoot(String v) {
            value = v;
        }
    }

    private void loadResource() {
        // The ids returned by load are kept so that later play calls can refer to each sound.
        soundInsertCoin = soundPlayer.load(this, R.raw.sound_insert_coin, 1);
        soundDropDown = soundPlayer.load(this, R.raw.sound_coin_drop_down_long, 1);
        soundButtonClick = soundPlayer.load(this, R.raw.sound_button_click, 1);
    }

    private void initObserve() {
        // Keeps the local player in step with every published player object; a null value shows
        // "--" for both balances.
        LiveDataBus.get().with("bus_player", PlayerUser.class).observe(this, player -> {
            LogUtil.d("观察到玩家信息变化：" + player);
            if (player != null) {
                this.player = player;
                //更新本地游戏币、积分
                ui.tvBalanceCoin.setText(String.valueOf(player.getCoinBalance()));
                ui.tvBalanceScore.setText(String.valueOf(player.getScoreBalance()));
            } else {
                ui.tvBalanceCoin.setText("--");
                ui.tvBalanceScore.setText("--");
            }
        });

        // The win label updates one second after each change of the counter.
        winCount.observe(this, winCount -> Handlers.runOnUIDelay(() -> {
            ui.tvWin.setText(String.valueOf(winCount));
        }, 1000));
    }

    @Override
    protected void onDestroy() {
        // Stops each timing source so that none of them calls into the destroyed views: the
        // stream, handler messages, the shooting thread, the session, the idle CountDown and the
        // bullet-comment view.
        super.onDestroy();
        ui.liveVideo.stop();// 停止从流服务拉流
        handler.removeCallbacksAndMessages(null);
        thread.interrupt();
        if (session != null) {
            session.close();
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (danmuControl != null) {
            danmuControl.stop();
        }
        if (danmakuView != null) {
            danmakuView.release();
        }
    }

    @Override
    public void finish() {
        // During a game, leaving first asks for confirmation and then settles: the controls hide,
        // the settlement dialog sends the settle command and a snapshot of the stream is uploaded.
        // The activity closes later from the settlement dialog's exit, which clears isPlaying
        // first so that this method takes the closing branch.
        if (isPlaying) {
            ConfirmDialog.create("退出游戏", "大奖即将出现，确定退出吗？")
                    .setButton(R.drawable.icon_dialog_btn_confirm, R.drawable.icon_dialog_btn_continue)
                    .setSureListener(new ConfirmDialog.OnDialogClickListener() {
                        @Override
                        public boolean onClick(View v) {
                            prepareSettle();
                            showSettleDialog();
                            saveSnapshot();
                            return true;
                        }
                    })
                    .show(getSupportFragmentManager());
        } else {
            // When no game is running, the session is closed before the activity finishes.
            if (session != null) {
                session.close();
            }
            super.finish();
        }
    }

    private void playGame() {
        // Needs an open session and a known seat. During a game a press inserts one coin;
        // otherwise it records this player on the seat and asks the session to start play on that
        // seat.
        if (!session.isOpen()) {
            Toasts.showShort("尚未连接房间");
            return;
        }
        if (seat == null) {
            Toasts.showShort("设备未连接");
            return;
        }
        if (isPlaying) {
            gameInsertCoin();
        } else {
            seat.setPlayerId(player.getId());
            session.sendStartPlay(seat.getId());
        }
    }

    public void onBtnChargeClicked() {
        soundPlayer.play(soundButtonClick);
        chargeDialog.show(getSupportFragmentManager());
    }

    public void onBtnConvertClicked() {
        soundPlayer.play(soundButtonClick);
        convertDialog.with(player).setOnConvertListener(() -> {
            checkChargeSale();
        }).show(getSupportFragmentManager());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
            case KeyEvent.KEYCODE_VOLUME_DOWN:
            case KeyEvent.KEYCODE_VOLUME_MUTE: {
                // Volume keys are consumed without reaching super while the video sound is on;
                // super handles them only while the video is muted.
                return !ui.liveVideo.isMuted() || super.onKeyDown(keyCode, event);
            }
            default:// 默认处理其他
                return super.onKeyDown(keyCode, event);
        }
    }

    //在玩，连接或重连
    @Override
    public void startGame(Long playerId, Long totalScore, Integer seconds, Long coin, Long score, Long currencyBalance, boolean isReConnect) {
        // When the stream switches lines automatically and is on the main line, it reopens with
        // startSlave and replays the loading overlay from 30 %.
        if (ui.liveVideo.isAutoSwitch() && ui.liveVideo.isUseMaster()) {//检查是否自动切换线路
            ui.loadingLayout.setVisibility(View.VISIBLE);
            ui.liveVideo.stop();
            handler.sendMessageDelayed(handler.obtainMessage(101, 30), 30);
            ui.liveVideo.startSlave();
        }
        // Marks the game as running and sets the win counter to the server total. It copies the
        // new balances into player, then saves and republishes it. On reconnect one coin is
        // inserted, and the idle countdown starts from the server's seconds.
        isPlaying = true;
        winCount.setValue(totalScore);
        ui.ivAvatar.setAvatar(player.getAvatar());
        ui.ivAvatar.setUserId(player.getId());
        ui.tvNickname.setText(player.getNickname());
        player.setCoinBalance(coin);// 余额 魂币 魂币和积分会变化
        player.setScoreBalance(score);// 余额 积分
        player.setCurrencyBalance(currencyBalance);
        AppContext.getInstance().savePlayerUser(player);
        LiveDataBus.get().with("bus_player", PlayerUser.class).setValue(player);
        if (isReConnect) {
            gameInsertCoin();
        }
        changePlayUI(true);
        launchTimer(seconds);
    }

    public void changePlayUI(boolean canShow) {
        // Shows or hides all six game controls together; INVISIBLE keeps their layout space.
        if (canShow) {
            ui.directionKeyGroup.setVisibility(View.VISIBLE);
            ui.ivUpgrade.setVisibility(View.VISIBLE);
            ui.ivShooting.setVisibility(View.VISIBLE);
            ui.btnInsertCoin.setVisibility(View.VISIBLE);
            ui.automaticFiring.setVisibility(View.VISIBLE);
            ui.ivDirUp.setVisibility(View.VISIBLE);

        } else {
            ui.directionKeyGroup.setVisibility(View.INVISIBLE);
            ui.ivUpgrade.setVisibility(View.INVISIBLE);
            ui.ivShooting.setVisibility(View.INVISIBLE);
            ui.btnInsertCoin.setVisibility(View.INVISIBLE);
            ui.automaticFiring.setVisibility(View.INVISIBLE);
            ui.ivDirUp.setVisibility(View.INVISIBLE);
        }
    }

    private void gameInsertCoin() {
        // Single-coin insert used by the play button and the auto-coin loop. The coin image and
        // sound run only when the balance covers one game price.
        if (!isPlaying) {
            return;
        }
        if (checkPlayerCoin()) {
            ui.ivBgPlay.setImageResource(R.drawable.icon_play_coin_coin);//投币动画开始
            soundPlayer.play(soundInsertCoin);
            session.sendInsertCoin(1);
        }
    }

    /**
     * 倍数 = num
     *
     * @param multiple
     */
    public boolean gameInsertCoin(int multiple) {
        // Returns false when no game is running or the balance is short, so the coin dialog can
        // react.
        if (!isPlaying) {
            return false;
        }
        if (checkPlayerCoin(multiple)) {
            session.sendInsertCoin(multiple);
            return true;
        } else {
            return false;
        }
    }

    public boolean checkPlayerCoin(int multiple) {
        LogUtil.d("玩家余币=" + player.getCoinBalance());
        LogUtil.d("房间倍数=" + room.getGamePrice());
        LogUtil.d("投币数=" + multiple);
        // Needs price × multiple coins. At price 5 and multiple 3, a balance of 12 is short of 15,
        // so the charge dialog opens and a toast shows 3×5=15. The dialog is skipped only while
        // the offer is running and its dialog is on screen.
        if (player.getCoinBalance() < room.getGamePrice() * multiple) {
            if (chargeSale == null || !chargeSale.isIng() || !chargeSaleDialog.isVisible()) { // 没有限时充值 或者 活动在配置时间范围内 弹出
                chargeDialog.show(getSupportFragmentManager());
            }
            Toasts.showLong("游戏币不足，至少要投" + multiple + "×" + room.getGamePrice() + "(倍)=" + (room.getGamePrice() * multiple) + "个币");
            return false;
        } else {
            return true;
        }
    }

    private void gameChangeWipers() {
        if (!isPlaying) {
            return;
        }
        soundPlayer.play(soundButtonClick);
        session.sendChangeWipers();
    }

    private synchronized boolean checkPlayerCoin() {
        // Checks one game price. A shortfall also stops auto-coin so that the 102 loop ends, and
        // the charge dialog opens unless the offer dialog is showing.
        long coin = player.getCoinBalance();// 余额 魂币
        if (coin < room.getGamePrice()) {
            setAutoCoin(false);
            if (!chargeSaleDialog.isVisible()) {
                chargeDialog.show(getSupportFragmentManager());
            }
            Toasts.showShort("游戏币余额不足");
            return false;
        } else {
            return true;
        }
    }

    private synchronized void prepareSettle() {
        // Ends play locally: it cancels the idle countdown, hides the controls and clears
        // isPlaying, so the coin, fire and command methods that check isPlaying do nothing.
        if (timer != null) {
            timer.cancel();
        }
        changePlayUI(false);
        isPlaying = false;
        LogUtil.d("弹出结算窗口：不要重复弹窗-----------settleDialog.isVisible=" + settleDialog.isVisible());

    }

    private void showSettleDialog() {
        // Only one settlement dialog shows at a time. Its show callback stops all firing and sends
        // the settle command, so the request goes out once the dialog is on screen.
        // onBtnAutoPlayClicked clears autoShoot there, because isPlaying is already false.
        if (!settleDialog.isVisible()) {
            settleDialog
                    .setCloseListener((dialog, userClick) -> {
                        disembarkRemindDialog.dismiss();
                        return true;
                    })
                    .setExitClickListener(v -> {
                        isPlaying = false;
                        finish();
                    })
                    .setShowListener(() -> {
                        shootPress = false;
                        setAutoShoot(false);
                        onBtnAutoPlayClicked(null);
                        session.sendSettle();
                    })
                    .show(getSupportFragmentManager());
        }
    }

    public void onBtnAutoPlayClicked(View v) {
        // Toggles auto fire only during a game; when no game is running the flag ends false.
        autoShoot = isPlaying && !autoShoot;
        setAutoShoot(autoShoot);
    }

    @Override
    public void settleGame(Long balance, Long changeValue, String msg, Boolean showSettle) {
        // Settlement result from the server. The new point balance is saved, the seat display and
        // win counter are cleared, and play ends. With showSettle the gain appears in a reward
        // dialog and the settlement dialog closes; otherwise the settlement dialog opens and sends
        // its own settle command when shown.
        if (showSettle) {
            updatePlayerTotalScore(balance);
        }
        player.setScoreBalance(balance);
        AppContext.getInstance().savePlayerUser(player);
        // 清理UI
        ui.ivAvatar.setAvatar(R.drawable.def_avatar);
        ui.tvNickname.setText("--");
        ui.tvNickname.setVisibility(View.INVISIBLE);
        winCount.setValue(0L);
        ui.tvWin.setText("--");
        setAutoCoin(false);
        isPlaying = false;
        Toasts.showShort(msg);
        ui.links.removeLinker(player.getId());
        loadingDialog.dismiss();
        // Clearing the room's time lets a running 106 chain hide its banner and stop on its next
        // tick.
        room.setNotLookTime(0L);
        prepareSettle();
        if (showSettle) {
            RewardDialog dialog = new RewardDialog()
                    .setAward1Show(2, changeValue);
            dialog.setHeadResId(R.drawable.icon_receive_award_head_settle_success);
            dialog.show(getSupportFragmentManager());
            if (settleDialog != null) {
                settleDialog.dismiss();
            }
        } else {
            showSettleDialog();
        }
    }

    // 更新累积积分
    private synchronized void updatePlayerTotalScore(long totalScore) {
        // The new point total is saved, republished to the balance labels and counted as activity
        // for the idle countdown.
        player.setScoreBalance(totalScore);// 余额 积分
        AppContext.getInstance().savePlayerUser(player);
        LiveDataBus.get().with("bus_player", PlayerUser.class).setValue(player);
        resetTimer();
    }

    @Override
    public void handleSpectator(List<OpenUser> users, int total, String op, Long opUserId) {
        // Refreshes the spectator list. The screen closes when this user is removed ("kill"), or
        // on "clear" when no game is running.
        super.showSpectator(users, total, ui.tvSpectatorCount, ui.llAvatars);
        if ("kill".equals(op) && AppContext.getInstance().getIsMe(opUserId)) {
            finish();
        } else if ("clear".equals(op) && !isPlaying) {
            finish();
        } else {
            LogUtil.w("不处理的房间观众信息operator=" + op);
        }
    }

    @Override
    public void showSeat(List<Seat> seats) {
        LogUtil.i("allyn=showSeat");
        // Exactly one seat is accepted; an empty list or several seats only show a toast.
        if (seats == null || seats.size() == 0) {
            Toasts.showShort("设备未连接");
            return;
        } else if (seats.size() != 1) {
            Toasts.showShort("房间信息异常，座位数=" + seats.size());
            return;
        }
        // The first seat object is kept and later updates are fetched into it rather than
        // replacing it, so the lock countdown keeps using the same object.
        if (seat == null) {
            seat = seats.get(0);
        } else {
            seat.fetch(seats.get(0));
        }
        // Only seat number "1P" is handled; any other number stops before the display is updated.
        if (!"1P".equals(seat.getSeatNo())) {
            Toasts.showShort("房间信息异常，座位编号=" + seats.size());
            return;
        }
        if (seat.hasPlayer()) {
            ui.ivAvatar.setUserId(seat.getPlayerId());
            ui.ivAvatar.setAvatar(seat.getPlayerAvatar());
            ui.ivAvatar.setVisibility(View.VISIBLE);
            ui.tvNickname.setText(seat.getPlayerNickname());
            ui.tvNickname.setVisibility(View.VISIBLE);
        } else {
            ui.ivAvatar.setVisibility(View.INVISIBLE);
            ui.ivAvatar.setAvatar(R.drawable.def_avatar);
            ui.tvNickname.setText("---");
            ui.tvNickname.setVisibility(View.INVISIBLE);
        }
        // Three display states: the seat is free (start button), held by this player (game
        // controls), or held by someone else (occupied image, controls hidden).
        if (seat.canShow()) {
            ui.ivBgPlay.setImageResource(R.drawable.icon_play_coin_start);
            ui.btnPlayGame.setVisibility(View.VISIBLE);//要参与游戏
            ui.flexboxLayout2.setVisibility(View.INVISIBLE);
            changePlayUI(false);
        } else if (seat != null && player != null && Objects.equals(seat.getPlayerId(), player.getId())) {// 正在玩
            ui.btnPlayGame.setVisibility(View.GONE);
            ui.ivBgPlay.setImageResource(R.drawable.icon_play_coin_coin);
            changePlayUI(true);
            ui.flexboxLayout2.setVisibility(View.VISIBLE);
        } else {
            ui.ivBgPlay.setImageResource(R.drawable.icon_play_coin_be_occupied);
            changePlayUI(false);                                             //隐藏游戏按钮--等待下一个玩家
            ui.flexboxLayout2.setVisibility(View.INVISIBLE);
        }
        checkLockSeatActive();
    }

    // 无操作倒计时，最后60秒弹出离场提示，结束时结算
    public void launchTimer(int seconds) {
        // Starts a per-second idle countdown from seconds, cancelling any previous CountDown so
        // that only one runs. With 80 seconds, the leave reminder appears on the 20th tick, when
        // second reaches 60, and its time updates on later ticks. At 0 the round is settled
        // through onFinish.
        if (timer != null) {
            timer.cancel();
        }
        second = seconds;
        timerSeconds = seconds;
        timer = new CountDown(seconds * 1000L, 1000L) {
            @Override
            public void onFinish() {
                LogUtil.d("倒计时结束");
                prepareSettle();
                showSettleDialog();
                disembarkRemindDialog.dismiss();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                if (second > 0) {
                    second = (second - 1);
                    if (second <= 60) {
                        disembarkRemindDialog.with(second);
                        if (!disembarkRemindDialog.isVisible()) {
                            disembarkRemindDialog.show(getSupportFragmentManager());
                        } else {
                            disembarkRemindDialog.updateTime(second);
                        }
                    }
                    if (second == 0) {
                        onFinish();
                    }
                }
            }
        }.start();
        // Dismissing the reminder by hand sends direction 0 twice, 50 ms apart, blocking the
        // calling thread for that gap.
        disembarkRemindDialog.setOnHandDismiss(() -> {
            gameDirection(0);
            SystemClock.sleep(50);
            gameDirection(0);
        });
    }

    // 途中发送指令，重置倒计时
    @Override
    public void resetTimer() {
        // Does nothing before the first launchTimer; otherwise it closes the reminder and calls
        // timer.reset.
        if (timer != null) {
            disembarkRemindDialog.dismiss();
            // Any command refills the idle counter to the value launchTimer was started with.
            second = timerSeconds;
            timer.reset();
        }
    }

    @Override
    public void refreshBalance(Long tokenBalance, Long scoreBalance, Long currencyBalance) {
        // Balance push from the server: it counts as activity, saves and republishes the player,
        // and checks the offer again because the total may have dropped.
        resetTimer();
        player.setCoinBalance(tokenBalance);
        player.setScoreBalance(scoreBalance);
        player.setCurrencyBalance(currencyBalance);
        AppContext.getInstance().savePlayerUser(player);
        LiveDataBus.get().with("bus_player", PlayerUser.class).setValue(player);
        checkChargeSale();
    }

    @Override
    public void handleConnectError(int type, String msg) {
        // Type 2 sends the user to login and closes the screen. Type 3 opens the charge dialog
        // with the message unless the offer dialog is showing. Any other nonzero type only shows
        // the message, and 0 is ignored.
        switch (type) {
            case 2:
                LoginActivity.in(this);
                Toasts.showShort(msg);
                finish();
                break;
            case 3:
                if (!chargeSaleDialog.isVisible()) {
                    chargeDialog.show(getSupportFragmentManager());
                    Toasts.showShort(msg);
                }
                break;
            default:
                if (type != 0) {
                    Toasts.showShort(msg);
                }
        }
    }

    //设备故障
    @Override
    public void handleMachineError(int errorCode, String msg) {
        // Every machine error is shown and counts as activity for the idle countdown; only code 7
        // also opens the fault dialog.
        Toasts.showShort(msg);
        resetTimer();
        LogUtil.d("设备故障主动通知---------------msg=" + msg);
        if (7 == errorCode) {
            faultDialog.with(errorCode, msg).show(getSupportFragmentManager());
        }
    }

    @Override
    public void changeBalance(long change, long token, long score, long currencyBalance) {
        // Applies the new balances. A positive change adds ten times its value to the win counter
        // and the animation, so a change of 3 adds 30. A negative change plays the drop sound and
        // checks the offer again.
        resetTimer();
        player.setCoinBalance(token);
        player.setScoreBalance(score);
        player.setCurrencyBalance(currencyBalance);
        LiveDataBus.get().with("bus_player", PlayerUser.class).setValue(player);
        if (change > 0) {
            long wc = change * 10;
            // winCount starts unset, so the first win stores wc alone.
            winCount.setValue(winCount.getValue() == null ? wc : winCount.getValue() + wc);
            ui.llWinAnime.addMsg(wc);
        }
        if (change < 0) {
            soundPlayer.play(soundDropDown);
            checkChargeSale();
        }
    }

    @Override
    public void gameLottery(int category, long value, Long playerId, String avatar, String nickname) {
        // Builds a bullet comment for a win, worded for this user or for another player; category
        // 5 is not shown.
        GameCoinWinningType win = GameCoinWinningType.getByVal(category);
        LogUtil.d("服务器通知---------->中奖：playerId = %s; type = %s;", playerId, win.getTxt());
        //推送中奖弹幕
        String nickName = AppContext.getInstance().getIsMe(playerId) ? "恭喜您中了【" + win.getTxt() + "】，共" + value + "分" : "玩家[" + nickname + "]中了【" + win.getTxt() + "】，共" + value + "分";
        if (category != 5) {
            danmuControl.addDanmu(avatar, nickname, nickName);
        }
    }

    private synchronized void setAutoCoin(boolean autoCoin) {
        LogUtil.i("allyn=setAutoCoin");
        // Turning auto-coin on marks the button, shows the cancel image and, during a game, starts
        // the 102 loop at once. Turning it off restores the same three seat states as showSeat.
        // Both paths hide and reset the hold ring.
        this.autoCoin = autoCoin;
        // 动画
        if (autoCoin) {
            ui.btnPlayGame.setSelected(true);
            ui.ivBgPlay.setImageResource(R.drawable.icon_play_coin_cancel_auto);
            if (isPlaying) {
                handler.sendEmptyMessage(102);
                Toasts.showInGravity(this, Gravity.CENTER, "已自动投币");
            }
            ui.autoTick.setVisibility(View.INVISIBLE);
            ui.autoTick.setProgress(0);
        } else {
            ui.btnPlayGame.setSelected(false);
            ui.autoTick.setVisibility(View.INVISIBLE);
            ui.autoTick.setProgress(0);
            if (!isPlaying && seat != null && seat.canShow()) {
                ui.ivBgPlay.setImageResource(R.drawable.icon_play_coin_start);
                changePlayUI(false);
            } else if (isPlaying && seat != null && Objects.equals(seat.getPlayerId(), player.getId())) {
                ui.btnPlayGame.setVisibility(View.GONE);
                ui.ivBgPlay.setImageResource(R.drawable.icon_play_coin_coin);
                changePlayUI(true);
            } else {
                ui.ivBgPlay.setImageResource(R.drawable.icon_play_coin_be_occupied);
                changePlayUI(false);                                             //隐藏游戏按钮--等待下一个玩家
            }
        }
    }

    public void result(DataType type, Serializable value) {
        // For danmuSwitch, true is passed as BoolUtil.bool's default for the value. The result is
        // saved under SP_USER_danmuSwitch and used to resume or pause a prepared comment view.
        switch (type) {
            case danmu:
                DanmuBean bean = (DanmuBean) value;
                danmuControl.addDanmu(bean);
                break;
            case danmuSwitch:
                boolean v = BoolUtil.bool((Boolean) value, true);
                SPUtils.put("SP_USER_danmuSwitch", v);
                if (v) {
                    if (null != danmakuView && danmakuView.isPrepared()) {
                        if (danmakuView.isPaused()) {
                            // danmaku
                            danmakuView.resume();
                        }
                    }
                }
                if (!v) {
                    if (danmakuView != null && danmakuView.isPrepared()) {
                        danmakuView.pause();
                    }
                }
                break;
        }
    }

    /**
     * Tap helper: the view is fully opaque while pressed and returns to 70 % opacity on release,
     * and the action runs on release only. Returning true consumes each event, so the view's own
     * click handling does not run.
     */
    private void pressAndLiftProcessing(View view, GoldCoinLegendActivity.OnViewClickDismiss onUp) {
        @SuppressLint("ClickableViewAccessibility") View.OnTouchListener onTouchListener = (v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    view.setAlpha(1f);
                    break;
                case MotionEvent.ACTION_UP:
                    view.setAlpha(0.7f);
                    onUp.click();
                    break;
                default:
                    break;
            }
            return true;
        };
        view.setOnTouchListener(onTouchListener);
    }

    /**
     * Hold helper: onLongDown runs on press and onLongUp on release, for actions that should last
     * as long as the finger stays down.
     */
    private void pressAndLiftProcessingUp(View view, GoldCoinLegendActivity.OnViewClickDismiss onLongDown, GoldCoinLegendActivity.OnViewClickDismiss onLongUp) {
        @SuppressLint("ClickableViewAccessibility") View.OnTouchListener onLongTouchListener = (v, event) -> {
            // Only DOWN, UP and CANCEL are handled. A cancelled gesture is handled as a release.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    view.setAlpha(1f);
                    onLongDown.click();
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    view.setAlpha(0.7f);
                    onLongUp.click();
                    break;
            }
            return true;
        };
        view.setOnTouchListener(onLongTouchListener);
    }

    /**
     * Callback with no arguments, used by both touch helpers.
     */
    @FunctionalInterface
    public interface OnViewClickDismiss {
        /**
         * View点击回调
         */
        void click();
    }

    private void saveSnapshot() {
        // Takes a frame of the stream and uploads its lower half through the parent's
        // uploadCapture, recycling both bitmaps afterwards. For a 1280×720 frame, fy is 360 and
        // the crop is 1280×360 starting at row 360.
        try {
            ui.liveVideo.snapshot(bitmap -> {
                Log.i(TAG, "截图回调开始执行----------callback：bitmap=" + bitmap);
                if (bitmap == null) {
                    Log.e(TAG, "保存截图失败----------Bitmap为空对象");
                    return;
                }
                int dw = bitmap.getWidth();
                int dh = bitmap.getHeight();
                // Only seat 1P is cropped this way; otherwise the frame is only released.
                if ("1P".equalsIgnoreCase(seat.getSeatNo())) {
                    int fy = dh / 2;
                    Bitmap drp = Bitmap.createBitmap(bitmap, 0, fy, dw, fy);
                    super.uploadCapture(drp);
                    drp.recycle();
                    bitmap.recycle();
                    Log.i(TAG, "上传截图结束----------OK，已释放bitmap");
                } else {
                    Log.e(TAG, "保存截图----------失败，未找到座位号" + seat.getSeatNo());
                    bitmap.recycle();
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "保存截图出错", e);
        }
    }
}
