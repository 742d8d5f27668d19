/*
 * Runs the single-seat coin-pusher play screen: it shows the live video, lets the user start a
 * game, insert coins (one at a time, in a chosen burst, or automatically) and move the wipers, and
 * shows balances, wins, props, challenges and sale offers. onCreate builds dialogs and views,
 * loads sounds, starts the video and opens a PlaySession whose callbacks (showSeat, startGame,
 * changeBalance, settleGame, gameLottery and the error handlers) change the seat, player and
 * isPlaying state. A main-thread Handler with numbered messages runs every repeating job:
 * video-loading progress, the auto-insert loop, link refresh, the spectator countdown, prop
 * countdowns and limited-time sale checks. The isPlaying, autoCoin and seat fields decide which
 * controls are visible. finish asks for confirmation and settlement while a game runs, and
 * otherwise stops the session, video, timers and handler before closing.
 */
package com.pribero.playlive.ui.play;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson2.JSON;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.maple.popups.lib.MsNormalPopup;
import com.maple.popups.lib.MsPopup;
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
import com.pribero.playlive.bean.ChargeSale;
import com.pribero.playlive.bean.ChargeSaleChance;
import com.pribero.playlive.bean.LimitedTimeActivityHomeBean;
import com.pribero.playlive.bean.OpenUser;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.bean.Seat;
import com.pribero.playlive.bean.SeatUser;
import com.pribero.playlive.common.Config;
import com.pribero.playlive.common.PlaySetting;
import com.pribero.playlive.databinding.ActivityPushCoinBinding;
import com.pribero.playlive.databinding.HomeTaskToastCoinBinding;
import com.pribero.playlive.dialog.ChargeDialog;
import com.pribero.playlive.dialog.ChargeSaleDialog;
import com.pribero.playlive.dialog.ConfirmDialog;
import com.pribero.playlive.dialog.ConvertDialog;
import com.pribero.playlive.dialog.FaultDialog;
import com.pribero.playlive.dialog.FirstChargeDialog;
import com.pribero.playlive.dialog.GameCoinWinningRecordDialog;
import com.pribero.playlive.dialog.HtmlDialog;
import com.pribero.playlive.dialog.JackpotDialog;
import com.pribero.playlive.dialog.LiveConfigDialog;
import com.pribero.playlive.dialog.LiveMenuDialog;
import com.pribero.playlive.dialog.PlayPropDialog;
import com.pribero.playlive.dialog.RepairDialog;
import com.pribero.playlive.dialog.SettingsDialog;
import com.pribero.playlive.game.PlaySession;
import com.pribero.playlive.menus.DataType;
import com.pribero.playlive.menus.GameCoinWinningType;
import com.pribero.playlive.menus.GameType;
import com.pribero.playlive.menus.RepairType;
import com.pribero.playlive.service.danmu.DanmuBean;
import com.pribero.playlive.service.danmu.DanmuControl;
import com.pribero.playlive.ui.LoginActivity;
import com.pribero.playlive.ui.index.CustomerServiceActivity;
import com.pribero.playlive.ui.leisure.treasureBowl.TreasureBowlActivity;
import com.pribero.playlive.ui.play.game_activity.GameRootWebViewDialog;
import com.pribero.playlive.ui.play.game_activity.TimeLimitChallengeDialog;
import com.pribero.playlive.ui.play.game_activity.TimeLimitChallengeStartDialog;
import com.pribero.playlive.ui.play.game_activity.feverish_competition.FeverishCompetitionController;
import com.pribero.playlive.ui.play.game_activity.help.DailyMiniGoalsHelp;
import com.pribero.playlive.ui.play.game_activity.help.GrandSlamHelp;
import com.pribero.playlive.util.AuthenticationHelper;
import com.pribero.playlive.util.ImgUtil;
import com.pribero.playlive.util.NotchUtil;
import com.pribero.playlive.util.TimeUtils;
import com.pribero.playlive.util.ViewUtils;
import com.pribero.playlive.view.LinkView;

import io.free.livecore.DisplayMode;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import master.flame.danmaku.controller.IDanmakuView;

/**
 * Fields such as room, player, session, isPlaying, soundPlayer, loadingDialog and TAG are not
 * declared here; they come from the PlayActivity hierarchy and are read and reassigned throughout
 * this class.
 */
public class PushCoinActivity extends PlayActivity<ActivityPushCoinBinding> {

    /**
     * Countdown for the time-limit challenge's remaining time. getContestStatus cancels and
     * replaces it on each poll that reports time left, and onDestroy cancels it.
     */
    CountDownTimer time;
    private final ChargeDialog chargeDialog = new ChargeDialog();
    private final ChargeSaleDialog chargeSaleDialog = new ChargeSaleDialog();
    private final FaultDialog faultDialog = new FaultDialog();
    private final ConvertDialog convertDialog = new ConvertDialog();
    private SettingsDialog settingsDialog;// made in onCreate, once room is set
    private final PlayPropDialog playPropDialog = new PlayPropDialog();
    private final LiveConfigDialog liveConfigDialog = new LiveConfigDialog();
    /**
     * Sends each menu entry to its own dialog or activity. The settings entry needs
     * settingsDialog, which exists only after onCreate has run.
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
            new HtmlDialog(HtmlDialog.Type.coin).show(getSupportFragmentManager());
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
            // After a prop is used, the server is queried again so the matching countdown starts:
            // effect "own" starts the no-spectating countdown and "lock" starts the seat-lock
            // countdown. Other effects change nothing on this screen.
            playPropDialog.setOnUsedPropListener(use -> {
                if ("own".equals(use.getEffect())) {
                    Log.i(TAG, "使用了权益卡道具-------禁止围观use=" + use);
                    checkNotLookActive();
                } else if ("lock".equals(use.getEffect())) {
                    Log.i(TAG, "使用了权益卡道具-------锁位卡use=" + use);
                    checkLockSeatActive();
                }
            });
            playPropDialog.show(getSupportFragmentManager());
        }

        @Override
        public void onOpenGraphics() {
            // The graphics dialog is bound to this room's saved PlaySetting. Its screen-mode
            // choice is handled by the listener registered in initUI.
            liveConfigDialog.with(PlaySetting.getInstance(room)).hideLiveSource().show(getSupportFragmentManager());
        }
    });

    /**
     * Coins per press, chosen in the popup from 10, 5, 2 or 1. A value above 1 makes a press start
     * a chained run that changeBalance counts down.
     */
    private int continuousDeliveryQuantity = 1;
    /**
     * Toggle state of the auto-insert button. It is true while auto insertion was switched on from
     * that button, and it picks which icon and which manual buttons are shown.
     */
    private boolean shootPress = false;

    /**
     * Seconds that resetTimer puts back on the play countdown after activity such as a balance
     * change, a win or a machine error.
     */
    private final int IDLE_TIMEOUT = 80;
    /**
     * Seconds a spectator may watch before the message-105 countdown calls finish.
     */
    private final int LOOK_TIMEOUT = 60;

    /**
     * The room's only seat, which must be numbered "1P". It is null until showSeat first receives
     * a seat list, and playing, challenges and lock checks return early while it is null.
     */
    private Seat seat;

    /**
     * Play countdown made by launchTimer. The field second holds the seconds left and is counted
     * down by hand, so resetTimer can rewind it without rebuilding the timer.
     */
    private CountDown timer;
    private int second;
    /**
     * Read by the message-102 loop on each tick. Setting it to false stops the loop at its next
     * tick, because the loop then does not reschedule itself.
     */
    private boolean autoCoin = false;
    /**
     * Gap in milliseconds between automatic inserts, so the loop inserts about two coins per
     * second.
     */
    private final long autoDelay = 500;

    protected DanmuControl danmuControl;
    private IDanmakuView danmakuView;
    /**
     * Running win of the current game, in score units. The observer in initObserve shows each
     * value one second after it is set.
     */
    private final MutableLiveData<Long> winCount = new MutableLiveData<>();

    private GrandSlamHelp grandSlamHelp;
    private DailyMiniGoalsHelp xmlHelp;
    private FeverishCompetitionController feverishCompetitionController;

    private ChargeSale chargeSale = null;
    private ChargeSaleChance saleChance = null;

    /**
     * State of a burst run: whether one is in progress and how many coins of the chosen quantity
     * it has counted so far. changeBalance advances both on each coin deduction.
     */
    private boolean isInsertCoinsConsecutively = false;
    private int sizeInsertCoinsConsecutively = 1;
    /**
     * Last challenge status handled by getContestStatus. It starts at -3, which matches neither 1
     * nor -1, so the first success or failure status always plays its animation once.
     */
    private int isShowAin = -3;

