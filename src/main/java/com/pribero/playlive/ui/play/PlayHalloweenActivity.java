/*
 * Runs the player's screen for a four-seat arcade shooting machine: it shows the live video, takes
 * a seat through the PlaySession, sends move, shoot, upgrade and coin commands, and settles the
 * round. onCreate starts a background loop for repeated and automatic shooting, starts the player,
 * connects the session and restores any limited-time charge sale. The session calls back into
 * startGame, changeBalance, settleGame, showSeat and seatChange, which update the seats, balances
 * and the countdown CountDown. isPlaying gates every game command, and droppingCount holds coins
 * sent but not yet confirmed, so checkPlayerCoin does not count them twice. The charge sale and
 * its purchase record are kept in SPUtils under keys built from the room's game type and machine
 * label, and a main-looper handler redraws their deadline.
 */
package com.pribero.playlive.ui.play;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.pribero.base.liveplay.Player;
import com.pribero.base.util.CountDown;
import com.pribero.base.util.DisplayUtil;
import com.pribero.base.util.LogUtil;
import com.pribero.base.util.NumUtil;
import com.pribero.base.util.SPUtils;
import com.pribero.base.util.StrUtil;
import com.pribero.base.util.Toasts;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.R;
import com.pribero.playlive.api.Api;
import com.pribero.playlive.api.ApiBase;
import com.pribero.playlive.bean.ChargeSale;
import com.pribero.playlive.bean.ChargeSaleChance;
import com.pribero.playlive.bean.ChargeSaleData;
import com.pribero.playlive.bean.Kv;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.bean.Seat;
import com.pribero.playlive.bean.SetMealRecord;
import com.pribero.playlive.bean.SetMealRecordData;
import com.pribero.playlive.bean.Settle;
import com.pribero.playlive.bean.OpenUser;
import com.pribero.base.common.LiveDataBus;
import com.pribero.playlive.databinding.ActivityPlayHalloweenBinding;
import com.pribero.playlive.dialog.ChargeDialog;
import com.pribero.playlive.dialog.ChargeSaleDialog;
import com.pribero.playlive.dialog.ConfirmDialog;
import com.pribero.playlive.dialog.ConvertDialog;
import com.pribero.playlive.dialog.HtmlDialog;
import com.pribero.playlive.dialog.InsertCoinDialog;
import com.pribero.playlive.dialog.LoginDialog;
import com.pribero.playlive.dialog.QueryChargeDialog;
import com.pribero.playlive.dialog.RepairDialog;
import com.pribero.playlive.dialog.SettleDialog;
import com.pribero.playlive.game.PlaySession;
import com.pribero.playlive.menus.DataType;
import com.pribero.playlive.menus.NetworkType;
import com.pribero.playlive.menus.RepairType;
import com.pribero.playlive.ui.index.CustomerServiceActivity;
import com.pribero.playlive.util.ImgUtil;
import com.pribero.playlive.util.StatusBarUtil;
import com.pribero.playlive.view.VideoPlayerView;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 游戏主页
 */
public class PlayHalloweenActivity extends PlayActivity<ActivityPlayHalloweenBinding> implements Runnable {
    //单位ms 长按发炮5s开启自动连射
    private final long AUTO_SHOOT_PRESS_TIME = 5000L;
    //单位ms 5s后隐藏菜单栏
    private final long AUTO_TOGGLETOP_TIME = 5000L;
    /**
     * Message code on handler that collapses the top panel; every menu action removes any pending
     * one and posts a new one, so the panel folds only after AUTO_TOGGLETOP_TIME with no further
     * taps.
     */
    private final int WHAT_MENU_TOGGLETOP = 100;
    /**
     * Seconds that resetTimer puts back into second after each player action or server update, so
     * the on-screen countdown restarts from this value.
     */
    private int IDLE_TIMEOUT = 300;//空闲时间
    /**
     * Used only as the Message.what code of chargeSaleCountDownHandler, not as a duration; the
     * redraw delay is the 500 ms passed with each resend.
     */
    private final int CHARGE_SALE_COUNT_DOWN = 1000;//倒计时
    //声音
    private int soundInsertCoin;
    /**
     * Sound ids returned by soundPlayer.load in loadResource, later passed to soundPlayer.play.
     */
    private int soundButtonClick;

    /**
     * Round countdown created by launchTimer; second mirrors the seconds shown in tvCountdown and
     * is decremented once per tick.
     */
    private CountDown timer;
    private int second;
    /**
     * Game coins sent by gameInsertCoin and not yet confirmed; it grows by coins × room price and
     * shrinks when changeBalance reports a negative change. Example: inserting 10 at price 2 adds
     * 20, and a later change of -20 brings it back to 0.
     */
    private AtomicLong droppingCount = new AtomicLong(0);

    /**
     * Filled by showSeat from the seat numbers 1P to 4P; a seat stays null when the room does not
     * report it.
     */
    private Seat seat1P;
    private Seat seat2P;
    private Seat seat3P;
    private Seat seat4P;
    /**
     * Seat taken for this round, chosen in btnPlayGameOnClick, confirmed in startGame and cleared
     * in settleGame or on a connect error.
     */
    private Seat playSeat; //自己的座位
    /**
     * shootPress and autoShoot are read by the background run loop: shootPress is true while the
     * shoot button is held, autoShoot while automatic firing is on.
     */
    private boolean shootPress = false;
    private boolean autoShoot = false;
    /**
     * Time of the last accepted hand shot; it rate-limits taps to MIN_DELAY and, on release,
     * measures whether the hold lasted AUTO_SHOOT_PRESS_TIME.
     */
    private long shootTouchTime = 0;
    /**
     * Milliseconds between shots, used both as the tap limit and as the sleep of the run loop.
     */
    private long MIN_DELAY = 160L;
    /**
     * Runs this activity's run method; started in onCreate and interrupted in onDestroy.
     */
    private Thread thread = new Thread(this);
    /**
     * While false, prepareSettle stops the round without showing SettleDialog; the dialog's close
     * listener sets it and a finished settlement sets it back to true.
     */
    private boolean isShowSettleIngDialog = true;
    /**
     * Five signal icons, indexed by signal strength in result.
     */
    private LinkedList<Integer> networkSignalStrengthImgs = getNetworkSignalStrengthImgs();

