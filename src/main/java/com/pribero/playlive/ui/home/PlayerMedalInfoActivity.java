/*
 * Shows a player's medal profile: nickname, avatar, VIP level, the best-ever rank, this week's
 * rank and rate, and a grid of medals. start() opens it only for a nonzero id and a logged-in
 * user. onCreate reads the id, loads the data once, and hooks pull-to-refresh to the same
 * loadData(). Each successful response goes to refreshUI(), which rebuilds every section from that
 * one response.
 */
package com.pribero.playlive.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.pribero.base.base.BasicActivity;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.R;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.CombinedData;
import com.pribero.playlive.bean.MedallistDTO;
import com.pribero.playlive.bean.PlayerMedalInfoData;
import com.pribero.playlive.databinding.ActivityPlayerMedalInfoBinding;
import com.pribero.playlive.ui.LoginActivity;
import com.pribero.playlive.ui.home.adapter.PlayerMedalInfoListAdapter;
import com.pribero.playlive.util.ImgUtil;

import java.util.ArrayList;
import java.util.List;

public class PlayerMedalInfoActivity extends BasicActivity<ActivityPlayerMedalInfoBinding> {

    /**
     * Stays 0 when the intent has no "playerId" extra, and is then posted to the server as 0.
     */
    private long playerId = 0;

    @Override
    protected ActivityPlayerMedalInfoBinding createUI() {
        return ActivityPlayerMedalInfoBinding.inflate(getLayoutInflater());
    }

    public static void start(Context context, long playerId) {
        // A zero id opens nothing and gives no feedback.
        if (playerId == 0) {
            return;
        }
        if (AppContext.getInstance().isLogin()) {
            Intent intent = new Intent(context, PlayerMedalInfoActivity.class);
            intent.putExtra("playerId", playerId);
            context.startActivity(intent);
            return;
        }
        // A logged-out caller is sent to login, and the playerId is dropped.
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        playerId = getIntent().getLongExtra("playerId", 0);
        // Loads once here, and again on each pull-to-refresh gesture through the same method.
        loadData();
        ui.refresh.setOnRefreshListener(this::loadData);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void loadData() {
        // The spinner is stopped and the UI rebuilt only in the success listener; no failure
        // listener is set here.
        Restful.playerMedalInfo.taskPost()
                .addParam("playerId", playerId)
                .useLoading(getSupportFragmentManager())
                .listenSuccess(res -> {
                    ui.refresh.setRefreshing(false);
                    refreshUI(res);
                })
                .doTask();
    }

    private void refreshUI(PlayerMedalInfoData data) {
        // With no data or no player, only the nickname view changes, to a red "user missing or
        // deregistered" text, and all other sections keep their layout defaults.
        if (data == null || data.getPlayer() == null) {
            ui.tvNickname.setText("用户不存在或已被注销");
            ui.tvNickname.setVisibility(View.VISIBLE);
            ui.tvNickname.setTextColor(ContextCompat.getColor(this, R.color.red));
            return;
        }
        ui.vip.setVisibility(View.VISIBLE);
        //昵称
        ui.tvNickname.setVisibility(View.VISIBLE);
        ui.tvNickname.setText(data.getPlayer().getNickname());
        //头像
        if (!TextUtils.isEmpty(data.getPlayer().getAvatar())) {
            ui.ivAvatar.setAvatar(data.getPlayer().getAvatar());
        }
        //vip
        ui.vip.setLevel(data.getPlayer().getLevel());
        //历史最大排名
        if (data.getPlayermaxrank() != null) {
            PlayerMedalInfoData.PlayermaxrankDTO rank = data.getPlayermaxrank();
            // A rank with no image falls back to the bronze tier icon and a count of "0";
            // zbsLayout1 is made visible only when an image exists.
            if (rank.getImage() == null) {
                ui.ivMax.setBackgroundResource(R.mipmap.icon_jieji_qingtong);
                ui.ivMaxSize.setText("0");
            } else {

                ImgUtil.loadImage(ui.ivMax, rank.getImage());
                ui.ivMaxSize.setText(rank.getRank()+"");
                ui.zbsLayout1.setVisibility(View.VISIBLE);

            }
        } else {
            ui.ivMax.setBackgroundResource(R.mipmap.icon_jieji_qingtong);
            ui.ivMaxSize.setText("0");
        }
        //本周
        if (data.getPlayerweekrank() != null) {
            // Same fallback as the all-time rank, plus the rate, which shows "0" for any value not
            // above zero.
            PlayerMedalInfoData.PlayerweekrankDTO rank = data.getPlayerweekrank();
            if (rank.getImage() == null) {
                ui.ivMin.setBackgroundResource(R.mipmap.icon_jieji_qingtong);
                ui.ivMinSize.setText("0");
            } else {
                ImgUtil.loadImage(ui.ivMin, rank.getImage());
                ui.ivMinSize.setText(rank.getRank()+"");

            }
            if (rank.getRate() > 0) {
                ui.rate.setText(rank.getRate() + "");
            } else {
                ui.rate.setText("0");
            }
        } else {
            ui.ivMin.setBackgroundResource(R.mipmap.icon_jieji_qingtong);
            ui.ivMinSize.setText("0");
            ui.rate.setText("0");
        }
        //奖章列表
        List<MedallistDTO> list = data.getMedallist();
        // medalNull and medalNullNo are toggled as opposites, so exactly one of them shows.
        if (list == null || list.isEmpty()) {
            ui.medalNull.setVisibility(View.VISIBLE);
            ui.medalNullNo.setVisibility(View.GONE);
        } else {
            ui.medalNull.setVisibility(View.GONE);
            ui.medalNullNo.setVisibility(View.VISIBLE);
            //每行3个
            List<CombinedData> newList = new ArrayList<>();
            // Groups medals three per row. With 7 medals, i takes the values 0, 3 and 6, and
            // endIndex is min(7,3)=3, then min(4,3)=3, then min(1,3)=1, giving rows of 3, 3 and 1.
            for (int i = 0; i < list.size(); i += 3) {
                int endIndex = Math.min(list.size() - i, 3);
                List<MedallistDTO> subList = new ArrayList<>();
                for (int j = 0; j < endIndex; j++) {
                    subList.add(list.get(i + j));
                }
                // The constructor gets element 0 first, then element 2, then element 1; the
                // missing slots of a short row are passed as null.
                CombinedData combinedData = new CombinedData(subList.get(0),
                        subList.size() > 2 ? subList.get(2) : null,
                        subList.size() > 1 ? subList.get(1) : null);
                newList.add(combinedData);
            }
            int len = newList.size();
            //不足5行时用空数据补齐（底图）
            int imgMax = 5;
            // Pads the list up to 5 rows with empty CombinedData. 3 rows get 2 blanks added; 6 or
            // more rows give a negative count, so nothing is added.
            int imgMin = imgMax - len;
            for (int i = 0; i < imgMin; i++) {
                newList.add(new CombinedData());
            }
            // A new adapter is created on every refresh rather than updating the old one.
            PlayerMedalInfoListAdapter adapter = new PlayerMedalInfoListAdapter();
            adapter.setList(newList);
            ui.piBadgesRecyclerView.setAdapter(adapter);
        }
    }

}
