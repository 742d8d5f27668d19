/*
 * Lists online users for the current game price, leaving out the player's own entry when a player
 * is set, and lets the user pick one to three of them for a joint challenge. Selection lives on
 * each list entity as isSelect: 0 unselected, 1 selected, and 2 once a challenge has been sent.
 * onStart wires pull-to-refresh, builds a fresh adapter with a toggle handler, binds the challenge
 * button and loads the list. The challenge button needs the seat flag, collects the selected uids
 * and posts them only when the confirmation dialog is confirmed.
 */
package com.pribero.playlive.ui.play.game_activity.feverish_competition;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.fastjson2.JSONArray;
import com.pribero.base.base.BasicFragment;
import com.pribero.base.util.Toasts;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.api.HttpTask;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.FeverishCompetitionUserItemEntity;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.databinding.FeverishCompetitionHomeFragmentSelectUserBinding;
import com.pribero.playlive.util.ListUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FeverishCompetitionSelectUserFragment extends BasicFragment<FeverishCompetitionHomeFragmentSelectUserBinding> {
    /**
     * Starting a challenge is refused unless this is true.
     */
    private boolean isSeat;
    private int gamePrice;
    private PlayerUser player;

    private HotRaceToSelectUserListAdapter adapter;

    public boolean isSeat() {
        return isSeat;
    }

    public void setSeat(boolean seat) {
        isSeat = seat;
    }

    public int getGamePrice() {
        return gamePrice;
    }

    public void setGamePrice(int gamePrice) {
        this.gamePrice = gamePrice;
    }

    public PlayerUser getPlayer() {
        return player;
    }

    public void setPlayer(PlayerUser player) {
        this.player = player;
    }

    public static FeverishCompetitionSelectUserFragment newInstance() {
        return new FeverishCompetitionSelectUserFragment();
    }

    @Override
    protected FeverishCompetitionHomeFragmentSelectUserBinding createUI() {
        return FeverishCompetitionHomeFragmentSelectUserBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();

        ui.refresh.setEnabled(true);
        ui.refresh.setOnRefreshListener(this::getData);

        adapter = new HotRaceToSelectUserListAdapter();
        // The state is read from the callback entity but written to the adapter's item at that
        // index; 0 becomes 1, and both 1 and 2 become 0, so tapping an already challenged user
        // resets it to unselected.
        adapter.setListener((ix, entity1) -> {
            FeverishCompetitionUserItemEntity entity = adapter.getList().get(ix);
            entity.setSelect(entity1.isSelect() == 0 ? 1 : 0);
            // The whole list is redrawn after each toggle.
            adapter.notifyDataSetChanged();
        });

        ui.recyclerView.setAdapter(adapter);

        ViewUtil.onSafeClick(ui.mountChallenge, v -> {
            if (!isSeat) {
                Toasts.showShort("开始游戏后才可以发起挑战");
                return;
            }
            List<FeverishCompetitionUserItemEntity> list = adapter.getList();
            // Only entities with isSelect equal to 1 count; those set to 2 by an earlier challenge
            // are left out.
            List<FeverishCompetitionUserItemEntity> dateList = new ListUtil<FeverishCompetitionUserItemEntity>().getElementsMatching(list, entity -> entity.isSelect() == 1);
            int _size = dateList.size();
            // One to three users may be picked: with two selected, _size is 2, both checks pass
            // and the dialog below gets size 3.
            if (_size == 0) {
                Toasts.showShort("请先选择要挑战的用户");
                return;
            } else if (_size > 3) {
                Toasts.showShort("选择人数不能超过3个");
                return;
            }

            MatchInitiationConfirmationDialog dialog = new MatchInitiationConfirmationDialog();

            // The uids are taken when the button is pressed, so toggling items before confirming
            // does not change who is challenged.
            List<Long> listId = new ArrayList<>();
            for (int i = 0; i < dateList.size(); i++)
                listId.add(dateList.get(i).getUid());
            // The JSON form of the ids is only logged; the request carries them as repeated "uid"
            // parameters.
            String jsonId = JSONArray.toJSONString(listId);
            dialog.setDialogChangeListener(() -> {
                Log.d("devuser", "jsonId=" + jsonId);
                HttpTask<Object> httpTask = Restful.feverishCompetitionPk2.taskPost();
                // Success and failure both close the confirmation dialog; failure also goes
                // through failureToast.
                httpTask.failureToast()
                        .listenFailure(entity -> {
                            dialog.dismiss();
                        })
                        .listenSuccess(entity -> {
                            dialog.dismiss();
                            Toasts.showShort("发起挑战成功，等待对方回复中");
                            // Every item in the list, selected or not, is set to 2 after a
                            // successful challenge.
                            for (int i = 0; i < adapter.getList().size(); i++)
                                adapter.getList().get(i).setSelect(2);
                            adapter.notifyDataSetChanged();
                        });

                // Parameters are added after the listeners but before doTask, one "uid" entry per
                // selected user.
                for (int i = 0; i < listId.size(); i++) {
                    httpTask.addParam("uid", listId.get(i));
                }
                httpTask.doTask();
            });
            // selected users plus the initiator
            dialog.setSize(_size + 1);
            dialog.show(getChildFragmentManager(), "MatchInitiationConfirmationDialog");
        });

        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void getData() {
        Restful.feverishCompetitionUserList
                .taskGet()
                .addParam("price", gamePrice)
                .failureToast()
                .listenFailure(entity -> ui.refresh.setRefreshing(false))
                .listenSuccess(list -> {
                    // The spinner stops and the list is shown before the null check, so a null
                    // list leaves the old items on screen.
                    ui.refresh.setRefreshing(false);
                    ui.nullTv.setVisibility(View.GONE);
                    ui.recyclerView.setVisibility(View.VISIBLE);
                    if (list == null) return;
                    List<FeverishCompetitionUserItemEntity> newList;
                    // Without a player every entry is kept; otherwise the entry whose uid matches
                    // the player's id, both compared as strings, is removed.
                    if (player == null) {
                        newList = list;
                    } else {
                        newList = new ListUtil<FeverishCompetitionUserItemEntity>().removeElementsMatching(list,
                                entity -> Objects.equals(String.valueOf(entity.getUid()), String.valueOf(player.getId())));
                    }
                    adapter.setList(newList);
                }).listenEmptySuccess(list -> {
                    ui.refresh.setRefreshing(false);
                    ui.nullTv.setVisibility(View.VISIBLE);
                    ui.recyclerView.setVisibility(View.GONE);
                }).doTask();
    }

    public void showSeatChangeData(boolean isSeat) {
        this.isSeat = isSeat;
        // The new flag applies to the next challenge at once, but the list reloads only while the
        // page is visible.
        if (isVisible())
            getData();
    }
}
