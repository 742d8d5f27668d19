/*
 * Runs one room of a two-seat shooting game that is played over a live video stream, with seats,
 * balances and the session of play all driven by server callbacks. onCreate starts the stream, a
 * loading-progress loop on the main-thread handler and a PlaySession, then waits for showSeat to
 * deliver the 1P and 2P seats. Taking a seat sends a start request, and the later startGame
 * callback sets isPlaying, which gates every control command sent through the session. Each player
 * action resets a countdown whose expiry, or a confirmed exit, leads into settlement through
 * prepareSettle and showSettleDialog. While not playing, a 60-second spectator countdown closes
 * the room.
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
import android.view.Gravity;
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
import com.pribero.playlive.databinding.ActivityAirplaneWarLayoutBinding;
import com.pribero.playlive.databinding.ToastGameCurrencyJetBinding;
import com.pribero.playlive.dialog.BigbangRecordDialog;
import com.pribero.playlive.dialog.ChargeDialog;
import com.pribero.playlive.dialog.ConfirmDialog;
import com.pribero.playlive.dialog.ConvertDialog;
import com.pribero.playlive.dialog.DisembarkRemindDialog;
import com.pribero.playlive.dialog.FaultDialog;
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

/**
 * 飞机大战
 */
public class AirplaneWarActivity extends PlayActivity<ActivityAirplaneWarLayoutBinding> {

    /**
     * Tag for the lifecycle and snapshot messages written with android.util.Log.
     */
    private static final String TAG = "AirplaneWarActivity";

    /**
     * Dialogs are built once per activity and reused, so each show call reopens the same instance
     * with whatever state it kept.
     */
    private final ChargeDialog chargeDialog = new ChargeDialog();
    private final FaultDialog faultDialog = new FaultDialog();
    private final BigbangRecordDialog bigbangRecordDialog = new BigbangRecordDialog();
    private final ConvertDialog convertDialog = new ConvertDialog();
    private final SettleDialog settleDialog = new SettleDialog();
    /**
     * Must be built before initListener and before any menu action, because both call it directly
     * without a null check.
     */
    private SettingsDialog settingsDialog;// made in onCreate, once room is set
    private final DisembarkRemindDialog disembarkRemindDialog = new DisembarkRemindDialog();
    private final LiveConfigDialog liveConfigDialog = new LiveConfigDialog();
    /**
     * Menu actions are routed back into this activity; the prop and repair entries are empty and
     * are also hidden when the menu opens.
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
        public void onOpenProp() {

        }

        @Override
        public void onOpenRepair() {

        }

        @Override
        public void onOpenBook() {
            // The game code "bug" picks the other HTML guide type; any other code, including null,
            // gets the default one.
            if (Objects.equals(AirplaneWarActivity.this.room.getGameCode(), "bug")) {
                new HtmlDialog(HtmlDialog.Type.halloween_bug).show(getSupportFragmentManager());
            } else {
                new HtmlDialog(HtmlDialog.Type.halloween).show(getSupportFragmentManager());
            }
        }

        @Override
        public void onOpenLottery() {
            bigbangRecordDialog.show(getSupportFragmentManager());
        }

        @Override
        public void onOpenGraphics() {
            // Passes this room's persisted PlaySetting so the dialog starts from the saved screen
            // mode and live source.
            liveConfigDialog.with(PlaySetting.getInstance(AirplaneWarActivity.this.room)).show(getSupportFragmentManager());
        }
    });

    /**
     * seat1P and seat2P hold the latest seats delivered by showSeat, and playSeat is whichever of
     * them the local player occupies.
     */
    private Seat seat1P, seat2P, playSeat;
    private CountDown timer;
    /**
     * Seconds left on the play countdown, rewritten on every tick and set to 300 by resetTimer.
     */
    private int second;
    /**
     * Starting value for the spectator countdown, loaded into lookTickCount each time
     * startLookTime runs.
     */
    private final int LOOK_TIMEOUT = 60; // 旁观倒计时时长（秒）
    /**
     * Decremented once per handler message 105; the room closes when it reaches zero.
     */
    private int lookTickCount; // 旁观倒计时次数计数器
    /**
     * What identifies the loading-progress messages; msg.obj carries the current step as an
     * Integer.
     */
    private final int GAME_START = 1002;
    private int soundButtonClick;
    /**
     * isInCoin blocks a second coin popup until the delay posted after a coin choice has run out;
     * autoShoot mirrors the auto-fire button state.
     */
    private boolean isInCoin = false, autoShoot = false;
    /**
     * checkChargeSale returns early while this is null, and checkPlayerCoin skips the charge
     * dialog while its sale is running.
     */
    private ChargeSale chargeSale = null;
    /**
     * Last limit-sale result; while its expiry time is still ahead, no new check request is made.
     */
    private ChargeSaleChance saleChance = null;

