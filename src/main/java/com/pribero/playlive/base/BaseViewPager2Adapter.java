/*
 * ViewPager2 adapter that serves pages from a list of existing fragment instances, with the page
 * count taken from CollUtil.size of that list.
 */
package com.pribero.playlive.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pribero.base.util.CollUtil;

import java.util.List;

public class BaseViewPager2Adapter<T extends Fragment> extends FragmentStateAdapter {

    private List<T> fragments;
    protected FragmentActivity activity;

    public BaseViewPager2Adapter(@NonNull FragmentActivity fragmentActivity, List<T> fragments) {
        super(fragmentActivity);
        this.activity = fragmentActivity;
        this.fragments = fragments;
    }

    @Override
    public T createFragment(int position) {
        // Returns null for a missing or empty list. Otherwise the position wraps around the list,
        // so position 4 with 3 fragments gives index 1.
        if (null == fragments||getItemCount() == 0) return null;

        return fragments.get(position % getItemCount());
    }

    @Override
    public int getItemCount() {
        return CollUtil.size(fragments);
    }

}
