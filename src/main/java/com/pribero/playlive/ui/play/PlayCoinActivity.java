/*
 * Runs the coin-pusher play screen. It plays the room's live video, opens a PlaySession, and turns
 * taps into start, insert-coin, wiper and settle commands, while the session calls back into
 * startGame, changeBalance, settleGame and the other overrides. The isPlaying flag inherited from
 * PlayActivity gates most actions, and a background thread plus a CountDown drive auto-insert and
 * idle settlement. Balance changes feed two side features. One is a limited-time charge sale,
 * cached in SharedPreferences per game type and machine label and counted down on the main
 * handler. The other is a task treasure box whose progress is tracked locally and confirmed with
 * the server near its goal.
 */
package com.pribero.playlive.ui.play;

import static com.pribero.playlive.menus.TaskCenterSubType.daily_total_coin_box;
import static com.pribero.playlive.menus.TaskCenterSubType.daily_total_game_time_box;
import static com.pribero.playlive.menus.TaskCenterSubType.daily_total_score_box;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.pribero.base.liveplay.Player;
import com.pribero.base.util.CountDown;
import com.pribero.base.util.Handlers;
import com.pribero.base.util.LogUtil;
import com.pribero.base.util.NumUtil;
import com.pribero.base.util.ObjUtil;
import com.pribero.base.util.SPUtils;
import com.pribero.base.util.StrUtil;
import com.pribero.base.util.Toasts;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.R;
import com.pribero.playlive.api.Api;
import com.pribero.playlive.api.ApiBase;
import com.pribero.playlive.bean.Award;
import com.pribero.playlive.bean.ChargeSale;
import com.pribero.playlive.bean.ChargeSaleChance;
import com.pribero.playlive.bean.ChargeSaleData;
import com.pribero.playlive.bean.Kv;
import com.pribero.playlive.bean.LotteryActivityLuckDraw;
import com.pribero.playlive.bean.LotteryActivityLuckDrawData;
import com.pribero.playlive.bean.LuckDraw;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.bean.Seat;
import com.pribero.playlive.bean.SetMealRecord;
import com.pribero.playlive.bean.SetMealRecordData;
import com.pribero.playlive.bean.OpenUser;
import com.pribero.playlive.bean.TaskBoxDetail;
import com.pribero.playlive.bean.TaskBoxDetailData;
import com.pribero.playlive.common.CoinSetting;
import com.pribero.base.common.LiveDataBus;
import com.pribero.playlive.databinding.ActivityPlayCoinBinding;
import com.pribero.playlive.dialog.ChargeDialog;
import com.pribero.playlive.dialog.ChargeSaleDialog;
import com.pribero.playlive.dialog.ConfirmDialog;
import com.pribero.playlive.dialog.ConvertDialog;
import com.pribero.playlive.dialog.HtmlDialog;
import com.pribero.playlive.dialog.LoadingDialog;
import com.pribero.playlive.dialog.LoginDialog;
import com.pribero.playlive.dialog.LuckyBoxDialog;
import com.pribero.playlive.dialog.QueryChargeDialog;
import com.pribero.playlive.dialog.ReceiveAwardResultDialog;
import com.pribero.playlive.dialog.RepairDialog;
import com.pribero.playlive.dialog.SettingsDialog;
import com.pribero.playlive.dialog.TaskTreasureBoxDialog;
import com.pribero.playlive.dialog.TaskTreasureBoxResultDialog;
import com.pribero.playlive.game.PlaySession;
import com.pribero.playlive.menus.GameCoinWinningType;
import com.pribero.playlive.menus.GameType;
import com.pribero.playlive.menus.RepairType;
import com.pribero.playlive.menus.TaskCenterSubType;
import com.pribero.playlive.service.danmu.DanmuControl;
import com.pribero.playlive.ui.index.CustomerServiceActivity;
import com.pribero.playlive.util.ImgUtil;
import com.pribero.playlive.view.PlayCoinPeakRaceView;

import java.util.List;
import java.util.Objects;

/**
 * 推币游戏
 */
public class PlayCoinActivity extends PlayActivity<ActivityPlayCoinBinding> implements Runnable {
    /**
     * Reused for both the reconnecting and the settling message; settleGame and the reconnect
     * listener dismiss it.
     */
    private final LoadingDialog loadingDialog = new LoadingDialog();
    private SettingsDialog settingsDialog;// made in onCreate, once room is set
    private final ChargeDialog chargeDialog = new ChargeDialog();
    /**
     * One instance that withChargeSale reconfigures each time; whether it is showing decides if
     * checkPlayerCoin and handleConnectError open the plain charge dialog instead.
     */
    private final ChargeSaleDialog chargeSaleDialog = new ChargeSaleDialog();
    private final ConvertDialog convertDialog = new ConvertDialog();
    /**
     * Null when the room has no live URI, so every use checks for null first.
     */
    private Player videoPlayer;
    private DanmuControl danmuControl;
    private Long gameRecordId;

    /**
     * resetTimer loads this into second, so the visible countdown restarts from 80 after every
     * balance change or machine error.
     */
    private final int IDLE_TIMEOUT = 80;//表示提示空闲的时间

    /**
     * The two what-codes differ, so the single main handler below can serve both the sale
     * countdown and the delayed lucky box.
     */
    private final int CHARGE_SALE_COUNT_DOWN = 1000; //有限时充值倒计时
    private final int SHOW_LUCKY_BOX = 1001; //显示惊喜动画

    /**
     * Cleared on reconnect, on low balance and in prepareSettle; onBtnAutoPlayClicked can only set
     * it while playing.
     */
    private boolean autoCoin = false; //表示点击了自动放币
    private CountDown timer;
    /**
     * Remaining seconds shown on screen, decremented by onTick separately from the CountDown's own
     * milliseconds.
     */
    private int second;
    /**
     * Pause of the auto-insert loop in run, so at most two coins a second are sent while
     * auto-insert is on.
     */
    private final long delay = 500; //500毫秒
    /**
     * Started in onCreate and interrupted in onDestroy; the interrupt wakes Thread.sleep and ends
     * run.
     */
    private final Thread thread = new Thread(this);
    /**
     * Sound ids returned by soundPlayer.load in loadResource and passed back to soundPlayer.play.
     */
    private int soundInsertCoin;
    private int soundDropDown;
    private int soundButtonClick;

    /**
     * startGame and settleGame set it to 0 before changeBalance adds to it, so getValue has a
     * value to add to.
     */
    private final MutableLiveData<Long> winCount = new MutableLiveData<>();

    private ChargeSale chargeSale = null; //限时充值优惠活动

    private SetMealRecord setMealRecord = null; //限时充值套餐记录

    /**
     * Epoch milliseconds; a value of 0 or less means not yet computed, and the countdown handler
     * then derives it from the record's countdown.
     */
    private long chargeSaleLastTime; //限时充值结束时间

