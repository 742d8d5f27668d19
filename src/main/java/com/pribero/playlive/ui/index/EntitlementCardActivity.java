/*
 * Shows the user's entitlement cards in a three-column grid. Tapping a card opens a dialog with
 * that card's details. The adapter and click listener are created again in every onStart, and the
 * card list is fetched each time. An empty result shows a "no data" toast instead of filling the
 * grid.
 */
package com.pribero.playlive.ui.index;

import androidx.recyclerview.widget.GridLayoutManager;

import com.pribero.base.base.BasicActivity;
import com.pribero.base.util.Toasts;
import com.pribero.playlive.api.HttpTask;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.PlayProp;
import com.pribero.playlive.databinding.ActivityEntitlementCardBinding;
import com.pribero.playlive.dialog.EntitlementCardDetailsDialog;
import com.pribero.playlive.ui.leisure.adapter.EntitlementCardAdapter;

import java.util.List;

/**
 * 特权卡
 */
public class EntitlementCardActivity extends BasicActivity<ActivityEntitlementCardBinding> {

    private  EntitlementCardAdapter adapter;

    @Override
    protected ActivityEntitlementCardBinding createUI() {
        return ActivityEntitlementCardBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onStart() {
        super.onStart();

        // A new adapter replaces the old one on each start. This means the grid is empty until the
        // fetch below fills it.
        adapter = new EntitlementCardAdapter();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        ui.recyclerView.setLayoutManager(gridLayoutManager);
        ui.recyclerView.setAdapter(adapter);
        adapter.setListener(new EntitlementCardAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(PlayProp item) {
                // 点击
                new EntitlementCardDetailsDialog(item).show(getSupportFragmentManager());
            }
        });
        getDataList();
    }


    /**
     * 获取特权卡列表
     */
    private void getDataList() {

        // A failed request shows a toast. Results go to the adapter created in onStart, and the
        // empty-result listener only shows a notice.
        Restful.propListPlay.taskGet()
                .failureToast()
                .listenSuccess(list -> adapter.setList(list)).listenEmptySuccess(new HttpTask.SuccessEmptyListener<List<PlayProp>>() {
                    @Override
                    public void onEmpty(List<PlayProp> data) {
                        Toasts.showShort("暂无数据");
                    }
                })
                .doTask();
    }

}
