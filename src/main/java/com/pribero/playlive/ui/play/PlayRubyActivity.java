/*
 * Runs the screen for a one-seat arcade game shown over a live video stream. It shows a loading
 * bar until the video plays, connects a PlaySession, and reacts to its callbacks: showSeat,
 * startGame, refreshBalance, changeBalance, settleGame and the error handlers. A main-looper
 * Handler drives every timed loop, picked by message code: loading (101), auto fire (102),
 * long-press fill (104), spectator countdown (105), prop countdowns (106, 107), and the
 * limited-time sale check and countdown (201, 202). A game runs from the start button through
 * sendStartPlay, then startGame, then player actions that each restart the idle timer. It ends
 * through prepareSettle, then showSettleDialog, which sends settle, then settleGame.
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
import android.view.MotionEvent;
import android.view.View;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.pribero.base.common.LiveDataBus;
import com.pribero.base.util.CountDown;
import com.pribero.base.util.Handlers;
import com.pribero.base.util.LogUtil;
import com.pribero.base.util.NumUtil;
import com.pribero.base.util.Toasts;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.R;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.ChargeSale;
import com.pribero.playlive.bean.ChargeSaleChance;
import com.pribero.playlive.bean.LimitedTimeActivityHomeBean;
import com.pribero.playlive.bean.OpenUser;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.bean.Seat;
import com.pribero.playlive.common.PlaySetting;
import com.pribero.playlive.databinding.ActivityPlayRubyBinding;
import com.pribero.playlive.dialog.ChargeLandscapeDialog;
import com.pribero.playlive.dialog.ChargeSaleDialog;
import com.pribero.playlive.dialog.ConfirmDialog;
import com.pribero.playlive.dialog.ConvertDialog;
import com.pribero.playlive.dialog.FaultDialog;
import com.pribero.playlive.dialog.HtmlDialog;
import com.pribero.playlive.dialog.InsertCoinDialog;
import com.pribero.playlive.dialog.LiveConfigDialog;
import com.pribero.playlive.dialog.LiveMenuDialog;
import com.pribero.playlive.dialog.PlayPropDialog;
import com.pribero.playlive.dialog.RewardDialog;
import com.pribero.playlive.dialog.SettingsDialog;
import com.pribero.playlive.dialog.SettleDialog;
import com.pribero.playlive.game.PlaySession;
import com.pribero.playlive.menus.GameType;
import com.pribero.playlive.ui.LoginActivity;
import com.pribero.playlive.ui.index.CustomerServiceActivity;
import com.pribero.playlive.util.AuthenticationHelper;
import com.pribero.playlive.util.ImgUtil;
import com.pribero.playlive.util.StatusBarUtil;

import io.free.livecore.DisplayMode;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * room, player, session, soundPlayer, isPlaying, loadingDialog and ui are not declared in this
 * class; they are used here as inherited state shared by every method below.
 */
public class PlayRubyActivity extends PlayActivity<ActivityPlayRubyBinding> {

    private static final String TAG = "PlayRubyActivity";

    /* 资源 */
    private int soundInsertCoin;
    private int soundButtonClick;

    /**
     * The room's only seat. The first showSeat stores it, and later calls copy new data into the
     * same object with fetch. It stays null until the session reports seats, so start, lock-seat
     * checks and snapshots test for it.
     */
    private Seat seat;

    /* 固定的 */
    private final ChargeLandscapeDialog chargeLandscapeDialog = new ChargeLandscapeDialog();
    private final ChargeSaleDialog chargeSaleDialog = new ChargeSaleDialog();
    private final FaultDialog faultDialog = new FaultDialog();
    private final ConvertDialog convertDialog = new ConvertDialog();
    private final SettleDialog settleDialog = new SettleDialog();
    private SettingsDialog settingsDialog;// made in onCreate, once room is set
    private final PlayPropDialog playPropDialog = new PlayPropDialog();
    private final LiveConfigDialog liveConfigDialog = new LiveConfigDialog();
    /**
     * The prop entry re-queries no-look or lock-seat state after a prop is used, so the on-screen
     * countdowns pick up the new duration. Lottery and repair are hidden before the menu is shown.
     */
    private final LiveMenuDialog liveMenuDialog = new LiveMenuDialog(new LiveMenuDialog.MenuListener() {
        @Override
        public void onOpenKefu() {
            PlayRubyActivity.this.startActivity(CustomerServiceActivity.class);
        }

        @Override
        public void onOpenSetting() {
            PlayRubyActivity.this.settingsDialog.show(PlayRubyActivity.this.getSupportFragmentManager());
        }

        @Override
        public void onOpenBook() {
            new HtmlDialog(HtmlDialog.Type.ruby).show(PlayRubyActivity.this.getSupportFragmentManager());
        }

        @Override
        public void onOpenProp() {
            // The listener is set again each time the dialog opens. Effect "own" refreshes the
            // no-look countdown and "lock" refreshes the lock-seat one; any other effect does
            // nothing.
            PlayRubyActivity.this.playPropDialog.setOnUsedPropListener(use -> {
                if ("own".equals(use.getEffect())) {
                    LogUtil.i("使用了权益卡道具-------use=" + use);
                    checkNotLookActive();
                } else if ("lock".equals(use.getEffect())) {
                    LogUtil.i("使用了权益卡道具-------use=" + use);
                    checkLockSeatActive();
                }
            });
            PlayRubyActivity.this.playPropDialog.show(PlayRubyActivity.this.getSupportFragmentManager());
        }

        @Override
        public void onOpenGraphics() {
            // Display settings are kept per room through PlaySetting.getInstance(room), and the
            // live source choice is hidden on this screen.
            PlayRubyActivity.this.liveConfigDialog
                    .with(PlaySetting.getInstance(PlayRubyActivity.this.room))
                    .hideLiveSource()
                    .show(PlayRubyActivity.this.getSupportFragmentManager());
        }

        @Override
        public void onOpenLottery() {

        }

        @Override
        public void onOpenRepair() {

        }
    });

