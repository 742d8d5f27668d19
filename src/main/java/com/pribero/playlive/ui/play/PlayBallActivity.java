/*
 * Runs the play screen for a room with a single seat. It shows the room's live video behind a
 * timed loading bar, lets a spectator start a game on that seat, and forwards insert-coin, take
 * and drop actions to a PlaySession. One main-looper Handler drives every timed step by message
 * code: 101 for loading, 105 for the spectator countdown, 106 and 107 for the prop countdowns, and
 * 201 and 202 for the limited-time charge offer. Session callbacks such as startGame, settleGame,
 * showSeat and the balance updates change the shared isPlaying flag, the player and the seat. Each
 * balance change is republished on the "bus_player" bus, which redraws the balance labels.
 */
package com.pribero.playlive.ui.play;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.pribero.base.common.LiveDataBus;
import com.pribero.base.util.CountDown;
import com.pribero.base.util.LogUtil;
import com.pribero.base.util.NumUtil;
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
import com.pribero.playlive.databinding.ActivityPlayBallBinding;
import com.pribero.playlive.dialog.ChargeDialog;
import com.pribero.playlive.dialog.ChargeSaleDialog;
import com.pribero.playlive.dialog.ConfirmDialog;
import com.pribero.playlive.dialog.ConvertDialog;
import com.pribero.playlive.dialog.FaultDialog;
import com.pribero.playlive.dialog.HtmlDialog;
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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class PlayBallActivity extends PlayActivity<ActivityPlayBallBinding> {

    /**
     * Seconds left before a spectator who has not started a game is sent out. Message 105 lowers
     * it once a second and calls finish() when it reaches 0.
     */
    private int lookTickCount;
    /**
     * Game countdown. launchTimer creates it, and prepareSettle and onDestroy cancel it and set it
     * to null. resetTimer acts only while it is non-null.
     */
    private CountDown timer;
    private final ChargeDialog chargeDialog = new ChargeDialog();
    private final ChargeSaleDialog chargeSaleDialog = new ChargeSaleDialog();
    private final FaultDialog faultDialog = new FaultDialog();
    private final PlayPropDialog playPropDialog = new PlayPropDialog();
    private final LiveMenuDialog liveMenuDialog = new LiveMenuDialog(new LiveMenuDialog.MenuListener() {
        @Override
        public void onOpenLottery() {

        }

        @Override
        public void onOpenProp() {
            // The listener is set again each time the prop menu opens. An "own" prop re-queries
            // the no-look state and a "lock" prop re-queries the seat lock, so each visible
            // countdown starts from the duration the server returns, not from a local value.
            playPropDialog.setOnUsedPropListener((use) -> {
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

        }

        @Override
        public void onOpenSetting() {
            settingsDialog.show(getSupportFragmentManager());
        }

        @Override
        public void onOpenRepair() {

        }

        @Override
        public void onOpenKefu() {
            startActivity(CustomerServiceActivity.class);
        }

        @Override
        public void onOpenBook() {
            HtmlDialog dialog = new HtmlDialog(HtmlDialog.Type.ball);
            dialog.show(getSupportFragmentManager());
        }
    });
    private final ConvertDialog convertDialog = new ConvertDialog();
    private final SettleDialog settleDialog = new SettleDialog();
    private SettingsDialog settingsDialog;// made in onCreate, once room is set
    private int soundInsertCoin;
    private int soundDropDown;
    private int soundButtonClick;
    private Seat seat; //说明：跳跳球一个房间只有一个座位
    private int second;// 游戏倒计时秒数
    /**
     * Seconds that resetTimer puts back on the game counter after any player action or balance
     * change. For example, a game started with 60 s shows 200 s again right after a drop.
     */
    private final int IDLE_TIMEOUT = 200;

    /**
     * Asks the server for an active no-look prop in this room. A positive duration is stored on
     * the room, shown as mm:ss (125 shows "02:05") and counted down by message 106. A null result
     * or a duration of 0 hides the row.
     */
    private void checkNotLookActive() {
        LogUtil.i("检查房间禁止围观道具是否生效-----" +
                "room.id=" + room.getId());
        Restful.propNoLook.taskGet().addParam("roomId", room.getId())
                .listenSuccess((use) -> {
                    if (use != null && use.getDuration() > 0) {
                        room.setNotLookTime(use.getDuration());
                        room.setNotLook(use);
                        ui.llNotLook.setVisibility(View.VISIBLE);
                        ui.tvNotLook.setText(String.format(Locale.SIMPLIFIED_CHINESE, "%02d:%02d",
                                room.getNotLookTime() / 60, room.getNotLookTime() % 60));
                        // Any pending 106 is removed before a new one is queued, so only one tick
                        // chain runs. Two chains would lower the time twice per second.
                        if (handler.hasMessages(106)) {
                            handler.removeMessages(106);
                        }
                        handler.sendEmptyMessageDelayed(106, 1000);
                    } else {
                        ui.llNotLook.setVisibility(View.GONE);
                    }
                }).doTask();
    }

    /**
     * Queries the seat-lock prop for the current seat. It returns early when no seat is known yet,
     * or while a lock countdown is still above 0, so a running countdown is not restarted.
     * showSeat calls it after every seat update.
     */
    private void checkLockSeatActive() {
        LogUtil.i("检查房间禁止围观道具是否生效-----" +
                "seat=" + seat);
        if (seat == null || seat.getLockTime() > 0) {
            return;
        }
        Restful.propLockSeat.taskGet().addParam("seatId", seat.getId())
                .listenSuccess((use) -> {
                    if (use != null && use.getDuration() > 0) {
                        seat.setLockTime(use.getDuration());
                        if (ui.llLockSeat.getVisibility() != View.VISIBLE) {
                            ui.llLockSeat.setVisibility(View.VISIBLE);
                        }
                        ui.tvLockSeat.setText(String.format(Locale.SIMPLIFIED_CHINESE, "%02d:%02d",
                                seat.getLockTime() / 60, seat.getLockTime() % 60));
                        // As with 106, one pending 107 at most keeps the lock countdown at one
                        // step per second.
                        if (handler.hasMessages(107)) {
                            handler.removeMessages(107);
                        }
                        handler.sendEmptyMessageDelayed(107, 1000);
                    } else {
                        ui.llLockSeat.setVisibility(View.GONE);
                    }
                }).doTask();
    }

    /**
     * Runs once per second from message 106 and lowers the room's no-look time by one until it
     * reaches 0. For example, at 1 it shows "00:00". The check below then hides the row and does
     * not queue another tick, which ends the chain.
     */
    private void updateNotLookTick() {
        if (room.getNotLookTime() > 0) {
            room.setNotLookTime(room.getNotLookTime() - 1);
            ui.tvNotLook.setText(String.format(Locale.SIMPLIFIED_CHINESE, "%02d:%02d",
                    room.getNotLookTime() / 60, room.getNotLookTime() % 60));
        } else {
            ui.llNotLook.setVisibility(View.GONE);
        }
        LogUtil.d("道具卡倒计时--------------------"
                + "禁止围观=" +
                room.getNotLookTime() +

                ",锁位卡=" +
                 seat);
        // At or below 0 the chain stops. Any other value queues the next tick one second later.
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
     * Same per-second step for the seat lock, driven by message 107. Message 107 is only queued
     * after checkLockSeatActive has found a non-null seat, and seat is never set back to null in
     * this class.
     */
    private void updateLockSeatTick() {
        if (seat.getLockTime() > 0) {
            seat.setLockTime(seat.getLockTime() - 1);
            ui.tvLockSeat.setText(String.format(Locale.SIMPLIFIED_CHINESE, "%02d:%02d",
                    seat.getLockTime() / 60, seat.getLockTime() % 60));
        } else {
            ui.llLockSeat.setVisibility(View.GONE);
        }
        LogUtil.d("道具卡倒计时--------------------"
                + "锁位=" +
                seat.getLockTime() );
        if (seat.getLockTime() <= 0) {
            ui.llLockSeat.setVisibility(View.GONE);
            handler.removeMessages(107);
        } else {
            handler.sendEmptyMessageDelayed(107, 1000);
        }
    }


    @Override
    protected ActivityPlayBallBinding createUI() {
        return ActivityPlayBallBinding.inflate(getLayoutInflater());
    }

    /**
     * super.onCreate runs first. settingsDialog is built before initListener, which sets listeners
     * on it. Sounds are loaded before any control can play them. initConnect runs last, so the
     * session is created only after the views, observers and listeners it updates are in place.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingsDialog = new SettingsDialog(GameType.CHEER, room.getGameCode());
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();

        loadResource();

        initUI();
        initData();
        initObserve();
        initListener();
        initConnect();
    }

    /**
     * Shows a RewardDialog for each non-null award posted under "show_receive_award_dialog". It
     * then sets that key back to null, so a later observer does not show the same award again.
     */
    private void initData() {
        loadChargeSale();
        LiveDataBus.get().with("show_receive_award_dialog", Award.class).observe(this, (award) -> {
            if (award != null) {
                new RewardDialog()
                        .setAward1(award.getType(), Long.valueOf(award.getValue()))
                        .show(getSupportFragmentManager());
                LiveDataBus.get().with("show_receive_award_dialog", Long.class).setValue(null);
            }
        });
    }

    /**
     * Stays null until limitSaleQuery succeeds. While it is null, checkChargeSale returns without
     * asking the server for a chance.
     */
    private ChargeSale chargeSale = null; // 限时充值配置
    /**
     * Latest chance returned by limitSaleCheck. Message 202 lowers its countdown and sets it to
     * null once it is no longer available, which lets a later check fetch a new one.
     */
    private ChargeSaleChance saleChance = null; //限时充值机会

    /**
     * Registers what happens after a successful sale purchase, then loads the room's sale
     * settings. The first check, message 201, is queued 4 s after the settings arrive.
     */
    private void loadChargeSale() {
        // 当支付成功，刷新数据，然后取消任务
        chargeSaleDialog.setSuccessCall(() -> {
            // After a purchase both the pending check and the countdown are dropped and the entry
            // is hidden. The chance is marked "Y" locally and its id is reported to limitSaleSave.
            handler.removeMessages(201);
            handler.removeMessages(202);
            ui.chargeSale.setVisibility(View.GONE);
            if (saleChance != null) {
                saleChance.setIsUsed("Y");
                Restful.limitSaleSave.taskPost().addParam("chanceId", saleChance.getId()).doTask();
            }
        });

        Restful.limitSaleQuery.taskGet().addParam("roomId", room.getId())
                .listenSuccess((sale) -> {
                    chargeSale = sale;
                    handler.sendEmptyMessageDelayed(201, 4000); //延时检测
                })
                .doTask();
    }

    /**
     * Decides whether to show a limited-time charge offer. Message 201, a balance convert,
     * refreshBalance and any coin decrease in changeBalance call it. Only the loading case below
     * queues another check. Every other early return waits for the next balance event.
     */
    private void checkChargeSale() {
        LogUtil.d("检是否有限时充值机会----------------开始执行");
        // While the video is still loading, the check is retried every 4 s.
        if (ui.loadingLayout.getVisibility() == View.VISIBLE) {// 如果房间正处于加载视频资源当中
            LogUtil.d("检是否有限时充值机会----------------处于加载状态，延后检查");
            handler.sendEmptyMessageDelayed(201, 4000); //延时检测
            return;
        }
        if (!isPlaying || chargeSale == null) {
            LogUtil.d("检是否有限时充值机会----------------未开始游戏 或 没有限时充值配置 不检查");
            return;
        } else {
            // The time is compared as text with the chance's expiry. This gives the same order as
            // the times themselves only when getExpireTime uses this same fixed-width pattern.
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.SIMPLIFIED_CHINESE).format(new Date());
            if (saleChance != null && now.compareTo(saleChance.getExpireTime()) < 0) {
                LogUtil.d("检是否有限时充值机会----------------还在有效期内：now=" + now + ",过期=" + saleChance.getExpireTime());
                return;
            } else if (ui.chargeSale.getVisibility() == View.VISIBLE && saleChance != null && saleChance.available()) {
                LogUtil.d("检是否有限时充值机会----------------还在倒计时中，秒=" + saleChance.getCountDownTimer());
                return;
            }

            // 玩家总余额不超过限时充值门槛时才触发限时充值活动.
            if (chargeSale.getLimitCoin() < player.getCoinBalance() + (player.getScoreBalance() / 10L)) {
                return;
            }


            // Reached only when limitCoin is at least coins + score/10, using integer division.
            // For example, 50 coins and 305 score count as 80, so a limit of 100 gets here and a
            // limit of 70 returned above.
            Restful.limitSaleCheck.taskGet().addParam("roomId", room.getId())
                    .listenSuccess((chance) -> {
                        saleChance = chance;
                        LogUtil.d("检是否有限时充值机会----------------chance=" + chance);
                        if (saleChance.available()) {
                            // The countdown chain starts only if none is pending. Otherwise a
                            // second chain would make the shown time drop two seconds per second.
                            if (!handler.hasMessages(202)) {
                                handler.sendEmptyMessage(202);
                            }
                            ImgUtil.load(ui.chargeSaleImg, chargeSale.getShowImage());
                            ui.chargeSale.setVisibility(View.VISIBLE);
                            // 通知限时充值活动信息
                            LimitedTimeActivityHomeBean bean = new LimitedTimeActivityHomeBean(saleChance, chargeSale);
                            // Publishes the chance together with the sale settings on
                            // "limited_time_top_up_activity" for any other observer of that key.
                            LiveDataBus.get().with("limited_time_top_up_activity", LimitedTimeActivityHomeBean.class).setValue(bean);

                            chargeSaleDialog.with(chargeSale, saleChance).show(getSupportFragmentManager());
                        } else {
                            LogUtil.d("检是否有限时充值机会----------------机会已用，等待下一个时机=" + saleChance.getExpireTime());
                        }
                    }).doTask();
        }

    }

    /**
     * Bound to the main looper, so every timed step below runs on the UI thread. onDestroy clears
     * all of its messages and posted runnables.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 101:
                    // msg.obj holds the Integer progress value that obtainMessage(101, int) boxed.
                    loadingVideo((Integer) msg.obj);
                    break;

                case 105:
                    // Spectator countdown. At 0 it calls finish(), which outside a game closes the
                    // session and leaves the screen.
                    lookTickCount--;
                    ui.lookTimeTick.setText(String.valueOf(lookTickCount));
                    if (lookTickCount <= 0) {
                        handler.removeMessages(105);
                        finish();
                    } else {
                        handler.sendEmptyMessageDelayed(105, 1000);
                    }
                    break;

                case 201: //限时时机检测
                    checkChargeSale();
                    break;
                case 202: // 限时时机倒计时
                    if (saleChance != null && saleChance.available()) {
                        ui.chargeSaleTime.setText(saleChance.getCountDownTimer());
                        // The text is shown first, then the chance's countdown field is lowered by
                        // 1000 ms. When available() reports false, the entry is cleared and
                        // hidden, and the chain stops.
                        saleChance.countdown -= 1000;
                        handler.sendEmptyMessageDelayed(202, 1000);
                    } else {
                        saleChance = null;
                        ui.chargeSaleTime.setText("00:00:00");
                        ui.chargeSale.setVisibility(View.GONE);
                    }
                    break;

                case 106:
                    updateNotLookTick();
                    break;
                case 107:
                    updateLockSeatTick();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * The session is given the room, the player and this screen for its callbacks. While it
     * reconnects a loading dialog is shown, and it is dismissed once reconnecting ends.
     */
    private void initConnect() {
        session = new PlaySession(room, player, this);
        session.setOnReconnectingListener((x) -> {
            if (x) {
                loadingDialog.with("重连中…").show(getSupportFragmentManager());
            } else {
                loadingDialog.dismiss();
            }
        });
        session.connect();
    }

    /**
     * Shows the loading layout, starts the progress chain at 30 after 30 ms, and starts the video
     * muted. If no game has started 5 s later, the spectator countdown begins.
     */
    private void initUI() {
        ui.loadingLayout.setVisibility(View.VISIBLE);
        handler.sendMessageDelayed(handler.obtainMessage(101, 30), 30);
        ui.liveVideo.setLiveConfig(room.getLive());
        ui.liveVideo.start();
        soundPlayer.setMute(true);
        handler.postDelayed(() -> {
            if (!isPlaying) {
                startLookTime();
            }
        }, 5000);
        LogUtil.i("初始化游戏设置---------room=" + room);
        checkNotLookActive();
    }

    /**
     * Progress starts at 30 and rises by 10 every 100 ms, and the bar shows progress/3, so 30
     * fills 10 and 290 fills 96. When the video is playing, the next step jumps straight to 300
     * instead of continuing to count up.
     */
    private void loadingVideo(int progress) {
        // At 300 polling stops once the video plays. Until then the bar stays at 99, the loading
        // layout stays visible and the check repeats every 100 ms. The identity check runs 2 s
        // after the video plays.
        if (progress >= 300) {
            if (ui.liveVideo.isPlaying()) {
                ui.loadingLayout.setVisibility(View.GONE);
                PlaySetting setting = PlaySetting.getInstance(room);
                // The room's saved music and sound settings are applied only once the video really
                // plays. Until then initUI keeps the effects muted.
                ui.liveVideo.switchAudio(setting.isGameMusic());
                soundPlayer.setMute(!setting.isSoundEffect());
            } else {
                ui.loadProgress.setProgress(99);
                ui.loadProgressTxt.setText("资源加载中...99%");
                handler.removeMessages(101);
                handler.sendMessageDelayed(handler.obtainMessage(101, 300), 100);
                return;
            }
            // Removes any other queued 101, such as the chain restarted by startGame, so finishing
            // the load ends the polling.
            handler.removeMessages(101);
            handler.postDelayed(() -> AuthenticationHelper.isAuthentication(this), 2000); //初始化完成，检查实名认证
        } else {
            ui.loadProgress.setProgress(progress / 3);
            ui.loadProgressTxt.setText(String.format("资源加载中...%s%s", progress, "%"));
            if (ui.liveVideo.isPlaying()) {
                // 视频已在播放，直接完成加载
                handler.sendMessageDelayed(handler.obtainMessage(101, 300), 100);
            } else {
                handler.sendMessageDelayed(handler.obtainMessage(101, progress + 10), 100);
            }
        }
    }

    private void initListener() {
        // In Android, setting a listener, even a null one, makes the view clickable. The loading
        // layout therefore takes the touches meant for the controls under it while it is shown.
        ui.loadingLayout.setOnClickListener(null);
        // 充值
        ViewUtil.onSafeClick(ui.btnCharge, this::onBtnChargeClicked);
        // 转换余额
        ViewUtil.onSafeClick(ui.btnConvert, this::onBtnConvertClicked);
        // 退出游戏
        ViewUtil.onSafeClick(v -> finish(), ui.btnExitGame2, ui.btnExit);
        // 打开菜单
        ViewUtil.onSafeClick(ui.menuAll, (v) -> {
            // The menu opens without its repair, live-config and lottery entries.
            liveMenuDialog.hideRepair().hideLiveConfig().hideLottery().show(getSupportFragmentManager());
        });

        settingsDialog.setSwitchGameMusicListener(on -> //switch game music
                ui.liveVideo.switchAudio(on));
        settingsDialog.setSwitchSoundEffectListener(on -> //switch sound effect.
                soundPlayer.setMute(!on));

        //其他UI------初始化
        ViewUtil.onSafeClick(ui.chargeSale, (v) -> {
            chargeSaleDialog.with(chargeSale, saleChance).show(getSupportFragmentManager());
        });

        // 玩家游戏操作
        ViewUtil.setOnClickListener(v -> btnPlayGameOnClick(),
                ui.btnPlayGame);

        // Both coin buttons share one handler. The coin count is read from the button's tag, and
        // NumUtil.parseInt is given 1 as its fallback.
        ViewUtil.setOnClickListener(v -> gameInsertCoin(NumUtil.parseInt(v.getTag(), 1)),
                ui.btnInsertCoin1, ui.btnInsertCoin10);

        ViewUtil.onSafeClick(ui.btnTake, (v) -> gameTake());

        ViewUtil.setOnClickListener(v -> gameDrop(), ui.btnDrop);

    }

    /**
     * Each call restarts the countdown from 60 s and replaces any pending 105, so calling it again
     * extends the time instead of adding a second chain.
     */
    private void startLookTime() {
        LogUtil.d("围观倒计时startLookTime--------------------" + "lookTickCount=" + lookTickCount);
        lookTickCount = 60;
        ui.lookTimeTick.setText(String.valueOf(lookTickCount));
        ui.lookTime.setVisibility(View.VISIBLE);
        if (handler.hasMessages(105)) {
            handler.removeMessages(105);
        }
        handler.sendEmptyMessageDelayed(105, 1000);
    }

    /**
     * INVISIBLE hides the countdown but keeps its space in the layout.
     */
    private void stopLookTime() {
        LogUtil.d("围观倒计时stopLookTime--------------------" + "lookTickCount=" + lookTickCount);
        handler.removeMessages(105);
        ui.lookTime.setVisibility(View.INVISIBLE);
    }


    /**
     * Ignored outside a game. Each drop sends a shooting command and resets the idle counter.
     */
    private void gameDrop() {
        if (!isPlaying) {
            return;
        }
        session.sendShooting();
        resetTimer();
    }

    /**
     * Ignored outside a game. Each take sends an upgrade command and resets the idle counter.
     */
    private void gameTake() {
        if (!isPlaying) {
            return;
        }
        session.sendUpgrade();
        resetTimer();
    }

    /**
     * Stores the sound ids returned by soundPlayer so later calls to play can use them.
     */
    private void loadResource() {
        soundInsertCoin = soundPlayer.load(this, R.raw.sound_insert_coin, 1);
        soundDropDown = soundPlayer.load(this, R.raw.sound_coin_drop_down_long, 1);
        soundButtonClick = soundPlayer.load(this, R.raw.sound_button_click, 1);
    }

    /**
     * The only place the balance labels are drawn. Every balance change elsewhere posts the player
     * here, and the observer also replaces this.player with the posted object. A null player shows
     * "--".
     */
    private void initObserve() {
        LiveDataBus.get().with("bus_player", PlayerUser.class).observe(this, (player) -> {
            LogUtil.d("观察到玩家信息变化：" + player);
            if (player != null) {
                this.player = player;
                ui.tvBalanceCoin.setText(String.valueOf(this.player.getCoinBalance()));
                ui.tvBalanceScore.setText(String.valueOf(this.player.getScoreBalance()));
            } else {
                ui.tvBalanceCoin.setText("--");
                ui.tvBalanceScore.setText("--");
            }
        });
    }


    /**
     * Stops the video and drops every queued message and runnable, including the delayed spectator
     * start and the identity check. This keeps them from touching views after destroy. It then
     * closes the session and cancels the game countdown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ui.liveVideo.stop();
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
     * During a game, leaving only asks for confirmation. Confirming ends the game locally and
     * opens the settle dialog, whose exit button calls finish again. By then isPlaying is false,
     * so the second call really closes the screen.
     */
    @Override
    public void finish() {
        // 游戏过程中的退出行为:全部返回为退出游戏
        if (isPlaying) {
            ConfirmDialog.create("退出游戏", "大奖即将出现，确定退出吗？")
                    .setButton(R.drawable.icon_dialog_btn_confirm, R.drawable.icon_dialog_btn_continue)
                    .setSureListener(new ConfirmDialog.OnDialogClickListener() {
                        @Override
                        public boolean onClick(View v) {
                            prepareSettle();
                            showSettleDialog();
                            return true;
                        }
                    }).show(getSupportFragmentManager());
        } else {
            if (null != session) {
                session.close();
            }
            ui.liveVideo.stop();
            super.finish();
        }
    }

    /**
     * Needs an open session. During a game this button inserts one coin. Otherwise it writes the
     * player id into the seat locally and asks the server to start. The game only begins when the
     * startGame callback arrives.
     */
    private void btnPlayGameOnClick() {
        if (!session.isOpen()) {
            Toasts.showShort("尚未连接房间");
            return;
        }
        if (isPlaying) {
            gameInsertCoin(1);
        } else {
            if (null == seat) {
                Toasts.showShort("没有连接到设备");
            } else {
                seat.setPlayerId(player.getId());
                session.sendStartPlay(seat.getId());
            }
        }
    }


    /**
     * Plays the click sound and opens the charge dialog.
     */
    public void onBtnChargeClicked(View view) {
        soundPlayer.play(soundButtonClick);
        chargeDialog.show(getSupportFragmentManager());
    }

    /**
     * After a convert the wallet total changes, so the limited-time offer is checked again.
     */
    public void onBtnConvertClicked(View view) {
        soundPlayer.play(soundButtonClick);
        convertDialog.with(player).setOnConvertListener(() -> {
            //转换完成,钱包总值有变化，检查是否有限时时机充值
            checkChargeSale();
        }).show(getSupportFragmentManager());
    }

    /**
     * Volume keys are consumed while the video has sound. They reach the system only when the
     * video is muted.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_VOLUME_DOWN ||
                keyCode == KeyEvent.KEYCODE_VOLUME_UP ||
                keyCode == KeyEvent.KEYCODE_VOLUME_MUTE) && !ui.liveVideo.isMuted()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * When auto-switch is on and the master stream is in use, the loading screen returns at 30 and
     * the video moves to the slave stream. isPlaying is set before the autoDrop coin, because
     * gameInsertCoin ignores calls outside a game. The server's seconds then start the game
     * countdown.
     */
    @Override
    public void startGame(Long playerId, Long deviceId, Integer second, Long newCoinBalance, Long newScoreBalance, Long currencyBalance, boolean autoDrop) {
        if (ui.liveVideo.isAutoSwitch() && ui.liveVideo.isUseMaster()) {
            ui.loadingLayout.setVisibility(View.VISIBLE); // 开始游戏时，如果主机视频不流畅，加载视频
            ui.liveVideo.stop();
            handler.sendMessageDelayed(handler.obtainMessage(101, 30), 30);
            ui.liveVideo.startSlave();
        }
        isPlaying = true;// 开始游戏
        stopLookTime();
        ui.ivAvatar.setAvatar(player.getAvatar());
        ui.ivAvatar.setUserId(player.getId());
        ui.tvNickname.setText(player.getNickname());
        player.setCoinBalance(newCoinBalance);
        player.setScoreBalance(newScoreBalance);
        player.setCurrencyBalance(currencyBalance);
        AppContext.getInstance().savePlayerUser(player);
        LiveDataBus.get().with("bus_player", PlayerUser.class).setValue(player);
        if (autoDrop) {
            gameInsertCoin(1);
        }
        launchTimer(second);
        changePlayUI(true);
    }

    /**
     * Switches between the game controls and the start button. The coin buttons become INVISIBLE
     * instead of GONE, so their space is kept.
     */
    private void changePlayUI(boolean isplaying) {
        if (isplaying) {
            ui.btnPlayGame.setVisibility(View.GONE);
            ui.btnTake.setVisibility(View.VISIBLE);
            ui.btnDrop.setVisibility(View.VISIBLE);
            ui.btnInsertCoin1.setVisibility(View.VISIBLE);
            ui.btnInsertCoin10.setVisibility(View.VISIBLE);
            ui.countDownLayout.setVisibility(View.VISIBLE);
        } else {
            ui.btnPlayGame.setVisibility(View.VISIBLE);
            ui.btnPlayGame.setImageResource(R.drawable.btn_ball_start_selector);
            ui.btnTake.setVisibility(View.GONE);
            ui.btnDrop.setVisibility(View.GONE);
            ui.btnInsertCoin1.setVisibility(View.INVISIBLE);
            ui.btnInsertCoin10.setVisibility(View.INVISIBLE);
            ui.countDownLayout.setVisibility(View.GONE);
        }

    }

    /**
     * The insert-coin sound and command are sent only when the balance check passes.
     */
    private void gameInsertCoin(int numberOfCoin) {
        if (!isPlaying) {
            return;
        }
        if (checkPlayerCoin()) {
            soundPlayer.play(soundInsertCoin);
            session.sendInsertCoin(numberOfCoin);
        }
    }

    /**
     * 检测玩家游戏币余额
     *
     * @return 余额是否足够 true:足够; false:不足
     */
    public boolean checkPlayerCoin() {
        // Compares the coin balance with one game price. With a balance of 5 and a price of 10, it
        // opens the charge dialog, shows a toast and returns false.
        if (player.getCoinBalance() < room.getGamePrice()) {
            // When ViewUtil.isReClickByObj reports true for this key, it returns false without
            // showing the dialog or the toast again.
            if (ViewUtil.isReClickByObj("游戏币余额不足,打开充值弹窗")) {
                return false;
            }
            if (!chargeDialog.isVisible()) {
                chargeDialog.show(getSupportFragmentManager());
            }
            Toasts.showShort("游戏币余额不足");
            return false;
        }
        return true;
    }

    /**
     * Ends the game locally: it stops the countdown, restores the start controls and clears
     * isPlaying. It returns early while the settle dialog is visible, so a later call after
     * settling has begun changes nothing.
     */
    public synchronized void prepareSettle() {
        if (settleDialog.isVisible())
            return;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        changePlayUI(false);
        isPlaying = false;
    }

    private void showSettleDialog() {
        if (settleDialog.isVisible()) {
            return;
        }
        // Showing the dialog sends the settle request, and the server answers through settleGame.
        // Its exit button leaves through finish, and closing it always returns true.
        settleDialog.setCloseListener((v, confirm) -> true)
                .setExitClickListener((v) -> finish())
                .setShowListener(() -> session.sendSettle()).show(getSupportFragmentManager());
    }

    @Override
    public synchronized void settleGame(Long newScoreBalance, Long scoreIncr, String gameScores, Boolean win) {
        // A win stores the new score, restores the seat's avatar or the default one, shows the
        // start button, clears the no-look time and restarts the spectator countdown. A loss only
        // ends the game and opens the settle dialog.
        LogUtil.d("跳跳球结算------------------>：isFinish=%s; getScore=%s", win, scoreIncr);
        if (win) {
            updatePlayerTotalScore(newScoreBalance);

            if (null != seat) {
                if (NumUtil.isNullOrLte0(seat.getPlayerId())) {
                    ui.ivAvatar.setAvatar(R.drawable.icon_halloween_avatar_p1);
                } else {
                    ui.ivAvatar.setAvatar(seat.getPlayerAvatar());
                    ui.ivAvatar.setUserId(seat.getPlayerId());
                }
            } else {
                // Objects.hashCode(null) is 0, so this toast shows the seat as 0.
                Toasts.showShort("座位(" + Objects.hashCode(seat) + ")未找到");
            }
            ui.btnPlayGame.setVisibility(View.VISIBLE);
            ui.btnPlayGame.setImageResource(R.drawable.btn_ball_start_selector);
            // 清除禁止围观并启动围观倒计时
            room.setNotLookTime(0);
            startLookTime();
        }

        prepareSettle();

        if (win) {
            RewardDialog dialog = new RewardDialog().setAward1Show(2, scoreIncr);
            dialog.setHeadResId(R.drawable.icon_receive_award_head_settle_success);
            dialog.show(getSupportFragmentManager());
            // A win replaces the settle dialog with the reward dialog.
            if (settleDialog != null) settleDialog.dismiss();
        } else {
            showSettleDialog();
        }
    }


    /**
     * Stores and publishes the new score, then resets the idle counter.
     */
    private synchronized void updatePlayerTotalScore(long scoreBalance) {
        player.setScoreBalance(scoreBalance);
        AppContext.getInstance().savePlayerUser(player);
        LiveDataBus.get().with("bus_player", PlayerUser.class).setValue(player);
        resetTimer();
    }

    @Override
    public void handleSpectator(List<OpenUser> list, int count, String type, Long userId) {
        super.showSpectator(list, count, ui.tvSpectatorCount, ui.llAvatars);
        // A "kill" event aimed at the current user sends them out of the room through finish.
        if ("kill".equals(type) && AppContext.getInstance().getIsMe(userId)) {
            finish();
            return;
        }
        if ("add".equals(type)) {
        }
    }

    @Override
    public void showSeat(List<Seat> seats) {
        // A null list is ignored, and an empty list or one with more than one seat only shows a
        // toast. The first valid update keeps the list's Seat object. Later ones call fetch on
        // that same object, so the field always holds one instance.
        if (seats == null) {
            return;
        } else if (seats.size() == 0) {
            Toasts.showShort("设备未连接");
            return;
        } else if (seats.size() != 1) {
            Toasts.showShort("房间信息异常，座位数=" + seats.size());
            return;
        } else {
            if (seat == null) {
                seat = seats.get(0);
            } else {
                seat.fetch(seats.get(0));
            }
            // The seat is already stored when a seat number other than "1P" shows the toast and
            // returns. The display and lock checks below are then skipped.
            if (!"1P".equals(seat.getSeatNo())) {
                Toasts.showShort("房间信息异常，座位编号=" + seat.getSeatNo());
                return;
            }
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
        // The start button has three states: the start image when the seat can be shown, hidden
        // when the seat belongs to the current player, and the occupied image otherwise.
        if (seat.canShow()) {
            ui.btnPlayGame.setVisibility(View.VISIBLE);
            ui.btnPlayGame.setImageResource(R.drawable.btn_ball_start_selector);
        } else {
            if (null != seat && null != player && Objects.equals(seat.getPlayerId(), player.getId())) {
                ui.btnPlayGame.setVisibility(View.GONE);
            } else {
                ui.btnPlayGame.setVisibility(View.VISIBLE);
                ui.btnPlayGame.setImageResource(R.drawable.icon_play_ball_be_occupied);
            }
        }
        checkLockSeatActive();
    }

    /**
     * The shown counter, second, is separate from CountDown's own time. Each tick lowers it by
     * one, and reaching 0 calls onFinish directly. For example, 3 s shows 2s, 1s, 0s, then
     * settles.
     */
    public void launchTimer(int seconds) {
        if (timer != null) {
            timer.cancel();
        }
        second = seconds;
        timer = new CountDown(1000L * seconds, 1000L) {

            @Override
            public void onFinish() {
                LogUtil.d("倒计时结束");
                prepareSettle();
                showSettleDialog();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                if (second > 0) {
                    second--;
                    ui.countDown.setText(second + "s");
                    if (second == 0) {
                        this.onFinish();
                    }
                } else {
                    ui.countDown.setText("0s");
                }
            }
        }.start();
    }

    /**
     * Does nothing when no game countdown exists. Otherwise the shown counter goes back to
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
     * The server's balances replace the local ones and are saved and published. The offer check
     * then runs with the new total.
     */
    @Override
    public void refreshBalance(Long coinBalance, Long scoreBalance, Long currencyBalance) {
        resetTimer();
        player.setCoinBalance(coinBalance);
        player.setScoreBalance(scoreBalance);
        player.setCurrencyBalance(currencyBalance);
        AppContext.getInstance().savePlayerUser(player);
        LiveDataBus.get().with("bus_player", PlayerUser.class).setValue(player);

        //刷新后，再检查限时充值
        checkChargeSale();
    }

    @Override
    public void handleConnectError(int status, String message) {
        // Status 2 opens login and leaves the screen. Status 3 opens the charge dialog unless the
        // sale dialog is showing. Any other status except 0 only shows the message.
        if (status == 2) {
            LoginActivity.in(this);
            Toasts.showShort(message);
            finish();
        } else if (status == 3) {
            if (!chargeSaleDialog.isVisible()) {
                chargeDialog.show(getSupportFragmentManager());
                Toasts.showShort(message);
            }
        } else if (status != 0) {
            Toasts.showShort(message);
        }
    }

    /**
     * Every fault shows its message and resets the idle counter. Only code 7 opens the fault
     * dialog.
     */
    @Override
    public void handleMachineError(int code, String msg) {
        Toasts.showShort(msg);
        resetTimer();
        LogUtil.d("设备故障主动通知---------------" + "msg=" + msg);
        if (7 == code) {
            faultDialog.with(code, msg).show(getSupportFragmentManager());
        }
    }

    /**
     * 客彩数据改变通知
     *
     * @param difference     余额变化额度
     * @param currentBalance 当前游戏币余额
     */
    @Override
    public void changeBalance(long difference, long currentBalance, long scoreBalance, long currencyBalance) {
        resetTimer();
        player.setCoinBalance(currentBalance);
        player.setScoreBalance(scoreBalance);
        player.setCurrencyBalance(currencyBalance);
        LiveDataBus.get().with("bus_player", PlayerUser.class).setValue(player);
        // Only a decrease plays the drop sound and re-checks the limited-time offer. Increases
        // just update and publish the balances.
        if (difference < 0L) {
            soundPlayer.play(soundDropDown);
            checkChargeSale();
        }
    }
}
