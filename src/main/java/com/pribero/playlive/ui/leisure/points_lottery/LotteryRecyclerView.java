package com.pribero.playlive.ui.leisure.points_lottery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.pribero.playlive.databinding.LayoutLotteryPointsLotteryBinding;

import java.util.List;

/**
 * The points roulette: a 3 x 3 grid (layout_lottery_points_lottery) run by LotteryAdapter, with the
 * draw button in the middle cell. This view only wires the grid and passes calls to the adapter.
 */
public class LotteryRecyclerView extends FrameLayout {

    private LayoutLotteryPointsLotteryBinding ui;
    private LotteryAdapter adapter;

    public LotteryRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public LotteryRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LotteryRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        ui = LayoutLotteryPointsLotteryBinding.inflate(LayoutInflater.from(context), this);
        adapter = new LotteryAdapter(context, null);
        // The grid never scrolls; it is sized to show all nine cells.
        ui.rvDraw.setLayoutManager(new GridLayoutManager(context, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        ui.rvDraw.setItemAnimator(null);
        ui.rvDraw.setAdapter(adapter);
        // The adapter sizes its cells from the grid height, which is known only after layout. The
        // adapter is set again so the cells are created with that height. A wrap_content grid
        // takes its height from the cells, so it is left alone (sizing it would shrink it on
        // every pass).
        ui.rvDraw.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            int height = bottom - top;
            boolean wrap = v.getLayoutParams() != null
                    && v.getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT;
            if (!wrap && height > 0 && height != oldBottom - oldTop) {
                adapter.setRecyclerViewHeight(height);
                ui.rvDraw.post(() -> ui.rvDraw.setAdapter(adapter));
            }
        });
    }

    public void setOnBtnClickListener(LotteryAdapter.OnItemClickListener<RouletteProducts.RewardListDTO> listener) {
        adapter.setOnBtnClickListener(listener);
    }

    /**
     * The nine cells now shown, the middle one being the draw button's placeholder.
     */
    public List<RouletteProducts.RewardListDTO> getList() {
        return adapter.getList();
    }

    /**
     * Needs exactly nine entries (eight prizes plus the placeholder at index 4); any other size
     * keeps the cells shown before.
     */
    public void setPrizeList(List<RouletteProducts.RewardListDTO> list) {
        adapter.update(list);
    }

    public void setLuckDrawBtnStr(String text) {
        adapter.setbtnStr(text);
    }

    /**
     * Spins to the prize with this id and reports it to onWinPrizeItem when the spin ends.
     */
    public void setWin(int id) {
        adapter.setWin(id);
    }
}
