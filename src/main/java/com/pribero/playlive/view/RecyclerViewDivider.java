/*
 * Reserves a gap after each row of a linear RecyclerView except the last, then paints a
 * translucent black bar into that gap. getItemOffsets and onDraw use the same skip rule: no
 * adapter position, or the last item by the state's count. Because of that, every bar is drawn
 * only in space the layout has reserved. The orientation given to the constructor decides whether
 * the gap sits below each row or to its right.
 */
package com.pribero.playlive.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分割线: a thin line between the rows of a linear list (not after the last row).
 */
public class RecyclerViewDivider extends RecyclerView.ItemDecoration {

    /**
     * ARGB with alpha 0x1A (about 10 % opacity) over black, so the line only tints what lies
     * behind the list.
     */
    private static final int DIVIDER_COLOR = 0x1A000000;

    private final int orientation;
    /**
     * Thickness in pixels: the display density rounded, never below 1. For example, density 2.75
     * gives 3 and density 0.4 rounds to 0 and is raised to 1.
     */
    private final int size;
    private final Paint paint = new Paint();

    /**
     * @param orientation LinearLayoutManager.VERTICAL (1): rows stacked, horizontal lines;
     *                    LinearLayoutManager.HORIZONTAL (0): columns side by side, vertical lines
     */
    public RecyclerViewDivider(Context context, int orientation) {
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("orientation must be LinearLayoutManager.VERTICAL or HORIZONTAL");
        }
        // The check above rejects every other value, so the later branches can treat anything that
        // is not VERTICAL as HORIZONTAL.
        this.orientation = orientation;
        // One dp, at least one pixel.
        this.size = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
        paint.setColor(DIVIDER_COLOR);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int last = state.getItemCount() - 1;
        // With 5 items, last is 4, so positions 0 to 3 get a gap. With 0 items, last is -1 and
        // every view gets none.
        if (position == RecyclerView.NO_POSITION || position >= last) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            // Vertical lists get the gap under the row; horizontal lists get it to the right.
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int last = state.getItemCount() - 1;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Same skip rule as getItemOffsets, so no bar is drawn where no gap was reserved.
            if (position == RecyclerView.NO_POSITION || position >= last) continue;
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Adding translationY keeps the line attached to a row while item animations move
                // it. A child with bottom 100, bottom margin 4 and no translation gets a bar from
                // 104 to 104 + size.
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                // The bar spans the list's width inside its padding.
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size, paint);
            } else {
                int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                c.drawRect(left, parent.getPaddingTop(), left + size, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
