/*
 * A RecyclerView that decides during each gesture whether its parent may intercept touches. Mostly
 * horizontal swipes can go to an enclosing pager, while vertical drags stay with the list. It
 * stores the down position and compares each move against it.
 */
package com.pribero.playlive.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.pribero.base.util.LogUtil;

/**
 * 屏蔽ViewPager里面的recyclerview的左右事件响应控件
 */
public class MyRecyclerView extends RecyclerView {
    /**
     * The distance, in event-coordinate pixels, that a mostly horizontal drag must exceed before
     * the parent may intercept.
     */
    private final int SlidGap = 110;
    private int startX = 0;
    private int startY = 0;

    public MyRecyclerView(Context context) {
        super(context);
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            startX = (int) ev.getX();
            startY = (int) ev.getY();
            // Blocks parent interception at the start of every gesture, so the list receives the
            // rest of the gesture by default.
            super.requestDisallowInterceptTouchEvent(true);
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            int endX = (int) ev.getX();
            int endY = (int) ev.getY();
            int disX = Math.abs(endX - startX);
            int disY = Math.abs(endY - startY);
            LogUtil.d(getClass().getSimpleName() + "@(disX > disY)#" + " +" + " disX=" + disX + ",disY=" + disY);
            // For example, a drag from (100,100) to (250,130) gives disX 150 > disY 30 and 150 >
            // 110, so the parent may intercept. A drag to (180,110) gives disX 80, which is below
            // the threshold, so the block set on down stays. Ties fall to the else branch and keep
            // blocking.
            if (disX > disY) {
                if (disX > SlidGap) {
                    super.requestDisallowInterceptTouchEvent(false);
                }
            } else {
                super.requestDisallowInterceptTouchEvent(true);
            }
        } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            // Lifts the block on up or cancel, so it doesn't carry into the parent's next gesture.
            super.requestDisallowInterceptTouchEvent(false);
        }
        // Every event is still passed to RecyclerView's own handling, whatever was decided above.
        return super.dispatchTouchEvent(ev);
    }
}
