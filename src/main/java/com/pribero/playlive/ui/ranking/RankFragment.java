/*
 * Shows a tabbed ranking screen inside a fragment. Once the view exists, it wires the tab and
 * help-button listeners, then requests the open-feature config and builds one page per enabled
 * board. Each shown tab carries its pager position as an Integer tag, and that tag links the two
 * directions of selection. A tab click moves the pager to the tab's tag, and each page change
 * marks selected the tab whose tag equals the new position. The help button keeps its dialog type
 * in its own tag, which is set here and read on click.
 */
package com.pribero.playlive.ui.ranking;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.pribero.base.base.BaseOnPageChangeListener;
import com.pribero.base.base.BasicFragment;
import com.pribero.base.base.ViewPagerAdapter;
import com.pribero.base.util.CollUtil;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.R;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.OpensConfig;
import com.pribero.playlive.databinding.FragmentRankBinding;
import com.pribero.playlive.dialog.HtmlDialog;
import com.pribero.playlive.menus.RankType;

import java.util.ArrayList;
import java.util.List;

public class RankFragment extends BasicFragment<FragmentRankBinding> {

    private static final String TAG = "RankFragment";

    @Override
    protected FragmentRankBinding createUI() {
        return FragmentRankBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are attached before the config request, so they are already in place when
        // initTabs sets the adapter and selects the first tab.
        initListener();
        loadOpensConfig();
    }

    private void initListener() {
        Log.i(TAG, TAG + "-----------initListener");
        // This default type lets help work before any page change; the click handler reads
        // whatever type the tag holds at click time.
        ui.help.setTag(HtmlDialog.Type.ranking);
        ui.help.setOnClickListener(v -> {
            HtmlDialog.Type type = (HtmlDialog.Type) v.getTag();
            new HtmlDialog(type).show(getParentFragmentManager());
        });
        ui.viewPager.addOnPageChangeListener(new BaseOnPageChangeListener(position -> {
            Log.i(TAG, TAG + "-----------position=" + position);
            // Hidden tabs carry no tag, so compare without unboxing
            ui.tab1.setSelected(Integer.valueOf(position).equals(ui.tab1.getTag()));
            ui.tab2.setSelected(Integer.valueOf(position).equals(ui.tab2.getTag()));
            ui.tab3.setSelected(Integer.valueOf(position).equals(ui.tab3.getTag()));
            ui.tab4.setSelected(Integer.valueOf(position).equals(ui.tab4.getTag()));
            // The help tag, icon and visibility all follow whether the fourth tab is selected, so
            // they are recomputed on every page change.
            ui.help.setTag(ui.tab4.isSelected() ? HtmlDialog.Type.rankingLuck : HtmlDialog.Type.ranking);
            ui.help.setImageResource(ui.tab4.isSelected() ? R.drawable.icon_def_help_yellow : R.drawable.icon_def_help_white);
            ui.help.setVisibility(ui.tab4.isSelected() ? View.INVISIBLE : View.VISIBLE);
        }));
        // All four tabs share one handler; the tag, not which view was clicked, decides the page.
        ViewUtil.onSafeClick(this::selectedTab, ui.tab1, ui.tab2, ui.tab3, ui.tab4);
    }

    private void loadOpensConfig() {
        Log.i(TAG, TAG + "-----------loadOpensConfig");
        // initTabs runs only from the success listener, so if the request fails the pager gets no
        // adapter and only the layout's initial tab state shows.
        Restful.opens.taskGet()
                .failureToast()
                .listenSuccess(this::initTabs).doTask();
    }

    private void initTabs(OpensConfig opensConfig) {
        Log.i(TAG, TAG + "-----------initTabs-OpensConfig:" + opensConfig);
        // Each shown tab takes the next tabIndex as its tag, so tags match pager positions even
        // with gaps: fish off and coin on gives tab1=0, tab3=1, tab4=2, leaves tab2 untagged, and
        // adds three fragments.
        int tabIndex = 0;
        // Visibility is reset first, so only the tabs enabled by this config show.
        ui.tab1.setVisibility(View.VISIBLE);
        ui.tab2.setVisibility(View.GONE);
        ui.tab3.setVisibility(View.GONE);
        ui.tab4.setVisibility(View.GONE);
        List<BasicFragment<?>> fragments = new ArrayList<>();
        ui.tab1.setTag(tabIndex++);
        // The default board is always page 0, whatever the config says.
        fragments.add(RankingFragment.newInstance(RankType.DEF));
        // isOpenAll overrides the single flags and shows all four pages in fixed order.
        if (opensConfig.isOpenAll()) {
            Log.i(TAG, TAG + "-----------显示所有排行榜");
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
            if (opensConfig.isOpenCoin()) {
                ui.tab3.setTag(tabIndex++);
                ui.tab3.setVisibility(View.VISIBLE);
                fragments.add(RankingFragment.newInstance(RankType.MAGICIAN));
                // The luck page is tied to the coin flag, so the third and fourth tabs appear or
                // hide together.
                ui.tab4.setTag(tabIndex++);
                ui.tab4.setVisibility(View.VISIBLE);
                fragments.add(LuckFragment.newInstance());
            }
        }
        // With only the default page, the whole tab row is hidden.
        ui.tabs.setVisibility(CollUtil.size(fragments) <= 1 ? View.GONE : View.VISIBLE);
        // The child fragment manager makes the pages belong to this fragment.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager(), fragments);
        ui.viewPager.setAdapter(adapter);
        Log.i(TAG, TAG + "-----------setAdapter，fragments=" + fragments);
        // selectedTab marks tab1 itself, since the pager is already at position 0 and may not
        // report a page change.
        selectedTab(ui.tab1);
    }

    private void selectedTab(View v) {
        // Selection is cleared only by the page listener, so repeat clicks on the current tab do
        // nothing.
        // The tag is set by initTabs; a tab without a tag is ignored.
        if (v.isSelected() || v.getTag() == null) return;
        v.setSelected(true);
        Log.i(TAG, TAG + "-----------v=" + v);
        // The cast unboxes the Integer set in initTabs; the null check above guarantees it exists.
        int tabIndex = (int) v.getTag();
        Log.i(TAG, TAG + "-----------tabIndex=" + tabIndex);
        ui.viewPager.setCurrentItem(tabIndex);
        Log.i(TAG, TAG + "-----------tabIndex after=" + ui.viewPager.getCurrentItem());
    }

}
