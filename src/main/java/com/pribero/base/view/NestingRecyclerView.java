/*
 * Keeps touch gestures inside this list, away from its ancestors, until a horizontal drag is
 * clear. On each down event it records the start point and asks ancestors not to intercept. During
 * moves it releases them only when horizontal distance exceeds both the vertical distance and 110
 * pixels, and it releases them on up or cancel.
 */
package com.pribero.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pribero.base.util.LogUtil;

public class NestingRecyclerView extends RecyclerView {
    /**
     * Horizontal travel in pixels beyond which a sideways drag is handed back to ancestors.
     */
    private final int SlidGap = 110;
    private int startX = 0;
    private int startY = 0;

    public NestingRecyclerView(@NonNull Context context) {
        super(context);
    }

    public NestingRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NestingRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            startX = (int) e.getX();
            startY = (int) e.getY();
            super.requestDisallowInterceptTouchEvent(true);
        } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
            int x2 = (int) e.getX();
            int y2 = (int) e.getY();
            int disX = Math.abs(x2 - startX);
            int disY = Math.abs(y2 - startY);
            LogUtil.d(getClass().getSimpleName() + "@(disX > disY)# + disX=" + disX + ",disY=" + disY);
            if (disX > disY) {
                // Example: moving 150 sideways and 40 down releases ancestors, while 100 sideways
                // keeps holding them.
                if (disX > SlidGap) {
                    super.requestDisallowInterceptTouchEvent(false);
                }
            } else {
                super.requestDisallowInterceptTouchEvent(true);
            }
        } else if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
            super.requestDisallowInterceptTouchEvent(false);
        }
        return super.dispatchTouchEvent(e);
    }
}
