/*
 * Shows a full-screen, paged list of tower logs, 20 rows per page. initUI loads the first page and
 * replaces the list. Each downward scroll that reaches the bottom calls getDataList(true), which
 * asks for page + 1 and appends the rows. hasMore stops all further requests once a page after the
 * first comes back with fewer than 20 rows.
 */
package com.pribero.playlive.ui.leisure.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.Toasts;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.databinding.DialogBuildingRedEnvelopeRecordBinding;
import com.pribero.playlive.ui.leisure.adapter.DialogBuildingRedEnvelopeRecordAdapter;

/**
 * 大楼红包 记录
 */
public class BuildingRedEnvelopeRecordDialog extends BasicDialog<DialogBuildingRedEnvelopeRecordBinding> {

    private DialogBuildingRedEnvelopeRecordAdapter adapter;
    /**
     * Last page appended; stays at 1 until a later page loads, since the first load never changes
     * it.
     */
    private int page = 1;
    /**
     * Once false, getDataList returns without a request for the rest of the dialog's life.
     */
    private boolean hasMore = true;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setWinSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected DialogBuildingRedEnvelopeRecordBinding createUI() {
        return DialogBuildingRedEnvelopeRecordBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initUI() {
        super.initUI();
        ViewUtil.onSafeClick(ui.cancel, view -> {
            dismiss();
        });

        adapter = new DialogBuildingRedEnvelopeRecordAdapter();
        ui.recyclerView.setAdapter(adapter);
        ui.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The next page is requested only on a downward scroll that reaches the bottom.
                // page is advanced once the next page has loaded.
                if (dy > 0) {
                    boolean isBottom = !recyclerView.canScrollVertically(1);
                    if (isBottom) {
                        getDataList(true);
                    }
                }
            }
        });
        getDataList(false);
    }

    private void getDataList(boolean b) {
        if (!hasMore) return;
        // pageNum is fixed before the request so the success lambda sees the page it asked for;
        // from page 1, a scroll load asks for 2.
        int pageNum = b ? page + 1 : page;
        Restful.towerLogs.taskGet()
                .addParam("pageNum", pageNum)
                .addParam("pageSize", 20)
                .failureToast()
                .listenEmptySuccess(towerSummaryEntities -> Toasts.showShort("暂无数据"))
                .listenSuccess(towerSummaryEntities -> {
                    // Only pages after the first can end paging, so a first page of 5 rows still
                    // lets a scroll ask for page 2.
                    if (pageNum > 1 && towerSummaryEntities.size() < 20) {
                        Toasts.showShort("所有数据加载完毕");
                        hasMore = false;
                    }
                    if (b) {
                        // page moves only on an append; a failed or empty response leaves it, so
                        // the same page is asked for again.
                        page = pageNum;
                        adapter.addAll(towerSummaryEntities);
                    } else {
                        adapter.setList(towerSummaryEntities);
                    }

                }).doTask();

    }

}
