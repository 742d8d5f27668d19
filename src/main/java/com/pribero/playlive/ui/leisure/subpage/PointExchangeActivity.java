/*
 * Shows the user's point balance and a three-column grid of goods that can be bought with points,
 * fetched 20 per page. Each onStart rebuilds the adapter, resets page and hasMore, requests page 1
 * and the balance, and installs a single scroll listener. Scrolling down to the bottom increments
 * page and appends the next page. Tapping an item opens its detail screen by id.
 */
package com.pribero.playlive.ui.leisure.subpage;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribero.base.base.BasicActivity;
import com.pribero.base.util.Toasts;
import com.pribero.playlive.api.HttpTask;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.databinding.ActivityPointExchangeHomeBinding;
import com.pribero.playlive.ui.leisure.adapter.PointExchangeAdapter;
import com.pribero.playlive.ui.leisure.entity.MyCount;
import com.pribero.playlive.ui.leisure.entity.PointsForGoods;

import java.util.List;

/**
 * 积分兑换
 */

public class PointExchangeActivity extends BasicActivity<ActivityPointExchangeHomeBinding> {


    /**
     * Recreated on every onStart, so items shown before leaving the screen are replaced by a fresh
     * page-1 load.
     */
    private PointExchangeAdapter adapter;
    /**
     * 1-based page number sent as pageNum; the scroll listener increments it before each next-page
     * request.
     */
    private int page = 1;

    /**
     * Cleared by the success callback after a short later page; while false, getDataList sends
     * nothing.
     */
    private boolean hasMore = true;

    @Override
    protected ActivityPointExchangeHomeBinding createUI() {
        return ActivityPointExchangeHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onStart() {
        super.onStart();
        ui.ivCountRecord.setOnClickListener(view -> {
            startActivity(CountRecordActivity.class);
        });


        adapter = new PointExchangeAdapter();

        adapter.setListener(pointsForGoods -> ExchangeParticularsActivity.start(PointExchangeActivity.this,pointsForGoods.getId()));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,3);
        ui.recyclerView.setLayoutManager(gridLayoutManager);
        ui.recyclerView.setAdapter(adapter);

        // onStart runs again whenever the screen comes back to the foreground, so paging is reset
        // here rather than relying on the field initialisers.
        page = 1;
        hasMore = true;
        getDataList(false);
        getData();

        // Because this method runs on every start, old listeners are removed first; otherwise each
        // return would add another one and one bottom hit would request several pages.
        ui.recyclerView.clearOnScrollListeners();
        ui.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if ( dy > 0){
                    // canScrollVertically(1) is false once the last row is fully shown; page still
                    // increments when hasMore is false, but getDataList then returns before any
                    // request.
                    if (!recyclerView.canScrollVertically(1)) {// 已滑到底部，加载下一页
                        page++;
                        getDataList(true);
                    }
                } else if ( dy < 0) {
                    if (!recyclerView.canScrollVertically(-1)) { // 已滑到顶部
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

            }
        });
    }

    private void getData() {
        Restful.racePlayer.taskGet().failureToast().useLoading(getSupportFragmentManager())
                .listenSuccess(new HttpTask.SuccessListener<MyCount>() {
                    @Override
                    public void onSuccess(MyCount data) {
                        ui.points.setText(data.getPoints()+"");
                    }
                }).doTask();

    }

    private void getDataList(boolean isAdd) {
        if (!hasMore){
            return;
        }
        Restful.raceGoods.taskGet().failureToast().useLoading(getSupportFragmentManager())
                .addParam("pageNum",page)
                .addParam("pageSize",20)
                .listenSuccess(new HttpTask.SuccessListener<List<PointsForGoods>>() {
                    @Override
                    public void onSuccess(List<PointsForGoods> data) {
                        // Only pages after the first can end paging: page 3 with 12 items (12 <
                        // 20) shows the toast, sets hasMore false and still appends the 12; a
                        // first page shorter than 20 leaves hasMore true.
                        if (page > 1 && data.size() < 20){
                            Toasts.showShort("所有数据加载完毕");
                            hasMore = false;
                        }
                        // isAdd is true only from the scroll listener, so page 1 replaces the list
                        // and later pages append.
                        if (isAdd){
                            adapter.addAll(data);
                        } else {
                            adapter.setList(data);
                        }
                    }
                })
                .listenEmptySuccess(new HttpTask.SuccessEmptyListener<List<PointsForGoods>>() {
                    @Override
                    public void onEmpty(List<PointsForGoods> data) {
                        Toasts.showShort("暂无数据");
                    }
                })
                .doTask();

    }
}
