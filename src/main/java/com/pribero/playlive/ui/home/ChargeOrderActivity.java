/*
 * Lists the user's recharge orders in a RecyclerView that loads the first page on creation and
 * appends further pages when the list is scrolled down to its end. The listener given to
 * setRightClickListener posts a delete request for that row's order and removes the row once the
 * request succeeds. The list also gets an ItemTouchHelper whose callback allows vertical moves,
 * plus horizontal ones under a grid layout, and tints the row being handled.
 */
package com.pribero.playlive.ui.home;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.pribero.base.base.BasicActivity;
import com.pribero.base.util.LogUtil;
import com.pribero.base.util.Toasts;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.Charge;
import com.pribero.playlive.databinding.ActivityChargeOrderBinding;
import com.pribero.playlive.ui.home.adapter.ChargeOrderAdapter;

/**
 * Paged list of recharge orders, 20 per request. page is the last page loaded and hasMore stops
 * further requests once a short page arrives.
 */
public class ChargeOrderActivity extends BasicActivity<ActivityChargeOrderBinding> {

    private int page = 1;
    private boolean hasMore = true;
    /**
     * Created with the activity and attached to the list before any data arrives; loadData
     * replaces its contents and loadMore appends to them.
     */
    private ChargeOrderAdapter adapter = new ChargeOrderAdapter();
    private ItemTouchHelper mItemTouchHelper;

    @Override
    protected ActivityChargeOrderBinding createUI() {
        return ActivityChargeOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.ui.orders.setAdapter(adapter);
        // Swipe flags are 0, so rows can't be swiped; drag directions depend on the layout
        // manager, with left and right added only for a GridLayoutManager.
        this.mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
                }
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                // Any non-idle state, dragging or swiping, paints the row light gray; clearView
                // later sets it back to 0, a fully transparent color.
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    viewHolder.itemView.setBackgroundColor(Color.LTGRAY);
                }
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                viewHolder.itemView.setBackgroundColor(0);
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return false;
            }
        });
        this.mItemTouchHelper.attachToRecyclerView(this.ui.orders);
        // The row is removed only after the server confirms the delete. The order captured at
        // click time is looked up again, since earlier removals may have shifted positions.
        this.ui.orders.setRightClickListener((position, view) -> {
                final Charge order = adapter.getAt(position);
                Restful.chargeDelete.taskPost()
                        .addParam("id", order.getId())
                        .listenSuccess(res -> {
                            // Comparing with == matches the exact object fetched at click time, so
                            // an equal-looking order elsewhere is not removed, and only the first
                            // match is taken.
                            for (int i = 0; i < adapter.getItemCount(); i++) {
                                if (adapter.getAt(i) == order) {
                                    adapter.removeAt(i);
                                    break;
                                }
                            }
                            Toasts.showShort("删除成功");
                        })
                        .doTask();
        });
        this.ui.orders.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only a downward scroll that leaves no room to scroll further down triggers a
                // load; loadMore itself returns at once when hasMore is false.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) { //看看是否划到底部
                    loadMore();
                } else if (dy < 0 && !recyclerView.canScrollVertically(-1)) {
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            }
        });
        loadData();
    }

    /**
     * page is advanced only when the request succeeds. A null or short page ends paging. For example, with
     * 45 orders, pages 1 and 2 return 20 each and page 3 returns 5, which sets hasMore false.
     */
    private void loadMore() {
        if (!hasMore) {
            return;
        }
        // A failed request leaves page as it was, so the next scroll to the bottom asks for the
        // same page again.
        final int next = page + 1;
        Restful.chargeList.taskGet()
                .addParam("pageNum", next)
                .addParam("pageSize", 20)
                .listenSuccess(list -> {
                    LogUtil.d("----------------------->充值列表:\r\n" + list);
                    page = next;
                    if (list == null || list.size() < 20) {
                        hasMore = false;
                        Toasts.showShort("所有数据加载完毕");
                    }
                    adapter.addOrders(list);

                }).doTask();
    }

    private void loadData() {
        // Resetting page and hasMore first lets a reload start paging over from page 1, even after
        // an earlier load had ended paging.
        page = 1;
        hasMore = true;
        Restful.chargeList.taskGet()
                .addParam("pageNum", page)
                .addParam("pageSize", 20)
                .listenSuccess(list -> {
                    LogUtil.d("----------------------->充值列表:\r\n" + list);
                    // An empty or null first page shows a no-data toast and returns before
                    // setOrders, so the adapter is left untouched and no further pages are
                    // requested.
                    if (page == 1 && (list == null || list.size() == 0)) {
                        hasMore = false;
                        Toasts.showShort("近期没有数据");
                        return;
                    }
                    // A first page of 1 to 19 orders is still shown, but hasMore is cleared so
                    // scrolling won't request page 2; exactly 20 keeps paging open.
                    if (list == null || list.size() < 20) {
                        hasMore = false;
                        Toasts.showShort("所有数据加载完毕");
                    }
                    adapter.setOrders(list);
                }).doTask();
    }
}