    /**
     * One shared Runnable instance, so that removeCallbacks can drop a pending status poll before
     * a new one is posted.
     */
    private final Runnable contestPoll = this::getContestStatus;

    /**
     * Main-looper handler for all of the screen's repeating work. Most cases reschedule
     * themselves, and onDestroy and the non-playing path of finish clear every message and
     * callback at once.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 101:// 加载进度
                    // The message object carries the progress percentage to show next.
                    loadingVideo((Integer) msg.obj);
                    break;
                case 102:// 自动投币
                    // Runs only while auto mode is on and a game is running. When either becomes
                    // false the chain ends, because no further 102 is sent.
                    if (autoCoin && isPlaying) {
                        gameInsertCoin();
                        handler.sendEmptyMessageDelayed(102, autoDelay);
                    }
                    break;
                case 103:// 刷新连线
                    showLinks();
                    break;
                case 104:
                    // Switches auto mode on again and repeats every 100 ms until the message is
                    // removed; actionExecuteContinuousFiring removes it before a manual insert.
                    setAutoCoin(true);
                    handler.sendEmptyMessageDelayed(104, 100L);
                    break;
                case 105:// 围观倒计时
                    // Counts down once per second from LOOK_TIMEOUT. At zero it calls finish,
                    // which closes the screen because no game is running.
                    lookTickCount--;
                    ui.lookTimeTick.setText(String.valueOf(lookTickCount));
                    if (lookTickCount <= 0) {
                        handler.removeMessages(105);
                        finish();
                        break;
                    }
                    handler.sendEmptyMessageDelayed(105, 1000L);
                    break;
                case 106:// 禁止围观倒计时
                    updateNotLookTick();
                    break;
                case 107:// 锁位倒计时
                    updateLockSeatTick();
                    break;
                case 201:// 检查限时充值
                    checkChargeSale();
                    break;
                case 202:// 限时充值倒计时
                    // Each tick shows the remaining time and then takes 1000 ms off the chance's
                    // countdown. Once the chance is no longer available, the offer entry is
                    // cleared and hidden.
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
                default:
                    break;
            }
        }
    };

    @Override
    protected ActivityPushCoinBinding createUI() {
        return ActivityPushCoinBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            boolean hasNotch = NotchUtil.IsNotchScreen(this, getWindow().getDecorView().getRootWindowInsets());
            NotchUtil.saveScreen(this, hasNotch);

            if (hasNotch){
                ui.rootContent.setPadding(0, ViewUtils.dp2px(this, 36), 0, 0);
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters here. settingsDialog must exist before initListener registers its
        // switch listeners, sounds are loaded before any play call, and initUI starts the video
        // and loading overlay before initConnect creates the session that playGame and the
        // callbacks use.
        super.onCreate(savedInstanceState);
        settingsDialog = new SettingsDialog(GameType.COIN, room.getGameCode());
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
        loadResource();
        initUI();
        initData();
        initObserve();
        initListener();
        initConnect();
        checkFirstCharge();

        //小目标
        dailyMiniGoals();
        //大满贯
        grandSlam();
        //炽热竞逐
        feverishCompetition();

        operationButton();

        openTimeLimitChallenge();
    }

    private void grandSlam() {
        // The helper gets the room id narrowed to int.
        grandSlamHelp = new GrandSlamHelp(this, ui);
        grandSlamHelp.setId((int) room.getId());
        grandSlamHelp.initData();
    }

    private void feverishCompetition() {
        // The controller receives the player object held at this moment, and it is given the room
        // price as an int.
        feverishCompetitionController = new FeverishCompetitionController(this, ui, player);
        feverishCompetitionController.setGamePrice((int) room.getGamePrice());
    }

    private void operationButton() {
        // Every touch-driven control goes through pressAndLiftProcessing, so each action fires
        // when the finger lifts.
        pressAndLiftProcessing(ui.menuAll, ()->{
            liveMenuDialog.show(getSupportFragmentManager());
        });

        pressAndLiftProcessing(ui.automaticCoinInsert, ()->{//自动投币
            // When a burst run is in progress, a press only cancels the run. Auto mode is toggled
            // only by a later press.
            if (isInsertCoinsConsecutively) {
                isInsertCoinsConsecutively = false;
                sizeInsertCoinsConsecutively = 1;
                Toasts.showShort("已中断连续投币，再次点击可开启自动投币");
                return;
            }
            if (shootPress){
                shootPress = false;
                setAutoCoin(false);

                ui.ivBgPlay.setVisibility(View.VISIBLE);
                ui.aRunningFire.setVisibility(View.VISIBLE);
                ui.automaticCoinInsert.setImageResource(R.mipmap.btn_jieji_new_zidong);
            }else {
                // While auto mode is on, the manual insert and quantity buttons are hidden, so the
                // two modes cannot be used together from this screen.
                shootPress = true;
                setAutoCoin(true);

                ui.ivBgPlay.setVisibility(View.INVISIBLE);
                ui.aRunningFire.setVisibility(View.INVISIBLE);
                ui.automaticCoinInsert.setImageResource(R.mipmap.btn_jieji_new_quxiao);
            }
        });
        pressAndLiftProcessing(ui.ivBgPlay, ()->{//投币
            actionExecuteContinuousFiring();
        });
        pressAndLiftProcessing(ui.llWipers, ()->{//移动
            gameChangeWipers();
        });

        pressAndLiftProcessing(ui.aRunningFire, ()->{//数量选择
            // Builds a fresh popup on every press, listing the coin quantities to choose from.
            View view = LayoutInflater.from(this).inflate(R.layout.home_task_toast_coin, null);
            MsPopup popupWindow = new MsPopup(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            HomeTaskToastCoinBinding binding = HomeTaskToastCoinBinding.bind(view);
            binding.camera.setText(continuousDeliveryQuantity + "枚");
            binding.numberOfCoins.removeAllViews();

            // The options are listed top to bottom as 10, 5, 2, 1. The one equal to
            // continuousDeliveryQuantity is drawn in gold and the others in white.
            String[] data = new String[]{"10", "5", "2", "1"};
            for (int i = 0; i < 4; i++) {
                String value = data[i];
                TextView textView = new TextView(this);
                textView.setText(value + "枚");
                textView.getPaint().setFakeBoldText(true);
                textView.setGravity(Gravity.CENTER);
                textView.setPadding(0, ViewUtils.dp2px(this, 10), 0, ViewUtils.dp2px(this, 10));
                if (continuousDeliveryQuantity == Integer.parseInt(value)){
                    textView.setTextColor(getResources().getColor(R.color.gold));
                }else {
                    textView.setTextColor(getResources().getColor(R.color.white));
                }
                binding.numberOfCoins.addView(textView);

                // Choosing an option stores it, updates the button label, for example "5枚", and
                // closes the popup.
                textView.setOnClickListener(v->{
                    continuousDeliveryQuantity = Integer.parseInt(value);
                    ui.aRunningFire.setText(continuousDeliveryQuantity + "枚");
                    popupWindow.dismiss();
                });
            }

            binding.camera.setOnClickListener(v->{
                popupWindow.dismiss();
            });

            // The anchor button is hidden while the popup is open and made visible again by the
            // dismiss listener.
            ui.aRunningFire.setVisibility(View.GONE);
            popupWindow.setContextView(view) // 设置内容view
                    .radius(30) // 设置弹窗圆角
                    .arrow(false) // 不显示箭头
                    .marginAnchor(-ViewUtils.dp2px(this, 38))
                    .setContextBgColor(R.color.black50)
                    .preferredDirection(MsNormalPopup.Direction.TOP) // 显示在Anchor组件的上方
                    .customAnimStyle(R.anim.marquee_left_in)
                    .setDismissListener(()->{
                        ui.aRunningFire.setVisibility(View.VISIBLE);
                    }) // 消失的监听
                    .show(ui.aRunningFire); // 显示弹窗
        });
    }

    private void dailyMiniGoals() {
        xmlHelp = new DailyMiniGoalsHelp(this, ui);
        xmlHelp.setGamePrice((int) room.getGamePrice());
        xmlHelp.initData();
    }

    private  void actionExecuteContinuousFiring() {
        // Any automatic insertion is stopped first, so a manual press never overlaps the auto
        // loop.
        handler.removeMessages(104);
        setAutoCoin(false);
        // When no game is running, playGame asks the server to start one instead of inserting a
        // coin.
        playGame();

        // A press during a run inserts one extra coin but does not restart the run's count.
        if (isInsertCoinsConsecutively) {
            return;
        }

        // Example: with quantity 5, this press inserts coin 1 and opens the run, and changeBalance
        // then chains coins 2 to 5 on each deduction.
        if (continuousDeliveryQuantity > 1) {
            isInsertCoinsConsecutively = true;
            sizeInsertCoinsConsecutively = 1;
        }
    }

    private void openTimeLimitChallenge() {
        // By default the challenge button opens the dialog with type 0. After a failure,
        // getContestStatus rebinds it to the failed challenge's id.
        pressAndLiftProcessing(ui.timeLimitChallenge, ()->{
            showSpecialShapedScreenDialog(0);
        });
    }

    final void getContestStatus() {
        // The query needs the seat id, so polling does nothing until showSeat has set a seat.
        if (seat == null) return;
        Restful.queryCoinContest.taskGet().addParam("seatId", seat.getId()).listenSuccess(challenge -> {
            // Status 0 shows the progress panel with score and target in units of ten thousand.
            if (challenge.getStatus() == 0) {
                ui.displayControl.setVisibility(View.VISIBLE);

                DecimalFormat df = new DecimalFormat("0.0");
                // Example: score 12345 and target 30000 show "1.2万/3.0万". Only the score goes
                // through the one-decimal format.
                ui.scheduleTimelimitchallenge.setText(df.format(challenge.getScore() / 10000.0) + "万/" + challenge.getChallenge().getTarget() / 10000.0 + "万");

                // While time remains, any running countdown is replaced by one for the new
                // remaining seconds; for example, 90 gives 90000 ms in 1-second ticks. When it
                // finishes, the status is polled again.
                if (challenge.getRemainingTime() > 0L) {
                    if (time != null) {
                        time.cancel();
                    }
                    time = new CountDownTimer(challenge.getRemainingTime() * 1000L, 1000L) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            Log.e("TAG", "时间倒计时 :  " + TimeUtils.getCountDownTimerMinute(millisUntilFinished));
                            ui.timeTimelimitchallenge.setText("剩余 " + TimeUtils.getCountDownTimerMinute(millisUntilFinished));
                        }

                        @Override
                        public void onFinish() {
                            Log.e("TAG", "时间倒计时完成");
                            if (time != null) {
                                time.cancel();
                            }
                            getContestStatus();
                        }
                    };
                    time.start();
                    ui.timeTimelimitchallenge.setVisibility(View.VISIBLE);
                } else {
                    if (time != null) {
                        time.cancel();
                    }
                    ui.timeTimelimitchallenge.setText("00:00");
                    handler.removeCallbacks(contestPoll);
                    handler.postDelayed(contestPoll, 500);
                }
            } else if (challenge.getStatus() == 1 && isShowAin != challenge.getStatus()) {
                actionOpenAnim(1);
                ui.displayControl.setVisibility(View.VISIBLE);

                ui.timeTimelimitchallenge.setVisibility(View.GONE);
                ui.scheduleTimelimitchallenge.setVisibility(View.VISIBLE);
                ui.scheduleTimelimitchallenge.setText("挑战成功");
            } else if (ui.displayControl.getVisibility() == View.VISIBLE && challenge.getStatus() == -1
                    && isShowAin != challenge.getStatus()) {
                actionOpenAnim(0);
                ui.displayControl.setVisibility(View.GONE);

                ui.timeTimelimitchallenge.setVisibility(View.GONE);
                ui.scheduleTimelimitchallenge.setVisibility(View.VISIBLE);
                ui.scheduleTimelimitchallenge.setText("挑战失败");
                pressAndLiftProcessing(ui.timeLimitChallenge, ()->{
                    showSpecialShapedScreenDialog(challenge.getChallengeId());
                });
            }else {
                ui.displayControl.setVisibility(View.GONE);
            }

            // Recorded after every successful poll, so the change checks above compare against the
            // previous response.
            isShowAin = challenge.getStatus();
        }).listenFailure(res -> {
            // Failures with no message, an empty message, or the challenge-not-started message
            // produce no toast.
            if (res.message == null) return;
            if (res.message.isEmpty()) return;
            if (res.message.contains("未开启挑战")) return;
            Toasts.showShort(res.message);
        }).doTask();
    }

    final void showSpecialShapedScreenDialog(int type){
        // Needs both room and seat. Rooms priced below 3 get a toast instead of the dialog.
        if (room == null) return;
        if (seat == null) return;
        if (room.getGamePrice() < 3) {
            Toasts.showShort("请到更高倍数房间开启挑战");
            return;
        }
        // The dialog is told whether the current player holds the seat. When it is dismissed, the
        // start animation (type 2) plays and the status is polled again.
        new TimeLimitChallengeDialog().with(room.getGamePrice(), player != null && Objects.equals(seat.getPlayerId(), player.getId()), seat.getId(), type).setClickDismiss(() -> {
            actionOpenAnim(2);
            getContestStatus();
        }).show(getSupportFragmentManager());
        // When a specific challenge id was passed, the panel is hidden and the button goes back to
        // opening the dialog with type 0.
        if (type > 0) {
            ui.displayControl.setVisibility(View.GONE);
            openTimeLimitChallenge();
        }
    }

    private void actionOpenAnim(int type) {
        // The type picks the animation; the callers pass 1 on success, 0 on failure and 2 after
        // the challenge dialog closes.
        new TimeLimitChallengeStartDialog().with(type).show(getSupportFragmentManager());
    }

    /**
     * 首充
     */
    private void checkFirstCharge(){
        // A successful reply carries a first-charge plan and shows its entry, which opens that
        // plan's dialog. A failure shows either the beginner-welfare web dialog or the treasure
        // bowl screen, chosen by the stored player's beginner flag.
        Restful.firstCharge.taskGet().listenSuccess(firstChargePlan -> {//首充金额
            ui.ivShouchongImage.setBackgroundResource(R.mipmap.icon_jieji_new_shouchong);

            ui.ivShouchong.setVisibility(View.VISIBLE);
            ui.ivShouchong.setOnClickListener(v -> {
                new FirstChargeDialog().with(firstChargePlan).show(getSupportFragmentManager());
            });
        }).listenFailure(res -> {//未首充
            ui.ivShouchong.setVisibility(View.VISIBLE);
            PlayerUser user = AppContext.getInstance().getPlayerUser();
            // 是否新手
            boolean xsfl = user != null && user.isBeginner();
            String title = xsfl ? "新手福利" : "聚宝盆";
            ui.ivShouchongImage.setBackgroundResource(xsfl ? R.mipmap.icon_jieji_xinshoufuli_l : R.mipmap.icon_jieji_jubaopeng_l);
            ui.ivShouchong.setOnClickListener(v -> {
                if (xsfl){
                    GameRootWebViewDialog dialog = new GameRootWebViewDialog();
                    dialog.setUrl(Config.H5_URL + "/xsfl/#/XinshoufuliPageRoute");
                    dialog.setTitle(title);
                    dialog.show(getSupportFragmentManager());
                }else {
                    startActivity(TreasureBowlActivity.class);
                }
            });
        }).doTask();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The danmaku view is resumed only if it is prepared and actually paused, so it does not
        // resume before it is ready.
        if (danmakuView != null && danmakuView.isPrepared() && danmakuView.isPaused()) {
            danmakuView.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing is skipped until the view has been prepared.
        if (danmakuView != null && danmakuView.isPrepared()) {
            danmakuView.pause();
        }
    }

    private void initData(){
        // Registers the sale dialog's callback and fetches the sale setup before any sale check
        // can run.
        loadChargeSale();
        // Only rooms that are linked start the jackpot-link refresh loop; other rooms just hide
        // the link strip.
        if (room.isLink()){
            showLinks();
            ui.links.setVisibility(View.VISIBLE);
        }else {
            ui.links.setVisibility(View.INVISIBLE);
        }
    }

    // 检查房间禁止围观的道具是否已生效
    private void checkNotLookActive() {
        Log.i(TAG, "检查房间禁止围观道具是否生效-----room.id=" + room.getId());
        // Asks the server whether a no-spectating prop is active in this room. A positive duration
        // in seconds is stored on the room and shown as mm:ss; for example, 125 shows "02:05".
        Restful.propNoLook.taskGet()
                .addParam("roomId", room.getId())
                .listenSuccess(propUse -> {
                    Log.i(TAG, "检查房间禁止围观道具是否生效-----propUse=" + propUse);
                    if (propUse != null && propUse.getDuration() > 0) {
                        //有禁止围观，倒计时
                        room.setNotLookTime(propUse.getDuration());
                        room.setNotLook(propUse);
                        ui.llNotLook.setVisibility(View.VISIBLE);
                        Log.i(TAG, "房间禁止围观---------setVisibility:VISIBLE");
                        ui.tvNotLook.setText(String.format(Locale.SIMPLIFIED_CHINESE, "%02d:%02d", room.getNotLookTime() / 60, room.getNotLookTime() % 60));
                        // Any queued tick is removed first, so a repeated check never runs two 106
                        // chains at once.
                        if (handler.hasMessages(106)) {
                            handler.removeMessages(106);
                        }
                        handler.sendEmptyMessageDelayed(106, 1000);
                        Log.i(TAG, "房间禁止围观---------sendEmptyMessageDelayed");
                    } else {
                        ui.llNotLook.setVisibility(View.GONE);
                        Log.i(TAG, "房间禁止围观---------setVisibility:GONE");
                    }
                })
                .doTask();
    }

    private void updateNotLookTick() {
        // Each 106 tick takes one second off the room's no-spectating time and queues the next
        // tick. At zero the chain stops and the badge is hidden.
        Log.i(TAG, "道具卡倒计时--------------------禁止围观=" + room.getNotLookTime() + ",锁位卡=" + seat);
        if (room.getNotLookTime() > 0 ) {
            //有禁止围观，倒计时
            room.setNotLookTime(room.getNotLookTime() - 1);
            ui.tvNotLook.setText(String.format(Locale.SIMPLIFIED_CHINESE, "%02d:%02d", room.getNotLookTime() / 60, room.getNotLookTime() % 60));
            handler.sendEmptyMessageDelayed(106, 1000);
        } else {
            handler.removeMessages(106);
            //倒计时结束
            ui.llNotLook.setVisibility(View.GONE);
            Log.i(TAG, "房间禁止围观---------setVisibility:GONE");
        }
    }

    // 检查房间锁位的道具是否已生效
    private void checkLockSeatActive() {
        LogUtil.i("检查房间锁位道具是否生效-----seat=" + seat);
        // Nothing is queried without a seat, or while a lock countdown is already running, so a
        // second check cannot restart that countdown.
        if (seat == null || seat.getLockTime() > 0) return;
        Restful.propLockSeat.taskGet()
                .addParam("seatId", seat.getId())
                .listenSuccess(propUse -> {
                    // A positive duration becomes the seat's lock time in seconds, shown as mm:ss.
                    // The 107 chain is restarted as a single chain.
                    if (propUse != null && propUse.getDuration() > 0) {
                        //有锁位，倒计时
                        seat.setLockTime(propUse.getDuration());
                        ui.llLockSeat.setVisibility(View.VISIBLE);
                        ui.tvLockSeat.setText(String.format(Locale.SIMPLIFIED_CHINESE, "%02d:%02d", seat.getLockTime() / 60, seat.getLockTime() % 60));
                        if (handler.hasMessages(107)) {
                            handler.removeMessages(107);
                        }
                        handler.sendEmptyMessageDelayed(107, 1000);
                    } else {
                        ui.llLockSeat.setVisibility(View.GONE);
                        Log.i(TAG, "房间禁止围观---------setVisibility:GONE");
                    }
                })
                .doTask();
    }

    private void updateLockSeatTick() {
        // Mirrors the no-spectating tick, but counts down the lock time stored on the seat.
        Log.i(TAG, "道具卡倒计时--------------------锁位=" + this.seat.getLockTime());
        if (this.seat.getLockTime() > 0 ) {
            //有锁位，倒计时
            this.seat.setLockTime(this.seat.getLockTime() - 1);
            ui.tvLockSeat.setText(String.format(Locale.SIMPLIFIED_CHINESE, "%02d:%02d", this.seat.getLockTime() / 60, this.seat.getLockTime() % 60));
            handler.sendEmptyMessageDelayed(107, 1000);
        } else {
            handler.removeMessages(107);
            //倒计时结束
            ui.llLockSeat.setVisibility(View.GONE);
            Log.i(TAG, "房间锁位---------setVisibility:GONE");
        }
    }

    private void loadChargeSale(){
        // When a sale purchase succeeds, the sale check and its countdown stop and the entry is
        // hidden. If a chance is held, it is marked used locally and reported to the server by its
        // id.
        chargeSaleDialog.setSuccessCall(()->{
            handler.removeMessages(201);
            handler.removeMessages(202);
            ui.chargeSale.setVisibility(View.GONE);

            if (saleChance != null) {
                saleChance.setIsUsed("Y");
                Restful.limitSaleSave.taskPost().addParam("chanceId", saleChance.getId()).doTask();
            }
        });

        // Stores the room's sale setup and schedules the first check four seconds later. No check
        // runs without a successful reply.
        Restful.limitSaleQuery.taskGet().addParam("roomId", room.getId()).listenSuccess(chargeSale->{
            this.chargeSale = chargeSale;
            handler.sendEmptyMessageDelayed(201, 4000);
        }).doTask();
    }

    private void showLinks(){
        // Rebuilds the link strip from the jackpot's seat users, one avatar per player.
        Restful.jackpot.taskGet().addParam("roomId", room.getId()).listenSuccess(jackpot -> {
            List<SeatUser> seatUsers = jackpot.getSeatUsers();
            List<LinkView.Linker> linkers = new ArrayList<>(3);
            for (SeatUser user : seatUsers) {
                linkers.add(new LinkView.Linker(user.getPlayerId(), user.getPlayerAvatar()));
            }
            ui.links.updateLinkers(linkers);
        }).doTask();

        // Queued whatever the request returns, so the strip refreshes every five seconds until the
        // handler is cleared.
        handler.sendEmptyMessageDelayed(103, 5000);
    }

    private void checkChargeSale(){
        LogUtil.d("检是否有限时充值机会----------------开始执行");

        // While the video overlay is still showing, the check is pushed back four seconds and no
        // other guard is evaluated.
        if (ui.loadingLayout.getVisibility() == View.VISIBLE){
            LogUtil.d("检是否有限时充值机会----------------处于加载状态，延后检查");
            handler.sendEmptyMessageDelayed(201, 4000);
            return;
        }

        // Without a running game or a sale setup the check just stops and is not rescheduled;
        // later balance changes and conversions call it again.
        if (!isPlaying || chargeSale == null) {
            LogUtil.d("检是否有限时充值机会----------------未开始游戏 或 没有限时充值配置 不检查");
            return;
        }

        // The times are compared as text. With this fixed-width pattern, text order matches time
        // order as long as the chance's expire time uses the same pattern.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.SIMPLIFIED_CHINESE);
        String nowTime = format.format(new Date());

        if (saleChance != null && nowTime.compareTo(saleChance.getExpireTime()) < 0){
            LogUtil.d("检是否有限时充值机会----------------还在有效期内：now=" + nowTime + ",过期=" + saleChance.getExpireTime());
            return;
        }

        // A countdown already on screen for a chance that is still available is left alone.
        if (ui.chargeSale.getVisibility() == View.VISIBLE && saleChance != null && saleChance.available()){
            LogUtil.d("检是否有限时充值机会----------------还在倒计时中，秒=" + saleChance.getCountDownTimer());
            return;
        }

        // Score is counted at a tenth of its value. Example: 300 coins and 1000 score give 300 +
        // 100 = 400, so a limit of 500 triggers the server check and a limit of 400 also does.
        if (chargeSale.getLimitCoin() >= (player.getCoinBalance() + player.getScoreBalance()/10)){//用户余额不足一个限充阈值

            Restful.limitSaleCheck.taskGet().addParam("roomId", room.getId()).listenSuccess(chance->{
                this.saleChance = chance;
                LogUtil.d("检是否有限时充值机会----------------chance=" + chance);
                if (this.saleChance.available()){
                    // The 202 countdown is started only if it is not already running, so repeated
                    // checks never speed up the clock.
                    if (!handler.hasMessages(202)){
                        handler.sendEmptyMessage(202);
                    }
                    ui.chargeSale.setVisibility(View.VISIBLE);

                    LimitedTimeActivityHomeBean data = new LimitedTimeActivityHomeBean(saleChance, chargeSale);
                    // The offer is also published on the bus so that other screens can show the
                    // same offer.
                    LiveDataBus.get().with("limited_time_top_up_activity", LimitedTimeActivityHomeBean.class).setValue(data);

                    chargeSaleDialog.with(chargeSale, saleChance).show(getSupportFragmentManager());
                }else {
                    LogUtil.d("检是否有限时充值机会----------------机会已用，等待下一个时机=" + saleChance.getExpireTime());
                }
            }).doTask();
        }
    }

    private void initConnect(){
        // This activity is the session's callback target, so the session's messages arrive through
        // the overridden methods below.
        session = new PlaySession(room, player, this);
        session.setOnReconnectingListener(reconnecting->{
            if (reconnecting){
                // setAutoCoin changes views, so it is posted to the UI thread. Automatic insertion
                // stops while reconnecting.
                runOnUiThread(() -> setAutoCoin(false));
                loadingDialog.with("重连中…").show(getSupportFragmentManager());
            }else {
                loadingDialog.dismiss();
            }
        });
        session.connect();
    }

    private void initUI(){
        // The overlay stays up until loadingVideo sees the video playing, and progress starts at
        // 1% after 30 ms.
        ui.loadingLayout.setVisibility(View.VISIBLE);
        ImgUtil.loadGif(ui.loadingGif, R.drawable.icon_loading_img, R.drawable.icon_loading_img);
        handler.sendMessageDelayed(handler.obtainMessage(101, 1), 30);

        ui.tvPrice.setText(String.valueOf(room.getGamePrice()));
        // Any exception in the video, display-mode or danmaku setup ends the setup at that point
        // and shows a device-connection toast instead.
        try {
            ui.liveVideo.setLiveConfig(room.getLive());

            PlaySetting liveSetting = PlaySetting.getInstance(room);
            ui.liveVideo.start();
            // The saved display mode is applied at start; anything other than full is shown with
            // the aspect kept.
            if (liveSetting.isDisplayModeFull()) {
                ui.liveVideo.setDisplayMode(DisplayMode.ScaleFill);
            } else {
                ui.liveVideo.setDisplayMode(DisplayMode.AspectFit);
            }

            liveConfigDialog.setLiveScreenListener(mode -> {
                LogUtil.d("mode----------------" + mode);
                // Any mode other than "full" is saved as "fit". The listener returns true, and the
                // choice is saved at once.
                if ("full".equals(mode)) {
                    liveSetting.setDisplayMode("full");
                    ui.liveVideo.setDisplayMode(DisplayMode.ScaleFill);
                } else {
                    liveSetting.setDisplayMode("fit");
                    ui.liveVideo.setDisplayMode(DisplayMode.AspectFit);
                }
                liveSetting.save();
                return true;
            });

            liveConfigDialog.setLiveSourceListener(mode -> {
                LogUtil.d("source----------------" + mode);
                // "TX" switches to the master stream and "SRS" to the slave stream. Both are saved
                // before switching, and any other value returns false without changing anything.
                if ("TX".equals(mode)) {
                    liveSetting.setLiveSource("TX");
                    liveSetting.save();
                    ui.liveVideo.startMaster();
                    return true;
                } else if ("SRS".equals(mode)) {
                    liveSetting.setLiveSource("SRS");
                    liveSetting.save();
                    ui.liveVideo.startSlave();
                    return true;
                }
                return false;
            });

            // Sound effects stay muted until loadingVideo applies the saved setting once the video
            // plays.
            soundPlayer.setMute(true);

            danmakuView = (IDanmakuView) findViewById(R.id.danmu);
            this.danmuControl = new DanmuControl(0, this, danmakuView);

            // If no game has started five seconds after setup, the viewer is treated as a
            // spectator and the countdown begins.
            this.handler.postDelayed(()->{
                if (!isPlaying) {
                    startLookTime();
                }
            }, 5000);
            Log.i(TAG, "初始化游戏设置---------room=" + room);

            // 检查房间已生效的道具
            checkNotLookActive();
        } catch (Exception e) {
            e.printStackTrace();
            Toasts.showShort("设备连接失败");
        }
    }

    private void loadingVideo(int progress){
        // Example: progress rises by 1 every 20 ms from 1, which takes about two seconds to reach
        // 99, and jumps straight to 100 once the video reports playing. At 100 with no video
        // playing, it starts over from 1 instead of hiding the overlay.
        if (progress >= 100) {
            if (ui.liveVideo.isPlaying()) {
                // 播放成功
                ui.loadingLayout.setVisibility(View.GONE);
                PlaySetting setting = PlaySetting.getInstance(room);
                // Music, sound effects and danmaku take their saved settings only after playback
                // is confirmed.
                ui.liveVideo.switchAudio(setting.isGameMusic());
                // 音效
                soundPlayer.setMute(!setting.isSoundEffect());
                // 弹幕
                ui.danmu.setVisibility(setting.isDanmuku() ? View.VISIBLE : View.INVISIBLE);

                handler.removeMessages(101);

                //实名
                handler.postDelayed(()-> AuthenticationHelper.isAuthentication(this), 1200);
            } else {
                // 继续播放
                ui.loadProgress.setProgress(1);
                ui.loadProgressTxt.setText("资源加载中...1%");
                handler.sendMessageDelayed(handler.obtainMessage(101, 1), 30);
            }
        } else {
            ui.loadProgress.setProgress(progress);
            ui.loadProgressTxt.setText(String.format("资源加载中...%s%s", progress, "%"));
            if (ui.liveVideo.isPlaying()) {
                handler.sendMessageDelayed(handler.obtainMessage(101, 100), 20);
            } else {
                handler.sendMessageDelayed(handler.obtainMessage(101, progress+1), 20);
            }
        }
    }

    private void initListener(){
        ui.loadingLayout.setOnClickListener(null);
        ViewUtil.onSafeClick(ui.btnCharge, v -> onBtnChargeClicked());
        ViewUtil.onSafeClick(ui.btnConvert, v -> onBtnConvertClicked());
        // Both exit buttons go through the overridden finish, so a running game still asks for
        // confirmation.
        ViewUtil.onSafeClick(v->finish(), ui.btnExitGame2, ui.btnExit);//退出

        // The settings switches act on this screen at once: music through the video's audio,
        // effects through the sound mute, and danmaku through its view's visibility.
        settingsDialog.setSwitchGameMusicListener(enabled -> ui.liveVideo.switchAudio(enabled));
        settingsDialog.setSwitchSoundEffectListener(enabled -> soundPlayer.setMute(!enabled));
        settingsDialog.setSwitchDanmukuListener(enabled -> ui.danmu.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE));
        ViewUtil.onSafeClick(ui.chargeSale, v -> chargeSaleDialog.with(chargeSale, saleChance).show(getSupportFragmentManager()));

        ViewUtil.onSafeClick(ui.links, v -> {
            JackpotDialog dialog = new JackpotDialog();
            dialog.setRoomId(room.getId());
            dialog.show(getSupportFragmentManager());
        });
    }

