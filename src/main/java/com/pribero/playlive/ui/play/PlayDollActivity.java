/*
 * Runs a single-seat claw-machine play screen. It shows a loading overlay while the live stream
 * starts, connects a PlaySession, and turns session callbacks (startGame, changeBalance,
 * refreshBalance, settleGame, showSeat and the error hooks) into balance, footer-button and
 * countdown updates. A Handler on the main looper drives three repeating message chains:
 * GAME_START steps the loading progress, 201 rechecks for a limited-time top-up chance, and
 * CHARGE_SALE_COUNT_DOWN ticks that chance's remaining time. The player, isPlaying, seat,
 * saleChance and chanceCount state is shared by these paths. onCreate must build settingsDialog
 * before initListener registers its switch listeners, and it opens the session only after the UI
 * is wired.
 */
package com.pribero.playlive.ui.play;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.pribero.base.base.BaseAnimationListener;
import com.pribero.base.common.LiveDataBus;
import com.pribero.base.util.CountDown;
import com.pribero.base.util.DisplayUtil;
import com.pribero.base.util.LogUtil;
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
import com.pribero.playlive.databinding.ActivityPlayDollBinding;
import com.pribero.playlive.dialog.ChargeDialog;
import com.pribero.playlive.dialog.ChargeSaleDialog;
import com.pribero.playlive.dialog.ConfirmDialog;
import com.pribero.playlive.dialog.ConvertDialog;
import com.pribero.playlive.dialog.DollResultDialog;
import com.pribero.playlive.dialog.FaultDialog;
import com.pribero.playlive.dialog.GameDollWinningRecordDialog;
import com.pribero.playlive.dialog.HtmlDialog;
import com.pribero.playlive.dialog.RepairDialog;
import com.pribero.playlive.dialog.SettingsDialog;
import com.pribero.playlive.game.PlaySession;
import com.pribero.playlive.menus.GameType;
import com.pribero.playlive.menus.RepairType;
import com.pribero.playlive.ui.LoginActivity;
import com.pribero.playlive.ui.index.CustomerServiceActivity;
import com.pribero.playlive.util.AuthenticationHelper;
import com.pribero.playlive.util.ImgUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class PlayDollActivity extends PlayActivity<ActivityPlayDollBinding> {

    /**
     * The dialogs are created once with the activity and reused for every show, so listeners set
     * on them in initListener and loadChargeSale stay attached.
     */
    private final ChargeDialog chargeDialog = new ChargeDialog();
    private final ChargeSaleDialog chargeSaleDialog = new ChargeSaleDialog();
    private final FaultDialog faultDialog = new FaultDialog();
    private final ConvertDialog convertDialog = new ConvertDialog();
    private SettingsDialog settingsDialog;// made in onCreate, once room is set
    private final DollResultDialog catchDialog = new DollResultDialog();

    /**
     * Assigned in showSeat whenever exactly one seat arrives, even when its number turns out not
     * to be 1P. btnPlayGameOnClick refuses to start while it is still null.
     */
    private Seat seat;
    /**
     * Only one countdown exists at a time: launchTimer cancels any previous one, and prepareSettle
     * and onDestroy cancel it and set it to null.
     */
    private CountDown timer;
    /**
     * Seconds shown in ui.countdown. onTick decrements it once per tick, and resetTimer puts it
     * back to IDLE_TIMEOUT.
     */
    private int second;

    private int soundInsertCoin;
    private int soundButtonClick;

    // 空闲超时时间
    private int IDLE_TIMEOUT = 25;

    // 限时充值-倒计时
    private final int CHARGE_SALE_COUNT_DOWN = 1000;
    /**
     * GAME_START messages always carry the loading progress as an Integer in msg.obj, which
     * handleMessage casts back before calling loadingVideo.
     */
    private final int GAME_START = 1002;
    private final int WHAT_TICK = 2;
    /**
     * Multiplied by 800 to give the delay before each limited-sale check: 5 * 800 = 4000 ms.
     */
    private int ticks = 5;

    //机会次数
    private int chanceCount = 0;
    //设备限时充值配置
    private ChargeSale chargeSale = null;
    //默认限时充值机会
    private ChargeSaleChance saleChance = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here rather than at field initialisation because it needs room.getGameCode(),
        // which is only read after super.onCreate.
        settingsDialog = new SettingsDialog(GameType.DOLL, room.getGameCode());
        ImmersionBar.with(this).init();
        // 界面UI
        loadResource();
        observe();
        initUI();
        initData();
        initListener();
        // 连接
        session = new PlaySession(room, player, this);
        // While the session reconnects, the shared loading dialog covers the screen, and it is
        // dismissed once reconnection ends.
        session.setOnReconnectingListener(reconnecting -> {
            if (reconnecting) {
                loadingDialog.with("重连中…").show(getSupportFragmentManager());
            } else {
                loadingDialog.dismiss();
            }
        });
        // Session callbacks such as showSeat, startGame and the error handlers can only arrive
        // after this call.
        session.connect();
    }

    @Override
    protected ActivityPlayDollBinding createUI() {
        return ActivityPlayDollBinding.inflate(getLayoutInflater());
    }

    @SuppressLint("SetTextI18n")
    private void initUI() {
        // The height scales with window height against a 1920-pixel reference, minus 40 dp. For a
        // 2400-pixel window, 2400 * 225 / 1920 = 281 px, then 40 dp is subtracted. Multiplying
        // before dividing keeps integer precision.
        ui.location.getLayoutParams().height = ((DisplayUtil.getWinHeight(this) * (225))/1920) - SizeUtils.dp2px(40);
        ui.loadingLayout.setVisibility(View.VISIBLE);
        ImgUtil.loadGif(ui.bgLoadingImg, R.drawable.bg_play_doll_loading, R.drawable.bg_play_doll_loading);
        // Starts the loading loop at progress 30. Each GAME_START message re-posts the next step
        // from loadingVideo until the stream plays.
        handler.sendMessageDelayed(handler.obtainMessage(GAME_START, 30), 30);
        //资源加载主副播流
        ui.liveVideo.setLiveConfig(room.getLive());
        ui.liveVideo.start();
        // Effects stay muted during loading. loadingVideo applies the saved sound setting once the
        // stream is actually playing.
        soundPlayer.setMute(true);
    }

    private void loadingVideo(int loadPro) {
        // loadPro runs on a 0–300 scale, and the bar shows a third of it. Once the stream plays,
        // the next step jumps straight to 300. If the stream never plays, it climbs from 30 by 10
        // every 100 ms and reaches 300 after about 2.7 s, then sits at 99% until the stream plays.
        if (loadPro >= 300) {
            if (ui.liveVideo.isPlaying()) {
                ui.loadingLayout.setVisibility(View.GONE);

                // User settings for music, sound effects and danmaku are applied only now, after
                // the overlay hides.
                PlaySetting setting = PlaySetting.getInstance(room);
                // 按设置值
                ui.liveVideo.switchAudio(setting.isGameMusic());
                soundPlayer.setMute(!setting.isSoundEffect());
                ui.danmu.setVisibility(setting.isDanmuku() ? View.VISIBLE : View.INVISIBLE);
            } else {
                ui.loadProgress.setProgress(99);
                ui.loadProgressTxt.setText("资源加载中...99%");
                // Removing pending GAME_START messages before re-posting keeps a single loading
                // chain alive, even when startGame starts another one.
                handler.removeMessages(GAME_START);
                handler.sendMessageDelayed(handler.obtainMessage(GAME_START, 300), 100);
                return;
            }
            handler.removeMessages(GAME_START);
            // 检查是否已认证
            handler.postDelayed(() -> AuthenticationHelper.isAuthentication(this), 2000);
        } else {
            ui.loadProgress.setProgress(loadPro / 3);
            ui.loadProgressTxt.setText(String.format("资源加载中...%s%s", loadPro, "%"));
            if (ui.liveVideo.isPlaying()) {
                // A playing stream skips the remaining steps: the next message carries 300, which
                // ends the loop.
                handler.sendMessageDelayed(handler.obtainMessage(GAME_START, 300), 100);
            } else {
                handler.sendMessageDelayed(handler.obtainMessage(GAME_START, loadPro + 10), 100);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void initData() {
        // 限时充值配置查询
        loadChargeSale();
        // 用户总余额-在开播前使用
        ui.tvBalanceCoin.setText(String.valueOf((player.getCoinBalance())));
        ui.tvBalanceScore.setText(String.valueOf((player.getScoreBalance())));
        // 单次游戏费用
        ui.dollPrice.setText(String.format("%s币/次", room.getGamePrice()));
        // 底部按钮状态
        showFooterBtn(chanceCount <= 0);
    }

    /**
     * 加载限时充值
     */
    private void loadChargeSale() {
        // On a successful sale purchase, both the 201 check chain and the countdown chain stop.
        // The chance is marked used locally and reported to the server by its id, so the icon
        // stays hidden.
        chargeSaleDialog.setSuccessCall(() -> {
            // 关闭检查与倒计时
            this.handler.removeMessages(CHARGE_SALE_COUNT_DOWN);
            this.handler.removeMessages(201);
            //隐藏限时充值图标
            ui.chargeSale.setVisibility(View.GONE);
            if (null != saleChance) {
                //更新为已使用
                saleChance.setIsUsed("Y");
                Restful.limitSaleSave.taskPost().addParam("chanceId", saleChance.getId()).doTask();
            }
        });

        // 加载限时充值配置信息
        Restful.limitSaleQuery.taskGet()
                .addParam("roomId", room.getId())
                .listenSuccess(result -> {
                    // The check chain starts only when the config query succeeds. Without a
                    // config, checkChargeSale returns early on every later call.
                    this.chargeSale = result;
                    // 启动定时检查
                    this.handler.sendEmptyMessageDelayed(201, ticks * 800L);
                }).doTask();
    }

    /**
     * Decides whether to ask the server for a new top-up chance. Each gate below returns early,
     * and only the loading-overlay gate re-posts message 201, so after loading the check runs
     * again only from refreshBalance, changeBalance or a conversion.
     */
    private void checkChargeSale() {
        LogUtil.d("检是否有限时充值机会----------------开始执行");
        // 资源加载中，延后检查
        if (ui.loadingLayout.getVisibility() == View.VISIBLE) {
            LogUtil.d("检是否有限时充值机会----------------处于加载状态，延后检查");
            this.handler.sendEmptyMessageDelayed(201, ticks * 800L);
            return;
        }
        // 如果未开始游戏，直接返回
        if (!isPlaying || null == chargeSale) {
            LogUtil.d("检是否有限时充值机会----------------未开始游戏 或 没有限时充值配置 不检查");
            return;
        }

        // 检查是否在时效内
        String nowTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.SIMPLIFIED_CHINESE).format(new Date());
        if (null != saleChance && nowTime.compareTo(saleChance.getExpireTime()) < 0) {
            LogUtil.d("检是否有限时充值机会----------------还在有效期内：now=" + nowTime + ",过期=" + saleChance.getExpireTime());
            return;
        }
        // 检查是否可用
        if (ui.chargeSale.getVisibility() == View.VISIBLE && null != saleChance && saleChance.available()) {
            LogUtil.d("检是否有限时充值机会----------------还在倒计时中，秒=" + saleChance.getCountDownTimer());
            return;
        }
        // 设备配置的总币数 小于 当前玩家 余币+余分/10 时不检查
        if (chargeSale.getLimitCoin() < (player.getCoinBalance() + (player.getScoreBalance() / 10))) {
            return;
        }
        // 查询是否有限时充值机会
        Restful.limitSaleCheck.taskGet()
                .addParam("roomId", room.getId())
                .listenSuccess(chargeSaleChance -> {
                    this.saleChance = chargeSaleChance;
                    LogUtil.d("检是否有限时充值机会----------------chance=" + chargeSaleChance);
                    // 可用
                    if (saleChance.available()) {
                        // 开始倒计时
                        if (!this.handler.hasMessages(CHARGE_SALE_COUNT_DOWN)) {
                            handler.sendEmptyMessage(CHARGE_SALE_COUNT_DOWN);
                        }
                        // 显示图标
                        ImgUtil.load(ui.chargeSaleImg, chargeSale.getShowImage());
                        // 显示限时充值icon
                        ui.chargeSale.setVisibility(View.VISIBLE);
                        // 上传-限时优惠活动-信息变化
                        LimitedTimeActivityHomeBean limitedTimeActivityHomeBean = new LimitedTimeActivityHomeBean(saleChance, chargeSale);
                        // Other screens observing this key receive the new chance together with
                        // its config.
                        LiveDataBus.get()
                                .with("limited_time_top_up_activity", LimitedTimeActivityHomeBean.class)
                                .setValue(limitedTimeActivityHomeBean);
                        // 显示弹窗
                        chargeSaleDialog.with(chargeSale, saleChance).show(getSupportFragmentManager());
                    } else {
                        LogUtil.d("检是否有限时充值机会----------------机会已用，等待下一个时机=" + saleChance.getExpireTime());
                    }
                }).doTask();
    }

    /**
     * 显示底部按钮，（开始游戏、结果
     *
     * @param showStart 显示开始
     */
    private void showFooterBtn(Boolean showStart) {
        ui.startLayout.setVisibility(showStart ? View.VISIBLE : View.GONE);
        ui.playing.setVisibility(showStart ? View.GONE : View.VISIBLE);
    }

    private void initListener() {
        // 加载界面
        ui.loadingLayout.setOnClickListener(null);
        ui.btnExitGame2.setOnClickListener(v -> finish());
        // 开始按钮
        ViewUtil.onSafeClick(ui.tossCoin, v -> btnPlayGameOnClick());
        // 退出按钮
        ui.btnDollExit.setOnClickListener(v -> finish());
        // 客服按钮
        ui.llCustomerService.setOnClickListener(v -> startActivity(CustomerServiceActivity.class));
        // 维修按钮
        ViewUtil.onSafeClick(ui.llRepair, v -> RepairDialog.getInstance().setType(RepairType.DOLL).show(getSupportFragmentManager(), true));
        // 游戏说明
        ViewUtil.onSafeClick(ui.llGameBook, view -> new HtmlDialog(HtmlDialog.Type.doll).show(getSupportFragmentManager()));
        // 游戏设置
        ui.btnSetting.setOnClickListener(v -> settingsDialog.show(getSupportFragmentManager()));
        // 游戏设置-监听-游戏音乐开关
        settingsDialog.setSwitchGameMusicListener(on -> {
            // 开关游戏背景音乐
            ui.liveVideo.switchAudio(on);
        });
        // 游戏设置-监听-音效开关
        settingsDialog.setSwitchSoundEffectListener(on -> {
            // 开关音效
            soundPlayer.setMute(!on);
        });
        // 游戏设置-监听-弹幕开关
        settingsDialog.setSwitchDanmukuListener(on -> {
            // 开关
            ui.danmu.setVisibility(on ? View.VISIBLE : View.INVISIBLE);
        });
        // 游戏按钮（抓娃娃）
        ViewUtil.onSafeClick(ui.btnDollCatch, v -> gameShooting());
        // 方向按钮
        ViewUtil.setOnTouchListener(this::onDirBtnTouch, ui.ivDirUp, ui.ivDirDown, ui.ivDirLeft, ui.ivDirRight);
        // footer充值按钮
        ViewUtil.onSafeClick(ui.btnCharge1, view -> chargeDialog.show(getSupportFragmentManager()));
        //兑换按钮
        ViewUtil.onSafeClick(ui.btnConvert1, v -> {
            // Converting changes the balance, so the limited-sale check runs again after a
            // conversion.
            convertDialog.with(player)
                    .setOnConvertListener(this::checkChargeSale)
                    .show(getSupportFragmentManager());
        });
        //中奖记录
        ViewUtil.onSafeClick(ui.winningRecord, view -> new GameDollWinningRecordDialog(room).show(getSupportFragmentManager()));

        // 展开、收起菜单
        ViewUtil.onSafeClick(ui.menuAll, v -> onBtnMenuAll(ui.menuLayout.getVisibility() != View.VISIBLE));
        // 启动限时充值机会
        ViewUtil.onSafeClick(ui.chargeSale, view -> chargeSaleDialog.with(chargeSale, saleChance).show(getSupportFragmentManager()));

        //监听娃娃机抓取完结弹框重试按钮
        catchDialog.listenRetry(() -> { btnPlayGameOnClick(); });
    }

    /**
     * Opening makes the menu visible before the animation. Closing leaves it visible until the
     * close animation ends, then sets it to GONE. A second open request while the menu is visible
     * is ignored.
     */
    private void onBtnMenuAll(boolean visible) {
        if (visible && ui.menuLayout.getVisibility() == View.VISIBLE) {
            return;
        }

        if (visible) {
            ui.menuLayout.setVisibility(View.VISIBLE);
        }

        int aniResId = visible ? R.anim.game_menu_open_y : R.anim.game_menu_close_y;
        Animation anim = AnimationUtils.loadAnimation(this, aniResId);

        ui.menuLayout.startAnimation(anim);
        anim.setAnimationListener(new BaseAnimationListener(() -> {
            if (!visible) {
                ui.menuLayout.setVisibility(View.GONE);
            }
        }));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the live video has sound, volume keys are consumed and not passed on to the
        // default handling.
        if ((keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_MUTE)
                && !ui.liveVideo.isMuted()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void loadResource() {
        // The returned ids are what soundPlayer.play expects later. soundButtonClick is loaded
        // here alongside the coin sound.
        soundInsertCoin = soundPlayer.load(this, R.raw.sound_insert_coin, 1);
        soundButtonClick = soundPlayer.load(this, R.raw.sound_button_click, 1);
    }

    private void observe() {
        // 玩家信息变化
        LiveDataBus.get().with("bus_player", PlayerUser.class).observe(this, player -> {
            LogUtil.d("玩家信息变化-监视：" + player);
            // 处理玩家信息变更
            if (player != null) {
                this.player = player;
                ui.tvBalanceCoin.setText(String.valueOf(player.getCoinBalance()));
                ui.tvBalanceScore.setText(String.valueOf(player.getScoreBalance()));
            } else {
                ui.tvBalanceCoin.setText("0");
                ui.tvBalanceScore.setText("0");
            }
        });
    }

    /**
     * Checks run in order: connection, then an in-progress game (where a tap inserts another coin
     * instead), then seat, then balance. Only after all pass is the menu closed and a start
     * request sent for the seat.
     */
    private void btnPlayGameOnClick() {
        if (!session.isOpen()) {
            Toasts.showShort("尚未连接房间");
            return;
        }
        // 已在玩游戏，投币
        if (isPlaying) {
            gameInsertCoin();
            return;
        }
        // 尚未获取到座位
        if (null == seat) {
            Toasts.showShort("没有连接到设备");
            return;
        }
        if (!checkPlayerCoin()) {
            return;
        }

        if (ui.menuLayout.getVisibility() == View.VISIBLE) {
            onBtnMenuAll(false);
        }

        //点击开始
        seat.setPlayerId(player.getId());
        session.sendStartPlay(seat.getId());
    }

    /**
     * Press maps Up, Down, Left and Right to direction codes 1 to 4. Release or cancel on any
     * arrow sends 0. gameDirection ignores every code outside a game.
     */
    public boolean onDirBtnTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                view.setAlpha(1f);
                int dir = 0;
                switch (view.getId()) {
                    case R.id.ivDirUp:
                        dir = 1;
                        gameDirection(dir);
                        break;
                    case R.id.ivDirDown:
                        dir = 2;
                        gameDirection(dir);
                        break;
                    case R.id.ivDirLeft:
                        dir = 3;
                        gameDirection(dir);
                        break;
                    case R.id.ivDirRight:
                        dir = 4;
                        gameDirection(dir);
                        break;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                switch (view.getId()) {
                    case R.id.ivDirDown:
                    case R.id.ivDirLeft:
                    case R.id.ivDirRight:
                    case R.id.ivDirUp:
                        gameDirection(0);
                        break;
                }
                break;
        }
        return false;
    }

    /**
     * Each call costs one coin and is ignored unless a game is running and the balance covers one
     * game price.
     */
    public void gameInsertCoin() {
        if (!isPlaying) {
            return;
        }
        if (!checkPlayerCoin()) {
            return;
        }
        soundPlayer.play(soundInsertCoin);
        session.sendInsertCoin(1);
    }

    /**
     * Returns false when coins are below one game price. For example, 5 coins against a price of
     * 10 fails. The charge dialog then opens unless a sale is in progress and that dialog is
     * already visible, and a toast is shown either way.
     */
    public boolean checkPlayerCoin() {
        if (player.getCoinBalance() < room.getGamePrice()) {
            // 充值弹框还没显示时，才显示
            if (null == chargeSale || !chargeSale.isIng() || !chargeDialog.isVisible()) {
                chargeDialog.show(getSupportFragmentManager());
            }
            Toasts.showShort("游戏币余额不足");
            return false;
        }
        return true;
    }

    public void gameShooting() {
        if (!isPlaying) {
            return;
        }
        session.sendShooting();
    }

    public void gameDirection(int direction) {
        if (!isPlaying) {
            return;
        }
        session.sendDirection(direction);
    }

    /**
     * If the stream auto-switches and is on the master feed, it moves to the slave feed, and the
     * loading overlay and GAME_START loop restart until the new stream plays.
     */
    @Override
    public void startGame(Long gameId, Long seatId, Integer maxHoldTime, Long coinBalance, Long scoreBalance, Long currencyBalance, boolean insertCoin) {
        // 更换播放流
        if (ui.liveVideo.isAutoSwitch() && ui.liveVideo.isUseMaster()) {
            // 资源加载中
            ui.loadingLayout.setVisibility(View.VISIBLE);
            ui.liveVideo.stop();
            handler.sendMessageDelayed(handler.obtainMessage(GAME_START, 30), 30);
            ui.liveVideo.startSlave();
        }

        isPlaying = true;
        // 用户信息
        ui.ivAvatar.setAvatar(player.getAvatar());
        ui.ivAvatar.setUserId(player.getId());
        ui.tvNickname.setText(player.getNickname());
        // 更新余额
        player.setCoinBalance(coinBalance);
        player.setScoreBalance(scoreBalance);
        player.setCurrencyBalance(currencyBalance);
        // 重新赋值用户信息
        AppContext.getInstance().savePlayerUser(player);
        LiveDataBus.get().with("bus_player", PlayerUser.class).setValue(player);

        ui.userLayout.setVisibility(View.VISIBLE);
        ui.startLayout.setVisibility(View.INVISIBLE);
        ui.playing.setVisibility(View.VISIBLE);
        //填充vip显示
        ui.vip.setLevel(player);

        // When the start request also asked for a coin, it is inserted through the same balance
        // check as a manual insert.
        if (insertCoin) {
            gameInsertCoin();
        }
        // 启动定时器开始倒计时
        launchTimer(maxHoldTime);
    }

    /**
     * Cancels any running countdown before starting a new one of startSecond seconds that updates
     * ui.countdown each tick. When it finishes during a game, it only stops the timer through
     * prepareSettle(false) and sends no settle request.
     */
    public void launchTimer(int startSecond) {
        if (timer != null) {
            timer.cancel();
        }
        second = startSecond;
        timer = new CountDown(startSecond * 1000, 1000) {
            @Override
            public void onFinish() {
                LogUtil.d("抓娃娃-倒计时-结束");
                // 到达等待时间后执行结算
                if (isPlaying) {
                    prepareSettle(false);
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                second--;
                ui.countdown.setText(second + "s");
            }
        }.start();
        ui.countdown.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing before a countdown exists. Otherwise the displayed seconds restart from
     * IDLE_TIMEOUT and the CountDown is reset.
     */
    @Override
    public void resetTimer() {
        if (timer != null) {
            second = IDLE_TIMEOUT;
            timer.reset();
        }
    }

    /**
     * Activity reported by the server restarts the idle countdown. The new balances are saved and
     * broadcast, and the limited-sale offer is re-evaluated against them.
     */
    @Override
    public void refreshBalance(Long coinBalance, Long scoreBalance, Long currencyBalance) {
        resetTimer();
        // 更新余额
        player.setCoinBalance(coinBalance);
        player.setScoreBalance(scoreBalance);
        player.setCurrencyBalance(currencyBalance);
        // 重新赋值用户信息
        AppContext.getInstance().savePlayerUser(player);
        LiveDataBus.get().with("bus_player", PlayerUser.class).setValue(player);

        checkChargeSale();
    }

    /**
     * Code 2 sends the user to login and closes this screen. Code 3 opens the charge dialog and
     * toast only when the sale dialog is not already showing. Any other non-zero code shows its
     * message, and 0 stays silent.
     */
    @Override
    public void handleConnectError(int errorCode, String message) {
        // 需要登录
        if (errorCode == 2) {
            LoginActivity.in(this);
            Toasts.showShort(message);
            finish();
            return;
        }
        // 没有足够游戏币，弹出充值
        if (errorCode == 3) {
            if (!chargeSaleDialog.isVisible()) {
                chargeDialog.show(getSupportFragmentManager());
                Toasts.showShort(message);
            }
            return;
        }
        // 其余错误，弹出提示
        if (errorCode != 0) {
            Toasts.showShort(message);
        }
    }

    /**
     * Every machine error shows a toast and restarts the idle countdown. Only code 7 also opens
     * the fault dialog.
     */
    @Override
    public void handleMachineError(int errorCode, String message) {
        Toasts.showShort(message);
        resetTimer();
        LogUtil.d("设备故障主动通知---------------msg=" + message);
        if (7 == errorCode) {
            faultDialog.with(errorCode, message).show(getSupportFragmentManager());
        }
    }

    /**
     * A negative coin change means coins were spent, and each full game price spent adds one catch
     * chance. For example, -20 with price 10 adds 2. Integer division drops the remainder, so -15
     * adds 1.
     */
    @Override
    public void changeBalance(long coinChange, long coinBalance, long scoreBalance, long currencyBalance) {
        LogUtil.e("==============>>coinChange=%s, coinBalanc=%s, scoreBalance=%s, currencyBalance=%s",
                coinChange, coinBalance, scoreBalance, currencyBalance);
        resetTimer();
        // 更新余额
        player.setCoinBalance(coinBalance);
        player.setScoreBalance(scoreBalance);
        player.setCurrencyBalance(currencyBalance);
        LiveDataBus.get().with("bus_player", PlayerUser.class).setValue(player);

        if (coinChange < 0) {
            // Any positive chance count switches the footer from the start button to the in-game
            // controls.
            chanceCount += Math.abs(coinChange / room.getGamePrice());
            showFooterBtn(chanceCount <= 0);
            // 检查限时充值
            checkChargeSale();
        }
    }

    /**
     * With mustSettle true it asks the server to settle. In both cases it cancels and clears the
     * timer, and it always returns true.
     */
    public synchronized boolean prepareSettle(boolean mustSettle) {
        if (mustSettle) {
            session.sendSettle();
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        return true;
    }

    @Override
    public void settleGame(Long currencyBalance, Long currencyGain, String msg, Boolean isFinish) {
        LogUtil.d("夹娃娃结算------------------>：isFinish=%s; getScore=%s", isFinish, currencyGain);
        // An unfinished settle only shows the server's message in the loading dialog. The screen
        // is reset on the later call that reports isFinish.
        if (!isFinish) {
            loadingDialog.with(msg).show(getSupportFragmentManager());
            return;
        }
        isPlaying = false;
        player.setScoreBalance(currencyBalance);
        AppContext.getInstance().savePlayerUser(player);
        ui.ivAvatar.setAvatar(R.drawable.ui_seat_background);
        ui.userLayout.setVisibility(View.INVISIBLE);
        ui.startLayout.setVisibility(View.VISIBLE);
        ui.playing.setVisibility(View.INVISIBLE);
        // Clearing chanceCount together with the footer keeps the next changeBalance counting from
        // zero.
        showFooterBtn(true);
        // 清空抓取次数
        chanceCount = 0;

        loadingDialog.dismiss();
        ui.countdown.setVisibility(View.INVISIBLE);
        // Shows the gain from this game in the result dialog, whose retry button calls
        // btnPlayGameOnClick.
        catchDialog.with(currencyGain).show(getSupportFragmentManager());
    }

    @Override
    public void handleSpectator(List<OpenUser> spectatorList, int spectatorCount, String action, Long targetPlayer) {
        // The spectator list is redrawn on every event before the action is examined.
        super.showSpectator(spectatorList, spectatorCount, ui.tvSpectatorCount, ui.llAvatars);
        // 被踢出房间
        if ("kill".equals(action) && AppContext.getInstance().getIsMe(targetPlayer)) {
            // This goes through the overridden finish, so during a game it shows the end-game
            // confirmation instead of leaving at once.
            this.finish();
            return;
        }
        // 有玩家进入房间
        if ("add".equals(action)) {
        }
    }

    /**
     * Ignores null, and accepts only a list with exactly one seat numbered 1P. The footer shows
     * in-game controls only when that seat belongs to the current player.
     */
    @Override
    public void showSeat(List<Seat> seats) {

        if (seats == null) {
            return;
        }
        if (seats.size() == 0) {
            Toasts.showShort("设备未连接");
            return;
        }
        if (seats.size() != 1) {
            Toasts.showShort("房间信息异常，座位数=" + seats.size());
            return;
        }

        seat = seats.get(0);
        if (!"1P".equals(seat.getSeatNo())) {
            Toasts.showShort("房间信息异常，座位编号=" + seat.getSeatNo());
            return;
        }

        if (seat.hasPlayer()) {
            ui.ivAvatar.setAvatar(seat.getPlayerAvatar());
            ui.ivAvatar.setUserId(seat.getPlayerId());
            ui.tvNickname.setText(seat.getPlayerNickname());
            ui.userLayout.setVisibility(View.VISIBLE);
        } else {
            ui.ivAvatar.setAvatar(R.drawable.def_avatar);
            ui.tvNickname.setText("---");
            ui.userLayout.setVisibility(View.INVISIBLE);
        }
        // 底部按钮
        if (null == player || !Objects.equals(player.getId(), seat.getPlayerId())) {
            ui.startLayout.setVisibility(View.VISIBLE);
            ui.playing.setVisibility(View.INVISIBLE);
        } else {
            ui.startLayout.setVisibility(View.INVISIBLE);
            ui.playing.setVisibility(View.VISIBLE);
        }
    }

    /**
     * During a game, leaving needs confirmation, and confirming only sends a settle request. The
     * screen stays until a later finish call runs while isPlaying is false.
     */
    @Override
    public void finish() {
        if (isPlaying) {
            ConfirmDialog.create("结束游戏", "就快抓中了，确定结束游戏吗？")
                    .setButton(R.drawable.icon_dialog_btn_confirm, R.drawable.icon_dialog_btn_continue)
                    .setSureListener(view -> prepareSettle(true))
                    .show(getSupportFragmentManager());
        } else {
            if (session != null) {
                session.close();
            }
            ui.liveVideo.stop();
            super.finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ui.liveVideo.stop();
        // Clearing every message stops the loading, sale-check and sale-countdown chains, so none
        // of them touches views after destroy.
        handler.removeCallbacksAndMessages(null);
        if (session != null) {
            session.close();
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Bound to the main looper, so every message branch runs on the UI thread and can update views
     * directly.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // 限时优惠活动
                case 201:
                    checkChargeSale();
                    break;
                case CHARGE_SALE_COUNT_DOWN:
                    if (saleChance != null && saleChance.available()) {
                        ui.chargeSaleTime.setText(saleChance.getCountDownTimer());
                        // The remaining time drops by 1000 ms per tick. Once the chance is no
                        // longer available, it is cleared, the time reads zero, the icon hides and
                        // no further tick is posted.
                        saleChance.countdown -= 1000;
                        handler.sendEmptyMessageDelayed(CHARGE_SALE_COUNT_DOWN, 1000);
                    } else {
                        saleChance = null;
                        ui.chargeSaleTime.setText("00:00:00");
                        ui.chargeSale.setVisibility(View.GONE);
                    }
                    break;
                case GAME_START:
                    loadingVideo((int) msg.obj);
                    break;
                default:
                    break;
            }
        }
    };

}