    /**
     * Set only when the template query reports an active draw; cleared when the lucky box dialog
     * calls back.
     */
    private LotteryActivityLuckDraw luckDraw; //惊喜工具，用于抽奖

    /**
     * showSeat keeps the single seat of the room; start, join-race and background choices all read
     * it.
     */
    private Seat seat;

    /**
     * Click lock against a double start: false after sendStartPlay until startGame, settleGame or
     * handleConnectError releases it.
     */
    private boolean canClickBtnPlayGame = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // room is read right after super.onCreate, which is why the settings dialog is built here
        // and not at field level.
        super.onCreate(savedInstanceState);
        settingsDialog = new SettingsDialog(GameType.COIN, room.getGameCode());
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
        // Starting the loop early is harmless because it acts only when autoCoin and isPlaying are
        // both true, and both start false.
        thread.start();
        // player must be set before initData, which reads its balances when a cached sale is
        // active.
        player = AppContext.getInstance().getPlayerUser();
        loadResource();
        initUI();
        initData();
        initObserve();
        initListener();
        // Connecting last means the session starts only after the views, observers and listeners
        // exist.
        initConnect();
        
        Handlers.runOnUIDelay(this::closeLoadingLayout, 3000);
    }

    @Override
    protected ActivityPlayCoinBinding createUI() {
        return ActivityPlayCoinBinding.inflate(getLayoutInflater());
    }

    private void initData() {
        // Key is the prefix plus game type plus machine label; checkChargeSale, the countdown
        // handler and changePayStatus use the same keys, so each machine keeps its own cached
        // sale.
        chargeSale = SPUtils.getObj("SP_USER_chargeSale" + room.getGameType() + room.getMachineLabel(), ChargeSale.class);
        if (chargeSale != null && chargeSale.isIng()) {
            setMealRecord = SPUtils.getObj("SP_USER_setMealRecord" + room.getGameType() + room.getMachineLabel(), SetMealRecord.class);
            // Restores the sale only when the cached sale, the cached record and the record's end
            // time are all still current; otherwise both fields are cleared and the button is
            // hidden.
            if (setMealRecord != null && setMealRecord.isIng() && setMealRecord.getChargeSaleLastTime() > System.currentTimeMillis()) {
                chargeSaleLastTime = setMealRecord.getChargeSaleLastTime();
                if (StrUtil.isNotBlank(chargeSale.getShowImage())) {
                    ImgUtil.load(ui.chargeSaleImg, chargeSale.getShowImage());
                }
                ui.chargeSale.setVisibility(View.VISIBLE);
                // Without this guard a second message chain would start and the countdown would be
                // rendered twice per 500 ms.
                if (!handler.hasMessages(CHARGE_SALE_COUNT_DOWN)) {
                    handler.sendEmptyMessage(CHARGE_SALE_COUNT_DOWN);
                }
                //一进入游戏的时候判断金币或者兑换币余额是否大于有限时充值的限制金额，如果大于则弹框显示
                if (NumUtil.gte(chargeSale.getLimitCoin(), player.getCoinBalance()) || NumUtil.gte(chargeSale.getLimitScore(), player.getScoreBalance())) {
                    // NumUtil.gte gets the limit first and the balance second; the dialog opens 5
                    // s later on a plain Handler of the current looper.
                    new Handler().postDelayed(() -> withChargeSale(chargeSale, chargeSaleLastTime).show(getSupportFragmentManager()), 5000);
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

        //本地没有限时充值时，向服务器查询
        if (this.chargeSale == null) {
            // Asked only when no active sale survived locally; a returned sale is checked 4 s
            // later as a startup check, so isPlaying is not required.
            Api.queryLimitChargeSale(getSupportFragmentManager(), false, false, String.valueOf(room.getId()), new ApiBase.ReqSuccessListener<ChargeSaleData>() {
                @Override
                public void onSuccess(ChargeSaleData data) {
                    if (data != null && data.getData() != null) {
                        PlayCoinActivity.this.chargeSale = data.getData();
                        new Handler().postDelayed(() -> checkChargeSale(true, 0), 4000);
                    }
                }
            });
        }

        loadSurpriseByTemplate();

        //加载任务宝箱
        loadTaskBoxDetail(true);

        //接收弹框数据
        LiveDataBus.get().with("show_receive_award_dialog", Award.class).observe(this, d -> {
            if (d != null) {
                // The award value is parsed with Long.valueOf; afterwards the channel is reset to
                // null, and the null check above skips that reset value.
                new ReceiveAwardResultDialog().setAward1(d.getType(), Long.valueOf(d.getValue())).show(getSupportFragmentManager());
                LiveDataBus.get().with("show_receive_award_dialog", Long.class).setValue(null);
            }
        });
    }

    /**
     * 检查是否有限时充值
     * 
     * @param isStartUp -- 判断是否是游戏开始时调用的方法
     * @param type -- 0:默认：金币或兑换币限制; 1:金币; 2:兑换币
     */
    private void checkChargeSale(boolean isStartUp, int type) {
        LogUtil.d("检是否有限时充值----------------开始执行");
        // Outside the startup path the check runs only while a game is in progress.
        if (!isStartUp && !isPlaying) {
            return;
        }
        if (chargeSale == null || !chargeSale.isIng()) {
            return;
        }
        if (player == null) {
            return;
        }
        boolean isGte;
        // Type 0 triggers on either limit; changeBalance passes 1 after a coin drop and 2 after a
        // score gain, and the convert dialog also passes 2.
        if (type == 0) {
            //判断金币或者兑换币余额是否大于有限时充值的限制金币或者限制兑换币
            isGte = NumUtil.gte(chargeSale.getLimitCoin(), player.getCoinBalance())
                    || NumUtil.gte(chargeSale.getLimitScore(), player.getScoreBalance());
        } else {
            isGte = type == 1 ? NumUtil.gte(chargeSale.getLimitCoin(), this.player.getCoinBalance()) : NumUtil.gte(chargeSale.getLimitScore(), this.player.getScoreBalance());
        }
        // An existing record is decided locally: once expired it is dropped and the button hidden;
        // while running it may show the dialog and returns without contacting the server.
        if (this.setMealRecord != null) {
            if (!this.setMealRecord.isIng() || System.currentTimeMillis() >= this.setMealRecord.getChargeSaleLastTime()) {
                this.setMealRecord = null;
                this.ui.chargeSale.setVisibility(View.GONE);
            } else {
                //余额达到限制时弹框显示
                if (isGte) {
                    if (!chargeDialog.isShowing()) {
                        this.runOnUiThread(() -> withChargeSale(chargeSale, chargeSaleLastTime).show(getSupportFragmentManager()));
                    }
                }
                return;
            }
        }
        if (isGte) {
            // With no record, a reached threshold asks the server for the newest record.
            Api.getNewestSetMealRecord(getSupportFragmentManager(), false, false, String.valueOf(room.getId()), new ApiBase.ReqSuccessListener<SetMealRecordData>() {
                @Override
                public void onSuccess(SetMealRecordData data) {
                    if (data != null && data.getData() != null) {
                        setMealRecord = data.getData();
                        if (setMealRecord != null && setMealRecord.isIng()) {
                            // Countdown is added to currentTimeMillis, so it is in milliseconds;
                            // for example, 600000 gives an end time ten minutes from now, which is
                            // then cached with the sale.
                            chargeSaleLastTime = System.currentTimeMillis() + setMealRecord.getCountdown();
                            setMealRecord.setChargeSaleLastTime(chargeSaleLastTime);
                            SPUtils.put("SP_USER_chargeSale" + room.getGameType() + room.getMachineLabel(), chargeSale);
                            SPUtils.put("SP_USER_setMealRecord" + room.getGameType() + room.getMachineLabel(), setMealRecord);
                            if (StrUtil.isNotBlank(chargeSale.getShowImage())) {
                                ImgUtil.load(ui.chargeSaleImg, chargeSale.getShowImage());
                            }
                            ui.chargeSale.setVisibility(View.VISIBLE);
                            if (!handler.hasMessages(CHARGE_SALE_COUNT_DOWN)) {
                                handler.sendEmptyMessage(CHARGE_SALE_COUNT_DOWN);
                            }
                            if (!chargeDialog.isShowing()) {
                                PlayCoinActivity.this.runOnUiThread(() -> withChargeSale(chargeSale, chargeSaleLastTime).show(getSupportFragmentManager()));
                            }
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

    private void initConnect() {
        // The session reports back to this activity through the overridden callbacks below.
        session = new PlaySession(room, player, this);
        session.setOnReconnectingListener(r -> {
            if (r) {
                // Stopping auto-insert keeps the background loop from sending coins while the
                // connection is being restored.
                autoCoin = false;
                loadingDialog.with("重连中…").show(getSupportFragmentManager());
            }
            else loadingDialog.dismiss();
        });
        session.connect();
    }

    private void initUI() {
        // The overlay stays up until closeLoadingLayout sees the video playing.
        ui.loadingLayout.setVisibility(View.VISIBLE);
        ui.loadProgress.startProgressAnimation();
        ui.tvPrice.setText(room.getGamePrice() + "币/次");
        CoinSetting settings = AppContext.getInstance().getCoinSetting();
        videoPlayer = ui.liveVideo.initVideoPlayer(this, room.getLiveUri());
        // A room without a liveUri has no player.
        if (videoPlayer != null) {
            videoPlayer.setVolumeSwitch(settings.isGameMusic());
            videoPlayer.startPlay();
        }
        soundPlayer.setMute(!settings.isSoundEffect());
        // INVISIBLE rather than GONE keeps the danmu area's layout space when it is switched off.
        ui.danmu.setVisibility(settings.isDanmuku() ? View.VISIBLE : View.INVISIBLE);
        danmuControl = new DanmuControl(0, this, ui.danmu);
    }

    /**
     * This first runs 3 s after onCreate, then polls every 100 ms until the video reports it is
     * playing. Without a video player the layout closes at once.
     */
    private void closeLoadingLayout() {
        if (videoPlayer == null || videoPlayer.playing()) {
            ui.loadingLayout.setVisibility(View.GONE);
        }
        else {
            // Polls through handler, whose callbacks onDestroy removes, so polling stops with the
            // activity.
            handler.postDelayed(this::closeLoadingLayout, 100);
        }
    }

    private void initListener() {
        // The play button gets a plain listener because btnPlayGameOnClick does its own re-click
        // checks.
        ui.btnPlayGame.setOnClickListener(this::btnPlayGameOnClick);
        ViewUtil.onSafeClick(ui.btnCharge, v -> onBtnChargeClicked());
        ViewUtil.onSafeClick(ui.btnConvert, v -> onBtnConvertClicked());
        // One listener for both exit buttons; finish is overridden to ask for confirmation while
        // playing.
        ViewUtil.onSafeClick(v -> finish(), ui.btnExitGame, ui.btnExitGame2);
        ui.llCustomerService.setOnClickListener(v -> startActivity(CustomerServiceActivity.class));
        ViewUtil.onSafeClick(ui.llRepair, v -> RepairDialog.getInstance().setType(RepairType.COIN).show(getSupportFragmentManager(), true));
        ui.llAutoPlay.setOnClickListener(v -> onBtnAutoPlayClicked());
        ViewUtil.onSafeClick(ui.llGameBook, v -> new HtmlDialog(HtmlDialog.Type.coin).show(getSupportFragmentManager()));

        //左侧功能栏的开关
        ui.leftFunctionSwitch.setOnClickListener(v -> {
            // Selected means the left panel is collapsed: the sale and treasure box views are
            // hidden, and the countdown handler does not re-show the sale while selected.
            boolean isSelected = !v.isSelected();
            //判断setMealRecord不是空并且在活动中
            if (setMealRecord != null && setMealRecord.isIng()) {
                ui.chargeSale.setVisibility(isSelected ? View.GONE : View.VISIBLE);
            }
            if (taskBoxDetail != null) {
                ui.taskTreasureBox.setVisibility(isSelected ? View.GONE : View.VISIBLE);
            }
            v.setSelected(isSelected);
        });

        ui.btnSetting.setOnClickListener(v -> settingsDialog.show(getSupportFragmentManager()));

        // 设置列表切换事件
        settingsDialog.setSwitchGameMusicListener(r -> {
            if (videoPlayer == null) return;
            videoPlayer.setVolumeSwitch(r);
        });
        settingsDialog.setSwitchSoundEffectListener(r -> soundPlayer.setMute(!r));
        settingsDialog.setSwitchDanmukuListener(r -> ui.danmu.setVisibility(r ? View.VISIBLE : View.INVISIBLE));

        ui.llWipers.setOnClickListener(v -> gameChangeWipers());

        //巅峰赛参与事件
        ui.peakRace.setJoinRaceListener(() -> {
            // && binds tighter than ||, so the join is refused when there is no seat, or when the
            // seat is held by a different player.
            if (seat == null || seat.hasPlayer() && NumUtil.ne(seat.getPlayerId(), player.getId())) {
                Toasts.showShort("快去换一个房间参与游戏吧");
                return false;
            }
            if (!isPlaying) {
                Toasts.showShort("请先开始游戏");
                return false;
            }
            // A countdown status means this player has already joined, so a repeat join is
            // refused.
            if (ui.peakRace.getStatus() == PlayCoinPeakRaceView.Status.countDown) {
                Toasts.showShort("您已参成功参与比赛，请匆重复参加");
                return false;
            }
            // 当前房间协议（game/Cmd）没有巅峰赛报名指令，这里不向服务器发送
            return true;
        });

        //有限时充值点击事件
        ui.chargeSale.setOnClickListener(v -> {
            if (chargeSale != null && setMealRecord != null && chargeSale.isIng() && setMealRecord.isIng()) {
                withChargeSale(chargeSale, chargeSaleLastTime).show(getSupportFragmentManager());
            }
        });

        //任务宝箱领奖事件
        ui.taskTreasureBox.setOnClickListener(v -> {
            // Opens only for an unclaimed box; after claiming, the box hides and reloads with
            // isLoadData false, so an empty reply shows the result dialog.
            if (taskBoxDetail != null && !taskBoxDetail.isAwarded()) {
                TaskTreasureBoxDialog.getInstance(context).setData(taskBoxDetail, () -> {
                    ui.taskTreasureBox.setVisibility(View.GONE);
                    loadTaskBoxDetail(false); //领奖后
                }).show(getSupportFragmentManager());
            }
        });
    }

    private void loadResource() {
        soundInsertCoin = soundPlayer.load(this, R.raw.sound_insert_coin, 1);
        soundDropDown = soundPlayer.load(this, R.raw.sound_coin_drop_down_long, 1);
        soundButtonClick = soundPlayer.load(this, R.raw.sound_button_click, 1);
    }

    private void initObserve() {
        // Replaces player with each published object, so the rest of the class works on the latest
        // balances; a null user shows "--".
        LiveDataBus.get().with("bus_player", PlayerUser.class).observe(this, user -> {
            LogUtil.d("观察到玩家信息变化：" + user);
            if (user != null) {
                player = user;
                ui.tvBalanceCoin.setText(String.valueOf(user.getCoinBalance()));
                ui.tvBalanceScore.setText(String.valueOf(user.getScoreBalance()));
            } else {
                ui.tvBalanceCoin.setText("--");
                ui.tvBalanceScore.setText("--");
            }
        });

        // The label is updated one second after each change, using the value captured at that
        // change.
        winCount.observe(this, w -> Handlers.runOnUIDelay(() -> ui.tvWin.setText(String.valueOf(w)), 1000));
    }

    @Override
    protected void onDestroy() {
        // Closes the session, cancels the timer, ends the auto-insert thread and clears both
        // handlers, so no queued countdown, poll, task check or lucky box runs afterwards.
        super.onDestroy();
        if (session != null) session.close();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        thread.interrupt();
        handler.removeCallbacksAndMessages(null);
        taskBoxHandler.removeCallbacksAndMessages(null);

        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void finish() {
        // When not playing, the session is closed and the activity really finishes.
        if (!isPlaying) {
            if (session != null) session.close();
            super.finish();
            return;
        }
        //在游戏中退出,需要进行弹框提醒
        if (isPlaying) {
            // While playing the activity stays open; confirming calls prepareSettle(true), which
            // sends the settle command. Only the wording depends on the peak race status.
            if (ui.peakRace.getStatus() == PlayCoinPeakRaceView.Status.countDown) {
                ConfirmDialog.create("退出游戏", "正在巅峰挑战赛中，确定退出吗？")
                        .setSureListener(v -> prepareSettle(true))
                        .show(getSupportFragmentManager());
            } else {
                ConfirmDialog.create("退出游戏", "大奖即将出现，确定退出吗？")
                        .setSureListener(v -> prepareSettle(true))
                        .show(getSupportFragmentManager());
            }
            return;
        }
    }

    void btnPlayGameOnClick(View v) {
        if (autoCoin) return; //自动放币中，禁用点事件
        if (!canClickBtnPlayGame) return;

        // session must exist, because initConnect ran in onCreate.
        if (!session.isOpen()) {
            Toasts.showShort("尚未连接房间");
            return;
        }
        if (isPlaying) {
            gameInsertCoin();
        } else {
            // Without a logged-in player a login dialog opens; a successful login reconnects with
            // the new token instead of starting a game.
            if (player == null) {
                if (ViewUtil.isReClick(v)) return;
                LoginDialog.getInstance().setLoginResultListener((r, u) -> {
                    if (r) session.sendConnect(room.getId(), u.getToken());
                }).show(getSupportFragmentManager());
                return;
            }
            if (seat == null) {
                Toasts.showShort("没有连接到设备");
                return;
            }
            // Claims the seat locally before the server answers; seatChange, showSeat and the
            // join-race check compare this id with the player's.
            seat.setPlayerId(player.getId());

            session.sendStartPlay(seat.getId());
            // Stays locked until startGame, settleGame or handleConnectError releases it.
            canClickBtnPlayGame = false;
        }
    }

    public void onBtnChargeClicked() {
        soundPlayer.play(soundButtonClick);
        chargeDialog.show(getSupportFragmentManager());
    }

    public void onBtnConvertClicked() {
        soundPlayer.play(soundButtonClick);
        // After a conversion the sale is rechecked against the score balance (type 2).
        convertDialog.with(player).setOnConvertListener(() -> checkChargeSale(false, 2)).show(getSupportFragmentManager());
    }

    /**
     * 点击了自动放币按钮
     */
    public void onBtnAutoPlayClicked() {
        // Turns auto-insert on only while playing: off becomes on, on becomes off, and when not
        // playing the result is off. checkPlayerCoin and prepareSettle call this only while it is
        // on, so for them it switches off.
        autoCoin = isPlaying && !autoCoin;
        ui.btnAutoPlay.setImageResource(autoCoin ? R.drawable.btn_auto_play_on : R.drawable.btn_auto_play_off);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_MUTE) {
            // With game music switched off, volume keys are consumed so the system volume does not
            // change.
            if (videoPlayer != null && !videoPlayer.isVolumeSwitch()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void startGame(Long id, Long seatId, Integer secCount, Long balanceCoin, Long balanceScore, Long balanceCurrency, boolean isAutoCoin) {
        isPlaying = true;
        canClickBtnPlayGame = true;

        gameRecordId = id;
        winCount.setValue(0L);
        ImgUtil.loadAvatar(ui.ivAvatar, player.getAvatar());
        player.setCoinBalance(balanceCoin);
        player.setScoreBalance(balanceScore);
        player.setCurrencyBalance(balanceCurrency);
        AppContext.getInstance().savePlayerUser(player);   //存入SharedPreferences
        LiveDataBus.get().with("bus_player", PlayerUser.class).setValue(player);
        ui.tvNickname.setText(player.getNickname());
        // With auto-insert requested by the server, the first coin goes in right away; the
        // background loop sends the next ones only if autoCoin is also set.
        if (isAutoCoin) gameInsertCoin();

        // The server-given seconds start the settlement countdown.
        launchTimer(secCount);
        
        //加载任务宝箱
        loadTaskBoxDetail(true);
    }

    public void seatChange(Kv data) {
        // Seat updates are ignored during this player's own game.
        if (isPlaying) return;
        Long seatId = data.getLong("seatId");
        String changeType = data.getString("type");

        if ("hasPlayer".equals(changeType)) {
            Long playerId = data.getLong("playerId");
            String playerAvatar = data.getString("avatar");
            String playerNickname = data.getString("nickname");
            Boolean hasPlayer = data.getBoolean("hasPlayer");

            // Updates about this player's own seat are skipped.
            if (player != null && Objects.equals(player.getId(), playerId)) return; //自己， 不处理

            if (seat != null && Objects.equals(seat.getId(), seatId)) {
                seat.setPlayerId(playerId);
                seat.setPlayerAvatar(playerAvatar);
                if (hasPlayer) {
                    ImgUtil.loadAvatar(ui.ivAvatar, seat.getPlayerAvatar());
                    ui.tvNickname.setText(playerNickname);
                } else {
                    ui.ivAvatar.setImageResource(R.drawable.icon_avatar);
                    ui.tvNickname.setText("--");
                }
            }
        } else if ("status".equals(changeType)) {
            String status = data.getString("status");
            if (seat != null && Objects.equals(seat.getId(), seatId)) {
                seat.setStatus(status);
            }
        }
        // The busy background appears when the seat is missing or cannot show and is not held by
        // this player; a null seat therefore always gives busy.
        if ((seat == null || !seat.canShow()) && (seat == null || player == null || !Objects.equals(seat.getPlayerId(), player.getId()))) {
            ui.ivBgPlay.setImageResource(R.drawable.bg_play_busy);
        } else {
            ui.ivBgPlay.setImageResource(R.drawable.bg_play);
        }
    }

    public void gameInsertCoin() {
        // Reached from the play button, from startGame and from the background loop through
        // runOnUiThread; sends one coin only while playing and with enough balance.
        if (!isPlaying) return;
        if (!checkPlayerCoin()) return;
        soundPlayer.play(soundInsertCoin);
        session.sendInsertCoin(1);
    }

    public void gameChangeWipers() {
        if (!isPlaying) return;
        soundPlayer.play(soundButtonClick);
        session.sendChangeWipers();
    }

    public boolean checkPlayerCoin() {
        // A balance equal to the price passes; for example, a price of 10 and a balance of 5 fail.
        if (this.player.getCoinBalance() < this.room.getGamePrice()) {
            if (autoCoin) onBtnAutoPlayClicked();
            // ViewUtil.isReClickByObj is keyed by this message string and can stop a repeated
            // low-balance prompt here.
            if (ViewUtil.isReClickByObj("游戏币余额不足,打开充值弹窗")) return false;
            // The plain charge dialog is not stacked on an open sale dialog.
            if (!chargeSaleDialog.isShowing()) {
                chargeDialog.show(getSupportFragmentManager());
            }
            Toasts.showShort("游戏币余额不足");
            return false;
        }
        return true;
    }

    /**
     * 结算前
     */
    public synchronized boolean prepareSettle(boolean needClose) {
        loadingDialog.with("结算中…").show(getSupportFragmentManager());
        if (autoCoin) onBtnAutoPlayClicked();
        if (needClose) session.sendSettle();
        // Cancelling here keeps onFinish from calling prepareSettle again after an exit-driven
        // settle.
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
        return true;
    }

    @Override
    public void settleGame(Long score, Long win, String msg, Boolean startGame) {
        player.setScoreBalance(score);

        AppContext.getInstance().savePlayerUser(player);   //存入SharedPreferences

        ui.ivAvatar.setImageResource(R.drawable.icon_avatar);
        ui.tvNickname.setText("--");
        ui.tvNickname.setVisibility(View.INVISIBLE);

        winCount.setValue(0L);
        ui.tvWin.setText("--");

        canClickBtnPlayGame = true;

        isPlaying = false;
        Toasts.showShort(msg);
        ui.llCountdown.setVisibility(View.INVISIBLE);
        // Any exception from dismissing the loading dialog is ignored.
        try {
            loadingDialog.dismiss();
        } catch (Exception x) {}
    }

    // ui.llAvatars 是 LinearLayout，而 showSpectator 要 RelativeLayout：头像画进其中的一个 RelativeLayout
    private RelativeLayout avatars;

    @Override
    public void handleSpectator(List<OpenUser> spectators, int count, String type, Long playerId) {
        // Created once on the first call and added to llAvatars; later calls reuse it.
        if (avatars == null) ui.llAvatars.addView(avatars = new RelativeLayout(this));
        super.showSpectator(spectators, count, ui.tvSpectatorCount, avatars);
    }

    @Override
    public void showSeat(List<Seat> seats) {
        // A null list is ignored without a message; an empty list means the device is not
        // connected.
        if (seats == null) return;
        if (seats.size() == 0) {
            Toasts.showShort("设备未连接");
            return;
        }
        if (seats.size() != 1) {
            Toasts.showShort("房间信息异常，座位数=" + seats.size());
            return;
        }
        // The seat is stored before its number is checked, so a seat not numbered "1P" is still
        // kept after the warning toast.
        seat = seats.get(0);
        if (!"1P".equals(seat.getSeatNo())) {
            Toasts.showShort("房间信息异常，座位编号=" + seats.size());
            return;
        }
        if (seat.hasPlayer()) {
            ImgUtil.loadAvatar(ui.ivAvatar, seat.getPlayerAvatar());
            ui.ivAvatar.setVisibility(View.VISIBLE);
            ui.tvNickname.setText(seat.getPlayerNickname());
            ui.tvNickname.setVisibility(View.VISIBLE);
        } else {
            ui.ivAvatar.setVisibility(View.INVISIBLE);
            ui.ivAvatar.setImageResource(R.drawable.icon_avatar);
            ui.tvNickname.setText("---");
            ui.tvNickname.setVisibility(View.INVISIBLE);
        }
        // Same busy-background rule as in seatChange.
        if (!seat.canShow() && (seat == null || player == null || !Objects.equals(seat.getPlayerId(), player.getId()))) {
            ui.ivBgPlay.setImageResource(R.drawable.bg_play_busy);
        } else {
            ui.ivBgPlay.setImageResource(R.drawable.bg_play);
        }
    }

    /**
     * This runs on the background thread started in onCreate. Every 500 ms it inserts one coin
     * while auto-insert and play are both on, so gameInsertCoin is posted to the UI thread here.
     * Any exception, including an interrupt during sleep, ends the loop for good.
     */
    @Override
    public void run() {
        while (true) {
            try {
                // autoCoin and isPlaying are read on this thread while the UI thread changes them.
                if (this.autoCoin && this.isPlaying) {
                    this.runOnUiThread(this::gameInsertCoin);
                }
                Thread.sleep(this.delay);
            } catch (Exception ex) {
                LogUtil.e(ex.getMessage());
                return;
            }
        }
    }

    public void launchTimer(int secCount) {
        // A previous countdown is cancelled so only one can call prepareSettle.
        if (timer != null) {
            timer.cancel();
        }
        second = secCount;
        // Ticks once a second; for example, secCount 300 keeps the countdown row hidden for 240
        // ticks, shows it once second reaches 60, and settles without sending the settle command
        // at the end.
        timer = new CountDown(secCount * 1000, 1000) {
            @Override
            public void onFinish() {
                LogUtil.d("倒计时结束");
                prepareSettle(false);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                if (second > 0) {
                    second --;
                    ui.tvCountdown.setText(String.valueOf(second));
                    if (second <= 60) ui.llCountdown.setVisibility(View.VISIBLE);
                }
            }
        }.start();
        // Hidden right after starting; onTick shows it again once 60 seconds or fewer remain.
        ui.llCountdown.setVisibility(View.INVISIBLE);
    }

    @Override
    public void resetTimer() {
        if (timer != null) {
            ui.llCountdown.setVisibility(View.INVISIBLE);
            second = IDLE_TIMEOUT;
            timer.reset();
        }
    }

    @Override
    public void refreshBalance(Long coinCount, Long scoreCount, Long currencyCount) {
        resetTimer();

        player.setCoinBalance(coinCount);
        player.setScoreBalance(scoreCount);
        player.setCurrencyBalance(currencyCount);
        AppContext.getInstance().savePlayerUser(player);   //存入SharedPreferences
        LiveDataBus.get().with("bus_player", PlayerUser.class).setValue(player);
    }

    @Override
    public void handleConnectError(int code, String message) {
        // Code 2 opens the login dialog, and a successful login reconnects with the new token.
        if (code == 2) {
            LoginDialog.getInstance().setLoginResultListener((r, p) -> {
                if (r) session.sendConnect(room.getId(), p.getToken());
            }).show(getSupportFragmentManager());
            canClickBtnPlayGame = true;
            Toasts.showShort(message);
        } else if (code == 3) //余额不足
        {
            // For code 3 (low balance), an open active sale dialog takes the place of the charge
            // dialog, and the click lock is released.
            if (this.chargeSale != null && this.chargeSale.isIng() && chargeSaleDialog.isShowing()) {
                canClickBtnPlayGame = true;
                return;
            }
            chargeDialog.show(getSupportFragmentManager());
            canClickBtnPlayGame = true;
            Toasts.showShort(message);
        } else if (code == 0) {
            
        } else {
            // Any other code releases the click lock and shows the server message.
            canClickBtnPlayGame = true;
            Toasts.showShort(message);
        }
    }

    @Override
    public void handleMachineError(int code, String message) {
        // A machine error also restarts the idle countdown.
        Toasts.showShort(message);
        this.resetTimer();
    }

    @Override
    public void changeBalance(long adjustFen, long betFen, long scoreCount, long currencyCount) {
        // The coin balance is taken from betFen, and the change is published on the bus without
        // saving to SharedPreferences here.
        resetTimer();

        player.setCoinBalance(betFen);
        player.setScoreBalance(scoreCount);
        player.setCurrencyBalance(currencyCount);
        LiveDataBus.get().with("bus_player", PlayerUser.class).setValue(player);

        if (adjustFen > 0) {
            // Winnings are adjustFen times 10; for example, adjustFen 3 adds 30, so a win count of
            // 50 becomes 80, and the same 30 feeds score-box progress and a score-based sale
            // check.
            long v = adjustFen * 10;
            winCount.setValue(winCount.getValue() + v);
            ui.llWinAnime.addMsg(v);
            
            //任务宝箱得分事件【检查任务】
            int sc = NumUtil.parseInt(v, 0);
            checkTaskBox(daily_total_score_box, sc);
            
            checkChargeSale(false, 2);
        }
        // A negative change plays the drop sound and feeds its absolute value to coin-box progress
        // and a coin-based sale check; a zero change only updates balances.
        if (adjustFen < 0) {
            soundPlayer.play(soundDropDown);

            //任务宝箱投币事件【检查任务】
            int coin = NumUtil.parseInt(Math.abs(adjustFen), 0);
            checkTaskBox(daily_total_coin_box, coin);
            
            checkChargeSale(false, 1);
        }
    }

    @Override
    public void updateContest(long contestId, String status, long score, long sec) {
        LogUtil.e("====>contestId=%s, status=%s, contestWin=%s, contestTimer=%s", contestId, status, score, sec);
        // isPlaying is passed along so the peak race view can show the contest against the current
        // game state.
        ui.peakRace.updateContest(contestId, status, score, sec, isPlaying);
    }

    @Override
    public void gameLottery(int typeVal, long score, Long playerId, String playerAvatar, String playerNickname) {
        super.gameLottery(typeVal, score, playerId, playerAvatar, playerNickname);
        GameCoinWinningType type = GameCoinWinningType.getByVal(typeVal);
        // Unknown type codes are ignored.
        if (type == null) return;
        LogUtil.d("====>>>中奖：playerId = %s; type = %s;", playerId, type.getTxt());

        /*任务：成就任务【检查抽奖弹框;检抽奖任务宝箱;检查使用道具的卡】 */
        if (AppContext.getInstance().getIsMy(playerId)) {
            //25秒内重复中奖不重复处理
            long lastTime = SPUtils.getLong("SP_USER_taskAchievementTask" + type.getVal(), 0L);
            // The timestamp per type is rewritten even when the win is skipped, so wins under 25 s
            // apart keep being skipped; for example, wins at 0 s, 20 s and 40 s run only at 0 s.
            if (System.currentTimeMillis() - lastTime > 25 * 1000) {
                //检查任务宝箱
                try{checkTaskBox(type.getSubType(), 1);}catch (Exception e){e.printStackTrace();}
                try{loadLuckDrawData(type);;}catch (Exception e){e.printStackTrace();}
                try{ui.taskReach.setGameLottery(getSupportFragmentManager(), playerId, type);}catch (Exception e){e.printStackTrace();}
            }
            SPUtils.put("SP_USER_taskAchievementTask" + type.getVal(), System.currentTimeMillis());
        }
        String msg;
        if (AppContext.getInstance().getIsMy(playerId)) {
            msg = "恭喜您中了【" + type.getTxt() + "】，共" + score + "分";
        } else {
            msg = "玩家[" + playerNickname + "]中了【" + type.getTxt() + "】，共" + score + "分";
        }
        // Every recognised win, this player's or another's, is added to the danmu stream.
        danmuControl.addDanmu(playerAvatar, playerNickname, msg);
    }

    //获取抽奖，可以抽奖就加载抽奖逻辑
    private void loadLuckDrawData(GameCoinWinningType type) {
        // Proceeds only with a loaded, not yet successful draw that covers this win type.
        if (luckDraw == null || luckDraw.isSuccess() || type == null || !luckDraw.contains(type)) {
            return;
        }
        Api.getSurpriseCanWinPrize(getSupportFragmentManager(), false, false, String.valueOf(room.getId()), new ApiBase.ReqSuccessListener<LuckDraw>() {
            @Override
            public void onSuccess(LuckDraw data) {
                if (!data.isOk()) return;
                // Marked successful once, so a second confirmation does not queue another lucky
                // box; the box opens 5 s later through handler.
                if (!luckDraw.isSuccess()) {
                    luckDraw.setSuccess(true);
                    handler.sendEmptyMessageDelayed(SHOW_LUCKY_BOX, 5000);
                }
            }
        });
    }

    //任务宝箱详情
    TaskBoxDetail taskBoxDetail;
    final void loadTaskBoxDetail(boolean isLoadData) {
        // isLoadData is true at startup and in startGame; it is false after claiming or on result
        // code "25", so an empty reply then shows the result dialog.
        Api.getTaskBoxDetail(getSupportFragmentManager(), false, false, room.getId(), new ApiBase.ReqSuccessListener<TaskBoxDetailData>() {
            @Override
            public void onSuccess(TaskBoxDetailData data) {
                PlayCoinActivity.this.runOnUiThread(() -> {
                    if (data != null && data.getData() != null) {
                        ui.taskTreasureBox.setVisibility(View.VISIBLE);
                        taskBoxDetail = data.getData();
                        if (taskBoxDetail.getTaskType() == null) {
                            taskBoxDetail = null;
                            return;
                        }
                        //如果是游戏时长，则检查进度
                        if (taskBoxDetail.isCurTaskType(daily_total_game_time_box)) {
                            // arg1 1 makes taskBoxHandler rebase its start time and progress on
                            // this fresh detail.
                            taskBoxHandler.sendMessage(taskBoxHandler.obtainMessage(0, 1, 0));
                        }
                        // Percent is progress over max times 100; for example, 30 of 120 gives 25,
                        // a null or zero value gives 0, and the bar is capped at 100.
                        float progress = (NumUtil.isNullOr0(taskBoxDetail.getProgress())
                                || NumUtil.isNullOr0(taskBoxDetail.getMaxProgress())
                                ? 0 : taskBoxDetail.getProgress() * 100f / taskBoxDetail.getMaxProgress());
                        ui.taskTreasureBoxProgress.setProgress(progress > 100 ? 100 : progress);
                        if (taskBoxDetail.isFinish()) {
                            ImgUtil.loadGif(ui.taskTreasureBoxImg, R.drawable.icon_task_treasure_box_gif);
                        } else {
                            ui.taskTreasureBoxImg.setImageResource(R.drawable.icon_task_treasure_box);
                        }
                    } else {
                        ui.taskTreasureBox.setVisibility(View.GONE);
                        if (!isLoadData) {
                            PlayCoinActivity.this.runOnUiThread(() -> {
                                TaskTreasureBoxResultDialog.getInstance().show(getSupportFragmentManager());
                            });
                        }
                    }
                    // The open box dialog is refreshed even with a null detail.
                    TaskTreasureBoxDialog.getInstance(context).dataChange(taskBoxDetail);
                });
            }
        });
    }

    //检查任务宝箱数据变化
    private void checkTaskBox(TaskCenterSubType type, int changeVal) {
        //当游戏加币/减币总量/游戏时间 达到任务目标时，检查任务宝箱；
        if (taskBoxDetail != null && !taskBoxDetail.isAwarded() && taskBoxDetail.isCurTaskType(type)) {
            LogUtil.d("===任务宝箱>进度变化：type=%s; changeVal=%s;", type, changeVal);
            // Zero or negative changes are dropped, which happens when the game-time handler finds
            // no whole new minute.
            if (changeVal <= 0) {
                return;
            }
            // Progress is updated locally at once; the server is asked only near the goal.
            taskBoxDetail.addProgress(changeVal);
            float progress = ((NumUtil.isNullOr0(taskBoxDetail.getProgress())
                    || NumUtil.isNullOr0(taskBoxDetail.getMaxProgress())
                    ? 0 : taskBoxDetail.getProgress() * 100f / taskBoxDetail.getMaxProgress()));
            ui.taskTreasureBoxProgress.setProgress(progress < 0 ? 0 : (progress > 100 ? 100 : progress));
            TaskTreasureBoxDialog.getInstance(context).dataChange(taskBoxDetail);

            //当进度只差1分时：调检查任务宝箱接口
            int diff = NumUtil.parseInt(taskBoxDetail.getMaxProgress(), 0) - NumUtil.parseInt(taskBoxDetail.getProgress(), 0);
            if (diff <= 1 && !taskBoxDetail.isSuccess()) {
                // 3 s after a change of 1, otherwise 10 ms.
                final long delay = (changeVal == 1 ? 3000 : 10); //变化值为1时等待3秒，其它：10毫秒
                new Handler().postDelayed(() -> Api.checkTaskBoxFinish(getSupportFragmentManager(), false, false, taskBoxDetail.getId(), new ApiBase.ReqSuccessListener<TaskBoxDetailData>() {
                    @Override
                    public void onSuccess(TaskBoxDetailData data) {
                        if (data != null && data.getData() != null) {
                            taskBoxDetail = data.getData();
                            if (taskBoxDetail.isFinish() && !taskBoxDetail.isAwarded()) {
                                // Marking success stops further finish checks until a new detail
                                // without the flag arrives.
                                taskBoxDetail.setSuccess(true);
                            }
                            if (taskBoxDetail.getTaskType() == null) {
                                taskBoxDetail = null;
                                return;
                            }
                            //如果是游戏时长，则检查进度
                            if (taskBoxDetail.isCurTaskType(daily_total_game_time_box)) {
                                // Restarts game-time polling only when none is queued, so one
                                // chain runs.
                                if (!taskBoxHandler.hasMessages(0)) {
                                    taskBoxHandler.sendEmptyMessage(0);
                                }
                            }
                            float progress = (NumUtil.isNullOr0(taskBoxDetail.getProgress())
                                    || NumUtil.isNullOr0(taskBoxDetail.getMaxProgress())
                                    ? 0 : taskBoxDetail.getProgress() * 100f / taskBoxDetail.getMaxProgress());
                            ui.taskTreasureBoxProgress.setProgress(progress > 100 ? 100 : progress);
                            
                            if (taskBoxDetail.isFinish()) {
                                ImgUtil.loadGif(ui.taskTreasureBoxImg, R.drawable.icon_task_treasure_box_gif);
                            } else {
                                ui.taskTreasureBoxImg.setImageResource(R.drawable.icon_task_treasure_box);
                            }
                        }
                        TaskTreasureBoxDialog.getInstance(context).dataChange(taskBoxDetail);
                    }

                    @Override
                    public void fail(String resultCode, String message) {
                        super.fail(resultCode, message);
                        // On result code "25" the message is shown and the box is reloaded as
                        // after a claim.
                        if (ObjUtil.eq(resultCode, "25")) {
                            Toasts.showLong(message);
                            loadTaskBoxDetail(false);
                        }
                    }
                }), delay);
            }

        }
        //检查游戏时长
        else if (taskBoxDetail != null && taskBoxDetail.isCurTaskType(daily_total_game_time_box) && !taskBoxHandler.hasMessages(0)) {
            taskBoxHandler.sendEmptyMessage(0);
        }
    }

    /**
     * Created with the looper of the thread building the activity; it turns elapsed play time into
     * game-time box progress.
     */
    Handler taskBoxHandler = new Handler(Looper.myLooper()) {
        private long startTime = 0;
        private long startProgress = 0;

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (taskBoxDetail == null || !taskBoxDetail.isCurTaskType(daily_total_game_time_box)) return;
            // When not playing, the baseline is cleared and nothing is rescheduled, so polling
            // stops until checkTaskBox or a load sends a new message.
            if (!isPlaying) {
                startTime = 0;
                startProgress = 0;
                return;
            }

            if (startTime <= 0 || msg.arg1 == 1) {
                startTime = System.currentTimeMillis();
                startProgress = NumUtil.parseLon(taskBoxDetail.getProgress(), 0L);
            }
            long nowDiff = System.currentTimeMillis() - startTime;
            // Whole minutes since the baseline are added; for example, start progress 5 and 3 min
            // 20 s elapsed give 8, so with current progress 5 the change is 3.
            long nowProgress = startProgress + (nowDiff / (1000 * 60)); //以起始进度为基础，按分钟累加
            final int changeVal = (int) (nowProgress - taskBoxDetail.getProgress());
            checkTaskBox(daily_total_game_time_box, changeVal);

            //每20秒检查一次，避免频繁检查宝箱：[检查游戏时长不需要到后台调接口，但检查宝箱要]
            if (taskBoxDetail != null && !taskBoxDetail.isAwarded() && !taskBoxDetail.isFinish() && !NumUtil.gte(taskBoxDetail.getProgress(), taskBoxDetail.getMaxProgress())) {
                if (!taskBoxHandler.hasMessages(0)) {
                    taskBoxHandler.sendEmptyMessageDelayed(0, 20 * 1000);
                }
            }
        }
    };

    //加载惊喜抽奖活动
    private void loadSurpriseByTemplate() {
        Api.getSurpriseByTemplate(getSupportFragmentManager(), false, false, String.valueOf(room.getId()), 4, new ApiBase.ReqSuccessListener<LotteryActivityLuckDrawData>() {
            @Override
            public void onSuccess(LotteryActivityLuckDrawData data) {
                // Only an active draw is kept, so luckDraw stays null otherwise and
                // loadLuckDrawData does nothing.
                if (data != null && data.getData() != null && data.getData().isIng()) {
                    luckDraw = data.getData();
                }
            }
        });
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CHARGE_SALE_COUNT_DOWN:
                    // An inactive sale or record ends the chain and hides the button.
                    if (chargeSale == null || setMealRecord == null || !chargeSale.isIng() || !setMealRecord.isIng()) {
                        ui.chargeSale.setVisibility(View.GONE);
                        setMealRecord = null;
                        break;
                    }
                    if (!ui.leftFunctionSwitch.isSelected()) {
                        ui.chargeSale.setVisibility(View.VISIBLE);
                    }
                    // End time missing means a server record was just taken, so it is computed
                    // from the countdown and cached.
                    if (chargeSaleLastTime <= 0) {
                        chargeSaleLastTime = System.currentTimeMillis() + setMealRecord.getCountdown();
                        setMealRecord.setChargeSaleLastTime(chargeSaleLastTime);
                        SPUtils.put("SP_USER_chargeSale" + room.getGameType() + room.getMachineLabel(), chargeSale);
                        SPUtils.put("SP_USER_setMealRecord" + room.getGameType() + room.getMachineLabel(), setMealRecord);
                    }
                    long diff = chargeSaleLastTime - System.currentTimeMillis();
                    long totalSeconds = diff / 1000;
                    // Once past the end, the record and both cached keys are cleared and the chain
                    // stops.
                    if (totalSeconds < 0) {
                        ui.chargeSaleTime.setText("00:00:00");
                        ui.chargeSale.setVisibility(View.GONE);
                        setMealRecord = null;
                        SPUtils.remove("SP_USER_chargeSale" + room.getGameType() + room.getMachineLabel());
                        SPUtils.remove("SP_USER_setMealRecord" + room.getGameType() + room.getMachineLabel());
                    } else {
                        // For example, 3725 seconds give h 1, m 2, s 5 and render as "01:02:05";
                        // the chain reschedules every 500 ms.
                        long h = totalSeconds / 60 / 60;
                        long m = totalSeconds % 3600 /60;
                        long s = totalSeconds % 60;
                        ui.chargeSaleTime.setText(String.format("%s:%s:%s", (h < 10 ? "0" : "") + h, (m < 10 ? "0" : "") + m, (s < 10 ? "0" : "") + s));
                        handler.sendEmptyMessageDelayed(CHARGE_SALE_COUNT_DOWN, 500);
                    }
                    break;
                case SHOW_LUCKY_BOX:
                    // Closing the box clears the draw and reloads the template 5 s later, so a new
                    // active draw can be armed.
                    LuckyBoxDialog.getInstance(context).setData(room.getId(), luckDraw, () -> {
                        luckDraw = null;
                        handler.postDelayed(PlayCoinActivity.this::loadSurpriseByTemplate, 5000);
                        LuckyBoxDialog.getInstance(context).dismiss();
                    }).show(getSupportFragmentManager());
                    break;
            }
        }
    };

    /**
     * 限时充值弹窗：ChargeSaleDialog 取 with(ChargeSale, ChargeSaleChance)，截止时间 lastTime 折成
     * 机会的倒计时；支付成功时按 changePayStatus(…, 1) 处理
     */
    private ChargeSaleDialog withChargeSale(ChargeSale sale, long lastTime) {
        ChargeSaleChance chance = new ChargeSaleChance();
        // Each call builds a new chance marked unused; the countdown is the time left until
        // lastTime, for example 60000 ms for an end 60 s away.
        chance.setIsUsed("N");
        chance.countdown = lastTime - System.currentTimeMillis();
        return chargeSaleDialog.with(sale, chance).setSuccessCall(() -> changePayStatus(null, 1));
    }

    /**
     * @param queryChargeDialog
     * @param payResultCode     1:成功
     */
    private boolean changePayStatus(QueryChargeDialog queryChargeDialog, int payResultCode) {
        // A successful payment clears the record and both cached keys; the next countdown tick
        // then finds no record and hides the button. The result is always true.
        if (payResultCode == 1) {
            this.setMealRecord = null;
            SPUtils.remove("SP_USER_chargeSale" + this.room.getGameType() + this.room.getMachineLabel());
            SPUtils.remove("SP_USER_setMealRecord" + this.room.getGameType() + this.room.getMachineLabel());
        }
        return true;
    }

}