    /**
     * Sound ids returned by soundPlayer.load. They are valid only after loadResource, which
     * onCreate calls first.
     */
    private int soundInsertCoin;
    private int soundDropDown;
    private int soundButtonClick;
    private void loadResource(){
        soundInsertCoin = soundPlayer.load(this, R.raw.sound_insert_coin, 1);
        soundDropDown = soundPlayer.load(this, R.raw.sound_coin_drop_down_long, 1);
        soundButtonClick = soundPlayer.load(this, R.raw.sound_button_click, 1);
    }

    private void initObserve() {
        // Every balance update published on the bus replaces the player object held by this
        // screen, and a null player shows "--" in both balance fields.
        LiveDataBus.get().with("bus_player", PlayerUser.class).observe(this, (player)->{
            LogUtil.d("观察到玩家信息变化：" + player);
            if (player != null) {
                this.player = player;
                ui.tvBalanceCoin.setText(String.valueOf(player.getCoinBalance()));
                ui.tvBalanceScore.setText(String.valueOf(player.getScoreBalance()));
            }else {
                ui.tvBalanceCoin.setText("--");
                ui.tvBalanceScore.setText("--");
            }
        });

        winCount.observe(this, value -> {
            // Each value is written one second later by its own delayed task, so the last value
            // set is the one left on screen.
            Handlers.runOnUIDelay(()->{
                ui.tvWin.setText(String.valueOf(value));
            }, 1000);
        });
    }

