/*
 * Lists the player's own big-bang records and lets them claim each unclaimed gift from its row.
 * initUI sets up the adapter and its click listener, then getDataList fetches the records into the
 * adapter, with a short toast when the result is empty. A row tap sends a claim request for that
 * row's gift. On success the row is updated in place and a RewardDialog shows the award, so the
 * list is not fetched again.
 */
package com.pribero.playlive.ui.play.game_activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.Toasts;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.api.HttpTask;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.BigbangRecord;
import com.pribero.playlive.bean.Gift;
import com.pribero.playlive.databinding.ViewSuperMachineBusterRecordsDialogBinding;
import com.pribero.playlive.dialog.RewardDialog;
import com.pribero.playlive.ui.play.game_activity.adapter.AwardClaimRecordAdapter;

import java.util.List;
import java.util.Objects;

public class SuperMachineBusterRecordsDialog extends BasicDialog<ViewSuperMachineBusterRecordsDialogBinding> {

    /**
     * Holds the displayed records; the claim handler reads the clicked row from it and writes the
     * updated row back to it.
     */
    private AwardClaimRecordAdapter adapter;

    @Override
    protected ViewSuperMachineBusterRecordsDialogBinding createUI() {
        return ViewSuperMachineBusterRecordsDialogBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
        setWinSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void initUI() {
        ui.tvReturn.setStrokeColor(Color.parseColor("#997E0B9F"));
        ui.tvTitle.setStrokeColor(Color.parseColor("#A35C0606"));
        ViewUtil.onSafeClick(ui.tvReturn, view -> {
            dismiss();
        });
        adapter = new AwardClaimRecordAdapter();
        adapter.setListener((position, bean) -> {
            List<BigbangRecord> list = adapter.getList();
            // The record is looked up in the adapter's list by position, not taken from the bean
            // argument, so the list update below targets the same object.
            BigbangRecord listBean = list.get(position);
            Gift gift  = listBean.getGift();
            // Only gifts that have an id and are not yet received send a request; tapping any
            // other row does nothing.
            if (gift != null && gift.getId() !=null && !gift.isReceived()){
                Restful.receiveBigbang.taskGet().addParam("giftId", gift.getId())
                        .failureToast()
                        .listenSuccess(result -> {
            // Marks the gift as received locally after the server accepts the claim. Setting the
            // list again makes the adapter redraw the row, so the same gift does not pass the
            // check above a second time.
            gift.setIsReceive("Y");
                    listBean.setGift(gift);
                    list.set(position, listBean);
                    adapter.setList(list);
                    // The reward dialog is shown only while the dialog is still attached to an
                    // activity.
                    if (getActivity() != null) {
                        new RewardDialog().setAward1(1, gift.getAward())
                                .show(Objects.requireNonNull(getActivity()).getSupportFragmentManager());
                    }
        }).doTask();
            }

        });
        ui.recyclerView.setAdapter(adapter);
        getDataList(false);
    }

    private void getDataList(boolean isRefresh) {
        // A non-empty result replaces the adapter's list; an empty one only shows a short "no
        // data" toast.
        Restful.getSelfBigbangRecords.taskGet().failureToast().listenSuccess(result -> {
            adapter.setList(result);
        }).listenEmptySuccess(new HttpTask.SuccessEmptyListener<List<BigbangRecord>>() {
            @Override
            public void onEmpty(List<BigbangRecord> data) {
                Toasts.showShort("暂无数据");
            }
        }).doTask();
    }

    public SuperMachineBusterRecordsDialog with() {
        return this;
    }
}
