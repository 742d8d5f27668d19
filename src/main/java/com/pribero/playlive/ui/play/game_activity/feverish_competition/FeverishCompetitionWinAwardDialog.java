/*
 * Shows the reward for a battle's win milestone: the coin amount, a prize image loaded with Glide,
 * and a line stating how many wins earned it. The battle comes from the constructor or from
 * setData and must be in place before initUI runs; with no battle, the dialog closes right away.
 * The cancel button closes it.
 */
package com.pribero.playlive.ui.play.game_activity.feverish_competition;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.bean.FeverishCompetitionListItemEntity;
import com.pribero.playlive.bean.GameCoinBattleListItemAwardDTO;
import com.pribero.playlive.databinding.FeverishCompetitionChallengeWinAwardDialogBinding;

public class FeverishCompetitionWinAwardDialog extends BasicDialog<FeverishCompetitionChallengeWinAwardDialogBinding> {

    private FeverishCompetitionListItemEntity battle;

    /**
     * Used by the system when it recreates the dialog; it has no battle to show and closes itself.
     */
    public FeverishCompetitionWinAwardDialog() {
    }

    public FeverishCompetitionWinAwardDialog(FeverishCompetitionListItemEntity battle) {
        this.battle = battle;
    }

    @Override
    protected FeverishCompetitionChallengeWinAwardDialogBinding createUI() {
        return FeverishCompetitionChallengeWinAwardDialogBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setWinSize(-1, -1);
    }

    @Override
    protected void initUI() {
        super.initUI();
        if (battle == null) {
            dismiss();
            return;
        }
        //点击取消
        ViewUtil.onSafeClick(ui.cancel, view -> dismiss());
        setUI();
    }

    /**
     * Only takes effect if called before initUI, which reads battle once.
     */
    public void setData(FeverishCompetitionListItemEntity battle) {
        this.battle = battle;
    }

    private void setUI() {
        if (battle == null) {
            return;
        }
        GameCoinBattleListItemAwardDTO winAward = battle.getWinAward();
        //数字
        int coin = winAward.getCoin();
        //礼物图标
        String propImage = winAward.getPropImage();
        // Example: a matchCount of 3 shows 炽热竞逐 赢3场 达成 beneath the coin amount.
        int matchCount = winAward.getMatchCount();
        //数字
        ui.awardCoin.setText(String.valueOf(coin));
        //图标
        if (propImage != null) {
            Glide.with(ui.awardImage).load(propImage).into(ui.awardImage);
        } else {
            // With no image URL the view becomes INVISIBLE, so it still keeps its space in the
            // layout.
            ui.awardImage.setVisibility(View.INVISIBLE);
        }
        //描述
        ui.awardText.setText("炽热竞逐 赢" + matchCount + "场 达成");
    }

    public FeverishCompetitionWinAwardDialog with() {
        return this;
    }

}
