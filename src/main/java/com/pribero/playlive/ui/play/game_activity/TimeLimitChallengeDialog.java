/*
 * Shows a full-screen list of timed score challenges for one game price and seat, and lets the
 * player start a challenge or claim its reward. with() must be called before the dialog is shown,
 * because initUI loads the list right away using gamePrice. The list response is kept in
 * challengesData. getContestStatus then merges the seat's live status into the matching entry and
 * rebuilds every row through addViewList. A row with status 0 starts a CountDownTimer that
 * re-queries the status every fifth second and again at the end, so the list, status and countdown
 * keep refreshing each other until the view is destroyed.
 */
package com.pribero.playlive.ui.play.game_activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.Toasts;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.R;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.TimeLimitChallengeEntity;
import com.pribero.playlive.databinding.FragmentDoubleChallengeBinding;
import com.pribero.playlive.databinding.TimeLimitChallengeDialogViewBinding;
import com.pribero.playlive.dialog.DescriptionDialog;
import com.pribero.playlive.dialog.RewardDialog;
import com.pribero.playlive.util.TimeUtils;

import java.util.List;

/**
 * 限时挑战赛弹窗
 */
public class TimeLimitChallengeDialog extends BasicDialog<TimeLimitChallengeDialogViewBinding> {
    /**
     * Sent as the gamePrice parameter of the list request.
     */
    private long gamePrice;

    /**
     * Identifies the seat whose challenge status is queried.
     */
    private long seatId;
    /**
     * Entries from the last list response, which getContestStatus updates in place. Null means no
     * list has loaded yet, so status queries do nothing.
     */
    private List<TimeLimitChallengeEntity.ChallengesDTO> challengesData;
    /**
     * Milliseconds left as of the last tick. It is reset to 0 on each reload and shown in an
     * in-progress row until its new timer first ticks.
     */
    private long remainingTime;

    /**
     * The single active countdown; each new one cancels the previous one first.
     */
    private CountDownTimer time;
    private final Handler handler = new Handler();
    /**
     * Delayed status query posted when an in-progress row has no time left. It is removed before
     * each repost and when the view is destroyed.
     */
    private final Runnable contestPoll = this::getContestStatus;
    /**
     * When false, tapping a challenge only shows a toast.
     */
    private boolean isStartGame;

    /**
     * A positive value marks the challenge with this id as status -2 on every rebuild; zero or
     * less marks none.
     */
    private int challengeId;

    /**
     * Called just before the dialog closes after a challenge was opened successfully.
     */
    public interface OnViewClickDismiss {
        void click();
    }

    private OnViewClickDismiss clickDismiss;

    @Override
    protected TimeLimitChallengeDialogViewBinding createUI() {
        return TimeLimitChallengeDialogViewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();
        setWinSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * 设置游戏参数
     */
    public TimeLimitChallengeDialog with(long gamePrice, boolean isStartGame, long seatId,int challengeId) {
        this.gamePrice = gamePrice;
        this.isStartGame = isStartGame;
        this.seatId = seatId;
        this.challengeId = challengeId;
        return this;
    }

    @Override
    protected void initUI() {
        super.initUI();
        // Cancelling the timer first stops any further status queries from its ticks.
        ViewUtil.onSafeClick(ui.cancel, view -> {
            if (time != null) time.cancel();
            dismiss();
        });
        getList();

    }

    /**
     * 获取限时挑战赛列表
     */
    private void getList() {
        Restful.coinContest.taskGet()
                .addParam("gamePrice", gamePrice)
                .failureToast()
                .listenSuccess(entity -> {
                    // The click handler is bound only after a successful response, because the
                    // description text comes from that response.
                    ViewUtil.onSafeClick(ui.Instructions, view -> {
                        new DescriptionDialog(entity.getDescription(), "限时挑战赛介绍")
                                .setBlueBackground(true)
                                .show(getActivity().getSupportFragmentManager());
                    });
                    challengesData = entity.getChallenges();
                    remainingTime = 0;
                    addViewList(challengesData);
                    // Status is queried only now, because getContestStatus does nothing until
                    // challengesData is set.
                    getContestStatus();
                })
                .failureToast()
                .doTask();
    }

    /**
     * time is in seconds, while CountDownTimer works in milliseconds, so 90 gives a 90000 ms timer
     * that ticks every second.
     */
    private void startCountdown(long time, TextView remainTime) {
        remainTime.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        if (time > 0) {
            if (this.time != null) {
                this.time.cancel();
            }
            this.time = new CountDownTimer(time * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    remainingTime = millisUntilFinished;
                    Log.e("TAG", "时间倒计时 :  " + TimeUtils.getCountDownTimerMinute(millisUntilFinished));
                    // Whole seconds left decide the action. 25000 ms gives 25, a multiple of 5, so
                    // the status is re-queried and the rows are rebuilt. 23999 ms gives 23, so
                    // only the text updates.
                    if (millisUntilFinished / 1000 % 5 == 0) {
                        getContestStatus();
                    } else {
                        remainTime.setText(TimeUtils.getCountDownTimerMinute(millisUntilFinished));
                    }
                }

                public void onFinish() {
                    Log.e("TAG", "时间倒计时完成");
                    if (TimeLimitChallengeDialog.this.time != null) {
                        TimeLimitChallengeDialog.this.time.cancel();
                    }
                    // A final query picks up the result status once the time has run out.
                    getContestStatus();
                }
            };
            this.time.start();
            remainTime.setVisibility(View.VISIBLE);
        } else {
            if (this.time != null) {
                this.time.cancel();
            }
            remainTime.setText("00:00");
            // Removing first keeps at most one query pending, so repeated rebuilds with zero time
            // query once per 500 ms instead of stacking calls.
            handler.removeCallbacks(contestPoll);
            handler.postDelayed(contestPoll, 500);
        }
    }