    private ChargeSale chargeSale = null;//限时充值
    private SetMealRecord setMealRecord = null;//套餐购买记录
    /**
     * Absolute deadline in epoch milliseconds of the sale offer; zero or less means not yet set,
     * and the countdown handler then derives it from the record's countdown.
     */
    private long chargeSaleLastTime;//限时充值剩余时间
    /**
     * Redraws the sale deadline as hh:mm:ss every 500 ms while both the sale and its purchase
     * record are in progress, and hides the sale entry when either is missing or time has run out.
     */
    private Handler chargeSaleCountDownHandler = new Handler(Looper.getMainLooper()) {//倒计时
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Both objects must be present and in progress; otherwise the else branch hides the
            // entry and drops the record without resending, which ends the loop.
            if (chargeSale != null && setMealRecord != null && chargeSale.isIng() && setMealRecord.isIng()) {
                ui.chargeSale.setVisibility(View.VISIBLE);
                // First tick without a deadline: fix it as now plus the record's countdown and
                // store both objects so a restarted screen resumes the same deadline in initData.
                if (chargeSaleLastTime <= 0) {
                    chargeSaleLastTime = System.currentTimeMillis() + setMealRecord.getCountdown();
                    setMealRecord.setChargeSaleLastTime(chargeSaleLastTime);
                    SPUtils.put("SP_USER_chargeSale" + room.getGameType() + room.getMachineLabel(), chargeSale);
                    SPUtils.put("SP_USER_setMealRecord" + room.getGameType() + room.getMachineLabel(), setMealRecord);
                }
                // Remaining whole seconds; a value below zero means the deadline has passed.
                long endTime = (chargeSaleLastTime - System.currentTimeMillis()) / 1000;
                // Exactly zero still draws 00:00:00 and resends once more, so the entry is hidden
                // on the next tick after the value turns negative.
                if (endTime < 0L) {
                    //倒计时结束
                    ui.chargeSaleTime.setText("00:00:00");
                    ui.chargeSale.setVisibility(View.GONE);
                    setMealRecord = null;
                    // Removing the stored entries stops initData from restoring an expired offer.
                    SPUtils.remove("SP_USER_chargeSale" + room.getGameType() + room.getMachineLabel());
                    SPUtils.remove("SP_USER_setMealRecord" + room.getGameType() + room.getMachineLabel());
                    return;
                }
                // Example: 3725 seconds gives hour 1, minute 2 and second 5, drawn as 01:02:05;
                // each part under 10 gets a leading zero, and hours over 99 are drawn in full.
                long hour = endTime / 3600;
                long minute = (endTime % 3600) / 60;
                long secondTag = endTime % 60;
                ui.chargeSaleTime.setText(String.format("%s:%s:%s", hour < 10L ? "0" + hour : hour, minute < 10L ? "0" + minute : minute, secondTag >= 10L ? secondTag : "0" + secondTag));
                //每500毫秒刷新一次
                chargeSaleCountDownHandler.sendEmptyMessageDelayed(CHARGE_SALE_COUNT_DOWN, 500);
            } else {
                ui.chargeSale.setVisibility(View.GONE);
                setMealRecord = null;
            }
        }
    };
    /**
     * Blocks repeated seat clicks after a start request; prepareSettle and handleConnectError set
     * it back to true.
     */
    private boolean canClickBtnPlayGame = true;
    /**
     * Dialog instances reused for the whole screen so isShowing and isAdded checks always refer to
     * the same dialog.
     */
    private final ChargeDialog chargeDialog = new ChargeDialog();
    private final ChargeSaleDialog chargeSaleDialog = new ChargeSaleDialog();
    private final ConvertDialog convertDialog = new ConvertDialog();
    private final SettleDialog settleDialog = new SettleDialog();
    private Player videoPlayer;
    private Handler handler;
    private Long gameRecordId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //隐藏虚拟按键
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
        // Hides the system bars before super.onCreate builds the layout; the same call is repeated
        // in dialogDismiss after the login dialog closes.
        super.onCreate(savedInstanceState);
        // The loop starts at once, but gameShooting returns until isPlaying is set, so nothing is
        // sent before a round begins.
        thread.start();
        loadResource();
        observe();
        StatusBarUtil.setStatusBarColor(this, R.color.transparent);
        // May be null when nobody is logged in; btnPlayGameOnClick then opens the login dialog
        // instead of taking a seat.
        player = AppContext.getInstance().getPlayerUser();
        // Bound to the creating thread's looper; every message is forwarded to the private
        // handleMessage below.
        handler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                PlayHalloweenActivity.this.handleMessage(msg);
            }
        };
        ui.loadingLayout.setVisibility(View.VISIBLE);
        ui.loadProgress.startProgressAnimation();
        // After three seconds closeLoadingLayout starts checking whether the video is playing.
        handler.postDelayed(PlayHalloweenActivity.this::closeLoadingLayout, 3 * 1000);
        videoPlayer = ui.liveVideo.initVideoPlayer(this, room.getLiveUri());
        // A room without a liveUri has no player.
        if (videoPlayer != null) {
            videoPlayer.startPlay();
        }
        initListener();
        session = new PlaySession(room, player, this);
        // While reconnecting, automatic firing is switched off and a loading dialog blocks the
        // screen; the dialog is dismissed when the status turns false.
        session.setOnReconnectingListener(status -> {
            //重连监听
            if (status) {
                setAutoShoot(false);//重连不设置自动射击
                loadingDialog.with("重连中…").show(getSupportFragmentManager());
            } else {
                loadingDialog.dismiss();
            }
        });
        // connect comes after the listener is set so a reconnect during the first connection is
        // also shown.
        session.connect();
        initData();
    }

    @Override
    protected ActivityPlayHalloweenBinding createUI() {
        return ActivityPlayHalloweenBinding.inflate(getLayoutInflater());
    }

    private void initListener() {
        ui.loadingLayout.setOnClickListener(null);
        ui.llAutoPlay.setOnClickListener(this::onBtnAutoPlayClicked);
        // Every seat button shares one handler, which picks the seat from the clicked view's id.
        ViewUtil.onSafeClick(this::btnPlayGameOnClick, ui.btnUpSeat1P, ui.btnUpSeat1P, ui.btnUpSeat2P, ui.btnUpSeat3P, ui.btnUpSeat4P);
        ViewUtil.onSafeClick(ui.btnCharge, this::onBtnChargeClicked);
        ViewUtil.onSafeClick(ui.btnConvert, this::onBtnConvertClicked);
        ViewUtil.onSafeClick(v -> finish(), ui.btnExitGame, ui.btnExitGame2);
        //维修
        ViewUtil.onSafeClick(ui.llRepair, v -> {
            // Opening a dialog from the top panel restarts the five-second collapse timer so the
            // panel does not fold while the user is choosing.
            RepairDialog.getInstance().setType(RepairType.HALLOWEEN).show(getSupportFragmentManager(), true);
            if (handler.hasMessages(WHAT_MENU_TOGGLETOP)) {
                handler.removeMessages(WHAT_MENU_TOGGLETOP);
            }
            handler.sendEmptyMessageDelayed(WHAT_MENU_TOGGLETOP, AUTO_TOGGLETOP_TIME);//5秒收回
        });

        // The dialog's onClick returns gameInsertCoin's result, true only when the coins were
        // sent; its charge and convert links reuse the top-panel handlers with a null view.
        ui.btnInsertCoin.setOnClickListener(v -> InsertCoinDialog.create().with(room.getGamePrice()).setInsertCoinClick(new InsertCoinDialog.InsertCoinClickListener() {
            @Override
            public boolean onClick(int value) {
                return gameInsertCoin(value);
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
        //游戏说明
        ViewUtil.onSafeClick(ui.llGameBook, v -> {
            new HtmlDialog(HtmlDialog.Type.halloween).show(getSupportFragmentManager());
            if (handler.hasMessages(WHAT_MENU_TOGGLETOP)) {
                handler.removeMessages(WHAT_MENU_TOGGLETOP);
            }
            handler.sendEmptyMessageDelayed(WHAT_MENU_TOGGLETOP, AUTO_TOGGLETOP_TIME);//5秒收回
        });
        ui.llCustomerService.setOnClickListener(v -> startActivity(CustomerServiceActivity.class));
        ui.llVoice.setOnClickListener(this::onBtnVoiceClicked);
        ui.ivUpgrade.setOnClickListener(v -> gameUpgrade());
        ui.btnToggleTop.setOnClickListener(this::onBtnToggleTopClicked);
        ui.toggleTop.setOnClickListener(this::onBtnToggleTopClicked);
        ui.llTopOptions.setOnClickListener(this::onLlTopOptionsClicked);
        ViewUtil.setOnTouchListener(this::onTouch, ui.ivDirUp, ui.ivDirDown, ui.ivDirLeft, ui.ivDirRight, ui.ivShooting);
        //视频播放器滑动监听
        ui.liveVideo.setSlideListener(direction -> {
            if (direction == VideoPlayerView.Direction.LEFT || direction == VideoPlayerView.Direction.RIGHT) {
                return false;
            }
            //关闭或打开菜单
            if (ui.llTopPanel.getVisibility() == View.VISIBLE && direction == VideoPlayerView.Direction.DOWN || ui.llTopPanel.getVisibility() == View.GONE && direction == VideoPlayerView.Direction.UP) {
                return false;
            }
            onBtnToggleTopClicked(null);
            return true;
        });
        // The first automatic collapse comes after ten seconds rather than five.
        handler.sendEmptyMessageDelayed(WHAT_MENU_TOGGLETOP, 10000);//10秒收回
        ui.chargeSale.setOnClickListener(v -> {
            // The floating sale entry reopens the sale dialog only while both the sale and its
            // record are in progress.
            if (chargeSale != null && setMealRecord != null && chargeSale.isIng() && setMealRecord.isIng()) {
                withChargeSale(chargeSale, chargeSaleLastTime).show(getSupportFragmentManager());
            }
        });
    }

    private void initData() {
        // Restores the sale saved for this game type and machine; a record is restored only when
        // its stored deadline is still in the future.
        chargeSale = SPUtils.getObj("SP_USER_chargeSale" + room.getGameType() + room.getMachineLabel(), ChargeSale.class);
        if (chargeSale != null && chargeSale.isIng()) {
            setMealRecord = SPUtils.getObj("SP_USER_setMealRecord" + room.getGameType() + room.getMachineLabel(), SetMealRecord.class);
            if (setMealRecord != null && setMealRecord.isIng() && setMealRecord.getChargeSaleLastTime() > System.currentTimeMillis()) {
                chargeSaleLastTime = setMealRecord.getChargeSaleLastTime();
                if (StrUtil.isNotBlank(chargeSale.getShowImage())) {
                    ImgUtil.load(ui.chargeSaleImg, chargeSale.getShowImage());
                }
                ui.chargeSale.setVisibility(View.VISIBLE);
                if (!chargeSaleCountDownHandler.hasMessages(CHARGE_SALE_COUNT_DOWN)) {
                    chargeSaleCountDownHandler.sendEmptyMessage(CHARGE_SALE_COUNT_DOWN);
                }
                // If the balances are already within the sale's limits, the sale dialog opens five
                // seconds after start.
                if (NumUtil.gte(chargeSale.getLimitCoin(), player.getCoinBalance()) || NumUtil.gte(chargeSale.getLimitScore(), player.getScoreBalance())) {
                    new Handler().postDelayed(() -> withChargeSale(chargeSale, chargeSaleLastTime).show(getSupportFragmentManager()), 5 * 1000);
                }
            } else {
                setMealRecord = null;
                ui.chargeSale.setVisibility(View.GONE);
            }
        } else {
            chargeSale = null;
            setMealRecord = null;
            ui.chargeSale.setVisibility(View.GONE);
        }
        //如果没有限时充值项
        if (chargeSale == null) {
            //请求
            Api.queryLimitChargeSale(getSupportFragmentManager(), false, false, String.valueOf(room.getId()), new ApiBase.ReqSuccessListener<ChargeSaleData>() {
                @Override
                public void onSuccess(ChargeSaleData data) {
                    if (data != null && data.getData() != null) {
                        chargeSale = data.getData();
                        new Handler().postDelayed(() -> checkChargeSale(true,0), 4 * 1000);
                    }
                }
            });
        }
    }

    /**
     * Decides whether to offer the sale: type 0 checks both coin and score limits, 1 only coins
     * (from changeBalance) and 2 only score (after a currency conversion). An in-progress record
     * opens the dialog directly; otherwise a low balance fetches the newest purchase record.
     */
    private void checkChargeSale(boolean isStartUp,int type) {
        LogUtil.d("检是否有限时充值----------------开始执行");
        // isStartUp lets the check after the initial query run before a round is playing; other
        // callers act only during play.
        if ((isStartUp || isPlaying) && player != null && chargeSale != null && chargeSale.isIng()) {
            boolean isShow = false;
            if (type == 0) {
                isShow = NumUtil.gte(chargeSale.getLimitCoin(), player.getCoinBalance()) || NumUtil.gte(chargeSale.getLimitScore(), player.getScoreBalance());
            } else if (type == 1) {
                isShow = NumUtil.gte(chargeSale.getLimitCoin(), player.getCoinBalance());
            } else {
                isShow = NumUtil.gte(chargeSale.getLimitScore(), player.getScoreBalance());
            }
            //已有进行中的套餐记录时直接弹窗，不再请求
            if (setMealRecord != null) {
                // A record still inside its deadline is reused without a request; an expired one
                // is dropped and its entry hidden.
                if (setMealRecord.isIng() && System.currentTimeMillis() < setMealRecord.getChargeSaleLastTime()) {
                    if (isShow && !chargeDialog.isShowing()) {
                        runOnUiThread(() -> withChargeSale(chargeSale, chargeSaleLastTime).show(getSupportFragmentManager()));
                    }
                    return;
                } else {
                    setMealRecord = null;
                    ui.chargeSale.setVisibility(View.GONE);
                }
            }
            // This request uses the combined coin-or-score check whatever type was passed.
            if (NumUtil.gte(chargeSale.getLimitCoin(), player.getCoinBalance()) || NumUtil.gte(chargeSale.getLimitScore(), player.getScoreBalance())) {
                Api.getNewestSetMealRecord(getSupportFragmentManager(), false, false, String.valueOf(room.getId()), new ApiBase.ReqSuccessListener<SetMealRecordData>() {
                    @Override
                    public void onSuccess(SetMealRecordData setMealRecordData) {
                        if (setMealRecordData != null && setMealRecordData.getData() != null) {
                            setMealRecord = setMealRecordData.getData();
                            if (setMealRecord != null && setMealRecord.isIng()) {
                                // A fresh deadline from the server's countdown replaces any
                                // earlier one and is stored with the sale, as in the countdown
                                // handler.
                                chargeSaleLastTime = System.currentTimeMillis() + setMealRecord.getCountdown();
                                setMealRecord.setChargeSaleLastTime(chargeSaleLastTime);
                                SPUtils.put("SP_USER_chargeSale" + room.getGameType() + room.getMachineLabel(), chargeSale);
                                SPUtils.put("SP_USER_setMealRecord" + room.getGameType() + room.getMachineLabel(), setMealRecord);
                                if (StrUtil.isNotBlank(chargeSale.getShowImage())) {
                                    ImgUtil.load(ui.chargeSaleImg, chargeSale.getShowImage());
                                }
                                ui.chargeSale.setVisibility(View.VISIBLE);
                                if (!chargeSaleCountDownHandler.hasMessages(CHARGE_SALE_COUNT_DOWN)) {
                                    chargeSaleCountDownHandler.sendEmptyMessage(CHARGE_SALE_COUNT_DOWN);
                                }
                                runOnUiThread(() -> withChargeSale(chargeSale, chargeSaleLastTime).show(getSupportFragmentManager()));
                            } else {
                                setMealRecord = null;
                                ui.chargeSale.setVisibility(View.GONE);
                            }
                        } else {
                            setMealRecord = null;
                            ui.chargeSale.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }
    }

    /**
     * Polls every 100 ms until the video reports playing, then hides the loading layout; without a
     * player it returns and the layout stays.
     */
    private void closeLoadingLayout() {
        if (videoPlayer == null) {
            return;
        }
        //视频已开始播放
        if (videoPlayer.playing()) {
            ui.loadingLayout.setVisibility(View.GONE);
        } else {
            //视频未开始播放
            handler.postDelayed(PlayHalloweenActivity.this::closeLoadingLayout, 100);
        }
    }

    /**
     * Loads the two sounds once; the returned ids are what soundPlayer.play expects.
     */
    private void loadResource() {
        soundInsertCoin = soundPlayer.load(this, R.raw.sound_insert_coin, 1);
        soundButtonClick = soundPlayer.load(this, R.raw.sound_button_click, 1);
    }

    private void observe() {
        // Every update of the bus_player value redraws the coin and score texts and replaces
        // player; a null value shows "--" and leaves player unchanged.
        LiveDataBus.get().with("bus_player", PlayerUser.class).observe(this, playerUser -> {
            LogUtil.d("玩家信息变化-监视：" + String.valueOf(playerUser));
            if (playerUser != null) {
                player = playerUser;
                ui.tvBalanceCoin.setText("余币:" + playerUser.getCoinBalance());
                ui.tvBalanceScore.setText("积分:" + playerUser.getScoreBalance());
            } else {
                ui.tvBalanceCoin.setText("余币:--");
                ui.tvBalanceScore.setText("积分:--");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending countdown ticks so the handler stops touching views, and interrupting
        // the thread makes its sleep throw, which ends the run loop.
        chargeSaleCountDownHandler.removeMessages(CHARGE_SALE_COUNT_DOWN);
        thread.interrupt();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (session != null) {
            session.close();
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void finish() {
        if (!isPlaying) {
            session.close();
            super.finish();
            return;
        }
        if (isPlaying) {
            ConfirmDialog.create("退出游戏", "大奖即将出现，确定退出吗？")
                    .setSureListener(view -> prepareSettle(true))
                    .show(getSupportFragmentManager());
            return;
        }
    }

    /**
     * Requires a free click, an open session, no active round, a logged-in player and funds for
     * ten coins, then sends a start request for the chosen seat; startGame or handleConnectError
     * answers it.
     */
    void btnPlayGameOnClick(View view) {
        if (!canClickBtnPlayGame) {
            return;
        }
        if (!session.isOpen()) {
            Toasts.showShort("尚未连接房间");
            return;
        }
        if (isPlaying) {
            Toasts.showShort("已经在游戏中");
            return;
        }
        // After a successful login the session reconnects with the new token; the user must press
        // a seat again to play.
        if (player == null) {
            LoginDialog.getInstance()
                    .setLoginResultListener((result, playerUser) -> {
                        if (result) {
                            session.sendConnect(room.getId(), playerUser.getToken());
                        }
                    })
                    .setOnDismissListener(this::dialogDismiss)
                    .show(getSupportFragmentManager());
            return;
        }
        // Checks for ten coins at room price, the same amount startGame inserts when needAddCoin
        // is true.
        if (!checkPlayerCoin(10)) {
            return;
        }
        canClickBtnPlayGame = false;
        switch (view.getId()) {
            case R.id.btnUpSeat1P:
                playSeat = seat1P;
                break;
            case R.id.btnUpSeat2P:
                playSeat = seat2P;
                break;
            case R.id.btnUpSeat3P:
                playSeat = seat3P;
                break;
            case R.id.btnUpSeat4P:
                playSeat = seat4P;
                break;
        }
        // playSeat is null when showSeat never reported that seat number.
        if (playSeat != null) {
            session.sendStartPlay(playSeat.getId());
        } else {
            Toasts.showShort("设备未连接");
        }
    }

    //充值
    public void onBtnChargeClicked(View v) {
        soundPlayer.play(soundButtonClick);
        chargeDialog.show(getSupportFragmentManager());
        if (handler.hasMessages(WHAT_MENU_TOGGLETOP)) {
            handler.removeMessages(WHAT_MENU_TOGGLETOP);
        }
        handler.sendEmptyMessageDelayed(WHAT_MENU_TOGGLETOP, AUTO_TOGGLETOP_TIME);//5秒收回
    }

    //货币兑换视频币
    public void onBtnConvertClicked(View v) {
        soundPlayer.play(soundButtonClick);
        convertDialog.with(player).setOnConvertListener(() -> checkChargeSale(false,2)).show(getSupportFragmentManager());
        if (handler.hasMessages(WHAT_MENU_TOGGLETOP)) {
            handler.removeMessages(WHAT_MENU_TOGGLETOP);
        }
        handler.sendEmptyMessageDelayed(WHAT_MENU_TOGGLETOP, AUTO_TOGGLETOP_TIME);//5秒收回
    }

    /**
     * Direction buttons send a move on press and a stop on release; the shoot button fires once
     * per press, limited to one shot per MIN_DELAY. Returning false leaves the event unconsumed.
     */
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                view.setAlpha(1f);
                switch (view.getId()) {
                    case R.id.ivDirUp:
                        gameStartDirection(0);
                        break;
                    case R.id.ivDirDown:
                        gameStartDirection(1);
                        break;
                    case R.id.ivDirLeft:
                        gameStartDirection(2);
                        break;
                    case R.id.ivDirRight:
                        gameStartDirection(3);
                        break;
                    case R.id.ivShooting:
                        // Example: a second tap 100 ms after an accepted shot is under 160 ms, so
                        // it only shows a toast and shootTouchTime keeps the earlier time.
                        if (System.currentTimeMillis() - shootTouchTime >= MIN_DELAY) {
                            gameShooting(Shoot.Hand);
                            shootTouchTime = System.currentTimeMillis();
                        } else {
                            Toasts.showShort("操作太快");
                        }
                        // Holding lets the run loop keep firing hand shots, and any new press
                        // cancels automatic firing.
                        shootPress = true;
                        setAutoShoot(false);
                        break;
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // Released or cancelled buttons return to half opacity.
                view.setAlpha(0.5f);
                switch (view.getId()) {
                    case R.id.ivDirUp:
                    case R.id.ivDirDown:
                    case R.id.ivDirLeft:
                    case R.id.ivDirRight:
                        gameStopDirection();
                        break;
                    case R.id.ivShooting:
                        shootPress = false;
                        // Held for at least five seconds since the last accepted shot, the release
                        // turns on automatic firing, which the run loop then continues.
                        if (System.currentTimeMillis() - shootTouchTime >= AUTO_SHOOT_PRESS_TIME) {
                            setAutoShoot(true);
                        }
                        break;
                }
                break;
            }
        }
        return false;
    }

    /*
     * 自动射击事件
     */
    public void onBtnAutoPlayClicked(View v) {
        // Toggles automatic firing only during a round; outside one the result is always off.
        autoShoot = isPlaying && !autoShoot;
        setAutoShoot(autoShoot);
    }

    /**
     * Stores the flag read by run and swaps the button image to match.
     */
    private void setAutoShoot(boolean isAutoShoot) {
        autoShoot = isAutoShoot;
        ui.btnAutoPlay.setImageResource(autoShoot ? R.drawable.btn_auto_play_on : R.drawable.btn_auto_play_off);
    }

    /**
     * Flips the video sound and its icon, and restarts the five-second collapse timer.
     */
    public void onBtnVoiceClicked(View view) {
        if (videoPlayer == null) {
            return;
        }
        if (videoPlayer.isVolumeSwitch()) {
            videoPlayer.setVolumeSwitch(false);
            ui.btnVoice.setImageResource(R.drawable.btn_voice_off);
        } else {
            videoPlayer.setVolumeSwitch(true);
            ui.btnVoice.setImageResource(R.drawable.btn_voice_on);
        }
        if (handler.hasMessages(WHAT_MENU_TOGGLETOP)) {
            handler.removeMessages(WHAT_MENU_TOGGLETOP);
        }
        handler.sendEmptyMessageDelayed(WHAT_MENU_TOGGLETOP, AUTO_TOGGLETOP_TIME);//5秒收回
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //声音
        if (((keyCode == KeyEvent.KEYCODE_VOLUME_DOWN
                || keyCode == KeyEvent.KEYCODE_VOLUME_UP
                || keyCode == KeyEvent.KEYCODE_VOLUME_MUTE)) && videoPlayer != null && !videoPlayer.isVolumeSwitch()) {
            onBtnVoiceClicked(null);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /*
     * 点击显示/隐藏按钮
     */
    public void onBtnToggleTopClicked(View view) {
        // Collapsing slides the three top views up over 200 ms and hides the panel only when the
        // animation ends; expanding is delegated to onLlTopOptionsClicked.
        FrameLayout.LayoutParams btnToggleTopParams = ((FrameLayout.LayoutParams) ui.btnToggleTop.getLayoutParams());
        if (ui.llTopPanel.getVisibility() == View.VISIBLE) {
            btnToggleTopParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // The views move up by the panel height minus 12 dp, leaving a strip visible. Example:
            // a 150 px panel at 2 px per dp moves 126 px.
            int offset = ui.llTopPanel.getMeasuredHeight() - DisplayUtil.dip2px(this, 12);
            TranslateAnimation translate = new TranslateAnimation(0, 0, 0, -offset);
            translate.setInterpolator(new LinearInterpolator());
            translate.setDuration(200);
            translate.setRepeatCount(0);
            Animation.AnimationListener animationListener = new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    ui.llTopPanel.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            };
            translate.setAnimationListener(animationListener);
            ui.llSpectator.startAnimation(translate);
            ui.networkSignalStrength.startAnimation(translate);
            ui.llTopOptions.startAnimation(translate);
            ui.ivToggleTop.setRotation(180);
            ui.tvToggleTop.setText("展开顶部");
        } else {
            onLlTopOptionsClicked(view);
        }
    }

    /**
     * Shows the panel at once and slides the views in from the collapsed offset, enlarges the
     * toggle button to 50 dp and restarts the collapse timer; it does nothing when already
     * visible.
     */
    public void onLlTopOptionsClicked(View view) {
        if (ui.llTopPanel.getVisibility() != View.VISIBLE) {
            int offset = ui.llTopPanel.getMeasuredHeight() - DisplayUtil.dip2px(this, 12);
            TranslateAnimation translate = new TranslateAnimation(0, 0, -offset, 0);
            translate.setInterpolator(new LinearInterpolator());
            translate.setDuration(200);
            translate.setRepeatCount(0);
            ui.llSpectator.startAnimation(translate);
            ui.networkSignalStrength.startAnimation(translate);
            ui.llTopOptions.startAnimation(translate);
            ui.llTopPanel.setVisibility(View.VISIBLE);
            ui.ivToggleTop.setRotation(0);
            ui.tvToggleTop.setText("收起菜单");
            FrameLayout.LayoutParams btnToggleTopParams = ((FrameLayout.LayoutParams) ui.btnToggleTop.getLayoutParams());
            btnToggleTopParams.height = DisplayUtil.dip2px(this, 50);
            if (handler.hasMessages(WHAT_MENU_TOGGLETOP)) {
                handler.removeMessages(WHAT_MENU_TOGGLETOP);
            }
            handler.sendEmptyMessageDelayed(WHAT_MENU_TOGGLETOP, AUTO_TOGGLETOP_TIME);//5秒收回
        }
    }

    /**
     * 发送投币数据
     */
    public boolean gameInsertCoin(int coinNum) {
        if (!isPlaying) {
            return false;
        }
        // Example: 10 coins at price 3 with 12 already pending needs a coin balance of at least
        // 42; on success 30 is added to droppingCount.
        if (checkPlayerCoin(coinNum)) {
            if (videoPlayer != null && videoPlayer.isVolumeSwitch()) {
                soundPlayer.play(soundInsertCoin);
            }
            session.sendInsertCoin(coinNum);
            // Reserved until the server confirms the coins in changeBalance.
            droppingCount.addAndGet(coinNum * room.getGamePrice());
            return true;
        }
        return false;
    }

    /**
     * 发送发炮信号
     */
    public void gameShooting(Shoot type) {
        if (!isPlaying) {
            return;
        }
        // Shoot.value is the string the session sends for the shot type.
        session.sendShooting(type.value);
        if (type == Shoot.Hand) {
            // run calls this from the background thread, so the timer reset, which touches views,
            // is posted to the UI thread.
            runOnUiThread(this::resetTimer);
        }
    }

    /**
     * 发送升级信号
     */
    public void gameUpgrade() {
        if (!isPlaying) {
            return;
        }
        // Each move, stop and upgrade also resets the idle countdown.
        session.sendUpgrade();
        resetTimer();
    }

    /**
     * 发送开始移动信号
     *
     * @param direction 0:up, 1:down, 2:left, 3:right（协议 DIRECTION 的 dir 为 1上 2下 3左 4右，故发送 direction + 1）
     */
    public void gameStartDirection(int direction) {
        if (!isPlaying) {
            return;
        }
        session.sendDirection(direction + 1);
        resetTimer();
    }

    /**
     * 发送停止移动信号（协议 DIRECTION 的 dir 0 为停止）
     */
    public void gameStopDirection() {
        if (!isPlaying) {
            return;
        }
        session.sendDirection(0);
        resetTimer();
    }

    /**
     * 加入游戏完成回调
     *
     * @param seatId       座位 (ConnectHandler passes the seat first, then outCoin)
     * @param outCoin      本局已赢
     * @param timer        游戏倒计时（秒），结束后进入结算
     * @param needAddCoin  是否需要自动投币
     */
    @Override
    public void startGame(Long seatId, Long outCoin, Integer timer, Long coinBalance, Long scoreBalance, Long currencyBalance, boolean needAddCoin) {
        // Set before anything else so that gameInsertCoin, called below when needAddCoin is true,
        // passes its isPlaying check.
        isPlaying = true;

        // Server balances replace the local ones and are published and saved before the seat is
        // matched.
        player.setCoinBalance(coinBalance);
        player.setScoreBalance(scoreBalance);
        player.setCurrencyBalance(currencyBalance);
        LiveDataBus.get().with("bus_player", PlayerUser.class).setValue(player);
        AppContext.getInstance().savePlayerUser(player);

        // The seat is matched by id among the known seats; an unmatched id shows a toast and
        // returns before the play controls and timer are set up.
        if (seat1P != null && Objects.equals(seat1P.getId(), seatId)) {
            playSeat = seat1P;
            ImgUtil.loadAvatar(ui.ivAvatar1P, player.getAvatar());
        } else if (seat2P != null && Objects.equals(seat2P.getId(), seatId)) {
            playSeat = seat2P;
            ImgUtil.loadAvatar(ui.ivAvatar2P, player.getAvatar());
        } else if (seat3P != null && Objects.equals(seat3P.getId(), seatId)) {
            playSeat = seat3P;
            ImgUtil.loadAvatar(ui.ivAvatar3P, player.getAvatar());
        } else if (seat4P != null && Objects.equals(seat4P.getId(), seatId)) {
            playSeat = seat4P;
            ImgUtil.loadAvatar(ui.ivAvatar4P, player.getAvatar());
        } else {
            Toasts.showShort("座位ID(" + seatId + ")未连接");
            return;
        }
        changePlayUI(true);
        if (needAddCoin) {
            gameInsertCoin(10);
        }
        //游戏倒计时
        launchTimer(timer);
        Toasts.showShort("发炮长按5秒自动连射");
    }

    /**
     * Handles a seat update: type hasPlayer sets or clears that seat's avatar, and type status
     * stores the new status. Both then recompute which seat buttons are shown.
     */
    public void seatChange(Kv data) {
        Long seatId = data.getLong("seatId");
        String type = data.getString("type");
        //座位
        if ("hasPlayer".equals(type)) {
            data.getLong("playerId");
            String avatar = data.getString("avatar");
            Boolean hasPlayer = data.getBoolean("hasPlayer");
            if (seat1P != null && Objects.equals(seat1P.getId(), seatId)) {
                if (hasPlayer) {
                    ImgUtil.loadAvatar(ui.ivAvatar1P, avatar);
                } else {
                    ui.ivAvatar1P.setImageResource(R.drawable.ui_seat_background);
                }
            } else if (seat2P != null && Objects.equals(seat2P.getId(), seatId)) {
                if (hasPlayer) {
                    ImgUtil.loadAvatar(ui.ivAvatar2P, avatar);
                } else {
                    ui.ivAvatar2P.setImageResource(R.drawable.ui_seat_background);
                }
            } else if (seat3P != null && Objects.equals(seat3P.getId(), seatId)) {
                if (hasPlayer) {
                    ImgUtil.loadAvatar(ui.ivAvatar3P, avatar);
                } else {
                    ui.ivAvatar3P.setImageResource(R.drawable.ui_seat_background);
                }
            } else if (seat4P != null && Objects.equals(seat4P.getId(), seatId)) {
                if (hasPlayer) {
                    ImgUtil.loadAvatar(ui.ivAvatar4P, avatar);
                } else {
                    ui.ivAvatar4P.setImageResource(R.drawable.ui_seat_background);
                }
            }
        } else if ("status".equals(type)) {
            String status = data.getString("status");
            if (seat1P != null && Objects.equals(seat1P.getId(), seatId)) {
                seat1P.setStatus(status);
            } else if (seat2P != null && Objects.equals(seat2P.getId(), seatId)) {
                seat2P.setStatus(status);
            } else if (seat3P != null && Objects.equals(seat3P.getId(), seatId)) {
                seat3P.setStatus(status);
            } else if (seat4P != null && Objects.equals(seat4P.getId(), seatId)) {
                seat4P.setStatus(status);
            }
        }
        // Shown only when the seat exists and canShow allows it; INVISIBLE keeps the button's
        // space in the layout.
        if (seat1P != null && seat1P.canShow()) {
            ui.btnUpSeat1P.setVisibility(View.VISIBLE);
        } else {
            ui.btnUpSeat1P.setVisibility(View.INVISIBLE);
        }
        if (seat2P != null && seat2P.canShow()) {
            ui.btnUpSeat2P.setVisibility(View.VISIBLE);
        } else {
            ui.btnUpSeat2P.setVisibility(View.INVISIBLE);
        }
        if (seat3P != null && seat3P.canShow()) {
            ui.btnUpSeat3P.setVisibility(View.VISIBLE);
        } else {
            ui.btnUpSeat3P.setVisibility(View.INVISIBLE);
        }
        if (seat4P != null && seat4P.canShow()) {
            ui.btnUpSeat4P.setVisibility(View.VISIBLE);
        } else {
            ui.btnUpSeat4P.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 检查金币是否足够
     *
     * @param coinNum 需要的金币数目
     * @return true:可以
     */
    public boolean checkPlayerCoin(int coinNum) {
        // Reads the pending count once so the check, log lines and toasts all use the same value.
        long droppingCount = this.droppingCount.get();
        LogUtil.d("玩家余币=" + player.getCoinBalance());
        LogUtil.d("房间倍数=" + room.getGamePrice());
        LogUtil.d("投币数=" + coinNum);
        LogUtil.d("正在投币=" + droppingCount);
        LogUtil.d("计算=" + (room.getGamePrice() * coinNum + droppingCount));
        // Example: balance 45, price 2, 10 coins and 30 pending needs 50, so it fails and the
        // toast reports the 30 pending coins.
        if (player.getCoinBalance() < room.getGamePrice() * coinNum + droppingCount) {
            // The charge dialog is not opened while an in-progress sale dialog is showing.
            if (chargeSale == null || !chargeSale.isIng() || !chargeSaleDialog.isShowing()) {
                chargeDialog.show(getSupportFragmentManager());
            }
            if (droppingCount > 0) {
                Toasts.showLong("还有" + droppingCount + "个币正在投");
            } else {
                Toasts.showLong("游戏币不足，至少要投" + coinNum + "×" + room.getGamePrice() + "(倍)=" + (room.getGamePrice() * coinNum) + "个币");
            }
            return false;
        }
        return true;
    }

    /**
     * Stores the final score, saves and publishes the player, and resets the idle countdown.
     */
    private synchronized void updatePlayerTotalScore(long totalScore) {
        player.setScoreBalance(totalScore);
        AppContext.getInstance().savePlayerUser(player);
        LiveDataBus.get().with("bus_player", PlayerUser.class).setValue(player);
        resetTimer();
    }


    /**
     * Switches between seat selection and the game controls; turning off leaves the seat group
     * hidden, which settleGame restores when settlement finishes.
     */
    public void changePlayUI(boolean active) {
        if (active) {
            ui.llUpSeatGroup.setVisibility(View.INVISIBLE);
            ui.directionKeyGroup.setVisibility(View.VISIBLE);
            ui.ivUpgrade.setVisibility(View.VISIBLE);
            ui.ivShooting.setVisibility(View.VISIBLE);
            ui.btnInsertCoin.setVisibility(View.VISIBLE);
        } else {
            ui.directionKeyGroup.setVisibility(View.INVISIBLE);
            ui.ivUpgrade.setVisibility(View.INVISIBLE);
            ui.ivShooting.setVisibility(View.INVISIBLE);
            ui.btnInsertCoin.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Entry to settlement from the timer, the exit confirmation and the server result.
     */
    public synchronized boolean prepareSettle(boolean isFromPlayer) {
        // Shared entry from the timer, the exit confirmation and settleGame; if SettleDialog is
        // already added the call returns, so these sources cannot start a second settlement.
        SettleDialog dialog = settleDialog;
        if (dialog.isAdded()) {
            return true;
        }
        // The round ends locally before the dialog: timer cancelled, controls hidden, seats
        // clickable again and isPlaying cleared.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        changePlayUI(false);
        canClickBtnPlayGame = true;
        isPlaying = false;
        if (!isShowSettleIngDialog) {
            return true;
        }
        // Closing the dialog hides the countdown and stores whether settlement had finished, which
        // decides whether the next prepareSettle shows it again.
        dialog.setCloseListener((v, isSettleFinish) -> {
                    //设置是否继续监听结算中结果
                    ui.llCountdown.setVisibility(View.INVISIBLE);
                    isShowSettleIngDialog = isSettleFinish;
                    return true;
                })
                .setExitClickListener(view -> {
                    isPlaying = false;
                    finish();
                })
                .setShowListener(() -> {
                    if (isFromPlayer) {
                        shootPress = false;
                        setAutoShoot(false);
                        onBtnAutoPlayClicked(null);
                        session.sendSettle();
                    }
                })
                .show(getSupportFragmentManager());
        return true;
    }

    @Override
    public synchronized void settleGame(Long totalScore, Long getScore, String message, Boolean isFinish) {
        // Every settle message, finished or not, is published on bus_settle with the score gained
        // and the message.
        LiveDataBus.get().with("bus_settle", Settle.class).setValue(new Settle(getScore, message, isFinish));
        LogUtil.d("==》》结算数据11：isFinish=%s; getScore=%s", isFinish, getScore);
        // Only a finished settlement restores the own seat's avatar, clears playSeat and shows the
        // seat group again.
        if (isFinish) {
            isShowSettleIngDialog = true;
            updatePlayerTotalScore(totalScore);
            if (seat1P != null && Objects.equals(playSeat.getId(), seat1P.getId())) {
                ui.ivAvatar1P.setImageResource(R.drawable.icon_avatar);
            } else if (seat2P != null && Objects.equals(playSeat.getId(), seat2P.getId())) {
                ui.ivAvatar2P.setImageResource(R.drawable.icon_avatar);
            } else if (seat3P != null && Objects.equals(playSeat.getId(), seat3P.getId())) {
                ui.ivAvatar3P.setImageResource(R.drawable.icon_avatar);
            } else if (seat4P != null && Objects.equals(playSeat.getId(), seat4P.getId())) {
                ui.ivAvatar4P.setImageResource(R.drawable.icon_avatar);
            } else {
                Toasts.showShort("座位(" + playSeat.hashCode() + ")未找到");
            }
            playSeat = null;
            ui.llUpSeatGroup.setVisibility(View.VISIBLE);
        }
        // Also covers a server result arriving before any local settlement; if the dialog is
        // already open it only returns.
        prepareSettle(false);
    }

    // ui.llAvatars 是 LinearLayout，而 showSpectator 要 RelativeLayout：头像画进其中的一个 RelativeLayout
    private RelativeLayout avatars;

    @Override
    public void handleSpectator(List<OpenUser> spectators, int spectatorCount, String type, Long playerId) {
        if (avatars == null) ui.llAvatars.addView(avatars = new RelativeLayout(this));
        super.showSpectator(spectators, spectatorCount, ui.tvSpectatorCount, avatars);
    }

    @Override
    public void showSeat(List<Seat> seats) {
        if (seats == null) {
            return;
        }
        if (seats.size() > 4) {
            Toasts.showShort("房间信息异常，座位数=" + seats.size());
            return;
        }
        for (int i = 0; i < seats.size(); i++) {
            Seat seat = seats.get(i);
            if ("1P".equals(seat.getSeatNo())) {
                seat1P = seat;
                // A seat with a player but no avatar url shows the default avatar.
                if (seat.hasPlayer() && !TextUtils.isEmpty(seat.getPlayerAvatar())) {
                    ImgUtil.loadAvatar(ui.ivAvatar1P, seat.getPlayerAvatar());
                } else {
                    ui.ivAvatar1P.setImageResource(R.drawable.icon_avatar);
                }
            } else if ("2P".equals(seat.getSeatNo())) {
                seat2P = seat;
                if (seat.hasPlayer() && !TextUtils.isEmpty(seat.getPlayerAvatar())) {
                    ImgUtil.loadAvatar(ui.ivAvatar2P, seat.getPlayerAvatar());
                } else {
                    ui.ivAvatar2P.setImageResource(R.drawable.icon_avatar);
                }
            } else if ("3P".equals(seat.getSeatNo())) {
                seat3P = seat;
                if (seat.hasPlayer() && !TextUtils.isEmpty(seat.getPlayerAvatar())) {
                    ImgUtil.loadAvatar(ui.ivAvatar3P, seat.getPlayerAvatar());
                } else {
                    ui.ivAvatar3P.setImageResource(R.drawable.icon_avatar);
                }
            } else if ("4P".equals(seat.getSeatNo())) {
                seat4P = seat;
                if (seat.hasPlayer() && !TextUtils.isEmpty(seat.getPlayerAvatar())) {
                    ImgUtil.loadAvatar(ui.ivAvatar4P, seat.getPlayerAvatar());
                } else {
                    ui.ivAvatar4P.setImageResource(R.drawable.icon_avatar);
                }
            }
        }
        if (seat1P != null && seat1P.canShow()) {
            ui.btnUpSeat1P.setVisibility(View.VISIBLE);
        } else {
            ui.btnUpSeat1P.setVisibility(View.INVISIBLE);
        }
        if (seat2P != null && seat2P.canShow()) {
            ui.btnUpSeat2P.setVisibility(View.VISIBLE);
        } else {
            ui.btnUpSeat2P.setVisibility(View.INVISIBLE);
        }
        if (seat3P != null && seat3P.canShow()) {
            ui.btnUpSeat3P.setVisibility(View.VISIBLE);
        } else {
            ui.btnUpSeat3P.setVisibility(View.INVISIBLE);
        }
        if (seat4P != null && seat4P.canShow()) {
            ui.btnUpSeat4P.setVisibility(View.VISIBLE);
        } else {
            ui.btnUpSeat4P.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 连射/自动射击
     */
    @Override
    public void run() {
        try {
            while (true) {
                //手动连射
                if ((shootPress && System.currentTimeMillis() - shootTouchTime >= MIN_DELAY) || autoShoot) {
                    //发送射击消息
                    if (shootPress) {
                        gameShooting(Shoot.Hand);
                    } else {
                        gameShooting(Shoot.Auto);
                    }
                }
                // Interrupting the thread in onDestroy makes this sleep throw, and the catch ends
                // the loop.
                Thread.sleep(MIN_DELAY);
            }
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
        }
    }

    /**
     * Cancels any earlier countdown and starts one of timer seconds with one-second ticks; the
     * countdown panel is hidden at start and shown once second reaches 60 or less.
     */
    public void launchTimer(int timer) {
        //倒计时
        if (this.timer != null) {
            this.timer.cancel();
        }
        this.second = timer;
        this.timer = new CountDown(timer * 1000, 1000) {
            @Override
            public void onFinish() {
                LogUtil.d("倒计时结束");
                prepareSettle(false);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Example: with 120 seconds the panel appears when second reaches 60, about sixty
                // ticks after start.
                if (second > 0) {
                    second--;
                    ui.tvCountdown.setText(String.valueOf(second));
                    if (second <= 60) {
                        ui.llCountdown.setVisibility(View.VISIBLE);
                    }
                }
            }
        }.start();
        ui.llCountdown.setVisibility(View.INVISIBLE);
    }

    /**
     * 无操作倒计时重置
     */
    @Override
    public void resetTimer() {
        if (timer != null) {
            ui.llCountdown.setVisibility(View.INVISIBLE);
            second = IDLE_TIMEOUT;
            timer.reset();
        }
    }

    @Override
    public void refreshBalance(Long coinBalance, Long scoreBalance, Long currencyBalance) {
        resetTimer();
        player.setCoinBalance(coinBalance);
        player.setScoreBalance(scoreBalance);
        player.setCurrencyBalance(currencyBalance);
        AppContext.getInstance().savePlayerUser(player);
        LiveDataBus.get().with("bus_player", PlayerUser.class).setValue(player);
    }

    @Override
    public void handleConnectError(int errno, String errmsg) {
        // Code 2 opens the login dialog and code 3 the charge dialog; every non-zero code frees
        // the seat buttons, clears playSeat and shows the message, and 0 does nothing.
        if (errno == 2) {
            LoginDialog.getInstance()
                    .setLoginResultListener((result, playerUser) -> {
                        if (result) {
                            session.sendConnect(room.getId(), playerUser.getToken());
                        }
                    })
                    .setOnDismissListener(this::dialogDismiss)
                    .show(getSupportFragmentManager());
            canClickBtnPlayGame = true;
            playSeat = null;
            Toasts.showShort(errmsg);
        } else if (errno == 3) {
            if (chargeSale == null || !chargeSale.isIng() || !chargeSaleDialog.isShowing()) {
                chargeDialog.show(getSupportFragmentManager());
            }
            canClickBtnPlayGame = true;
            playSeat = null;
            Toasts.showShort(errmsg);
        } else if (errno != 0) {
            canClickBtnPlayGame = true;
            playSeat = null;
            Toasts.showShort(errmsg);
        }
    }

    @Override
    public void handleMachineError(int errno, String errmsg) {
        Toasts.showShort(errmsg);
        resetTimer();
    }

    @Override
    public void changeBalance(long gameCoinChange, long coinBalance, long scoreBalance, long currencyBalance) {
        resetTimer();
        LogUtil.d("投币中=" + droppingCount.get());
        LogUtil.d("响应币变化=" + gameCoinChange);
        if (gameCoinChange < 0) {
            droppingCount.addAndGet(gameCoinChange);
            checkChargeSale(false,1);
        }
        player.setCoinBalance(coinBalance);
        player.setScoreBalance(scoreBalance);
        player.setCurrencyBalance(currencyBalance);
        LiveDataBus.get().with("bus_player", PlayerUser.class).setValue(player);
    }

    @Override
    public void updateContest(long contestId, String status, long contestWin, long contestTimer) {
        LogUtil.e("====>contestId=%s, status=%s, contestWin=%s, contestTimer=%s", contestId, status, contestWin, contestTimer);
    }

    /**
     * Collapses the panel only when it is still visible, so a stale message after a manual
     * collapse does nothing.
     */
    private void handleMessage(Message msg) {
        if (msg.what == WHAT_MENU_TOGGLETOP && ui.llTopPanel.getVisibility() == View.VISIBLE) {
            //收起菜单
            onBtnToggleTopClicked(null);
        }
    }

    private LinkedList<Integer> getNetworkSignalStrengthImgs() {
        LinkedList<Integer> networkSignalStrengthImgs = new LinkedList<>();
        networkSignalStrengthImgs.add(R.drawable.network_signal_strength0);
        networkSignalStrengthImgs.add(R.drawable.network_signal_strength1);
        networkSignalStrengthImgs.add(R.drawable.network_signal_strength2);
        networkSignalStrengthImgs.add(R.drawable.network_signal_strength3);
        networkSignalStrengthImgs.add(R.drawable.network_signal_strength4);
        return networkSignalStrengthImgs;
    }

    /**
     * Updates the signal icon: a strength change picks an icon by index, and a network change
     * shows the no-network icon or the lowest strength.
     */
    public void result(DataType type, Serializable data) {
        LogUtil.e("==========>>type=" + type + "==data=" + data);
        switch (type) {
            case signalStrengthChange:
                int signalStrength = (Integer) data;
                // The modulo keeps the index inside the five icons; for example strength 7 gives 7
                // % 5 = 2.
                int index = signalStrength % networkSignalStrengthImgs.size();
                ui.networkSignalStrength.setImageResource(networkSignalStrengthImgs.get(index));
                break;
            case networkChange:
                NetworkType networkType = (NetworkType) data;
                ui.networkSignalStrength.setImageResource(networkType == NetworkType.NETWORK_NO ? R.drawable.network_signal_strength_no : R.drawable.network_signal_strength0);
                break;
            default:
                break;
        }
    }

    /**
     * Re-hides the system bars on the UI thread after the login dialog closes (the other dialogs,
     * BasicDialog subclasses, take no dismiss listener).
     */
    private void dialogDismiss() {
        runOnUiThread(() -> ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init());
    }

    /**
     * 限时充值弹窗：ChargeSaleDialog 取 with(ChargeSale, ChargeSaleChance)，截止时间 lastTime 折成
     * 机会的倒计时；支付成功时按 changePayStatus(…, 1) 处理
     */
    private ChargeSaleDialog withChargeSale(ChargeSale sale, long lastTime) {
        ChargeSaleChance chance = new ChargeSaleChance();
        chance.setIsUsed("N");
        chance.countdown = lastTime - System.currentTimeMillis();
        return chargeSaleDialog.with(sale, chance).setSuccessCall(() -> changePayStatus(null, 1));
    }

    /**
     * A status of 1 drops the purchase record and both stored entries so the offer is not
     * restored; it returns true for every status.
     */
    private boolean changePayStatus(QueryChargeDialog queryChargeDialog, int status) {
        if (status == 1) {
            setMealRecord = null;
            SPUtils.remove("SP_USER_chargeSale" + room.getGameType() + room.getMachineLabel());
            SPUtils.remove("SP_USER_setMealRecord" + room.getGameType() + room.getMachineLabel());
        }
        return true;
    }

    /**
     * Shot types whose value strings gameShooting sends to the session.
     */
    enum Shoot {
        Hand("hand"),
        Auto("auto");

        String value;
        Shoot(String value) {
            this.value = value;
        }
    }
    //enum Shoot end
}