    /**
     * The game timer is non-null only while a game runs. resetTimer and prepareSettle use that as
     * their signal.
     */
    private CountDown countDown;
    /**
     * Seconds shown in the countdown text. onTick lowers it on each tick, separately from the
     * timer's own remaining time.
     */
    private int second;
    /**
     * Seconds left before the spectator countdown closes the screen.
     */
    private int lookTickCount;
    private boolean isAutoPlay = false;
    /**
     * The room's sale setting from limitSaleQuery. While it is null, checkChargeSale does nothing.
     */
    private ChargeSale chargeSale = null;
    /**
     * The player's current sale chance from limitSaleCheck. Message 202 lowers its countdown field
     * by 1000 ms each second.
     */
    private ChargeSaleChance saleChance = null;

    /**
     * All timed work runs as messages on the main looper, so the UI can be touched directly.
     * onDestroy cancels every loop at once with removeCallbacksAndMessages(null).
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 101:
                    // msg.obj carries the loading value i; see loadingVideo.
                    loadingVideo((Integer) msg.obj);
                    break;
                case 102:
                    // Auto fire sends one shot per second while auto and playing are both true.
                    // Once either is false the loop ends, because nothing re-posts 102.
                    if (isAutoPlay && isPlaying) {
                        gameTakeGo();
                        handler.sendEmptyMessageDelayed(102, 1000L);
                    }
                    break;
                case 104:    //显示进度条
                    // The long-press fill ticks every 100 ms while GO is held. The bar only
                    // appears from 30%, so short taps show nothing, and a full bar turns auto play
                    // on. ACTION_UP removes 104 for presses shorter than 2800 ms.
                    if (ui.autoTick.isOver()) {
                        setAutoPlay(true);
                    } else {
                        ui.autoTick.tickProgress();
                        if (ui.autoTick.getPercent() >= 0.3) {
                            ui.autoTick.setVisibility(View.VISIBLE);
                        }
                        handler.sendEmptyMessageDelayed(104, 100);
                    }
                    break;
                case 105:    //围观倒计时
                    // Ticks once a second. At 0 it calls finish(), which closes the session and
                    // leaves when no game is running.
                    lookTickCount--;
                    ui.lookTimeTick.setText(String.valueOf(lookTickCount));
                    if (lookTickCount <= 0) {
                        handler.removeMessages(105);
                        finish();
                    } else {
                        handler.sendEmptyMessageDelayed(105, 1000L);
                    }
                    break;
                case 106:    //禁止围观 倒计时
                    updateNotLookTick();
                    break;
                case 107:    //锁位 倒计时
                    updateLockSeatTick();
                    break;
                case 201:    //首次发起限时活动检查
                    checkChargeSale();
                    break;
                case 202:    //限时活动的时间循环检测
                    // Shows the remaining time, then subtracts 1000 ms. Once available() is false
                    // the badge hides and the chance is dropped, so a later checkChargeSale can
                    // fetch a new one.
                    if (saleChance != null && saleChance.available()) {
                        ui.chargeSaleTime.setText(saleChance.getCountDownTimer());
                        saleChance.countdown -= 1000L;
                        handler.sendEmptyMessageDelayed(202, 1000L);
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
     * Counts the room's no-look time down one second per call and shows it as mm:ss; for example
     * 125 becomes 124, shown as 02:04. It re-posts 106 only while time remains, so the loop stops
     * by itself at 0.
     */
    private void updateNotLookTick() {
        if (room.getNotLookTime() > 0) {
            room.setNotLookTime(room.getNotLookTime() - 1);
            ui.tvNotLook.setText(String.format(Locale.SIMPLIFIED_CHINESE, "%02d:%02d",
                    room.getNotLookTime() / 60, room.getNotLookTime() % 60));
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
            handler.sendEmptyMessageDelayed(106, 1000L);
        }
    }

