/*
 * Runs the two-seat live arcade room screen: it plays the room's video stream, lets the user take
 * seat 1P or 2P, and turns button and touch input into shoot, coin, upgrade and direction commands
 * for a PlaySession. Server callbacks (showSeat, startGame, changeBalance, settleGame and the
 * error handlers) update the shared player, seat and isPlaying state that every command method
 * checks first. One main-thread Handler runs all the timed loops: loading progress, long-press
 * auto fire, the spectator exit countdown, and the limited-time charge offer check and its
 * countdown. A round ends through prepareSettle followed by the settle dialog, whose show listener
 * asks the session to settle. Closing the screen while playing opens a confirm dialog instead of
 * closing.
 */
package com.pribero.playlive.ui.play;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.maple.popups.lib.MsNormalPopup;
import com.maple.popups.lib.MsPopup;
import com.pribero.base.common.LiveDataBus;
import com.pribero.base.util.CountDown;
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
import com.pribero.playlive.common.Config;
import com.pribero.playlive.common.PlaySetting;
import com.pribero.playlive.databinding.ActivityStarMoonBinding;
import com.pribero.playlive.databinding.ToastGameCurrencyBinding;
import com.pribero.playlive.dialog.BigbangRecordDialog;
import com.pribero.playlive.dialog.ChargeLandscapeDialog;
import com.pribero.playlive.dialog.ChargeSaleDialog;
import com.pribero.playlive.dialog.ConfirmDialog;
import com.pribero.playlive.dialog.ConvertDialog;
import com.pribero.playlive.dialog.DisembarkRemindDialog;
import com.pribero.playlive.dialog.FaultDialog;
import com.pribero.playlive.dialog.FirstChargeDialog;
import com.pribero.playlive.dialog.HtmlDialog;
import com.pribero.playlive.dialog.LiveConfigDialog;
import com.pribero.playlive.dialog.LiveMenuDialog;
import com.pribero.playlive.dialog.RewardDialog;
import com.pribero.playlive.dialog.SettingsDialog;
import com.pribero.playlive.dialog.SettleDialog;
import com.pribero.playlive.game.PlaySession;
import com.pribero.playlive.menus.GameType;
import com.pribero.playlive.ui.LoginActivity;
import com.pribero.playlive.ui.home.PlayerMedalInfoActivity;
import com.pribero.playlive.ui.index.CustomerServiceActivity;
import com.pribero.playlive.ui.leisure.treasureBowl.TreasureBowlActivity;
import com.pribero.playlive.ui.play.game_activity.GameRootWebViewDialog;
import com.pribero.playlive.util.AuthenticationHelper;
import com.pribero.playlive.util.ImgUtil;
import com.pribero.playlive.util.StatusBarUtil;
import com.pribero.playlive.util.ViewUtils;

