/*
 * Shows an incoming battle invitation with the inviter's avatar, name, win rate and level, and
 * gives the user 20 seconds to join, reject, or reject and block. A join or reject sends the
 * answer to the server and closes the dialog once that request succeeds; when the countdown runs
 * out the dialog closes with no answer. On every close onDismiss tells the listener onJoin or
 * onReject based on status and then clears status, while dismiss stops the timer and resets the
 * countdown and the block choice. setBattle must be called before the dialog is shown, since setUI
 * and answer both read battle.
 */
package com.pribero.playlive.ui.play.game_activity.feverish_competition;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.CountDown;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.R;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.FeverishCompetitionListItemEntity;
import com.pribero.playlive.bean.GameCoinBattleListItemFighterUserDTO;
import com.pribero.playlive.databinding.FeverishCompetitionWaitForConsentBinding;

public class FeverishCompetitionWaitForConsentDialog extends BasicDialog<FeverishCompetitionWaitForConsentBinding> {

    // 是否选择拒绝对战
    private boolean selectedReject = false;

    // 邀请对战的信息
    private FeverishCompetitionListItemEntity battle;

    /**
     * Seconds left on the countdown, decremented by onTick itself rather than read from the
     * timer's remaining time.
     */
    private int second;

    private CountDown timer;

    /**
     * Last answer sent: 0 join, 1 reject, 2 reject and block, -1 none yet. It starts at -1 and is
     * reset to -1 after each close.
     */
    private int status = -1;

    private FeverishCompetitionWaitForConsentListener listener;

    public void setListener(FeverishCompetitionWaitForConsentListener listener) {
        this.listener = listener;
    }

    @Override
    protected FeverishCompetitionWaitForConsentBinding createUI() {
        return FeverishCompetitionWaitForConsentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setWinSize(-1, -1);
    }

    @Override
    protected void initUI() {
        super.initUI();
        startTimer();
        setUI();
        //点击是否拒绝自动对战
        ViewUtil.onSafeClick(ui.ivSelectBtn, view -> select());

        //拒绝
        ViewUtil.onSafeClick(ui.reject, view -> reject());

        //加入
        ViewUtil.onSafeClick(ui.join, view -> join());
    }

    /**
     * 选择拒绝
     */
    private void select() {
        // Toggles whether a reject is sent as reject and block (2) instead of plain reject (1);
        // setUI then redraws the checkbox icon.
        selectedReject = !selectedReject;
        setUI();
    }

    private void setUI() {
        // Skips all drawing if the battle, its inviter or the inviter's user is missing, so in
        // that case the checkbox icon is not updated either.
        if (battle != null && battle.inviter() != null && battle.inviter().getUser() != null) {
            GameCoinBattleListItemFighterUserDTO user = battle.inviter().getUser();
            if (this.selectedReject) {
                ui.ivSelect.setImageResource(R.mipmap.icon_leyou_morenxuanzhe);
            } else {
                ui.ivSelect.setImageResource(R.mipmap.icon_leyou_morenxuanzhe_s);
            }
            ui.avatar.setAvatar(user.getAvatar());
            ui.avatar.setUserId(user.getUid().intValue());
            ui.tvName.setText(user.getNickname());
            ui.winningPercentage.setText(user.getWinRate() + "%");
            ui.vip.setLevel(user.getLevel().intValue());
        }
    }

    /**
     * 开始倒计时
     */
    private void startTimer() {
        // Cancels any earlier timer so that only one countdown ticks at a time.
        if (timer != null) {
            timer.cancel();
        }
        second = 20;
        timer = new CountDown(second * 1000L, 1000L) {

            @Override
            public void onFinish() {
                dismiss();
            }

            @Override
            public void onTick(long l) {
                // Example: the first tick takes second from 20 to 19 and shows 拒绝(19s); the tick
                // that takes it to 0 calls onFinish instead, which closes the dialog.
                second--;
                if (second <= 0) {
                    onFinish();
                } else {
                    ui.reject.setText("拒绝(" + second + "s)");
                }
            }
        };
        timer.start();
    }

    @Override
    public void dismiss() {
        // Stops the countdown and resets the block choice so a reused instance starts fresh;
        // status is left alone here because onDismiss reads it and then clears it.
        super.dismiss();
        if (timer != null) {
            timer.cancel();
        }
        second = 20;
        selectedReject = false;
    }

    /**
     * 点击加入对战
     */
    private void join() {
        // status is set before the request is sent, so onDismiss sees it even if the request fails
        // and the dialog later closes by timeout.
        status = 0;
        answer(0);
    }

    /**
     * 拒绝对战
     */
    private void reject() {
        // The answer follows the checkbox: when it is selected the answer is 2, otherwise it is 1.
        status = selectedReject ? 2 : 1;
        answer(status);
    }

    /**
     * 操作请求
     *
     * @param answer 0.同意 1.拒绝 2.拒绝且屏蔽
     */
    private void answer(int answer) {
        // The dialog closes only in the success callback; if the request fails, the dialog stays
        // open and the countdown keeps running.
        Restful.feverishCompetitionReply
                .taskPost()
                .failureToast()
                .addParam("battleId", battle.getId())
                .addParam("answer", answer)
                .listenSuccess(entity -> dismiss())
                .doTask();
    }


    /**
     * @param battle 邀请对战的信息
     */
    public void setBattle(FeverishCompetitionListItemEntity battle) {
        this.battle = battle;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (this.listener != null) {
            // A close without any answer, such as a timeout, reports onReject; only a sent join
            // reports onJoin.
            if (status == 0) {
                this.listener.onJoin();
            } else {
                this.listener.onReject();
            }
        }
        status = -1;
    }

    public FeverishCompetitionWaitForConsentDialog with() {
        return this;
    }

}