    /**
     * Same countdown for the seat lock, driven by message 107. 107 is only posted by
     * checkLockSeatActive after it has checked that seat is set.
     */
    private void updateLockSeatTick() {
        if (seat.getLockTime() > 0) {
            seat.setLockTime(seat.getLockTime() - 1);
            ui.tvLockSeat.setText(String.format(Locale.SIMPLIFIED_CHINESE, "%02d:%02d",
                    seat.getLockTime() / 60, seat.getLockTime() % 60));
        } else {
            ui.llLockSeat.setVisibility(View.GONE);
        }
        LogUtil.d("道具卡倒计时--------------------锁位=" + seat.getLockTime());
        if (seat.getLockTime() <= 0) {
            ui.llLockSeat.setVisibility(View.GONE);
            handler.removeMessages(107);
        } else {
            handler.sendEmptyMessageDelayed(107, 1000L);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // room is read right after super.onCreate, so it must be set by then. settingsDialog must
        // exist before initListener wires its switches.
        super.onCreate(savedInstanceState);
        settingsDialog = new SettingsDialog(GameType.CHEER, room.getGameCode());

        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
        loadResource();
        observe();
        StatusBarUtil.setStatusBarColor(this, R.color.transparent);
        ui.loadingLayout.setVisibility(View.VISIBLE);
        //视频buffer数据载入
        handler.sendMessageDelayed(handler.obtainMessage(101, 30), 30);
        ui.liveVideo.setLiveConfig(room.getLive());

        final PlaySetting instance = PlaySetting.getInstance(room);
        ui.liveVideo.start();
        // The saved per-room mode "full" stretches the video to fill; any other value keeps the
        // aspect ratio.
        if (instance.isDisplayModeFull()) {
            ui.liveVideo.setDisplayMode(DisplayMode.ScaleFill);
        } else {
            ui.liveVideo.setDisplayMode(DisplayMode.AspectFit);
        }
        // The choice is saved at once and applied to the video; both modes return true.
        liveConfigDialog.setLiveScreenListener(mode -> {
            LogUtil.d("mode----------------" + mode);
            if ("full".equals(mode)) {
                instance.setDisplayMode("full");
                ui.liveVideo.setDisplayMode(DisplayMode.ScaleFill);
            } else {
                instance.setDisplayMode("fit");
                ui.liveVideo.setDisplayMode(DisplayMode.AspectFit);
            }
            instance.save();
            return true;
        });
        // Only "TX" or "SRS" are applied and saved; any other source returns false and leaves the
        // setting unchanged.
        liveConfigDialog.setLiveSourceListener(source -> {
            LogUtil.d("source----------------" + source);
            if ("TX".equals(source)) {
                instance.setLiveSource("TX");
                instance.save();
                ui.liveVideo.startMaster();
                return true;
            } else if ("SRS".equals(source)) {
                instance.setLiveSource("SRS");
                instance.save();
                ui.liveVideo.startSlave();
                return true;
            }
            return false;
        });
        // Effects stay muted while loading; loadingVideo unmutes them from the saved setting once
        // the video plays.
        soundPlayer.setMute(true);

        initListener();

        // Passing this lets the session call back into the overridden methods below, such as
        // showSeat, startGame and settleGame.
        session = new PlaySession(room, player, this);
        // Covers the screen with a loading dialog while the session reconnects and removes it
        // afterwards.
        session.setOnReconnectingListener(show -> {
            if (show) {
                loadingDialog.with("重连中…").show(getSupportFragmentManager());
            } else {
                loadingDialog.dismiss();
            }
        });
        session.connect();
        initData();
        LogUtil.i("初始化游戏设置---------room=" + room);
        // No-look state is fetched on open. Lock-seat state waits for showSeat, because it needs a
        // seat id.
        checkNotLookActive();
        initUI();
    }

    /**
     * If no game has started 5 s after opening, the 60 s spectator countdown begins.
     */
    private void initUI() {
        handler.postDelayed(() -> {
            if (!isPlaying) {
                startLookTime();
            }
        }, 5000L);
    }

    @Override
    protected ActivityPlayRubyBinding createUI() {
        return ActivityPlayRubyBinding.inflate(getLayoutInflater());
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListener() {
        // A null listener still makes the loading layer clickable, so it absorbs taps meant for
        // the controls under it.
        ui.loadingLayout.setOnClickListener(null);
        ViewUtil.onSafeClick(v -> btnPlayGameOnClick(), ui.btnRubyStart);
        ViewUtil.onSafeClick(ui.btnCharge, this::onBtnChargeClicked);
        ViewUtil.onSafeClick(ui.btnConvert, this::onBtnConvertClicked);
        ViewUtil.onSafeClick(v -> finish(), ui.btnExitGame, ui.btnExitGame2);
        ViewUtil.onSafeClick(ui.menuAll, v -> liveMenuDialog.hideRepair().hideLottery().show(getSupportFragmentManager()));
        settingsDialog.setSwitchGameMusicListener(open -> ui.liveVideo.switchAudio(open));
        settingsDialog.setSwitchSoundEffectListener(open -> soundPlayer.setMute(!open));
        ViewUtil.onSafeClick(ui.chargeSale, v -> chargeSaleDialog.with(chargeSale, saleChance).show(getSupportFragmentManager()));

        // The dialog gets gameInsertCoin's result, which is false when not playing or short of
        // coins. Charge and convert reuse the button handlers.
        ui.btnInsertCoin.setOnClickListener(p -> InsertCoinDialog.create().with(room.getGamePrice())
                .setInsertCoinClick(new InsertCoinDialog.InsertCoinClickListener() {
                    @Override
                    public boolean onClick(int num) {
                        return gameInsertCoin(num);
                    }

                    @Override
                    public void onCharge() {
                        onBtnChargeClicked(null);
                    }

                    @Override
                    public void onConvert() {
                        onBtnConvertClicked(null);
                    }
                }).show(getSupportFragmentManager()));
        
        ui.btnBet.setOnClickListener(p -> gameBet());

        // Returning true consumes every event, so only this code reacts to GO. A press while
        // playing and not in auto mode starts the 104 fill. A release under 2800 ms counts as a
        // tap: it stops the fill, turns auto off and fires one shot. A longer hold leaves the fill
        // running, which may have switched auto on.
        ui.btnTakeGo.setOnTouchListener(new View.OnTouchListener() {
            long time = 0L;

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ui.btnTakeGo.setPressed(true);
                    time = SystemClock.elapsedRealtime();
                    if (isPlaying && !isAutoPlay) {
                        ui.autoTick.setProgress(0);
                        handler.sendEmptyMessage(104);
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    LogUtil.d("松开时，记录-------------------------时长=" + (SystemClock.elapsedRealtime() - time));
                    if (SystemClock.elapsedRealtime() - time < 2800) {
                        ui.btnTakeGo.setPressed(false);
                        handler.removeMessages(104);
                        setAutoPlay(false);
                        gameTakeGo();
                    }
                }
                return true;
            }
        });

    }

    /**
     * Loads the room's sale setting once. On success the first check runs 4 s later through
     * message 201. When the sale dialog succeeds, both sale messages stop and the badge hides. If
     * a chance exists, it is marked used locally and the server is told.
     */
    private void loadChargeSale() {
        chargeSaleDialog.setSuccessCall(() -> {
            handler.removeMessages(201);
            handler.removeMessages(202);
            ui.chargeSale.setVisibility(View.GONE);
            if (saleChance != null) {
                saleChance.setIsUsed("Y");
                Restful.limitSaleSave.taskPost()
                        .addParam("chanceId", saleChance.getId())
                        .doTask();
            }
        });
        Restful.limitSaleQuery.taskGet()
                .addParam("roomId", room.getId())
                .listenSuccess(chargeSale -> {
                    this.chargeSale = chargeSale;
                    handler.sendEmptyMessageDelayed(201, 4000);
                })
                .doTask();
    }

    /**
     * Checks run in order. While loading, it retries in 4 s. It stops when not playing or when
     * there is no setting. It stops while the current chance has not expired; the times are
     * compared as "yyyy-MM-dd HH:mm:ss" strings, so the expire time must use the same format. It
     * stops while the badge is still counting down. It stops when the player's wealth is above the
     * limit.
     */
    private void checkChargeSale() {
        LogUtil.d("检是否有限时充值机会----------------开始执行");
        if (ui.loadingLayout.getVisibility() == View.VISIBLE) {
            LogUtil.d("检是否有限时充值机会----------------处于加载状态，延后检查");
            handler.sendEmptyMessageDelayed(201, 4000);
            return;
        }
        if (!isPlaying || chargeSale == null) {
            LogUtil.d("检是否有限时充值机会----------------未开始游戏 或 没有限时充值配置 不检查");
            return;
        }
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.SIMPLIFIED_CHINESE).format(new Date());
        if (saleChance != null && now.compareTo(saleChance.getExpireTime()) < 0) {
            LogUtil.d("检是否有限时充值机会----------------还在有效期内：now=" + now + ",过期=" + saleChance.getExpireTime());
            return;
        }
        if (ui.chargeSale.getVisibility() == View.VISIBLE && saleChance != null && saleChance.available()) {
            LogUtil.d("检是否有限时充值机会----------------还在倒计时中，秒=" + saleChance.getCountDownTimer());
            return;
        }
        // Wealth is coins plus score at 10 score per coin; for example 50 coins and 90 score give
        // 59. With a limit of 60 the server is asked; with a limit of 58 it is not.
        if (chargeSale.getLimitCoin() < player.getCoinBalance() + player.getScoreBalance() / 10) {
            return;
        }
        Restful.limitSaleCheck.taskGet()
                .addParam("roomId", room.getId())
                .listenSuccess(chance -> {
                    saleChance = chance;
                    LogUtil.d("检是否有限时充值机会----------------chance=" + saleChance);
                    // The hasMessages test keeps a single 202 loop, so the countdown never runs at
                    // double speed. An available chance shows the badge, posts a
                    // LimitedTimeActivityHomeBean on the "limited_time_top_up_activity" bus key
                    // and opens the sale dialog.
                    if (saleChance.available()) {
                        if (!handler.hasMessages(202)) {
                            handler.sendEmptyMessage(202);
                        }
                        ImgUtil.load(ui.chargeSaleImg, chargeSale.getShowImage());
                        ui.chargeSale.setVisibility(View.VISIBLE);
                        LimitedTimeActivityHomeBean homeBean = new LimitedTimeActivityHomeBean(saleChance, chargeSale);
                        LiveDataBus.get().with("limited_time_top_up_activity", LimitedTimeActivityHomeBean.class).setValue(homeBean);
                        chargeSaleDialog.with(chargeSale, saleChance).show(getSupportFragmentManager());
                    } else {
                        LogUtil.d("检是否有限时充值机会----------------机会已用，等待下一个时机=" + saleChance.getExpireTime());
                    }
                })
                .doTask();
    }

