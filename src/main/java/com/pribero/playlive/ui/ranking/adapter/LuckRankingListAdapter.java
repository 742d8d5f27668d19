/*
 * Binds one lucky-ranking row: every row is forced to the width and height passed to the
 * constructor, and the top three positions get medal images instead of a number. Each row shows
 * the user, the coin score and the award found at the same index in the list set by setAwards.
 */
package com.pribero.playlive.ui.ranking.adapter;

import android.content.Context;
import android.view.View;

import com.pribero.base.base.ListAdapter;
import com.pribero.base.util.CollUtil;
import com.pribero.base.util.NumUtil;
import com.pribero.playlive.R;
import com.pribero.playlive.bean.RankingLucky;
import com.pribero.playlive.bean.RankingLuckyUser;
import com.pribero.playlive.databinding.ItemLuckRankingBinding;

import java.util.List;

public class LuckRankingListAdapter extends ListAdapter<ItemLuckRankingBinding, RankingLucky> {

	private List<Integer> awards;

	private int itemW,itemH;

	public LuckRankingListAdapter(Context mContext, int itemW, int itemH) {
		super(mContext);
		this.itemW = itemW;
		this.itemH = itemH;
	}

	@Override
	protected void bindHolder(ItemLuckRankingBinding ui, RankingLucky lucky, int position) {
		ui.itemParent.getLayoutParams().width = itemW;
		ui.itemParent.getLayoutParams().height = itemH;
		// Positions 0 to 2 map to medals 1 to 3; later rows show position + 1 as text.
		if(position >= 0 && position <= 2) {
			ui.ivMedal.setVisibility(View.VISIBLE);
			ui.tvSort.setVisibility(View.GONE);
			switch (position + 1) {
				case 1:
					ui.ivMedal.setImageResource(R.drawable.icon_ranking_luck_index1);
					break;
				case 2:
					ui.ivMedal.setImageResource(R.drawable.icon_ranking_luck_index2);
					break;
				case 3:
					ui.ivMedal.setImageResource(R.drawable.icon_ranking_luck_index3);
					break;
			}
		} else {
			ui.ivMedal.setVisibility(View.GONE);
			ui.tvSort.setVisibility(View.VISIBLE);
		}
		RankingLuckyUser user = lucky.getUser();
		if(user != null) {
			ui.ivAvatar.setAvatar(user.getAvatar());
			ui.ivAvatar.setUserId(user.getId());
			ui.tvNickname.setText(user.getNickname());
		} else {
			ui.ivAvatar.setAvatar(null);
			ui.tvNickname.setText("-");
		}
		ui.tvSort.setText(Integer.toString(position + 1));
		ui.tvScore.setText(String.valueOf(lucky.getCoin()));
		// A missing or zero award at this position shows a zero coin amount.
		Integer award = CollUtil.getVal(awards, position);
		ui.tvAward.setText(NumUtil.isNullOr0(award) ? "0币" : award + "币"); //奖励
	}

	/**
	 * Holds the award list indexed by position; rows bound after this call use it.
	 */
	public void setAwards(List<Integer> awards) {
		this.awards = awards;
	}
}
