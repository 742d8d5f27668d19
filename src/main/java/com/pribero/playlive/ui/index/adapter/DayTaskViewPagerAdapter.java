/*
 * Pages a fixed list of prebuilt Views in a ViewPager. instantiateItem attaches the view at a
 * position and returns that same view as the page key, isViewFromObject matches keys by identity,
 * and destroyItem detaches the view again.
 */
package com.pribero.playlive.ui.index.adapter;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class DayTaskViewPagerAdapter extends PagerAdapter {

    private List<View> pageList;

    public DayTaskViewPagerAdapter(List<View> viewList) {
        pageList = viewList;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view stays in pageList after removal, so it can be attached again when the pager
        // returns to that position.
        container.removeView(pageList.get(position));
    }


    @Override
    public int getCount() {
        return pageList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(pageList.get(position));
        return pageList.get(position);
    }

    /**
     * No page state is kept: restoring does nothing and saveState returns null.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {}

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void startUpdate(ViewGroup container) {}

    @Override
    public void finishUpdate(ViewGroup container) {}
    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }
}