    /**
     * Turning auto on starts the 102 loop only while playing. Turning it off resets the fill bar
     * and sets the start button from seat state, so the off branch reads seat. The button shows
     * the start image when not playing and the seat canShow, is hidden when this player holds the
     * seat and plays, and shows the occupied image otherwise.
     */
    private synchronized void setAutoPlay(boolean open) {
        isAutoPlay = open;
        if (open) {
            ui.btnTakeGo.setSelected(true);
            if (isPlaying) {
                handler.sendEmptyMessage(102);
                Toasts.showInGravity(this, Gravity.CENTER, "已开启自动");
            }
            ui.autoTick.setVisibility(View.INVISIBLE);
            ui.autoTick.setProgress(0);
            LogUtil.d("自动已关闭------------OPEN------------------自动投币已开启");
        } else {
            ui.btnTakeGo.setSelected(false);
            ui.autoTick.setVisibility(View.INVISIBLE);
            ui.autoTick.setProgress(0);
            if (!isPlaying && seat.canShow()) {
                ui.btnRubyStart.setVisibility(View.VISIBLE);
                ui.btnRubyStart.setImageResource(R.drawable.btn_ruby_start_selector);
                LogUtil.d("自动已关闭------------CLOSE------------------自己没有在玩，坐位上没有人，并且设备在线");
            } else if (isPlaying && Objects.equals(seat.getPlayerId(), player.getId())) {
                ui.btnRubyStart.setVisibility(View.GONE);
                LogUtil.d("自动已关闭------------CLOSE------------------自己正在玩");
            } else {
                ui.btnRubyStart.setVisibility(View.VISIBLE);
                ui.btnRubyStart.setImageResource(R.drawable.icon_play_ruby_be_occupied);
                LogUtil.d("自动已关闭------------CLOSE------------------别人正在玩");
            }
        }
    }

    private void initData() {
        loadChargeSale();
    }

