/*
 * Full-screen dialog listing winning records, whose layout depends on the tag passed to with().
 * "runMultipleTimes" shows the scrolling record list; any other tag, or none, shows the
 * leaderboard block instead. initUI attaches the adapter and loads the first page, and a scroll
 * listener asks for more whenever the list is pushed against its bottom edge. hasMore stops
 * further loads once a page comes back empty.
 */
package com.pribero.playlive.ui.play.game_activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.databinding.ViewDialogTheSlaughterListIsWonBinding;
import com.pribero.playlive.ui.leisure.entity.RedPacketRecordEntity;
import com.pribero.playlive.ui.play.game_activity.adapter.CongratulationsOnTheSlaughterListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 屠夫榜中奖
 */
public class TheSlaughterListIsWonDialog extends BasicDialog<ViewDialogTheSlaughterListIsWonBinding> {
    private CongratulationsOnTheSlaughterListAdapter adapter;
    private int page = 1;
    /**
     * Set to false when a fetched page is empty; from then on getDataList() returns immediately.
     */
    private boolean hasMore = true;
    private String tag;

    @Override
    protected ViewDialogTheSlaughterListIsWonBinding createUI() {
        return ViewDialogTheSlaughterListIsWonBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();
        setWinSize(-1, -1);
    }

    /**
     * Must be called before the dialog is shown, because initUI reads tag only once.
     */
    public TheSlaughterListIsWonDialog with(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    protected void initUI() {
        super.initUI();
        if (tag != null && tag.equals("runMultipleTimes")) {
            ui.recyclerView.setVisibility(View.VISIBLE);
            ui.llLeaderboard.setVisibility(View.GONE);
        } else {
            ui.recyclerView.setVisibility(View.GONE);
            ui.llLeaderboard.setVisibility(View.VISIBLE);
        }


        ViewUtil.onSafeClick(ui.tvReturn, v -> {
            dismiss();
        });

        adapter = new CongratulationsOnTheSlaughterListAdapter();
        ui.recyclerView.setAdapter(adapter);
        ui.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A positive dy scrolls toward later items, and canScrollVertically(1) returning
                // false means the bottom is reached. Each such scroll event at the bottom requests
                // another page.
                if (dy > 0) {  //手指上滑回调
                    if (!recyclerView.canScrollVertically(1)) {  //当我们的RecyclerView划到底部的时候,我们会自动请求下一页的数据
                        page++;
                        getDataList(true);
                    }
                }
            }
        });
        // The first load replaces the adapter contents rather than appending.
        getDataList(false);
    }

    private void getDataList(boolean isLoadmore) {
        if (!hasMore) {
            return;
        }

        List<RedPacketRecordEntity> lists = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            RedPacketRecordEntity myPacketRecordEntity = new RedPacketRecordEntity();
            myPacketRecordEntity.setGoodsName("测试" + i);
            myPacketRecordEntity.setCreateTime("2021-08-12 12:12:12");
            myPacketRecordEntity.setAmount(100);
            lists.add(myPacketRecordEntity);
        }
        // A load-more page is appended; the first page replaces the adapter's contents.
        hasMore = !lists.isEmpty();
        if (isLoadmore) {
            adapter.addAll(lists);
        } else {
            adapter.setList(lists);
        }
    }
}