    @Override
    protected void onDestroy() {
        // Releases everything the screen started: handler work, the session, both countdowns, the
        // danmaku control and view, and each game-activity helper.
        super.onDestroy();
        Log.i(TAG, "生命周期------------onDestroy");
        handler.removeCallbacksAndMessages(null);
        if (session != null) {
            session.close();
        }
        if (timer != null) {
            timer.cancel();
        }
        if (this.danmuControl != null) {
            this.danmuControl.stop();
        }
        if (danmakuView != null){
            danmakuView.release();
        }
        if (time != null){
            time.cancel();
        }

        if (xmlHelp != null){
            xmlHelp.onDestroy();
        }

        if (grandSlamHelp != null){
            grandSlamHelp.onDestroy();
        }

        if (feverishCompetitionController != null){
            feverishCompetitionController.onDestroy();
        }
    }

    @Override
    public void finish() {
        // While a game runs, the screen is not closed here. The confirm handler only sends
        // settlement and saves a snapshot, and a later call to finish, after settleGame has
        // cleared isPlaying, closes the screen through the else branch.
        if (isPlaying) {
            ConfirmDialog.create("退出游戏", "大奖即将出现，确定退出吗？")
                    .setButton(R.drawable.icon_dialog_btn_confirm, R.drawable.icon_dialog_btn_continue)
                    .setSureListener((view) -> {
                        if (prepareSettle(true)) {
                            saveSnapshot();
                            return false;
                        }
                        return true;
                    })
                    .show(getSupportFragmentManager());
        } else {
            // Stops the session, video, all handler work and the play countdown before the
            // activity really finishes.
            if (session != null) {
                session.close();
            }
            ui.liveVideo.stop();
            Log.i(TAG, "关闭------------finish---提前释放资源");
            handler.removeCallbacksAndMessages(null);
            if (session != null) session.close();
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            super.finish();
        }
    }

