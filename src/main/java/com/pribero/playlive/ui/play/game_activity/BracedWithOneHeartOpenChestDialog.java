/*
 * Full-screen dialog that lists a team's members and lets the user draw a reward. onResume builds
 * the adapter and loads the team record by teamId through getData, and setLayout puts its member
 * list into the adapter. Tapping a member sends the draw request. On success it shows the reward
 * or a no-reward toast, tells the change listener, and reloads the list.
 */
package com.pribero.playlive.ui.play.game_activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.Toasts;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.BracedWithOneHeartEntity;
import com.pribero.playlive.databinding.BracedWithOneHeartOpenChestViewBinding;
import com.pribero.playlive.dialog.RewardDialog;
import com.pribero.playlive.ui.play.game_activity.adapter.BracedWithOneHeartItemAdapter;
import com.pribero.playlive.ui.play.game_activity.help.DialogChangeListener;

import java.util.Objects;

public class BracedWithOneHeartOpenChestDialog extends BasicDialog<BracedWithOneHeartOpenChestViewBinding> {

    private int teamId;
    private BracedWithOneHeartItemAdapter adapter;
    private DialogChangeListener changeListener;

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    @Override
    protected BracedWithOneHeartOpenChestViewBinding createUI() {
        return BracedWithOneHeartOpenChestViewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setWinSize(-1, -1);
    }

    @Override
    protected void initUI() {
        super.initUI();
        ViewUtil.onSafeClick(ui.camera, v -> {
            dismiss();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new adapter is made on every resume, so each return to the foreground rebinds the list
        // and its click listener.
        adapter = new BracedWithOneHeartItemAdapter();
        adapter.setListener(item -> {
            Restful.bracedWithOneHeartDrawDown.taskGet().addParam("teamId", teamId).failureToast().listenSuccess(data -> {
                // The reward shown comes from the tapped item's awardedPrice, not from the draw
                // response; for example 50 opens RewardDialog with 50, and 0 or less shows the
                // no-reward toast.
                int i = item.getAwardedPrice();
                if (i > 0) {
                    new RewardDialog().setAward1(1, (long) i).show(Objects.requireNonNull(getActivity()).getSupportFragmentManager());
                } else {
                    Toasts.showShort("本次未获得任何奖励");
                }
                // setDialogChangeListener must be called before a draw succeeds, because this call
                // would throw on a null listener.
                changeListener.click();
                getData();
            }).doTask();
        });
        ui.recyclerView.setAdapter(adapter);
        getData();
    }

    public void setDialogChangeListener(DialogChangeListener dialogChangeListener) {
        changeListener = dialogChangeListener;
    }

    private void getData() {
        Restful.bracedWithOneHeartInquire.taskGet().addParam("teamId", teamId)
                .failureToast().listenSuccess(data -> setLayout(data)).doTask();
    }

    private void setLayout(BracedWithOneHeartEntity data) {
        adapter.setList(data.getMemberList());
    }

    public BracedWithOneHeartOpenChestDialog with() {
        return this;
    }
}