    /**
     * Asks the server for an active no-look prop in this room. A positive duration, in seconds, is
     * stored on room and restarts message 106; any pending tick is removed first so only one loop
     * runs. Otherwise the banner hides.
     */
    private void checkNotLookActive() {
        LogUtil.i("检查房间禁止围观道具是否生效-----room.id=" + room.getId());
        Restful.propNoLook.taskGet()
                .addParam("roomId", room.getId())
                .listenSuccess(use -> {
                    if (use != null && use.getDuration() > 0L) {
                        room.setNotLookTime(use.getDuration());
                        room.setNotLook(use);
                        ui.llNotLook.setVisibility(View.VISIBLE);
                        ui.tvNotLook.setText(String.format(Locale.SIMPLIFIED_CHINESE, "%02d:%02d", room.getNotLookTime() / 60, room.getNotLookTime() % 60));
                        if (handler.hasMessages(106)) {
                            handler.removeMessages(106);
                        }
                        handler.sendEmptyMessageDelayed(106, 1000L);
                    } else {
                        ui.llNotLook.setVisibility(View.GONE);
                    }
                })
                .doTask();
    }

    private void checkLockSeatActive() {
        LogUtil.i("检查房间禁止围观道具是否生效-----seat=" + seat);
        // Returns early when there is no seat yet, or when a lock countdown is already running, so
        // a running timer is not restarted.
        if (seat == null || seat.getLockTime() > 0L) {
            return;
        }
        // Same flow as the no-look check, keyed by seat id and ticking with message 107.
        Restful.propLockSeat.taskGet()
                .addParam("seatId", seat.getId())
                .listenSuccess(use -> {
                    if (use != null && use.getDuration() > 0L) {
                        seat.setLockTime(use.getDuration());
                        if (ui.llLockSeat.getVisibility() != View.VISIBLE) {
                            ui.llLockSeat.setVisibility(View.VISIBLE);
                        }
                        ui.tvLockSeat.setText(String.format(Locale.SIMPLIFIED_CHINESE, "%02d:%02d", seat.getLockTime() / 60, seat.getLockTime() % 60));
                        if (handler.hasMessages(107)) {
                            handler.removeMessages(107);
                        }
                        handler.sendEmptyMessageDelayed(107, 1000L);
                    } else {
                        ui.llLockSeat.setVisibility(View.GONE);
                    }
                })
                .doTask();
    }

    /* 加载视频缓存动画,以及读取视频 根据loading页面出现的时间决定是否调用 */
    private void loadingVideo(int i) {
        // i starts at 30 and grows by 10 every 100 ms, and the bar shows i / 3 (for example 90
        // shows 30%). Video that starts playing jumps i straight to 300. Otherwise the bar parks
        // at 99% after about 2.7 s, with the loading layer still shown, and the check repeats every
        // 100 ms until the video plays. The authentication check runs 2 s after that.
        if (i >= 300) {
            // Once the video plays, the loading layer hides and the saved music and effect
            // settings are applied.
            if (ui.liveVideo.isPlaying()) {
                ui.loadingLayout.setVisibility(View.GONE);
                final PlaySetting instance = PlaySetting.getInstance(this.room);
                ui.liveVideo.switchAudio(instance.isGameMusic());
                soundPlayer.setMute(!instance.isSoundEffect());
            } else {
                ui.loadProgress.setProgress(99);
                ui.loadProgressTxt.setText("资源加载中...99%");
                handler.removeMessages(101);
                handler.sendMessageDelayed(handler.obtainMessage(101, 300), 100);
                return;
            }
            // Clears any pending 101 so the loading loop ends, then runs the authentication check
            // 2 s later.
            this.handler.removeMessages(101);
            this.handler.postDelayed(() -> AuthenticationHelper.isAuthentication(this), 2000);
        } else {
            ui.loadProgress.setProgress(i / 3);
            ui.loadProgressTxt.setText(String.format("资源加载中...%s%s", i, "%"));
            if (ui.liveVideo.isPlaying()) {
                handler.sendMessageDelayed(handler.obtainMessage(101, 300), 100);
            } else {
                handler.sendMessageDelayed(handler.obtainMessage(101, i + 10), 100);
            }
        }
    }

    /**
     * Resets to 60 s and restarts the single 105 loop. It runs after 5 s on open with no game, and
     * after a finished settle.
     */
    private void startLookTime() {
        LogUtil.d("围观倒计时startLookTime--------------------lookTickCount=" + lookTickCount);
        lookTickCount = 60;
        ui.lookTimeTick.setText(String.valueOf(lookTickCount));
        ui.lookTime.setVisibility(View.VISIBLE);
        if (handler.hasMessages(105)) {
            handler.removeMessages(105);
        }
        handler.sendEmptyMessageDelayed(105, 1000L);
    }

    /**
     * Called when a game starts, so an active player is never closed by the spectator countdown.
     */
    private void stopLookTime() {
        LogUtil.d("围观倒计时stopLookTime--------------------lookTickCount=" + lookTickCount);
        handler.removeMessages(105);
        ui.lookTime.setVisibility(View.INVISIBLE);
    }

    private void loadResource() {
        /* 音效资源 */
        soundInsertCoin = soundPlayer.load(this, R.raw.sound_insert_coin, 1);
        soundButtonClick = soundPlayer.load(this, R.raw.sound_button_click, 1);
    }

