/*
 * A ViewPager2 adapter that pages through a caller-supplied list of ready-made fragments.
 * createFragment returns the stored instance at each position, and the page count follows the list
 * size.
 */
package com.pribero.playlive.ui.play.game_activity.feverish_competition;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class ViewPagerAdapter extends FragmentStateAdapter {

    List<Fragment> fragments;

    public ViewPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<Fragment> fragments) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    /**
     * Empties the caller's list in place and refreshes the pager, so the pager then has zero
     * pages.
     */
    public void clearItems() {
        if (fragments != null) fragments.clear();
        this.notifyDataSetChanged();
    }
}
