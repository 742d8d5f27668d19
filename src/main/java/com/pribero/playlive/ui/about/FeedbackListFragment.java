/*
 * Loads the user's feedback entries page by page, 20 at a time, into a FeedbackListAdapter. It
 * starts over from page 1 on each onStart or refresh call, and fetches the next page when a
 * downward scroll reaches the bottom. The page and hasMore fields track progress across requests.
 */
package com.pribero.playlive.ui.about;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pribero.base.base.BasicFragment;
import com.pribero.base.util.Toasts;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.databinding.FragmentFeedbackListBinding;

import java.util.ArrayList;

public class FeedbackListFragment extends BasicFragment<FragmentFeedbackListBinding> {

    @Override
    protected FragmentFeedbackListBinding createUI() {
        return FragmentFeedbackListBinding.inflate(getLayoutInflater());
    }

    public static FeedbackListFragment newInstance() {
        return new FeedbackListFragment();
    }

    private FeedbackListAdapter adapter;

    @Override
    public void onStart() {
        super.onStart();
        adapter = new FeedbackListAdapter(getActivity());
        ui.recyclerView.setAdapter(adapter);
        // Clearing first keeps repeated onStart calls from stacking scroll listeners on the same
        // list.
        ui.recyclerView.clearOnScrollListeners();
        ui.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {   //向下滚动
                    //如果canScrollVertically  dy>0 且此时不能向下滚动说明到了底部
                    if (!recyclerView.canScrollVertically(1)) {
                        loadMore();
                    }
                } else if (dy < 0) { //向上滚动
                    recyclerView.canScrollVertically(-1);
                }
            }
        });
        refresh();
    }

    public void refresh() {
        initData();
    }

    private int page = 0;
    private boolean hasMore = true;

    private void initData() {
        page = 0;
        hasMore = true;
        // A fresh empty list is set before the first request so entries from an earlier load are
        // dropped.
        adapter.setList(new ArrayList<>());
        loadMore();
    }

    private void loadMore() {
        if (!hasMore) {
            return;
        }
        // page is raised before the request and lowered again on failure, so a failed request is
        // retried with the same page number.
        page++;
        Restful.getFeedbackList.taskGet()
                .addParam("pageNum", page)
                .addParam("pageSize", 20)
                .failureToast()
                .useLoading(getParentFragmentManager())
                .listenSuccess(data -> {
                    if (page == 1 && (data == null || data.size() == 0)) {
                        hasMore = false;
                        return;
                    }
                    // A short page ends paging, so the 20 here must match pageSize. For example,
                    // 45 entries arrive as pages of 20, 20 and 5, and hasMore turns false after
                    // page 3.
                    if (data == null || data.size() < 20) {
                        hasMore = false;
                    }
                    adapter.addBills(data);
                })
                .listenFailure(data -> {
                    page--;
                    Toasts.showShort("加载失败");
                })
                .doTask();
    }

}
