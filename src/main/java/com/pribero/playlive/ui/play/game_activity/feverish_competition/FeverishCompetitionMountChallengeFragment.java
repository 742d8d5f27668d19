/*
 * Lists open challenges for the current game price and lets the user join one or start a new one
 * for two, three or four players. onStart wires pull-to-refresh, builds a fresh adapter with its
 * tap handler and loads the list, so every start repeats this setup. Joining and starting both
 * open a MatchInitiationConfirmationDialog whose confirm callback posts the request and, on
 * success, closes the dialog and reloads the list after a delay. The host dialog supplies price,
 * player and seat flag; with a price of zero no list request is sent.
 */
package com.pribero.playlive.ui.play.game_activity.feverish_competition;

import android.os.Handler;
import android.view.View;

import com.pribero.base.base.BasicFragment;
import com.pribero.base.util.Toasts;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.FeverishCompetitionListItemEntity;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.databinding.FeverishCompetitionHomeFragmentMountChallengeBinding;

public class FeverishCompetitionMountChallengeFragment extends BasicFragment<FeverishCompetitionHomeFragmentMountChallengeBinding> {

    /**
     * Starting a challenge is refused unless this is true; joining does not check it.
     */
    private boolean isSeat;
    private boolean isTeam;
    private int gamePrice;
    private PlayerUser player;

    private MountChallengeListAdapter adapter;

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

    public static FeverishCompetitionMountChallengeFragment newInstance() {
        return new FeverishCompetitionMountChallengeFragment();
    }

    @Override
    protected FeverishCompetitionHomeFragmentMountChallengeBinding createUI() {
        return FeverishCompetitionHomeFragmentMountChallengeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onStart() {
        super.onStart();

        ui.refresh.setEnabled(true);
        // Pull-to-refresh always reloads the open challenge list, whatever isTeam holds.
        ui.refresh.setOnRefreshListener(this::getJoinTheBattleData);
        joinTheBattle();
    }

    private void joinTheBattle() {
        adapter = new MountChallengeListAdapter();
        adapter.setListener((ix, entity1) -> {
            // Status 1 is ignored without a message and status 2 shows a toast; other statuses go
            // on to the checks below.
            if (entity1.getStatus() == 1) {
                return;
            } else if (entity1.getStatus() == 2) {
                Toasts.showShort("挑战已结束");
                return;
            }
            if (entity1.isSelf() == true) {
                Toasts.showShort("不能挑战自己");
                return;
            }
            // A challenge is full when its fighters, inviter excluded, reach the expected count:
            // with a count of 3 and three fighters listed, the tap only shows a toast.
            if (entity1.fightersWithoutInviter().size() == entity1.fightersWithoutInviterCount()) {
                Toasts.showShort("挑战人数已满");
                return;
            }
            // The challenge to join is read back from the adapter's list at the tapped index.
            FeverishCompetitionListItemEntity _entity = adapter.getList().get(ix);
            getMatchInitiationConfirmationDialog(_entity).show(getChildFragmentManager(), "MatchInitiationConfirmationDialog");
        });
        ui.recyclerView.setAdapter(adapter);
        getJoinTheBattleData();

        listener();
    }

    private MatchInitiationConfirmationDialog getMatchInitiationConfirmationDialog(FeverishCompetitionListItemEntity entity) {
        MatchInitiationConfirmationDialog dialog = new MatchInitiationConfirmationDialog();
        // Confirming posts a join with this challenge's id; with no failure listener the dialog
        // stays open on failure, while success closes it and reloads the list 500 ms later.
        dialog.setDialogChangeListener(() -> Restful.feverishCompetitionJoin.taskPost()
                .addParam("battleId", entity.getId())
                .failureToast()
                .useLoading(getChildFragmentManager())
                .listenSuccess(entity1 -> {
                    dialog.dismiss();
                    new Handler().postDelayed(this::getJoinTheBattleData, 500);
                }).doTask());
        // A join passes size 0, where initiateABattle passes the player count.
        dialog.setSize(0);
        return dialog;
    }

    private void listener() {

        // Each button fixes the player count of the new challenge: 4, 3 or 2.
        ui.mountChallenge4.setOnClickListener(v -> initiateABattle(4));
        ui.mountChallenge3.setOnClickListener(v -> initiateABattle(3));
        ui.mountChallenge2.setOnClickListener(v -> initiateABattle(2));
    }

    private void initiateABattle(int size) {
        if (!isSeat()) {
            Toasts.showShort("开始游戏后才可以发起挑战");
            return;
        }

        MatchInitiationConfirmationDialog dialog = new MatchInitiationConfirmationDialog();
        // The player count is sent as "count"; on success a toast is shown and the list is
        // reloaded 1000 ms later.
        dialog.setDialogChangeListener(() -> Restful.feverishCompetitionPk1.taskPost()
                .addParam("count", size)
                .failureToast()
                .useLoading(getChildFragmentManager())
                .listenSuccess(entity1 -> {
                    dialog.dismiss();
                    Toasts.showShort("发起挑战成功,等待对手加入对战");
                    new Handler().postDelayed(this::getJoinTheBattleData, 1000);
                }).doTask());
        dialog.setSize(size);
        dialog.show(getChildFragmentManager(), "MatchInitiationConfirmationDialog");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void getJoinTheBattleData() {
        // With no price yet only the refresh spinner is stopped, and the current list stays as it
        // is.
        if (gamePrice == 0)
            ui.refresh.setRefreshing(false);
        else
            Restful.feverishCompetitionList
                    .taskGet()
                    .addParam("price", gamePrice)
                    .failureToast()
                    .listenFailure(entity -> ui.refresh.setRefreshing(false))
                    .listenSuccess(list -> {
                        ui.refresh.setRefreshing(false);
                        // A null list stops the spinner but keeps the current visibility and
                        // items.
                        if (list == null) return;
                        ui.nullTv.setVisibility(View.GONE);
                        ui.recyclerView.setVisibility(View.VISIBLE);
                        adapter.setList(list);
                    }).listenEmptySuccess(list -> {
                        ui.refresh.setRefreshing(false);
                        ui.nullTv.setVisibility(View.VISIBLE);
                        ui.recyclerView.setVisibility(View.GONE);
                    }).doTask();
    }

    public void getInATeamData() {

    }

    public void getData() {
        if (isTeam)
            getInATeamData();
        else
            getJoinTheBattleData();
    }

    public void showSeatChangeData(boolean isSeat) {
        // The flag is stored at once, but a reload happens only while the fragment is visible; a
        // hidden page keeps its list until it is next loaded.
        this.isSeat = isSeat;
        if (isVisible())
            getData();
    }
}
