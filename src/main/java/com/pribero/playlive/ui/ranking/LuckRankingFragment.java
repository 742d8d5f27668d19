/*
 * Shows one weekly luck ranking list for the LuckRankType passed in the arguments. loadData
 * requests rankingLucky for that type, fills the list and the current user's row (last and current
 * week rank, and a status button), and shows a failure view when there is nothing to show.
 * Pull-to-refresh and the failure view's button both reload the list. When the status button reads
 * "领取奖励", tapping it claims the reward for the type and shows it in a RewardDialog.
 */
package com.pribero.playlive.ui.ranking;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.pribero.base.base.BasicFragment;
import com.pribero.base.enums.ApiCodeType;
import com.pribero.base.util.CollUtil;
import com.pribero.base.util.DisplayUtil;
import com.pribero.base.util.NumUtil;
import com.pribero.base.util.ObjUtil;
import com.pribero.base.util.Toasts;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.R;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.databinding.FragmentLuckRankingBinding;
import com.pribero.playlive.dialog.RewardDialog;
import com.pribero.playlive.menus.LuckRankType;
import com.pribero.playlive.ui.ranking.adapter.LuckRankingListAdapter;
import com.pribero.playlive.view.LoadFailView;
import com.pribero.playlive.view.xrefreshview.XRefreshViewHeader;
import com.pribero.playlive.view.xrefreshview.XrefreshViewLoadRefreshListener;

public class LuckRankingFragment extends BasicFragment<FragmentLuckRankingBinding> {
	private LuckRankingListAdapter adapter; // 列表适配器
	private LuckRankType type; // 数据请求类型

	/**
	 * The type travels in the arguments under "type", so it is still there when the fragment is
	 * rebuilt; onViewCreated reads it back.
	 */
	public static LuckRankingFragment newInstance(LuckRankType type) {
		LuckRankingFragment fragment = new LuckRankingFragment();
		Bundle args = new Bundle();
		args.putSerializable("type", type);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected FragmentLuckRankingBinding createUI() {
		return FragmentLuckRankingBinding.inflate(getLayoutInflater());
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Read only while the field is null; getArguments is expected to hold the "type" that
		// newInstance put there.
		if (type == null) type = (LuckRankType) getArguments().getSerializable("type");
		Log.i("[排行榜-生命周期]", "onCreate");

		// 动态计算列表的宽高值
		int itemWith = DisplayUtil.getWinWidth(getActivity()) - SizeUtils.dp2px(20f),
			itemHeight = itemWith * 170 / 1052;

		adapter = new LuckRankingListAdapter(getActivity(), itemWith, itemHeight);
		ui.list.setAdapter(adapter);

		ui.refresh.setCustomHeaderView(new XRefreshViewHeader(getActivity()));
		ui.refresh.setXRefreshViewListener(new XrefreshViewLoadRefreshListener() {// 下拉刷新
			@Override
			public void onRefresh(boolean isPullDown) {
				loadData();
			}
		});

		ui.loadFailView.setOnBtnClickListener((v) -> loadData());
		ui.status.setOnClickListener(v -> {
			// The button text is the only marker of a pending reward; loadData sets "领取奖励" only
			// when isPlayerHasAward is true.
			if (!ObjUtil.eq(ui.status.getText().toString(), "领取奖励")) return; // 没有中奖

			// 领奖励
			Restful.rankingLuckyReceiveByType.taskGet()
				.failureToast()
				.addParam("type", type.getVal())
				.listenSuccess(str -> {
					// The reply is parsed as a long that defaults to 0, so an empty or non-numeric
					// reply counts as no reward.
					long jp = NumUtil.parseLon(str, 0L);
					if (jp <= 0L) {
						Toasts.showLong("暂无奖励");
						ui.status.setText("进行中");
						return;
					}

					new RewardDialog().setAward1(1, jp)
						.setHeadResId(R.drawable.icon_receive_gift_award_head)
						.setConfirmListener(v1 -> {
							// After a claim the button returns to "进行中", so a second tap does
							// nothing until the next load says there is a reward again.
							ui.status.setText("进行中");
							return true;
						}).show(this.getChildFragmentManager());
				})
				.doTask();
		});

		this.loadData();
	}

	/**
	 * 加载数据
	 */
	private void loadData() {
		// Success and failure both stop the pull-to-refresh animation.
		Restful.rankingLucky.taskGet().failureToast()
			.addParam("type", type.getVal())
			.listenFailure(res -> { // 请求异常时
				ui.refresh.stopRefresh();
				// The failure view appears only when the list is empty, so rows already shown stay
				// visible when a refresh fails.
				if (adapter.getCount() <= 0) {
					ui.list.setVisibility(View.INVISIBLE);
					// The response code is turned into a string to compare it with the no-network
					// code, which gets the retry view; other errors show the server message.
					if (ObjUtil.eq(String.valueOf(res.code), ApiCodeType.noNetWork.getVal())) {
						ui.loadFailView.show(LoadFailView.FailType.noNetWork, null, "再试一次");
					} else {
						ui.loadFailView.show(LoadFailView.FailType.noData, res.message, "刷新");
					}
				}
			})
			.listenSuccess((data) -> { // 请求成功
				ui.refresh.stopRefresh();
				String inTheMiddle = "进行中",
					goToTheList = "未上榜";

				// With no data at all, the user row is reset to placeholders as well as the list.
				if (data == null) {
					ui.list.setVisibility(View.INVISIBLE);
					ui.loadFailView.show(LoadFailView.FailType.noData, "暂无排行", "刷新");
					ui.avatar.setAvatar(null);
					ui.userName.setText("-");
					ui.preRank.setText(goToTheList);
					ui.rank.setText(goToTheList);
					ui.status.setText(inTheMiddle);
					return;
				}

				// An empty ranking list still lets the user row below be filled from the same
				// response.
				if (CollUtil.isBlank(data.getRankingList())) {
					// 未有排行榜列表信息
					ui.list.setVisibility(View.INVISIBLE);
					ui.loadFailView.show(LoadFailView.FailType.noData, "暂无排行", "刷新");
				} else {
					ui.list.setVisibility(View.VISIBLE);
					ui.loadFailView.hide();
					adapter.setAwards(data.getAwards()); // 奖励信息
					adapter.setDatas(data.getRankingList()); // 数据列表
				}

				// 用户信息
				PlayerUser user = AppContext.getInstance().getPlayerUser();
				if (user != null) {
					ui.avatar.setAvatar(user.getAvatar());
					ui.avatar.setUserId(user.getId());
					ui.userName.setText(user.getNickname());
					ui.level.setImageResource(user.levelResId());

					// A rank of 0 or below means not ranked, and shows "未上榜" instead of the
					// number.
					ui.preRank.setText(data.getPreWeekRanking() <= 0 ? goToTheList : String.valueOf(data.getPreWeekRanking()));
					ui.rank.setText(data.getNowWeekRanking() <= 0 ? goToTheList : String.valueOf(data.getNowWeekRanking()));
					ui.status.setText(data.isPlayerHasAward() ? "领取奖励" : inTheMiddle);
				} else {
					ui.avatar.setAvatar(null);
					ui.userName.setText("-");
					ui.level.setImageResource(R.drawable.transparent);
					ui.preRank.setText(goToTheList);
					ui.rank.setText(goToTheList);
					ui.status.setText(inTheMiddle);
				}
			}).doTask();
	}
}
