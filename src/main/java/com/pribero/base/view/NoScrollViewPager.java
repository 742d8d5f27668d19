/*
 * A ViewPager that ignores touch, because both touch handlers return false; the page changes only
 * through setCurrentItem, which is forced to jump without animation.
 */
package com.pribero.base.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * 不能用手势滑动翻页的 ViewPager，只能由代码切换页面，切换时直接跳到目标页
 */
public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public NoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false means the pager never takes over a gesture, so its children still
        // receive their touches.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Touches that reach the pager itself are reported as unhandled and do not scroll it.
        return false;
    }

    @Override
    public void setCurrentItem(int item) {
        // The one-argument form is redirected to the form with smoothScroll set to false.
        super.setCurrentItem(item, false);
    }
}
