/*
 * Binds one leaderboard row from a Ranking: the top three positions get medal images while the
 * rest show position + 1 as text. The row shows avatar, name, title, score and the award at the
 * same index in the list given to setAwards. Clicking a row opens that player's medal page.
 * RankingFragment sets the awards before the rows.
 */
package com.pribero.playlive.ui.ranking.adapter;

import android.content.Context;
import android.view.View;

import com.pribero.base.base.ListAdapter;
import com.pribero.base.util.CollUtil;
import com.pribero.base.util.NumUtil;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.R;
import com.pribero.playlive.bean.Ranking;
import com.pribero.playlive.databinding.ItemRankingBinding;
import com.pribero.playlive.ui.home.PlayerMedalInfoActivity;

import java.util.List;

/**
 * 排行榜列表适配器
 */
public class RankingListAdapter extends ListAdapter<ItemRankingBinding, Ranking> {

	private List<Integer> awards;

	public RankingListAdapter(Context mContext) {
		super(mContext);
	}

	@Override
	protected void bindHolder(ItemRankingBinding ui, Ranking ranking, int position) {
		// Only the first three positions have medal images; the switch maps position 0 to medal 1
		// through position 2 to medal 3.
		if(position >= 0 && position <= 2) {
			ui.ivMedal.setVisibility(View.VISIBLE);
			ui.tvSort.setVisibility(View.GONE);
			switch (position + 1) {
				case 1:
					ui.ivMedal.setImageResource(R.drawable.icon_ranking_index1);
					break;
				case 2:
					ui.ivMedal.setImageResource(R.drawable.icon_ranking_index2);
					break;
				case 3:
					ui.ivMedal.setImageResource(R.drawable.icon_ranking_index3);
					break;
			}
		} else {
			ui.ivMedal.setVisibility(View.GONE);
			ui.tvSort.setVisibility(View.VISIBLE);
		}
		ui.ivAvatar.setAvatar(ranking.getAvatar());
		ui.ivAvatar.setUserId(ranking.getPlayerId());
		ui.tvSort.setText(Integer.toString(position + 1));
		ui.tvNickname.setText(ranking.getNickname());
		ui.tvPlayerTitle.setText(ranking.getPlayerTitle());
		ui.tvScore.setText(String.valueOf(ranking.getScore()));
		// A null or zero award at this index shows as zero coins.
		Integer award = CollUtil.getVal(awards, position);
		ui.tvAward.setText(NumUtil.isNullOr0(award) ? "0币" : award + "币"); //奖励
		// The listener is set again on every bind, so a click follows the player most recently
		// bound to this row.
		ViewUtil.onSafeClick(ui.itemParent,
				v2->PlayerMedalInfoActivity.start(ui.ivAvatar.getContext(), ranking.getPlayerId()));
	}

	public void setAwards(List<Integer> awards) {
		this.awards = awards;
	}
}
