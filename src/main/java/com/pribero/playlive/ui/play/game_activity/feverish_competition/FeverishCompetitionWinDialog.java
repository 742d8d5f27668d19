/*
 * Shows the result of a finished battle: the coins won, or a fixed notice when no award was given,
 * plus the next milestone reward and how many more wins it needs. setData supplies the battle
 * before the dialog is shown. Only the cancel button reports to the listener, passing it the
 * battle before closing, so closes by any other path reach no listener.
 */
package com.pribero.playlive.ui.play.game_activity.feverish_competition;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.bean.FeverishCompetitionListItemEntity;
import com.pribero.playlive.bean.GameCoinBattleListItemAwardDTO;
import com.pribero.playlive.databinding.FeverishCompetitionChallengeSuccessDialogBinding;

/**
 * 炽热竞逐 结束 领取奖励
 */
public class FeverishCompetitionWinDialog extends BasicDialog<FeverishCompetitionChallengeSuccessDialogBinding> {

    private FeverishCompetitionListItemEntity battle;

    private FeverishCompetitionWinDialogListener onDismissListener;

    public void setListener(FeverishCompetitionWinDialogListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Override
    protected FeverishCompetitionChallengeSuccessDialogBinding createUI() {
        return FeverishCompetitionChallengeSuccessDialogBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setWinSize(-1, -1);
    }

    @Override
    protected void initUI() {
        super.initUI();
        //点击取消
        ViewUtil.onSafeClick(ui.cancel, view -> {
            if (this.onDismissListener != null) {
                // The listener runs before dismiss and receives battle even when it is null.
                this.onDismissListener.onDismiss(battle);
            }
            dismiss();
        });
        setUI();
    }

    /**
     * Only defers to the base dismiss; it does not notify the listener.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setData(FeverishCompetitionListItemEntity battle) {
        this.battle = battle;
    }

    private void setUI() {
        if (battle == null) {
            return;
        }
        int award = battle.getAward();
        String awardText = battle.awardNeedWinCountText();
        // An award of zero or less hides the coin block and shows the fixed notice in place of
        // awardNeedWinCountText.
        if (award <= 0) {
            ui.awardText.setText("本局未达人均积分标准\n获胜方不计入战局、战绩");
            ui.award.setVisibility(View.INVISIBLE);
        } else {
            ui.awardText.setText(awardText);
            ui.award.setVisibility(View.VISIBLE);
            ui.awardCoin.setText(String.valueOf(award));
        }
        GameCoinBattleListItemAwardDTO nextAward = battle.getNextAward();
        if (nextAward != null) {
            //数字
            int coin = nextAward.getCoin();
            //礼物图标
            String propImage = nextAward.getPropImage();
            //设置下一个金币
            ui.nextAwardCoin.setText(String.valueOf(coin));
            // Example: a needCount of 2 shows 再赢 2 场即可获得.
            ui.playerLayoutAvatar.setText("再赢 " + nextAward.getNeedCount() + " 场即可获得");
            if (propImage != null) {
                Glide.with(ui.nextAwardImage).load(propImage).into(ui.nextAwardImage);
            } else {
                ui.nextAwardImage.setVisibility(View.INVISIBLE);
            }
        } else {
            // Without a next award, the whole next-award block is made INVISIBLE and keeps its
            // space.
            ui.nextAward.setVisibility(View.INVISIBLE);
        }
    }

    public FeverishCompetitionWinDialog with() {
        return this;
    }

}
