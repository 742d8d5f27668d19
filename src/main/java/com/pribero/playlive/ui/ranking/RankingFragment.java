/*
 * Shows one weekly leaderboard chosen by a RankType passed in the fragment arguments: a top-three
 * podium header, a scrolling list of all entries, and a bar with the signed-in player's own rank
 * and an award button. onViewCreated resolves the type, wires the adapter and views, then calls
 * loadData, which fetches the list by type. On success loadData pushes the data into the adapter,
 * the podium, the player bar and the date range. The shared ranking field holds the player's own
 * entry from the last non-empty response and gates receiveAward, which reloads the data after a
 * successful claim. Pull-to-refresh and the retry button both call loadData again.
 */
package com.pribero.playlive.ui.ranking;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.pribero.base.base.BasicFragment;
import com.pribero.base.enums.ApiCodeType;
import com.pribero.base.util.CollUtil;
import com.pribero.base.util.DisplayUtil;
import com.pribero.base.util.LogUtil;
import com.pribero.base.util.NumUtil;
import com.pribero.base.util.ObjUtil;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.Ranking;
import com.pribero.playlive.databinding.FragmentRankingBinding;
import com.pribero.playlive.dialog.RewardDialog;
import com.pribero.playlive.menus.RankType;
import com.pribero.playlive.ui.home.PlayerMedalInfoActivity;
import com.pribero.playlive.ui.ranking.adapter.RankingListAdapter;
import com.pribero.playlive.view.LoadFailView;
import com.pribero.playlive.view.xrefreshview.XRefreshViewHeader;
import com.pribero.playlive.view.xrefreshview.XrefreshViewLoadRefreshListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class RankingFragment extends BasicFragment<FragmentRankingBinding> {

	private static final String TAG = "RankingFragment";

	private RankingListAdapter adapter;

	private RankType type;

	private Ranking ranking;

	/**
	 * Stores the type under the "type" argument key, which getType reads back; a fragment built
	 * without this gives getType no arguments to read.
	 */
	public static RankingFragment newInstance(RankType type) {
		RankingFragment fragment = new RankingFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable("type", type);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected FragmentRankingBinding createUI() {
		Log.i(TAG, "RankingFragment-----------onViewCreated");
		return FragmentRankingBinding.inflate(getLayoutInflater());
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		Log.i(TAG, "RankingFragment-----------onViewCreated");
		Log.i(TAG, "RankingFragment-----------onViewCreated，type=" + type);
		super.onViewCreated(view, savedInstanceState);

		// The adapter and type must both be set before initUI and loadData run, since loadData
		// sends type.name() and its callbacks call adapter.getCount and setDatas.
		adapter = new RankingListAdapter(getActivity());
		type = getType();
		ui.list.setAdapter(adapter);
		Log.i(TAG, "RankingFragment-----------onViewCreated，type=" + type);
		initUI();
		loadData();
	}

	private void initUI() {
		// The own-rank bar is shown only for a signed-in user; this is read once per view
		// creation, so a later sign-in does not change it until the view is rebuilt.
		boolean login = AppContext.getInstance().isLogin();
		ui.myRankingLayout.setVisibility(login ? View.VISIBLE : View.GONE);

		// Sizes are scaled from the window width against a 1080-wide design; for a 720-pixel width
		// the header background becomes 720*387/1080 = 258 pixels tall.
		int width = DisplayUtil.getWinWidth(getActivity());
		FrameLayout.LayoutParams headBgParams = ((FrameLayout.LayoutParams) ui.headBg.getLayoutParams());
		headBgParams.height = width * 387 / 1080;
		int dp1 = SizeUtils.dp2px(3);
		LinearLayout.LayoutParams firstParams = ((LinearLayout.LayoutParams) ui.first.getLayoutParams());
		// Integer division runs left to right, so the width is scaled first and then stretched by
		// the 228/150 ratio; at width 720 this gives 720*312/1080 = 208, then 208*228/150 = 316.
		firstParams.height = width * 312 / 1080 * 228 / 150;
		// Margins lift each podium column by a fraction of the header height minus 3dp in pixels;
		// with a 258-pixel header the first place margin is 258*87/387 = 58 minus that amount.
		firstParams.bottomMargin = headBgParams.height * 87 / 387 - dp1;
		LinearLayout.LayoutParams secondParams = ((LinearLayout.LayoutParams) ui.second.getLayoutParams());
		secondParams.height = width * 260 / 1080 * 220 / 125;
		secondParams.bottomMargin = headBgParams.height * 67 / 387 - dp1;
		LinearLayout.LayoutParams thirdParams = ((LinearLayout.LayoutParams) ui.third.getLayoutParams());
		thirdParams.height = (width * 260 / 1080) * 210 / 125;
		thirdParams.bottomMargin = headBgParams.height * 67 / 387 - dp1;
		FrameLayout.LayoutParams timeParams = ((FrameLayout.LayoutParams) ui.time.getLayoutParams());
		timeParams.height = headBgParams.height * 43 / 387;
		timeParams.bottomMargin = headBgParams.height * 17 / 387;
		LinearLayout.LayoutParams headLayoutParams = ((LinearLayout.LayoutParams) ui.headLayout.getLayoutParams());
		// The header is made exactly as tall as the first place column plus its margin, the
		// tallest of the three, so the podium fits inside it.
		headLayoutParams.height = firstParams.height + firstParams.bottomMargin;

		ui.refresh.setCustomHeaderView(new XRefreshViewHeader(getActivity()));
		ui.refresh.setXRefreshViewListener(new XrefreshViewLoadRefreshListener() {
			@Override
			public void onRefresh(boolean isPullDown) {
				loadData();
			}
		});
		// A failed load can be retried by this button as well as by pulling down; both run the
		// same loadData.
		ui.loadFailView.setOnBtnClickListener(v->{loadData();});
		ViewUtil.onSafeClick(ui.submit, this::receiveAward);
	}

	private void receiveAward(View v) {
		// Claiming does nothing until a response has set ranking and its award parses to a
		// positive number, the same test that labels the button.
		if(ranking == null || NumUtil.parseInt(ranking.getAward()) <= 0) {return;}
		Restful.receiveRankingAward.taskPost().useLoading(getParentFragmentManager())
				.addParam("type", type.name())
				.listenSuccess(v2 ->{
					// After a successful claim the list is fetched again, and the dialog shows the
					// award read from ranking when this callback runs.
					loadData();
					new RewardDialog().setAward1(ranking.getAward()).show(getChildFragmentManager());
				}).doTask();
	}

	/**
	 * Reads the type from the arguments only on the first call and caches it in the field.
	 */
	public RankType getType() {
		if (type == null) {
			type = (RankType) getArguments().getSerializable("type");
		}
		return type;
	}
	
	/**
	 * Never returns null: before any load it creates and keeps an empty Ranking.
	 */
	public Ranking getRanking() {
		if (ranking == null) {
			ranking = new Ranking();
		}
		return ranking;
	}

	private void loadData() {
		Restful.listByType.taskGet()
			.addParam("type", type.name())
			.listenFailure(r -> {
				ui.refresh.stopRefresh();
				// On failure the list and error view change only when nothing is loaded yet, so a
				// failed refresh keeps the earlier rows on screen.
				if(adapter.getCount() <= 0){
					ui.list.setVisibility(View.INVISIBLE);
					// A no-network result code shows the no-network state with a retry label; any
					// other failure shows the server message.
					if (ObjUtil.eq(String.valueOf(r.code), ApiCodeType.noNetWork.getVal())) {
						ui.loadFailView.show(LoadFailView.FailType.noNetWork, null, "再试一次");
					} else {
						ui.loadFailView.show(LoadFailView.FailType.noData, r.message, "刷新");
					}
				}
				LogUtil.i(String.format("-----------------xxxx-----排行榜[%s]失败", type.name()));
			}).listenSuccess(v -> {
				LogUtil.i(String.format("-----------------OOOO-----排行榜[%s]成功", type.name()));
				ui.refresh.stopRefresh();
				// A null body or empty list counts as no data; ranking, awards and the podium are
				// then left as they were.
				if (v == null || CollUtil.isBlank(v.datas)) {
					LogUtil.i(String.format("-----------------OOOO-----排行榜[%s]为空pppp", type.name()));
					ui.list.setVisibility(View.INVISIBLE);
					ui.loadFailView.show(LoadFailView.FailType.noData, "暂无排行", "刷新");
				} else {
					ui.list.setVisibility(View.VISIBLE);
					ui.loadFailView.hide();
					// Awards are set before the rows so that each bound row finds its award by
					// position.
					ranking = v.ranking;
					adapter.setAwards(v.awards);
					adapter.setDatas(v.datas);
					updateHeadRanking(v.datas);
					showReceiveAwardBtn();
					updateRankTime();
				}
			}).doTask();
	}

	/**
	 * Fills the time label with the current Monday-to-Sunday week, formatted as two yyyy.MM.dd
	 * dates joined by a dash.
	 */
	private void updateRankTime() {
		SimpleDateFormat dailyFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.SIMPLIFIED_CHINESE);
		Calendar c = Calendar.getInstance(Locale.CHINA);
		// Monday is set as the first day of the week so that moving to Sunday lands on the end of
		// the current week; on a Wednesday the label spans the Monday before and the Sunday after.
		c.setFirstDayOfWeek(Calendar.MONDAY);
		c.setTimeInMillis(System.currentTimeMillis());
		c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
		String startDay = dailyFormat.format(c.getTime());
		c.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
		String endDay = dailyFormat.format(c.getTime());
		String time = String.format("%s-%s", startDay, endDay);
		ui.time.setText(time);
	}

	/**
	 * Fills the own-rank bar from the ranking field; with no ranking the bar is hidden.
	 */
	private void showReceiveAwardBtn() {
		ui.ranking.setVisibility(ranking == null ? View.GONE : View.VISIBLE);
		if(ranking != null) {
			ui.userAvatar.setAvatar(ranking.getAvatar());
			ui.userAvatar.setUserId(ranking.getPlayerId());
			// An unparsable rank falls back to 10000, so it and a rank of 0 or above 100 show the
			// not-ranked label; ranks 1 to 100 show as given.
			int ran = NumUtil.parseInt(ranking.getCurRanking(), 10000);
			ui.userRanking.setText((ran > 100 || ran == 0) ? "未上榜" : ranking.getCurRanking() + "");
			ui.userName.setText(ranking.getNickname());
			ui.userScore.setText(String.valueOf(NumUtil.parseLon(ranking.getScore())));
			// The button reads as claimable when the award is positive, matching the check in
			// receiveAward.
			ui.submit.setText(NumUtil.parseInt(ranking.getAward()) > 0 ? "领取奖励" : "进行中");
		}
	}

	/**
	 * Binds the first three entries to the podium slots in order; with fewer entries the remaining
	 * slots keep whatever they showed before.
	 */
	private void updateHeadRanking(List<Ranking> datas) {
		if (CollUtil.isBlank(datas)) {return;}
		if (datas.size() > 0) {
			ui.ranking1.setAvatar(datas.get(0).getAvatar());
			ui.ranking1.setUserId(datas.get(0).getId());
			ui.ranking1Name.setText(datas.get(0).getNickname());
			ui.ranking1Score.setText(datas.get(0).getScore() + "分");
			// Each podium click opens the medal page for that entry's player id.
			ViewUtil.onSafeClick(ui.ranking1, v->PlayerMedalInfoActivity.start(getActivity(), datas.get(0).getPlayerId()));
		}
		if (datas.size() > 1) {
			ui.ranking2.setAvatar(datas.get(1).getAvatar());
			ui.ranking2.setUserId(datas.get(1).getId());
			ui.ranking2Name.setText(datas.get(1).getNickname());
			ui.ranking2Score.setText(datas.get(1).getScore() + "分");
			ViewUtil.onSafeClick(ui.ranking2, v->PlayerMedalInfoActivity.start(getActivity(), datas.get(1).getPlayerId()));
		}
		if (datas.size() > 2) {
			ui.ranking3.setAvatar(datas.get(2).getAvatar());
			ui.ranking3.setUserId(datas.get(2).getId());
			ui.ranking3Name.setText(datas.get(2).getNickname());
			ui.ranking3Score.setText(datas.get(2).getScore() + "分");
			ViewUtil.onSafeClick(ui.ranking3, v->PlayerMedalInfoActivity.start(getActivity(), datas.get(2).getPlayerId()));
		}
	}
}
