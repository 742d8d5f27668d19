/*
 * Shows a two-page feedback screen: a view pager holds an add-feedback fragment and a
 * feedback-list fragment, and two tab views (daily, enduring) switch pages when clicked. The tabs
 * show the pager's position through their selected state. After a successful commit on the add
 * page, the list page is refreshed and the pager moves to it. onCreate builds the pages before it
 * wires the tab clicks and the page-change listener.
 */
package com.pribero.playlive.ui.about;

import android.os.Bundle;

import com.pribero.base.base.BaseOnPageChangeListener;
import com.pribero.base.base.BasicActivity;
import com.pribero.base.base.ViewPagerAdapter;
import com.pribero.playlive.databinding.ActivityNewFeedbackBinding;
import com.pribero.playlive.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class NewFeedbackActivity extends BasicActivity<ActivityNewFeedbackBinding> {

    @Override
    protected ActivityNewFeedbackBinding createUI() {
        return ActivityNewFeedbackBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No page-change event fires for the starting page 0, so the first tab has to be selected
        // here by hand.
        ui.daily.setSelected(true);
        initTabs();
        listener();
    }

    private void listener(){
        ViewUtils.onSafeClick(ui.daily, view -> {
            ui.viewPager.setCurrentItem(0);
        });
        ViewUtils.onSafeClick(ui.enduring, view -> {
            ui.viewPager.setCurrentItem(1);
        });
        // Keeps the tab highlight in step whether the page changed by a tab click or a swipe:
        // position 0 selects daily, and position 1 selects enduring.
        ui.viewPager.addOnPageChangeListener(new BaseOnPageChangeListener(position -> {
            ui.daily.setSelected(position == 0);
            ui.enduring.setSelected(position == 1);
        }));
    }

    private void initTabs(){
        List fragments = new ArrayList<>();
        FeedbackAddFragment feedbackAddFragment = FeedbackAddFragment.newInstance();
        FeedbackListFragment feedbackListFragment = FeedbackListFragment.newInstance();
        // A successful commit reloads the list fragment and shows it at index 1, so the list the
        // user lands on includes the new commit.
        feedbackAddFragment.setOnCommitListener(new FeedbackAddFragment.CommitListener() {
            @Override
            public void onSuccess() {
                feedbackListFragment.refresh();
                ui.viewPager.setCurrentItem(1);
            }
        });
        fragments.add(feedbackAddFragment);
        fragments.add(feedbackListFragment);
        // A limit of 2 keeps both fragments attached while off screen, so refresh() reaches a list
        // page that has not been torn down.
        ui.viewPager.setOffscreenPageLimit(2);
        ui.viewPager.setAdapter(new ViewPagerAdapter<>(getSupportFragmentManager(),fragments));
        ui.viewPager.setCurrentItem(ui.viewPager.getCurrentItem());
    }
}
