/*
 * Loads the task-center config from the server each time the fragment resumes, then rebuilds the
 * tab header and the pager from it. There is always a daily page, and an achievement page only
 * when everything is open or both the coin and fish games are open. The same open check appears in
 * initTabView, setTabView and initTabs, and the three must agree so that page 1 exists exactly
 * when the achievement button is shown. The index field carries the last viewed page across
 * reloads: the page-change listener writes it, and initTabs reads it after setting the new
 * adapter.
 */
package com.pribero.playlive.ui.task;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pribero.base.base.BaseOnPageChangeListener;
import com.pribero.base.base.BasicFragment;
import com.pribero.base.base.ViewPagerAdapter;
import com.pribero.base.util.LogUtil;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.OpensConfig;
import com.pribero.playlive.databinding.FragmentTaskBinding;
import com.pribero.playlive.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class TaskFragment extends BasicFragment<FragmentTaskBinding> {
    /**
     * Last page the user viewed: 0 is daily, 1 is achievement; it survives config reloads because
     * the fragment instance is kept.
     */
    int index = 0;
    @Override
    protected FragmentTaskBinding createUI() {
        return FragmentTaskBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtil.d("[任务中心TaskFragment生命周期]--------->onViewCreated");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d("[任务中心TaskFragment生命周期]--------->onResume");
        // Reloading on every resume re-evaluates which tabs are open, so a new adapter and new
        // child fragments are built each time the fragment comes back.
        loadOpensConfig();
    }

    private void loadOpensConfig() {
        // Only the success case is handled here, so on failure the tabs keep whatever state they
        // had before.
        Restful.opens.taskGet()
            .listenSuccess(resp -> {
                initTabView(resp);
                initTabs(resp);
            })
            .doTask();
    }

    private void initTabView(OpensConfig resp) {
        setTabView(resp, index);
        ui.daily.setSelected(true);
        // Tab buttons only move the pager; their selected state is then set by the page-change
        // listener through setTabView.
        ViewUtils.onSafeClick(ui.daily, view -> ui.viewPager.setCurrentItem(0));
        //成就任务：全部开放，或捕鱼和电子两个游戏都开放时展示，否则隐藏
        if(resp.isOpenAll() || (resp.isOpenCoin() && resp.isOpenFish())) {
            ViewUtils.onSafeClick(ui.achievement, view -> ui.viewPager.setCurrentItem(1));
            ui.achievement.setVisibility(View.VISIBLE);
        }else {
            ui.achievement.setVisibility(View.GONE);
        }
        // Saves each page change into index, so the next reload reopens the same page. The
        // listener of the previous load is dropped first.
        ui.viewPager.clearOnPageChangeListeners();
        ui.viewPager.addOnPageChangeListener(new BaseOnPageChangeListener(position -> {
            this.index = position;
            setTabView(resp, position);
        }));
    }

    private void setTabView(OpensConfig resp, int index) {
        // Each button is highlighted from the page index; the achievement button is only touched
        // when it is shown.
        ui.daily.setSelected(index == 0 );
        if(resp.isOpenAll() || (resp.isOpenCoin() && resp.isOpenFish())) {
            ui.achievement.setSelected(index == 1 );
        }
    }

    private void initTabs(OpensConfig resp) {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(DailyTaskFragment.newInstance());
        if(resp.isOpenAll() || (resp.isOpenCoin() && resp.isOpenFish())) {
            fragments.add(AchievementTaskFragment.newInstance());
        }
        // Child fragment manager is used because the pages are nested inside this fragment.
        ui.viewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), fragments));
        // Restores the saved page; ViewPager clamps an index past the last page, so 1 falls back
        // to 0 when only the daily page exists.
        ui.viewPager.setCurrentItem(index);
    }

}
