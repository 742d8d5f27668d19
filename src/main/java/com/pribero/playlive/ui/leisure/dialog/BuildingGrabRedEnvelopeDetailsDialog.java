/*
 * Shows one floor's red-envelope reward summary and a paged list of winners for its award id,
 * fetched 20 at a time from the lottery-record endpoint. initUI fills the header from the
 * RedEnvelopeFloorEntity, attaches the adapter and loads the first page. The scroll listener asks
 * for the next page when the list hits the bottom. page and hasMore are shared by the listener and
 * getDataList: page moves only when a response arrives, and hasMore turns false once a later page
 * comes back short. Closing dismisses and then runs the callback from setClickDismiss.
 */
package com.pribero.playlive.ui.leisure.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.Toasts;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.api.HttpTask;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.databinding.BuildingGrabRedEnvelopeDetailsDialogBinding;
import com.pribero.playlive.ui.leisure.adapter.RedEnvelopeRewardsUserListBuildingAdapter;
import com.pribero.playlive.ui.leisure.entity.RedEnvelopeFloorEntity;
import com.pribero.playlive.ui.leisure.entity.RedEnvelopeWinnerEntity;

import java.util.List;

/**
 * 大楼抢红包 奖励详情
 */
public class BuildingGrabRedEnvelopeDetailsDialog extends BasicDialog<BuildingGrabRedEnvelopeDetailsDialogBinding> {
    /**
     * Run by the close button right after dismiss, so it must be set before the user can tap
     * close.
     */
    private OnViewClickDismiss clickDismiss;
    private final RedEnvelopeFloorEntity entity;
    /**
     * Last page loaded successfully; starts at 1, the first page requested.
     */
    private int page = 1;
    private RedEnvelopeRewardsUserListBuildingAdapter adapter;

    @Override
    protected BuildingGrabRedEnvelopeDetailsDialogBinding createUI() {
        return BuildingGrabRedEnvelopeDetailsDialogBinding.inflate(getLayoutInflater());
    }

    /**
     * Once a page after the first returns fewer than 20 rows this is cleared, and every later
     * getDataList call returns at once.
     */
    private boolean hasMore = true;

    /**
     * Used by the system when it recreates the dialog; it has no floor to show and closes itself.
     */
    public BuildingGrabRedEnvelopeDetailsDialog() {
        this.entity = null;
    }

    public BuildingGrabRedEnvelopeDetailsDialog(RedEnvelopeFloorEntity data) {
        this.entity = data;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Hides the navigation bar; the window is then sized to fill the screen.
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();
        setWinSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void initUI() {
        super.initUI();
        if (entity == null) {
            dismiss();
            return;
        }
        ui.floor.setText(entity.getOpenLayer() + "层达成奖励");

        // closedPacket is shown as the envelopes left, and totalPacket as the total awarded at
        // this floor.
        ui.redEnvelopeSituation.setText("红包还剩" + entity.getClosedPacket() + "个，" + entity.getOpenLayer() + "层共奖励红包" + entity.getTotalPacket() + "个");
        ViewUtil.onSafeClick(ui.close, view -> {
            dismiss();
            clickDismiss.click();
        });


        adapter = new RedEnvelopeRewardsUserListBuildingAdapter();
        ui.recyclerView.setAdapter(adapter);
        ui.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The next page is requested only on a downward scroll that ends at the bottom.
                // The page number is advanced only after the next page has loaded.
                if (dy > 0) {
                    boolean isBottom = !recyclerView.canScrollVertically(1);
                    if (isBottom) {
                        getDataList(true);
                    }
                } else if (dy < 0) {
                    boolean isTop = !recyclerView.canScrollVertically(-1);
                    // Reaching the top triggers no load.
                    if (isTop) {
                        //we have reached the top of the recyclerView
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

            }

        });
        // The first load asks for page 1 and replaces whatever the adapter holds.
        getDataList(false);
    }


    /**
     * b true asks for page + 1 and appends the rows; false asks for the current page and replaces
     * the list.
     */
    private void getDataList(boolean b) {
        if (!hasMore) return;
        // With page at 2, a scroll load asks for 3 while a non-append load asks for 2 again.
        final int requestPage = b ? page + 1 : page;
        Restful.lotteryRecord.taskGet()
                .failureToast()
                .addParam("awardId", entity.getAwardId())
                .addParam("pageNum", requestPage)
                .addParam("pageSize", 20)
                .listenSuccess(new HttpTask.SuccessListener<List<RedEnvelopeWinnerEntity>>() {
                    @Override
                    public void onSuccess(List<RedEnvelopeWinnerEntity> data) {
                        // page only moves here, so a failed request leaves it unchanged and the
                        // same page is asked for on the next scroll.
                        page = requestPage;
                        // A short first page does not clear hasMore, so a later scroll still asks
                        // for page 2. If page 3 returns 7 rows, paging ends.
                        if (page > 1 && data.size() < 20) {
                            Toasts.showShort("所有数据加载完毕");
                            hasMore = false;
                        }
                        if (b) {
                            adapter.addAll(data);
                        } else {
                            adapter.setList(data);
                        }
                    }
                }).listenEmptySuccess(new HttpTask.SuccessEmptyListener<List<RedEnvelopeWinnerEntity>>() {
                    // An empty result only shows a toast; the list and page stay as they were.
                    @Override
                    public void onEmpty(List<RedEnvelopeWinnerEntity> redEnvelopeStatusEntities) {
                        Toasts.showShort("暂无数据");
                    }
                }).doTask();
    }

    public BuildingGrabRedEnvelopeDetailsDialog setClickDismiss(OnViewClickDismiss clickDismiss) {
        this.clickDismiss = clickDismiss;
        return this;
    }

    public interface OnViewClickDismiss {
        void click();
    }
}
