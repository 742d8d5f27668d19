/*
 * Shows the points record list ten at a time from Restful.racePointslist. The first page loads
 * once when the adapter is created, and each scroll that reaches the bottom increments page and
 * appends the next page. Paging stops for good once a page after the first returns fewer than ten
 * items, which clears hasMore.
 */
package com.pribero.playlive.ui.leisure.subpage;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pribero.base.base.BasicActivity;
import com.pribero.base.util.Toasts;
import com.pribero.playlive.api.HttpTask;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.databinding.ActvityCountRecordViewBinding;
import com.pribero.playlive.ui.leisure.adapter.CountRecordAdapter;
import com.pribero.playlive.ui.leisure.entity.CountRecord;

import java.util.List;

public class CountRecordActivity extends BasicActivity<ActvityCountRecordViewBinding> {

    private CountRecordAdapter adapter;
    private int page = 1;
    @Override
    protected ActvityCountRecordViewBinding createUI() {
        return ActvityCountRecordViewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground; the adapter check limits setup, the
        // scroll listener and the first load to one time.
        if (adapter != null) return;

        adapter = new CountRecordAdapter();
        ui.recyclerView.setAdapter(adapter);
        getDataList(false);

        ui.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // A downward scroll (dy > 0) that can no longer scroll down means the bottom was
                // reached; page is still incremented after hasMore turns false, even though
                // getDataList then returns early.
                if (dy > 0) {
                    if (!recyclerView.canScrollVertically(1)) {
                        // 加载更多
                        page++;
                        getDataList(true);
                    }
                }
            }
        });

    }

    private boolean hasMore = true;



    private void getDataList(boolean isAdd) {
        // Once false, no further requests are made; nothing in this class sets it back.
        if (!hasMore) return;

        Restful.racePointslist.taskGet()
                .failureToast()
                .addParam("pageSize", 10)
                .addParam("pageNum", page)
                .useLoading(getSupportFragmentManager())
                .listenSuccess(new HttpTask.SuccessListener<List<CountRecord>>() {
                    @Override
                    public void onSuccess(List<CountRecord> data) {
                        // With ten per page, page 3 returning 7 items toasts and stops paging,
                        // while a short first page leaves hasMore true.
                        if (page > 1 && data.size() < 10) {
                            Toasts.showShort("所有数据加载完毕");
                            hasMore = false;
                        }
                        if (isAdd) {
                            adapter.addAll(data);
                        } else {
                            adapter.setList(data);
                        }
                    }
                }).listenEmptySuccess(new HttpTask.SuccessEmptyListener<List<CountRecord>>() {
                    @Override
                    public void onEmpty(List<CountRecord> data) {
                        Toasts.showShort("暂无数据");
                    }
                }).doTask();
    }
}