    private void observe() {
        // Player changes from anywhere arrive on the "bus_player" key. They replace this
        // activity's player and refresh the balance text, which reads "--" for null. The methods
        // below post to the same key after changing balances, so the text follows them.
        LiveDataBus.get().with("bus_player", PlayerUser.class).observe(this, player -> {
            LogUtil.d("玩家信息变化-监视：" + player);
            if (player != null) {
                PlayRubyActivity.this.player = player;
                ui.tvBalanceCoin.setText("余币:" + player.getCoinBalance());
                ui.tvBalanceScore.setText("积分:" + player.getScoreBalance());
            } else {
                ui.tvBalanceCoin.setText("余币:--");
                ui.tvBalanceScore.setText("积分:--");
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops the video, cancels every handler loop and callback, closes the session and cancels
        // the game timer.
        super.onDestroy();
        ui.liveVideo.stop();
        handler.removeCallbacksAndMessages(null);
        //关闭连接
        if (session != null) {
            session.close();
        }
        if (this.countDown != null) {
            this.countDown.cancel();
            this.countDown = null;
        }
    }

    @Override
    public void finish() {
        // While playing, leaving needs confirmation. Confirming ends play locally, opens the
        // settle dialog, which sends settle when shown, and uploads a snapshot. The screen stays
        // open until the settle dialog's exit button. When not playing, it closes the session and
        // video and really finishes. The spectator timeout and a "kill" action both come through
        // here.
        if (isPlaying) {
            ConfirmDialog.create("退出游戏", "下机前，必须先得分，否则存币结算失败，确认退出吗？")
                    .setButton(R.drawable.icon_dialog_btn_confirm, R.drawable.icon_dialog_btn_continue)
                    .setSureListener(new ConfirmDialog.OnDialogClickListener() {
                        @Override
                        public boolean onClick(View view) {
                            prepareSettle();
                            showSettleDialog();
                            saveSnapshot();
                            return true;
                        }
                    })
                    .show(getSupportFragmentManager());
        } else {
            if (session != null) {
                session.close();
            }
            ui.liveVideo.stop();
            super.finish();
        }
    }

    /**
     * Ignored during auto play. While playing, the start button fires a shot instead.
     */
    void btnPlayGameOnClick() {
        if (isAutoPlay) {
            return;
        }

        if (!session.isOpen()) {
            Toasts.showShort("尚未连接房间");
            return;
        }

        if (isPlaying) {
            gameTakeGo();
            return;
        }

        if (player == null) {
            LoginActivity.in(this);
            return;
        }

        if (seat == null) {
            Toasts.showShort("没有连接到设备");
            return;
        }
        // Needs at least 10 × game price coins before asking to start; for example a price of 5
        // needs 50.
        if (!checkPlayerCoin(10)) return;

        //发送开始游戏
        if (seat != null) {
            session.sendStartPlay(seat.getId());
        } else {
            Toasts.showShort("设备未连接");
        }
    }

    public void onBtnChargeClicked(View v) {
        soundPlayer.play(soundButtonClick);
        chargeLandscapeDialog.show(getSupportFragmentManager());
    }

    public void onBtnConvertClicked(View v) {
        soundPlayer.play(soundButtonClick);
        PlayRubyActivity context = this;
        // After a conversion the sale check runs again, since the balance may have changed.
        convertDialog.with(player).setOnConvertListener(() -> context.checkChargeSale()).show(getSupportFragmentManager());
    }

    /**
     * Returns false when not playing or short of coins; otherwise it plays the coin sound and
     * sends the count.
     */
    public boolean gameInsertCoin(int num) {
        if (!isPlaying) {
            return false;
        }
        if (checkPlayerCoin(num)) {
            soundPlayer.play(soundInsertCoin);

            session.sendInsertCoin(num);
            return true;
        }
        return false;
    }

    /**
     * Every shot restarts the 200 s idle timer through resetTimer.
     */
    private void gameTakeGo() {
        if (!isPlaying) return;

        session.sendShooting();

        resetTimer();
    }

    /**
     * Sends an upgrade and, like a shot, restarts the idle timer.
     */
    private void gameBet() {
        if (!isPlaying) {
            return;
        }
        session.sendUpgrade();

        resetTimer();
    }


    @Override
    public void startGame(Long gameId, Long recordId, Integer second, Long coinBalance, Long scoreBalance, Long currencyBalance, boolean freeCoin) {
        // With auto switch on and the master stream in use, it changes to the slave stream and
        // restarts the loading bar from 30.
        if (ui.liveVideo.isAutoSwitch() && ui.liveVideo.isUseMaster()) {
            ui.loadingLayout.setVisibility(View.VISIBLE);
            ui.liveVideo.stop();
            handler.sendMessageDelayed(handler.obtainMessage(101, 30), 30);
            ui.liveVideo.startSlave();
        }
        // isPlaying must be set before the free-coin insert below, because gameInsertCoin refuses
        // when not playing.
        isPlaying = true;
        stopLookTime();
        ui.ivAvatar.setAvatar(player.getAvatar());
        ui.ivAvatar.setUserId(player.getId());
        ui.tvNickname.setText(player.getNickname());
        // The server's balances are saved to AppContext and posted on the bus, which updates the
        // balance text through observe.
        player.setCoinBalance(coinBalance);
        player.setScoreBalance(scoreBalance);
        player.setCurrencyBalance(currencyBalance);
        AppContext.getInstance().savePlayerUser(player);
        LiveDataBus.get().with("bus_player", PlayerUser.class).setValue(player);

        if (freeCoin) {
            gameInsertCoin(10);
        }
        // The countdown starts from the server's seconds. Later actions restart it at 200 through
        // resetTimer.
        launchTimer(second);
        changePlayUI(true);
        // The auto-play hint shows after 1 ms with free coins, otherwise after 4 s.
        this.handler.postDelayed(() -> Toasts.showDeduplication("长按3秒GO键，自动游戏"), freeCoin ? 1 : 4000);
    }

    public boolean checkPlayerCoin(int coins) {
        LogUtil.d("玩家余币=" + player.getCoinBalance());
        LogUtil.d("房间倍数=" + room.getGamePrice());
        LogUtil.d("投币数=" + coins);
        // Needs game price × coins, widened to long before multiplying; for example a price of 2
        // and 10 coins needs 20. On a shortfall auto play stops. The recharge dialog opens unless
        // a running sale exists and its dialog is already visible.
        if (player.getCoinBalance() < room.getGamePrice() * (long) coins) {
            setAutoPlay(false);
            if (chargeSale == null || !chargeSale.isIng() || !chargeSaleDialog.isVisible()) {
                chargeLandscapeDialog.show(getSupportFragmentManager());
            }
            Toasts.showShort("游戏币不足，至少要投"
                    + coins + "×" + room.getGamePrice() + "(倍)="
                    + room.getGamePrice() * (long) coins + "个币");
            return false;
        }
        return true;
    }

    /**
     * Stores the settled score, saves and broadcasts the player, and restarts the timer when one
     * still exists.
     */
    private synchronized void updatePlayerTotalScore(long score) {
        player.setScoreBalance(score);
        AppContext.getInstance().savePlayerUser(player);
        LiveDataBus.get().with("bus_player", PlayerUser.class).setValue(player);
        resetTimer();
    }

    /**
     * Stopping does not show the start button again; setAutoPlay, settleGame and showSeat set it.
     */
    private void changePlayUI(boolean isStart) {
        if (isStart) {
            ui.btnRubyStart.setVisibility(View.INVISIBLE);
            ui.btnTakeGo.setVisibility(View.VISIBLE);
            ui.btnBet.setVisibility(View.VISIBLE);
            ui.btnInsertCoin.setVisibility(View.VISIBLE);
            ui.countDownLayout.setVisibility(View.VISIBLE);
        } else {
            ui.btnTakeGo.setVisibility(View.INVISIBLE);
            ui.btnBet.setVisibility(View.INVISIBLE);
            ui.btnInsertCoin.setVisibility(View.INVISIBLE);
            ui.countDownLayout.setVisibility(View.INVISIBLE);
        }
    }

    private synchronized void prepareSettle() {
        Log.i(TAG, "预备启动结算---------prepareSettle");
        setAutoPlay(false);
        // When the settle dialog is already showing, only auto play is turned off, so a second
        // call does not repeat the teardown. Clearing countDown makes resetTimer a no-op
        // afterwards.
        if (!settleDialog.isVisible()) {
            if (countDown != null) {
                countDown.cancel();
                countDown = null;
            }
            changePlayUI(false);
            isPlaying = false;
        }
    }

    private void showSettleDialog() {
        if (!settleDialog.isVisible()) {
            // Settle is sent as the dialog appears. Exit clears isPlaying first so finish() leaves
            // without asking again. A dialog already showing is left as is.
            settleDialog.setExitClickListener(v -> {
                        isPlaying = false;
                        finish();
                    })
                    .setShowListener(() -> session.sendSettle())
                    .show(getSupportFragmentManager());
        }
    }

    @Override
    public synchronized void settleGame(Long score, Long gainedScore, String gameName, Boolean isFinish) {
        LogUtil.d("宝石爆爆乐结算------------------>：isFinish=%s; getScore=%s", isFinish, gainedScore);
        // isFinish true means the settlement is done. It stores the score, restores the seat
        // avatar, or the default avatar when the seat has no player, shows the start button and
        // restarts the spectator countdown. The reward dialog then shows the gained score and the
        // settle dialog closes. With false, only the settle dialog is shown. Either way play ends
        // and the no-look time resets to 0.
        if (isFinish) {
            updatePlayerTotalScore(score);
            if (seat != null) {
                if (NumUtil.isNullOrLte0(seat.getPlayerId())) {
                    ui.ivAvatar.setAvatar(R.drawable.icon_halloween_avatar_p1);
                } else {
                    ui.ivAvatar.setAvatar(seat.getPlayerAvatar());
                    ui.ivAvatar.setUserId(seat.getPlayerId());
                }
            } else {
                Toasts.showShort("座位未找到");
            }
            ui.btnRubyStart.setVisibility(View.VISIBLE);
            ui.btnRubyStart.setImageResource(R.drawable.btn_ruby_start_selector);
            startLookTime();
        }
        prepareSettle();
        if (isFinish) {
            RewardDialog dialog = new RewardDialog()
                    .setAward1Show(2, gainedScore);
            dialog.setHeadResId(R.drawable.icon_receive_award_head_settle_success);
            dialog.show(getSupportFragmentManager());
            if (settleDialog != null) {
                settleDialog.dismiss();
            }
        } else {
            showSettleDialog();
        }
        room.setNotLookTime(0L);
    }

    @Override
    public void handleSpectator(List<OpenUser> openUserList, int spectatorCount, String action, Long playerId) {
        // A "kill" action for this user closes the screen, and finish() still asks first when a
        // game is running.
        super.showSpectator(openUserList, spectatorCount, ui.tvSpectatorCount, ui.llAvatars);
        // 要求主动退出房间
        if ("kill".equals(action) && AppContext.getInstance().getIsMe(playerId)) {
            finish();
        } else if ("add".equals(action)) {
            ;   //欲增加观众
        } else {
            LogUtil.w("未知的观众操作");
        }
    }

    @Override
    public void showSeat(List<Seat> seatList) {
        // The room must have exactly one seat, numbered "1P". Any other count only shows a toast.
        // The seat is stored before the number check, so a seat with another number is kept even
        // though the rest is skipped.
        if (seatList == null || seatList.size() == 0) {
            Toasts.showShort("设备未连接");
            return;
        } else if (seatList.size() != 1) {
            Toasts.showShort("房间信息异常，座位数=" + seatList.size());
            return;
        }
        if (seat == null) {
            seat = seatList.get(0);
        } else {
            seat.fetch(seatList.get(0));
        }
        if (!"1P".equals(seat.getSeatNo())) {
            Toasts.showShort("房间信息异常，座位编号=" + seat.getSeatNo());
            return;
        }
        if (seat.hasPlayer()) {
            ui.ivAvatar.setAvatar(seat.getPlayerAvatar());
            ui.ivAvatar.setUserId(seat.getPlayerId());
            ui.ivAvatar.setVisibility(View.VISIBLE);
            ui.tvNickname.setText(seat.getPlayerNickname());
            ui.tvNickname.setVisibility(View.VISIBLE);
        } else {
            ui.ivAvatar.setVisibility(View.INVISIBLE);
            ui.ivAvatar.setAvatar(R.drawable.def_avatar);
            ui.tvNickname.setText("---");
            ui.tvNickname.setVisibility(View.INVISIBLE);
        }

        // The start image shows when the seat canShow. The button is hidden when this player holds
        // the seat; otherwise it shows the occupied image.
        if (seat != null && seat.canShow()) {   //空闲时才显示启动按钮
            ui.btnRubyStart.setVisibility(View.VISIBLE);
            ui.btnRubyStart.setImageResource(R.drawable.btn_ruby_start_selector);
        } else if (!(seat != null && player != null && Objects.equals(seat.getPlayerId(), player.getId()))) {  //不是自己在玩
            ui.btnRubyStart.setVisibility(View.VISIBLE);
            ui.btnRubyStart.setImageResource(R.drawable.icon_play_ruby_be_occupied);
        } else {
            ui.btnRubyStart.setVisibility(View.GONE);
        }
        // The seat is known by now, so its lock state can be fetched.
        checkLockSeatActive();
    }

    /**
     * Replaces any running timer. The text counts down from second, for example "200s", and stays
     * at "0s" once it reaches zero. At the end the game settles as on a confirmed exit, but
     * without a snapshot.
     */
    public void launchTimer(int second) {
        if (this.countDown != null) {
            this.countDown.cancel();
        }
        this.second = second;
        ui.countDown.setText(this.second + "s");
        this.countDown = new CountDown(this.second * 1000L, 1000) {
            @Override
            public void onFinish() {
                LogUtil.d("倒计时结束");
                prepareSettle();
                showSettleDialog();
            }

            @Override
            public void onTick(long machineTime) {
                if (PlayRubyActivity.this.second > 0) {
                    PlayRubyActivity.this.second--;
                    ui.countDown.setText(PlayRubyActivity.this.second + "s");
                } else {
                    ui.countDown.setText("0s");
                }
            }
        }.start();
    }

    @Override
    public void resetTimer() {
        // Restarts at 200 s only while a timer exists, so it does nothing outside a game.
        if (countDown != null) {
            launchTimer(200);
        }
    }

    @Override
    public void refreshBalance(Long coinBalance, Long scoreBalance, Long currencyBalance) {
        // Server balances replace the local ones, are saved and broadcast, and then the sale check
        // runs against them.
        resetTimer();

        player.setCoinBalance(coinBalance);
        player.setScoreBalance(scoreBalance);
        player.setCurrencyBalance(currencyBalance);
        AppContext.getInstance().savePlayerUser(player);
        LiveDataBus.get().with("bus_player", PlayerUser.class).setValue(player);
        checkChargeSale();
    }

    @Override
    public void handleConnectError(int error, String msg) {
        // Code 2 opens login and closes this screen. Code 3 opens recharge with a toast, and does
        // nothing while the sale dialog is visible. Any other code only shows the message.
        if (error == 2) {
            LoginActivity.in(this);
            Toasts.showShort(msg);
            finish();
        } else if (error == 3) {
            if (!chargeSaleDialog.isVisible()) {
                chargeLandscapeDialog.show(getSupportFragmentManager());
                Toasts.showShort(msg);
            }
        } else {
            Toasts.showShort(msg);
        }
    }

    @Override
    public void handleMachineError(int error, String msg) {
        // Every machine error restarts the idle timer; only code 7 also opens the fault dialog.
        Toasts.showShort(msg);
        resetTimer();
        LogUtil.d("设备故障主动通知---------------msg=" + msg);
        if (7 == error) {
            faultDialog.with(error, msg).show(getSupportFragmentManager());
        }
    }

    @Override
    public void changeBalance(long award, long coinBalance, long scoreBalance, long currencyBalance) {
        resetTimer();
        player.setCoinBalance(coinBalance);
        player.setScoreBalance(scoreBalance);
        player.setCurrencyBalance(currencyBalance);
        LiveDataBus.get().with("bus_player", PlayerUser.class).setValue(player);
        if (award < 0L) {
            checkChargeSale();
        }
    }

    private void saveSnapshot() {
        Log.i(TAG, "保存截图----------saveSnapshot");
        try {
            // The snapshot arrives asynchronously. For seat "1P" it uploads the lower half: y =
            // height / 2, height y. For example 1280×720 gives 1280×360 from row 360. Both bitmaps
            // are recycled right after uploadCapture returns, so the upload must be done with the
            // bitmap by then. Other seat numbers only recycle.
            ui.liveVideo.snapshot(bitmap -> {
                Log.i(TAG, "截图回调开始执行----------callback：bitmap=" + bitmap);
                if (bitmap == null) {
                    Log.e(TAG, "保存截图失败----------Bitmap为空对象");
                    return;
                }
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                if ("1P".equalsIgnoreCase(seat.getSeatNo())) {
                    int y = height / 2;
                    Bitmap saveBitmap = Bitmap.createBitmap(bitmap, 0, y, width, y);
                    super.uploadCapture(saveBitmap);

                    // 回收Bitmap内存
                    saveBitmap.recycle();
                    bitmap.recycle();
                    Log.i(TAG, "上传截图结束----------OK，已释放bitmap");
                    return;
                }
                Log.e(TAG, "保存截图----------失败，未找到座位号" + seat.getSeatNo());
                // 回收Bitmap内存
                bitmap.recycle();
            });
            Log.i(TAG, "开始截图----------已发起");
        } catch (Exception e) {
            Log.e(TAG, "保存截图出错", e);
        }
    }
}
