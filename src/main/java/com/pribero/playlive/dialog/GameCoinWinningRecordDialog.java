/*
 * Bottom sheet listing game-coin winning records, fetched page by page from the server. Pull-down
 * refresh resets to page 1 and replaces the list; auto load-more appends the next page. pageNum
 * grows only after a non-empty page, so an empty page asks for the same number again. An empty
 * list hides the list and shows a no-data view.
 */
package com.pribero.playlive.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.CollUtil;
import com.pribero.base.util.DisplayUtil;
import com.pribero.playlive.R;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.databinding.DialogGameCoinWinningRecordBinding;
import com.pribero.playlive.dialog.adapter.GameCoinWinningRecordAdapter;
import com.pribero.playlive.view.LoadFailView;
import com.pribero.playlive.view.xrefreshview.XRefreshViewFooter;
import com.pribero.playlive.view.xrefreshview.XRefreshViewHeader;
import com.pribero.playlive.view.xrefreshview.XrefreshViewLoadRefreshListener;

public class GameCoinWinningRecordDialog extends BasicDialog<DialogGameCoinWinningRecordBinding> {

    public GameCoinWinningRecordDialog() {
    }

    @Override
    protected DialogGameCoinWinningRecordBinding createUI() {
        return DialogGameCoinWinningRecordBinding.inflate(getLayoutInflater());
    }

    private GameCoinWinningRecordAdapter adapter;
    int pageNum = 1;
    int pageSize = 10;

    @Override
    protected void initUI() {
        setCancelable(false);
        int width = DisplayUtil.getWinWidth(getContext());
        // Full window width and two thirds of its height, e.g. 1280 px on a 1920 px window, pinned
        // to the bottom.
        setWinSize(width, DisplayUtil.getWinHeight(getContext()) * 2 / 3);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);


        // A 60 dp total margin (30 dp per side). The title strip keeps an 851:34 shape: at 1080 px
        // wide and density 3, width is 1080 - 180 = 900, and height is 900 * 34 / 851 = 35 after
        // integer division.
        int padding = SizeUtils.dp2px(30 * 2);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ui.titleLayout.getLayoutParams();
        params.width = width - padding;
        params.height = params.width * 34 / 851;
        params.addRule(RelativeLayout.CENTER_IN_PARENT);

        ui.ivClose.setOnClickListener(v -> dismiss());

        // The adapter field is set in the same step, so loadData can use it.
        ui.list.setAdapter(adapter = new GameCoinWinningRecordAdapter(getActivity()));

        ui.refresh.setAutoLoadMore(true);
        ui.refresh.setCustomHeaderView(new XRefreshViewHeader(getActivity(), R.color.transparent));
        ui.refresh.setCustomFooterView(new XRefreshViewFooter(getActivity(), R.color.transparent));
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

        // First load behaves as a refresh from page 1.
        loadData(true);
    }

    private void loadData(boolean refresh) {

        if (refresh) {
            // Load-more keeps the current pageNum, already advanced past the last non-empty page.
            pageNum = 1;
        }

        Restful.gameWinningRecordToCoin.taskGet()
                .addParam("pageNum", pageNum)
                .addParam("pageSize", pageSize)
                .listenSuccess(datas -> {
                    // Both indicators are stopped whichever kind of load this was.
                    ui.refresh.stopRefresh();
                    ui.refresh.stopLoadMore();

                    if (refresh) {
                        adapter.setDatas(datas);
                    } else {
                        adapter.addDatas(datas);
                    }
                    // Counts the whole list after the merge. pageNum at most 1 selects the
                    // first-record message, and any higher page the end-of-list one.
                    if (adapter.getCount() <= 0) {
                        ui.refresh.setVisibility(View.GONE);
                        ui.loadFailView.show(LoadFailView.FailType.noData, pageNum <= 1 ? "等你创造新的记录~" : "展示最近7天中奖记录，已经到底啦");
                    } else {
                        ui.refresh.setVisibility(View.VISIBLE);
                        ui.loadFailView.hide();
                    }
                    // Empty or null pages leave pageNum unchanged.
                    if (CollUtil.isNotBlank(datas)) {
                        pageNum++;
                    }
                })
                .listenFailure(res -> {
                    // On failure the list and pageNum stay as they were, so the next load retries
                    // the same page.
                    ui.refresh.stopRefresh();
                    ui.refresh.stopLoadMore();
                })
                .doTask();
    }
}
