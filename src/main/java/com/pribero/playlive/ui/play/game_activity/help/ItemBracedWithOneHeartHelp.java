/*
 * Runs the four-player 勠力同心 team task for the fishing screen, driven by seat updates and a running
 * timer. When showSeat sees all four seats filled and the current player seated, startActivity
 * calls the start API, records teamId and the price list, and starts a CustomizableTimer.
 * onTimeUpdated then refreshes the minute label and pops a hint dialog at each price-list minute.
 * When a seat empties, the team's result is checked and the same status button becomes an entry to
 * the records dialog, or is swapped for the home button. The flags isOpenActivity and isAchieved
 * carry the task state between these callbacks.
 */
package com.pribero.playlive.ui.play.game_activity.help;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.util.Predicate;

import com.pribero.base.util.Toasts;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.BracedWithOneHeartEntity;
import com.pribero.playlive.bean.BracedWithOneHeartHistoryEntity;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.bean.Seat;
import com.pribero.playlive.databinding.ActivityFishingBinding;
import com.pribero.playlive.ui.LoginActivity;
import com.pribero.playlive.ui.play.FishingActivity;
import com.pribero.playlive.ui.play.game_activity.BracedWithOneHeartHomeDialog;
import com.pribero.playlive.ui.play.game_activity.BracedWithOneHeartRecordsDialog;
import com.pribero.playlive.ui.play.game_activity.BracedWithOneHeartStateHintsDialog;
import com.pribero.playlive.util.ListUtil;

import java.util.List;
import java.util.Objects;

public class ItemBracedWithOneHeartHelp implements UpperSeatListener, CustomizableTimer.OnTimeUpdatedListener, CustomizableTimer.OnTimerFinishedListener {
    /**
     * Assumed to be a FishingActivity, because getActivity casts it without a check.
     */
    private final Activity activity;
    private final PlayerUser player;
    private final ActivityFishingBinding dataBinding;
    /**
     * The same home dialog is reused for every open and is nulled only by onDestroy, so every use
     * checks it for null first.
     */
    private BracedWithOneHeartHomeDialog homeDialog;
    private int roomId;
    /**
     * Set from the start response and sent with the team inquiry; it is reset to 0 when the team
     * breaks up without a result.
     */
    private int teamId;
    private UpperSeatListener listener;
    private CustomizableTimer timer;
    /**
     * Holds the server timer value handed to CustomizableTimer as its start point; setStartTime
     * divides it by 60 for the minute label.
     */
    private int startTimeMinutes = 0;
    /**
     * Despite the name, this is the single start response; onTimeUpdated reads its price list on
     * every tick.
     */
    private BracedWithOneHeartEntity bracedWithOneHeartEntityList;
    /**
     * Compared against secondsPassed, so it holds seconds; startActivity overwrites the default
     * with the last price entry's minutes times 60.
     */
    private int durationInMinutes = 7200;
    /**
     * True from a successful start until the next seat change; it selects between the team inquiry
     * and the history lookup in showSeat.
     */
    private boolean isOpenActivity = false;
    private BracedWithOneHeartStateHintsDialog stateHintsDialog;
    /**
     * Set by onTimeUpdated once the last price threshold is passed; it picks the "achieved"
     * message when the team ends.
     */
    private boolean isAchieved = false;

