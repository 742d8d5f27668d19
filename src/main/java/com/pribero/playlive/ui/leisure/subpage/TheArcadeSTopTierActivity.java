/*
 * Shows the tier leaderboard: each onStart creates a new adapter and makes one request whose
 * result fills a header card for the current player and the ranked list below it. The player's id
 * is passed to the adapter before the list, so the adapter can pick out that entry. An empty
 * response shows a toast saying the event has ended.
 */
package com.pribero.playlive.ui.leisure.subpage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import com.pribero.base.base.BasicActivity;
import com.pribero.base.util.Toasts;
import com.pribero.playlive.api.HttpTask;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.databinding.ActivityTheArcadeStopTierBinding;
import com.pribero.playlive.ui.leisure.adapter.TheArcadeSTopTierAdapter;
import com.pribero.playlive.ui.leisure.entity.CloseRankingEntity;
import com.pribero.playlive.util.ImgUtil;

import java.util.List;

/**
 * 段位排行榜
 */
public class TheArcadeSTopTierActivity extends BasicActivity<ActivityTheArcadeStopTierBinding> {


    private TheArcadeSTopTierAdapter adapter;

    @Override
    protected ActivityTheArcadeStopTierBinding createUI() {
        return ActivityTheArcadeStopTierBinding.inflate(getLayoutInflater());
    }

    /**
     * Static entry point, so callers need not build the Intent themselves.
     */
    public static void start(Context context){
        context.startActivity(new Intent(context,TheArcadeSTopTierActivity.class));
    }

    @Override
    protected void onStart() {
        super.onStart();

        // A new adapter on every start means the list is rebuilt from a fresh response each time
        // the screen becomes visible.
        adapter = new TheArcadeSTopTierAdapter();

        ui.recyclerView.setAdapter(adapter);

        getDataList();

    }

    @SuppressLint("SetTextI18n")
    private void getDataList() {
        Restful.raceList.taskGet().failureToast().useLoading(getSupportFragmentManager())
                .listenSuccess(new HttpTask.SuccessListener<CloseRankingEntity>() {
                    @Override
                    public void onSuccess(CloseRankingEntity data) {
                        CloseRankingEntity.PlayerRankDTO playerRank = data.getPlayerRank();
                        // Without a playerRank, the header views keep their layout values and no
                        // id is given to the adapter.
                        if (playerRank != null){
                            ImgUtil.loadImage(ui.imageView13,playerRank.getImage());
                            ui.mark.setText(playerRank.getRank()+"");
                            ui.title.setText("当前段位："+playerRank.getTitle());

                            adapter.setMeId(playerRank.getId());
                        }
                        List<CloseRankingEntity.PlayerRankListDTO> playerRankList = data.getPlayerRankList();
                        // A null or empty list skips setList, so the adapter gets no rows from
                        // this response.
                        if ( playerRankList != null && playerRankList.size() > 0){
                            adapter.setList(playerRankList);
                        }
                    }
                }).listenEmptySuccess(new HttpTask.SuccessEmptyListener<CloseRankingEntity>() {
            @Override
            public void onEmpty(CloseRankingEntity data) {
                Toasts.showShort("活动已结束");
            }
        }).doTask();

    }


}
