/*
 * Full-screen dialog listing the user's activity history. initUI binds the adapter and calls
 * getHistory, which shows how many entries are unclaimed and fills the list. Tapping a record
 * opens BracedWithOneHeartOpenChestDialog for that record's team. When a draw completes there,
 * this dialog reloads its history and passes the change on to its own listener, so the home dialog
 * refreshes as well.
 */
package com.pribero.playlive.ui.play.game_activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.Toasts;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.BracedWithOneHeartHistoryEntity;
import com.pribero.playlive.databinding.BracedWithOneHeartRecordsDialogLayoutBinding;
import com.pribero.playlive.ui.play.game_activity.adapter.ItemBracedWithOneHeartRecordsAdapter;
import com.pribero.playlive.ui.play.game_activity.help.DialogChangeListener;
import com.pribero.playlive.util.ListUtil;

import java.util.Objects;

public class BracedWithOneHeartRecordsDialog extends BasicDialog<BracedWithOneHeartRecordsDialogLayoutBinding> {

    private ItemBracedWithOneHeartRecordsAdapter adapter;
    private DialogChangeListener changeListener;

    @Override
    protected BracedWithOneHeartRecordsDialogLayoutBinding createUI() {
        return BracedWithOneHeartRecordsDialogLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setWinSize(-1, -1);
    }

    @Override
    protected void initUI() {
        super.initUI();
        ui.camera.setOnClickListener(v -> {
            dismiss();
        });
        adapter = new ItemBracedWithOneHeartRecordsAdapter();
        ui.recyclerView.setAdapter(adapter);
        adapter.setListener(item -> {
            BracedWithOneHeartOpenChestDialog dialog = new BracedWithOneHeartOpenChestDialog();
            // Both steps are needed after a draw: reloading updates this list, and the forwarded
            // click lets the opener refresh. changeListener must therefore be set before a draw
            // finishes.
            dialog.setDialogChangeListener(() -> {
                getHistory();
                changeListener.click();
            });
            dialog.setTeamId(item.getTeamId());
            dialog.show(getChildFragmentManager(), "BracedWithOneHeartOpenChestDialog");
        });
        getHistory();
    }

    public void setDialogChangeListener(DialogChangeListener dialogChangeListener) {
        changeListener = dialogChangeListener;
    }

    private void getHistory() {
        Restful.bracedWithOneHeartHistory.taskGet().failureToast().listenSuccess(data -> {
            // Entries whose isAwarded is "N" count as unclaimed; with two such entries the label
            // reads "待领取（2）", and with none it is hidden.
            int size = new ListUtil<BracedWithOneHeartHistoryEntity>()
                    .countElementsMatching(data, item -> Objects.equals(item.getIsAwarded(), "N"));
            if (size > 0) {
                ui.receiveState.setText("待领取（" + size + "）");
                ui.receiveState.setVisibility(View.VISIBLE);
            } else {
                ui.receiveState.setVisibility(View.GONE);
            }
            adapter.setList(data);
        }).listenEmptySuccess(data -> {
            Toasts.showLong("没有数据");
        }).doTask();
    }

    public BracedWithOneHeartRecordsDialog with() {
        return this;
    }
}