import io.free.livecore.DisplayMode;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class StarMoonActivity extends PlayActivity<ActivityStarMoonBinding> {

    private static final String TAG = "StarMoonActivity";
    /**
     * Each dialog is created once per activity and reused for every show, so settings such as
     * listeners set on it stay in place between shows.
     */
    private final ChargeLandscapeDialog chargeLandscapeDialog = new ChargeLandscapeDialog();
    private final ChargeSaleDialog chargeSaleDialog = new ChargeSaleDialog();
    private final FaultDialog faultDialog = new FaultDialog();
    private final BigbangRecordDialog bigbangRecordDialog = new BigbangRecordDialog();
    private final ConvertDialog convertDialog = new ConvertDialog();
    private final SettleDialog settleDialog = new SettleDialog();
    private SettingsDialog settingsDialog;// made in onCreate, once room is set
    private final DisembarkRemindDialog disembarkRemindDialog = new DisembarkRemindDialog();
    private final LiveConfigDialog liveConfigDialog = new LiveConfigDialog();
    /**
     * Routes the in-game menu to customer service, settings, the help page, the record list and
     * the graphics settings; the prop and repair entries do nothing here.
     */
    private final LiveMenuDialog liveMenuDialog = new LiveMenuDialog(new LiveMenuDialog.MenuListener() {

        @Override
        public void onOpenKefu() {
            StarMoonActivity.this.startActivity(CustomerServiceActivity.class);
        }

        @Override
        public void onOpenSetting() {
            StarMoonActivity.this.settingsDialog.show(getSupportFragmentManager());
        }

        @Override
        public void onOpenBook() {
            // A game code of "bug" opens that game's help page; any other code, null included
            // since Objects.equals accepts null, opens the default page.
            if (Objects.equals(StarMoonActivity.this.room.getGameCode(), "bug")) {
                new HtmlDialog(HtmlDialog.Type.halloween_bug).show(getSupportFragmentManager());
            } else {
                new HtmlDialog(HtmlDialog.Type.halloween).show(getSupportFragmentManager());
            }
        }

        @Override
        public void onOpenLottery() {
            StarMoonActivity.this.bigbangRecordDialog.show(getSupportFragmentManager());
        }

        @Override
        public void onOpenGraphics() {
            // The graphics dialog edits the per-room PlaySetting; what happens on a change is set
            // by the listeners registered in initLiveVideo.
            StarMoonActivity.this.liveConfigDialog.with(PlaySetting.getInstance(StarMoonActivity.this.room))
                    .show(getSupportFragmentManager());
        }

        @Override
        public void onOpenProp() {

        }

        @Override
        public void onOpenRepair() {

        }
    });
    /**
     * Play-time countdown built by launchTimer; it is cancelled by prepareSettle and by teardown,
     * and resetTimer resets it after each player action.
     */
    private CountDown countDown;
    /**
     * Seconds left in the current round, written by onTick and set to 300 by resetTimer.
     */
    private int second;
    /**
     * Filled by showSeat from the seat number; playSeat is whichever of them this player holds,
     * and a successful settle sets it back to null.
     */
    private Seat seat1P, seat2P;
    private Seat playSeat;
    private boolean isInCoin = false; //是否正在投币中
    /**
     * Read only by gameShooting, which shows a toast when an Off command arrives while this is
     * set.
     */
    private boolean autoShoot = false;
    /**
     * Written only by setAutoPlay; while it is true, pressing fire does not start a new long-press
     * tick.
     */
    private boolean isAutoPlay = false; //是否自动游戏
    /**
     * Sound id returned by soundPlayer.load in loadResource and played when the charge and convert
     * buttons are clicked.
     */
    private int soundButtonClick;
    /**
     * Offer configuration from limitSaleQuery; when it is null, checkChargeSale does nothing.
     */
    private ChargeSale chargeSale = null;
    /**
     * The player's current offer from limitSaleCheck; it is set to null when chargeSaleCountDown
     * finds it no longer available.
     */
    private ChargeSaleChance saleChance = null;
    /**
     * Bound to the main looper, so every loop runs on the UI thread. 101 steps loading progress,
     * 104 is the long-press tick, 105 the spectator countdown, 201 the offer check and 202 the
     * offer countdown.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // msg.obj carries the progress step that loadingVideo turns into a percentage.
                case 101: {
                    loadingVideo((Integer) msg.obj);
                    break;
                }
                case 105: { //没入场时，倒计时
                    noLookCountDown();
                    break;
                }
                // Sends itself again every 100 ms until autoTick reports it is over, which
                // switches on auto play; removing message 104 cancels it.
                case 104: {
                    if (ui.autoTick.isOver()) {
                        setAutoPlay(true);
                    } else {
                        ui.autoTick.tickProgress();
                        // The progress bar stays hidden until 30% is reached, so a short press
                        // never shows it.
                        if (ui.autoTick.getPercent() >= 0.3) {
                            ui.autoTick.setVisibility(View.VISIBLE);
                        }
                        handler.sendEmptyMessageDelayed(104, 100);
                    }
                    break;
                }
                case 201: {
                    checkChargeSale();
                    break;
                }
                case 202: {
                    chargeSaleCountDown();
                    break;
                }
            }
        }
    };
    /**
     * Seconds left before a spectator who has not started playing is sent out of the room.
     */
    private int lookTickCount;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initListener, which registers the music and sound listeners on
        // settingsDialog; room is available because super.onCreate has run.
        settingsDialog = new SettingsDialog(GameType.FISH, room.getGameCode());
        Log.i(TAG, "生命周期------------onCreate");
        // Hides the system bars for full-screen play; the insert-coin popup applies the same call
        // again whenever it is closed.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
        StatusBarUtil.setStatusBarColor(this, R.color.transparent);

        loadResource();

        //5秒后仍未开始游戏则启动围观倒计时
        handler.postDelayed(() -> {
            if (!isPlaying) {
                startLookTime();
            }
        }, 5000);
        observe();
        // Starts the loading ticker at step 30, which loadingVideo shows as 10%.
        handler.sendMessageDelayed(handler.obtainMessage(101, 30), 30);
        initLiveVideo();
        initListener();
        initGameActivity();

        //连接房间
        this.session = new PlaySession(room, player, this);
        // A loading overlay is shown while the session reports it is reconnecting and dismissed
        // once it reports it is not.
        this.session.setOnReconnectingListener(reconnecting -> {
            if (reconnecting) {
                loadingDialog.with("重连中…").show(getSupportFragmentManager());
            } else {
                loadingDialog.dismiss();
            }
        });
        this.session.connect();

        // Both seat buttons show the room's game price, which is the cost per coin used by
        // checkPlayerCoin.
        ui.btnUpSeat1Ptv.setText(String.valueOf(room.getGamePrice()));
        ui.btnUpSeat2Ptv.setText(String.valueOf(room.getGamePrice()));
        operationButton();

        checkFirstCharge();
    }

    /**
     * Configures the stream from the saved PlaySetting, then registers the listeners that save and
     * apply later changes made in the graphics dialog.
     */
    private void initLiveVideo() {
        try {
            PlaySetting setting = PlaySetting.getInstance(room);
            ui.liveVideo.setLiveConfig(room.getLive());
            // A TX source starts with start(); any other saved source starts with startSlave().
            if (setting.isLiveSourceTX()) {
                ui.liveVideo.start();
            } else {
                ui.liveVideo.startSlave();
            }
            if (setting.isDisplayModeFull()) {
                ui.liveVideo.setDisplayMode(DisplayMode.ScaleFill);
            } else {
                ui.liveVideo.setDisplayMode(DisplayMode.AspectFit);
            }
            // Saves the chosen mode and applies it at once; any value other than "full" is treated
            // as fit.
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
            // Only "TX" and "SRS" are accepted; any other value returns false and leaves the saved
            // source unchanged.
            liveConfigDialog.setLiveSourceListener(source -> {
                LogUtil.d("source----------------" + source);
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
            soundPlayer.setMute(true);
        } catch (Exception e) {
            LogUtil.e("直播视频加载失败：" + e.getMessage(), e);
            Toasts.showShort("直播视频加载失败");
        }
    }

    /**
     * Shows one promo icon either way: if the first-charge request succeeds it opens the
     * first-charge plan, and if it fails it opens a beginner page or the treasure bowl screen.
     */
    private void checkFirstCharge() {
        //初始化首充
        Restful.firstCharge.taskGet().listenSuccess(
                firstChargePlan -> {
                    //展示首充图标
                    ui.ivShouchongImage.setBackgroundResource(R.mipmap.icon_jieji_new_shouchong);
                    ui.ivShouchongImage.setVisibility(View.VISIBLE);
                    ui.ivShouchongImage.setOnClickListener(v -> {
                        //弹出首充窗口
                        new FirstChargeDialog().with(firstChargePlan).show(getSupportFragmentManager());
                    });
                }
        ).listenFailure(bizRes -> {
            ui.ivShouchongImage.setVisibility(View.VISIBLE);
            PlayerUser user = AppContext.getInstance().getPlayerUser();
            // A missing logged-in user counts as not a beginner, so the treasure bowl icon and
            // screen are used.
            boolean isBeginner = (user != null && user.isBeginner());
            final String dialogTitle = isBeginner ? "新手福利" : "聚宝盆";
            ui.ivShouchongImage.setBackgroundResource(isBeginner ? R.mipmap.icon_jieji_xinshoufuli_l : R.mipmap.icon_jieji_jubaopeng_l);
            ui.ivShouchongImage.setOnClickListener(v -> {
                if (isBeginner) {
                    GameRootWebViewDialog dialog = new GameRootWebViewDialog();
                    dialog.setUrl(Config.H5_URL + "/xsfl/#/XinshoufuliPageRoute");
                    dialog.setTitle(dialogTitle);
                    dialog.show(getSupportFragmentManager());
                } else {
                    startActivity(TreasureBowlActivity.class);
                }
            });
        }).doTask();
    }

    /**
     * Called once per second through message 105. Starting from 60 it takes 60 ticks to reach 0,
     * and then it calls finish(); when no round is running, finish() tears the screen down.
     */
    private void noLookCountDown() {
        lookTickCount--;
        ui.lookTimeTick.setText(String.valueOf(lookTickCount));
        if (lookTickCount <= 0) {
            handler.removeMessages(105);
            finish();
        } else {
            handler.sendEmptyMessageDelayed(105, 1000);
        }
    }

    /**
     * 切换自动游戏状态
     *
     * @param autoPlay true=切换到自动游戏；false=关闭自动游戏
     */
    private synchronized void setAutoPlay(boolean autoPlay) {
        isAutoPlay = autoPlay;
        if (autoPlay) { //替换为自动游戏
            ui.btnTakeGo.setSelected(true);
            if (isPlaying) {
                gameShooting(Shoot.Auto); //发送自动发炮
                Toasts.showShort("已开启自动游戏");
            }
            ui.autoTick.setVisibility(View.INVISIBLE);
            ui.autoTick.setProgress(0);
            LogUtil.d("自动已关闭------------OPEN------------------自动投币已开启");
        } else {
            // gameShooting returns at once when no round is running, so turning auto off outside a
            // round only changes the UI.
            gameShooting(Shoot.Off); //发送关闭发炮
            ui.btnTakeGo.setSelected(false);
            ui.autoTick.setVisibility(View.INVISIBLE);
            ui.autoTick.setProgress(0);
        }
    }

    /**
     * Wires the in-round controls: the coin popup, the upgrade button and the fire button with its
     * hold-for-auto behaviour.
     */
    private void operationButton() {

        ui.btnInsertCoin.setOnClickListener( //投币
                v -> {
                    // Blocks a second coin choice while the busy window started by an earlier
                    // choice is still open.
                    if (isInCoin) {
                        Toasts.showShort("投币中...");
                        return;
                    }
                    View view = LayoutInflater.from(StarMoonActivity.this).inflate(R.layout.toast_game_currency, null);
                    MsPopup msPopup = new MsPopup(StarMoonActivity.this, -2, -2);
                    ToastGameCurrencyBinding bining = ToastGameCurrencyBinding.bind(view);
                    bining.numberOfCoins.removeAllViews();

                    String[] strings = new String[3];
                    int gamePrice = (int) room.getGamePrice();
                    // Rooms priced at 10 or 20 per coin offer 50, 100 or 200 coins; every other
                    // price offers 10, 100 or 200.
                    if (gamePrice == 10 || gamePrice == 20) {
                        strings[0] = "50";
                        strings[1] = "100";
                        strings[2] = "200";
                    } else {
                        strings[0] = "10";
                        strings[1] = "100";
                        strings[2] = "200";
                    }
                    for (String key : strings) {//key 投币个数
                        TextView textView = new TextView(StarMoonActivity.this);
                        textView.setText("    " + key + "    ");
                        textView.getPaint().setFakeBoldText(true);
                        textView.setTextSize(14);
                        textView.setTextColor(getResources().getColor(R.color.white));
                        bining.numberOfCoins.addView(textView);
                        // The choice turns gold when pressed and back to white when clicked.
                        textView.setOnTouchListener(
                                (v12, event) -> {
                                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                        textView.setTextColor(getResources().getColor(R.color.gold));
                                    }
                                    return super.onTouchEvent(event);
                                }
                        );
                        textView.setOnClickListener(
                                v1 -> {
                                    // Marks the popup as busy before sending the coins. The busy
                                    // state clears after coinCount×150+800 ms: 8300 ms for 50
                                    // coins, 30800 ms for 200.
                                    isInCoin = true;
                                    ui.btnInsertCoin.setText("投币中");
                                    textView.setTextColor(getResources().getColor(R.color.white));
                                    int coinCount = Integer.parseInt(key);
                                    gameInsertCoin(coinCount);
                                    // A Handler built with no arguments uses the looper of the
                                    // calling thread, here the UI thread that runs the click.
                                    new Handler().postDelayed(
                                            () -> {
                                                isInCoin = false;
                                                ui.btnInsertCoin.setText("投币");
                                            },
                                            (coinCount * 150L) + 800L
                                    );
                                    msPopup.dismiss();
                                    ImmersionBar.with(StarMoonActivity.this).hideBar(BarHide.FLAG_HIDE_BAR).init();
                                }
                        );
                    }

                    //关闭弹出
                    bining.insertCoins.setOnClickListener(
                            v1 -> {
                                msPopup.dismiss();
                                ImmersionBar.with(StarMoonActivity.this).hideBar(BarHide.FLAG_HIDE_BAR).init();
                            }
                    );
                    // The coin button is hidden while the popup is open; the popup's dismiss
                    // listener shows it again, however the popup is closed.
                    ui.btnInsertCoin.setVisibility(View.GONE);
                    msPopup.setContextView(view)
                            .radius(30)
                            .arrow(false)
                            .marginAnchor(-ViewUtils.dp2px(StarMoonActivity.this, 32))
                            .setContextBgColor(R.color.black50)
                            .preferredDirection(MsNormalPopup.Direction.RIGHT)
                            .customAnimStyle(R.anim.marquee_left_in)
                            .setDismissListener(() -> {
                                ui.btnInsertCoin.setVisibility(View.VISIBLE);
                                ImmersionBar.with(StarMoonActivity.this).hideBar(BarHide.FLAG_HIDE_BAR).init();
                            })
                            .show(ui.btnInsertCoin);
                }
        );

        // Each press asks for a cannon upgrade and resets the idle timer, only during a round.
        ui.btnBet.setOnClickListener(this::gameUpgrade); //升级

        // Pressing down fires one manual shot and, during a round without auto play, starts tick
        // 104; if the tick reaches its end, auto play switches on.
        ui.btnTakeGo.setOnTouchListener( //开炮
                new View.OnTouchListener() {

                    // Time of the last press, from elapsedRealtime, so changes to the wall clock
                    // do not affect the hold length.
                    long time = 0;

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        //触摸开始, 1 抬起，3 取消
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            ui.btnTakeGo.setPressed(true);
                            gameShooting(Shoot.Hand);
                            time = SystemClock.elapsedRealtime();
                            //调用长按时，如果是游戏中才执行
                            if (isPlaying && !isAutoPlay) { //注意：自动游戏不需要执行长按
                                ui.autoTick.setProgress(0);
                                handler.sendEmptyMessage(104);
                            }
                        }
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            LogUtil.d("松开时，记录-------------------------时长=" + (SystemClock.elapsedRealtime() - time));
                            // A release within 2800 ms cancels the tick and turns auto off. For
                            // example, a release at 1500 ms stops it, while a release at 3000 ms
                            // does nothing, so the tick keeps running and can still switch on auto
                            // play.
                            if ((SystemClock.elapsedRealtime() - time) < 2800) {
                                ui.btnTakeGo.setPressed(false);
                                handler.removeMessages(104);
                                setAutoPlay(false);
                                //如果是自动游戏模式，则关闭自动发炮
                                gameShooting(Shoot.Off);
                            }
                        }
                        // A cancelled touch stops the tick but leaves auto play on if it was
                        // already running.
                        if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                            ui.btnTakeGo.setPressed(false);
                            handler.removeMessages(104);
                            if (!isAutoPlay) {
                                ui.autoTick.setVisibility(View.INVISIBLE);
                                ui.autoTick.setProgress(0);
                            }
                        }
                        // Consumes every event, so the fire button's own click and long-click
                        // handling never runs.
                        return true;
                    }
                }
        );

    }

    //玩家名称显示及点击处理
    private void seatNameListener(View view, long playerId) {
        if (playerId == 0) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(v -> PlayerMedalInfoActivity.start(this, playerId));
    }

    @Override
    protected ActivityStarMoonBinding createUI() {
        return ActivityStarMoonBinding.inflate(getLayoutInflater());
    }

    /**
     * 初始化事件监听
     */
    private void initListener() {

        ui.loadingLayout.setOnClickListener(null);

        ViewUtil.onSafeClick(this::btnPlayGameOnClick, ui.btnUpSeat1P, ui.btnUpSeat2P); //占位

        ViewUtil.onSafeClick(ui.btnCharge, this::onBtnChargeClicked); //充值

        ViewUtil.onSafeClick(ui.btnConvert, this::onBtnConvertClicked); //游戏币/代币兑换

        ViewUtil.onSafeClick(view -> finish(), ui.btnExitGame, ui.btnExitGame2);

        // The in-game menu always opens with the prop and repair entries hidden.
        ViewUtil.onSafeClick(ui.menuAll, view -> liveMenuDialog.hideProp()
                .hideRepair()
                .show(getSupportFragmentManager()));


        // The music switch goes straight to the stream's audio; turning sound effects on unmutes
        // the sound player.
        settingsDialog.setSwitchGameMusicListener(ui.liveVideo::switchAudio);
        settingsDialog.setSwitchSoundEffectListener(on -> {
            soundPlayer.setMute(!on);
        });

        // All four arrow views share onTouchDirection, which picks a direction code from the view
        // id.
        ViewUtil.setOnTouchListener(
                (view, motionEvent) -> onTouchDirection(view, motionEvent),
                ui.ivDirUp, ui.ivDirDown, ui.ivDirLeft, ui.ivDirRight
        );

        // 限时充值活动
        ViewUtil.onSafeClick(ui.chargeSale, view -> chargeSaleDialog.with(chargeSale, saleChance).show(getSupportFragmentManager()));
    }

    /**
     * 初始化游戏的活动
     */
    private void initGameActivity() {
        //加载限时充值
        loadChargeSale();
    }

    /**
     * 加载限时充值
     * 每次进入房间加载一次
     */
    private void loadChargeSale() {
        chargeSaleDialog.setSuccessCall(() -> {
            handler.removeMessages(201);
            handler.removeMessages(202);
            ui.chargeSale.setVisibility(View.GONE);
            if (saleChance != null) {
                saleChance.setIsUsed("Y");
                Restful.limitSaleSave.taskPost().addParam("chanceId", saleChance.getId()).doTask();
            }
        });
        // Once the room's offer configuration arrives, the first check runs 4 s later through
        // message 201.
        Restful.limitSaleQuery.taskGet()
                .addParam("roomId", room.getId())
                .listenSuccess(chargeSale1 -> {
                    StarMoonActivity.this.chargeSale = chargeSale1;
                    handler.sendEmptyMessageDelayed(201, 4000);
                }).doTask();
    }

    /**
     * Decides whether to ask the server for an offer. It waits while loading, stops when no round
     * or no configuration exists, and skips the request when a chance is still unexpired or
     * already counting down.
     */
    private void checkChargeSale() {
        LogUtil.d("检是否有限时充值机会----------------开始执行");
        // The check is pushed back 4 s at a time until the loading layer is gone.
        if (ui.loadingLayout.getVisibility() == View.VISIBLE) {
            LogUtil.d("检是否有限时充值机会----------------处于加载状态，延后检查");
            handler.sendEmptyMessageDelayed(201, 4000);
            return;
        }
        if (!isPlaying || chargeSale == null) {
            LogUtil.d("检是否有限时充值机会----------------未开始游戏 或 没有限时充值配置 不检查");
            return;
        }
        // Both times are compared as text; with this fixed-width pattern, text order matches time
        // order, as long as the expiry uses the same pattern.
        final String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.SIMPLIFIED_CHINESE).format(new Date());
        if (saleChance != null && now.compareTo(saleChance.getExpireTime()) < 0) {
            LogUtil.d("检是否有限时充值机会----------------还在有效期内：now=" + now + ",过期=" + saleChance.getExpireTime());
            return;
        }
        if (ui.chargeSale.getVisibility() == View.VISIBLE && (saleChance != null && saleChance.available())) {
            LogUtil.d("检是否有限时充值机会----------------还在倒计时中，秒=" + saleChance.getCountDownTimer());
            return;
        }
        //余额不超过限时充值的限额时，查询是否有充值机会
        if (chargeSale.getLimitCoin() >= player.getCoinBalance() + (player.getScoreBalance() / 10)) {
            Restful.limitSaleCheck.taskGet()
                    .addParam("roomId", room.getId())
                    .listenSuccess(chance -> {
                        saleChance = chance;
                        LogUtil.d("检是否有限时充值机会----------------chance=" + saleChance);
                        if (saleChance.available()) {
                            // hasMessages keeps a single countdown loop running even when several
                            // checks succeed.
                            if (!handler.hasMessages(202)) {
                                handler.sendEmptyMessage(202);
                            }
                            ImgUtil.load(ui.chargeSaleImg, chargeSale.getShowImage());
                            ui.chargeSale.setVisibility(View.VISIBLE);
                            final LimitedTimeActivityHomeBean bean = new LimitedTimeActivityHomeBean(saleChance, chargeSale);
                            // Publishes the offer and chance on the bus key other screens observe
                            // for this activity.
                            LiveDataBus.get().with("limited_time_top_up_activity", LimitedTimeActivityHomeBean.class).setValue(bean);
                            chargeSaleDialog.with(chargeSale, saleChance).show(getSupportFragmentManager());
                        } else {
                            LogUtil.d("检是否有限时充值机会----------------机会已用，等待下一个时机=" + saleChance.getExpireTime());
                        }
                    }).doTask();
        }
    }

    /**
     * Runs once per second: it shows the time left and subtracts 1000 ms from the chance's
     * countdown. Once available() is false, it clears the chance, zeroes the label and hides the
     * banner.
     */
    private void chargeSaleCountDown() {
        if (saleChance != null && saleChance.available()) {
            ui.chargeSaleTime.setText(saleChance.getCountDownTimer());
            saleChance.countdown -= 1000;
            handler.sendEmptyMessageDelayed(202, 1000);
        } else {
            saleChance = null;
            ui.chargeSaleTime.setText("00:00:00");
            ui.chargeSale.setVisibility(View.GONE);
        }
    }

    private void loadingVideo(int i) {
        // At 300 the ticker stops once the video really plays and the loading layer is hidden;
        // until then it stays at 99% and checks again every 100 ms. The saved music and sound
        // settings are applied here because initLiveVideo muted sound effects.
        if (i >= 300) {
            if (ui.liveVideo.isPlaying()) {
                ui.loadingLayout.setVisibility(View.GONE);
                PlaySetting setting = PlaySetting.getInstance(room);
                ui.liveVideo.switchAudio(setting.isGameMusic());
                soundPlayer.setMute(!setting.isSoundEffect());
            } else {
                ui.loadProgress.setProgress(99);
                ui.loadProgressTxt.setText("资源加载中...99%");
                handler.removeMessages(101);
                handler.sendMessageDelayed(handler.obtainMessage(101, 300), 100);
                return;
            }
            // Drops any other pending loading step, since startGame can start a second loading
            // ticker.
            handler.removeMessages(101);
            // The authentication check waits 1200 ms after loading ends and the video plays.
            handler.postDelayed(
                    () -> {
                        AuthenticationHelper.isAuthentication(StarMoonActivity.this);
                    }, 1200);
        } else {
            // Steps run from 30 to 290 in tens, so the bar moves from 30/3 = 10% to 290/3 = 96% in
            // about 2.6 s, and the next step is 300.
            ui.loadProgress.setProgress(i / 3);
            ui.loadProgressTxt.setText(String.format("资源加载中...%s%s", i / 3, "%"));
            // Once the video is playing, loading jumps straight to step 300.
            if (ui.liveVideo.isPlaying()) {
                handler.sendMessageDelayed(handler.obtainMessage(101, 300), 100);
            } else {
                handler.sendMessageDelayed(handler.obtainMessage(101, i + 10), 100);
            }
        }
    }

    /**
     * Loads the click sound once; its id is kept for later play calls.
     */
    private void loadResource() {
        soundButtonClick = soundPlayer.load(this, R.raw.sound_button_click, 1);
    }

    /**
     * Keeps the activity's player in step with the bus, so every setValue on "bus_player" in this
     * class also refreshes the two balance labels; a null value shows "--".
     */
    private void observe() {
        //玩家余量观察
        LiveDataBus.get().with("bus_player", PlayerUser.class).observe(this, player -> {
            LogUtil.d("玩家信息变化-监视：" + player);
            if (player != null) {
                StarMoonActivity.this.player = player;
                ui.tvBalanceCoin.setText("" + player.getCoinBalance());
                ui.tvBalanceScore.setText("" + player.getScoreBalance());
            } else {
                ui.tvBalanceCoin.setText("--");
                ui.tvBalanceScore.setText("--");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "生命周期------------onDestroy");
        //提前释放资源
        handler.removeCallbacksAndMessages(null);
        if (this.session != null) this.session.close();
        if (null != countDown) {
            countDown.cancel();
            countDown = null;
        }
    }

    /**
     * During a round, closing is replaced by a confirm dialog. Confirming ends the round locally,
     * opens the settle dialog and uploads a snapshot; the screen closes later from the settle
     * dialog's exit, which first clears isPlaying.
     */
    @Override
    public void finish() {
        Log.i(TAG, "关闭------------finish");
        if (isPlaying) {
            //如果正在游戏中，弹窗提示，确定时退出房间
            ConfirmDialog
                    .create("退出游戏", "大奖即将出现，确定退出吗？")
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
            // Outside a round the session and video stop and all timers are cleared before the
            // activity closes.
            if (session != null) {
                session.close();
            }
            ui.liveVideo.stop();
            Log.i(TAG, "关闭------------finish---提前释放资源");
            //提前释放资源
            handler.removeCallbacksAndMessages(null);
            if (this.session != null) this.session.close();
            if (null != countDown) {
                countDown.cancel();
                countDown = null;
            }
            //调用父实现
            super.finish();
        }
    }

    /*
    点击游戏占位按钮
    */
    void btnPlayGameOnClick(View view) {
        if (!session.isOpen()) {
            Toasts.showShort("尚未连接房间");
            return;
        }
        if (isPlaying) {
            Toasts.showShort("已经在游戏中");
            return;
        }
        if (player == null) {
            LoginActivity.in(this);
            return;
        }
        // checkPlayerCoin(10) needs ten times the room price; at price 20, that is 200 coins.
        if (!checkPlayerCoin(10)) {
            return;
        }
        switch (view.getId()) {
            case R.id.btnUpSeat1P:
                playSeat = seat1P;
                ui.tvSeatNo.setText("1P");
                break;
            case R.id.btnUpSeat2P:
                playSeat = seat2P;
                ui.tvSeatNo.setText("2P");
                break;
        }
        // playSeat stays null when showSeat has not yet delivered that seat.
        if (playSeat != null) {
            // The player's name and avatar are shown as soon as the request is sent; startGame
            // fills them again when the server confirms the seat.
            session.sendStartPlay(playSeat.getId());
            ui.ivAvatar.setAvatar(player.getAvatar());
            ui.ivAvatar.setUserId(player.getId());
            ui.tvNickname.setText(player.getNickname());
            ui.tvNickname.setTextColor(getResources().getColor(R.color.white));
            ui.playerLayoutAvatar.setVisibility(View.VISIBLE);
            ui.playerLayout.setVisibility(View.VISIBLE);
        } else {
            Toasts.showShort("设备未连接");
        }
    }

    public void onBtnChargeClicked(View view) {
        soundPlayer.play(soundButtonClick);
        chargeLandscapeDialog.show(getSupportFragmentManager());
    }

    /**
     * A successful conversion changes balances, so the offer check runs again.
     */
    public void onBtnConvertClicked(View view) {
        soundPlayer.play(soundButtonClick);
        convertDialog.with(player)
                .setOnConvertListener(() -> {
                    StarMoonActivity.this.checkChargeSale();
                })
                .show(getSupportFragmentManager());
    }

    /*游戏方向按键触摸*/
    private boolean onTouchDirection(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                switch (view.getId()) {
                    case R.id.ivDirUp:
                        gameDirection(1);
                        break;
                    case R.id.ivDirDown:
                        gameDirection(2);
                        break;
                    case R.id.ivDirLeft:
                        gameDirection(3);
                        break;
                    case R.id.ivDirRight:
                        gameDirection(4);
                        break;
                }
                view.setAlpha(1.0f);
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                switch (view.getId()) {
                    case R.id.ivDirUp:
                        gameDirection(0);
                        break;
                    case R.id.ivDirDown:
                        gameDirection(0);
                        break;
                    case R.id.ivDirLeft:
                        gameDirection(0);
                        break;
                    case R.id.ivDirRight:
                        gameDirection(0);
                        break;
                }
                view.setAlpha(0.3f);
                break;
            }
        }
        return false;
    }

    /*
     *游戏投币
     * @param count 投币数
     * */
    public boolean gameInsertCoin(int count) {
        if (!isPlaying)
            return false;
        if (checkPlayerCoin(count)) {
            session.sendInsertCoin(count);
            return true;
        }
        return false;
    }

    /*
    游戏射击
    @param shoot Hand=手动发炮,Auto=自动发炮,Off=关掉自动发炮
    */
    public void gameShooting(Shoot shoot) {
        if (!isPlaying)
            return;
        session.sendShooting(shoot.value);
        if (shoot == Shoot.Hand) {
            resetTimer();
        } else if (shoot == Shoot.Off && autoShoot) {
            autoShoot = false;
            Toasts.showShort("已关闭自动发炮");
        }
    }

    /* 大炮升级*/
    private void gameUpgrade(View view) {
        if (!isPlaying)
            return;
        session.sendUpgrade();
        resetTimer();
    }

    /*
    游戏方向键
    @param direction 0=停止，1=上，2=下，3=左，4=右
    */
    private void gameDirection(int direction) {
        if (!isPlaying)
            return;
        session.sendDirection(direction);
        resetTimer();
    }

    /**
     * Restarts the 60-second spectator countdown, removing any pending 105 message first so only
     * one countdown runs.
     */
    private void startLookTime() {
        LogUtil.d("围观倒计时startLookTime--------------------lookTickCount=" + lookTickCount);
        lookTickCount = 60;
        ui.lookTimeTick.setText(String.valueOf(lookTickCount));
        ui.lookTime.setVisibility(View.VISIBLE);
        if (handler.hasMessages(105)) {
            handler.removeMessages(105);
        }
        handler.sendEmptyMessageDelayed(105, 1000);
    }

    /**
     * Cancels the spectator countdown and hides its label.
     */
    private void stopLookTime() {
        LogUtil.d("围观倒计时stopLookTime--------------------lookTickCount=" + lookTickCount);
        handler.removeMessages(105);
        ui.lookTime.setVisibility(View.INVISIBLE);
    }

    /**
     * 房间连接成功后，返回初始化
     */
    @Override
    public void startGame(Long seatId, Long roomId, Integer seconds, Long coinBalance, Long scoreBalance, Long currencyBalance, boolean needInsert) {
        // When the stream switches sources automatically and is on the master source, it moves to
        // the slave source and the loading overlay and ticker start again.
        if (ui.liveVideo.isAutoSwitch() && ui.liveVideo.isUseMaster()) {
            ui.loadingLayout.setVisibility(View.VISIBLE);
            handler.sendMessageDelayed(handler.obtainMessage(101, 30), 30);
            ui.liveVideo.startSlave();
        }
        isPlaying = true;
        //停止围观
        stopLookTime();
        player.setCoinBalance(coinBalance);
        player.setScoreBalance(scoreBalance);
        player.setCurrencyBalance(currencyBalance);
        ui.ivAvatar.setAvatar(player.getAvatar());
        ui.ivAvatar.setUserId(player.getId());
        ui.tvNickname.setText(player.getNickname());
        ui.tvNickname.setTextColor(getResources().getColor(R.color.white));
        ui.playerLayoutAvatar.setVisibility(View.VISIBLE);
        ui.playerLayout.setVisibility(View.VISIBLE);
        // The broadcast reaches observe, which refreshes the balance labels.
        LiveDataBus.get().with("bus_player", PlayerUser.class).setValue(player);  //广播玩家变化
        AppContext.getInstance().savePlayerUser(player);  //更新并保存

        // The seat is matched by id. If neither seat matches, a toast is shown and the method
        // returns before the play controls and timer start, although isPlaying is already true.
        if (seat1P != null && Objects.equals(seat1P.getId(), seatId)) {
            playSeat = seat1P;
            ui.tvSeatNo.setText("1P");
            ui.ivAvatar1P.setAvatar(player.getAvatar());
            ui.ivAvatar1P.setUserId(player.getId());
            seatNameListener(ui.llSeat1P, player.getId());
            ui.seatName1.setText(player.getNickname());
            ui.seatName1.setTextColor(getResources().getColor(R.color.white));
        } else if (seat2P != null && Objects.equals(seat2P.getId(), seatId)) {
            playSeat = seat2P;
            ui.tvSeatNo.setText("2P");
            ui.ivAvatar2P.setAvatar(player.getAvatar());
            ui.ivAvatar2P.setUserId(player.getId());
            seatNameListener(ui.llSeat2P, player.getId());
            ui.seatName2.setText(player.getNickname());
            ui.seatName2.setTextColor(getResources().getColor(R.color.white));
        } else {
            Toasts.showShort("座位ID(" + seatId + ")未连接");
            return;

        }
        changePlayUI(true);
        // When the server asks for an opening insert, 10 coins are inserted through the normal
        // coin check.
        if (needInsert) gameInsertCoin(10);
        launchTimer(seconds);
    }

    /**
     * Needs coinBalance >= price × number. At price 20 and number 10, a balance of 150 fails and
     * 200 passes. On failure the busy coin state clears and the charge dialog opens, unless a
     * running offer's dialog is already on screen; the toast shows either way.
     */
    public boolean checkPlayerCoin(int number) {
        LogUtil.d("玩家余币=" + player.getCoinBalance());
        LogUtil.d("房间倍数=" + room.getGamePrice());
        LogUtil.d("投币数=" + number);
        if (player.getCoinBalance() < (room.getGamePrice() * number)) {
            if (chargeSale == null || !chargeSale.isIng() || !chargeSaleDialog.isVisible()) {
                isInCoin = false;
                ui.btnInsertCoin.setText("投币");
                chargeLandscapeDialog.show(getSupportFragmentManager());
            }
            Toasts.showLong("游戏币不足，至少要投" + number + "×" + room.getGamePrice() + "(倍)=" + (room.getGamePrice() * number) + "个币");
            return false;
        }
        return true;
    }

    /**
     * Stores the new score total, saves and broadcasts the player, and counts the update as
     * activity for the round timer.
     */
    private synchronized void updatePlayerTotalScore(long totalScore) {
        player.setScoreBalance(totalScore);
        AppContext.getInstance().savePlayerUser(player);
        LiveDataBus.get().with("bus_player", PlayerUser.class).setValue(player);  //广播玩家变化
        resetTimer();
    }

    /**
     * Shows or hides the in-round controls. Leaving play does not bring back the seat buttons;
     * settleGame does that after a successful settle.
     */
    public void changePlayUI(boolean isPlay) {
        if (isPlay) {
            ui.llUpSeatGroup.setVisibility(View.INVISIBLE);
            ui.directionKeyGroup.setVisibility(View.VISIBLE);
            ui.btnBet.setVisibility(View.VISIBLE);
            ui.btnTakeGo.setVisibility(View.VISIBLE);
            ui.btnInsertCoin.setVisibility(View.VISIBLE);
            ui.balance.setVisibility(View.VISIBLE);
        } else {
            ui.directionKeyGroup.setVisibility(View.INVISIBLE);
            ui.btnBet.setVisibility(View.INVISIBLE);
            ui.btnTakeGo.setVisibility(View.INVISIBLE);
            ui.btnInsertCoin.setVisibility(View.INVISIBLE);
            ui.balance.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Turns auto off before clearing isPlaying, because gameShooting sends the Off command only
     * during a round. Then it stops the timer and switches the view back to the idle state.
     */
    private synchronized void prepareSettle() {
        setAutoPlay(false);
        if (countDown != null) {
            countDown.cancel();
        }
        resetTimer();
        ui.btnTakeGo.setVisibility(View.VISIBLE);
        ui.playerLayoutAvatar.setVisibility(View.GONE);
        ui.tvNickname.setText("当前空闲");
        ui.tvNickname.setTextColor(getResources().getColor(R.color.green2));
        changePlayUI(false);
        isPlaying = false;
        LogUtil.d("弹出结算窗口：不要重复弹窗-----------settleDialog.isVisible=" + settleDialog.isVisible());
    }

    /**
     * Shows the settle dialog only if it is not already visible. Each show sends the settle
     * request; the exit button clears isPlaying first so that finish() takes the closing path.
     */
    private void showSettleDialog() {
        if (!settleDialog.isVisible()) {
            settleDialog.setCloseListener((settleDialog, success) -> {
                disembarkRemindDialog.dismiss();
                return true;
            })
                    .setExitClickListener(view -> {
                        isPlaying = false;
                        finish();
                    })
                    .setShowListener(() -> {
                        //发送数据
                        session.sendSettle();
                    })
                    .show(getSupportFragmentManager());
        }
    }

    /**
     * Called with the settle result. On success it stores the score, redraws the seat this player
     * held from the seat data, frees playSeat, shows the seat buttons and restarts the spectator
     * countdown. Both outcomes then run prepareSettle.
     */
    @Override
    public synchronized void settleGame(Long totalScore, Long winScore, String settleId, Boolean isSuccess) {
        resetTimer();
        LogUtil.d("星月神话：结算------------------>：totalScore=%s，winScore=%s，finished=%s，msg=%s", totalScore, winScore, isSuccess, settleId);
        if (isSuccess) {
            updatePlayerTotalScore(totalScore);
            // A seat whose player id is null or not positive is drawn as free; otherwise its
            // current occupant is shown.
            if (seat1P != null && Objects.equals(playSeat.getId(), seat1P.getId())) { //1P
                if (NumUtil.isNullOrLte0(seat1P.getPlayerId())) {
                    ui.ivAvatar1P.setAvatar(R.drawable.icon_halloween_avatar_p1);
                    ui.seatName1.setText("空闲");
                    ui.seatName1.setTextColor(getResources().getColor(R.color.green2));
                    ui.ivAvatar1P.setUserId(0);
                    seatNameListener(ui.llSeat1P, 0);
                } else {
                    ui.seatName1.setTextColor(getResources().getColor(R.color.white));
                    ui.ivAvatar1P.setAvatar(seat1P.getPlayerAvatar());
                    ui.ivAvatar1P.setUserId(seat1P.getPlayerId());
                    ui.seatName1.setText(seat1P.getPlayerNickname());
                    ui.seatName1.setTextColor(getResources().getColor(R.color.white));
                    seatNameListener(ui.llSeat1P, seat1P.getPlayerId());
                }
                ui.tvSeatNo.setText("1P");
            } else if (seat2P != null && Objects.equals(playSeat.getId(), seat2P.getId())) { //2P
                if (NumUtil.isNullOrLte0(seat2P.getPlayerId())) {
                    ui.ivAvatar2P.setAvatar(R.drawable.icon_halloween_avatar_p2);
                    ui.seatName2.setText("空闲");
                    ui.ivAvatar2P.setUserId(0);
                    seatNameListener(ui.llSeat2P, 0);
                    ui.seatName2.setTextColor(getResources().getColor(R.color.green2));
                } else {
                    ui.ivAvatar2P.setAvatar(seat2P.getPlayerAvatar());
                    ui.ivAvatar2P.setUserId(seat2P.getPlayerId());
                    ui.seatName2.setText(seat2P.getPlayerNickname());
                    ui.seatName2.setTextColor(getResources().getColor(R.color.white));
                    seatNameListener(ui.llSeat2P, seat2P.getPlayerId());
                }
                ui.tvSeatNo.setText("2P");
            } else {
                Toasts.showShort("座位(" + playSeat.hashCode() + ")未找到");
            }
            // Clearing playSeat means a later settle call without a new startGame has no seat to
            // match.
            playSeat = null;
            ui.llUpSeatGroup.setVisibility(View.VISIBLE);
            //围观倒计时
            startLookTime();
        }

        prepareSettle();

        if (isSuccess) {
            //展示结算获得的积分
            final RewardDialog dialog = new RewardDialog().setAward1Show(2, winScore);
            dialog.setHeadResId(R.drawable.icon_receive_award_head_settle_success);
            dialog.show(getSupportFragmentManager());
            //关闭结算窗口
            if (settleDialog != null) {
                settleDialog.dismiss();
            }
        } else {
            showSettleDialog();
        }
    }

    /**
     * 观众统计界面数据
     */
    @Override
    public void handleSpectator(List<OpenUser> openUsers, int onlineCount, String action, Long currentPlayerId) {
        if (openUsers.size() > 0) {
            ui.llSpectator.setVisibility(View.VISIBLE);
            super.showSpectator(openUsers, onlineCount, ui.tvSpectatorCount, ui.llAvatars);
        } else {
            ui.llSpectator.setVisibility(View.GONE);
        }
        if ("kill".equals(action) && AppContext.getInstance().getIsMe(currentPlayerId)) { //我被踢出房间
            finish();
            return;
        } else if ("add".equals(action)) { //有人进入房间

        }
    }

    /**
     * 房间连接成功，返回可操作的座位列表
     */
    @Override
    public void showSeat(List<Seat> seats) {
        if (seats == null) {
            return;
        }
        if (seats.size() > 2) {
            Toasts.showShort("房间信息异常，座位数=" + seats.size());
            return;
        }
        for (int i = 0; i < seats.size(); i++) {
            final Seat seat = seats.get(i);
            if ("1P".equals(seat.getSeatNo())) {
                seat1P = seat;
                // An occupant with an avatar is shown in full. Without an avatar, a seat with no
                // player id gets the seat's free-seat picture and a seat with an id gets the
                // default avatar.
                if (seat.hasPlayer() && !TextUtils.isEmpty(seat.getPlayerAvatar())) {
                    ui.ivAvatar1P.setAvatar(seat.getPlayerAvatar());
                    ui.ivAvatar1P.setUserId(seat.getPlayerId());
                    ui.seatName1.setText(seat.getPlayerNickname());
                    ui.seatName1.setTextColor(getResources().getColor(R.color.white));
                    seatNameListener(ui.llSeat1P, seat.getPlayerId());
                } else {
                    ui.ivAvatar1P.setAvatar(NumUtil.isNullOrLte0(seat.getPlayerId()) ? R.drawable.icon_halloween_avatar_p1 : R.drawable.def_avatar);
                    if (NumUtil.isNullOrLte0(seat.getPlayerId())) {
                        ui.seatName1.setText("空闲");
                        ui.seatName1.setTextColor(getResources().getColor(R.color.green2));
                        ui.ivAvatar1P.setUserId(0);
                        seatNameListener(ui.llSeat1P, 0);
                    } else {
                        ui.seatName1.setTextColor(getResources().getColor(R.color.white));
                        ui.seatName1.setText(seat.getPlayerNickname());
                        ui.ivAvatar1P.setUserId(seat.getPlayerId());
                        seatNameListener(ui.llSeat1P, seat.getPlayerId());
                    }
                }
            } else if ("2P".equals(seat.getSeatNo())) {
                seat2P = seat;
                if (seat.hasPlayer() && !TextUtils.isEmpty(seat.getPlayerAvatar())) {
                    ui.ivAvatar2P.setAvatar(seat.getPlayerAvatar());
                    ui.ivAvatar2P.setUserId(seat.getPlayerId());
                    ui.seatName2.setText(seat.getPlayerNickname());
                    ui.seatName2.setTextColor(getResources().getColor(R.color.white));
                    seatNameListener(ui.llSeat2P, seat.getPlayerId());
                } else {
                    ui.ivAvatar2P.setAvatar(NumUtil.isNullOrLte0(seat.getPlayerId()) ? R.drawable.icon_halloween_avatar_p2 : R.drawable.def_avatar);
                    if (NumUtil.isNullOrLte0(seat.getPlayerId())) {
                        ui.seatName2.setText("空闲");
                        ui.seatName2.setTextColor(getResources().getColor(R.color.green2));
                        ui.ivAvatar2P.setUserId(0);
                        seatNameListener(ui.llSeat2P, 0);
                    } else {
                        ui.seatName2.setTextColor(getResources().getColor(R.color.white));
                        ui.seatName2.setText(seat.getPlayerNickname());
                        ui.ivAvatar2P.setUserId(seat.getPlayerId());
                        seatNameListener(ui.llSeat2P, seat.getPlayerId());
                    }
                }
            }
        }
        //占位,每次修改都要更新玩家的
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
        // Outside a round, the label reads full when both buttons are hidden and free when either
        // is visible.
        if (!isPlaying) {
            if (ui.btnUpSeat1P.getVisibility() == View.INVISIBLE && ui.btnUpSeat2P.getVisibility() == View.INVISIBLE) {
                ui.tvNickname.setText("座位已满");
                ui.tvNickname.setTextColor(getResources().getColor(R.color.white));
                ui.playerLayoutAvatar.setVisibility(View.GONE);
            }
            if (ui.btnUpSeat1P.getVisibility() == View.VISIBLE || ui.btnUpSeat2P.getVisibility() == View.VISIBLE) {
                ui.tvNickname.setText("当前空闲");
                ui.playerLayoutAvatar.setVisibility(View.GONE);
                ui.tvNickname.setTextColor(getResources().getColor(R.color.green2));
            }
        }
    }

    /* 游戏倒计时 */
    public void launchTimer(int seconds) {
        if (null != countDown) {
            countDown.cancel();
        }
        second = seconds;
        countDown = new CountDown(seconds * 1000L, 1000) {
            @Override
            public void onFinish() {
                LogUtil.d("倒计时结束");
                StarMoonActivity.this.prepareSettle();
                showSettleDialog();
                disembarkRemindDialog.dismiss();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                second = (int) (millisUntilFinished / 1000);
                LogUtil.d("倒计时：" + second);
                if (second > 0) {
                    // 显示即将被踢提醒弹窗
                    if (second <= 60) {
                        disembarkRemindDialog.with(second);
                        if (!disembarkRemindDialog.isVisible()) {
                            // 如果当前界面没有创建 则创建
                            disembarkRemindDialog.show(getSupportFragmentManager());
                        } else {
                            // 如果当前界面创建了 则更新倒计时
                            disembarkRemindDialog.updateTime(second);
                        }
                    }
                    if (second == 0) {
                        onFinish();
                    }
                }
            }
        }.start();
        // Closing the reminder by hand sends stop twice, 50 ms apart, on the calling thread.
        disembarkRemindDialog.setOnHandDismiss(
                () -> {
                    // 关闭提醒时发送两次停止方向，防止角色未停住
                    gameDirection(0);
                    SystemClock.sleep(50);
                    gameDirection(0);
                }
        );
    }

    @Override
    public void resetTimer() {
        if (null != countDown) {
            // 当游戏中操作后直接隐藏弹窗
            disembarkRemindDialog.dismiss();
            second = 300;
            countDown.reset();
        }
    }

    /**
     * 刷新余额
     */
    @Override
    public void refreshBalance(Long coinBalance, Long scoreBalance, Long currencyBalance) {
        resetTimer();
        player.setCoinBalance(coinBalance);
        player.setScoreBalance(scoreBalance);
        player.setCurrencyBalance(currencyBalance);
        AppContext.getInstance().savePlayerUser(player);  //更新并保存
        LiveDataBus.get().with("bus_player", PlayerUser.class).setValue(player);  //广播玩家变化
        checkChargeSale();
    }

    /**
     * 终端连接错误
     *
     * @param code code=2 token不被接受
     *             code=3 游戏币不足
     * @param msg  提示信息
     */
    @Override
    public void handleConnectError(int code, String msg) {
        if (code == 2) { //token不被接受
            LoginActivity.in(this);
            Toasts.showShort(msg);
            finish();
        } else if (code == 3) {
            if (!chargeSaleDialog.isVisible()) { //只有在没有充值活动的情况下再显示
                chargeLandscapeDialog.show(getSupportFragmentManager()); //游戏币不足，弹出充值
                Toasts.showShort(msg);
            }
        } else if (code != 0) {
            Toasts.showShort(msg);
        }
    }

    /*
    设备异常通知
     * @param type 故障类型，7 时弹出故障窗口
     */
    @Override
    public void handleMachineError(int type, String msg) {
        Toasts.showShort(msg);
        resetTimer();
        LogUtil.d("设备故障主动通知---------------msg=" + msg);
        if (7 == type) {
            faultDialog.with(type, msg).show(getSupportFragmentManager());
        }
    }

    /**
     * 余额变化
     *
     * @param change          变化额度（游戏币），为负时表示消耗
     * @param totalCoin       游戏币余额
     * @param totalScore      积分余额
     * @param totalCapsuleBox 代币余额
     */
    @Override
    public void changeBalance(long change, long totalCoin, long totalScore, long totalCapsuleBox) {
        resetTimer();
        player.setCoinBalance(totalCoin);
        player.setScoreBalance(totalScore);
        player.setCurrencyBalance(totalCapsuleBox);
        LiveDataBus.get().with("bus_player", PlayerUser.class).setValue(player);  //广播玩家变化
        if (change < 0) { // 有玩家在玩，消耗游戏币

            checkChargeSale();
        }
    }

    /**
     * 保存结算截屏
     */
    private void saveSnapshot() {
        try {
            // Copied to a local variable because the snapshot callback can run after settleGame
            // has set the field to null.
            final Seat playSeat = this.playSeat;
            ui.liveVideo.snapshot(bitmap -> {
                Log.i(TAG, "截图回调开始执行----------callback：bitmap=" + bitmap);
                if (bitmap == null) {
                    Log.e(TAG, "保存截图失败----------Bitmap为空对象");
                } else {
                    final int w = bitmap.getWidth();
                    final int h = bitmap.getHeight();
                    final Bitmap bitmap1;
                    if ("1P".equalsIgnoreCase(playSeat.getSeatNo())) {
                        // For example, a 1280×720 frame gives 1P the area at x 0 and 2P the area
                        // at x 320, each 320×360 starting at y 360.
                        bitmap1 = Bitmap.createBitmap(bitmap, w * 0 / 4, h / 2, w / 4, h / 2);
                    } else if ("2P".equalsIgnoreCase(playSeat.getSeatNo())) {
                        bitmap1 = Bitmap.createBitmap(bitmap, w * 1 / 4, h / 2, w / 4, h / 2);
                    } else if ("3P".equalsIgnoreCase(playSeat.getSeatNo())) {
                        bitmap1 = Bitmap.createBitmap(bitmap, w * 2 / 4, h / 2, w / 4, h / 2);
                    } else if ("4P".equalsIgnoreCase(playSeat.getSeatNo())) {
                        bitmap1 = Bitmap.createBitmap(bitmap, w * 3 / 4, h / 2, w / 4, h / 2);
                    } else {
                        Log.e(TAG, "保存截图----------失败，未找到座位号" + playSeat.getSeatNo());
                        bitmap.recycle();
                        return;
                    }
                    // Both bitmaps are recycled after the upload call returns; a frame with an
                    // unknown seat number is recycled without uploading.
                    super.uploadCapture(bitmap1);
                    bitmap1.recycle();
                    bitmap.recycle();
                    Log.i(TAG, "上传截图结束----------OK，已释放bitmap");
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "保存截图出错", e);
        }
    }

    /**
     * Shot modes, each carrying the string that sendShooting sends to the session.
     */
    enum Shoot {
        Hand("hand"),
        Auto("auto"),
        Off("off");

        final String value;

        Shoot(String value) {
            this.value = value;
        }
    }
}
