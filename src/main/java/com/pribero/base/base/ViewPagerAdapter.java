/*
 * Serves a fixed list of fragments to a ViewPager, where the page position is the list index.
 */
package com.pribero.base.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的 fragment 页面适配器
 * @param <F> 页面类型
 */
public class ViewPagerAdapter<F extends Fragment> extends FragmentPagerAdapter {
    private final List<F> fragments;

    public ViewPagerAdapter(@NonNull FragmentManager fm, List<F> fragments) {
        // Only the page on screen is resumed; the other pages are held at most in the started
        // state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public F getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages; getItem makes no null or range check of its own.
        return fragments == null ? 0 : fragments.size();
    }
}