    /**
     * Bound to the main looper, so every queued countdown and progress step runs on the UI thread
     * and may touch views directly.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Each message re-posts itself one second later, so starting from 60 the room
                // closes after about 60 s unless stopLookTime removes the pending message.
                case 105:
                    // 旁观倒计时每秒刷新，到时退出房间
                    lookTickCount--;
                    ui.lookTimeTick.setText(String.valueOf(lookTickCount));
                    if (lookTickCount <= 0) {
                        handler.removeMessages(105);
                        // When this runs, the player is not playing, so finish takes its
                        // direct-close path.
                        finish();
                    } else {
                        handler.sendEmptyMessageDelayed(105, 1000);
                    }
                    break;
                // Message posted by checkChargeSale to itself when it has to wait for the loading
                // overlay to go away.
                case 201:
                    // 延后检查限时充值机会
                    checkChargeSale();
                    break;
                case GAME_START:
                    // 加载进度
                    loadingVideo((Integer) msg.obj);
                    break;
            }
        }
    };

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Room comes from the parent class, so this can only run after super.onCreate.
        settingsDialog = new SettingsDialog(GameType.FISH, room.getGameCode());
        Log.i(TAG, "生命周期------------onCreate");
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();
        loadResource();
        // Gives the session 5 s to start a game before the spectator countdown appears.
        handler.postDelayed(() -> {
            if (!isPlaying) startLookTime();
        }, 5000);
        observe();
        //沉浸式
        StatusBarUtil.setStatusBarColor(this, R.color.transparent);
        //加载背景gif
        ImgUtil.loadGif(ui.bgLoadingImg, R.drawable.bg_play_halloween_loading, R.drawable.bg_play_halloween_loading);
        //开始加载进度
        handler.sendMessageDelayed(handler.obtainMessage(GAME_START, 30), 30);

        initLiveVideo();
        //设置监听
        initListener();

        //初始化连接
        session = new PlaySession(room, player, this);
        // A reconnect shows the shared loading dialog, and leaving the reconnecting state
        // dismisses it.
        session.setOnReconnectingListener(reconnecting -> {
            if (reconnecting) {
                loadingDialog.with("重连中…").show(getSupportFragmentManager());
            } else {
                loadingDialog.dismiss();
            }
        });
        liveMenuDialog.hideLottery();//隐藏抽奖入口
        liveMenuDialog.isHideGameplay();
        // The reconnect listener and menu setup are done before connect so that the session has
        // them from the start.
        session.connect();

        // Both seat buttons show the room's game price as the cost of taking a seat.
        ui.btnUpSeat1Ptv.setText(String.valueOf(room.getGamePrice()));
        ui.btnUpSeat2Ptv.setText(String.valueOf(room.getGamePrice()));

        // 操作按钮监听
        operationButton();
    }

    /**
     * 直播视频初始化
     */
    private void initLiveVideo() {
        // Any failure while setting up the stream is caught and shown as a toast, so the activity
        // still opens without video.
        try {
            // 初始化直播显示
            PlaySetting playSetting = PlaySetting.getInstance(room);
            ui.liveVideo.setLiveConfig(room.getLive());
            // The TX source starts the stream with start(); every other saved source uses the
            // slave stream.
            if (playSetting.isLiveSourceTX()) {
                ui.liveVideo.start();
            } else {
                ui.liveVideo.startSlave();
            }
            if (playSetting.isDisplayModeFull()) {
                ui.liveVideo.setDisplayMode(DisplayMode.ScaleFill);
            } else {
                ui.liveVideo.setDisplayMode(DisplayMode.AspectFit);
            }
            // Changing the screen mode applies it right away and saves it; "full" maps to
            // ScaleFill and any other value to AspectFit.
            liveConfigDialog.setLiveScreenListener(mode -> {
                LogUtil.d("mode----------------" + mode);

                if ("full".equals(mode)) {
                    playSetting.setDisplayMode("full");
                    ui.liveVideo.setDisplayMode(DisplayMode.ScaleFill);
                } else {
                    playSetting.setDisplayMode("fit");
                    ui.liveVideo.setDisplayMode(DisplayMode.AspectFit);
                }
                playSetting.save();

                return true;
            });
            // Only "TX" and "SRS" are accepted and saved; any other value returns false and leaves
            // both the setting and the stream unchanged.
            liveConfigDialog.setLiveSourceListener(source -> {
                LogUtil.d("source----------------" + source);
                if ("TX".equals(source)) {
                    playSetting.setLiveSource("TX");
                    playSetting.save();

                    ui.liveVideo.startMaster();

                    return true;
                } else if ("SRS".equals(source)) {
                    playSetting.setLiveSource("SRS");
                    playSetting.save();

                    ui.liveVideo.startSlave();

                    return true;
                }
                return false;
            });

            // 静音系统游戏声音效果【该室没用到】
            soundPlayer.setMute(true);
        } catch (Exception ex) {
            LogUtil.e("直播视频加载失败：" + ex.getMessage(), ex);
            Toasts.showShort("直播视频加载失败");
        }
    }

    /**
     * 游戏中的操作按钮的监听
     */
    private void operationButton() {

        // 游戏投币
        pressAndLiftProcessing8(ui.btnInsertCoin, () -> {
            // Ignores presses while an earlier coin choice is still inside its delay window.
            if (isInCoin) {
                Toasts.showShort("投币中...");
                return;
            }

            // Without a room the price falls back to 5, which selects the default coin choices
            // below.
            long gamePrice = room != null ? room.getGamePrice() : 5L;

            View view = LayoutInflater.from(this).inflate(R.layout.toast_game_currency_jet, null);
            MsPopup msPopup = new MsPopup(this, -2, -2);
            ToastGameCurrencyJetBinding popupBinding = ToastGameCurrencyJetBinding.bind(view);
            popupBinding.numberOfCoins.removeAllViews();

            String[] numberOfCoins = new String[3];
            // Prices 10 and 20 offer 50/100/200 coins; any other price, such as 5, offers
            // 10/100/200. The cast to int truncates the long price.
            switch ((int) gamePrice) {
                case 10:
                case 20:
                    numberOfCoins[0] = "50";
                    numberOfCoins[1] = "100";
                    numberOfCoins[2] = "200";
                    break;
                default:
                    numberOfCoins[0] = "10";
                    numberOfCoins[1] = "100";
                    numberOfCoins[2] = "200";
                    break;
            }
            for (String coin : numberOfCoins) {
                TextView textView = new TextView(this);
                textView.setText("    " + coin + "    ");
                textView.getPaint().setFakeBoldText(true);
                textView.setTextSize(14);
                textView.setTextColor(getResources().getColor(R.color.white));
                textView.getPaint().setFakeBoldText(true);
                textView.setGravity(Gravity.CENTER);
                textView.setPadding(0, ViewUtils.dp2px(this, 10), 0, ViewUtils.dp2px(this, 10));
                popupBinding.numberOfCoins.addView(textView);

                // Turns the label gold on press; the click handler sets it back to white.
                textView.setOnTouchListener((v1, event) -> {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        textView.setTextColor(getResources().getColor(R.color.gold));
                    }
                    return super.onTouchEvent(event);
                });

                // Marks coin insertion as busy before sending; if the balance is short,
                // checkPlayerCoin clears the flag and resets the button text at once.
                textView.setOnClickListener(v -> {
                    isInCoin = true;
                    ui.btnInsertCoin.setText("投币中");

                    textView.setTextColor(getResources().getColor(R.color.white));
                    int number = Integer.parseInt(coin);
                    gameInsertCoin(number);
                    // The busy window grows with the count; choosing 100 coins gives 100 × 150 +
                    // 800 = 15 800 ms before another popup can open.
                    new Handler().postDelayed(() -> {
                        isInCoin = false;
                        ui.btnInsertCoin.setText("投币");
                    }, number * 150L + 800L);
                    msPopup.dismiss();

                    // Dismissing a popup can bring the system bars back, so immersive mode is
                    // applied again after each choice.
                    ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
                });

            }

            //相机
            popupBinding.camera.setOnClickListener(v -> {
                msPopup.dismiss();
                ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
            });

            // 弹窗展示期间隐藏投币按钮
            ui.btnInsertCoin.setVisibility(View.GONE);
            // The popup is anchored above the coin button; the dismiss listener restores the
            // button that was hidden while the popup was open.
            msPopup
                    .setContextView(view)
                    .radius(30)
                    .arrow(false)
                    .marginAnchor(-ViewUtils.dp2px(this, 32))
                    .setContextBgColor(R.color.black50)
                    .preferredDirection(MsNormalPopup.Direction.TOP)//设置优先展示方向
                    .customAnimStyle(R.anim.marquee_left_in)
                    .setDismissListener(() -> {
                        ui.btnInsertCoin.setVisibility(View.VISIBLE);
                        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
                    })
                    .show(ui.btnInsertCoin);
        });

