/*
 * Runs the competition flow for a player on the push-coin screen. Seat updates arrive through
 * showSeat. Once the player is found seated, a polling loop asks the server every second for the
 * battle state and opens the matching view: the invitation dialog, the rejection tip, the schedule
 * panel, or the win or loss result. Clicking the entry view opens the home dialog, and the
 * schedule panel draws into the activity's own layout binding. The loop runs until onDestroy
 * clears the pipelining flag.
 */
package com.pribero.playlive.ui.play.game_activity.feverish_competition;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.util.Predicate;

import com.alibaba.fastjson2.JSON;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.FeverishCompetitionListItemEntity;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.bean.Seat;
import com.pribero.playlive.databinding.ActivityPushCoinBinding;
import com.pribero.playlive.ui.play.PushCoinActivity;
import com.pribero.playlive.ui.play.game_activity.help.UpperSeatListener;
import com.pribero.playlive.util.ListUtil;

import java.util.List;
import java.util.Objects;

/**
 * 狂热竞技-全流程
 *
 */
public class FeverishCompetitionController implements UpperSeatListener {

    private final Activity activity;
    private final ActivityPushCoinBinding dataBinding;

    private final PlayerUser player;
    private final FeverishCompetitionHomeDialog homeDialog;
    private final FeverishCompetitionChallengeScheduleDialog farmDialog; // 竞技安排/下注
    private final FeverishCompetitionWinDialog winDialog;
    private final FeverishCompetitionLossDialog lossDialog;
    private final FeverishCompetitionWaitForConsentDialog waitForConsentDialog;
    private final FeverishCompetitionTipDialog tipDialog;
    private int gamePrice;
    private UpperSeatListener listener;
    private boolean isSeatsOfHonour;
    /**
     * Guards against starting a second polling loop; only stopPipeline clears it.
     */
    private boolean pipelining = false;

    public FeverishCompetitionController(Activity activity, ActivityPushCoinBinding dataBinding, PlayerUser player) {
        this.activity = activity;
        this.dataBinding = dataBinding;
        this.player = player;
        this.homeDialog = new FeverishCompetitionHomeDialog();
        this.farmDialog = new FeverishCompetitionChallengeScheduleDialog(dataBinding);
        this.winDialog = new FeverishCompetitionWinDialog();
        this.lossDialog = new FeverishCompetitionLossDialog();
        this.waitForConsentDialog = new FeverishCompetitionWaitForConsentDialog();
        this.tipDialog = new FeverishCompetitionTipDialog();
        // The controller registers itself, so getListener hands callers this object and seat
        // updates land in showSeat.
        setListener(this);
        initView();
    }

    public int getGamePrice() {
        return gamePrice;
    }

    public void setGamePrice(int gamePrice) {
        this.gamePrice = gamePrice;
    }

    /**
     * The host activity must be a PushCoinActivity or this cast throws; it supplies the fragment
     * manager for every dialog.
     */
    private PushCoinActivity getActivity() {
        return (PushCoinActivity) activity;
    }