    /**
     * 去游戏
     */
    private void playGame() {
        // Needs an open session and a known seat. When a game is running it inserts a coin;
        // otherwise it writes this player onto the seat locally and asks the server to start, and
        // startGame later sets isPlaying.
        if (!session.isOpen()) {
            Toasts.showShort("尚未连接房间");
            return;
        }
        if (seat == null) {
            Toasts.showShort("设备未连接");
            return;
        }

        if (isPlaying) {// 在玩中 投币
            gameInsertCoin();
        } else {// 未玩 去玩
            seat.setPlayerId(player.getId());
            session.sendStartPlay(seat.getId());
        }
    }

    /**
     * 充值
     */
    public void onBtnChargeClicked() {
        // Plays the click sound, then shows the charge dialog.
        soundPlayer.play(soundButtonClick);
        chargeDialog.show(getSupportFragmentManager());
    }

    /**
     * 兑换
     */
    public void onBtnConvertClicked() {
        soundPlayer.play(soundButtonClick);
        // A completed conversion changes the balance, so the sale check runs again.
        convertDialog.with(player)
                .setOnConvertListener(this::checkChargeSale)
                .show(getSupportFragmentManager());
    }

    /**
     * Seconds left in the spectator countdown, set to LOOK_TIMEOUT by startLookTime and lowered by
     * message 105.
     */
    private int lookTickCount = 0;
    private void startLookTime() {
        // Restarts the countdown at 60 with a single tick chain, since any queued 105 is removed
        // first.
        LogUtil.d("围观倒计时startLookTime--------------------lookTickCount=" + lookTickCount);
        lookTickCount = LOOK_TIMEOUT;
        ui.lookTimeTick.setText(String.valueOf(lookTickCount));
        ui.lookTime.setVisibility(View.VISIBLE);
        if (handler.hasMessages(105)) {
            handler.removeMessages(105);
        }
        handler.sendEmptyMessageDelayed(105, 1000);
    }

