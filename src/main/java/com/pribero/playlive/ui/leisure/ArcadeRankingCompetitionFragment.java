/*
 * Shows the arcade ranking tournament page from a single home request. That request fills the race
 * title and dates, the rank point values, the reward values, the race config list and the player's
 * own standing. The first race config's coin value is stored in a field before the player section
 * is drawn, where it acts as the entry threshold. Data reloads on every resume, on pull-to-refresh
 * and whenever the login bus posts a user; the click handlers for the rules dialog, the top-tier
 * screen and the points exchange are set on every resume.
 */
package com.pribero.playlive.ui.leisure;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pribero.base.base.BasicFragment;
import com.pribero.base.common.LiveDataBus;
import com.pribero.base.util.LogUtil;
import com.pribero.base.util.Toasts;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.api.BizRes;
import com.pribero.playlive.api.HttpTask;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.databinding.FragmentArcadeRankingCompetitionBinding;
import com.pribero.playlive.dialog.DescriptionDialog;
import com.pribero.playlive.ui.LoginActivity;
import com.pribero.playlive.ui.leisure.adapter.TheArcadeGodLevelAdapter;
import com.pribero.playlive.ui.leisure.entity.TournamentHomePageEntity;
import com.pribero.playlive.ui.leisure.subpage.PointExchangeActivity;
import com.pribero.playlive.ui.leisure.subpage.TheArcadeSTopTierActivity;
import com.pribero.playlive.util.ImgUtil;

import java.util.List;

public class ArcadeRankingCompetitionFragment extends BasicFragment<FragmentArcadeRankingCompetitionBinding> {
    /**
     * Entry threshold copied from the first race config in getData and shown in the not-ranked
     * view; it stays 0 until a non-empty config list arrives.
     */
    private int coin;
    /**
     * The view lifecycle owner the login observer was last attached to, used so the observer is
     * registered once per view.
     */
    private LifecycleOwner loginObserverOwner;
    /**
     * Race rules text stored by top1 and shown by the description dialog; it is null until the
     * first successful load.
     */
    String context;

