/*
 * Lists the user's bills under two type tabs, with paging and a per-row delete. loadData starts
 * from page 1 when it is given a tab tag and replaces the adapter's list. loadMore runs when a
 * downward scroll reaches the bottom, fetches the next 20-row page and appends it. The page,
 * billType, hasMore and loadingMore fields are paging state shared by both loaders, and any page
 * with fewer than 20 rows ends paging. The row action deletes a bill on the server and then
 * removes that same object from the adapter.
 */
package com.pribero.playlive.ui.home;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pribero.base.base.BasicActivity;
import com.pribero.base.util.LogUtil;
import com.pribero.base.util.Toasts;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.Bill;
import com.pribero.playlive.databinding.ActivityBillBinding;
import com.pribero.playlive.ui.home.adapter.BillAdapter;

public class BillActivity extends BasicActivity<ActivityBillBinding> {
    /**
     * Sent as the "type" parameter; it is replaced by the selected tab's tag, and "1" matches the
     * first tab.
     */
    private String billType = "1";
    private int page = 1;
    /**
     * hasMore turns off paging after a short page. loadingMore blocks a second request while one
     * is in flight, because onScrolled fires many times at the bottom.
     */
    private boolean hasMore = true;
    private boolean loadingMore = false;

    private BillAdapter adapter = new BillAdapter();

    @Override
    protected ActivityBillBinding createUI() {
        return ActivityBillBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ui.barView.getBarRightTitle().setVisibility(View.VISIBLE);
        ui.barView.getBarRightTitle().setTextColor(Color.WHITE);
        ui.barView.getBarRightTitle().getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        ui.barView.onClickRightTitle(v -> startActivity(ChargeOrderActivity.class));
        // The tags "1" and "2" are cast back to String in the listener and sent as the bill type.
        ui.tabs.addTab(ui.tabs.newTab().setText("游戏币记录").setTag("1"));
        ui.tabs.addTab(ui.tabs.newTab().setText("积分记录").setTag("2"));
        ui.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting or reselecting a tab resets paging and reloads page 1 with that tab's
                // type.
                loadData((String) tab.getTag());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                loadData((String) tab.getTag());
            }
        });

        ui.bills.setAdapter(adapter);

        mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // In a grid, rows can be dragged in four directions; otherwise only up and down.
                // Swiping is off in both cases.
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                    return makeMovementFlags(dragFlags, 0);
                } else {
                    final int dragFlags = ItemTouchHelper.DOWN | ItemTouchHelper.UP;
                    final int swipeFlags = 0;
                    return makeMovementFlags(dragFlags, swipeFlags);
                }
            }

            // Accepts every move; the adapter's data is not reordered here.
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                // Greys the row while it is dragged; clearView sets it back to transparent when
                // the gesture ends.
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    viewHolder.itemView.setBackgroundColor(Color.LTGRAY);
                }
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
            }

            // A long press does not start a drag, so a drag can begin only through startDrag on
            // mItemTouchHelper.
            @Override
            public boolean isLongPressDragEnabled() {
                return false;
            }
        });

        mItemTouchHelper.attachToRecyclerView(ui.bills);
        // The row is removed locally only after the server confirms the delete, by finding the bill
        // clicked at click time in the current list.
        ui.bills.setRightClickListener((position, text) -> {
            // The Bill object is captured now, so removal later does not rely on a position that
            // may have shifted while the request ran.
            final Bill clicked = adapter.getBillAt(position);
            Restful.billDelete.taskPost()
                    .addParam("id", clicked.getId())
                    .listenSuccess(code -> {
                        // Matches by identity. If the list was replaced meanwhile, for example by
                        // a tab switch, no row matches and nothing is removed.
                        for (int i = 0; i < adapter.getItemCount(); i++) {
                            if (adapter.getBillAt(i) == clicked) {
                                adapter.removeBillAt(i);
                                break;
                            }
                        }
                        Toasts.showShort("删除成功");
                    })
                    .doTask();
        });
        ui.bills.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only a downward scroll that cannot go any further loads the next page; the
                // upward branch has no action.
                if (dy > 0) {
                    if (!recyclerView.canScrollVertically(1)) {
                        loadMore();
                    }
                } else if (dy < 0) {
                    if (!recyclerView.canScrollVertically(-1)) {
                        // 滚动到顶部
                    }
                }
            }
        });
        // The listener was added after the tabs, so the first tab's selection loads nothing; this
        // call loads the default type "1", page 1.
        loadData();
    }

    private ItemTouchHelper mItemTouchHelper;

    private void loadData() {
        loadData(null);
    }

    private void loadMore() {
        // The page number goes up before the request is sent, so after the first page, page 2 is
        // requested.
        if (!hasMore || loadingMore) return;
        loadingMore = true;
        page++;
        Restful.billList.taskGet()
                .addParam("type", billType)
                .addParam("pageNum", page)
                .addParam("pageSize", 20)
                .listenFinish(() -> loadingMore = false)
                .listenSuccess(bills -> {
                    if (bills == null) return;
                    LogUtil.d("----------------------->账单列表:\r\n" + bills);

                    // A page of 13 rows is the last page: hasMore becomes false and later scrolls
                    // stop at the guard in loadMore.
                    if (bills.size() < 20) {
                        Toasts.showShort("所有数据加载完毕");
                        hasMore = false;
                    }
                    adapter.addBills(bills);
                })
                .doTask();
    }

    private void loadData(String type) {
        // With a null type (the first load), the paging fields keep their current values rather
        // than being reset.
        if (type != null) {
            this.page = 1;
            this.billType = type;
            this.hasMore = true;
            this.loadingMore = false;
        }
        // Empties the list before the request, so rows from the previous tab are not shown while
        // the new type loads.
        adapter.setBills(null);
        Restful.billList.taskGet()
                .addParam("type", billType)
                .addParam("pageNum", page)
                .addParam("pageSize", 20)
                .listenSuccess(bills -> {
                    if (bills == null) {
                        Toasts.showShort("近期没有数据");
                        return;
                    }
                    LogUtil.d("----------------------->账单列表:\r\n" + bills);
                    // An empty first page turns paging off and leaves the list empty, as it was
                    // cleared before the request.
                    if (page == 1 && bills.isEmpty()){
                        hasMore = false;
                        Toasts.showShort("近期没有数据");
                        return;
                    }
                    // A full page of 20 rows leaves hasMore true, while 7 rows ends paging.
                    if (bills.size() < 20) {
                        hasMore = false;
                        Toasts.showShort("所有数据加载完毕");
                    }
                    adapter.setBills(bills);
                })
                .doTask();
    }
}