    private void stopLookTime() {
        // Removing 105 stops the countdown before it reaches finish.
        LogUtil.d("围观倒计时stopLookTime--------------------lookTickCount=" + lookTickCount);
        handler.removeMessages(105);
        ui.lookTime.setVisibility(View.INVISIBLE);
    }

    @Override
    public void startGame(Long seatId, Long winTotal, Integer timeOut, Long coinBalance, Long scoreBalance, Long currencyBalance, boolean autoInsertCoin) {
        // With automatic source switching on the master stream, starting a game moves the video to
        // the slave stream and shows the overlay again from 30%.
        if (ui.liveVideo.isAutoSwitch() && ui.liveVideo.isUseMaster()) {
            ui.loadingLayout.setVisibility(View.VISIBLE);
            ui.liveVideo.stop();
            handler.sendMessageDelayed(handler.obtainMessage(101, 30), 30);
            ui.liveVideo.startSlave();
        }

        // From here on the screen counts as playing: the spectator countdown stops, the win
        // display starts at the server's total, and this player's details and balances are shown
        // and saved.
        isPlaying = true;
        // 不再围观
        stopLookTime();
        ui.automaticCoinInsert.setImageResource(R.mipmap.btn_jieji_new_zidong);

        this.winCount.setValue(winTotal);

        ui.ivAvatar.setAvatar(player.getAvatar());
        ui.ivAvatar.setUserId(player.getId());
        ui.ivAvatar.setVisibility(View.VISIBLE);
        ui.tvNickname.setText(player.getNickname());
        ui.tvNickname.setVisibility(View.VISIBLE);
        ui.tvNickname.setTextColor(getResources().getColor(R.color.white));

        player.setCoinBalance(coinBalance);
        player.setScoreBalance(scoreBalance);
        player.setCurrencyBalance(currencyBalance);
        AppContext.getInstance().savePlayerUser(this.player);
        LiveDataBus.get().with("bus_player", PlayerUser.class).setValue(this.player);

        // The server can request an immediate first insert, which still goes through the balance
        // check.
        if (autoInsertCoin) {
            gameInsertCoin();
        }

        // The server's timeout, in seconds, starts the play countdown.
        launchTimer(timeOut);
    }

    @Override
    public void resetTimer() {
        // Does nothing before launchTimer has run. Otherwise the countdown goes back to
        // IDLE_TIMEOUT, 80 seconds, and the reminder is hidden.
        if (timer != null) {
            ui.disembarkRemind.setVisibility(View.INVISIBLE);
            this.second = IDLE_TIMEOUT;
            timer.reset();
        }
    }

    @Override
    public void refreshBalance(Long coinBalance, Long scoreBalance, Long currencyBalance) {
        // A balance refresh counts as activity, and afterwards the sale check sees the new
        // balance.
        resetTimer();
        player.setCoinBalance(coinBalance);
        player.setScoreBalance(scoreBalance);
        player.setCurrencyBalance(currencyBalance);
        AppContext.getInstance().savePlayerUser(this.player);
        LiveDataBus.get().with("bus_player", PlayerUser.class).setValue(this.player);
        checkChargeSale();
    }

    @Override
    public void showSeat(List<Seat> seats) {
        LogUtil.w("showSeat seats=" + JSON.toJSONString(seats));
        // An empty or missing list shows a device toast and changes nothing.
        if (seats == null || seats.size() == 0){
            Toasts.showShort("设备未连接");
            return;
        }
        //炽热竞逐：上座、下座
        if (feverishCompetitionController != null && feverishCompetitionController.getListener() != null) {
            feverishCompetitionController.getListener().showSeat(seats);
        }
        // This screen supports exactly one seat. Any other count is reported and ignored.
        if (seats.size() != 1) {
            Toasts.showShort("房间信息异常，座位数=" + seats.size());
            return;
        }

        // After the first list, the existing Seat object is updated through fetch rather than
        // replaced, so the same instance stays in use.
        if (this.seat == null) {
            this.seat = seats.get(0);
        } else {
            this.seat.fetch(seats.get(0));
        }
        // The snapshot crop in saveSnapshot also relies on the "1P" seat number.
        if (!"1P".equals(this.seat.getSeatNo())) {
            Toasts.showShort("房间信息异常，座位编号=" + this.seat.getSeatNo());
            return;
        }

        if (this.seat.hasPlayer()){
            ui.ivAvatar.setUserId(seat.getPlayerId());
            ui.ivAvatar.setAvatar(seat.getPlayerAvatar());
            ui.ivAvatar.setVisibility(View.VISIBLE);
            ui.tvNickname.setText(seat.getPlayerNickname());
            ui.tvNickname.setVisibility(View.VISIBLE);
            ui.tvNickname.setTextColor(getResources().getColor(R.color.white));
        } else {
            ui.ivAvatar.setVisibility(View.GONE);
            ui.ivAvatar.setAvatar(R.drawable.def_avatar);
            ui.tvNickname.setText("当前空闲");
            ui.tvNickname.setVisibility(View.VISIBLE);
            ui.tvNickname.setTextColor(getResources().getColor(R.color.green2));
        }

        // Three layouts: seat free to start, which shows the start button and price; seat held by
        // this player, which shows the insert, auto, quantity, wiper and win controls; and seat
        // held by someone else, which shows the occupied image only.
        if (this.seat.canShow()) {//可开始
            ui.ivBgPlay.setImageResource(R.mipmap.btn_jieji_new_kaishi);
            ui.ivBgPlay.setVisibility(View.VISIBLE);
            ui.priceLayout.setVisibility(View.VISIBLE);
            ui.flexboxLayout.setVisibility(View.INVISIBLE);
            ui.automaticCoinInsert.setVisibility(View.INVISIBLE);
            ui.aRunningFire.setVisibility(View.INVISIBLE);
            ui.llWipers.setVisibility(View.INVISIBLE);
            ui.llWinScore.setVisibility(View.INVISIBLE);
        }else {
            if (this.seat != null && player != null && Objects.equals(seat.getPlayerId(), player.getId())) {//被我占用
                ui.ivBgPlay.setImageResource(R.mipmap.btn_jieji_new_toubi);
                ui.ivBgPlay.setVisibility(View.VISIBLE);
                ui.flexboxLayout.setVisibility(View.VISIBLE);
                ui.automaticCoinInsert.setVisibility(View.VISIBLE);
                ui.aRunningFire.setVisibility(View.VISIBLE);
                ui.llWipers.setVisibility(View.VISIBLE);
                ui.llWinScore.setVisibility(View.VISIBLE);
                ui.priceLayout.setVisibility(View.GONE);
            }else {
                ui.ivBgPlay.setImageResource(R.mipmap.btn_jieji_new_zhanyongzhong);
                ui.ivBgPlay.setVisibility(View.VISIBLE);
                ui.flexboxLayout.setVisibility(View.INVISIBLE);
                ui.priceLayout.setVisibility(View.GONE);
                ui.automaticCoinInsert.setVisibility(View.INVISIBLE);
                ui.aRunningFire.setVisibility(View.INVISIBLE);
                ui.llWipers.setVisibility(View.INVISIBLE);
                ui.llWinScore.setVisibility(View.INVISIBLE);
            }
        }

        // 检查锁位的道具是否已生效
        checkLockSeatActive();
    }

