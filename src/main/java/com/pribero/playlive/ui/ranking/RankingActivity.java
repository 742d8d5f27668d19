/*
 * Hosts the same tabbed ranking boards as a full-screen activity, building one page per board
 * enabled by the open-feature config. All setup runs in the request's success callback. initTabs
 * first builds the pages and tags, and initListener then wires the tabs, the pager and the title
 * bar's help icon. Because of that order, the initial selection of tab1 is applied directly rather
 * than through the page listener. Tabs keep their pager index in their tag, and the help icon
 * keeps its dialog type in its tag.
 */
package com.pribero.playlive.ui.ranking;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.pribero.base.base.BaseOnPageChangeListener;
import com.pribero.base.base.BasicActivity;
import com.pribero.base.base.BasicFragment;
import com.pribero.base.base.ViewPagerAdapter;
import com.pribero.base.util.CollUtil;
import com.pribero.base.util.NumUtil;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.R;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.OpensConfig;
import com.pribero.playlive.databinding.ActivityRankingBinding;
import com.pribero.playlive.dialog.HtmlDialog;
import com.pribero.playlive.menus.RankType;

import java.util.ArrayList;
import java.util.List;

public class RankingActivity extends BasicActivity<ActivityRankingBinding> {

    @Override
    protected ActivityRankingBinding createUI() {
        return ActivityRankingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("[排行榜-生命周期]", "onCreate");
        // The default help type is set before the config arrives, but the click handler that reads
        // it is attached only after a successful load.
        ui.barView.getBarRightImg().setTag(HtmlDialog.Type.ranking);
        loadOpensConfig();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("[排行榜-生命周期]", "onResume");

    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.i("[排行榜-生命周期]", "onStart");

    }

    private void loadOpensConfig() {
        // No failure handler is attached in this chain, so a failed request leaves both tabs and
        // listeners unset; each success adds another page listener.
        Restful.opens.taskGet().listenSuccess(e -> {
            initTabs(e);
            initListener();
        }).doTask();
    }

    private void initTabs(OpensConfig opensConfig) {
        // Skips all work if the binding is null when the response arrives.
        if (ui == null) return;
        // Shown tabs take consecutive tags in order; with everything open, tab1 to tab4 get 0, 1,
        // 2 and 3, matching the four fragments.
        int tabIndex = 0;
        ui.tab1.setVisibility(View.VISIBLE);
        ui.tab2.setVisibility(View.GONE);
        ui.tab3.setVisibility(View.GONE);
        ui.tab4.setVisibility(View.GONE);
        List<BasicFragment<?>> fragments = new ArrayList<>();
        ui.tab1.setTag(tabIndex++);
        fragments.add(RankingFragment.newInstance(RankType.DEF));
        // isOpenAll overrides the fish and coin flags.
        if (opensConfig.isOpenAll()) {
            ui.tab2.setTag(tabIndex++);
            ui.tab2.setVisibility(View.VISIBLE);
            fragments.add(RankingFragment.newInstance(RankType.HALLOWEEN));
            ui.tab3.setTag(tabIndex++);
            ui.tab3.setVisibility(View.VISIBLE);
            fragments.add(RankingFragment.newInstance(RankType.MAGICIAN));
            ui.tab4.setTag(tabIndex++);
            ui.tab4.setVisibility(View.VISIBLE);
            fragments.add(LuckFragment.newInstance());
        } else {
            if (opensConfig.isOpenFish()) {
                ui.tab2.setTag(tabIndex++);
                ui.tab2.setVisibility(View.VISIBLE);
                fragments.add(RankingFragment.newInstance(RankType.HALLOWEEN));
            }
            // The coin flag brings both the magician board and the luck page, so the third and
            // fourth tabs show together.
            if (opensConfig.isOpenCoin()) {
                ui.tab3.setTag(tabIndex++);
                ui.tab3.setVisibility(View.VISIBLE);
                fragments.add(RankingFragment.newInstance(RankType.MAGICIAN));
                ui.tab4.setTag(tabIndex++);
                ui.tab4.setVisibility(View.VISIBLE);
                fragments.add(LuckFragment.newInstance());
            }
        }
        // The tab row is hidden when only the default board exists.
        ui.tabs.setVisibility(CollUtil.size(fragments) <= 1 ? View.GONE : View.VISIBLE);
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        ui.viewPager.setAdapter(viewPagerAdapter);
        // The limit equals the page count, so every page stays alive off screen while switching.
        ui.viewPager.setOffscreenPageLimit(CollUtil.size(fragments));
        // This runs before initListener, so only the setSelected call inside selectedTab marks
        // tab1 here.
        selectedTab(ui.tab1);
    }

    private void initListener() {
        ui.barView.onClickRightImg(v -> {
            HtmlDialog.Type type = (HtmlDialog.Type) v.getTag();
            new HtmlDialog(type).show(getSupportFragmentManager());
        });
        ui.viewPager.addOnPageChangeListener(new BaseOnPageChangeListener(position -> {
            // Every tab's selection is recomputed from its tag on each page change, which is also
            // what clears the previously selected tab.
            ui.tab1.setSelected(NumUtil.eq(position, NumUtil.parseInt(ui.tab1.getTag())));
            ui.tab2.setSelected(NumUtil.eq(position, NumUtil.parseInt(ui.tab2.getTag())));
            ui.tab3.setSelected(NumUtil.eq(position, NumUtil.parseInt(ui.tab3.getTag())));
            ui.tab4.setSelected(NumUtil.eq(position, NumUtil.parseInt(ui.tab4.getTag())));
            // Only the fourth tab switches the help icon's tag, image and visibility.
            ui.barView.getBarRightImg().setTag(ui.tab4.isSelected() ? HtmlDialog.Type.rankingLuck : HtmlDialog.Type.ranking);
            ui.barView.getBarRightImg().setImageResource(ui.tab4.isSelected() ? R.drawable.icon_def_help_yellow : R.drawable.icon_def_help_white);
            ui.barView.getBarRightImg().setVisibility(ui.tab4.isSelected() ? View.INVISIBLE : View.VISIBLE);
        }));
        ViewUtil.onSafeClick(this::selectedTab, ui.tab1, ui.tab2, ui.tab3, ui.tab4);
    }

    private void selectedTab(View v) {
        // Repeated clicks on the current tab return early; clearing other tabs is left to the page
        // listener.
        if (v.isSelected()) return;
        v.setSelected(true);
        int tabIndex = NumUtil.parseInt(v.getTag());
        ui.viewPager.setCurrentItem(tabIndex);
    }

}
