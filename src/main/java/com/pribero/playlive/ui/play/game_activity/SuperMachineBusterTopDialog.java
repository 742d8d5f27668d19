/*
 * Shows this week's big-bang ranking as a list. initUI styles the title and return button,
 * attaches a KingOfTheWeekAdapter and calls getDataList once. That call fetches the current week's
 * ranking and hands it to the adapter, showing a short "no data" toast when the result is empty.
 * There is no claim action here; the dialog only displays the list.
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
import com.pribero.playlive.bean.BigbangRankRecord;
import com.pribero.playlive.databinding.ViewDialogSuperMachineBusterTopBinding;
import com.pribero.playlive.ui.play.game_activity.adapter.KingOfTheWeekAdapter;

import java.util.List;

public class SuperMachineBusterTopDialog extends BasicDialog<ViewDialogSuperMachineBusterTopBinding> {

    /**
     * Created in initUI before getDataList runs, so the success callback always has an adapter to
     * fill.
     */
    private KingOfTheWeekAdapter adapter;

    @Override
    protected ViewDialogSuperMachineBusterTopBinding createUI() {
        return ViewDialogSuperMachineBusterTopBinding.inflate(getLayoutInflater());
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
        adapter = new KingOfTheWeekAdapter();
        ui.recyclerView.setAdapter(adapter);
        getDataList(false);
    }

    private void getDataList(boolean isRefresh) {
        // Failures show a toast, and a non-empty result replaces the adapter's list.
        Restful.getBigbangThisWeek.taskGet().failureToast().listenSuccess(result -> {
            adapter.setList(result);
        }).listenEmptySuccess(new HttpTask.SuccessEmptyListener<List<BigbangRankRecord>>() {
            @Override
            public void onEmpty(List<BigbangRankRecord> data) {
                Toasts.showShort("暂无数据");
            }
        }).doTask();
    }

    public SuperMachineBusterTopDialog with() {
        return this;
    }
}
