/*
 * Hosts a two-tab screen whose tabs and ViewPager pages stay in step: picking a tab moves the
 * pager, and swiping the pager selects the matching tab. Page 0 is the feedback form and page 1 is
 * the list of submitted feedback, both supplied through a fragment list handed to
 * ViewPagerAdapter. The listeners are wired in onCreate before the adapter exists, so they are in
 * place when the first page is shown.
 */
package com.pribero.playlive.ui.about;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pribero.base.base.BasicActivity;
import com.pribero.base.base.ViewPagerAdapter;
import com.pribero.playlive.databinding.ActivityFeedbackBinding;

import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends BasicActivity<ActivityFeedbackBinding> {

    @Override
    protected ActivityFeedbackBinding createUI() {
        return ActivityFeedbackBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each tab's tag is its page index, and onTabSelected casts it back to int, so every added
        // tab needs an Integer tag.
        ui.tabs.addTab(ui.tabs.newTab().setText("反馈&建议").setTag(0), 0, true);
        ui.tabs.addTab(ui.tabs.newTab().setText("我的反馈").setTag(1), 1);
        ui.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = (int) tab.getTag();
                ui.viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // A limit of 2 covers both pages, so neither fragment is torn down while the other is
        // shown.
        ui.viewPager.setOffscreenPageLimit(2);
        ui.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ui.tabs.selectTab(ui.tabs.getTabAt(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        initTabs();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    private void initTabs() {
        List<Fragment> list = new ArrayList<>();
        list.add(FeedbackAddFragment.newInstance());
        list.add(FeedbackListFragment.newInstance());
        ui.viewPager.setAdapter(new ViewPagerAdapter<>(getSupportFragmentManager(), list));
        ui.viewPager.setCurrentItem(ui.viewPager.getCurrentItem());
    }
}