    private void gameInsertCoin() {
        // Only one coin is requested per call. The deduction and its side effects arrive later
        // through changeBalance.
        if (!isPlaying) return;

        if (checkPlayerCoin()) {
            soundPlayer.play(soundInsertCoin);
            session.sendInsertCoin(1);
        }
    }

    private void gameChangeWipers(){
        // Wipers can be moved only during a game.
        if (!isPlaying) return;
        soundPlayer.play(soundButtonClick);
        session.sendChangeWipers();
    }

    private synchronized boolean checkPlayerCoin() {
        // Example: price 5 and balance 3 fail. Auto insertion stops, the charge dialog opens
        // unless either charge dialog is already visible, and the auto button icon is reset.
        if (player.getCoinBalance() < room.getGamePrice()) {
            setAutoCoin(false);

            if (!chargeSaleDialog.isVisible() && !chargeDialog.isVisible()) {
                chargeDialog.show(getSupportFragmentManager());
            }
            Toasts.showShort("游戏币余额不足");
            ui.automaticCoinInsert.setImageResource(R.mipmap.btn_jieji_new_zidong);
            return false;
        }
        return true;
    }

    private synchronized boolean prepareSettle(boolean enableSettle) {
        // Always stops the play countdown and auto insertion. Only a true argument sends
        // settlement and shows the settling overlay, and the method always returns true.
        if (timer != null) {
            timer.cancel();
        }
        setAutoCoin(false);
        if (enableSettle) {
            session.sendSettle();
            loadingDialog.with("结算中…").show(getSupportFragmentManager(), 8000);
        }
        return true;
    }

    @Override
    public void settleGame(Long scoreBalance, Long winTotal, String msg, Boolean enableSettle) {
        // The competition controller is told about every settlement, whether or not it ends the
        // game.
        setAutoCoin(false);
        if (feverishCompetitionController != null && feverishCompetitionController.getListener() != null) {
            feverishCompetitionController.getListener().settleGame(scoreBalance, winTotal, msg, enableSettle);
        }

        // Only a settlement that ends the game clears the player from the seat display, zeroes the
        // win count, removes this player's link, clears the room's no-spectating time and starts
        // the spectator countdown.
        if (enableSettle) {
            isPlaying = false;
            player.setScoreBalance(scoreBalance);
            AppContext.getInstance().savePlayerUser(this.player);
            LiveDataBus.get().with("bus_player", PlayerUser.class).setValue(this.player);

            ui.ivAvatar.setAvatar(R.drawable.def_avatar);
            ui.ivAvatar.setVisibility(View.GONE);
            ui.tvNickname.setText("当前空闲");
            ui.tvNickname.setVisibility(View.VISIBLE);
            ui.tvNickname.setTextColor(getResources().getColor(R.color.green2));

            winCount.setValue(0L);
            ui.tvWin.setText("--");
            ui.llWinScore.setVisibility(View.INVISIBLE);

            ui.disembarkRemind.setVisibility(View.INVISIBLE);

            ui.links.removeLinker(player.getId());

            loadingDialog.dismiss();
            room.setNotLookTime(0L);
            // 开始围观
            startLookTime();
        }

        // In every case, the countdown and auto insertion stop without sending another settle
        // request.
        prepareSettle(false);

        Toasts.showShort(msg);
    }

    @Override
    public void handleSpectator(List<OpenUser> spectators, int spectatorNum, String operate, Long operator) {
        // Shows the spectator strip only when the list has entries.
        if (spectators.size() > 0) {
            ui.llSpectator.setVisibility(View.VISIBLE);
            showSpectator(spectators, spectatorNum, ui.tvSpectatorCount, ui.llAvatars);
        } else {
            ui.llSpectator.setVisibility(View.GONE);
        }

        // A "kill" aimed at this user and a "clear" while not playing both close the screen. A
        // kill during a game still goes through finish's confirmation.
        if ("kill".equals(operate) && AppContext.getInstance().getIsMe(operator)) {
            finish();
            return;
        }
        if ("clear".equals(operate) && !isPlaying) {
            finish();
            return;
        }
        LogUtil.w("不处理的房间观众信息operator=" + operate);
    }

    @Override
    public void handleConnectError(int msgType, String msg) {
        // Code 2 sends the user to login and closes this screen. Code 3 opens the charge dialog
        // with the message unless the sale dialog is already showing. Other nonzero codes only
        // show the message, and 0 is silent.
        if (msgType == 2) {// 跳转登录
            LoginActivity.in(this);
            Toasts.showShort(msg);
            finish();
        } else if (msgType == 3) {
            if (!chargeSaleDialog.isVisible()) {
                chargeDialog.show(getSupportFragmentManager());
                Toasts.showShort(msg);
            }
        } else if (msgType != 0) {
            Toasts.showShort(msg);
        }
    }

    @Override
    public void handleMachineError(int msgType, String msg) {
        // 机器故障
        Toasts.showShort(msg);
        // A machine error counts as activity, so the player is not timed out while the machine is
        // faulty.
        resetTimer();
        LogUtil.d("设备故障主动通知---------------msg=" + msg);
        // Only code 7 also opens the fault dialog.
        if (7 == msgType) {
            faultDialog.with(msgType, msg).show(getSupportFragmentManager());

        }
    }