    private void initView() {
        dataBinding.feverishCompetition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The home dialog gets the current seat flag, player and price each time it opens,
                // since the flag and price change after construction.
                homeDialog.setSeat(isSeatsOfHonour);
                homeDialog.setPlayer(player);
                homeDialog.setGamePrice(gamePrice);
        homeDialog.show(getActivity().getSupportFragmentManager(), "FeverishCompetitionHomeDialog");
            }
        });
        winDialog.setListener(data -> {
            // The award dialog opens only when the result carries a win award.
            if (data != null && data.getWinAward() != null) {
                FeverishCompetitionWinAwardDialog dialog = new FeverishCompetitionWinAwardDialog(data);
                dialog.show(getActivity().getSupportFragmentManager(), "FeverishCompetitionWinAwardDialog");
            }
        });
        waitForConsentDialog.setListener(new FeverishCompetitionWaitForConsentListener() {
            @Override
            public void onReject() {
                // A rejected invitation reloads the home dialog one second later, but only if it
                // is on screen.
                if (homeDialog.isVisible()) {
                    new Handler().postDelayed(homeDialog::getDataChange, 1000);
                }
            }

            @Override
            public void onJoin() {

            }
        });
    }

    private void setListener(@NonNull UpperSeatListener listener) {
        this.listener = listener;
    }

    public UpperSeatListener getListener() {
        return listener;
    }

    public void onDestroy() {
        // Stopping the loop lets the request in flight finish without queuing another; dismissing
        // the schedule panel cancels its countdown.
        stopPipeline();
        if (farmDialog != null) farmDialog.dismiss();
    }

    @Override
    public void showSeat(List<Seat> data) {
        // Only seats that hold a player count, and the player is seated when any of them carries
        // the player's id.
        List<Seat> seatList = new ListUtil<Seat>().getElementsMatching(data, Seat::hasPlayer);
        boolean haveSelf = anyElementMatches(seatList, seat -> Objects.equals(seat.getPlayerId(), player.getId()));
        Log.i("allyn", "haveSelf=" + haveSelf);
        if (haveSelf) {
            isSeatsOfHonour = true;
            // The pipelining check keeps repeated seat updates from starting parallel loops.
            // getFighting still loads the current battle on every update that finds the player
            // seated.
            if (!pipelining) startPipeline();
            homeDialog.showSeatChangeData(true);
            getFighting();
        } else {
            // Leaving the seat only clears the flag; the polling loop keeps running.
            isSeatsOfHonour = false;
            homeDialog.showSeatChangeData(false);
        }
    }

    @Override
    public void settleGame(Long id, Long price, String reason, Boolean win) {

    }

    /**
     * Returns at the first match, so an empty list gives false.
     */
    public boolean anyElementMatches(@NonNull List<Seat> list, @NonNull Predicate<Seat> predicate) {
        for (Seat es : list) {
            if (predicate.test(es)) return true;
        }
        return false;
    }

    /**
     * 同步流程
     */
    private void startPipeline() {
        pipelining = true;
        pipeline();
    }

    private void stopPipeline() {
        pipelining = false;
    }

    private void pipeline() {
        // Each poll sends the game price. The response is handled as one of four cases: the battle
        // ended or the player left, an invitation, a rejection, or a start.
        Restful.feverishCompetitionPipeline.taskGet()
                .addParam("price", getGamePrice())
                .listenSuccess(data -> {
                    FeverishCompetitionListItemEntity battle = data.parsedData();
                    Log.i("allynpipeline", "data = " + JSON.toJSONString(battle));
                    // selfExit is checked only when the response parsed into a battle.
                    boolean selfExit = battle != null && data.selfExit(player.getId());
                    if (battle != null) data.selfEnd(player.getId());
                    // On an end or self exit, every dialog is closed before the result is shown;
                    // with no parsed battle, nothing is shown after closing.
                    if (selfExit || data.isEnd()) {
                        Log.i("allynpipeline", "selfExit || data.isEnd()");
                        closeAllDialog();
                        if (battle != null) {
                            if (battle.winByPlayerId(player.getId())) {
                                winDialog.setData(battle);
                                winDialog.show(getActivity().getSupportFragmentManager(), "FeverishCompetitionWinDialog");
                            } else {
                                lossDialog.show(getActivity().getSupportFragmentManager(), "FeverishCompetitionLossDialog");
                            }
                        }
                    } else {
                        if (data.isInvite()) {
                            if (battle != null) {
                                waitForConsentDialog.setBattle(battle);
                                waitForConsentDialog.show(getActivity().getSupportFragmentManager(), "FeverishCompetitionWaitForConsentDialog");
                            }
                        } else if (data.isReject()) {
                            // The rejection tip goes only to the player who sent the invitation; a
                            // visible tip is dismissed first so it reopens with the new title.
                            if ((battle != null && battle.getInvitePlayerId().equals(player.getId()))) {
                                if (tipDialog.isVisible()) tipDialog.dismiss();
                                tipDialog.setTitle("对方已拒绝您的挑战邀请");
                                tipDialog.show(getActivity().getSupportFragmentManager(), "FeverishCompetitionTipDialog");
                            }
                        } else if (data.isStart()) {
                            Log.i("allynpipeline", "data.isStart(");
                            closeAllDialog();
                            if (battle != null) {
                                farmDialog.show();
                                farmDialog.changeData(battle);
                            }
                        }
                    }
                    // Apart from the branches above, a battle still in progress that involves this
                    // player refreshes the schedule panel. When this also holds after a start,
                    // changeData runs a second time and restarts the countdown.
                    boolean houldUpdateData = battle != null && battle.fighting() && (data.selfEndOther(player.getId())
                            || data.isSelfFighter(player.getId()) || data.selfExitOther(player.getId()));
                    if (houldUpdateData && battle != null) {
                        Log.i("allynpipeline", "houldUpdateData && battle != null");
                        farmDialog.show();
                        farmDialog.changeData(battle);
                    }
                })
                .listenFinish(() -> {
                    try {
                        // A new poll is queued one second after each request finishes, but only
                        // while pipelining is true.
                        if (pipelining) {
                            new Handler().postDelayed(this::pipeline, 1000L);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }).doTask();
    }

    /**
     * A single request with no parameters; it opens the schedule panel only when a battle comes
     * back.
     */
    private void getFighting() {
        Restful.feverishCompetitionFighting.taskGet()
                .listenSuccess(data -> {
                    FeverishCompetitionListItemEntity battle = data.parsedData();
                    if (battle != null) {
                        farmDialog.show();
                        farmDialog.changeData(battle);
                    }
                }).doTask();
    }

    private void closeAllDialog() {
        if (farmDialog != null) farmDialog.dismiss();
        // The home dialog is dismissed only when it is open; the others are dismissed without that
        // check.
        if (homeDialog != null && homeDialog.isOpen()) homeDialog.dismiss();
        if (winDialog != null) winDialog.dismiss();
        if (lossDialog != null) lossDialog.dismiss();
        if (waitForConsentDialog != null) waitForConsentDialog.dismiss();
        if (tipDialog != null) tipDialog.dismiss();
    }
}