    public ItemBracedWithOneHeartHelp(Activity activity, ActivityFishingBinding dataBinding, PlayerUser player) {
        this.activity = activity;
        this.dataBinding = dataBinding;
        this.player = player;
        this.homeDialog = new BracedWithOneHeartHomeDialog();

        // The helper is its own seat listener; getListener hands it to whatever forwards seat and
        // settlement events.
        setListener(this);

        clickListener();
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    private ActivityFishingBinding getDataBinding() {
        return this.dataBinding;
    }

    private FishingActivity getActivity() {
        return (FishingActivity) activity;
    }

    /**
     * Restarts the timer from the server's start value, so a player who rejoins resumes the count
     * instead of starting at zero.
     */
    private void setStartTime() {
        int minutes = startTimeMinutes / 60;
        getEntranceViewTextView().setText(minutes + "分钟");

        // Stops any running timer first, so two timers never tick on the same label.
        cancelTime();
        // 6 × 60 × 60 = 21600, the total length given to the timer in the same unit as the start
        // value.
        int totalDuration = 6 * 60 * 60;

        timer = new CustomizableTimer(startTimeMinutes, totalDuration, this, this);

        timer.start();
    }

    private TextView getEntranceViewTextView() {
        return this.getDataBinding().bracedWithOneHeart;
    }


    /**
     * startActivity calls this again after a successful start, which restores the home-dialog
     * click handler that toBracedWithOneHeartRecordsDialog replaces.
     */
    private void clickListener() {

        //状态按钮
        this.getEntranceViewTextView().setOnClickListener(v -> {
            if (!AppContext.getInstance().isLogin()) {
                // 跳转登录界面
                this.getActivity().startActivity(LoginActivity.class);
                return;
            }
            if (null != homeDialog) {
                // Passes the current team to the home dialog; the home button below skips this
                // step and keeps whatever team id was last set.
                homeDialog.setTeamId(this.teamId);
                showHomeDialog();
            }
        });


        //首页按钮
        this.getDataBinding().bracedWithOneHeartUn.setOnClickListener(v -> {
            showHomeDialog();

        });
    }

    /**
     * The login check repeats here because the home button calls this directly without the status
     * button's check.
     */
    private void showHomeDialog() {
        if (!AppContext.getInstance().isLogin()) {
            // 跳转登录界面
            this.getActivity().startActivity(LoginActivity.class);
            return;
        }
        if (null != homeDialog) {
            homeDialog.setRoomId(this.getRoomId());
            homeDialog.show(getActivity().getSupportFragmentManager(), "BracedWithOneHeartHomeDialog");
        }
    }

    private void setListener(UpperSeatListener listener) {
        this.listener = listener;
    }

    public UpperSeatListener getListener() {
        return listener;
    }

    //用户上座
    @Override
    public void showSeat(List<Seat> items) {
        ListUtil<Seat> seatUtil = new ListUtil<>();
        // Only seats that report a player are counted.
        List<Seat> havePlayerSeatList = seatUtil.getElementsMatching(items, Seat::hasPlayer);
        // Exactly four occupied seats start the task, and only when the current player sits in one
        // of them; any other count means someone has left.
        if (havePlayerSeatList.size() == 4) {
            //四个人都在座位开始活动
            if (this.anyElementMatches(havePlayerSeatList, customer -> Objects.equals(customer.getPlayerId(), this.player.getId()))) {
                this.startActivity();
            }
        } else {
            //监听排除当前下座用户的其他三个用户是否掉线
            if (this.isOpenActivity) {
                // Waits one second before asking the server about the team.
                getEntranceViewTextView().postDelayed(() -> {
                    Restful.bracedWithOneHeartInquire.taskGet()
                            .addParam("teamId", this.teamId)
                            .failureToast()
                            .listenSuccess(entity -> {
                                List<BracedWithOneHeartEntity.MemberListDTO> memberList = entity.getMemberList();
                                ListUtil<BracedWithOneHeartEntity.MemberListDTO> memberListUtil = new ListUtil<>();

                                // True when the current player's own member record exists and is
                                // not yet awarded.
                                boolean isUsernlawfullyOFFLINE = memberListUtil.anyElementMatches(memberList, memberListDTO -> Objects.equals(memberListDTO.getPlayerId(), this.player.getId()) && Objects.equals(memberListDTO.getIsAwarded(), "N"));
                                boolean isStatusSUCCESS = entity.getStatus().equals("SUCCESS");


                                // An unclaimed record on a SUCCESS team leads to the records
                                // entry; any other outcome shows the home button again.
                                if (isUsernlawfullyOFFLINE && isStatusSUCCESS) {
                                    if (isAchieved) {
                                        Toasts.showLong("活动已达成，可领取奖励");
                                        getEntranceViewTextView().setText("已达成");
                                        toBracedWithOneHeartRecordsDialog();
                                    } else {
                                        Toasts.showLong("有玩家退出，勠力同心活动已结束");
                                        getEntranceViewTextView().setText("完成记录");
                                        toBracedWithOneHeartRecordsDialog();
                                    }
                                } else {
                                    Toasts.showLong("有玩家退出，任务未达成，勠力同心活动已结束");

                                    //显示首页按钮
                                    //隐藏状态按钮
                                    getEntranceViewTextView().setVisibility(View.GONE);
                                    this.getDataBinding().bracedWithOneHeartUn.setVisibility(View.VISIBLE);

                                    //要传0给home页面
                                    teamId = 0;
                                    if (null != homeDialog) {
                                        homeDialog.setTeamId(0);
                                    }
                                }
                            })
                            .doTask();
                }, 1000);
                // These run right away, not after the delayed request, so the timer stops and a
                // second seat change in that second goes to the history branch.
                isOpenActivity = false;
                cancelTime();
            } else {
                getHistoricalRecord();
            }
        }
    }

    /**
     * @description 查看勠力同心的历史记录是否已领取奖励
     */
    private void getHistoricalRecord() {
        getEntranceViewTextView().postDelayed(() -> {
            Restful.bracedWithOneHeartHistory.taskGet()
                    .addParam("roomId", this.roomId)
                    .listenSuccess(arr -> {
                        ListUtil<BracedWithOneHeartHistoryEntity> memberListUtil = new ListUtil<>();

                        boolean isUsernlawfullyOFFLINE = memberListUtil.anyElementMatches(arr, entity -> Objects.equals(entity.getIsAwarded(), "N"));
                        if (isUsernlawfullyOFFLINE) {
                            getEntranceViewTextView().setText("完成记录");
                            toBracedWithOneHeartRecordsDialog();
                        } else {
                            getEntranceViewTextView().setVisibility(View.GONE);
                            this.getDataBinding().bracedWithOneHeartUn.setVisibility(View.VISIBLE);
                        }
                    })
                    .doTask();
        }, 2000);
    }

    /**
     * Shows the status button and hides the home button, then changes the status button's click
     * handler to open the records dialog. When that dialog reports a change, the history is
     * checked again, so the button goes back to the home button once nothing is left to claim.
     */
    private void toBracedWithOneHeartRecordsDialog() {
        getEntranceViewTextView().setVisibility(View.VISIBLE);
        this.getDataBinding().bracedWithOneHeartUn.setVisibility(View.GONE);

        getEntranceViewTextView().setOnClickListener(v -> {
            BracedWithOneHeartRecordsDialog dialog = new BracedWithOneHeartRecordsDialog();
            dialog.setDialogChangeListener(() -> {
                this.getHistoricalRecord();
            });
            dialog.show(getActivity().getSupportFragmentManager(), "BracedWithOneHeartRecordsDialog");
        });
    }

    /**
     * Two seconds after the call, asks the server to start the room's task. On success it marks
     * the task open and not achieved, stores the team and price list, and restarts the timer. It
     * then shows the status button, shows the phase-0 hint while the start value is below 30, and
     * restores the normal click handler.
     */
    private void startActivity() {
        getEntranceViewTextView().postDelayed(() -> {
            Restful.bracedWithOneHeartStart.taskGet()
                    .addParam("roomId", this.roomId)
                    .listenSuccess(entity -> {
                        this.isOpenActivity = true;
                        this.isAchieved = false;
                        this.bracedWithOneHeartEntityList = entity;
                        this.teamId = entity.getTeamId();

                        this.startTimeMinutes = entity.getTimer();
                        // The price list is ordered so that the last entry holds the final
                        // threshold; this assumes the list is not empty.
                        BracedWithOneHeartEntity.PriceListDTO timer = new ListUtil<BracedWithOneHeartEntity.PriceListDTO>().getLastElement(entity.getPriceList());//最后的活动倒计时时间
                        // The last price-list entry's minutes, multiplied by 60: the seconds after
                        // which onTimeUpdated counts the task as achieved.
                        this.durationInMinutes = timer.getMinutes() * 60;
                        this.setStartTime();

                        //显示状态按钮
                        //隐藏首页按钮
                        getEntranceViewTextView().setVisibility(View.VISIBLE);
                        this.getDataBinding().bracedWithOneHeartUn.setVisibility(View.GONE);

                        if (this.startTimeMinutes < 30) {
                            this.showStateHintsDialog(0);
                        }

                        this.clickListener();
                    })
                    .doTask();
        }, 2000);
    }

    /**
     * Scans the list in order and stops at the first match, so an empty list gives false.
     */
    public boolean anyElementMatches(List<Seat> list, Predicate<Seat> predicate) {
        for (Seat element : list) {
            if (predicate.test(element)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any visible hint is dismissed before a new one is shown with the given phase. Phase 0 is the
     * opening hint, and phase i + 1 is price entry i.
     */
    private void showStateHintsDialog(int state) {
        if (null != stateHintsDialog) {
            if (stateHintsDialog.isVisible()) {
                stateHintsDialog.dismiss();
            }
        }
        this.stateHintsDialog = new BracedWithOneHeartStateHintsDialog();
        this.stateHintsDialog.setPhase(state);
        this.stateHintsDialog.show(getActivity().getSupportFragmentManager(), "BracedWithOneHeartStateHintsDialog");
    }

    @Override
    public void onTimeUpdated(long secondsPassed) {
        Log.i("allyn", secondsPassed + "秒");
        // Integer division drops the remainder, so 599 seconds still shows 9 minutes.
        int minutes = (int) (secondsPassed / 60);
        this.getEntranceViewTextView().setText(minutes + "分钟");

        //遍历列表看是否存在相同的分钟数,并且当前秒数是否为0
        List<BracedWithOneHeartEntity.PriceListDTO> priceList = this.bracedWithOneHeartEntityList.getPriceList();
        ListUtil<BracedWithOneHeartEntity.PriceListDTO> util = new ListUtil<>();
        // Example: at secondsPassed = 600, minutes = 10; if the price list holds minutes 10 at
        // index 2 and 600 % 60 == 0, hint phase 3 is shown and the home dialog reloads. At 601
        // seconds the label still reads 10, but no hint is shown.
        boolean isDurationWithinPriceList = util.anyElementMatches(priceList, item -> item.getMinutes() == minutes);
        boolean isMinuteBoundary = (secondsPassed % 60) == 0;//是否到分钟
        // Example: if the last price entry is 60 minutes, durationInMinutes is 3600, and
        // isAchieved turns true from the 3600th second on; it stays true until the next start.
        if (secondsPassed >= durationInMinutes) {
            isAchieved = true;
        }
        if (isDurationWithinPriceList && isMinuteBoundary) {
            //根据分钟数判断列表中提示的是那项
            int index = util.getIndexOfFirstElementMatching(priceList, item -> item.getMinutes() == minutes);
            this.showStateHintsDialog(index + 1);

            //每个节点刷新活动状态
            if (null != homeDialog) {
                homeDialog.getData();
            }
        }
    }


    @Override
    public void onTimerFinished() {
        // Timer has finished
    }

    /**
     * A game settlement only stops the timer; the task flags and buttons stay as they are.
     */
    @Override
    public void settleGame(Long gameId, Long state, String nextStartTime, Boolean hasTry) {
        this.cancelTime();
    }

    /**
     * Setting the field to null lets the next setStartTime create a new timer, and makes repeated
     * calls harmless.
     */
    private void cancelTime() {
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Should be called when the screen is torn down, so no timer keeps updating the label and the
     * home dialog is released.
     */
    public void onDestroy() {
        this.cancelTime();
        if (null != homeDialog) {
            homeDialog.dismiss();
            homeDialog = null;
        }
    }
}
