/*
 * Drives the match schedule panel inside the push-coin screen's layout rather than in a separate
 * window: show and dismiss swap visibility between the schedule panel and the competition entry
 * view. changeData fills in the fighter list, the prize and the countdown label. It then starts a
 * one-second countdown whose end calls dismiss, so the panel closes itself when time runs out.
 * dismiss also cancels the running countdown.
 */
package com.pribero.playlive.ui.play.game_activity.feverish_competition;

import android.view.View;

import com.pribero.base.util.CountDown;
import com.pribero.base.util.Toasts;
import com.pribero.playlive.bean.FeverishCompetitionListItemEntity;
import com.pribero.playlive.bean.GameCoinBattleListItemFighterDTO;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.databinding.ActivityPushCoinBinding;
import com.pribero.playlive.util.TimeUtils;

import java.util.List;

/**
 * 狂热竞技-比赛安排
 *
 */
public class FeverishCompetitionChallengeScheduleDialog {

    private final ActivityPushCoinBinding dataBinding;
    private FeverishCompetitionChallengeSchedulAdapter adapter;

    private CountDown timer;
    private int gamePrice;
    private PlayerUser player;
    private boolean isSeat;

    public FeverishCompetitionChallengeScheduleDialog(ActivityPushCoinBinding dataBinding) {
        this.dataBinding = dataBinding;
        init();
    }

    public int getGamePrice() {
        return gamePrice;
    }

    public void setGamePrice(int gamePrice) {
        this.gamePrice = gamePrice;
    }

    public PlayerUser getPlayer() {
        return player;
    }

    public void setPlayer(PlayerUser player) {
        this.player = player;
    }

    private void init() {
        // The adapter is attached once here; changeData later only swaps its data.
        adapter = new FeverishCompetitionChallengeSchedulAdapter();
        dataBinding.bracedWithOneHeartRecyclerView.setAdapter(adapter);
    }

    public void showSeatChangeData(boolean seat) {
        isSeat = seat;
    }

    public void changeData(FeverishCompetitionListItemEntity fighting) {
        // Null and empty fighter lists are treated alike: a toast is shown, and the list, prize,
        // label and timer stay as they were.
        List<GameCoinBattleListItemFighterDTO> fighters = fighting.getFighters();
        if (fighters == null) {
            Toasts.showShort("无参赛数据");
            return;
        }
        if (fighters.isEmpty()) {
            Toasts.showShort("无参赛数据");
            return;
        }
        adapter.setList(fighters);
        dataBinding.competitionPrizeMoney.setText("" + fighting.getAward());
        // The label is set right away so it doesn't sit blank until the first tick.
        dataBinding.timeDate.setText(TimeUtils.getCountDownTimerMinute(fighting.getTimer().intValue()) + "");
        // Cancelling the previous countdown keeps a single timer running, so an older one cannot
        // hide the panel early through its onFinish.
        if (timer != null) {
            timer.cancel();
        }
        // The timer value is scaled by 1000 into milliseconds, so a value of 90 gives 90000 ms,
        // ticking every 1000 ms.
        timer = new CountDown(fighting.getTimer().intValue() * 1000, 1000L) {
            @Override
            public void onTick(long l) {
                dataBinding.timeDate.setText(TimeUtils.getCountDownTimerMinute(l) + "");
            }

            @Override
            public void onFinish() {
                dataBinding.timeDate.setText("00:00");
                FeverishCompetitionChallengeScheduleDialog.this.dismiss();
            }
        };
        timer.start();
    }

    public void dismiss() {
        dataBinding.feverishCompetition.setVisibility(View.VISIBLE);
        dataBinding.bracedWithOneHeartShapeLinearLayout.setVisibility(View.GONE);
        if (timer != null) timer.cancel();
    }

    public void show() {
        dataBinding.bracedWithOneHeartShapeLinearLayout.setVisibility(View.VISIBLE);
        dataBinding.feverishCompetition.setVisibility(View.GONE);
    }

    /**
     * Returns the same instance so calls can be chained.
     */
    public FeverishCompetitionChallengeScheduleDialog with() {
        return this;
    }
}