    public void launchTimer(int second) {
        // Any earlier countdown is cancelled, so only one play countdown runs at a time.
        if (timer != null) {
            timer.cancel();
        }
        this.second = second;
        ui.disembarkRemind.setVisibility(View.INVISIBLE);
        // The seconds are multiplied as a long, so large timeouts do not overflow int.
        timer = new CountDown(this.second * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The remaining time comes from the field second, not from millisUntilFinished, so
                // resetTimer can rewind it. Example: from 80 seconds, the leave reminder appears
                // at 60 and counts down, but only while a game is running.
                if (PushCoinActivity.this.second > 0){
                    PushCoinActivity.this.second--;

                    LogUtil.d("Coin倒计时-------------------------second=" + PushCoinActivity.this.second);

                    if (PushCoinActivity.this.second <= 60) {
                        ui.disembarkRemind.updateTime(PushCoinActivity.this.second);
                        ui.disembarkRemind.setVisibility(isPlaying ? View.VISIBLE : View.INVISIBLE);
                    } else {
                        ui.disembarkRemind.setVisibility(View.INVISIBLE);
                    }
                    // When the field reaches zero, the timeout path runs at once instead of
                    // waiting for the underlying timer to end.
                    if (PushCoinActivity.this.second == 0) {
                        // 超时
                        onFinish();
                    }
                }
            }

            @Override
            public void onFinish() {
                LogUtil.d("倒计时结束");
                // A timeout stops the countdown and auto insertion without sending settle itself.
                prepareSettle(false);
                ui.disembarkRemind.setVisibility(View.INVISIBLE);
            }
        };
        timer.start();
    }

    /**
     * 设置是否自动投币
     */
    private synchronized void setAutoCoin(boolean enableAutoCoin) {
        // Turning auto mode on during a game sends 102 immediately, and the loop then repeats
        // every 500 ms. Outside a game, only the flag changes.
        autoCoin = enableAutoCoin;
        if (enableAutoCoin) {
            if (isPlaying) {
                handler.sendEmptyMessage(102);
                Toasts.showInGravity(this, Gravity.CENTER, "已自动投币");
            }
        } else {
            // Turning it off does not remove queued 102 messages; it restores the control layout
            // for the seat's state, using the same three layouts as showSeat.
            if (!isPlaying && seat != null && seat.canShow()) {//可开始
                ui.ivBgPlay.setImageResource(R.mipmap.btn_jieji_new_kaishi);
                ui.ivBgPlay.setVisibility(View.VISIBLE);
                ui.priceLayout.setVisibility(View.VISIBLE);
                ui.flexboxLayout.setVisibility(View.INVISIBLE);
                ui.automaticCoinInsert.setVisibility(View.INVISIBLE);
                ui.aRunningFire.setVisibility(View.INVISIBLE);
                ui.llWipers.setVisibility(View.INVISIBLE);
            }else {
                if (isPlaying && seat != null && Objects.equals(seat.getPlayerId(), player.getId())) {//被我占用
                    ui.ivBgPlay.setImageResource(R.mipmap.btn_jieji_new_toubi);
                    ui.ivBgPlay.setVisibility(View.VISIBLE);
                    ui.playerLayout.setVisibility(View.VISIBLE);
                    ui.flexboxLayout.setVisibility(View.VISIBLE);
                    ui.priceLayout.setVisibility(View.GONE);
                    ui.automaticCoinInsert.setVisibility(View.VISIBLE);
                    ui.aRunningFire.setVisibility(View.VISIBLE);
                    ui.llWipers.setVisibility(View.VISIBLE);
                }else {
                    ui.ivBgPlay.setImageResource(R.mipmap.btn_jieji_new_zhanyongzhong);
                    ui.ivBgPlay.setVisibility(View.VISIBLE);
                    ui.flexboxLayout.setVisibility(View.INVISIBLE);
                    ui.priceLayout.setVisibility(View.GONE);
                    ui.automaticCoinInsert.setVisibility(View.INVISIBLE);
                    ui.aRunningFire.setVisibility(View.INVISIBLE);
                    ui.llWipers.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @Override
    public void changeBalance(long coinChange, long balanceCoin, long balanceScore, long balanceCurrency) {
        // Any balance change counts as activity. The new balances are published on the bus, and
        // the observer updates the balance text.
        resetTimer();
        player.setCoinBalance(balanceCoin);
        player.setScoreBalance(balanceScore);
        player.setCurrencyBalance(balanceCurrency);
        LiveDataBus.get().with("bus_player", PlayerUser.class).setValue(this.player);
        // A positive change is coins won, counted as ten score each. Example: 3 coins add 30, so a
        // win total of 100 becomes 130, the win animation shows 30, and the challenge status is
        // polled again.
        if (coinChange > 0) {
            long score = coinChange * 10;
            long winCount = this.winCount.getValue() == null ? score : this.winCount.getValue() + score;
            this.winCount.setValue(winCount);

            ui.llWinAnime.addMsg(score);

            //更新赢分更新挑战
            getContestStatus();
        }

        // A negative change is an inserted coin: the drop sound plays, the sale offer is checked
        // again, and an active burst run advances.
        if (coinChange < 0) {
            soundPlayer.play(soundDropDown);

            // 投币后检查是否有限时充值机会
            checkChargeSale();

            if (isInsertCoinsConsecutively) {
                // Example with quantity 5: the counter goes 1 to 5 as coins are deducted, each
                // deduction below 5 queues the next insert 400 ms later, and the fifth deduction
                // ends the run.
                if (sizeInsertCoinsConsecutively >= continuousDeliveryQuantity){
                    isInsertCoinsConsecutively = false;
                    sizeInsertCoinsConsecutively = 1;
                }else {
                    sizeInsertCoinsConsecutively++;
                    // 继续连续投币
                    handler.postDelayed(()->{
                        // Each chained insert first stops any auto mode, the same way a manual
                        // press does.
                        handler.removeMessages(104);
                        setAutoCoin(false);
                        playGame();
                    }, 400);
                }
            }
        }
    }

    @Override
    public void gameLottery(int type, long bonusAmountScore,  Long playerId, String avatar, String nickName) {
        // Types that GameCoinWinningType does not recognise are ignored.
        GameCoinWinningType lotteryType = GameCoinWinningType.getByVal(type);
        if (lotteryType == null) {
            return;
        }
        LogUtil.d("服务器通知---------->中奖：playerId = %s; type = %s;", playerId, lotteryType.getTxt());

        String value;
        // Wins by this user get a personal message and reset the play countdown; others are named
        // by nickname.
        if (AppContext.getInstance().getIsMe(playerId)) {
            value = "恭喜您中了【"+ lotteryType.getTxt() + "】，共" + bonusAmountScore + "分";
            // 中奖重置计时
            resetTimer();
        } else {
            value = "玩家[" + nickName + "]中了【"+ lotteryType.getTxt() + "】，共" + bonusAmountScore + "分";
        }

        // Type 5 is shown in the task notice but skipped in danmaku.
        if (type != 5) {
            danmuControl.addDanmu(avatar, nickName, value);
        }

        //通知提示
        ui.taskReach.setGameLottery(getSupportFragmentManager(), playerId, lotteryType);

        //更新小目标任务
        if (AppContext.getInstance().getIsMe(playerId) && xmlHelp != null && xmlHelp.getListener() != null){
            xmlHelp.getListener().gameLottery(type, bonusAmountScore, playerId, avatar, nickName);
        }

        //更新大满贯任务
        if (AppContext.getInstance().getIsMe(playerId) && grandSlamHelp != null && grandSlamHelp.getListener() != null){
            grandSlamHelp.getListener().gameLottery(type, bonusAmountScore, playerId, avatar, nickName);
        }
    }

    // 回调
    public void result(DataType type, Serializable data){
        switch (type) {
            // The switch value is saved under SP_USER_danmuSwitch. The danmaku view is then
            // resumed or paused only when it is prepared, and it is resumed only if it was paused.
            case danmuSwitch:
                boolean danmuSwitch = BoolUtil.bool((Boolean) data, true);
                SPUtils.put("SP_USER_danmuSwitch", danmuSwitch);
                if (danmuSwitch) {
                    if (danmakuView != null && danmakuView.isPrepared() && danmakuView.isPaused()) {
                        danmakuView.resume();
                    }
                }
                if (!danmuSwitch) {
                    if (danmakuView != null && danmakuView.isPrepared()) {
                        danmakuView.pause();
                    }
                }
                break;
            case danmu:
                // The data must be a DanmuBean here, since the cast fails on any other type.
                DanmuBean bean = (DanmuBean) data;
                this.danmuControl.addDanmu(bean);
                break;
            default:
                break;
        }
    }

    // 点击事件
    private void pressAndLiftProcessing(View targetView, GoldCoinLegendActivity.OnViewClickDismiss method) {
        // Dims the view to 60% while pressed and runs the action when the finger lifts. Returning
        // true consumes every event, so the view's own click listeners are never reached.
        targetView.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    targetView.setAlpha(0.6f);
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    targetView.setAlpha(1f);
                    method.click();
                    break;
                }
                default:
                    break;
            }
            return true;
        });
    }

    private void saveSnapshot() {
        try {
            // The capture arrives through a callback. A null bitmap is logged and dropped.
            ui.liveVideo.snapshot(bitmap -> {
                Log.i(TAG, "截图回调开始执行----------callback：bitmap=" + bitmap);
                if (bitmap == null) {
                    Log.e(TAG, "保存截图失败----------Bitmap为空对象");
                    return;
                }

                // 处理图片，只取座位所在部分作为截图
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();

                // For seat "1P" only the top half is kept; a 1280x720 frame becomes 1280x360. The
                // crop is uploaded, then both bitmaps are recycled.
                if ("1P".equalsIgnoreCase(seat.getSeatNo())) {
                    // 1P取上半部分
                    Bitmap realBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height / 2);

                    // 上传图片
                    super.uploadCapture(realBitmap);

                    // 释放内存
                    realBitmap.recycle();
                    bitmap.recycle();
                    Log.i(TAG, "上传截图结束----------OK，已释放bitmap");
                } else {
                    Log.e(TAG, "保存截图----------失败，未找到座位号" + seat.getSeatNo());
                    bitmap.recycle();
                }
            });
        } catch (Exception e) {
            // Any exception from starting the snapshot is logged, and the screen carries on.
            Log.e(TAG, "保存截图出错", e);
        }
    }
}