    @Override
    protected FragmentArcadeRankingCompetitionBinding createUI() {
        return FragmentArcadeRankingCompetitionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d("ArcadeRankingCompetitionFragment onStart");
        listener();
        getData();

        try {
            // getViewLifecycleOwner throws IllegalStateException when the fragment has no view,
            // and the catch below absorbs it. If the owner matches the stored one, a second
            // observer is not added to the same view, while a recreated view gets a fresh
            // observer.
            LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
            if (lifecycleOwner == loginObserverOwner) return;
            loginObserverOwner = lifecycleOwner;
            // Observation is tied to the view's lifecycle, so LiveData drops this observer once
            // that view is destroyed. Each posted user triggers a full reload.
            LiveDataBus.get().with("bus_login", PlayerUser.class)
                    .observe(lifecycleOwner, new Observer<PlayerUser>() {
                        @Override
                        public void onChanged(PlayerUser user) {
                            LogUtil.d("[SubscribeFragment]观察玩家数据变化并更新UI------------user=\n"+String.valueOf(user));
                            getData();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getData() {
        Restful.tournamentHome.taskGet().failureToast()
                .listenFailure(new HttpTask.FailureListener() {
                    @Override
                    public void onFailure(BizRes<?> response) {
                        ui.refresh.setRefreshing(false);
                    }
                })
                .listenSuccess(new HttpTask.SuccessListener<TournamentHomePageEntity>() {
                @Override
                public void onSuccess(TournamentHomePageEntity indexData) {
                    if (indexData == null) return;
                    // coin must be set before top5 runs, because top5 prints it in both not-ranked
                    // branches.
                    if (indexData.getRaceConfigList() != null && !indexData.getRaceConfigList().isEmpty()) {
                        coin = indexData.getRaceConfigList().get(0).getCoin();
                    }

                    ui.refresh.setRefreshing(false);
                    top1(indexData);
                    top2(indexData);
                    top3(indexData);
                    top4(indexData);
                    top5(indexData);
                }
            }).listenEmptySuccess(new HttpTask.SuccessEmptyListener<TournamentHomePageEntity>() {
                    @Override
                    public void onEmpty(TournamentHomePageEntity indexData) {
                        ui.refresh.setRefreshing(false);
                        // An empty response is treated as the tournament having ended, and the
                        // refresh indicator is stopped.
                        Toasts.showShort("活动已结束");
                    }
                })
                .doTask();
    }

    private void top1(TournamentHomePageEntity indexData) {
        TournamentHomePageEntity.RaceDTO entities = indexData.getRace();
        if (entities == null) return;
        // Keeps the rules text for the explanatory dialog; for num 3 the title reads 第3期： followed
        // by the race title.
        context = entities.getContent();
        ui.subjectName.setText("第" + entities.getNum() + "期：" + entities.getTitle());
        ui.subjectTime.setText(entities.getStartdate() + "～" + entities.getEnddate());
    }

    private void top2(TournamentHomePageEntity indexData) {
        List<TournamentHomePageEntity.RaceRankConfigListDTO> entity = indexData.getRaceRankConfigList();
        if (entity == null) return;

        // Rank configs with ids 1 to 3 fill the three point labels; other ids are left for top3.
        for (TournamentHomePageEntity.RaceRankConfigListDTO event : entity) {
            switch (event.getId()) {
                case 1:
                    ui.tvOneMark.setText(event.getPoints() + "");
                    break;
                case 2:
                    ui.ivTwoMark.setText(event.getPoints() + "");
                    break;
                case 3:
                    ui.tvThereMark.setText(event.getPoints() + "");
                    break;
            }
        }
    }




    private void top3(TournamentHomePageEntity indexData) {
        List<TournamentHomePageEntity.RaceRankConfigListDTO> entity = indexData.getRaceRankConfigList();
        if (entity == null) return;

        // Only ids 4 and 5 are used here, for the two reward amounts.
        for (TournamentHomePageEntity.RaceRankConfigListDTO event : entity) {
            switch (event.getId()) {
                case 4:
                    ui.tvStrongRewardSize.setText(event.getPoints() + "");
                    break;
                case 5:
                    ui.tvStrongRewardSize500.setText(event.getPoints() + "");
                    break;
            }
        }
    }

    private void top4(TournamentHomePageEntity indexData) {
        List<TournamentHomePageEntity.RaceConfigListDTO> entity = indexData.getRaceConfigList();
        if (entity == null) return;
        // A new adapter is built on every load instead of updating the existing one.
        TheArcadeGodLevelAdapter adapter = new TheArcadeGodLevelAdapter();
        adapter.setList(entity);
        ui.recyclerView.setAdapter(adapter);
    }

    /**
     * 数据刷新
     */
    private void top5(TournamentHomePageEntity indexData) {
        List<TournamentHomePageEntity.RaceConfigListDTO> entity = indexData.getRaceConfigList();
        if (entity == null) return;
        // With no race configs there is no threshold to compare against, so the player section
        // keeps its previous state.
        if (entity.size() == 0) return;
        TournamentHomePageEntity.RaceConfigListDTO gameConfig = entity.get(0);
        TournamentHomePageEntity.PlayerRankDTO playerRank = indexData.getPlayerRank();
        // No rank record: show the not-ranked view with the threshold, plus 0 when logged in or a
        // not-logged-in label otherwise.
        if (playerRank == null) {
            ui.participationThreshold.setText(coin + "街机币");
            ui.subviewHasrankArcadeRankingCompetition.setVisibility(View.GONE);
            ui.tvRank.setVisibility(View.GONE);
            ui.subviewNorankArcadeRankingCompetition.setVisibility(View.VISIBLE);
            if (AppContext.getInstance().isLogin()) {
                ui.tvCurrentCompetitiveLevel.setText("0");
            } else {
                ui.tvCurrentCompetitiveLevel.setText("未登录");
            }
            return;
        } else {
            // Ranking needs a login and strictly more coins than the first config's threshold.
            // With a threshold of 1000, a player at 1000 stays in the not-ranked view showing
            // their rank, while 1001 reaches the ranked view below.
            if (!AppContext.getInstance().isLogin() || playerRank.getCoin() <= gameConfig.getCoin()) {
                ui.participationThreshold.setText(coin + "街机币");
                ui.subviewHasrankArcadeRankingCompetition.setVisibility(View.GONE);
                ui.tvRank.setVisibility(View.GONE);
                ui.subviewNorankArcadeRankingCompetition.setVisibility(View.VISIBLE);
                if (AppContext.getInstance().isLogin()) {
                    ui.tvCurrentCompetitiveLevel.setText("" + playerRank.getRank());
                } else {
                    ui.tvCurrentCompetitiveLevel.setText("0");
                }
                return;
            }

            // Ranked view: shows the coin, score and rate figures, the rank image and the rank
            // text, and makes the entry to the rank list visible.
            ui.size1.setText(playerRank.getCoin() + "");
            ui.size2.setText(playerRank.getScore() + "");
            ui.size3.setText(playerRank.getRate() + "");

            ui.tvRank.setVisibility(View.VISIBLE);
            ui.subviewHasrankArcadeRankingCompetition.setVisibility(View.VISIBLE);
            ui.subviewNorankArcadeRankingCompetition.setVisibility(View.GONE);
            ImgUtil.loadImage(ui.ivCurrentCompetitiveLevel, playerRank.getImage());
            ui.tvCurrentCompetitiveLevel.setText(playerRank.getRank() + "");
        }

    }

    private void listener() {
        ViewUtil.onSafeClick(ui.ivExplanatoryIntroduction, v -> {
            // Uses whatever rules text top1 last stored, which is null before any data has
            // arrived.
            new DescriptionDialog(context, "街机之神争霸赛介绍").show(getActivity().getSupportFragmentManager());
        });
        ViewUtil.onSafeClick(ui.tvRank, v -> {
            TheArcadeSTopTierActivity.start(getActivity());
        });
        ViewUtil.onSafeClick(ui.toExchange, v -> {
            // Guests are sent to the login screen instead of the exchange.
            if (AppContext.getInstance().isLogin()) {
                startActivity(PointExchangeActivity.class);
            } else {
                startActivity(LoginActivity.class);
            }
        });

        ui.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh repeats the full home request, whose failure and empty callbacks
                // stop the indicator.
                getData();
            }
        });
    }
}
