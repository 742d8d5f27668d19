/*
 * Shows a paged, pull-to-refresh list of blind-box drop records in a non-cancellable dialog sized
 * from the window height. initUI sets the window size, binds the adapter and refresh view, and
 * loads the first page. A pull-down calls loadData(true) and scrolling to the end calls
 * loadData(false). pageNum is shared between these calls: a refresh resets it to 1, and each
 * successful non-empty page moves it forward, so the next load-more asks for the following page.
 */
package com.pribero.playlive.dialog;

import android.view.View;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.CollUtil;
import com.pribero.base.util.DisplayUtil;
import com.pribero.playlive.R;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.databinding.DialogBigbangRecordBinding;
import com.pribero.playlive.dialog.adapter.BigbangRecordAdapter;
import com.pribero.playlive.view.LoadFailView;
import com.pribero.playlive.view.xrefreshview.XRefreshViewFooter;
import com.pribero.playlive.view.xrefreshview.XRefreshViewHeader;
import com.pribero.playlive.view.xrefreshview.XrefreshViewLoadRefreshListener;

/**
 * 大爆炸 盲盒落宝记录更多 弹窗
 */
public class BigbangRecordDialog extends BasicDialog<DialogBigbangRecordBinding> {

    private BigbangRecordAdapter adapter;
    /**
     * Next page to request, starting at 1; pageSize asks for 10 records per request.
     */
    int pageNum = 1;
    int pageSize = 10;

    @Override
    protected DialogBigbangRecordBinding createUI() {
        return DialogBigbangRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initUI() {
        super.initUI();
        setCancelable(false);

        int baseHeight = DisplayUtil.getWinHeight(getContext());
        // Height is 95% of the window and width keeps a 1426:998 ratio. For example, a 1080 px
        // window gives 1026 x 1466, from 1026*1426/998 with integer division.
        int dialogHeight = baseHeight * 95 / 100;
        int dialogWidth = dialogHeight * 1426 / 998;
        setWinSize(dialogWidth, dialogHeight);

        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
        ui.ivClose.setOnClickListener(v -> dismiss());

        adapter = new BigbangRecordAdapter(getContext(), getParentFragmentManager());
        ui.list.setAdapter(adapter);

        ui.refresh.setAutoLoadMore(true);
        ui.refresh.setCustomHeaderView(new XRefreshViewHeader(getContext(), R.color.transparent));
        ui.refresh.setCustomFooterView(new XRefreshViewFooter(getContext(), R.color.transparent));
        ui.refresh.setXRefreshViewListener(new XrefreshViewLoadRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                loadData(true);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                loadData(false);
            }
        });
        loadData(true);
    }

    private void loadData(boolean refresh) {
        if (refresh) {
            pageNum = 1;
        }
        Restful.bigbangList.taskGet().useLoading(getParentFragmentManager())
                .failureToast()
                .addParam("pageNum", pageNum)
                .addParam("pageSize", pageSize)
                .listenFinish(() -> {
                    ui.refresh.stopRefresh();
                    ui.refresh.stopLoadMore();
                }).listenSuccess(list -> {
                    if (refresh) {
                        adapter.setDatas(list);
                    } else {
                        adapter.addDatas(list);
                    }
                    // The empty-state text is chosen before pageNum moves forward. An empty list
                    // after a refresh (pageNum 1) gets the new-records prompt; otherwise it gets
                    // the no-more message.
                    if (adapter.getCount() <= 0) {
                        ui.refresh.setVisibility(View.GONE);
                        ui.loadFailView.show(LoadFailView.FailType.noData, pageNum <= 1? "等你创造新的记录~" : "没有更多了~");
                    } else {
                        ui.refresh.setVisibility(View.VISIBLE);
                        ui.loadFailView.hide();
                    }
                    // An empty or blank page leaves pageNum unchanged, so the next load-more asks
                    // for the same page again.
                    if (CollUtil.isNotBlank(list)) {
                        pageNum ++;
                    }
                }).doTask();
    }
}
