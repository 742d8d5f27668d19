/*
 * Binds Contest entries to ranking rows whose sizes are all derived once, in the constructor, from
 * the row width passed in. Every bind applies the same row, avatar and ranking-badge sizes, then
 * fills in the player and score fields.
 */
package com.pribero.playlive.dialog.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.pribero.base.base.ListAdapter;
import com.pribero.base.util.DisplayUtil;
import com.pribero.base.util.NumUtil;
import com.pribero.playlive.bean.Contest;
import com.pribero.playlive.databinding.ItemPlayCoinPeakRaceRankingBinding;
import com.pribero.playlive.util.ImgUtil;

public class PlayCoinPeakRaceRankingAdapter extends ListAdapter<ItemPlayCoinPeakRaceRankingBinding, Contest> {
    private int itemW, itemH;
    private int avatarWH;

    public PlayCoinPeakRaceRankingAdapter(Context context, int itemW) {
        super(context);
        this.itemW = itemW;
        // Keeps the row at a 806:102 width-to-height ratio with integer truncation. For example,
        // itemW 806 gives 102, and itemW 403 gives 51.
        this.itemH = itemW * 102 / 806;
        // The avatar is a square 10dp smaller than the row height.
        this.avatarWH = itemH - DisplayUtil.dp2px(context, 10);
    }

    @Override
    protected void bindHolder(ItemPlayCoinPeakRaceRankingBinding ui, Contest data, int position) {
        // Fresh layout params are set on each bind, so a recycled row always gets the current
        // size.
        ui.getRoot().setLayoutParams(new LinearLayout.LayoutParams(itemW, itemH));
        LinearLayout.LayoutParams paramsAvatar = (LinearLayout.LayoutParams) ui.avatar.getLayoutParams();
        paramsAvatar.width = paramsAvatar.height = avatarWH;

        LinearLayout.LayoutParams paramsRanking = (LinearLayout.LayoutParams) ui.ranking.getLayoutParams();
        // The ranking view is a square as tall as the row.
        paramsRanking.width = paramsRanking.height = itemH;

        ImgUtil.load(ui.avatar, data.getPlayerAvatar());
        // The ranking and score are parsed to long before display, so they show as plain integers.
        ui.ranking.setText(String.valueOf(NumUtil.parseLon(data.getRanking())));
        ui.score.setText(String.valueOf(NumUtil.parseLon(data.getMaxWinScore())));
        // The award stays blank when it is null or zero, instead of showing 0.
        ui.award.setText(NumUtil.isNullOr0(data.getAward()) ? "" : String.valueOf(data.getAward()));
        ui.name.setText(data.getPlayerNickname());
    }
}
