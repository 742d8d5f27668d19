/*
 * Shows the luck ranking screen with four tabs (allAward, jp3, jp2, jp1), each backed by a
 * LuckRankingFragment for that LuckRankType in a ViewPager. Each tab's icon comes from its rank
 * type, and its view tag holds its page index. Tapping a tab moves the pager, and the page-change
 * listener then marks as selected only the tab whose tag matches the page, so taps and swipes
 * leave the same state.
 */
package com.pribero.playlive.ui.ranking;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.pribero.base.base.BaseOnPageChangeListener;
import com.pribero.base.base.BasicFragment;
import com.pribero.base.base.ViewPagerAdapter;
import com.pribero.base.util.CollUtil;
import com.pribero.base.util.NumUtil;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.databinding.FragmentLuckBinding;
import com.pribero.playlive.menus.LuckRankType;

import java.util.ArrayList;
import java.util.List;

public class LuckFragment extends BasicFragment<FragmentLuckBinding> {
	public static LuckFragment newInstance() {
		return new LuckFragment();
	}

	@Override
	protected FragmentLuckBinding createUI() {
		return FragmentLuckBinding.inflate(getLayoutInflater());
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		Log.i("[排行榜-生命周期]", "onCreate");
		// Inflates the binding here if the base class has not already set it.
		if (ui == null) ui = FragmentLuckBinding.inflate(getLayoutInflater());

		// 设置资源
		ui.allAward.setImageResource(LuckRankType.allAward.getResId());
		ui.jp3.setImageResource(LuckRankType.jp3.getResId());
		ui.jp2.setImageResource(LuckRankType.jp2.getResId());
		ui.jp1.setImageResource(LuckRankType.jp1.getResId());

		List<Fragment> fragments = new ArrayList<>();
		// The adding order sets the page indexes, so each tab's tag must parse to its position
		// here: allAward 0, jp3 1, jp2 2, jp1 3.
		fragments.add(LuckRankingFragment.newInstance(LuckRankType.allAward));
		fragments.add(LuckRankingFragment.newInstance(LuckRankType.jp3));
		fragments.add(LuckRankingFragment.newInstance(LuckRankType.jp2));
		fragments.add(LuckRankingFragment.newInstance(LuckRankType.jp1));
		ui.viewPager.setAdapter(new ViewPagerAdapter<>(getChildFragmentManager(), fragments));
		// An offscreen limit equal to the page count keeps all four pages alive, so swiping
		// between tabs does not reload them.
		ui.viewPager.setOffscreenPageLimit(CollUtil.size(fragments));
		// Marks the first tab as selected at start, since the page listener does not fire for the
		// first page.
		this.selectedTab(ui.allAward);

		// 监听ViewPage 页面变化
		ui.viewPager.addOnPageChangeListener(new BaseOnPageChangeListener((position) -> {
			// Each tab is selected only when its tag equals the new page, which also clears the
			// tab that was selected before.
			ui.allAward.setSelected(NumUtil.eq(position, NumUtil.parseInt(ui.allAward.getTag())));
			ui.jp3.setSelected(NumUtil.eq(position, NumUtil.parseInt(ui.jp3.getTag())));
			ui.jp2.setSelected(NumUtil.eq(position, NumUtil.parseInt(ui.jp2.getTag())));
			ui.jp1.setSelected(NumUtil.eq(position, NumUtil.parseInt(ui.jp1.getTag())));
		}));

		// onSafeClick sends taps on all four tabs to selectedTab.
		ViewUtil.onSafeClick(this::selectedTab, ui.allAward, ui.jp3, ui.jp2, ui.jp1);
	}

	/**
	 * Tapping the tab that is already selected does nothing; otherwise the tab is selected and the
	 * pager moves to the page in its tag, and the page listener clears the other tabs.
	 */
	private void selectedTab(View v) {
		if (v.isSelected()) return;

		// UI更新
		v.setSelected(true);

		// ViewPageUI更新
		int pos = NumUtil.parseInt(v.getTag());
		ui.viewPager.setCurrentItem(pos);
	}
}