    /**
     * 刷新列表
     */
    private void addViewList(List<TimeLimitChallengeEntity.ChallengesDTO> data) {
        // An answer that arrives after the dialog is closed rebuilds nothing and starts no timer.
        if (ui.challengeListScreen == null || getView() == null) return;
        // Every row is recreated from data on each call, so no row state set here survives a
        // refresh.
        ui.challengeListScreen.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            TimeLimitChallengeEntity.ChallengesDTO challengesDTO = data.get(i);
            View inflate = View.inflate(getContext(), R.layout.fragment_double_challenge, null);
            FragmentDoubleChallengeBinding doubleChallengeBinding = FragmentDoubleChallengeBinding.bind(inflate);
            // Only the first row gets a distinct icon; all later rows share the second one.
            doubleChallengeBinding.ivChallenge.setImageResource(i == 0 ? R.mipmap.icon_jieji_xianshi_tiaozhan1 : R.mipmap.icon_jieji_xianshi_tiaozhan2);
            if (challengesDTO.getChallenge() != null) {
                doubleChallengeBinding.tvChallengeTime.setText(secondToMinute(challengesDTO.getChallenge().getDuration()));
                doubleChallengeBinding.tvChallengeScore.setText(challengesDTO.getChallenge().getTarget() + "积分");
                doubleChallengeBinding.tvChallengeReward.setText(challengesDTO.getChallenge().getAward() + "街机币");
                // Progress reads current score over target, for example 120/300.
                doubleChallengeBinding.integralProgress.setText(challengesDTO.getScore() + "/" + challengesDTO.getChallenge().getTarget());
            }

            if (challengeId > 0) {
                if (challengeId == challengesDTO.getChallengeId()) {
                    // This replaces whatever status the server sent for that challenge, so the row
                    // shows the -2 layout on every rebuild.
                    challengesDTO.setStatus(-2);
                }
            }

            // Status 0 means in progress: the row shows a countdown that starts from the entry's
            // duration in seconds.
            if (challengesDTO.getStatus() == 0) {
                doubleChallengeBinding.viewClaimed.setVisibility(View.GONE);
                doubleChallengeBinding.challengingInProgress.setVisibility(View.VISIBLE);
                doubleChallengeBinding.remainTime.setText(TimeUtils.getCountDownTimerMinute(remainingTime));
                startCountdown(challengesDTO.getDuration(), doubleChallengeBinding.remainTime);
            } else {
                doubleChallengeBinding.viewClaimed.setVisibility(View.VISIBLE);
                doubleChallengeBinding.challengingInProgress.setVisibility(View.GONE);
                // Status 1 gets the red win styling; every other finished status gets white text
                // and the lose badge.
                if (challengesDTO.getStatus() == 1) {
                    doubleChallengeBinding.tvClaimStatus.setTextColor(getResources().getColor(R.color.red_f10));
                    doubleChallengeBinding.tvClaimStatus.setBackground(ContextCompat.getDrawable(requireContext(), R.mipmap.btn_jieji_xunzhang_xuanzhe));
                    doubleChallengeBinding.claimStatus.setBackground(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_jieji_shengli_t));
                } else {
                    doubleChallengeBinding.tvClaimStatus.setTextColor(getResources().getColor(R.color.white));
                    doubleChallengeBinding.tvClaimStatus.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.icon_btn_sure));
                    doubleChallengeBinding.claimStatus.setBackground(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_jieji_shibai_t));
                }
                switch (challengesDTO.getStatus()) {
                    case -1:
                        doubleChallengeBinding.tvClaimStatus.setText("挑战");
                        doubleChallengeBinding.tvClaimStatus.setOnClickListener(view -> {
                            challenge(challengesDTO.getChallengeId());
                        });
                        break;
                    // Same as -1, except the win/lose badge is hidden.
                    case -2:
                        doubleChallengeBinding.tvClaimStatus.setText("挑战");
                        doubleChallengeBinding.claimStatus.setVisibility(View.GONE);
                        doubleChallengeBinding.tvClaimStatus.setOnClickListener(view -> {
                            challenge(challengesDTO.getChallengeId());
                        });
                        break;
                    case 1:
                        doubleChallengeBinding.tvClaimStatus.setText("领取");
                        doubleChallengeBinding.tvClaimStatus.setOnClickListener(view -> {
                            // Claims by the entry's id, not its challengeId. On success it shows
                            // the award and reloads the list so the new status appears.
                            Restful.receiveCoinContest.taskGet()
                                    .addParam("id", challengesDTO.getId())
                                    .useLoading(requireActivity().getSupportFragmentManager())
                                    .failureToast()
                                    .listenSuccess(entity -> {
                                        // Without challenge details there is no award amount, so
                                        // neither the reward dialog nor the reload happens.
                                        if (challengesDTO.getChallenge() == null) return;
                                        long award = challengesDTO.getChallenge().getAward();
                                        new RewardDialog().setAward1(1, award)
                                                .show(getActivity().getSupportFragmentManager());
                                        getList();
                                    })
                                    .doTask();
                        });
                        break;
                    case 2:
                        // Status 2 replaces the lose badge set above with the win badge.
                        doubleChallengeBinding.claimStatus.setBackground(ContextCompat.getDrawable(requireContext(), R.mipmap.icon_jieji_shengli_t));
                        break;
                }
                // Status 2 hides the action button and shows the in-challenge label instead.
                if (challengesDTO.getStatus() == 2) {
                    doubleChallengeBinding.tvClaimStatus.setVisibility(View.GONE);
                    doubleChallengeBinding.tvChallengeIng.setVisibility(View.VISIBLE);
                } else {
                    doubleChallengeBinding.tvClaimStatus.setVisibility(View.VISIBLE);
                    doubleChallengeBinding.tvChallengeIng.setVisibility(View.GONE);
                }
            }
            ui.challengeListScreen.addView(inflate);
        }
    }

    /**
     * 获取限时挑战赛挑战状态
     */
    private void getContestStatus() {
        if (challengesData == null) return;
        Restful.queryCoinContest.taskGet()
                .addParam("seatId", seatId)
                .listenSuccess(entity -> {
                    for (int i = 0; i < challengesData.size(); i++) {
                        TimeLimitChallengeEntity.ChallengesDTO challengesDTO = challengesData.get(i);
                        // Only the entry whose challengeId matches the response is updated, and
                        // then the whole list is rebuilt.
                        if (challengesDTO.getChallengeId() == entity.getChallengeId()) {
                            challengesDTO.setDuration(entity.getRemainingTime());
                            challengesDTO.setScore(entity.getScore());
                            challengesDTO.setStatus(entity.getStatus());
                            addViewList(challengesData);
                        }
                    }
                })
                .listenFailure(entity -> {
                    // A failure whose message contains this text is ignored silently; any other
                    // failure message is shown as a toast.
                    if (entity.message.contains("未开启挑战")) {
                        return;
                    }
                    Toasts.showShort(entity.message);
                })
                .doTask();
    }

    /**
     * 挑战 限时挑战赛
     */
    private void challenge(int challengeId) {
        if (!isStartGame) {
            Toasts.showShort("请先开始游戏！");
            return;
        }
        Restful.openCoinContest.taskGet()
                .addParam("challengeId", challengeId)
                .failureToast()
                .listenSuccess(entity -> {
                    // After a 200 ms delay, the listener from setClickDismiss is called and the
                    // dialog closes, so that listener is expected to be set.
                    new Handler().postDelayed(() -> {
                        clickDismiss.click();
                        dismiss();
                    }, 200);
                })
                .doTask();
    }

    /**
     * Converts to whole minutes by integer division: 90 seconds gives 1, and anything under 60
     * gives 0.
     */
    private String secondToMinute(int timer) {
        long i = timer / 60;
        return i + "分钟内";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stop the timer and the poll so they no longer query status or touch destroyed views.
        if (time != null) time.cancel();
        handler.removeCallbacks(contestPoll);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling a CountDownTimer that is already cancelled has no effect, so repeating it
        // here is harmless.
        if (time != null) time.cancel();
    }

    /**
     * Supplies the listener that challenge() calls after a successful open.
     */
    public TimeLimitChallengeDialog setClickDismiss(OnViewClickDismiss clickDismiss) {
        this.clickDismiss = clickDismiss;
        return this;
    }
}
