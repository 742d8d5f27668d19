/*
 * Runs a four-seat remote fishing machine: a live video stream shows the machine, and a
 * PlaySession sends this player's commands and calls back into the activity with seat, start,
 * balance, error and settle events. onCreate builds the dialogs, starts the video and a
 * handler-driven loading bar, and opens the session. Seat buttons request a start, and startGame
 * flips isPlaying, which gates every control command. While playing, each command or balance event
 * restarts an idle countdown whose end settles the game. A limited-time charge offer, a
 * double-challenge dialog and a 60-second spectator countdown share the main-thread handler and
 * the player, seat and isPlaying fields.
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
import android.view.WindowManager;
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
import com.pribero.playlive.bean.HalloweenDoubleChallengeEntity;
import com.pribero.playlive.bean.LimitedTimeActivityHomeBean;
import com.pribero.playlive.bean.OpenUser;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.bean.Seat;
import com.pribero.playlive.common.Config;
import com.pribero.playlive.common.PlaySetting;
import com.pribero.playlive.databinding.ActivityFishingBinding;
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
import com.pribero.playlive.ui.play.game_activity.SuperMachineBusterHomeDialog;
import com.pribero.playlive.ui.play.game_activity.TheDoubleChallengeDialog;
import com.pribero.playlive.ui.play.game_activity.TheSupremeButcherDialog;
import com.pribero.playlive.ui.play.game_activity.help.ItemBracedWithOneHeartHelp;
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

public class FishingActivity extends PlayActivity<ActivityFishingBinding> {

    private static final String TAG = "FishingActivity";
    /**
     * 座位1
     */
    private Seat seat1P;
    /**
     * 座位2
     */
    private Seat seat2P;
    /**
     * 座位3
     */
    private Seat seat3P;
    /**
     * 座位4
     */
    private Seat seat4P;
    /**
     * 倒记时
     */
    private CountDown timer;
    /**
     * 倒记时时间
     */
    private int second;
    //按钮点击音效 id
    private int soundButtonClick;
    /**
     * These dialogs are created once with the activity and reused, so each later show call
     * redisplays the same instance and keeps whatever with(...) or listeners were last set on it.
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
     * The menu's item callbacks open screens or dialogs directly; prop and repair do nothing and
     * are hidden from the menu in initListener.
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
            // Objects.equals tolerates a null game code, which then falls through to the general
            // halloween help page; only the exact code "bug" picks the bug variant.
            if (Objects.equals(room.getGameCode(), "bug")) {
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
            // The config dialog is bound to this room's saved PlaySetting on each open; its screen
            // and source listeners are registered once in initLiveVideo.
            liveConfigDialog.with(PlaySetting.getInstance(room)).show(getSupportFragmentManager());
        }

        @Override
        public void onOpenProp() {

        }

        @Override
        public void onOpenRepair() {

        }
    });

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Seconds left before a spectator who has not taken a seat is sent out; startLookTime sets it
     * to 60 and handler message 105 decrements it once per second.
     */
    private int lookTickCount;
    /**
     * Seat this player is using: set by a seat-button click or by startGame, read by settleGame
     * and saveSnapshot, and cleared after a finished settle.
     */
    private Seat playSeat;
    /**
     * Built in loadDoubleChallenge during onCreate, reloaded after each finished settle and
     * refreshed on every balance change.
     */
    private TheDoubleChallengeDialog doubleChallengeDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here rather than as a field because it needs room.getGameCode(), which is read
        // only after super.onCreate has run.
        settingsDialog = new SettingsDialog(GameType.FISH, room.getGameCode());
        Log.i(TAG, "生命周期------------onCreate");

        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();
        loadResource();
        // If no game has started 5 seconds after opening, the 60-second spectator countdown
        // begins; startGame stops it and a finished settle restarts it.
        Handlers.runOnUIDelay(() -> {
            if (!isPlaying) {
                startLookTime();
            }
        }, 5_000);
        observe();
        StatusBarUtil.setStatusBarColor(this, R.color.transparent);


        ImgUtil.loadGif(ui.bgLoadingImg, R.drawable.bg_play_halloween_loading, R.drawable.bg_play_halloween_loading);
        // Starts the loading-bar loop at progress 30 after 30 ms; loadingVideo keeps rescheduling
        // LOADING_IMG until the video plays and the bar is removed.
        handler.sendMessageDelayed(handler.obtainMessage(LOADING_IMG, 30), 30);
        initLiveVideo();
        initListener();
        initGameActivity();
        //启动会话
        session = new PlaySession(room, player, this);
        // The reconnect listener is set before connect() so the first reconnect is already
        // covered: true shows the loading dialog, false dismisses it.
        session.setOnReconnectingListener(isReconnection -> {
            if (isReconnection) {
                loadingDialog.with("重连中…").show(getSupportFragmentManager());
            } else {
                loadingDialog.dismiss();
            }
        });
        session.connect();
        // All four seat buttons show the room price, the multiplier checkPlayerCoin applies to
        // every coin count.
        ui.btnUpSeat1Ptv.setText(String.valueOf(room.getGamePrice()));
        ui.btnUpSeat2Ptv.setText(String.valueOf(room.getGamePrice()));
        ui.btnUpSeat3Ptv.setText(String.valueOf(room.getGamePrice()));
        ui.btnUpSeat4Ptv.setText(String.valueOf(room.getGamePrice()));
        operationButton();
        activityButton();
        itemBracedWithOneHeart();
        checkFirstCharge();
    }

    /**
     * Applies the room's saved PlaySetting to the player view: the source picks start() or
     * startSlave(), the display mode picks ScaleFill or AspectFit, and the dialog listeners save
     * each new choice before switching the view. Any exception aborts the remaining steps,
     * including the mute below, and only logs and toasts.
     */
    private void initLiveVideo() {
        try {
            PlaySetting instance = PlaySetting.getInstance(room);
            ui.liveVideo.setLiveConfig(room.getLive());
            if (instance.isLiveSourceTX()) {
                ui.liveVideo.start();
            } else {
                ui.liveVideo.startSlave();
            }
            if (instance.isDisplayModeFull()) {
                ui.liveVideo.setDisplayMode(DisplayMode.ScaleFill);
            } else {
                ui.liveVideo.setDisplayMode(DisplayMode.AspectFit);
            }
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
                // Returning true tells the config dialog the mode was applied; every mode other
                // than "full" is stored as "fit".
                return true;
            });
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
                // Sources other than "TX" and "SRS" return false and leave the saved setting and
                // the stream unchanged.
                return false;
            });

            // Sound effects stay muted during loading; loadingVideo applies the saved sound-effect
            // and music switches once the stream is playing.
            soundPlayer.setMute(true);
        } catch (Exception e) {
            LogUtil.e("直播视频加载失败：" + e.getMessage(), e);
            Toasts.showShort("直播视频加载失败");
        }
    }

    /**
     * Shares one image view between two outcomes. On success it shows the first-charge icon and
     * opens FirstChargeDialog with the response. On failure it shows a beginner-welfare web page
     * for a non-null beginner player, or TreasureBowlActivity for everyone else, including when no
     * player is stored.
     */
    private void checkFirstCharge() {
        Restful.firstCharge.taskGet().listenSuccess(res -> {
            ui.ivShouchongImage.setBackgroundResource(R.mipmap.icon_jieji_new_shouchong);
            ui.ivShouchongImage.setVisibility(View.VISIBLE);
            ui.ivShouchongImage.setOnClickListener(v -> {
                new FirstChargeDialog().with(res).show(getSupportFragmentManager());
            });
        }).listenFailure(res -> {
            ui.ivShouchongImage.setVisibility(View.VISIBLE);
            PlayerUser playerUser = AppContext.getInstance().getPlayerUser();
            boolean isBeginner = playerUser != null && playerUser.isBeginner();//是否新手
            String title = isBeginner ? "新手福利" : "聚宝盆";
            ui.ivShouchongImage.setBackgroundResource(isBeginner ? R.mipmap.icon_jieji_xinshoufuli_l : R.mipmap.icon_jieji_jubaopeng_l);
            ui.ivShouchongImage.setOnClickListener(v -> {
                if (isBeginner) {
                    GameRootWebViewDialog gameRootWebViewDialog = new GameRootWebViewDialog();
                    gameRootWebViewDialog.setUrl(Config.H5_URL + "/xsfl/#/XinshoufuliPageRoute");
                    gameRootWebViewDialog.setTitle(title);
                    gameRootWebViewDialog.show(getSupportFragmentManager());
                } else {
                    startActivity(TreasureBowlActivity.class);
                }
            });
        }).doTask();
    }

    private ItemBracedWithOneHeartHelp itemBracedWithOneHeartHelp;

    // 初始化道具活动辅助类
    private void itemBracedWithOneHeart() {
        // The helper gets this activity, the binding and the current player; settleGame, showSeat
        // and onDestroy forward to it later, and the room id is cast to int for it.
        itemBracedWithOneHeartHelp = new ItemBracedWithOneHeartHelp(this, ui, player);
        itemBracedWithOneHeartHelp.setRoomId((int) room.getId());
    }


    //活动按钮
    private void activityButton() {
        // The double-challenge button reuses the single dialog built in loadDoubleChallenge, while
        // the other two buttons create a new dialog on each click.
        ViewUtil.onSafeClick(ui.doubleChallenge, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doubleChallengeDialog.show(getSupportFragmentManager());
            }
        });
        ViewUtil.onSafeClick(ui.theSupremeButcher, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new TheSupremeButcherDialog().show(getSupportFragmentManager());
            }
        });
        ViewUtil.onSafeClick(ui.superMachineBuster, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //超神打爆机
                new SuperMachineBusterHomeDialog().show(getSupportFragmentManager());
            }
        });

    }

    //游戏操作按键，比如上下左右
    private void operationButton() {
        // INVISIBLE rather than GONE keeps the layout slot, so the other buttons stay put when the
        // reload key is hidden for the "bug" game.
        if (Objects.equals(room.getGameCode(), "bug")) {
            ui.ivDirDownReload.setVisibility(View.INVISIBLE);
        } else {
            ui.ivDirDownReload.setVisibility(View.VISIBLE);
        }
        pressAndLiftProcessing8(ui.btnInsertCoin, () -> {//投币
            // isInCoin stays true for a delay after a coin batch is chosen, and while it is set
            // the button only toasts instead of reopening the chooser.
            if (isInCoin) {
                Toasts.showShort("投币中...");
            } else {
                //房间为空时使用默认倍数
                long price = 5;
                // When room is null the chooser falls back to a price of 5, which lands in the
                // default case below.
                if (room != null) {
                    price = room.getGamePrice();
                }
                View view = LayoutInflater.from(FishingActivity.this).inflate(R.layout.toast_game_currency, null);
                MsPopup msCommonPopup = new MsPopup(FishingActivity.this,
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT);
                ToastGameCurrencyBinding binding = ToastGameCurrencyBinding.bind(view);
                binding.numberOfCoins.removeAllViews();
                String[] coinCounts;

                // The price picks the coin choices: a price of 10 or 20 offers 50, 100 or 200
                // coins, and any other price, such as 5, offers 10, 100 or 200. The long is cast
                // to int only for this switch.
                switch ((int) price) {
                    case 10:
                    case 20:
                        coinCounts = new String[]{"50", "100", "200"};
                        break;
                    default:
                        coinCounts = new String[]{"10", "100", "200"};
                }

                for (int i = 0; i < coinCounts.length; i++) {
                    final String coinCount = coinCounts[i];
                    final TextView textView = new TextView(FishingActivity.this);
                    textView.setText("    " + coinCount + "    ");
                    textView.getPaint().setFakeBoldText(true);
                    textView.setTextSize(14);
                    textView.setTextColor(getResources().getColor(R.color.white));
                    binding.numberOfCoins.addView(textView);
                    // The gold colour marks the pressed label; the click listener below turns it
                    // white again.
                    textView.setOnTouchListener((v, event) -> {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            textView.setTextColor(getResources().getColor(R.color.gold));
                        }
                        return super.onTouchEvent(event);
                    });
                    textView.setOnClickListener(v -> {
                        // The button reads as busy until the delayed task clears it, which takes
                        // count × 150 + 800 ms, e.g. 100 coins gives 15,800 ms. The task runs
                        // whether or not gameInsertCoin sent anything; checkPlayerCoin also clears
                        // the flag early when the balance is short.
                        isInCoin = true;
                        ui.btnInsertCoin.setText("投币中");
                        textView.setTextColor(getResources().getColor(R.color.white));
                        int count = Integer.parseInt(coinCount);
                        gameInsertCoin(count);
                        new Handler().postDelayed(() -> {
                            isInCoin = false;
                            ui.btnInsertCoin.setText("投币");
                        }, count * 150L + 800L);
                        msCommonPopup.dismiss();
                        //虚拟键盘隐藏
                        ImmersionBar.with(FishingActivity.this)
                                .hideBar(BarHide.FLAG_HIDE_BAR)
                                .init();
                    });
                }

                binding.insertCoins.setOnClickListener(v -> {
                    msCommonPopup.dismiss();
                    //虚拟键盘隐藏
                    ImmersionBar.with(FishingActivity.this)
                            .hideBar(BarHide.FLAG_HIDE_BAR)
                            .init();
                });
                // The insert button is hidden while the chooser is open; the dismiss listener
                // restores it and re-hides the system bars for any dismissal, including the coin
                // picks and the insertCoins close button.
                ui.btnInsertCoin.setVisibility(View.GONE);
                msCommonPopup
                        .setContextView(view)
                        .radius(30)
                        .arrow(false)
                        .marginAnchor(-ViewUtils.dp2px(FishingActivity.this, 32))
                        .setContextBgColor(R.color.black50)
                        .preferredDirection(MsNormalPopup.Direction.RIGHT)
                        .customAnimStyle(R.anim.marquee_left_in)
                        .setDismissListener(() -> {
                            ui.btnInsertCoin.setVisibility(View.VISIBLE);
                            //虚拟键盘隐藏
                            ImmersionBar.with(FishingActivity.this)
                                    .hideBar(BarHide.FLAG_HIDE_BAR)
                                    .init();

                        })
                        .show(ui.btnInsertCoin);

            }
        });
        // One release sends down, stop, down, stop at 0, 50, 100 and 150 ms. Each call passes
        // through gameDirection, so nothing is sent when not playing and each sent step restarts
        // the idle timer.
        pressAndLiftProcessing(ui.ivDirDownReload, () -> {//上下摇
            gameDirection(2);
            Handlers.runOnUIDelay(() -> gameDirection(0), 50);
            Handlers.runOnUIDelay(() -> gameDirection(2), 100);
            Handlers.runOnUIDelay(() -> gameDirection(0), 150);
        });
        // Upgrade fires on press (ACTION_DOWN), while the insert and reload keys fire on release.
        pressAndLiftProcessingUp(ui.ivUpgrade, this::gameUpgrade);//升级
        // Press sends a manual shot and release sends Off; Off also ends auto-shoot inside
        // gameShooting. Returning true keeps the gesture, so the release reaches this listener.
        ui.ivShooting.setOnTouchListener((v, event) -> {//射击
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    v.setAlpha(1f);
                    gameShooting(Shoot.Hand);
                    break;
                case MotionEvent.ACTION_UP:
                    v.setAlpha(0.6f);
                    gameShooting(Shoot.Off);
                    break;
            }
            return true;
        });
        // Toggles auto-shoot from the flag's current value; see setAutoShoot for how the off path
        // clears it.
        ViewUtil.onSafeClick(ui.automaticFoaming, v -> setAutoShoot(!autoShoot));//一键连射
    }

    /**
     * An id of 0 removes the click handler, as settleGame and showSeat pass for empty seats; any
     * other id, including a negative one, opens that player's medal page.
     */
    private void seatNameListener(View view, long id) {
        if (id == 0) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(v -> {
            PlayerMedalInfoActivity.start(this, id);
        });
    }

    @Override
    protected ActivityFishingBinding createUI() {
        return ActivityFishingBinding.inflate(getLayoutInflater());
    }

    private void initListener() {
        // A null listener still marks the overlay clickable, so taps during loading are caught by
        // it and do not reach the controls beneath.
        ui.loadingLayout.setOnClickListener(null);//阻止点击

        // All four seat buttons share one handler, which picks the seat from the clicked view's
        // id.
        ViewUtil.onSafeClick(this::btnPlayGameOnClick,
                ui.btnUpSeat1P, ui.btnUpSeat2P, ui.btnUpSeat3P, ui.btnUpSeat4P);//坐下玩游戏按钮
        ViewUtil.onSafeClick(ui.btnCharge, this::onBtnChargeClicked);//充值按钮
        ViewUtil.onSafeClick(ui.btnConvert, this::onBtnConvertClicked);//回收按钮
        ViewUtil.onSafeClick(v -> {
            finish();
        }, ui.btnExitGame, ui.btnExitGame2);//X退出房间
        ViewUtil.onSafeClick(ui.menuAll, v -> {
            liveMenuDialog.hideProp().hideRepair().show(getSupportFragmentManager());
        });
        // The music switch toggles the stream's audio; the sound-effect switch mutes soundPlayer
        // when turned off, hence the negation.
        settingsDialog.setSwitchGameMusicListener(gameMusicSwitch -> ui.liveVideo.switchAudio(gameMusicSwitch));
        settingsDialog.setSwitchSoundEffectListener(soundEffectSwitch -> soundPlayer.setMute(!soundEffectSwitch));

        // Direction keys use a touch listener rather than a click so the press starts movement and
        // the release stops it (see onTouch).
        ViewUtil.setOnTouchListener(this::onTouch, ui.ivDirUp, ui.ivDirDown, ui.ivDirLeft, ui.ivDirRight);//上下左右方向键
        ViewUtil.onSafeClick(ui.chargeSale, v -> {
            //限时充值
            chargeSaleDialog.with(chargeSale, saleChance).show(getSupportFragmentManager());
        });
    }

    /**
     * Starts the limited-time charge offer check and loads the double-challenge dialog; both run
     * once per activity.
     */
    private void initGameActivity() {
        loadChargeSale();
        loadDoubleChallenge();
    }

    /**
     * Offer configuration from limitSaleQuery; while null, checkChargeSale stops before asking the
     * server for a chance.
     */
    private ChargeSale chargeSale = null;
    /**
     * The chance granted by limitSaleCheck. Its countdown field is decremented by the
     * CHARGE_SALE_COUNT_DOWN loop, and the field is set back to null once the chance is no longer
     * available.
     */
    private ChargeSaleChance saleChance = null;


    private void loadChargeSale() {
        //限时充值
        chargeSaleDialog.setSuccessCall(() -> {
            //彻底取消倒记时，后续也不再检测
            handler.removeMessages(201);
            // Only the queued check and countdown messages are removed; refreshBalance,
            // changeBalance and the convert dialog still call checkChargeSale directly afterwards.
            handler.removeMessages(CHARGE_SALE_COUNT_DOWN);
            ui.chargeSale.setVisibility(View.GONE);
            if (saleChance != null) {
                saleChance.setIsUsed("Y");
                //更新状态
                Restful.limitSaleSave.taskPost()
                        .addParam("chanceId", saleChance.getId())
                        .doTask();
            }
        });
        // On success the config is stored and the first check is queued 4 s later as message 201;
        // a failed query leaves chargeSale null, so later checks stop early.
        Restful.limitSaleQuery.taskGet()
                .addParam("roomId", room.getId())
                .listenSuccess(res -> {
                    chargeSale = res;
                    //延时4秒 检查
                    handler.sendEmptyMessageDelayed(201, 4_000);
                }).doTask();
    }

    /**
     * The dialog is priced with the room price and built once; a failed load hides the entry
     * button, and a successful load changes nothing here.
     */
    private void loadDoubleChallenge() {
        doubleChallengeDialog = new TheDoubleChallengeDialog().gamePrice(room.getGamePrice())
                .setActivity(this);
        doubleChallengeDialog.load(new TheDoubleChallengeDialog.LoadSuccessListener() {
            @Override
            public void onSuccess(HalloweenDoubleChallengeEntity entity) {
            }

            @Override
            public void onFailure() {
                ui.doubleChallenge.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Gates run in order and the first match returns. While loading is visible it retries in 4 s,
     * the only gate that reschedules. It then stops when not playing, with no config, while the
     * current chance has not yet expired, or while its icon is counting down. It also stops when
     * the balance is above the limit. Only past all of these does it ask the server.
     */
    private void checkChargeSale() {
        LogUtil.d("检是否有限时充值机会----------------开始执行");
        if (ui.loadingLayout.getVisibility() == View.VISIBLE) {
            //loading中，延后处理
            LogUtil.d("检是否有限时充值机会----------------处于加载状态，延后检查");
            handler.sendEmptyMessageDelayed(201, 4_000);
            return;
        }
        if (!isPlaying) {
            //游戏未开始时不检测机会
            LogUtil.d("检是否有限时充值机会----------------未开始游戏 或 没有限时充值配置 不检查");
            return;
        }
        if (chargeSale == null) {
            LogUtil.d("检是否有限时充值机会----------------未开始游戏 或 没有限时充值配置 不检查");
            return;
        }
        //检查当前时间是否还在有效期内
        //获取当前时间
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.SIMPLIFIED_CHINESE).format(new Date());
        // A plain string compare follows time order because the "yyyy-MM-dd HH:mm:ss" pattern is
        // fixed-width with the largest unit first; this matches only if getExpireTime uses the
        // same pattern.
        if (saleChance != null && now.compareTo(saleChance.getExpireTime()) < 0) {
            LogUtil.d("检是否有限时充值机会----------------还在有效期内：now=" + now + ",过期=" + saleChance.getExpireTime());
            return;
        }
        if (ui.chargeSale.getVisibility() == View.VISIBLE && saleChance != null && saleChance.available()) {
            LogUtil.d("检是否有限时充值机会----------------还在倒计时中，秒=" + saleChance.getCountDownTimer());
            return;
        }
        //(余币 + 积分/10) <= 限充金额 时才检查
        if (chargeSale.getLimitCoin() < player.getCoinBalance() + player.getScoreBalance() / 10) {
            // Reached when coins + score / 10 exceeds the limit, with integer division. E.g. with
            // a limit of 500 and 300 coins, a score of 1,500 gives 450 and the check goes on,
            // while a score of 3,000 gives 600 and it stops here.
            return;
        }
        //服务端检查能否 领取机会
        Restful.limitSaleCheck.taskGet()
                .addParam("roomId", room.getId())
                .listenSuccess(chance -> {
                    // The new chance replaces any old one. When it is available, the icon appears,
                    // the activity bean is posted on the bus and the offer dialog opens without a
                    // tap.
                    saleChance = chance;
                    LogUtil.d("检是否有限时充值机会----------------chance=" + chance);

                    //判断
                    if (saleChance.available()) {
                        //未在倒计时则开始倒计时
                        if (!handler.hasMessages(CHARGE_SALE_COUNT_DOWN)) {
                            // hasMessages stops a second loop from starting; two loops would each
                            // subtract 1000 ms per second and halve the shown time.
                            handler.sendEmptyMessage(CHARGE_SALE_COUNT_DOWN);
                        }
                        //显示图
                        ImgUtil.load(ui.chargeSaleImg, chargeSale.getShowImage());
                        ui.chargeSale.setVisibility(View.VISIBLE);

                        // 通知限时充值活动信息
                        LimitedTimeActivityHomeBean bean = new LimitedTimeActivityHomeBean(saleChance, chargeSale);
                        LiveDataBus.get()
                                .with("limited_time_top_up_activity", LimitedTimeActivityHomeBean.class)
                                .setValue(bean);
                        //主动弹框
                        chargeSaleDialog
                                .with(chargeSale, saleChance)
                                .show(getSupportFragmentManager());
                    } else {
                        LogUtil.d("检是否有限时充值机会----------------机会已用，等待下一个时机=" + saleChance.getExpireTime());
                    }
                }).doTask();
    }

    /**
     * 视频加载进度消息
     */
    private static final int LOADING_IMG = 1002;

    /**
     * 限时充值图标倒计时
     */
    private final int CHARGE_SALE_COUNT_DOWN = 1000;

    /**
     * 视频加载进度
     */
    private void loadingVideo(int progress) {
        // Progress climbs in steps of 10 every 100 ms and the bar shows progress / 3 percent, so
        // 30 shows 10% and 290 shows 96%. Once the stream plays, the next tick jumps to 300. At
        // 300 a playing stream removes the overlay, applies the audio settings and runs the
        // authentication check 1.2 s later; otherwise the bar holds at 99% and retries every 100
        // ms. Without video, 30 reaches 300 after 27 ticks, about 2.7 s.
        if (progress >= 300) {
            if (ui.liveVideo.isPlaying()) {
                ui.loadingLayout.setVisibility(View.GONE);
                PlaySetting instance = PlaySetting.getInstance(room);
                ui.liveVideo.switchAudio(instance.isGameMusic());
                soundPlayer.setMute(!instance.isSoundEffect());
            } else {
                //防止未实时播放导致卡界面
                ui.loadProgress.setProgress(99);
                ui.loadProgressTxt.setText("资源加载中..." + 99 + "%");
                // Clearing pending LOADING_IMG messages before posting keeps a single loop alive,
                // even when startGame restarts loading while a loop is still queued.
                handler.removeMessages(LOADING_IMG);
                handler.sendMessageDelayed(handler.obtainMessage(LOADING_IMG, 300), 100);
                return;
            }
            handler.removeMessages(LOADING_IMG);
            handler.postDelayed(() -> {
                // The authentication check runs 1.2 s after loading ends and the video is
                // playing.
                AuthenticationHelper.isAuthentication(FishingActivity.this);
            }, 1200);
        } else {
            ui.loadProgress.setProgress(progress / 3);
            ui.loadProgressTxt.setText(String.format("%s%s%s", "资源加载中...", (progress / 3), "%"));
            if (ui.liveVideo.isPlaying()) {
                handler.sendMessageDelayed(handler.obtainMessage(LOADING_IMG, 300), 100);
            } else {
                handler.sendMessageDelayed(handler.obtainMessage(LOADING_IMG, progress + 10), 100);
            }
        }
    }

    /**
     * 加载资源
     */
    private void loadResource() {
        //加载按钮点击音效
        soundButtonClick = soundPlayer.load(this, R.raw.sound_button_click, 1);
    }

    /**
     * 监视通知
     */
    private void observe() {
        // The bus observer follows the activity's lifecycle and is the one place the balance texts
        // are refreshed. startGame and the balance callbacks post player here, and the posted
        // object replaces the player field; a null value shows "--".
        LiveDataBus.get()
                .with("bus_player", PlayerUser.class)
                .observe(this, userInfo -> {
                    LogUtil.d("玩家信息变化-监视：" + userInfo);
                    if (userInfo != null) {
                        player = userInfo;
                        ui.tvBalanceCoin.setText(player.getCoinBalance() + "");
                        ui.tvBalanceScore.setText(player.getScoreBalance() + "");
                    } else {
                        ui.tvBalanceCoin.setText("--");
                        ui.tvBalanceScore.setText("--");
                    }
                });
    }

    private boolean isInCoin = false;//投币状态

    /**
     * 处理消息
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        // Runs on the main looper, so each case may touch views. Message 201 runs the offer check,
        // CHARGE_SALE_COUNT_DOWN ticks the offer icon, LOADING_IMG advances the loading bar and
        // 105 ticks the spectator countdown.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 201:
                    //检查限时充值
                    checkChargeSale();
                    break;
                case CHARGE_SALE_COUNT_DOWN:
                    //如果还能倒计时就做
                    if (saleChance != null && saleChance.available()) {
                        ui.chargeSaleTime.setText(saleChance.getCountDownTimer());
                        saleChance.countdown -= 1000;
                        this.sendEmptyMessageDelayed(CHARGE_SALE_COUNT_DOWN, 1_000);
                    } else {
                        saleChance = null;//无用了
                        ui.chargeSaleTime.setText("00:00:00");
                        ui.chargeSale.setVisibility(View.GONE);
                    }
                    break;
                //加载视频
                case LOADING_IMG:
                    // obtainMessage boxed the progress int into obj, so it is unboxed back here.
                    int progress = (int) msg.obj;
                    loadingVideo(progress);
                    break;
                //围观倒计时
                case 105:
                    // Counts 60 down to 0 at one tick per second; at 0 the room is closed through
                    // finish(), which outside a game releases everything.
                    lookTickCount--;
                    ui.lookTimeTick.setText(String.valueOf(lookTickCount));
                    if (lookTickCount <= 0) {
                        handler.removeMessages(105);
                        finish();
                    } else {
                        handler.sendEmptyMessageDelayed(105, 1_000);
                    }
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "生命周期------------onDestroy");
        // Removing every callback and message with null stops queued loading, offer and spectator
        // ticks from touching views after destroy.
        handler.removeCallbacksAndMessages(null);
        if (session != null) {
            session.close();
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (itemBracedWithOneHeartHelp != null) {
            itemBracedWithOneHeartHelp.onDestroy();
        }
    }

    @Override
    public void finish() {
        Log.i(TAG, "关闭------------finish");
        // During a game, closing only asks for confirmation. Confirming settles locally
        // (prepareSettle clears isPlaying), shows the settle dialog, whose show listener sends the
        // settle request, and snapshots the seat. The activity closes later, when the settle
        // dialog's exit calls finish again.
        if (isPlaying) {
            ConfirmDialog.create("退出游戏", "大奖即将出现，确定退出吗？")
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
            // Outside a game, the session, stream, handler queue, timer and helper are released
            // before super.finish, so nothing keeps running while the activity closes. The
            // spectator timeout, a spectator kick and connect error 2 all end here.
            if (session != null) {
                session.close();
            }
            ui.liveVideo.stop();
            Log.i(TAG, "关闭------------finish---提前释放资源");


            handler.removeCallbacksAndMessages(null);
            if (session != null) {
                session.close();
            }
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            if (itemBracedWithOneHeartHelp != null) {
                itemBracedWithOneHeartHelp.onDestroy();
            }
            super.finish();

        }
    }

    /**
     * The gates run in order: connected session, not already playing, logged in, and enough coins
     * for 10 inserts at the room price (price 5 needs 50). A seat field stays null until showSeat
     * has delivered that seat number, which gives the not-connected toast. The start request only
     * asks; startGame later confirms the seat and sets isPlaying.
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

        //检查玩家是否登录
        if (player == null) {
            LoginActivity.in(this);
            return;
        }
        if (!checkPlayerCoin(10)) {
            //余币不足、弹框等处理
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
            case R.id.btnUpSeat3P:
                playSeat = seat3P;
                ui.tvSeatNo.setText("3P");
                break;
            case R.id.btnUpSeat4P:
                playSeat = seat4P;
                ui.tvSeatNo.setText("4P");
                break;
        }
        if (playSeat != null) {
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

    /**
     * 充值按钮（点击事件）
     */
    public void onBtnChargeClicked(View view) {
        // Plays the click sound before opening the landscape charge dialog.
        soundPlayer.play(soundButtonClick);
        //充值弹窗
        chargeLandscapeDialog.show(getSupportFragmentManager());
    }

    /**
     * 转换按钮（点击事件）
     */
    public void onBtnConvertClicked(View view) {
        // After a conversion, the convert dialog calls checkChargeSale, since the new balance may
        // now fall under the offer limit.
        soundPlayer.play(soundButtonClick);
        //转换弹窗
        convertDialog.with(player)
                .setOnConvertListener(FishingActivity.this::checkChargeSale)
                .show(getSupportFragmentManager());
    }

    /**
     * A press sends the key's direction (1 up, 2 down, 3 left, 4 right) and lights the key to full
     * alpha; release or cancel sends 0 to stop and dims it to 0.3. Returning false leaves the
     * view's own touch handling in place.
     */
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            // 当手指按下的时候
            case MotionEvent.ACTION_DOWN:// 手指按下
                switch (v.getId()) {
                    case R.id.ivDirLeft:
                        gameDirection(3);
                        break;
                    case R.id.ivDirRight:
                        gameDirection(4);
                        break;
                    case R.id.ivDirUp:
                        gameDirection(1);
                        break;
                    case R.id.ivDirDown:
                        gameDirection(2);
                        break;
                }
                v.setAlpha(1f);
                break;
            // 当手指松开的时候
            case MotionEvent.ACTION_UP:// 手指离开
            case MotionEvent.ACTION_CANCEL:
                switch (v.getId()) {
                    case R.id.ivDirLeft:
                    case R.id.ivDirRight:
                    case R.id.ivDirUp:
                    case R.id.ivDirDown:
                        gameDirection(0);
                        break;
                }
                v.setAlpha(0.3f);
                break;
        }
        return false;
    }

    /**
     * Each constant's value is the string sent by session.sendShooting: Hand on press, Off on
     * release or when auto is turned off, and Auto from setAutoShoot.
     */
    @SuppressWarnings("unused")
    enum Shoot {
        Hand("hand"),
        Auto("auto"),
        Off("off");

        final String value;

        Shoot(String value) {
            this.value = value;
        }

    }

    private boolean autoShoot = false;

    /**
     * The order matters. When turning off, gameShooting(Off) runs while autoShoot is still true,
     * so it clears the flag and shows the closed toast before the final assignment. When not
     * playing, gameShooting sends nothing, but the button selection and the flag still toggle.
     */
    private void setAutoShoot(boolean m) {
        runOnUiThread(() -> ui.ivShooting.setSelected(m));
        if (m) {
            gameShooting(Shoot.Auto);
            Toasts.showShort("已开启自动发炮");
        } else {
            gameShooting(Shoot.Off);
        }
        autoShoot = m;
    }

    /**
     * Returns false when not playing or when checkPlayerCoin fails (which also opens the charge
     * dialog); the idle timer is not reset here, only by the balance callbacks that follow.
     */
    public boolean gameInsertCoin(int count) {
        if (!isPlaying) {
            return false;
        }
        if (checkPlayerCoin(count)) {
            session.sendInsertCoin(count);
            return true;
        } else {
            return false;
        }
    }

    /**
     * A manual shot restarts the idle timer, but Auto and Off do not. Off with auto-shoot on also
     * clears the flag and toasts.
     */
    public void gameShooting(Shoot shoot) {
        if (!isPlaying) {
            return;
        }
        session.sendShooting(shoot.value);
        if (shoot == Shoot.Hand) {
            resetTimer();
        } else if (shoot == Shoot.Off && autoShoot) {
            autoShoot = false;
            Toasts.showShort("已关闭自动发炮");
        }
    }

    public void gameUpgrade() {
        if (!isPlaying) {
            return;
        }
        session.sendUpgrade();
        resetTimer();
    }

    /**
     * 方向：0停止，1上，2下，3左，4右
     */
    public void gameDirection(int direction) {
        // Sends only while playing, and each sent direction, including 0, restarts the idle timer.
        if (!isPlaying) {
            return;
        }
        session.sendDirection(direction);
        resetTimer();
    }

    /**
     * Resets the count to 60 and replaces any queued tick, so calling it again restarts the
     * countdown instead of running two at once.
     */
    private void startLookTime() {
        LogUtil.d("围观倒计时startLookTime--------------------lookTickCount=" + lookTickCount);
        lookTickCount = 60;
        ui.lookTimeTick.setText(String.valueOf(lookTickCount));
        ui.lookTime.setVisibility(View.VISIBLE);
        if (handler.hasMessages(105)) {
            handler.removeMessages(105);
        }
        handler.sendEmptyMessageDelayed(105, 1_000);
    }

    /**
     * Used by startGame so a seated player is not sent out by the spectator countdown.
     */
    private void stopLookTime() {
        LogUtil.d("围观倒计时stopLookTime--------------------lookTickCount=" + lookTickCount);
        handler.removeMessages(105);
        ui.lookTime.setVisibility(View.INVISIBLE);
    }

    /**
     * Server confirmation of a seat. If the stream auto-switched to its master source, loading is
     * shown again and the stream moves to the slave source. isPlaying is set and balances are
     * copied into player, saved and posted first. The seat is then matched by id; with no match it
     * toasts and returns before changePlayUI and launchTimer. With auto set, 10 coins are inserted
     * before the idle timer starts at second seconds.
     */
    @Override
    public void startGame(Long playSeatId, Long playerId, Integer second, Long coinBalance, Long scoreBalance, Long currencyBalance, boolean auto) {
        if (ui.liveVideo.isAutoSwitch() && ui.liveVideo.isUseMaster()) {
            ui.loadingLayout.setVisibility(View.VISIBLE);
            handler.sendMessageDelayed(handler.obtainMessage(LOADING_IMG, 30), 30);
            ui.liveVideo.startSlave();
        }
        isPlaying = true;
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
        LiveDataBus.get().with("bus_player", PlayerUser.class).setValue(player);
        AppContext.getInstance().savePlayerUser(player);
        if (seat1P != null && Objects.equals(seat1P.getId(), playSeatId)) {
            playSeat = seat1P;
            ui.tvSeatNo.setText("1P");
            ui.ivAvatar1P.setAvatar(player.getAvatar());
            ui.ivAvatar1P.setUserId(player.getId());
            seatNameListener(ui.llSeat1P, player.getId());
            ui.seatName1.setText(player.getNickname());
            ui.seatName1.setTextColor(getResources().getColor(R.color.white));
        } else if (seat2P != null && Objects.equals(seat2P.getId(), playSeatId)) {
            playSeat = seat2P;
            ui.tvSeatNo.setText("2P");
            ui.ivAvatar2P.setAvatar(player.getAvatar());
            ui.ivAvatar2P.setUserId(player.getId());
            seatNameListener(ui.llSeat2P, player.getId());
            ui.seatName2.setText(player.getNickname());
            ui.seatName2.setTextColor(getResources().getColor(R.color.white));
        } else if (seat3P != null && Objects.equals(seat3P.getId(), playSeatId)) {
            playSeat = seat3P;
            ui.tvSeatNo.setText("3P");
            ui.ivAvatar3P.setAvatar(player.getAvatar());
            ui.ivAvatar3P.setUserId(player.getId());
            seatNameListener(ui.llSeat3P, player.getId());
            ui.seatName3.setText(player.getNickname());
            ui.seatName3.setTextColor(getResources().getColor(R.color.white));
        } else if (seat4P != null && Objects.equals(seat4P.getId(), playSeatId)) {
            playSeat = seat4P;
            ui.tvSeatNo.setText("4P");
            ui.ivAvatar4P.setAvatar(player.getAvatar());
            ui.ivAvatar4P.setUserId(player.getId());
            seatNameListener(ui.llSeat4P, player.getId());
            ui.seatName4.setText(player.getNickname());
            ui.seatName4.setTextColor(getResources().getColor(R.color.white));
        } else {
            Toasts.showShort("座位ID(" + playSeatId + ")未连接");
            return;
        }
        changePlayUI(true);
        //开始游戏后默认投币一次
        if (auto) {
            gameInsertCoin(10);
        }
        launchTimer(second);
    }

    /**
     * Needs price × coinCount coins: price 10 with 10 coins needs 100, so a balance of 80 fails.
     * On failure the coin flag and label are reset and the charge dialog opens, unless a running
     * sale's dialog is already showing; the shortage toast appears either way.
     */
    public boolean checkPlayerCoin(int coinCount) {
        LogUtil.d("玩家余币=" + player.getCoinBalance());
        LogUtil.d("房间倍数=" + room.getGamePrice());
        LogUtil.d("投币数=" + coinCount);

        if (player.getCoinBalance() < room.getGamePrice() * coinCount) {
            //投币后弹出弹框
            if (chargeSale != null && chargeSale.isIng() && chargeSaleDialog.isVisible()) {
                //如果充值弹框显示期间，不再弹出
            } else {
                isInCoin = false;
                ui.btnInsertCoin.setText("投币");
                chargeLandscapeDialog.show(getSupportFragmentManager());
            }
            Toasts.showShort("游戏币不足，至少要投" + coinCount + "×" + room.getGamePrice() + "(倍)=" + (room.getGamePrice() * coinCount) + "个币");
            return false;
        }
        return true;
    }

    /**
     * 更新玩家总分
     */
    private synchronized void updatePlayerTotalScore(long totalScore) {
        // Stores the final total score, saves it, posts it on the bus for the balance texts and
        // restarts the idle timer.
        player.setScoreBalance(totalScore);
        AppContext.getInstance().savePlayerUser(player);
        LiveDataBus.get().with("bus_player", PlayerUser.class).setValue(player);
        resetTimer();
    }

    /**
     * 改变游戏界面（开启游戏后，方向键等可见）
     */
    public void changePlayUI(boolean play) {
        // Passing false hides the controls but leaves the seat buttons hidden; settleGame shows
        // them again only on a finished settle.
        if (play) {
            //隐藏上座按钮，显示操作按键
            ui.llUpSeatGroup.setVisibility(View.INVISIBLE);
            ui.directionKeyGroup.setVisibility(View.VISIBLE);
            ui.ivUpgrade.setVisibility(View.VISIBLE);
            ui.automaticFoaming.setVisibility(View.VISIBLE);
            ui.ivShooting.setVisibility(View.VISIBLE);
            ui.btnInsertCoin.setVisibility(View.VISIBLE);
        } else {
            //隐藏操作按键
            ui.directionKeyGroup.setVisibility(View.INVISIBLE);
            ui.ivUpgrade.setVisibility(View.INVISIBLE);
            ui.automaticFoaming.setVisibility(View.INVISIBLE);
            ui.ivShooting.setVisibility(View.INVISIBLE);
            ui.btnInsertCoin.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 准备结算
     */
    private synchronized void prepareSettle() {
        // Shared by the confirm-exit path, the idle timer's end and settleGame. It stops the
        // countdown and clears isPlaying, so later commands are dropped and finish() takes the
        // release path.
        if (timer != null) {
            timer.cancel();//取消计时器开始结算
        }
        resetTimer();
        ui.ivShooting.setVisibility(View.VISIBLE);//显示射击按钮
        ui.playerLayoutAvatar.setVisibility(View.GONE);//玩家头像及名字
        ui.tvNickname.setText("当前空闲");
        ui.tvNickname.setTextColor(getResources().getColor(R.color.green2));
        changePlayUI(false);//恢复游戏界面
        isPlaying = false; // 游戏结束
        LogUtil.d("弹出结算窗口：不要重复弹窗-----------settleDialog.isVisible=" + settleDialog.isVisible());
    }

    /**
     * 显示结算弹框
     */
    private void showSettleDialog() {
        // The visibility check keeps repeated calls from the timer, finish and settleGame from
        // stacking dialogs. Showing the dialog sends the settle request, the close button
        // dismisses the idle reminder, and exit clears isPlaying so finish() releases and closes.
        if (!settleDialog.isVisible()) {
            settleDialog.setCloseListener((dialog, switchGame) -> {
                disembarkRemindDialog.dismiss();
                return true;
            }).setExitClickListener(v -> {
                isPlaying = false;
                finish();
            }).setShowListener(() -> session.sendSettle())
                    .show(getSupportFragmentManager());
        }
    }

    /**
     * Server settle result. When isFinish is true it stores the total score, reloads the double
     * challenge, resets the played seat's view from its latest Seat data, clears playSeat, shows
     * the seat buttons and restarts the spectator countdown. prepareSettle runs in both cases. A
     * finished settle then shows the reward and closes the settle dialog; otherwise the settle
     * dialog is shown.
     */
    @Override
    public synchronized void settleGame(Long totalScore, Long getScore, String machineStatus, Boolean isFinish) {
        resetTimer();
        if (itemBracedWithOneHeartHelp != null) {
            itemBracedWithOneHeartHelp.settleGame(totalScore, getScore, machineStatus, isFinish);
        }
        LogUtil.d("万圣夜结算------------------>：isFinish=%s; getScore=%s", isFinish, getScore);
        if (isFinish) {
            updatePlayerTotalScore(totalScore);
            doubleChallengeDialog.load(new TheDoubleChallengeDialog.LoadSuccessListener() {
                @Override
                public void onSuccess(HalloweenDoubleChallengeEntity entity) {
                    // The challenge dialog opens only when an entity came back, is enabled and its
                    // detail reports it can be received.
                    boolean empty = entity == null || !entity.enable() || !entity.getChallengeDetail().canReceive();
                    if (!empty) {
                        doubleChallengeDialog.show(getSupportFragmentManager());
                    }
                }

                @Override
                public void onFailure() {

                }
            });
            // The played seat is found by id among the Seat objects last delivered by showSeat; a
            // player id that is null or 0 or below restores the slot's default avatar and idle
            // label.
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
            } else if (seat3P != null && Objects.equals(playSeat.getId(), seat3P.getId())) {
                if (NumUtil.isNullOrLte0(seat3P.getPlayerId())) {
                    ui.ivAvatar3P.setAvatar(R.drawable.icon_halloween_avatar_p3);
                    ui.seatName3.setText("空闲");
                    ui.ivAvatar3P.setUserId(0L);
                    seatNameListener(ui.llSeat3P, 0);
                    ui.seatName3.setTextColor(getResources().getColor(R.color.green2));
                } else {
                    ui.ivAvatar3P.setAvatar(seat3P.getPlayerAvatar());
                    ui.ivAvatar3P.setUserId(seat3P.getPlayerId());
                    ui.seatName3.setText(seat3P.getPlayerNickname());
                    ui.seatName3.setTextColor(getResources().getColor(R.color.white));
                    seatNameListener(ui.llSeat3P, seat3P.getPlayerId());
                }
                ui.tvSeatNo.setText("3P");
            } else if (seat4P != null && Objects.equals(playSeat.getId(), seat4P.getId())) {
                if (NumUtil.isNullOrLte0(seat4P.getPlayerId())) {
                    ui.ivAvatar4P.setAvatar(R.drawable.icon_halloween_avatar_p4);
                    ui.seatName4.setText("空闲");
                    ui.ivAvatar4P.setUserId(0L);
                    seatNameListener(ui.llSeat4P, 0);
                    ui.seatName4.setTextColor(getResources().getColor(R.color.green2));
                } else {
                    ui.ivAvatar4P.setAvatar(seat4P.getPlayerAvatar());
                    ui.ivAvatar4P.setUserId(seat4P.getPlayerId());
                    ui.seatName4.setText(seat4P.getPlayerNickname());
                    ui.seatName4.setTextColor(getResources().getColor(R.color.white));
                    seatNameListener(ui.llSeat4P, seat4P.getPlayerId());
                }
                ui.tvSeatNo.setText("4P");
            } else {
                Toasts.showShort("座位(" + playSeat.hashCode() + ")未找到");
            }
            playSeat = null;
            ui.llUpSeatGroup.setVisibility(View.VISIBLE);//操作按键覆盖恢复显示
            startLookTime();
        }
        prepareSettle();
        if (isFinish) {//显示游戏获奖弹框
            RewardDialog rewardDialog = new RewardDialog()
                    .setAward1Show(2, getScore);
            rewardDialog.setHeadResId(R.drawable.icon_receive_award_head_settle_success);
            rewardDialog.show(getSupportFragmentManager());

            if (settleDialog != null) {
                settleDialog.dismiss();//隐藏结算窗口
            }
        } else {
            showSettleDialog();
        }
    }

    @Override
    public void handleSpectator(List<OpenUser> openUserList, int spectatorCount, String event, Long playerId) {
        // A non-empty list shows the spectator strip through the superclass helper. A "kill" event
        // aimed at this player closes the room through finish(), which during a game asks for
        // confirmation first.
        if (openUserList.size() > 0) {
            ui.llSpectator.setVisibility(View.VISIBLE);
            super.showSpectator(openUserList, spectatorCount, ui.tvSpectatorCount, ui.llAvatars);
        } else {
            ui.llSpectator.setVisibility(View.GONE);
        }
        //踢出观众
        if ("kill".equals(event) && AppContext.getInstance().getIsMe(playerId)) {
            finish();
            return;
        }
        //加入房间暂不处理
        if ("add".equals(event)) {
        }
    }

    @Override
    public void showSeat(List<Seat> seats) {
        // A null list is ignored, and more than 4 seats is rejected with a toast before the helper
        // or any field changes. Seats are routed by their number string, so a seat numbered
        // outside 1P–4P is skipped and seats missing from the list keep their old objects. An
        // occupant with an avatar is shown as is. An empty seat (player id null or 0 or below)
        // gets the slot's default avatar and idle label. An occupant without an avatar gets
        // def_avatar.
        if (seats == null) {
            return;
        }
        if (seats.size() > 4) {
            Toasts.showShort("房间信息异常，座位数=" + seats.size());
            return;
        }
        // The helper receives the raw list before the seat fields below are updated.
        itemBracedWithOneHeartHelp.showSeat(seats);
        for (int i = 0; i < seats.size(); i++) {
            Seat seat = seats.get(i);
            if ("1P".equals(seat.getSeatNo())) {
                seat1P = seat;
                //优先判断头像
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
            } else if ("3P".equals(seat.getSeatNo())) {
                seat3P = seat;
                if (seat.hasPlayer() && !TextUtils.isEmpty(seat.getPlayerAvatar())) {
                    ui.ivAvatar3P.setAvatar(seat.getPlayerAvatar());
                    ui.ivAvatar3P.setUserId(seat.getPlayerId());
                    ui.seatName3.setText(seat.getPlayerNickname());
                    ui.seatName3.setTextColor(getResources().getColor(R.color.white));
                    seatNameListener(ui.llSeat3P, seat.getPlayerId());
                } else {
                    ui.ivAvatar3P.setAvatar(NumUtil.isNullOrLte0(seat.getPlayerId()) ? R.drawable.icon_halloween_avatar_p3 : R.drawable.def_avatar);
                    if (NumUtil.isNullOrLte0(seat.getPlayerId())) {
                        ui.seatName3.setText("空闲");
                        ui.seatName3.setTextColor(getResources().getColor(R.color.green2));
                        ui.ivAvatar3P.setUserId(0L);
                        seatNameListener(ui.llSeat3P, 0);
                    } else {
                        ui.seatName3.setTextColor(getResources().getColor(R.color.white));
                        ui.seatName3.setText(seat.getPlayerNickname());
                        ui.ivAvatar3P.setUserId(seat.getPlayerId());
                        seatNameListener(ui.llSeat3P, seat.getPlayerId());
                    }
                }
            } else if ("4P".equals(seat.getSeatNo())) {
                seat4P = seat;
                if (seat.hasPlayer() && !TextUtils.isEmpty(seat.getPlayerAvatar())) {
                    ui.ivAvatar4P.setAvatar(seat.getPlayerAvatar());
                    ui.ivAvatar4P.setUserId(seat.getPlayerId());
                    ui.seatName4.setText(seat.getPlayerNickname());
                    ui.seatName4.setTextColor(getResources().getColor(R.color.white));
                    seatNameListener(ui.llSeat4P, seat.getPlayerId());
                } else {
                    ui.ivAvatar4P.setAvatar(NumUtil.isNullOrLte0(seat.getPlayerId()) ? R.drawable.icon_halloween_avatar_p4 : R.drawable.def_avatar);
                    if (NumUtil.isNullOrLte0(seat.getPlayerId())) {
                        ui.seatName4.setText("空闲");
                        ui.seatName4.setTextColor(getResources().getColor(R.color.green2));
                        ui.ivAvatar4P.setUserId(0L);
                        seatNameListener(ui.llSeat4P, 0);
                    } else {
                        ui.seatName4.setTextColor(getResources().getColor(R.color.white));
                        ui.seatName4.setText(seat.getPlayerNickname());
                        ui.ivAvatar4P.setUserId(seat.getPlayerId());
                        seatNameListener(ui.llSeat4P, seat.getPlayerId());
                    }
                }
            }
        }
        // A seat never delivered or with canShow false hides its button with INVISIBLE, keeping
        // the row's layout.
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
        // Only when not playing does the status line follow the buttons: all four hidden shows the
        // full-seats text, and any visible button shows the idle text; the two conditions cannot
        // both hold.
        if (!isPlaying) {
            if (ui.btnUpSeat1P.getVisibility() == View.INVISIBLE
                    && ui.btnUpSeat2P.getVisibility() == View.INVISIBLE
                    && ui.btnUpSeat3P.getVisibility() == View.INVISIBLE
                    && ui.btnUpSeat4P.getVisibility() == View.INVISIBLE) {
                ui.tvNickname.setText("座位已满");
                ui.tvNickname.setTextColor(getResources().getColor(R.color.white));
                ui.playerLayoutAvatar.setVisibility(View.GONE);
            }
            if (ui.btnUpSeat1P.getVisibility() == View.VISIBLE
                    || ui.btnUpSeat2P.getVisibility() == View.VISIBLE
                    || ui.btnUpSeat3P.getVisibility() == View.VISIBLE
                    || ui.btnUpSeat4P.getVisibility() == View.VISIBLE) {
                ui.tvNickname.setText("当前空闲");
                ui.playerLayoutAvatar.setVisibility(View.GONE);
                ui.tvNickname.setTextColor(getResources().getColor(R.color.green2));
            }
        }
    }

    /**
     * 启动计时器
     *
     * @param second 秒
     */
    public void launchTimer(int second) {
        // Any running countdown is cancelled, then a new one of second × 1000 ms ticks each
        // second. In the last 60 seconds each tick shows or updates the leave reminder, and the
        // end settles locally and opens the settle dialog. E.g. second 300 with no input brings
        // the reminder after about 240 s. Commands and balance events call resetTimer to restart
        // it.
        if (timer != null) {
            timer.cancel();
        }
        this.second = second;
        timer = new CountDown(second * 1000L, 1000L) {
            @Override
            public void onFinish() {
                LogUtil.d("倒计时结束");
                prepareSettle();
                showSettleDialog();
                disembarkRemindDialog.dismiss();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59,999 ms left is shown as 59.
                FishingActivity.this.second = (int) (millisUntilFinished / 1000L);
                LogUtil.d("倒计时：" + FishingActivity.this.second);
                if (FishingActivity.this.second > 0) {
                    if (FishingActivity.this.second <= 60) {
                        disembarkRemindDialog.with(FishingActivity.this.second);
                        if (!disembarkRemindDialog.isVisible()) {
                            disembarkRemindDialog.show(FishingActivity.this.getSupportFragmentManager());
                        } else {
                            disembarkRemindDialog.updateTime(FishingActivity.this.second);
                        }
                    }

                    if (FishingActivity.this.second == 0) {
                        onFinish();
                    }
                }
            }

        };
        timer.start();
        // When the player closes the reminder by hand, stop is sent twice; SystemClock.sleep
        // blocks the calling thread 50 ms between them, and each send also restarts the idle timer
        // while playing.
        disembarkRemindDialog.setOnHandDismiss(() -> {
            gameDirection(0);
            SystemClock.sleep(50);
            gameDirection(0);
        });
    }

    /**
     * 重置计时器
     */
    @Override
    public void resetTimer() {
        // Does nothing until launchTimer has run once; after that it hides the reminder, records
        // 300 seconds and resets the countdown.
        if (timer != null) {
            disembarkRemindDialog.dismiss();
            second = 300;
            timer.reset();
        }
    }

    /**
     * 余额更新
     */
    @Override
    public void refreshBalance(Long coinBalance, Long scoreBalance, Long currencyBalance) {
        // Copies the pushed balances into player, saves and posts them, then runs the offer check,
        // which returns early unless playing.
        resetTimer();
        player.setCoinBalance(coinBalance);
        player.setScoreBalance(scoreBalance);
        player.setCurrencyBalance(currencyBalance);
        AppContext.getInstance().savePlayerUser(player);
        LiveDataBus.get().with("bus_player", PlayerUser.class).setValue(player);
        checkChargeSale();
    }

    /**
     * 连接错误
     */
    @Override
    public void handleConnectError(int code, String msg) {
        //code:2未登录，3余币不足
        if (code == 2) {//未登录
            // Code 2 opens login and closes the room; code 3 opens the charge dialog only while
            // the offer dialog is hidden; any other non-zero code just toasts, and 0 is silent.
            LoginActivity.in(this);
            Toasts.showShort(msg);
            finish();//关闭房间
        } else if (code == 3) {//余币不足
            //限时充值弹框未显示时弹出充值框
            if (!chargeSaleDialog.isVisible()) {
                chargeLandscapeDialog.show(getSupportFragmentManager());
                Toasts.showShort(msg);
            }
        } else {
            if (code != 0) {
                Toasts.showShort(msg);
            }
        }
    }

    /**
     * 设备错误
     */
    @Override
    public void handleMachineError(int code, String msg) {
        // Every machine error toasts and restarts the idle timer; only code 7 also opens the fault
        // dialog.
        Toasts.showShort(msg);
        resetTimer();
        LogUtil.d("设备故障主动通知---------------msg=" + msg);

        if (7 == code) {
            faultDialog
                    .with(code, msg)
                    .show(getSupportFragmentManager());
        }
    }

    /**
     * 余额变更
     */
    @Override
    public void changeBalance(long delta, long coinBalance, long scoreBalance, long currencyBalance) {
        // Unlike refreshBalance, the new balances are posted to the bus but not saved to
        // AppContext. A negative delta, meaning coins were spent, triggers the offer check, and
        // the double-challenge dialog is refreshed on every change.
        resetTimer();
        player.setCoinBalance(coinBalance);
        player.setScoreBalance(scoreBalance);
        player.setCurrencyBalance(currencyBalance);
        LiveDataBus.get().with("bus_player", PlayerUser.class).setValue(player);
        if (delta < 0) {

            checkChargeSale();
        }
        if (doubleChallengeDialog != null) {
            doubleChallengeDialog.openHalloweenDoubleChallenge();
        }
    }


    /**
     * Fires the action on release (ACTION_UP) and leaves the view at 0.9 alpha. Returning true
     * consumes the gesture, so no click listener on the view runs.
     */
    private void pressAndLiftProcessing8(View view, GoldCoinLegendActivity.OnViewClickDismiss onViewClickDismiss) {
        view.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    v.setAlpha(1f);
                    break;
                case MotionEvent.ACTION_UP:
                    v.setAlpha(0.9f);
                    onViewClickDismiss.click();
                    break;
            }
            return true;
        });
    }

    /**
     * Same release-triggered handling as pressAndLiftProcessing8, but the key dims to 0.6 after
     * release.
     */
    private void pressAndLiftProcessing(View view, GoldCoinLegendActivity.OnViewClickDismiss onViewClickDismiss) {
        view.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    v.setAlpha(1f);
                    break;
                case MotionEvent.ACTION_UP:
                    v.setAlpha(0.6f);
                    onViewClickDismiss.click();
                    break;
            }
            return true;
        });
    }

    /**
     * Fires on press instead of release: the key dims to 0.6 while held and returns to full alpha
     * on release.
     */
    private void pressAndLiftProcessingUp(View view, GoldCoinLegendActivity.OnViewClickDismiss onViewClickDismiss) {
        view.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    v.setAlpha(0.6f);
                    onViewClickDismiss.click();
                    break;
                case MotionEvent.ACTION_UP:
                    v.setAlpha(1f);
                    break;
            }
            return true;
        });
    }

    /**
     * 保存截图
     */
    private void saveSnapshot() {
        // The seat number is read before the snapshot starts. The callback crops the bottom half
        // of the frame, taking the quarter-width column for that seat: for a 1280×720 frame, 2P
        // crops x 320, y 360, width 320, height 360. It uploads the crop, then recycles both
        // bitmaps. An unknown seat number recycles the frame and uploads nothing. Exceptions
        // raised while reading the seat or starting the snapshot are logged.
        try {
            String seatNo = playSeat.getSeatNo();
            ui.liveVideo.snapshot(bitmap -> {
                Log.i(TAG, "截图回调开始执行----------callback：bitmap=" + bitmap);
                if (bitmap == null) {
                    Log.e(TAG, "保存截图失败----------Bitmap为空对象");
                    return;
                }

                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                Bitmap croppedBitmap;

                // 根据seatNo来裁剪图片
                if ("1P".equalsIgnoreCase(seatNo)) {
                    croppedBitmap = Bitmap.createBitmap(bitmap, width * 0 / 4, height / 2, width / 4, height / 2);
                } else if ("2P".equalsIgnoreCase(seatNo)) {
                    croppedBitmap = Bitmap.createBitmap(bitmap, width * 1 / 4, height / 2, width / 4, height / 2);
                } else if ("3P".equalsIgnoreCase(seatNo)) {
                    croppedBitmap = Bitmap.createBitmap(bitmap, width * 2 / 4, height / 2, width / 4, height / 2);
                } else if ("4P".equalsIgnoreCase(seatNo)) {
                    croppedBitmap = Bitmap.createBitmap(bitmap, width * 3 / 4, height / 2, width / 4, height / 2);
                } else {
                    Log.e(TAG, "保存截图----------失败，未找到座位号" + seatNo);
                    bitmap.recycle();
                    return;
                }
                super.uploadCapture(croppedBitmap);
                // 上传后释放bitmap
                croppedBitmap.recycle();
                bitmap.recycle();
                Log.i(TAG, "上传截图结束----------OK，已释放bitmap");
            });
        } catch (Exception e) {
            Log.e(TAG, "保存截图出错", e);
        }
    }
}