        // 游戏升级
        pressAndLiftProcessingUp(ui.ivUpgrade, this::gameUpgrade);

        // 开火
        ui.ivShooting.setOnTouchListener((view, event) -> {
            // Any touch on the fire button restores the auto-fire icon, since the lift that
            // follows sends off and gameShooting clears autoShoot.
            if (autoShoot) {
                ui.automaticFoaming.setImageResource(R.mipmap.btn_feiji_zidongfapao);
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    view.setAlpha(0.6f);
                    gameShooting(Shoot.Off);
                    break;
                case MotionEvent.ACTION_DOWN:
                    view.setAlpha(1.0f);
                    gameShooting(Shoot.Hand);
                    break;
            }

            return true;
        });

        // 自动开火
        pressAndLiftProcessing(ui.automaticFoaming, () -> setAutoShoot(!autoShoot));
    }

    /**
     * 座位点击头像事件
     *
     * @param view     控件
     * @param playerId 操作人id
     */
    private void seatNameListener(View view, long playerId) {
        // Clears the old listener first, so a seat that has become empty (id 0) keeps no click
        // handler from its previous player.
        view.setOnClickListener(null);
        if (playerId == 0) return;

        view.setOnClickListener(v -> {
            PlayerMedalInfoActivity.start(this, playerId);
        });
    }


    @Override
    protected ActivityAirplaneWarLayoutBinding createUI() {
        return ActivityAirplaneWarLayoutBinding.inflate(getLayoutInflater());
    }

    /**
     * 设置按钮监听器
     */
    private void initListener() {
        // A null listener still makes the overlay clickable, so taps on it do not fall through to
        // the controls underneath.
        ui.loadingLayout.setOnClickListener(null);
        // 玩游戏
        ViewUtil.onSafeClick(this::btnPlayGameOnClick, ui.btnUpSeat1P, ui.btnUpSeat2P);

        // 点击充值
        ViewUtil.onSafeClick(ui.btnCharge, this::onBtnChargeClicked);

        // 转换（游戏币和积分）
        ViewUtil.onSafeClick(ui.btnConvert, this::onBtnConvertClicked);

        // 退出游戏
        ViewUtil.onSafeClick(v -> finish(), ui.btnExitGame, ui.btnExitGame2);

        // 打开菜单弹框
        ViewUtil.onSafeClick(ui.menuAll, v -> liveMenuDialog.hideProp().hideRepair().show(getSupportFragmentManager()));

        // 设置了游戏音乐视频切换监听
        settingsDialog.setSwitchGameMusicListener(on -> {
            // The music switch turns the stream's audio on or off, while the sound-effect switch
            // below mutes the local sound player.
            ui.liveVideo.switchAudio(on);
        });

        // 设置了音效监听
        settingsDialog.setSwitchSoundEffectListener(on -> {
            soundPlayer.setMute(!on);
        });

        // 上下左右
        ViewUtil.setOnTouchListener((view, event) -> onTouch(view, event), ui.ivDirUp, ui.ivDirDown, ui.ivDirLeft, ui.ivDirRight);
    }

    /**
     * 是否存在限时充值机会
     */
    private void checkChargeSale() {
        LogUtil.d("检是否有限时充值机会----------------开始执行");
        // The overlay covers the game while loading, so the check is pushed back 4 s at a time
        // until the overlay is gone.
        if (ui.loadingLayout.getVisibility() == View.VISIBLE) {
            LogUtil.d("检是否有限时充值机会----------------处于加载状态，延后检查");
            handler.sendEmptyMessageDelayed(201, 4000);
            return;
        }
        if (!isPlaying || chargeSale == null) {
            LogUtil.d("检是否有限时充值机会----------------未开始游戏 或 没有限时充值配置 不检查");
            return;
        }
        // The string comparison assumes getExpireTime uses this same fixed-width format, where
        // text order matches time order.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.SIMPLIFIED_CHINESE).format(new Date());
        if (saleChance != null && now.compareTo(saleChance.getExpireTime()) < 0) {
            LogUtil.d("检是否有限时充值机会----------------还在有效期内：now=" + now + ",过期=" + saleChance.getExpireTime());
            return;
        }

        // Score counts as one tenth of a coin: with limit 500, 300 coins and 1500 score gives 300
        // + 150 = 450, so the check goes on; 3000 score gives 600 and returns here. A total equal
        // to the limit still goes on.
        if (chargeSale.getLimitCoin() < player.getCoinBalance() + (player.getScoreBalance() / 10)) {
            return;
        }
        // The result is stored even when it is not available, so its expiry time holds back the
        // next request.
        Restful.limitSaleCheck.taskGet().addParam("roomId", room.getId()).listenSuccess(result -> {
            this.saleChance = result;
            LogUtil.d("检是否有限时充值机会----------------chance=" + result);

            if (saleChance.available()) {
                LimitedTimeActivityHomeBean bean = new LimitedTimeActivityHomeBean(saleChance, chargeSale);
                // A usable chance is broadcast on "limited_time_top_up_activity" together with the
                // sale settings for any observer to show.
                LiveDataBus.get()
                        .with("limited_time_top_up_activity", LimitedTimeActivityHomeBean.class)
                        .setValue(bean);

            } else {
                LogUtil.d("检是否有限时充值机会----------------机会已用，等待下一个时机=" + saleChance.getExpireTime());
            }
        }).doTask();
    }

    /**
     * 加载进度控制方法
     */
    private void loadingVideo(int tmpTime) {
        // The step value goes up by 10 every 100 ms, starting at 30, and the bar shows a third of
        // it. For example, 30 shows 10% and 290 shows 96%, so a full wait takes about 2.7 s. At
        // 300 or more the loop either hides the overlay or holds at 99% and checks again every
        // 100 ms until the stream plays.
        if (tmpTime >= 300) {
            // Drops any other queued progress message so only one loop keeps running.
            handler.removeMessages(GAME_START);
            // The saved music and sound-effect settings are applied only here, replacing the mute
            // that initLiveVideo set while loading.
            if (ui.liveVideo.isPlaying()) {
                ui.loadingLayout.setVisibility(View.GONE);
                PlaySetting playSetting = PlaySetting.getInstance(room);
                // 设置游戏音乐视频是否需要关闭
                ui.liveVideo.switchAudio(playSetting.isGameMusic());
                // 设置音效是否开启
                soundPlayer.setMute(!playSetting.isSoundEffect());
            } else {
                // The holding branch re-posts 301, which keeps polling every 100 ms but skips the
                // authentication step below.
                ui.loadProgress.setProgress(99);
                ui.loadProgressTxt.setText("资源加载中...99%");
                handler.sendMessageDelayed(handler.obtainMessage(GAME_START, 301), 100);
            }
            // Only the first arrival at exactly 300 gets past this, so the authentication prompt
            // is scheduled once per loading run.
            if (tmpTime > 300) return;

            handler.postDelayed(() -> {
                //强制开启认证提示
                AuthenticationHelper.isAuthentication(this);
            }, 1200);
        } else {
            ui.loadProgress.setProgress(tmpTime / 3);
            ui.loadProgressTxt.setText(String.format("资源加载中...%s%s", tmpTime / 3, "%"));
            // A stream that is already playing skips the rest of the bar and jumps to step 300 on
            // the next message.
            if (ui.liveVideo.isPlaying()) {
                // 如果视频已经在播放中,直接播放吧,等待时间太久了
                handler.sendMessageDelayed(handler.obtainMessage(GAME_START, 300), 100);
            } else {
                // 视频没有开播,继续等待或重连
                handler.sendMessageDelayed(handler.obtainMessage(GAME_START, tmpTime + 10), 100);
            }
        }
    }

    /**
     * 加载音频资源
     */
    private void loadResource() {
        // Keeps the sound id returned by load; the charge and convert buttons later play it.
        soundButtonClick = soundPlayer.load(this, R.raw.sound_button_click, 1);
    }

    /**
     * 通过 LiveDataBus框架监听数据的变化
     */
    private void observe() {
        // Every setValue on "bus_player" in this class comes back here, which replaces the player
        // field and redraws both balance labels; a null value shows "--".
        LiveDataBus.get().with("bus_player", PlayerUser.class).observe(this, p -> {
            LogUtil.d("玩家信息变化-监视：" + p);
            if (p != null) {
                player = p;
                ui.tvBalanceCoin.setText("" + p.getCoinBalance());
                ui.tvBalanceScore.setText("" + p.getScoreBalance());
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
        // Removing all queued messages and runnables stops the progress loop, the spectator
        // countdown and any delayed check from running after destroy.
        handler.removeCallbacksAndMessages(null);
        if (session != null) session.close();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void finish() {
        Log.i(TAG, "关闭------------finish");
        // While playing, closing only asks for confirmation; the sure path settles, and the
        // activity closes later through the settle dialog's exit listener, when isPlaying is
        // already false.
        if (isPlaying) {
            // 提示用户是否需要结算
            ConfirmDialog.create("退出游戏", "大奖即将出现，确定退出吗？")
                    .setButton(R.drawable.icon_dialog_btn_confirm, R.drawable.icon_dialog_btn_continue)
                    .setSureListener(v -> {
                        // prepareSettle clears isPlaying before the dialog opens, so the next
                        // finish call takes the direct-close branch.
                        prepareSettle();
                        showSettleDialog();
                        // 结束游戏然后直播视频截图
                        saveSnapshot();
                        return true;
                    }).show(getSupportFragmentManager());
        } else {
            // The direct close shuts the session and stops the stream before the activity
            // finishes.
            if (session != null) session.close();
            ui.liveVideo.stop();
            super.finish();
        }
    }

    /**
     * 玩游戏按钮监听
     */
    void btnPlayGameOnClick(View view) {
        // Checks run in order: open session, not already playing, logged in, then the balance.
        if (!session.isOpen()) {
            Toasts.showShort("尚未连接房间");
            return;
        } else if (isPlaying) {
            Toasts.showShort("已经在游戏中");
            return;
        }
        if (player == null) {
            LoginActivity.in(this);
            return;
        }

        // Requires room price × 10 coins; at price 5 that is at least 50.
        if (!checkPlayerCoin(10)) {
            return;
        }
        // The seat is only requested here; isPlaying stays false until the server answers through
        // startGame.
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
        // playSeat is null when showSeat has not yet delivered the chosen seat.
        if (playSeat != null) {
            //打开游戏，上座
            session.sendStartPlay(playSeat.getId());
            //切换为游戏中玩家信息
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

    /**
     * 点击直接充值按钮
     */
    public void onBtnChargeClicked(View view) {
        soundPlayer.play(soundButtonClick);
        chargeDialog.show(getSupportFragmentManager());
    }

    /**
     * 点击转换按钮
     */
    public void onBtnConvertClicked(View view) {
        soundPlayer.play(soundButtonClick);
        // After a conversion changes the balance, the limited-time charge check runs again.
        convertDialog.with(player)
                .setOnConvertListener(this::checkChargeSale)
                .show(getSupportFragmentManager());
    }

    /**
     * 监听有关方位的点击事件
     */
    public boolean onTouch(View view, MotionEvent event) {
        // Press sends 1 up, 2 down, 3 left or 4 right; lift or cancel sends 0 to stop, dims the
        // pad and, like a press, leaves the event unconsumed.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                switch (view.getId()) {
                    case R.id.ivDirUp:
                    case R.id.ivDirDown:
                    case R.id.ivDirLeft:
                    case R.id.ivDirRight:
                        gameDirection(0);
                        break;
                }
                view.setAlpha(0.3f);
                break;
            case MotionEvent.ACTION_DOWN:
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
        return false;
    }

    /**
     * 设置自动开火
     */
    private void setAutoShoot(boolean autoShoot) {
        // The flag and icon change even when not playing, because only the session send inside
        // gameShooting is gated.
        if (autoShoot) {
            gameShooting(Shoot.Auto);
            Toasts.showShort("已开启自动发炮");
            ui.automaticFoaming.setImageResource(R.mipmap.btn_feiji_quxiaozidong);
        } else {
            gameShooting(Shoot.Off);
            ui.automaticFoaming.setImageResource(R.mipmap.btn_feiji_zidongfapao);
        }
        // Set last, so that when auto-fire is being turned off, gameShooting(Off) still sees the
        // old true value and shows its off toast.
        this.autoShoot = autoShoot;
    }

    /**
     * 投币
     */
    public void gameInsertCoin(int coinCount) {
        // Coins are sent only while playing and only when the balance covers price × count.
        if (!isPlaying) return;
        if (checkPlayerCoin(coinCount)) {
            session.sendInsertCoin(coinCount);
        }
    }

    /**
     * 开火
     */
    public void gameShooting(Shoot shoot) {
        // Every shot mode is dropped while not playing.
        if (!isPlaying) return;
        session.sendShooting(shoot.value);
        // A hand shot counts as activity and resets the countdown; auto and off do not.
        if (shoot == Shoot.Hand) {
            resetTimer();
        } else if (shoot == Shoot.Off && autoShoot) {
            autoShoot = false;
            Toasts.showShort("已关闭自动发炮");
        }
    }

    /**
     * 游戏升级
     */
    public void gameUpgrade() {
        // Upgrades and direction commands reset the countdown in the same way as a hand shot.
        if (!isPlaying) return;
        session.sendUpgrade();
        resetTimer();
    }

    /**
     * 上下左右
     */
    public void gameDirection(int dir) {
        if (!isPlaying) return;
        session.sendDirection(dir);
        resetTimer();
    }

    /**
     * 旁观倒计
     */
    private void startLookTime() {
        LogUtil.d("围观倒计时startLookTime--------------------lookTickCount=" + lookTickCount);
        // Always restarts from the full 60 s, and any pending tick is removed so only one
        // countdown chain runs.
        lookTickCount = LOOK_TIMEOUT;
        ui.lookTimeTick.setText(String.valueOf(lookTickCount));
        ui.lookTime.setVisibility(View.VISIBLE);
        if (handler.hasMessages(105)) handler.removeMessages(105);
        handler.sendEmptyMessageDelayed(105, 1000);
    }

    /**
     * 停止旁观倒计时
     */
    private void stopLookTime() {
        LogUtil.d("围观倒计时stopLookTime--------------------lookTickCount=" + lookTickCount);
        // Removing message 105 ends the chain, because each tick only re-posts itself while the
        // message keeps arriving.
        handler.removeMessages(105);
        ui.lookTime.setVisibility(View.INVISIBLE);
    }

    @Override
    public void startGame(Long m, Long p, Integer s, Long coinBalance, Long scoreBalance, Long gcBalance, boolean insertCoin) {
        // When the stream auto-switches and is on the master source, the overlay and progress loop
        // restart from 30 while the stream moves to the slave source.
        if (ui.liveVideo.isAutoSwitch() && ui.liveVideo.isUseMaster()) {
            ui.loadingLayout.setVisibility(View.VISIBLE);
            handler.sendMessageDelayed(handler.obtainMessage(GAME_START, 30), 30);
            ui.liveVideo.startSlave();
        }
        //标志已经开始游戏
        isPlaying = true;
        //停止旁观倒计时
        stopLookTime();
        //更新玩家余额
        player.setCoinBalance(coinBalance);
        // The balances from the server replace the local ones, then are broadcast and cached so
        // observe and other screens see them.
        player.setScoreBalance(scoreBalance);
        player.setCurrencyBalance(gcBalance);
        //切换为游戏中玩家信息
        ui.ivAvatar.setAvatar(player.getAvatar());
        ui.ivAvatar.setUserId(player.getId());
        ui.tvNickname.setText(player.getNickname());
        ui.tvNickname.setTextColor(getResources().getColor(R.color.white));
        ui.playerLayoutAvatar.setVisibility(View.VISIBLE);
        ui.playerLayout.setVisibility(View.VISIBLE);
        LiveDataBus.get().with("bus_player", PlayerUser.class).setValue(player);
        // 缓存玩家信息
        AppContext.getInstance().savePlayerUser(player);
        // m is matched against the seat ids to find which seat the server gave this player; if
        // neither matches, the method ends here with a toast.
        if (seat1P != null && Objects.equals(seat1P.getId(), m)) {
            playSeat = seat1P;
            ui.tvSeatNo.setText("1P");
            ui.ivAvatar1P.setAvatar(player.getAvatar());
            ui.ivAvatar1P.setUserId(player.getId());
            seatNameListener(ui.llSeat1P, player.getId());
            ui.seatName1.setText(player.getNickname());
            ui.seatName1.setTextColor(getResources().getColor(R.color.white));
        } else if (seat2P != null && Objects.equals(seat2P.getId(), m)) {
            playSeat = seat2P;
            ui.tvSeatNo.setText("2P");
            ui.ivAvatar2P.setAvatar(player.getAvatar());
            ui.ivAvatar2P.setUserId(player.getId());
            seatNameListener(ui.llSeat2P, player.getId());
            ui.seatName2.setText(player.getNickname());
            ui.seatName2.setTextColor(getResources().getColor(R.color.white));
        } else {
            Toasts.showShort("座位ID(" + m + ")未连接");
            return;
        }
        //更改界面
        changePlayUI(true);
        //如果有立即投币
        if (insertCoin) {
            // The immediate-insert flag inserts 10 coins, subject to the same balance check as
            // manual insertion.
            gameInsertCoin(10);
        }
        //启动倒计时对话框
        launchTimer(s);
    }

    /**
     * 校验玩家游戏币数量是否足够投币
     */
    public boolean checkPlayerCoin(int coinCount) {
        LogUtil.d("玩家余币=" + player.getCoinBalance());
        LogUtil.d("房间倍数=" + room.getGamePrice());
        LogUtil.d("投币数=" + coinCount);
        // Cost is room price × count: at price 10, inserting 100 needs 1000 coins.
        if (player.getCoinBalance() < room.getGamePrice() * coinCount) {
            // During an active limited-time sale the charge dialog is not opened, but the shortage
            // toast below is always shown.
            if (chargeSale == null || !chargeSale.isIng()) {//并且不是处在限时充值中
                isInCoin = false;
                ui.btnInsertCoin.setText("投币");

                // 没有钱了弹出充值dialog
                chargeDialog.show(getSupportFragmentManager());
            }

            Toasts.showLong("游戏币不足，至少要投" + coinCount + "×" + room.getGamePrice() + "(倍)=" + room.getGamePrice() * coinCount + "个币");
            return false;
        } else {
            return true;
        }
    }

    /**
     * 更新玩家总积分
     */
    synchronized private void updatePlayerTotalScore(long totalScore) {
        // Synchronized like the other settlement methods; writes the total score, caches and
        // broadcasts it, then resets the countdown.
        player.setScoreBalance(totalScore);
        //缓存玩家信息
        AppContext.getInstance().savePlayerUser(player);
        LiveDataBus.get().with("bus_player", PlayerUser.class).setValue(player);
        resetTimer();
    }


    /**
     * 切换用户游戏中和待游戏的UI显示
     *
     * @param playing true=游戏中, false=待游戏
     */
    public void changePlayUI(boolean playing) {
        // The playing state shows the pad, fire, auto-fire, upgrade, coin and balance controls and
        // hides the seat buttons; the idle branch hides the controls but leaves the seat-button
        // group as it is.
        if (playing) {
            ui.llUpSeatGroup.setVisibility(View.INVISIBLE);
            ui.directionKeyGroup.setVisibility(View.VISIBLE);
            ui.ivUpgrade.setVisibility(View.VISIBLE);
            ui.automaticFoaming.setVisibility(View.VISIBLE);
            ui.ivShooting.setVisibility(View.VISIBLE);
            ui.btnInsertCoin.setVisibility(View.VISIBLE);
            ui.balance.setVisibility(View.VISIBLE);
        } else {
            ui.directionKeyGroup.setVisibility(View.INVISIBLE);
            ui.ivUpgrade.setVisibility(View.INVISIBLE);
            ui.automaticFoaming.setVisibility(View.INVISIBLE);
            ui.ivShooting.setVisibility(View.INVISIBLE);
            ui.btnInsertCoin.setVisibility(View.INVISIBLE);
            ui.balance.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 准备结算，在服务器还没回应结算结果之前，确定玩家不操作任何按键
     */
    synchronized private void prepareSettle() {
        // The timer is cancelled first; resetTimer then still dismisses the disembark reminder,
        // because the timer field stays non-null.
        if (timer != null) timer.cancel();
        resetTimer();
        ui.ivShooting.setVisibility(View.VISIBLE);//防止结算弹窗屏幕还是黑色
        //切回空闲状态
        ui.playerLayoutAvatar.setVisibility(View.GONE);
        ui.tvNickname.setText("当前空闲");
        ui.tvNickname.setTextColor(getResources().getColor(R.color.green2));
        //切换UI状态
        changePlayUI(false);
        // With isPlaying false, every control method returns early, so no commands go out while
        // the server settles.
        isPlaying = false;
        LogUtil.d("弹出结算窗口：不要重复弹窗-----------settleDialog.isVisible=" + settleDialog.isVisible());
    }

    /**
     * 弹出结算对话框
     */
    private void showSettleDialog() {
        // The visibility check keeps a second settlement path from opening the dialog twice.
        if (!settleDialog.isVisible()) {
            // The settle request is sent only once the dialog is shown, from its show listener.
            settleDialog.setCloseListener((v, isAutoClose) -> {
                disembarkRemindDialog.dismiss();
                return true;
            }).setExitClickListener(v -> {
                isPlaying = false;
                finish();
            }).setShowListener(() -> session.sendSettle()).show(getSupportFragmentManager());
        }
    }

    /**
     * 玩家结算
     */
    @Override
    synchronized public void settleGame(Long totalScore, Long score, String arg, Boolean isFinish) {
        // A final settlement vacates the seat, restarts the spectator countdown and shows the
        // reward; a non-final one shows the settle dialog and waits.
        resetTimer();
        LogUtil.d("万圣夜结算------------------>：isFinish=%s; getScore=%s", isFinish, score);
        if (isFinish) {
            //用户离座处理
            updatePlayerTotalScore(totalScore);
            // Relies on playSeat still being set from startGame to find which seat to redraw.
            if (seat1P != null && Objects.equals(playSeat.getId(), seat1P.getId())) {
                if (NumUtil.isNullOrLte0(seat1P.getPlayerId())) {
                    ui.ivAvatar1P.setAvatar(R.drawable.icon_halloween_avatar_p1);
                    ui.seatName1.setText("空闲");
                    ui.seatName1.setTextColor(getResources().getColor(R.color.green2));
                    ui.ivAvatar1P.setUserId(0L);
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
            } else if (seat2P != null && Objects.equals(playSeat.getId(), seat2P.getId())) {
                if (NumUtil.isNullOrLte0(seat2P.getPlayerId())) {
                    ui.ivAvatar2P.setAvatar(R.drawable.icon_halloween_avatar_p2);
                    ui.seatName2.setText("空闲");
                    ui.ivAvatar2P.setUserId(0L);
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
            // The seat is released before prepareSettle runs, and the seat buttons become visible
            // again.
            playSeat = null;
            ui.llUpSeatGroup.setVisibility(View.VISIBLE);

            // 开始旁观倒计时
            startLookTime();
        }
        prepareSettle();

        // The reward dialog shows the settled score, and any open settle dialog is closed.
        if (isFinish) {
            //★★★﹙中奖﹚
            RewardDialog rewardDialog = new RewardDialog().setAward1Show(2, score);
            rewardDialog.setHeadResId(R.drawable.icon_receive_award_head_settle_success);
            rewardDialog.show(getSupportFragmentManager());

            if (settleDialog != null) {
                settleDialog.dismiss();
            }
        } else {
            showSettleDialog();
        }
    }

    /**
     * 处理旁观数据状态
     */
    @Override
    public void handleSpectator(List<OpenUser> spectators, int count, String type, Long out) {
        // 显示观众逻辑
        if (!spectators.isEmpty()) {
            // Only a non-empty list is shown; an empty one hides the spectator row.
            ui.llSpectator.setVisibility(View.VISIBLE);
            super.showSpectator(spectators, count, ui.tvSpectatorCount, ui.llAvatars);
        } else {
            ui.llSpectator.setVisibility(View.GONE);
        }
        // A "kill" event about this user closes the room.
        if ("kill".equals(type) && AppContext.getInstance().getIsMe(out)) {
            finish();
        } else if ("add".equals(type)) {

        }
    }

    /**
     * 显示游戏状态
     */
    @Override
    public void showSeat(List<Seat> seats) {
        // A list longer than four seats is rejected as a whole, with nothing redrawn.
        if (seats == null) return;
        if (seats.size() > 4) {
            Toasts.showShort("房间信息异常，座位数=" + seats.size());
            return;
        }
        for (int i = 0; i < seats.size(); i++) {
            Seat seat = seats.get(i);
            // Seats are matched by their seat number string; seats other than "1P" and "2P" are
            // ignored.
            if ("1P".equals(seat.getSeatNo())) {
                seat1P = seat;
                // A seat with a player and an avatar shows both; without an avatar, an empty id
                // shows the idle placeholder and a set id shows the default avatar with the
                // nickname.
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
                        ui.ivAvatar1P.setUserId(0L);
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
                        ui.ivAvatar2P.setUserId(0L);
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
        // Each seat button shows only when that seat exists and canShow is true.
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
        //用户没有游戏
        if (!isPlaying) {
            //按钮都不可用，则为房间满员状态
            if (ui.btnUpSeat1P.getVisibility() == View.INVISIBLE && ui.btnUpSeat2P.getVisibility() == View.INVISIBLE) {
                // With both buttons hidden the room reads as full; with at least one visible it
                // reads as idle. Only spectators see this label change.
                ui.tvNickname.setText("座位已满");
                ui.tvNickname.setTextColor(getResources().getColor(R.color.white));
                ui.playerLayoutAvatar.setVisibility(View.GONE);
            }
            //按钮有一个以上可用，则为此房间空闲
            if (ui.btnUpSeat1P.getVisibility() == View.VISIBLE || ui.btnUpSeat2P.getVisibility() == View.VISIBLE) {
                ui.tvNickname.setText("当前空闲");
                ui.playerLayoutAvatar.setVisibility(View.GONE);
                ui.tvNickname.setTextColor(getResources().getColor(R.color.green2));
            }
        }
    }

    /**
     * 启动游戏倒计时
     */
    public void launchTimer(int sec) {
        // Any earlier countdown is cancelled so that only one timer drives settlement.
        if (timer != null) timer.cancel();
        second = sec;
        // Counts down in one-second ticks from sec seconds; expiry settles the game as if the
        // player had left.
        timer = new CountDown(sec * 1000L, 1000) {
            @Override
            public void onFinish() {
                LogUtil.d("倒计时结束");
                prepareSettle();
                showSettleDialog();
                disembarkRemindDialog.dismiss();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                second = (int) (millisUntilFinished / 1000);
                LogUtil.d("倒计时：" + second);
                if (second > 0) {
                    // The reminder appears only in the last 60 seconds; with 300 seconds it first
                    // shows when 60 remain, then updates each tick.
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
        // Closing the reminder by hand sends stop twice, 50 ms apart, blocking the calling thread
        // during the sleep.
        disembarkRemindDialog.setOnHandDismiss(() -> {
            gameDirection(0);
            SystemClock.sleep(50);
            gameDirection(0);
        });
    }

    /**
     * 重置倒计时
     */
    @Override
    public void resetTimer() {
        // Does nothing before the first launchTimer; otherwise it hides the reminder and resets
        // the running countdown.
        if (timer != null) {
            disembarkRemindDialog.dismiss();
            second = 300;
            timer.reset();
        }
    }

    @Override
    public void refreshBalance(Long m, Long p, Long c) {
        resetTimer();
        // m, p and c are written as coin, score and currency balances, in that order.
        player.setCoinBalance(m);
        player.setScoreBalance(p);
        player.setCurrencyBalance(c);
        //缓存玩家信息
        AppContext.getInstance().savePlayerUser(player);
        LiveDataBus.get().with("bus_player", PlayerUser.class).setValue(player);

        // Every balance refresh re-runs the limited-time charge check.
        checkChargeSale();
    }

    @Override
    public void handleConnectError(int errorCode, String msg) {
        // Code 2 sends the user to login and closes the room, 3 opens the charge dialog, any other
        // non-zero code is only toasted, and 0 does nothing.
        if (errorCode == 2) {
            //未登录，回登录
            LoginActivity.in(this);
            Toasts.showShort(msg);
            finish();
        } else if (errorCode == 3) {
            //余额不足，弹充值窗口
            chargeDialog.show(getSupportFragmentManager());
            Toasts.showShort(msg);
        } else if (errorCode != 0) {
            //错误提示
            Toasts.showShort(msg);
        }
    }

    @Override
    public void handleMachineError(int code, String msg) {
        Toasts.showShort(msg);
        resetTimer();
        LogUtil.d("设备故障主动通知---------------msg=" + msg);
        // Every machine error is toasted and resets the countdown; only code 7 opens the fault
        // dialog.
        if (7 == code) {
            faultDialog.with(code, msg).show(getSupportFragmentManager());
        }
    }

    @Override
    public void changeBalance(long m, long p, long c, long gc) {
        resetTimer();
        // Here p, c and gc become the coin, score and currency balances; m is only used below.
        player.setCoinBalance(p);
        player.setScoreBalance(c);
        player.setCurrencyBalance(gc);
        LiveDataBus.get().with("bus_player", PlayerUser.class).setValue(player);
        // A negative m runs the charge check; zero or positive does not.
        if (m < 0) checkChargeSale();
    }

    private void pressAndLiftProcessing8(View inView, GoldCoinLegendActivity.OnViewClickDismiss dismiss) {
        // The action fires when the finger lifts, with the view left at 0.9 alpha; returning true
        // consumes the whole gesture.
        inView.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    inView.setAlpha(0.9f);
                    dismiss.click();

                    break;
                case MotionEvent.ACTION_DOWN:
                    inView.setAlpha(1.0f);
                    break;
            }
            return true;
        });
    }

    private void pressAndLiftProcessing(View inView, GoldCoinLegendActivity.OnViewClickDismiss dismiss) {
        // Same lift-to-act handling as the coin button, but the view is left at 0.7 alpha.
        inView.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    inView.setAlpha(0.7f);
                    dismiss.click();

                    break;
                case MotionEvent.ACTION_DOWN:
                    inView.setAlpha(1.0f);
                    break;
            }
            return true;
        });
    }

    private void pressAndLiftProcessingUp(View inView, GoldCoinLegendActivity.OnViewClickDismiss dismiss) {
        // Unlike the two helpers above, this one acts on press, not on lift, and dims the view
        // while it is held.
        inView.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    inView.setAlpha(1f);
                    break;
                case MotionEvent.ACTION_DOWN:
                    inView.setAlpha(0.6f);
                    dismiss.click();
                    break;
            }
            return true;
        });
    }

    /**
     * 保存截图
     */
    private void saveSnapshot() {
        try {
            // 调用截图方法，结果异步回调
            ui.liveVideo.snapshot(bitmap -> {
                Log.i(TAG, "截图回调开始执行----------callback：bitmap=" + bitmap);
                if (bitmap == null) {
                    Log.e(TAG, "保存截图失败----------Bitmap为空对象");
                    return;
                }

                // 只截取游戏开始玩的这个玩家的画面（下半部分的左或右半边）
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                Bitmap newBitmap; // 新的裁剪后的 Bitmap
                // Keeps the bottom half of the frame, left half for 1P and right half for 2P; a
                // 1280×720 frame gives a 640×360 crop at (0, 360) or (640, 360).
                if ("1P".equalsIgnoreCase(playSeat.getSeatNo())) {
                    // 获取下部分左半边（用户1的区域）
                    int left = (width * 0) / 2; // 左半边的左侧
                    int top = height / 2; // 下半部分的顶部
                    int cropWidth = width / 2, cropHeight = height / 2;
                    newBitmap = Bitmap.createBitmap(bitmap, left, top, cropWidth, cropHeight);
                } else if ("2P".equalsIgnoreCase(playSeat.getSeatNo())) {
                    // 获取下部分右半边（用户2的区域）
                    int left = (width * 1) / 2; // 右半边的左侧
                    int top = height / 2; // 下半部分的顶部
                    int cropWidth = width / 2, cropHeight = height / 2;
                    newBitmap = Bitmap.createBitmap(bitmap, left, top, cropWidth, cropHeight);
                } else {
                    Log.e(TAG, "保存截图----------失败，未找到座位号" + playSeat.getSeatNo());
                    // 结束后回收原 Bitmap
                    bitmap.recycle();
                    return;
                }

                // The crop is uploaded first, and only then are both bitmaps recycled.
                super.uploadCapture(newBitmap);

                // 结束后回收新的 Bitmap
                newBitmap.recycle();
                // 结束后回收原 Bitmap
                bitmap.recycle();
                Log.i(TAG, "上传截图结束----------OK，已释放bitmap");
            });
        } catch (Exception ex) {
            Log.e(TAG, "保存截图出错", ex);
        }
    }

    /**
     * 开炮描述
     */
    enum Shoot {
        /**
         * Each constant carries the string passed to session.sendShooting.
         */
        Hand("hand"),
        Auto("auto"),
        Off("off");

        final String value;

        Shoot(String value) {
            this.value = value;
        }
    }
}
