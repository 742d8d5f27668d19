/*
 * Full-screen dialog listing audience records in a RecyclerView. initUI hooks the cancel button,
 * attaches the adapter and loads once. A scroll listener loads again whenever the list is dragged
 * downward to its bottom edge. The loader fills the adapter with twenty locally built entries.
 */
package com.pribero.playlive.ui.play.game_activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.databinding.GameAudienceListDialogBinding;
import com.pribero.playlive.ui.leisure.entity.RedPacketRecordEntity;
import com.pribero.playlive.ui.play.game_activity.adapter.DialogGameAudienceAdapter;

import java.util.ArrayList;
import java.util.List;

public class GameAudienceListDialog extends BasicDialog<GameAudienceListDialogBinding> {

    private DialogGameAudienceAdapter adapter;
    /**
     * Starts at 1 and goes up by one at each bottom hit.
     */
    private int page = 1;
    /**
     * When false, getDataList returns without touching the adapter.
     */
    private boolean hasMore = true;

    @NonNull
    @Override
    protected GameAudienceListDialogBinding createUI() {
        return GameAudienceListDialogBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hides the navigation bar so the full-screen window also covers that area.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
        setWinSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void initUI() {
        super.initUI();
        ViewUtil.onSafeClick(ui.cancel, view -> dismiss());

        adapter = new DialogGameAudienceAdapter();
        ui.recyclerView.setAdapter(adapter);
        ui.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls (dy > 0) that can no longer move down count as reaching
                // the bottom, so scrolling back up never triggers a load.
                if (dy > 0) {
                    if (!recyclerView.canScrollVertically(1)) {
                        page++;
                        getDataList(true);
                    }
                }
            }
        });
        getDataList(false);
    }

    /**
     * The flag argument is not read; each call replaces the adapter contents with the same twenty
     * entries, named 测试0 through 测试19.
     */
    private void getDataList(boolean b) {
        if (!hasMore) {
            return;
        }
        List<RedPacketRecordEntity> rets = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            RedPacketRecordEntity items = new RedPacketRecordEntity();
            items.setGoodsName("测试"+i);
            items.setCreateTime("2021-08-12 12:12:12");
            items.setAmount(100);
            rets.add(items);
        }
        adapter.setList(rets);

    }


    /**
     * Returns this so calls can be chained.
     */
    public GameAudienceListDialog with() {

        return this;
    }

}
