/*
 * Clips the image through a ViewOutlineProvider that rebuilds the outline from the view's current
 * width and height. onSizeChanged calls invalidateOutline, so every resize produces a new outline.
 */
package com.pribero.playlive.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角/圆形图片. The picture is clipped to the view's outline: a circle when the view is square
 * (avatars), otherwise a rectangle with rounded corners (room and search pictures).
 */
public class RoundImageView extends AppCompatImageView {

    private static final float CORNER_DP = 8f;

    public RoundImageView(Context context) {
        super(context);
        init();
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The 8 dp corner in pixels, computed once from the display density.
        final float corner = CORNER_DP * getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int w = view.getWidth();
                int h = view.getHeight();
                // Before layout the size is zero and no outline is set.
                if (w <= 0 || h <= 0) return;
                // A 100 by 100 view gets a radius of 50, which makes a circle. A 200 by 100 view
                // gets the 8 dp corner. A 10 by 4 px view gets a radius of 2, because the radius
                // never exceeds half the shorter side.
                float radius = w == h ? w / 2f : Math.min(corner, Math.min(w, h) / 2f);
                outline.setRoundRect(0, 0, w, h, radius);
            }
        });
        // Without this the outline would shape only shadows, not the drawn picture.
        setClipToOutline(true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        invalidateOutline();
    }
}
