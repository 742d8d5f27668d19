/*
 * Forwards only ViewPager page-selection events to a SelectedListener; scroll and scroll-state
 * events are dropped.
 */
package com.pribero.base.base;

import androidx.viewpager.widget.ViewPager;

/**
 * 基础的事件监听
 */
public class BaseOnPageChangeListener implements ViewPager.OnPageChangeListener {

    private final SelectedListener selectedListener;

    public BaseOnPageChangeListener(SelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // A null listener is allowed, and selections are then ignored.
        if (this.selectedListener != null) {
            this.selectedListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    //选中事件
    public interface SelectedListener {
        /**
         * Receives the index of the page that was just selected.
         */
        void onPageSelected(int position);
    }
}
